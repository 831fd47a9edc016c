/*
 * True when either the manufacturer or the brand matches the maker string, ignoring case.
 */
package com.bytedance.live.common.utils;

import android.os.Build;

/** Device maker queries. */
public class RomUtils {
    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }
}
