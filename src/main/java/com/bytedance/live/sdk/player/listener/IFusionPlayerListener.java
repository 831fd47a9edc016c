/*
 * Callback interface through which the fusion player reports events. The onLive methods carry
 * live-stream events, with errors as LiveError from the live player's log package. The onVideo
 * methods carry video-engine events, with errors as the video engine's own Error type.
 * Implementers must provide every method, since none has a default body.
 */
package com.bytedance.live.sdk.player.listener;

import com.ss.videoarch.liveplayer.log.LiveError;

/** Hears the fusion player: live stream and video events. */
public interface IFusionPlayerListener {
    void onLiveCompletion();

    void onLiveError(LiveError error);

    void onLiveFirstFrame(boolean ptsFT);

    void onLivePrepared();

    void onLiveSeiUpdate(String seiStr);

    void onLiveSizeChanged(int width, int height);

    void onLiveStallEnd();

    void onLiveStallStart();

    void onLiveStateResponse(int state);

    void onVideoBufferingUpdate(int percent);

    void onVideoBufferEnd(int tag);

    void onVideoBufferStart(int tag, int afterFirstFrame, int videoBufferAction);

    void onVideoCompletion();

    void onVideoError(com.ss.ttvideoengine.utils.Error error);

    void onVideoLoadStateChanged(int loadState);

    void onVideoPrepare();

    void onVideoPrepared();

    void onVideoRenderStart();

    void onVideoSizeChanged(int width, int height);

    void onVideoStateChanged(int playerState);

    void onVideoStatusException(int status);

    void onVideoStreamChanged(int streamType);

    void onVideoUpdateCurrentTime(int currentTime);

    void onVideoUpdateProgress(int progress);
}
