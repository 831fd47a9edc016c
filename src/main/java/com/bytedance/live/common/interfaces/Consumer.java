package com.bytedance.live.common.interfaces;

/** Receives one value. */
public interface Consumer<T> {
    void accept(T t);
}
