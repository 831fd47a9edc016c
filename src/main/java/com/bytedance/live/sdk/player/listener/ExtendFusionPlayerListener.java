/*
 * Extends FusionPlayerListener so that one extra IFusionPlayerListener can observe every live and
 * video playback callback overridden here. Each override first runs the inherited handling with
 * the same arguments, then forwards them unchanged to the extension if one is set. The extension
 * is a single nullable slot: setting a new one replaces the old one, and null turns forwarding
 * off. Because the base call comes first, an exception thrown by it stops the event from reaching
 * the extension.
 */
package com.bytedance.live.sdk.player.listener;

import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.ss.videoarch.liveplayer.log.LiveError;

public class ExtendFusionPlayerListener extends FusionPlayerListener {

    /**
     * This field is read only after each base handler returns, so an extension set or cleared
     * inside that handler is the one consulted for the same event.
     */
    private IFusionPlayerListener extendFusionPlayListener;

    public ExtendFusionPlayerListener(FusionPlayer fusionPlayer,
            FusionPlayerModel fusionPlayerModel) {
        super(fusionPlayer, fusionPlayerModel);
    }

    /**
     * Replaces any earlier extension, and passing null stops forwarding for all later callbacks.
     */
    public void setExtendFusionPlayListener(IFusionPlayerListener extendFusionPlayListener) {
        this.extendFusionPlayListener = extendFusionPlayListener;
    }

    /**
     * Returns the current extension, which may be null.
     */
    public IFusionPlayerListener getExtendFusionPlayListener() {
        return extendFusionPlayListener;
    }

    @Override
    public void onLiveCompletion() {
        super.onLiveCompletion();
        // The null check is repeated in every override because the slot may be empty at any
        // callback.
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveCompletion();
        }
    }

    @Override
    public void onLiveError(LiveError liveError) {
        // The same LiveError instance reaches both handlers, so any change the base makes to it is
        // visible to the extension.
        super.onLiveError(liveError);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveError(liveError);
        }
    }

    @Override
    public void onLiveFirstFrame(boolean ptsFT) {
        // The ptsFT flag is passed on exactly as received.
        super.onLiveFirstFrame(ptsFT);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveFirstFrame(ptsFT);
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
    public void onLiveSeiUpdate(String seiStr) {
        // The SEI string goes to both handlers without parsing.
        super.onLiveSeiUpdate(seiStr);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveSeiUpdate(seiStr);
        }
    }

    @Override
    public void onLiveSizeChanged(int width, int height) {
        // Width and height are forwarded in the order they were received.
        super.onLiveSizeChanged(width, height);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveSizeChanged(width, height);
        }
    }

    @Override
    public void onLiveStallEnd() {
        // Stall start and stall end are forwarded as separate events. No stall state is kept here,
        // so the extension must pair them itself.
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
    public void onLiveStateResponse(int state) {
        super.onLiveStateResponse(state);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onLiveStateResponse(state);
        }
    }

    @Override
    public void onVideoBufferEnd(int tag) {
        // The buffer tag is forwarded unchanged, letting the extension match it with the tag from
        // onVideoBufferStart.
        super.onVideoBufferEnd(tag);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoBufferEnd(tag);
        }
    }

    @Override
    public void onVideoBufferStart(int tag, int afterFirstFrame, int videoBufferAction) {
        // All three integers are forwarded in order, without interpretation.
        super.onVideoBufferStart(tag, afterFirstFrame, videoBufferAction);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoBufferStart(tag, afterFirstFrame, videoBufferAction);
        }
    }

    @Override
    public void onVideoBufferingUpdate(int percent) {
        super.onVideoBufferingUpdate(percent);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoBufferingUpdate(percent);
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
        // Video errors use the fully qualified ttvideoengine Error type, which differs from the
        // LiveError used by the live callbacks.
        super.onVideoError(error);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoError(error);
        }
    }

    @Override
    public void onVideoLoadStateChanged(int loadState) {
        super.onVideoLoadStateChanged(loadState);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoLoadStateChanged(loadState);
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
    public void onVideoStateChanged(int playerState) {
        // The player state integer is forwarded as is. This class keeps no copy of it.
        super.onVideoStateChanged(playerState);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoStateChanged(playerState);
        }
    }

    @Override
    public void onVideoStatusException(int status) {
        super.onVideoStatusException(status);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoStatusException(status);
        }
    }

    @Override
    public void onVideoStreamChanged(int streamType) {
        super.onVideoStreamChanged(streamType);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoStreamChanged(streamType);
        }
    }

    @Override
    public void onVideoUpdateCurrentTime(int currentTime) {
        // For these frequent updates, the only work added here over the base class is one field
        // read and one null check.
        super.onVideoUpdateCurrentTime(currentTime);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoUpdateCurrentTime(currentTime);
        }
    }

    @Override
    public void onVideoUpdateProgress(int progress) {
        super.onVideoUpdateProgress(progress);
        if (extendFusionPlayListener != null) {
            extendFusionPlayListener.onVideoUpdateProgress(progress);
        }
    }
}
