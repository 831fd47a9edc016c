/*
 * Suppresses repeated clicks by comparing SystemClock.elapsedRealtime readings with earlier ones.
 * isFastClick keeps one timestamp shared by every caller. isFastDoubleClick keeps one timestamp
 * per caller-chosen key in a static map, which clearCache empties.
 */
package com.bytedance.live.sdk.util;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ClickUtil {

    private static final String TAG = "ClickUtil";

    private static final long CLICK_TIME_INTERVAL = 1000L;
    /**
     * Shared across all views and calls to isFastClick. It starts at 0, so the first call is
     * measured against device boot time.
     */
    private static long lastClickTime;

    private static Map<String, Long> sClickTimeCache = new HashMap<>();

    public static void clearCache() {
        sClickTimeCache.clear();
    }

    /**
     * 判断是否短时间点击，用于解决频繁点击造成重复按钮问题
     *
     * @param interval 判断响应区间
     * @return true 时间快速响应false单次响应
     */
    public static boolean isFastClick(long interval) {
        long time = SystemClock.elapsedRealtime();
        long sinceLastClick = time - lastClickTime;
        if (sinceLastClick <= interval) {
            return true;
        } else {
            // Only an accepted click moves the timestamp. With interval 1000, taps at 0, 600 and
            // 1200 ms return false, true, false, because the rejected 600 ms tap leaves the stored
            // time at 0.
            lastClickTime = time;
            return false;
        }

    }

    public static boolean isFastDoubleClick(@NonNull String constClickKey) {
        Long lastClickTime = sClickTimeCache.get(constClickKey);
        long curClickTime = SystemClock.elapsedRealtime();
        if (lastClickTime != null) {
            if (curClickTime - lastClickTime <= CLICK_TIME_INTERVAL) {
                Log.d(TAG, "view :" + constClickKey + " isFastDoubleClick CLICK_TIME_INTERVAL < 1s");
                return true;
            }
        }
        // Reached on the first click for a key, or after more than 1000 ms. A fast repeat returns
        // earlier and does not refresh the stored time.
        sClickTimeCache.put(constClickKey, curClickTime);
        return false;
    }
}
