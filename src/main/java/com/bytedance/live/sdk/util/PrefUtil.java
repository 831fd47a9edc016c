/*
 * Reads and writes strings in one private SharedPreferences file. getValue returns null for a
 * missing key. setValue uses commit, so the write reaches disk before the method returns.
 */
package com.bytedance.live.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {

    private static final String DB_SDK_NAME = "db_tvu_pull_xdfv3q";

    public static final String KEY_COOKIE = "key_cookie";

    public static String getValue(Context context, String key) {
        return context
                .getSharedPreferences(DB_SDK_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setValue(Context context, String key, String value) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences(DB_SDK_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }
}
