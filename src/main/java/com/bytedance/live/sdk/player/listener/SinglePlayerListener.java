/*
 * Receiver interface for one player's live and on-demand events, covering status, errors, size,
 * timing and resolution. SinglePlayerFusionListener in this package forwards engine callbacks to
 * eleven of its nineteen methods.
 */
package com.bytedance.live.sdk.player.listener;

import com.ss.videoarch.liveplayer.log.LiveError;

public interface SinglePlayerListener {

    void coverImageVisibleChanged(boolean visible);

    void initFinished(boolean success);

    void liveCompletion();

    void liveErrorOccurred(LiveError liveError);

    void liveFirstFrameRendered(boolean rendered);

    void livePrepared();

    void liveRoomStatusChanged(int status);

    void playErrorStatusChanged(boolean visible);

    void playStatusChanged(int state);

    void playableStatusChanged(int state);

    void resolutionInfoChanged(String[] resolutions, String descript);

    void sizeChanged(int width, int height);

    void stallingStatusChanged(boolean stalling);

    void vodCompletion();

    /**
     * Gets the video engine's current-time value unchanged.
     */
    void vodCurPlayTimeChanged(int ms);

    void vodDurationChanged(int ms);

    void vodErrorOccurred(com.ss.ttvideoengine.utils.Error error);

    void vodPrepared();

    void vodRenderStarted();
}
