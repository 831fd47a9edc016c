/*
 * Holds a player's playback mode, which is live, video or ended, plus two engine references for
 * subclasses to set. Each setter clears the other two flags when it sets its own flag true.
 * Setting a flag false clears only that flag, so all three can be false at once.
 */
package com.bytedance.live.sdk.player;

import com.ss.ttvideoengine.TTVideoEngine;

import live.player.core.api.LivePlayer;

public class BasePlayer {
    protected boolean mIsLive;
    protected boolean mIsVideo;
    protected boolean mIsEnd;
    protected LivePlayer mLivePlayer;
    protected TTVideoEngine mTTVideoEngine;

    public LivePlayer getLivePlayer() {
        return mLivePlayer;
    }

    public TTVideoEngine getTTVideoEngine() {
        return mTTVideoEngine;
    }

    public boolean isEnd() {
        return mIsEnd;
    }

    public boolean isLive() {
        return mIsLive;
    }

    public boolean isVideo() {
        return mIsVideo;
    }

    public void setIsEnd(boolean isEnd) {
        if (isEnd) {
            mIsVideo = false;
            mIsLive = false;
        }
        mIsEnd = isEnd;
    }

    public void setIsLive(boolean isLive) {
        if (isLive) {
            mIsEnd = false;
            mIsVideo = false;
        }
        mIsLive = isLive;
    }

    public void setIsVideo(boolean isVideo) {
        if (isVideo) {
            mIsEnd = false;
            mIsLive = false;
        }
        mIsVideo = isVideo;
    }
}
