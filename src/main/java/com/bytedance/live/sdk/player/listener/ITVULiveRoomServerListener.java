package com.bytedance.live.sdk.player.listener;

import org.json.JSONObject;

/** Hears the room server: room data, status changes and the player's buttons. */
public interface ITVULiveRoomServerListener {
    void onGetRoomDataSuccess(JSONObject roomData);

    void onGetRoomDataFailed(int errCode, String errMsg);

    void liveRoomStatusChange(int status);

    void playerStatusChange(int status);

    void onFullScreenChange();

    void onReplayButtonDidTouch();

    void onSpeedButtonDidTouch();
}
