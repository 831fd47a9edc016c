/*
 * Lifecycle callbacks for the live room screen. Each activity stage and configuration change
 * receives the hosting Activity, and onLandLiveRoomBindingAvailable hands over the layout binding
 * together with a LanguageManager.
 */
package com.bytedance.live.sdk.player.listener;

import android.app.Activity;
import android.content.res.Configuration;

import com.bytedance.live.sdk.databinding.TvuLivePlayerLayoutBinding;
import com.bytedance.live.sdk.player.logic.LanguageManager;

public interface LiveRoomStatusListener{
    void onLandLiveRoomBindingAvailable(TvuLivePlayerLayoutBinding liveRoomBindingImpl, LanguageManager layer);
    void onLiveRoomCreate(Activity activity);
    void onLiveRoomResume(Activity activity);
    void onLiveRoomPause(Activity activity);
    void onLiveRoomDestroy(Activity activity);
    void onActivityConfigurationChanged(Activity activity, Configuration newConfig);

}
