/*
 * Equality where two nulls match and a null never matches a string.
 */
package com.bytedance.live.sdk.util;

/** Null-safe string helpers. */
public class StringUtil {
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
