/*
 * Turns callbacks from the live-stream player and the on-demand video engine into state changes on
 * the shared FusionPlayerModel, which drives the buffering, network-error, cover, control-bar,
 * replay and progress display. Live errors, video errors and video stall errors are reported to
 * Logger as "sdk_player_error" events tagged with mActivityId, using error_code 2 for the live
 * path and 3 for the video paths. postDelayLoading arms a one-second timer on mHandler that turns
 * on buffering unless removeDelayLoading cancels it first. Video status exceptions are forwarded
 * as messages on the EventBus given by setEventBus.
 */
package com.bytedance.live.sdk.player.listener;

import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.ss.videoarch.liveplayer.log.LiveError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FusionPlayerListener implements IFusionPlayerListener {
    public static final String TAG = "FusionPlayerListener";

    private final FusionPlayer mFusionPlayer;
    private final FusionPlayerModel mFusionPlayerModel;
    private EventBus mEventBus;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this listener, so
     * the loading runnable runs on that thread.
     */
    public final Handler mHandler = new Handler();
    public static final int DELAY_TIME = 1000;
    /**
     * Copied into the activity_id field of every error event; it stays 0 until setActivityId is
     * called.
     */
    public long mActivityId;//供上报监控使用

    /**
     * Fires only if it is not cancelled within DELAY_TIME ms, so the buffering indicator appears
     * only when loading takes longer than a second.
     */
    public final Runnable mDelayLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != mFusionPlayerModel) {
                Log.d(TAG, "postDelayLoading timeout");
                mFusionPlayerModel.setBuffering(true);
                // For live playback only, a lost connection at timeout is also flagged as a
                // network error; video playback just shows buffering.
                if (mFusionPlayer.isLive()) {
                    if (!NetUtil.isConnected(mFusionPlayer.getContext())) {
                        mFusionPlayerModel.setNetworkError(true);
                    }
                }
            }
        }
    };

    /**
     * Both references are required by nearly every callback; the EventBus is optional and is set
     * separately.
     */
    public FusionPlayerListener(FusionPlayer fusionPlayer, FusionPlayerModel fusionPlayerModel) {
        mFusionPlayer = fusionPlayer;
        mFusionPlayerModel = fusionPlayerModel;
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    /**
     * A live stream ending counts as a problem only when the device is offline; with a connection,
     * nothing changes.
     */
    @Override
    public void onLiveCompletion() {
        Log.d(TAG, "onLiveCompletion");
        if (!NetUtil.isConnected(mFusionPlayer.getContext())) {
            mFusionPlayerModel.setNetworkError(true);
            if (FloatManager.sIsFloating && FloatManager.getCurInstance().getLoadingView() != null) {
                FloatManager.getCurInstance().getLoadingView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLiveError(LiveError error) {
        Log.d(TAG, "onLiveError: " + error);

        // Live errors are ignored while the player is in video mode.
        if (mFusionPlayer.isVideo()) {
            return;
        }
        // In the floating window a live error only turns on buffering; no network error is set and
        // no event is reported.
        if (FloatManager.sIsFloating) {
            if (!mFusionPlayerModel.isBuffering()) {
                mFusionPlayerModel.setBuffering(true);
            }
        } else {
            mFusionPlayerModel.setNetworkError(true);
            JSONObject eventObject = new JSONObject();
            try {
                eventObject.put("activity_id", mActivityId);
                // error_code 2 marks the live path, while the video paths below use 3; sub_code
                // carries the LiveError code.
                eventObject.put("error_code", 2);
                eventObject.put("sub_code", error.code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.onEvent("sdk_player_error", eventObject);
        }
    }

    @Override
    public void onLiveFirstFrame(boolean ptsFT) {
        Log.d(TAG, "onLiveFirstFrame: " + ptsFT);
        mFusionPlayerModel.setNetworkError(false);
        mFusionPlayerModel.setIsPlaying(true);
        // Only in floating mode does the first frame also call play and cancel the pending loading
        // timer.
        if (FloatManager.sIsFloating) {
            mFusionPlayer.play();
            removeDelayLoading();
        }
    }

    @Override
    public void onLivePrepared() {
        Log.d(TAG, "onLivePrepared");
        // Cancels the loading timer and clears buffering before the cover is hidden and the
        // surface shown.
        removeDelayLoading();
        mFusionPlayerModel.setCoverImageShow(false);
        mFusionPlayer.setSurfaceVisibility(View.VISIBLE);
        mFusionPlayerModel.displayAndDelayHideControlBar();
        mFusionPlayer.getSettingResolutionModel().refreshCurResolution();
    }

    @Override
    public void onLiveSeiUpdate(String seiStr) {
        Log.d(TAG, "onLiveSeiUpdate: " + seiStr);
    }

    @Override
    public void onLiveSizeChanged(int width, int height) {
        Log.d(TAG, "onLiveSizeChanged: " + width + " - " + height);
        // Taller than wide counts as portrait, so a square 720 x 720 stream counts as landscape.
        FloatManager.sIsPortraitVideo = height > width;
        if (FloatManager.sIsFloating) {
            // Resizes the floating view to match the new orientation.
            FloatManager.createInstance(null).adjustFloatView();
        }
    }

    @Override
    public void onLiveStallEnd() {
        Log.d(TAG, "onLiveStallEnd");
        mFusionPlayerModel.setBuffering(false);
    }

    @Override
    public void onLiveStallStart() {
        Log.d(TAG, "onLiveStallStart");
        mFusionPlayerModel.setBuffering(true);
    }

    @Override
    public void onLiveStateResponse(int state) {
        Log.d(TAG, "onLiveStateResponse: " + state);
    }

    @Override
    public void onVideoBufferingUpdate(int percent) {
    }

    @Override
    public void onVideoBufferEnd(int tag) {
        Log.d(TAG, "onVideoBufferEnd " + tag);
        mFusionPlayerModel.setBuffering(false);
    }

    @Override
    public void onVideoBufferStart(int tag, int afterFirstFrame, int videoBufferAction) {
        Log.d(TAG, "onVideoBufferStart: " + tag + " afterFirstFrame " + afterFirstFrame + " action " + videoBufferAction);
        mFusionPlayerModel.setBuffering(true);
    }

    @Override
    public void onVideoCompletion() {
        Log.d(TAG, "onVideoCompletion!");
        // The replay view appears only when playback or preview content ends with its loop flag
        // off; looping content and any other status leave the display unchanged.
        if (mFusionPlayerModel.getStatus() == FusionPlayerModel.PlayStatus.PLAYBACK && !mFusionPlayerModel.getPlayConfig().isPlayBackLoop) {
            mFusionPlayerModel.showReplayView();
        } else if (mFusionPlayerModel.getStatus() == FusionPlayerModel.PlayStatus.FORE_SHOW && !mFusionPlayerModel.getPlayConfig().isForeShowLoop) {
            mFusionPlayerModel.showReplayView();
            mFusionPlayerModel.setForeShowComplete(true);
        }
    }

    @Override
    public void onVideoError(com.ss.ttvideoengine.utils.Error error) {
        Log.d(TAG, "onVideoError: " + error);
        // Errors from this domain are dropped entirely, with no UI flag and no event.
        if (error.domain.equals("kTTVideoErrorDomainFetchingInfo")) {
            return;
        }
        // Code -9990 is still reported but does not set the network-error flag.
        if (error.code != -9990) {
            mFusionPlayerModel.setNetworkError(true);
        }
        JSONObject eventObject = new JSONObject();
        try {
            eventObject.put("activity_id", mActivityId);
            eventObject.put("error_code", 3);
            eventObject.put("sub_code", error.code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.onEvent("sdk_player_error", eventObject);
    }

    @Override
    public void onVideoLoadStateChanged(int loadState) {
        Log.d(TAG, "onVideoLoadStateChanged: " + loadState);
        switch (loadState) {
            case 1://PlayerStallEnd 播放缓冲结束
                mFusionPlayerModel.setBuffering(false);
                break;
            case 2://PlayerStallStart 播放开始缓冲
                mFusionPlayerModel.setBuffering(true);
                break;
            case 3://PlayerStallError 播放缓冲错误
                mFusionPlayerModel.setNetworkError(true);
                JSONObject eventObject = new JSONObject();
                try {
                    eventObject.put("activity_id", mActivityId);
                    eventObject.put("error_code", 3);
                    // Only case 3 reaches this line, so sub_code is always 3 here.
                    eventObject.put("sub_code", loadState);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Logger.onEvent("sdk_player_error", eventObject);
                break;
            default:
        }
    }

    @Override
    public void onVideoPrepare() {
        Log.d(TAG, "onVideoPrepare!");
    }

    @Override
    public void onVideoPrepared() {
        Log.d(TAG, "onVideoPrepared!");
        mFusionPlayer.setSurfaceVisibility(View.VISIBLE);
        mFusionPlayerModel.setCoverImageShow(false);
    }

    @Override
    public void onVideoRenderStart() {
        Log.d(TAG, "onVideoRenderStart!");
        mFusionPlayerModel.setCoverImageShow(false);
        mFusionPlayerModel.setPlayOrPauseVideoBtnShow(false);
        mFusionPlayerModel.setIsPlaying(true);
        mFusionPlayer.setSurfaceVisibility(View.VISIBLE);
        // Playback time is in milliseconds and is divided to seconds for formatElapsedTime, so
        // 75000 becomes 75, shown as "01:15".
        mFusionPlayerModel.setCurrentTime(DateUtils.formatElapsedTime(mFusionPlayer.getCurrentPlaybackTime() / 1000));
        // Integer percent: 30000 ms into a 120000 ms video gives 30000 * 100 / 120000 = 25.
        mFusionPlayerModel.setProgress(mFusionPlayer.getCurrentPlaybackTime() * 100 / mFusionPlayer.getDuration());
        mFusionPlayerModel.setDuration();
        mFusionPlayerModel.displayAndDelayHideControlBar();
        removeDelayLoading();
        // The resolution dialog closes only when the custom settings ask for it, but the speed
        // dialog below always closes.
        if (CustomSettings.Holder.mSettings.getResolutionSettingDialogAutoClose()) {
            mFusionPlayer.getSettingResolutionModel().setResolutionSettingVisibility(false);
        }
        mFusionPlayer.getSettingResolutionModel().refreshCurResolution();
        mFusionPlayer.getSettingSpeedModel().setSpeedSettingVisibility(false);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.d(TAG, "onVideoSizeChanged: " + width + " " + height);
    }

    @Override
    public void onVideoStateChanged(int playerState) {
        Log.d(TAG, "onVideoStateChanged: " + playerState);
        // Only state 1 is handled; it cancels the pending loading timer.
        switch (playerState) {
            case 1:
                removeDelayLoading();
                break;
            default:
        }
    }

    @Override
    public void onVideoStatusException(int status) {
        Log.d(TAG, "onVideoStatusException: " + status);
        String exception;
        // Status codes 1000, 1002 and 2001 get their own message, and any other status gets the
        // generic one.
        switch (status) {
            //转码中，视频暂时无法播放
            case 1000:
                exception = "转码中，视频暂时无法播放";
                break;
            //视频已删除，无法播放
            case 1002:
                exception = "视频已删除，无法播放";
                break;
            //未授权，禁止访问
            case 2001:
                exception = "未授权，禁止访问";
                break;
            default:
                exception = "播放异常";
        }
        // Without an EventBus, the exception message is silently dropped.
        if (null != mEventBus) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.VIDEO_STATUS_EXCEPTION, exception));
        }
    }

    @Override
    public void onVideoStreamChanged(int streamType) {
        Log.d(TAG, "onVideoStreamChanged: " + streamType);
    }

    @Override
    public void onVideoUpdateCurrentTime(int currentTime) {
        // currentTime arrives in milliseconds; 5400 becomes 5 seconds, shown as "00:05".
        mFusionPlayerModel.setCurrentTime(DateUtils.formatElapsedTime(currentTime / 1000));
    }

    @Override
    public void onVideoUpdateProgress(int progress) {
        mFusionPlayerModel.setProgress(progress);
    }

    /**
     * Removing before posting keeps at most one pending timer, so each call restarts the full 1000
     * ms countdown.
     */
    public void postDelayLoading() {
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        mHandler.postDelayed(mDelayLoadingRunnable, DELAY_TIME);
        Log.d(TAG, "postDelayLoading");
    }

    /**
     * Also clears buffering, so cancelling hides an indicator the runnable may already have shown.
     */
    public void removeDelayLoading() {
        Log.d(TAG, "removeDelayLoading");
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        mFusionPlayerModel.setBuffering(false);
    }

    //供上报监控使用
    public void setActivityId(long activityId) {
        // Error events raised before this call carry activity_id 0.
        this.mActivityId = activityId;
    }

}
