// Stand-in for TTSDK's live player manager, com.ss.videoarch.liveplayer.VideoLiveManager (no registry serves TTSDK), with only
// the members the app calls: the app info (kept nowhere: the live licence is always refused) and the player states.
package com.ss.videoarch.liveplayer;

import android.content.Context;

import java.util.Map;

public final class VideoLiveManager {
    public enum PlayerState {
        IDLE, PREPARED, PLAYED, PAUSED, STOPPED
    }

    public static void setAppInfo(Context context, Map<String, Object> appInfo) {
    }
}
