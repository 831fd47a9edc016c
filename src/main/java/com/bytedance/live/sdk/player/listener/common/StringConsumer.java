package com.bytedance.live.sdk.player.listener.common;

/** Receives one string. */
public interface StringConsumer {
    void accept(String s);
}
