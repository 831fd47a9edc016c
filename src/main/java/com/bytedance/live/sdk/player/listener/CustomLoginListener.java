package com.bytedance.live.sdk.player.listener;

import android.content.Context;

import com.bytedance.live.sdk.player.listener.common.StringConsumer;

/** Lets the host app log the viewer in; it hands the result to the callback. */
public interface CustomLoginListener {
    void onCustomLoginStart(Context context, long activityId, StringConsumer callback);
}
