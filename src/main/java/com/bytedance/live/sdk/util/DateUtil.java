/*
 * Turns epoch milliseconds into "yyyy/MM/dd HH:mm" text in the default time zone, reusing one
 * static SimpleDateFormat instance for every call.
 */
package com.bytedance.live.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    private static SimpleDateFormat YYYY_MM_DD_HH_MM_SS_SDF = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    private static SimpleDateFormat YYYY_MM_DD_HH_MM_SDF = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    public static String longToDate(long time) {
        Date date = new Date(time);
        return YYYY_MM_DD_HH_MM_SDF.format(date);
    }
}
