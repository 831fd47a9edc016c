/*
 * Gates Logcat output on single bits of logLevel: bit 1 (TYPE_DEBUG) enables debug lines and stack
 * traces, and bit 6 (TYPE_ERROR) enables error lines. The default 0x70 sets bits 4 to 6, so only
 * errors print until logLevel changes.
 */
package video.log;

import android.util.Log;

public class VideoLog {

    public static final String TAG = "TTVideoLog";
    public static int logLevel = 0x70;
    public static final int TYPE_DEBUG = 1;
    public static final int TYPE_ERROR = 6;

    public static final void logDebug(String msgVerbose, String msg) {
        if (((logLevel >> TYPE_DEBUG) & 1) == 1)
            Log.d(TAG, String.format("<%s>%s", msgVerbose, msg));
    }

    public static void logThrowable(Throwable e) {
        if (((logLevel >> TYPE_DEBUG) & 1) == 1)
            e.printStackTrace();
    }
    public static void logError(String msgVerbose, String msg) {
        if (((logLevel >> TYPE_ERROR) & 1) == 1)
            Log.e(TAG, String.format("<%s>%s", msgVerbose, msg));
    }
}
