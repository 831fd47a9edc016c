package com.bytedance.live.sdk.player.net;

/** Hears network type changes. */
public interface NetEvent {
    void onNetChange(NetUtil.NetType type);
}
