// Stand-in for TTSDK's TTVideoEngine (no registry serves TTSDK), with only the members the app calls. The video licence is
// always refused (see LicenseManager), so the engine never plays: play() reports an error through the callback.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.source.DirectUrlSource;
import com.ss.ttvideoengine.utils.Error;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TTVideoEngine {
    /** The playback speeds that the app has set on engines, in order (what the player received). */
    public static final List<Float> speeds = new CopyOnWriteArrayList<>();

    private VideoEngineSimpleCallback callback;
    private String vid;

    public TTVideoEngine(Context context, int type) {
    }

    public static void setAppInfo(Context context, Map<String, Object> appInfo) {
    }

    public static void initAppLog() {
    }

    public void setVideoEngineSimpleCallback(VideoEngineSimpleCallback callback) {
        this.callback = callback;
    }

    public void setStrategySource(DirectUrlSource source) {
        vid = source.vid();
    }

    public void play() {
        VideoEngineSimpleCallback target = callback;
        if (target != null) new Handler(Looper.getMainLooper()).post(() ->
                target.onError(new Error("kTTVideoErrorDomainLicense", -1, "no video licence")));
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
        callback = null;
    }

    /**
     * In this stub every seek reports failure at once. The real engine reports whether the seek
     * actually completed.
     */
    public void seekTo(int msec, SeekCompletionListener listener) {
        if (listener != null) listener.onCompletion(false);
    }

    public void setIntOption(int key, int value) {
    }

    public void setPlaybackParams(PlaybackParams params) {
        speeds.add(params.getSpeed());
    }

    public void setLooping(boolean looping) {
    }

    public void setIsMute(boolean mute) {
    }

    public void setStartTime(int msec) {
    }

    public void setSurface(Surface surface) {
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    /**
     * These getters always answer 0 or false here, because nothing is ever loaded. The real engine
     * reports the loaded video's time, size and states.
     */
    public int getCurrentPlaybackTime() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public int getPlaybackState() {
        return 0;
    }

    public int getLoadState() {
        return 0;
    }

    public String getVideoID() {
        return vid;
    }

    public boolean isPrepared() {
        return false;
    }

    public boolean isStarted() {
        return false;
    }
}
