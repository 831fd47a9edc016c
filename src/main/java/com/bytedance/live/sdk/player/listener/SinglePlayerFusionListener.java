/*
 * Adapts the fusion player's callback interface to a SinglePlayerListener by forwarding selected
 * live and video events under that listener's names. Live and video size changes both go to
 * sizeChanged, and video preparation also reports the duration read from the FusionPlayer. Stall,
 * buffering, state, stream, progress, status-exception and SEI callbacks are dropped. Neither
 * constructor argument is null-checked, so both must be non-null before events arrive.
 */
package com.bytedance.live.sdk.player.listener;

import com.bytedance.live.sdk.player.FusionPlayer;
import com.ss.videoarch.liveplayer.log.LiveError;

public class SinglePlayerFusionListener implements IFusionPlayerListener {
    /**
     * Receives every forwarded event.
     */
    SinglePlayerListener singlePlayerListener;
    /**
     * Read only to get the duration after video preparation.
     */
    FusionPlayer fusionPlayer;
    public SinglePlayerFusionListener( SinglePlayerListener singlePlayerListener, FusionPlayer fusionPlayer){
        this.singlePlayerListener = singlePlayerListener;
        this.fusionPlayer = fusionPlayer;
    }

    @Override
    public void onLiveCompletion() {
        singlePlayerListener.liveCompletion();
    }

    @Override
    public void onLiveError(LiveError liveError) {
        singlePlayerListener.liveErrorOccurred(liveError);
    }

    @Override
    public void onLiveSeiUpdate(String sei) {

    }

    @Override
    public void onLiveSizeChanged(int width, int height) {
        singlePlayerListener.sizeChanged(width, height);
    }

    @Override
    public void onLiveStallEnd() {

    }

    @Override
    public void onLiveStallStart() {

    }

    @Override
    public void onLiveStateResponse(int state) {

    }

    @Override
    public void onLiveFirstFrame(boolean rendered) {
        singlePlayerListener.liveFirstFrameRendered(rendered);
    }

    @Override
    public void onLivePrepared() {
        singlePlayerListener.livePrepared();
    }

    @Override
    public void onVideoBufferEnd(int timeCost) {

    }

    @Override
    public void onVideoBufferStart(int type, int timeCost, int code) {

    }

    @Override
    public void onVideoBufferingUpdate(int progress) {

    }

    @Override
    public void onVideoCompletion() {
        singlePlayerListener.vodCompletion();
    }

    @Override
    public void onVideoError(com.ss.ttvideoengine.utils.Error error) {
        singlePlayerListener.vodErrorOccurred(error);
    }

    @Override
    public void onVideoLoadStateChanged(int state) {

    }

    @Override
    public void onVideoPrepare() {

    }

    /**
     * vodPrepared comes first, then vodDurationChanged with the duration queried from the player
     * at that moment.
     */
    @Override
    public void onVideoPrepared() {
        singlePlayerListener.vodPrepared();
        singlePlayerListener.vodDurationChanged(fusionPlayer.getDuration());
    }

    @Override
    public void onVideoRenderStart() {
        singlePlayerListener.vodRenderStarted();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        singlePlayerListener.sizeChanged(width, height);
    }

    @Override
    public void onVideoStateChanged(int state) {

    }

    @Override
    public void onVideoStatusException(int state) {

    }

    @Override
    public void onVideoStreamChanged(int streamType) {

    }

    @Override
    public void onVideoUpdateCurrentTime(int ms) {
        singlePlayerListener.vodCurPlayTimeChanged(ms);
    }

    /**
     * Percent progress is not forwarded; receivers get the playback position through
     * vodCurPlayTimeChanged instead.
     */
    @Override
    public void onVideoUpdateProgress(int percent) {

    }
}
