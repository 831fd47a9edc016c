/*
 * Holds default bodies for two LiveRoomStatusListener callbacks as static methods that take the
 * listener as an explicit first argument; both ignore all their arguments and do nothing.
 */
package com.bytedance.live.sdk.player.listener;

import android.app.Activity;
import android.content.res.Configuration;

import com.bytedance.live.sdk.databinding.TvuLivePlayerLayoutBinding;
import com.bytedance.live.sdk.player.logic.LanguageManager;

public final class LiveRoomStatusListenerDefaults {

    public static void $default$onActivityConfigurationChanged(LiveRoomStatusListener _this, Activity activity, Configuration newConfig) {
    }

    public static void $default$onLandLiveRoomBindingAvailable(LiveRoomStatusListener _this, TvuLivePlayerLayoutBinding binding, LanguageManager languageManager) {
    }
}
