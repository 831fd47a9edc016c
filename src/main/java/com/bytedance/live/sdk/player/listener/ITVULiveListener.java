/*
 * Extends the player library's LiveListener and redeclares its callbacks with @Override, so that
 * stall, error, SEI, render, resolution, completion and logging events are listed in one
 * interface. It also adds two members of its own. An implementer must supply every inherited
 * callback as well as these additions.
 */
package com.bytedance.live.sdk.player.listener;

import android.view.Surface;

import com.ss.videoarch.liveplayer.log.LiveError;

import java.nio.ByteBuffer;

import live.player.LiveListener;

import org.json.JSONObject;

public interface ITVULiveListener extends LiveListener {

    /**
     * Single-argument variant declared here alongside the two-argument one inherited from LiveListener.
     */
    void onMonitorLog(JSONObject logJson);
    @Override
    void onMonitorLog(JSONObject logJson, String event);

    @Override
    void onFirstFrame(boolean ptsFirstFrame);
    @Override
    void onStallStart();
    @Override
    void onStallEnd();
    @Override
    void onError(LiveError error);

    @Override
    void onSeiUpdate(String seiJson);
    /**
     * This is the binary counterpart of onSeiUpdate above, passing the SEI payload as a ByteBuffer
     * instead of a String.
     */
    @Override
    void onBinarySeiUpdate(ByteBuffer seiBinary);
    /**
     * Not inherited from LiveListener, so implementers must supply it in addition to LiveListener's callbacks.
     */
    void onLiveStateResponse(int state);

    @Override
    void onCompletion();
    @Override
    void onVideoSizeChanged(int width, int height);

    @Override
    void onAudioRenderStall(int duration);
    @Override
    void onVideoRenderStall(int duration);

    @Override
    void onPrepared();

    @Override
    void onTextureRenderDrawFrame(Surface surface);
    @Override
    void onCacheFileCompletion();
    @Override
    void onResolutionDegrade(String event);
    @Override
    void onAbrSwitch(String event);
    @Override
    void onReportALog(int lvl, String msg);

    @Override
    void onHeadPoseUpdate(float x, float y, float z, float w, float euler_x, float euler_y, float euler_z);

}
