/*
 * Turns player engine callbacks for the portrait player into state on a PortraitPlayerModel
 * (buffering, network error, cover image, progress and time text, replay button) and reports
 * errors as "sdk_player_error" analytics events. A one-second delayed runnable on mHandler shows
 * buffering only if loading is not cleared in time: postDelayLoading arms it, and live
 * preparation, video render start and video state 1 cancel it. While FloatManager reports
 * floating, live and video errors are ignored. The model may be null, in which case state updates
 * are skipped; the activity id and event bus are set later and default to 0 and no posting.
 */
package com.bytedance.live.sdk.player.listener;

import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.ss.videoarch.liveplayer.log.LiveError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PortraitPlayerListener implements IFusionPlayerListener {

    public static final String TAG = "PortraitPlayerListener";

    /**
     * Milliseconds the delayed loading runnable waits before showing the buffering indicator.
     */
    public static final int DELAY_TIME = 1000;

    private final PortraitPlayer mPlayer;

    private final PortraitPlayerModel mPortraitPlayerModel;

    /**
     * Stays null until setEventBus is called, and status-exception messages are dropped while it
     * is null.
     */
    private EventBus mEventBus;

    /**
     * Sent as activity_id in every error event; it stays 0 until setActivityId is called.
     */
    public long mActivityId;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this listener, so
     * that thread must have one, and the delayed runnable runs on it.
     */
    public final Handler mHandler = new Handler();

    public PortraitPlayerListener(PortraitPlayer mFusionPlayer, PortraitPlayerModel mPortraitPlayerModel) {
        this.mPlayer = mFusionPlayer;
        this.mPortraitPlayerModel = mPortraitPlayerModel;
    }

    /**
     * Runs only if not cancelled within DELAY_TIME: it shows buffering, and for live streams it
     * also flags a network error when the device reports no connection.
     */
    public final Runnable mDelayLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "postDelayLoading timeout");
            setBuffering(true);
            if (mPlayer.isLive()) {
                if (!NetUtil.isConnected(mPlayer.getContext())) {
                    setNetError(true);
                }
            }
        }
    };

    private void setNetError(boolean netError) {
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setNetworkError(netError);
        }
    }

    private void setBuffering(boolean value) {
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setBuffering(value);
        }
    }

    private void setProgress(int progress) {
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setProgress(progress);
        }
    }

    /**
     * Formats whole seconds through DateUtils, e.g. 75000 ms becomes 75 s and the text "01:15";
     * leftover milliseconds are truncated.
     */
    private void setCurrentTime(int currentMS) {
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setCurrentTime(DateUtils.formatElapsedTime(currentMS / 1000));
        }
    }

    /**
     * Removing before posting restarts the timer, so repeated calls keep at most one pending
     * runnable and the one-second wait counts from the last call.
     */
    public void postDelayLoading() {
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        mHandler.postDelayed(mDelayLoadingRunnable, DELAY_TIME);
        Log.d(TAG, "postDelayLoading");
    }

    /**
     * Cancels any pending timeout and also clears buffering, because the timeout may already have
     * fired and set it.
     */
    public void removeDelayLoading() {
        Log.d(TAG, "removeDelayLoading");
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        setBuffering(false);
    }

    /**
     * A finished live stream counts as an error only when the device is offline; in floating mode
     * buffering is shown as well.
     */
    @Override
    public void onLiveCompletion() {
        Log.d(TAG, "onLiveCompletion");
        if (!NetUtil.isConnected(mPlayer.getContext())) {
            setNetError(true);
            if (FloatManager.sIsFloating) {
                setBuffering(true);
            }
        }
    }

    /**
     * Live errors are swallowed in floating mode; otherwise, and only for live playback, the
     * network error is shown and error_code 2 is logged with the engine's code as sub_code.
     */
    @Override
    public void onLiveError(LiveError liveError) {
        if (FloatManager.sIsFloating) {
        } else {
            if (!mPlayer.isVideo()) {
                Log.d(TAG, "onLiveError: " + liveError);
                setNetError(true);

                JSONObject params = new JSONObject();
                try {
                    params.put("activity_id", mActivityId);
                    params.put("error_code", 2);
                    params.put("sub_code", liveError.code);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Logger.onEvent("sdk_player_error", params);
            }
        }
    }

    @Override
    public void onLiveSeiUpdate(String sei) {
        Log.d(TAG, "onLiveSeiUpdate: " + sei);
    }

    /**
     * A size report means video is flowing, so the cover is hidden, the portrait view adapts to
     * the new dimensions, and an active floating window is readjusted.
     */
    @Override
    public void onLiveSizeChanged(int width, int height) {
        Log.d(TAG, "onLiveSizeChanged: " + width + " - " + height);
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setCoverImageShow(false);
        }
        if (mPlayer.getPortraitPlayerView() != null) {
            mPlayer.getPortraitPlayerView().adjustSizeChange(width, height);
        }
        if (FloatManager.sIsFloating) {
            FloatManager.createInstance(null).adjustFloatView();
        }

    }

    @Override
    public void onLiveStallEnd() {
        Log.d(TAG, "onLiveStallEnd");
        setBuffering(false);
    }

    @Override
    public void onLiveStallStart() {
        Log.d(TAG, "onLiveStallStart");
        setBuffering(true);
    }

    @Override
    public void onLiveStateResponse(int state) {
        Log.d(TAG, "onLiveStateResponse: " + state);
    }

    /**
     * Only when a model exists is the surface made visible, the cover hidden and any network error
     * cleared.
     */
    @Override
    public void onLiveFirstFrame(boolean rendered) {
        Log.d(TAG, "onLiveFirstFrame: " + rendered);
        if (mPortraitPlayerModel != null) {
            mPlayer.setSurfaceVisibility(View.VISIBLE);
            mPortraitPlayerModel.setCoverImageShow(false);
            setNetError(false);
        }
    }

    /**
     * Preparation cancels the pending loading timeout, which also clears buffering, and then
     * clears the network error.
     */
    @Override
    public void onLivePrepared() {
        Log.d(TAG, "onLivePrepared");
        removeDelayLoading();
        setNetError(false);
    }

    @Override
    public void onVideoBufferEnd(int timeCost) {
        Log.d(TAG, "onVideoBufferEnd " + timeCost);
        setBuffering(false);
    }

    @Override
    public void onVideoBufferStart(int type, int timeCost, int code) {
        Log.d(TAG, "onVideoBufferStart: " + type + " afterFirstFrame " + timeCost + " action " + code);
        setBuffering(true);
    }

    @Override
    public void onVideoBufferingUpdate(int progress) {
    }

    /**
     * For PLAYBACK or FORE_SHOW rooms whose loop is disabled in CustomSettings, the replay button
     * is shown in place of looping; the early return ends the PLAYBACK case. Any other status, or
     * an enabled loop, leaves the model untouched.
     */
    @Override
    public void onVideoCompletion() {
        Log.d(TAG, "onVideoCompletion!");

        if (mPortraitPlayerModel != null) {

            if (mPortraitPlayerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.PLAYBACK && !CustomSettings.Holder.mSettings.isPortraitPlayBackLoop()) {
                mPortraitPlayerModel.showReplayBtn();
                return;
            }

            if (mPortraitPlayerModel.getLiveRoomStatus() == PortraitPlayerModel.LiveRoomStatus.FORE_SHOW && !CustomSettings.Holder.mSettings.isPortraitForceShowLoop()) {
                mPortraitPlayerModel.showReplayBtn();
            }
        }
    }

    /**
     * Ignored while floating; otherwise error_code 3 is logged with the engine's code, and the
     * network error is shown for every code except -9990 and -9999.
     */
    @Override
    public void onVideoError(com.ss.ttvideoengine.utils.Error error) {
        if (FloatManager.sIsFloating) {
        } else {
            Log.d(TAG, "onVideoError: " + error);

            JSONObject params = new JSONObject();
            try {
                params.put("activity_id", mActivityId);
                params.put("error_code", 3);
                params.put("sub_code", error.code);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Logger.onEvent("sdk_player_error", params);

            if (error.code != -9990 && error.code != -9999) {
                setNetError(true);
            }
        }
    }

    /**
     * State 1 clears buffering, 2 shows it, and 3 shows the network error and logs error_code 3
     * with the state itself as sub_code; any other state is only logged.
     */
    @Override
    public void onVideoLoadStateChanged(int state) {
        Log.d(TAG, "onVideoLoadStateChanged: " + state);

        switch (state) {
            case 1:
                setBuffering(false);
                break;
            case 2:
                setBuffering(true);
                break;
            case 3:
                setNetError(true);
                JSONObject params = new JSONObject();
                try {
                    params.put("activity_id", mActivityId);
                    params.put("error_code", 3);
                    params.put("sub_code", state);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.onEvent("sdk_player_error", params);
                break;
        }

    }

    @Override
    public void onVideoPrepare() {
        Log.d(TAG, "onVideoPrepare!");
    }

    @Override
    public void onVideoPrepared() {
        Log.d(TAG, "onVideoPrepared!");
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setCoverImageShow(false);
            mPlayer.setSurfaceVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoRenderStart() {
        Log.d(TAG, "onVideoRenderStart!");
        if (mPortraitPlayerModel != null) {
            mPlayer.setSurfaceVisibility(View.VISIBLE);
            mPortraitPlayerModel.setCoverImageShow(false);
            setNetError(false);
            setCurrentTime(mPlayer.getCurrentPlaybackTime());
            // Percent is current time times 100 over duration, e.g. 30000 of 120000 gives 25;
            // multiplying before dividing keeps the integer division from rounding down to 0.
            setProgress(mPlayer.getCurrentPlaybackTime() * 100 / mPlayer.getDuration());
            mPortraitPlayerModel.setDuration();
            // Rendering has started, so the loading timeout is cancelled and buffering cleared.
            removeDelayLoading();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.d(TAG, "onVideoSizeChanged: " + width + " " + height);
        if (mPortraitPlayerModel != null) {
            mPortraitPlayerModel.setCoverImageShow(false);
        }
    }

    /**
     * Only state 1 cancels the loading timeout; every other state is just logged.
     */
    @Override
    public void onVideoStateChanged(int state) {
        Log.d(TAG, "onVideoStateChanged: " + state);
        if (state == 1) {
            removeDelayLoading();
        }
    }

    /**
     * Codes 2001, 1002 and 1000 each map to a specific message and any other code to a generic
     * one, which is posted as VIDEO_STATUS_EXCEPTION when an event bus is set.
     */
    @Override
    public void onVideoStatusException(int exceptionStatus) {
        Log.d(TAG, "onVideoStatusException: " + exceptionStatus);
        String info;
        switch (exceptionStatus) {
            case 2001:
                info = "未授权，禁止访问";
                break;
            case 1002:
                info = "视频已删除，无法播放";
                break;
            case 1000:
                info = "转码中，视频暂时无法播放";
                break;
            default:
                info = "播放异常";
                break;
        }

        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.VIDEO_STATUS_EXCEPTION, info));
        }
    }

    @Override
    public void onVideoStreamChanged(int streamType) {
        Log.d(TAG, "onVideoStreamChanged: " + streamType);
    }

    /**
     * The engine's millisecond time goes straight into the formatted time text.
     */
    @Override
    public void onVideoUpdateCurrentTime(int ms) {
        setCurrentTime(ms);
    }

    /**
     * The engine's percent reaches the model unchanged.
     */
    @Override
    public void onVideoUpdateProgress(int percent) {
        setProgress(percent);
    }

    public void setActivityId(long activityId) {
        this.mActivityId = activityId;
    }

    public void setEventBus(EventBus mEventBus) {
        this.mEventBus = mEventBus;
    }

}
