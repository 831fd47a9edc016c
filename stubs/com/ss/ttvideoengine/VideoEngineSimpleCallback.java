// Stand-in for TTSDK's VideoEngineSimpleCallback (no registry serves TTSDK): the engine's callbacks, each empty by default.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

/**
 * Every callback has an empty body, so subclasses override only the engine events they handle.
 */
public class VideoEngineSimpleCallback {
    public void onLoadStateChanged(TTVideoEngine engine, int loadState) {}
    public void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {}
    public void onCompletion(TTVideoEngine engine) {}
    public void onPrepare(TTVideoEngine engine) {}
    public void onPrepared(TTVideoEngine engine) {}
    public void onRenderStart(TTVideoEngine engine) {}
    public void onError(Error error) {}
    public void onStreamChanged(TTVideoEngine engine, int type) {}
    public void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {}
    public void onBufferingUpdate(TTVideoEngine engine, int percent) {}
    public void onBufferStart(int reason, int afterFirstFrame, int action) {}
    public void onBufferEnd(int code) {}
    public void onVideoStatusException(int status) {}
    public void onABRPredictBitrate(int mediaType, int bitrate) {}
    public void onSARChanged(int num, int den) {}
    public void onVideoStreamBitrateChanged(Resolution resolution, int bitrate) {}
    public void onVideoURLRouteFailed(Error error, String url) {}
}
