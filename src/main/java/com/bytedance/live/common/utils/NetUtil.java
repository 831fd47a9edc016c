/*
 * Hands the connectivity check to the player package's class of the same name.
 */
package com.bytedance.live.common.utils;

import android.content.Context;

/** Network state queries. */
public class NetUtil {
    public static boolean isConnected(Context context) {
        return com.bytedance.live.sdk.player.net.NetUtil.isConnected(context);
    }
}
