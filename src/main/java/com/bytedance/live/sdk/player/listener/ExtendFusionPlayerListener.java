package com.bytedance.live.sdk.player.listener;

import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.ss.videoarch.liveplayer.log.LiveError;

/**
 * Player listener that runs the base handling for every callback and then forwards the same
 * arguments to an optional extra listener. When no extra listener is set, only the base handling
 * runs.
 */
public class ExtendFusionPlayerListener extends FusionPlayerListener {

    /**
     * Optional extra listener. It may be null, and every callback checks it before forwarding.
     */
    private IFusionPlayerListener extendFusionPlayListener;

    public ExtendFusionPlayerListener(FusionPlayer fusionPlayer,
            FusionPlayerModel fusionPlayerModel) {
        super(fusionPlayer, fusionPlayerModel);
    }

    /**
     * Replaces any previous extra listener. Passing null stops forwarding from the next callback
     * on.
     */
    public void setExtendFusionPlayListener(IFusionPlayerListener extendFusionPlayListener) {
        this.extendFusionPlayListener = extendFusionPlayListener;
    }

    /**
     * Returns the current extra listener, or null if none is set.
     */
    public IFusionPlayerListener getExtendFusionPlayListener() {
        return extendFusionPlayListener;
    }

    @Override
    public void onLiveCompletion() {
        // The base class always handles the event first, so its state is updated before the extra
        // listener sees it. If the base method throws, the extra listener is not called. Every
        // override below follows the same order.
        super.onLiveCompletion();
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveCompletion();
        }
    }

    @Override
    public void onLiveError(LiveError liveError) {
        // The extra listener receives the same LiveError object that the base class has just
        // handled.
        super.onLiveError(liveError);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveError(liveError);
        }
    }

    @Override
    public void onLiveFirstFrame(boolean z) {
        super.onLiveFirstFrame(z);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveFirstFrame(z);
        }
    }

    @Override
    public void onLivePrepared() {
        super.onLivePrepared();
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLivePrepared();
        }
    }

    @Override
    public void onLiveSeiUpdate(String str) {
        super.onLiveSeiUpdate(str);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveSeiUpdate(str);
        }
    }

    @Override
    public void onLiveSizeChanged(int width, int height) {
        // Width and height are passed on unchanged after the base class has handled them.
        super.onLiveSizeChanged(width, height);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveSizeChanged(width, height);
        }
    }

    @Override
    public void onLiveStallEnd() {
        super.onLiveStallEnd();
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveStallEnd();
        }
    }

    @Override
    public void onLiveStallStart() {
        super.onLiveStallStart();
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveStallStart();
        }
    }

    @Override
    public void onLiveStateResponse(int i) {
        super.onLiveStateResponse(i);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveStateResponse(i);
        }
    }

    @Override
    public void onVideoBufferEnd(int i) {
        super.onVideoBufferEnd(i);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoBufferEnd(i);
        }
    }

    @Override
    public void onVideoBufferStart(int i, int i2, int i3) {
        // All three values are forwarded unchanged, in the same order.
        super.onVideoBufferStart(i, i2, i3);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoBufferStart(i, i2, i3);
        }
    }

    @Override
    public void onVideoBufferingUpdate(int i) {
        super.onVideoBufferingUpdate(i);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoBufferingUpdate(i);
        }
    }

    @Override
    public void onVideoCompletion() {
        super.onVideoCompletion();
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoCompletion();
        }
    }

    @Override
    public void onVideoError(com.ss.ttvideoengine.utils.Error error) {
        super.onVideoError(error);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoError(error);
        }
    }

    @Override
    public void onVideoLoadStateChanged(int currentPlaybackTime) {
        super.onVideoLoadStateChanged(currentPlaybackTime);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoLoadStateChanged(currentPlaybackTime);
        }
    }

    @Override
    public void onVideoPrepare() {
        super.onVideoPrepare();
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoPrepare();
        }
    }

    @Override
    public void onVideoPrepared() {
        super.onVideoPrepared();
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoPrepared();
        }
    }

    @Override
    public void onVideoRenderStart() {
        super.onVideoRenderStart();
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoRenderStart();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onVideoStateChanged(int i) {
        super.onVideoStateChanged(i);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoStateChanged(i);
        }
    }

    @Override
    public void onVideoStatusException(int i) {
        super.onVideoStatusException(i);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoStatusException(i);
        }
    }

    @Override
    public void onVideoStreamChanged(int i) {
        super.onVideoStreamChanged(i);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoStreamChanged(i);
        }
    }

    @Override
    public void onVideoUpdateCurrentTime(int i) {
        super.onVideoUpdateCurrentTime(i);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoUpdateCurrentTime(i);
        }
    }

    @Override
    public void onVideoUpdateProgress(int i) {
        super.onVideoUpdateProgress(i);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoUpdateProgress(i);
        }
    }
}
