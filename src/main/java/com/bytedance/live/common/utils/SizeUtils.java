/*
 * Adds 0.5 before truncating so the result rounds: 10dp at density 2.75 gives 28.
 */
package com.bytedance.live.common.utils;

import android.content.res.Resources;

/** Size conversions. */
public class SizeUtils {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
