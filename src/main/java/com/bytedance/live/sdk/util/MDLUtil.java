package com.bytedance.live.sdk.util;

import android.content.Context;

/**
 * Starts the player's media data loader (its download cache) before a player is made. The player stand-in has no
 * loader, so there is nothing to start.
 */
public class MDLUtil {
    public static void initMDL(Context context) {
    }
}
