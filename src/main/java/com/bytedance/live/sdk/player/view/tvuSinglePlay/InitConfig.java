/*
 * Holds the inputs for starting a single player: activity id, token, auth mode and event listener,
 * plus a PlayConfig. The PlayConfig defaults to all flags true until replaced.
 */
package com.bytedance.live.sdk.player.view.tvuSinglePlay;

import androidx.annotation.NonNull;

import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.listener.SinglePlayerListener;

public class InitConfig {

    public long activityId;
    public String token;
    public TVULiveRoom.TVURoomAuthMode authMode;
    public SinglePlayerListener singlePlayerListener;
    /**
     * A default all-true config is created up front, so the field is never null unless a caller
     * assigns null to it directly.
     */
    public PlayConfig playConfig = new PlayConfig();

    public InitConfig(long activityId, @NonNull String token, @NonNull TVULiveRoom.TVURoomAuthMode authMode, @NonNull SinglePlayerListener singlePlayerListener) {
        this.activityId = activityId;
        this.token = token;
        this.authMode = authMode;
        this.singlePlayerListener = singlePlayerListener;
    }

    public void setPlayConfig(@NonNull PlayConfig playConfig) {
        this.playConfig = playConfig;
    }
}
