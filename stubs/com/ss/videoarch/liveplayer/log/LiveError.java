// Stand-in for TTSDK's live-player LiveError (no registry serves TTSDK): a live-player error.
package com.ss.videoarch.liveplayer.log;

import java.util.Map;

public class LiveError {
    public final int code;
    public final String info;
    public final Map<String, String> data;

    public LiveError(int code, String info, Map<String, String> data) {
        this.code = code;
        this.info = info;
        this.data = data;
    }

    @Override
    public String toString() {
        return code + " " + info;
    }
}
