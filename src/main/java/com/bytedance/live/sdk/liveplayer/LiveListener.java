/*
 * Relays live-player callbacks to whichever UI listener the constructor received, so one
 * ITVULiveListener can drive either a fusion or a portrait view. Each constructor sets one
 * listener field and leaves the other null, so every forwarding method null-checks both and only
 * one target is reached. Prepare, size, first-frame, stall, error, string SEI and completion
 * events are passed on under onLive-prefixed names. Completion also checks the network and the
 * floating-window flag and may follow with a synthetic error. The remaining callbacks do nothing
 * or only write a debug log.
 */
package com.bytedance.live.sdk.liveplayer;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import com.bytedance.live.sdk.player.listener.FusionPlayerListener;
import com.bytedance.live.sdk.player.listener.ITVULiveListener;
import com.bytedance.live.sdk.player.listener.PortraitPlayerListener;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.ss.videoarch.liveplayer.log.LiveError;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public class LiveListener implements ITVULiveListener
{
    private static final String TAG = "LiveListener";
    /**
     * Set only by the first constructor; null when the portrait constructor was used.
     */
    final FusionPlayerListener mPlayerListener;
    /**
     * Set only by the portrait constructor; both fields are final, so a LiveListener never
     * switches targets after construction.
     */
    final PortraitPlayerListener mPortraitPlayerListener;
    /**
     * Read only in onCompletion, to ask NetUtil whether the network is available.
     */
    final Context mContext;
    /**
     * If playerListener is null, no event reaches any listener, because mPortraitPlayerListener is
     * null as well.
     */
    public LiveListener(Context context, FusionPlayerListener playerListener)
    {
        mPortraitPlayerListener = null;
        mPlayerListener = playerListener;
        mContext = context;
    }

    public LiveListener(Context context, PortraitPlayerListener mPortraitPlayerListener)
    {
        mPlayerListener = null;
        this.mPortraitPlayerListener = mPortraitPlayerListener;
        mContext = context;
    }

    @Override
    public void onPrepared()
    {

        if (mPlayerListener != null) {
            mPlayerListener.onLivePrepared();
        }

        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLivePrepared();
        }
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveSizeChanged(videoWidth, videoHeight);
        }

        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveSizeChanged(videoWidth, videoHeight);
        }
    }

    @Override
    public void onFirstFrame(boolean playing)
    {

        if (mPlayerListener != null) {
            mPlayerListener.onLiveFirstFrame(playing);
        }

        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveFirstFrame(playing);
        }
    }

    @Override
    public void onStallStart()
    {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveStallStart();
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveStallStart();
        }
    }

    @Override
    public void onStallEnd()
    {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveStallEnd();
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveStallEnd();
        }
    }

    @Override
    public void onError(LiveError liveError)
    {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveError(liveError);
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveError(liveError);
        }
    }

    @Override
    public void onSeiUpdate(String sei)
    {
        if (mPlayerListener != null) {
            mPlayerListener.onLiveSeiUpdate(sei);
        }
        if (mPortraitPlayerListener != null) {
            mPortraitPlayerListener.onLiveSeiUpdate(sei);
        }
    }

    @Override
    public void onBinarySeiUpdate(ByteBuffer buffer){

    }

    @Override
    public void onResolutionDegrade(String info){

    }
    @Override
    public void onVideoRenderStall(int stallType){
        // Logged only, not forwarded; stallType is appended directly after the text, e.g. type 2
        // logs onVideoRenderStall2.
        Log.d("FusionPlayerListener", "onVideoRenderStall" + stallType);
    }



    @Override
    public void onAbrSwitch(String info){

    }

    @Override
    public void onAudioRenderStall(int stallType){
        Log.d("FusionPlayerListener","onAudioRenderStall" + stallType);
    }


    @Override
    public void onCompletion() {
        // Completion is delivered first, so a listener sees onLiveCompletion before any network
        // error from the check below.
        if (mPlayerListener != null)
            mPlayerListener.onLiveCompletion();
        if (mPortraitPlayerListener != null)
            mPortraitPlayerListener.onLiveCompletion();
        //没有网络且未处于悬浮窗时，上报错误
        boolean isNetAvailable = NetUtil.isNetworkAvailable(mContext);
        // The error is raised only when the network is down and the player is not floating:
        // offline while floating yields completion alone, offline in the page yields completion
        // then error.
        if (!isNetAvailable && !FloatManager.sIsFloating) {
            Log.d(TAG, "isNetworkAvailable false");
            // Each listener gets its own LiveError with code -100008 and the same message.
            if (mPlayerListener != null)
                mPlayerListener.onLiveError(new LiveError(-100008, "isNetworkAvailable false", null));

            if (mPortraitPlayerListener != null)
                mPortraitPlayerListener.onLiveError(new LiveError(-100008, "isNetworkAvailable false", null));
        }
    }

    @Override
    public void onCacheFileCompletion() {

    }


    @Override
    public void onLiveStateResponse(int state) {

    }

    @Override
    public void onHeadPoseUpdate(float x, float y, float z, float w, float eulerX, float eulerY, float eulerZ) {

    }

    @Override
    public void onReportALog(int lvl, String msg) {

    }

    @Override
    public void onMonitorLog(JSONObject logJson) {

    }


    @Override
    public void onMonitorLog(JSONObject logJson, String event) {

    }

    @Override
    public void onTextureRenderDrawFrame(Surface surface) {
    }
}
