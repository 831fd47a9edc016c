package com.bytedance.live.common.utils;

import android.content.Context;

/** Keeps the application context that the SDK is started with. */
public class AppContextUtil {
    private static Context sAppContext;

    public static void init(Context context) {
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
