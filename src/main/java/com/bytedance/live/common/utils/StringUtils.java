/*
 * equals compares text through toString, so a String and a StringBuilder with the same characters
 * match, and two nulls match.
 */
package com.bytedance.live.common.utils;

/** Null-safe string checks. */
public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return a == b || (a != null && b != null && a.toString().equals(b.toString()));
    }
}
