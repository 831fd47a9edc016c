/*
 * Wraps the view's SinglePlayerListener and forwards every player callback to it, skipping the
 * call when no listener is set. Two callbacks also keep the shared
 * SharedVideoState.singleVideoProgress in step. liveRoomStatusChanged clears it for room states
 * other than fore-show and playback. vodCurPlayTimeChanged writes the engine's current video id
 * and position. Because the outer listener is captured once in the constructor, the view's
 * singlePlayerListener must be assigned before this wrapper is built; a listener set later is
 * never called.
 */
package com.bytedance.live.sdk.player.view.tvuSinglePlay;

import com.bytedance.live.sdk.player.listener.SinglePlayerListener;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.vo.SharedVideoState;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.videoarch.liveplayer.log.LiveError;

class InnerPlayerListener implements SinglePlayerListener {

    /**
     * This is a copy of the view's field taken at construction. It may be null, which is why every
     * forwarding method checks it.
     */
    private final SinglePlayerListener singlePlayerListener;
    private final TVUSinglePlayerView tvuSinglePlayerView;

    public InnerPlayerListener(TVUSinglePlayerView tvuSinglePlayerView) {
        this.tvuSinglePlayerView = tvuSinglePlayerView;
        this.singlePlayerListener = this.tvuSinglePlayerView.singlePlayerListener;
    }

    @Override
    public void coverImageVisibleChanged(boolean isVisible) {
        if (singlePlayerListener != null) {
            singlePlayerListener.coverImageVisibleChanged(isVisible);
        }
    }

    @Override
    public void initFinished(boolean isFinish) {
        if (singlePlayerListener != null) {
            singlePlayerListener.initFinished(isFinish);
        }
    }

    @Override
    public void liveCompletion() {
        if (singlePlayerListener != null) {
            singlePlayerListener.liveCompletion();
        }
    }

    @Override
    public void liveErrorOccurred(LiveError error) {
        if (singlePlayerListener != null) {
            singlePlayerListener.liveErrorOccurred(error);
        }
    }

    @Override
    public void liveFirstFrameRendered(boolean isFirstFrameRendered) {
        if (singlePlayerListener != null) {
            singlePlayerListener.liveFirstFrameRendered(isFirstFrameRendered);
        }
    }

    @Override
    public void livePrepared() {
        if (singlePlayerListener != null) {
            singlePlayerListener.livePrepared();
        }
    }

    @Override
    public void liveRoomStatusChanged(int liveRoomStatus) {
        // For example, a status equal to neither FORE_SHOW nor PLAYBACK leads to update(null, 0),
        // while either of those two values leaves the stored progress as it is. The shared state
        // changes before the outer listener is told, so the listener already sees the new value.
        if (liveRoomStatus != FusionPlayerModel.PlayStatus.FORE_SHOW.value
                && liveRoomStatus != FusionPlayerModel.PlayStatus.PLAYBACK.value) {
            SharedVideoState.singleVideoProgress.update(null, 0);
        }
        if (singlePlayerListener != null) {
            singlePlayerListener.liveRoomStatusChanged(liveRoomStatus);
        }
    }

    @Override
    public void playErrorStatusChanged(boolean error) {
        if (singlePlayerListener != null) {
            singlePlayerListener.playErrorStatusChanged(error);
        }
    }

    @Override
    public void playStatusChanged(int playStatus) {
        if (singlePlayerListener != null) {
            singlePlayerListener.playStatusChanged(playStatus);
        }
    }

    @Override
    public void playableStatusChanged(int playableStatus) {
        if (singlePlayerListener != null) {
            singlePlayerListener.playableStatusChanged(playableStatus);
        }
    }

    @Override
    public void resolutionInfoChanged(String[] resolutionList, String currentResolution) {
        if (singlePlayerListener != null) {
            singlePlayerListener.resolutionInfoChanged(resolutionList, currentResolution);
        }
    }

    @Override
    public void sizeChanged(int width, int height) {
        if (singlePlayerListener != null) {
            singlePlayerListener.sizeChanged(width, height);
        }
    }

    @Override
    public void stallingStatusChanged(boolean isStalling) {
        if (singlePlayerListener != null) {
            singlePlayerListener.stallingStatusChanged(isStalling);
        }
    }

    @Override
    public void vodCompletion() {
        if (singlePlayerListener != null) {
            singlePlayerListener.vodCompletion();
        }
    }

    @Override
    public void vodCurPlayTimeChanged(int vodCurPlayTime) {
        // The call chain assumes playerView and its player exist. A null engine skips the progress
        // write but still forwards the callback.
        final TTVideoEngine ttVideoEngine = tvuSinglePlayerView.playerView.getPlayer().getTTVideoEngine();
        if (ttVideoEngine != null) {
            String videoId = ttVideoEngine.getVideoID();
            // The stored progress comes from the engine's own playback time, not from the
            // vodCurPlayTime argument, and is written before the outer listener is notified.
            int progress = ttVideoEngine.getCurrentPlaybackTime();
            SharedVideoState.singleVideoProgress.update(videoId, progress);
        }
        if (singlePlayerListener != null) {
            singlePlayerListener.vodCurPlayTimeChanged(vodCurPlayTime);
        }
    }

    @Override
    public void vodDurationChanged(int vodDuration) {
        if (singlePlayerListener != null) {
            singlePlayerListener.vodDurationChanged(vodDuration);
        }
    }

    @Override
    public void vodErrorOccurred(com.ss.ttvideoengine.utils.Error error) {
        if (singlePlayerListener != null) {
            singlePlayerListener.vodErrorOccurred(error);
        }
    }

    @Override
    public void vodPrepared() {
        if (singlePlayerListener != null) {
            singlePlayerListener.vodPrepared();
        }
    }

    @Override
    public void vodRenderStarted() {
        if (singlePlayerListener != null) {
            singlePlayerListener.vodRenderStarted();
        }
    }
}
