// Stand-in for TTSDK's live-player MyLog (no registry serves TTSDK): writes to the Android log.
package com.ss.videoarch.liveplayer.log;

import android.util.Log;

public final class MyLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
