package com.bytedance.live.sdk;

import android.content.Context;

import com.pandora.ttlicense2.LicenseManager;

/** Prepares the player licence before a player is made. */
public class Auther {
    public static void preapre(Context context) {
        LicenseManager.init(context);
    }
}
