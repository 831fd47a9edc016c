// Stand-in for TTSDK's live-player LiveURL (no registry serves TTSDK): a stream URL with its backup and SDK parameters.
package com.ss.videoarch.liveplayer.model;

public class LiveURL {
    public final String mainURL, backupURL, sdkParams;

    public LiveURL(String mainURL, String backupURL, String sdkParams) {
        this.mainURL = mainURL;
        this.backupURL = backupURL;
        this.sdkParams = sdkParams;
    }
}
