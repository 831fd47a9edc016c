package com.bytedance.live.sdk.player.listener;

/** Lets the host app share the room's url. */
public interface ShareListener {
    void onShare(String shareUrl);
}
