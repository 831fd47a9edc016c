/*
 * Holds the per-state playback flags: auto-play for live, fore-show and playback, and looping for
 * fore-show and playback. Every flag defaults to true.
 */
package com.bytedance.live.sdk.player.view.tvuSinglePlay;

/**
 * 播放器配置
 */
public class PlayConfig {
    public boolean isLiveAutoPlay = true;
    public boolean isForeShowAutoPlay = true;
    public boolean isPlayBackAutoPlay = true;
    public boolean isForeShowLoop = true;
    public boolean isPlayBackLoop = true;

    /**
     * Keeps all five defaults of true.
     */
    public PlayConfig() {}

    /**
     * All five parameters are booleans, so swapped arguments still compile. Keep the order in step
     * with the field list.
     */
    public PlayConfig(boolean isLiveAutoPlay, boolean isForeShowAutoPlay, boolean isPlayBackAutoPlay, boolean isForeShowLoop, boolean isPlayBackLoop) {
        this.isLiveAutoPlay = isLiveAutoPlay;
        this.isForeShowAutoPlay = isForeShowAutoPlay;
        this.isPlayBackAutoPlay = isPlayBackAutoPlay;
        this.isForeShowLoop = isForeShowLoop;
        this.isPlayBackLoop = isPlayBackLoop;
    }
}
