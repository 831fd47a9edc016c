package com.bytedance.live.sdk.player.consts;

/** Values of the room's ColorThemeIndex. */
public class LiveTheme {
    public static final String CLASSIC = "0";
    public static final String LIGHT = "1";
}
