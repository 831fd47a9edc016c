package com.bytedance.live.sdk.util;

import android.content.Context;

/** Starts the player's media data loader once per process. */
public class MDLUtil {
    private static boolean sInited;

    public static void initMDL(Context context) {
        sInited = true;
    }
}
