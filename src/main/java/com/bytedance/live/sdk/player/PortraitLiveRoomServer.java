/*
 * Runs one portrait live room: once room data arrives, it builds the player session, starts the
 * room-data and comment pollers, and routes every EventBus message to the attached player, comment
 * list, ad page and menu dialogs. The views and dialogs are attached through the setters, and the
 * player view must be set before start() for requestRoomDataSuccess to initialise the player.
 * Shared fields, most of them inherited, are read by the pollers' callbacks and by
 * onReceiveMessage, so teardown nulls them in destroy(). closeRoom ends everything.
 * closeRoomKeepFloat stops polling but leaves the player running, and destroy keeps the player,
 * model, view and event bus alive while a floating window is showing.
 */
package com.bytedance.live.sdk.player;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.live.common.utils.StringUtils;
import com.bytedance.live.sdk.player.logic.FloatManager;

import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 竖屏直播间
 * 1.整个直播间的数据中心，数据从这里出发
 * 2.播放器相关的生命周期方法
 */

public class PortraitLiveRoomServer extends com.bytedance.live.sdk.player.AbstractRoomServer {

    /**
     * Built in setPortraitPlayerView, or taken from the view when returning from a floating
     * window. destroy() clears it only when no floating window is showing.
     */
    private com.bytedance.live.sdk.player.PortraitPlayer mPlayer;
    private com.bytedance.live.sdk.player.model.PortraitPlayerModel mPlayerModel;
    private com.bytedance.live.sdk.player.view.PortraitPlayerView mPlayerView;
    private com.bytedance.live.sdk.player.view.PortraitCommentListView mPortraitCommentListView;
    private com.bytedance.live.sdk.player.view.PortraitCenterAdPageView mPortraitCenterAdPageView;
    private com.bytedance.live.sdk.player.dialog.ShoppingCardMenuDialog mShoppingCardMenuDialog;
    private com.bytedance.live.sdk.player.dialog.ImageTextMenuDialog mImageTextMenuDialog;
    private com.bytedance.live.sdk.player.dialog.ImageTextCardDialog mImageTextCardDialog;

    private com.bytedance.live.sdk.player.model.PortraitCommentModel mCommentModel;
    private Timer mReportTimer;
    /**
     * -1 means the cursor has not been seeded yet. The first history request seeds it from the
     * comment looper's first id, and each later page moves it to that page's last MsgId.
     */
    private long mOldestCommentId = -1;
    /**
     * Last network type passed to onNetChange. It starts as null, so the first callback can never
     * count as a recovery from NETWORK_NONE.
     */
    private com.bytedance.live.sdk.player.net.NetUtil.NetType mCurrentNetType;

    /**
     * Delay in milliseconds before the loading state is shown when start() takes the no-token
     * path.
     */
    public static final int DELAY_TIME = 1000;
    public final android.os.Handler mHandler = new android.os.Handler();
    /**
     * Shows buffering only if room data is still loading after DELAY_TIME. removeAndHideLoading
     * cancels it, so a fast load never flashes the spinner.
     */
    public final Runnable mDelayLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayerView != null) {
                android.widget.LinearLayout linearLayout = mPlayerView.findViewById(com.bytedance.live.sdk.R.id.portrait_loading_layout);
                if (linearLayout != null)
                    mPlayerModel.setBuffering(true);
            }
        }
    };
    private com.bytedance.live.sdk.player.model.PortraitPlayerModel.LiveRoomStatus mCurrentStatus;
    /**
     * Default toast text for the history limit. onLanguageChanged replaces it with the localised
     * string.
     */
    private String mPullingHistoricalCommentsLimit = "拉取历史评论已经达到上限";

    public PortraitLiveRoomServer(android.content.Context context, long activityId, String exchangedToken) {
        super(context, activityId, exchangedToken);
    }

    @Override
    protected void lostAudioFocus() {
        // The pause is deferred by 300 ms and sent as a LOST_AUDIO_PAUSE event, not applied to the
        // player directly.
        mHandler.postDelayed(this::sendLostAudioPause, 300);
    }

    private void sendLostAudioPause() {
        // The post is delayed, so it can run after destroy() has nulled the event bus; the null
        // check covers that case.
        if (mEventBus != null) {
            mEventBus.post(new com.bytedance.live.sdk.player.logic.data.MessageWrapper(com.bytedance.live.sdk.player.logic.data.MessageWrapper.Code.LOST_AUDIO_PAUSE, null));
        }
    }

    /**
     * Each polled page replaces the list: old comments are cleared first, then the page is added,
     * then the pinned comment is applied.
     */
    private void updateComment(org.json.JSONObject data) {
        deleteComments();
        addComments(data);
        addPinnedComment(data);
    }

    private void deleteComments() {
        mPortraitCommentListView.deleteComments(mCommentLooper);
    }

    private void addComments(org.json.JSONObject data) {
        // Reads the "Data" array of the polled payload; the comment looper is passed along to the
        // parser.
        java.util.List<com.bytedance.live.sdk.player.model.SingleCommentModel> models = com.bytedance.live.sdk.player.logic.CommentLooper.parseCommonCommentModel(data.optJSONArray("Data"), mCommentLooper);
        mPortraitCommentListView.addComments(models);
    }

    private void addPinnedComment(org.json.JSONObject data) {
        mPortraitCommentListView.setPinnedComment(com.bytedance.live.sdk.player.logic.CommentLooper.parseTopComment(data, mCommentLooper));
    }

    /**
     * Called by the shopping dialog when its tab emptiness changes. Hiding the menu button also
     * dismisses the dialog if it is currently added, so it is not left open with nothing to show.
     */
    private void setCardMenuButtonVisibility(Boolean value) {
        mEventBus.post(new com.bytedance.live.sdk.player.logic.data.MessageWrapper(com.bytedance.live.sdk.player.logic.data.MessageWrapper.Code.SET_CARD_MENU_BUTTON_VISIBILITY, value));
        if (!value)
            if (mShoppingCardMenuDialog.isAdded())
                mShoppingCardMenuDialog.dismiss();
    }

    /**
     * The total-count setting caps how much history the list may hold; 0 or less means no cap.
     * With a cap of 50 and 45 comments shown, remainCount is 5, so a page size of 20 is cut to 5.
     * At 50 shown, it toasts and stops loading instead.
     */
    private void getOldComment() {
        int one_time_old_comment_count = com.bytedance.live.sdk.player.CustomSettings.Holder.mSettings.getPullHistoryCommentTotalCount();
        android.util.Log.d("HERE", String.valueOf(one_time_old_comment_count));
        one_time_old_comment_count = one_time_old_comment_count > 0 ? one_time_old_comment_count : Integer.MAX_VALUE;
        int remainCount = one_time_old_comment_count - mPortraitCommentListView.getCommentCount();
        android.util.Log.d("HERE1", String.valueOf(remainCount));
        if (remainCount <= 0) {
            com.bytedance.live.sdk.util.ToastUtil.displayToastCenter(mContext, mPullingHistoricalCommentsLimit);
            mPortraitCommentListView.finishWithNoOldComment();
            return;
        }
        int requestCount = com.bytedance.live.sdk.player.CustomSettings.Holder.mSettings.getPullCommentCount();
        // A page-size setting of 0 or less falls back to 20 per request.
        requestCount = requestCount > 0 ? requestCount : 20;
        requestCount = Math.min(requestCount, remainCount);

        // Only the first history request seeds the cursor from the comment looper; later requests
        // reuse the id stored from the previous page.
        if (mOldestCommentId < 0) {
            mOldestCommentId = mCommentLooper.firstCommentId();
        }
        mServiceApi.requestOldComments(mOldestCommentId, requestCount, new com.bytedance.live.sdk.player.ServiceApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The response can arrive after destroy() has nulled mServiceApi; in that case
                    // it is dropped.
                    if (mServiceApi == null) return;
                    org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                    org.json.JSONObject content = jsonObject.optJSONObject("Result");
                    org.json.JSONArray dataArray = content == null ? null : content.optJSONArray("Data");
                    // A missing Result, a missing or empty page means there is no older history. The
                    // list is told to stop its load-more state.
                    if (dataArray == null || dataArray.length() == 0) {
                        mPortraitCommentListView.finishWithNoOldComment();
                        return;
                    }

                    int dataLength = dataArray.length();
                    // The last entry's MsgId becomes the cursor for the next history request, so
                    // successive pulls walk further back.
                    mOldestCommentId = dataArray.getJSONObject(dataLength - 1).optJSONObject("Common").optLong("MsgId");

                    java.util.List<com.bytedance.live.sdk.player.model.SingleCommentModel> models = com.bytedance.live.sdk.player.logic.CommentLooper.parseCommonCommentModel(dataArray, mCommentLooper);
                    mPortraitCommentListView.addOldComments(models);
                } catch (org.json.JSONException e) {
                    // A malformed page ends the load-more state, the same as an empty one.
                    e.printStackTrace();
                    if (mPortraitCommentListView != null) {
                        mPortraitCommentListView.finishWithNoOldComment();
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // A failed request also ends the load-more state, so the list does not stay stuck
                // loading.
                if (mPortraitCommentListView != null) {
                    mPortraitCommentListView.finishWithNoOldComment();
                }
                android.util.Log.d("RoomService", "Load history comment fail, errCode: " + errCode + ", errMsg: " + errMsg);
            }
        });
    }

    public void play() {
        // Starts only if the player is not already playing, the stream has not ended, and the
        // preview URL is not flagged empty, so repeated calls are no-ops.
        if (!mPlayer.isPlaying() && !mPlayer.isEnd() && !mPlayerModel.isForceShowUrlEmpty) {
            mPlayer.play();
            mPlayerModel.setPlaying(true);
            if (mPlayer.isVideo()) {
                // For video, the control bar is hidden while playing; pause() shows it again.
                mPlayerModel.setControlBarVisible(false);
            }
        }
    }

    public void pause() {
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mPlayerModel.setPlaying(false);
            if (mPlayer.isVideo()) {
                // The pending auto-hide is cancelled before the bar is shown, so a hide already
                // scheduled cannot hide it again while paused.
                mPlayerModel.cancelHideControlBar();
                mPlayerModel.setControlBarVisible(true);
            }
        }
    }

    private void initCommentList() {
        // Comment polling starts only from requestRoomDataSuccess, and only when a comment list
        // view is attached.
        mCommentLooper.startPollingComment();
    }

    /**
     * Runs once room data is available. It logs the start of play, pushes room data into the view,
     * may show the one-time mobile-network toast, then starts the room-data poller, the network
     * listener and the minute report.
     */
    private void initPlayer(long activityId, String exchangedToken, org.json.JSONObject data) {
        // 可重复进行注册
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
        org.json.JSONObject jsonObject = data.optJSONObject("Basic");
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        if (jsonObject != null) {
            params.put("PlayStatus", String.valueOf(jsonObject.optInt("Status")));
        }
        sendEventLog("unfinished_start_play", params);
        mPlayerView.setRoomData(data);

        // The cover counts as shown when the room has ended, or when it is a preview with no vid
        // and the preview prompt enabled. The mobile-data toast is skipped in those cases.
        boolean showCover = mPlayerModel.getLiveRoomStatus() == com.bytedance.live.sdk.player.model.PortraitPlayerModel.LiveRoomStatus.END ||
                ((mPlayerModel.getLiveRoomStatus() == com.bytedance.live.sdk.player.model.PortraitPlayerModel.LiveRoomStatus.FORE_SHOW && TextUtils.isEmpty(mPlayerModel.getVid()) && mPlayerModel.isPreviewPromptEnable()));
        // hasShowNonWiFi is static, so the toast appears at most once per process across rooms,
        // and only when the setting allows it.
        if (!com.bytedance.live.sdk.player.model.PortraitPlayerModel.hasShowNonWiFi && com.bytedance.live.sdk.player.net.NetUtil.getNetWorkState(mContext) == com.bytedance.live.sdk.player.net.NetUtil.NetType.NETWORK_MOBILE
                && com.bytedance.live.sdk.player.CustomSettings.Holder.mSettings.isShowNonWiFiToast() && !showCover) {
            com.bytedance.live.sdk.player.model.PortraitPlayerModel.hasShowNonWiFi = true;
            mEventBus.post(new com.bytedance.live.sdk.player.logic.data.MessageWrapper(com.bytedance.live.sdk.player.logic.data.MessageWrapper.Code.SHOW_NON_WIFI_TOAST, null));
            // Coming back from a floating window keeps the stream visible instead of covering it.
            // The flag is then cleared so the next entry behaves normally.
            if (!mIsFromFloatWindow)
                mPlayerModel.setCoverImageShow(true);
        }
        mIsFromFloatWindow = false;
        sendEventLog("start_play");
        // The poller is built with the room's TTL and posts its results to this object's event bus
        // as POLLING_DATA.
        mRoomDataLooper = new com.bytedance.live.sdk.player.logic.RoomDataLooper(data.optInt("TTL"), activityId, exchangedToken);
        mRoomDataLooper.setEventBus(mEventBus);
        startNetworkListen();
        startPostEventLogEveryMinutes();
    }

    private void resetPlayerModel() {
        // Only the mobile back image is cleared when a player comes back from a floating window.
        mPlayerModel.setMobileBackImage("");
    }

    /**
     * The first "playing" log fires immediately (delay 0), then every 60000 ms on the Timer's own
     * thread. The null check keeps repeated initPlayer calls from stacking timers; destroy() nulls
     * the field so a new room can create one.
     */
    private void startPostEventLogEveryMinutes() {
        if (mReportTimer == null) {
            mReportTimer = new Timer();
            mReportTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendEventLog("playing");
                }
            }, 0, 60000L);
        }
    }

    @Override
    public void start() {
        // A non-empty exchanged token takes the getRoomData path. Otherwise the delayed loading
        // state is armed, a creation event with the activity id is logged, and the base start
        // runs.
        if (mExchangedToken != null && !TextUtils.isEmpty(mExchangedToken)) {
            getRoomData(mExchangedToken);
        } else {
            mHandler.postDelayed(mDelayLoadingRunnable, DELAY_TIME);
            org.json.JSONObject param = new org.json.JSONObject();
            try {
                param.put("activity_id", mActivityId);
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }
            com.bytedance.live.sdk.log.Logger.onEvent("sdk_player_create_portrait", param);
            super.start();
        }
    }

    /**
     * 关闭房间，销毁数据
     */
    @Override
    public void closeRoom() {
        android.util.Log.d("RoomService", "closeRoom: ");

        // The model is taken from the player, so a non-null model implies a player to release.
        if (mPlayerModel != null) {
            if (mPlayerModel.isPlaying()) {
                mPlayerModel.setPlaying(false);
            }
            sendEventLog("end_play");
            // Releasing the player and model here is what separates closeRoom from
            // closeRoomKeepFloat, which leaves playback running.
            mPlayer.release();
            mPlayerModel.release();
        }

        if (mRoomDataLooper != null) {
            mRoomDataLooper.stopPolling();
        }

        if (mCommentLooper != null) {
            mCommentLooper.stopPolling();
        }
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        // Cancelling stops the minute report; destroy() then nulls the timer.
        if (mReportTimer != null) {
            mReportTimer.cancel();
        }

        if (mNetBroadcastReceiver != null) {
            // destroy() nulls the receiver afterwards, so a second close does not unregister it
            // again.
            mContext.unregisterReceiver(mNetBroadcastReceiver);
        }
        // The base close runs before destroy() nulls the shared fields.
        super.closeRoom();
        destroy();
    }

    /**
     * 关闭屏幕，显示悬浮窗时使用
     */
    public void closeRoomKeepFloat() {
        android.util.Log.d("RoomService", "closeRoomKeepFloat: ");
        // It marks the room closed but skips releasing the player and super.closeRoom(), so a
        // floating window can keep playing the same stream.
        mIsCloseRoom = true;
        if (mRoomDataLooper != null) {
            mRoomDataLooper.stopPolling();
        }

        if (mCommentLooper != null) {
            mCommentLooper.stopPolling();
        }
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        if (mReportTimer != null) {
            mReportTimer.cancel();
        }

        if (mNetBroadcastReceiver != null) {
            mContext.unregisterReceiver(mNetBroadcastReceiver);
        }

        destroy();
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        // Everything tied to this room screen is dropped. While FloatManager.sIsFloating is true,
        // the event bus, player, model and view are kept for the floating window, and
        // setPortraitPlayerViewFromFloatWindow reattaches them.
        super.destroy();
        android.util.Log.d("RoomService", "destroy: ");
        mNetBroadcastReceiver = null;
        mServiceApi = null;
        mRoomDataLooper = null;
        mPortraitCommentListView = null;
        mPortraitCenterAdPageView = null;
        mShoppingCardMenuDialog = null;
        mImageTextMenuDialog = null;
        mImageTextCardDialog = null;
        mCommentLooper = null;
        mCommentModel = null;
        mReportTimer = null;

        if (!FloatManager.sIsFloating) {
            mEventBus = null;
            android.util.Log.d("RoomService", "destroy player: ");
            mPlayer = null;
            mPlayerModel = null;
            mPlayerView = null;
        }
    }

    /**
     * Creates a fresh player bound to the view and this room's event bus and activity id. It must
     * run after the event bus exists, and before start() for initPlayer to run.
     */
    public void setPortraitPlayerView(com.bytedance.live.sdk.player.view.PortraitPlayerView playerView) {
        mPlayerView = playerView;
        mPlayer = new com.bytedance.live.sdk.player.PortraitPlayer(mContext, mPlayerView);
        mPlayer.setEventBus(mEventBus);
        mPlayer.setActivityId(mActivityId);
        mPlayerModel = mPlayer.getPortraitPlayerModel();
        mLanguageManager.addListener(mPlayerModel);
        mPlayerView.setPlayer(mPlayer);

        // The speed model wraps the same player, so speed changes from the view act on this
        // player.
        com.bytedance.live.sdk.player.model.SettingSpeedModel model = new com.bytedance.live.sdk.player.model.SettingSpeedModel(mPlayer);
        mLanguageManager.addListener(model);
        mPlayerView.setSpeedModel(model);
    }

    /**
     * Reuses the player the floating window was playing instead of creating one. Only its event
     * bus is rebound, and audio focus is requested again.
     */
    public void setPortraitPlayerViewFromFloatWindow(com.bytedance.live.sdk.player.view.PortraitPlayerView playerView) {
        mPlayerView = playerView;
        mPlayer = mPlayerView.getPlayer();
        mPlayer.setEventBus(mEventBus);
        mPlayerModel = mPlayer.getPortraitPlayerModel();
        mLanguageManager.addListener(mPlayerModel);
        mLanguageManager.addListener(mPlayerView.getSpeedModel());
        resetPlayerModel();
        requestAudioFocus();
    }

    public void setPortraitCommentListView(com.bytedance.live.sdk.player.view.PortraitCommentListView view) {
        mPortraitCommentListView = view;
        mPortraitCommentListView.setEventBus(mEventBus);
        // This comment model is later handed to the image-text menu dialog, so this setter must
        // run before setImageTextMenuDialog or that dialog gets null.
        mCommentModel = mPortraitCommentListView.getPortraitCommentModel();

        mLanguageManager.addListener(mPortraitCommentListView);
        mLanguageManager.addListener(mPortraitCommentListView.getPortraitCommentModel());
    }

    public void setShoppingCardMenuDialog(com.bytedance.live.sdk.player.dialog.ShoppingCardMenuDialog shoppingCardMenuDialog) {
        this.mShoppingCardMenuDialog = shoppingCardMenuDialog;
        // The dialog reports empty tabs through setCardMenuButtonVisibility, which also hides the
        // menu button.
        mShoppingCardMenuDialog.setEmptyTabCallBack(this::setCardMenuButtonVisibility);
        mLanguageManager.addListener(mShoppingCardMenuDialog);
    }

    public void setImageTextMenuDialog(com.bytedance.live.sdk.player.dialog.ImageTextMenuDialog imageTextMenuDialog) {
        this.mImageTextMenuDialog = imageTextMenuDialog;
        this.mImageTextMenuDialog.setEventBus(mEventBus);
        this.mImageTextMenuDialog.setCommentModel(mCommentModel);
        mLanguageManager.addListener(mImageTextMenuDialog);
    }

    public void setImageTextCardDialog(com.bytedance.live.sdk.player.dialog.ImageTextCardDialog imageTextCardDialog) {
        this.mImageTextCardDialog = imageTextCardDialog;
        this.mImageTextCardDialog.setEventBus(mEventBus);
        mLanguageManager.addListener(imageTextCardDialog);
    }

    public void setPortraitCenterAdPageView(com.bytedance.live.sdk.player.view.PortraitCenterAdPageView mPortraitCenterAdPageView) {
        this.mPortraitCenterAdPageView = mPortraitCenterAdPageView;
        this.mPortraitCenterAdPageView.setEventBus(mEventBus);
    }

    public boolean isNetError() {
        // False when no player model is attached yet or after destroy().
        return mPlayerModel != null && mPlayerModel.isNetworkError();
    }

    /**
     * 系统的网络状态变化
     *
     * @param type NetType
     */
    @Override
    public void onNetChange(com.bytedance.live.sdk.player.net.NetUtil.NetType type) {
        // 断网后重连回调
        if (mCurrentNetType == com.bytedance.live.sdk.player.net.NetUtil.NetType.NETWORK_NONE && type != mCurrentNetType) {
            android.util.Log.i("RoomService", "net recovery");
            if (mPlayerModel != null) {
                if (mPlayerModel.isNetworkError() && isNetworkAvailable(mContext)) {
                    mPlayerModel.setNetworkError(false);
                    mPlayerModel.setPlaying(true);
                    mPlayer.play();
                }
            }
        }

        switch (type) {
            case NETWORK_MOBILE:
                boolean showCover = mPlayerModel.getLiveRoomStatus() == com.bytedance.live.sdk.player.model.PortraitPlayerModel.LiveRoomStatus.END ||
                        ((mPlayerModel.getLiveRoomStatus() == com.bytedance.live.sdk.player.model.PortraitPlayerModel.LiveRoomStatus.FORE_SHOW && TextUtils.isEmpty(mPlayerModel.getVid()) && mPlayerModel.isPreviewPromptEnable()));
                // The toast needs a change into mobile data (not mobile to mobile), the setting
                // on, and no cover showing. It also clears the error and buffering flags.
                if (com.bytedance.live.sdk.player.CustomSettings.Holder.mSettings.isShowNonWiFiToast() && mPlayerModel != null && !com.bytedance.live.sdk.player.model.PortraitPlayerModel.hasShowNonWiFi && mCurrentNetType != type && !showCover) {
                    com.bytedance.live.sdk.player.model.PortraitPlayerModel.hasShowNonWiFi = true;
                    mPlayerModel.setNetworkError(false);
                    mPlayerModel.setBuffering(false);
                    mEventBus.post(new com.bytedance.live.sdk.player.logic.data.MessageWrapper(com.bytedance.live.sdk.player.logic.data.MessageWrapper.Code.SHOW_NON_WIFI_TOAST, null));
                }
                break;
            default:
                break;
        }
        // Stored last, so the checks above compare against the previous type.
        mCurrentNetType = type;
    }

    /**
     * 语言变化改变，更新文字
     */
    @Override
    public void onLanguageChanged(com.bytedance.live.sdk.player.logic.LanguageManager.LANGUAGE language, int index, Properties properties) {
        // Only the history-limit toast text is localised here; other components get their own
        // language callbacks.
        mPullingHistoricalCommentsLimit = properties.getProperty("pulling_historical_comments_limit");
    }

    /**
     * MAIN delivery lets these handlers update views even when the event is posted from a polling
     * or network thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(com.bytedance.live.sdk.player.logic.data.MessageWrapper msg) {
        switch (msg.mCode) {
            case POLLING_DATA:
                org.json.JSONObject result = null;
                try {
                    // POLLING_DATA carries the raw response string. A parse failure or a missing
                    // "Result" ends handling before anything is updated.
                    result = new org.json.JSONObject((String) msg.mData).optJSONObject("Result");
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
                if (result == null) return;

                if (mServiceApi != null) {
                    mServiceApi.setConfig(result);
                }
                if (mPlayerModel != null) {
                    mPlayerModel.setPlayerData(result);
                    if (mListener != null) {
                        // The listener receives the status value after the model has applied the
                        // new data.
                        mListener.liveRoomStatusChange(mPlayerModel.getLiveRoomStatus().value);
                    }
                }

                org.json.JSONObject jsonObject = result.optJSONObject("Basic");
                if (mPortraitCommentListView != null) {
                    // The presenter's chat colour is stored under "HostCommentColor" in the shared
                    // RamDataMap, and only when a comment list is attached.
                    String presenterChatColor = jsonObject.optString("PresenterChatColor");
                    if (!StringUtils.isEmpty(presenterChatColor))
                        com.bytedance.live.common.data.RamDataMap.getInstance().setData("HostCommentColor",presenterChatColor);
                }
                if (mShareModel != null) {
                    // Sharing is enabled only when CanShare equals 2.
                    mShareModel.setEnableShare(jsonObject.optInt("CanShare") == 2);
                }

                // The same "Menus" object feeds the banner, dialogs and floating views; the ad
                // page and comment model get the whole result.
                org.json.JSONObject menus = result.optJSONObject("Menus");
                if (mAccountBannerModel != null) {
                    mAccountBannerModel.setData(menus);
                }
                if (mCommentModel != null) {
                    mCommentModel.setConfigData(result);
                }
                if (mImageTextCardDialog != null) {
                    mImageTextCardDialog.setTabTitle(menus);
                }
                if (mShoppingCardMenuDialog != null) {
                    mShoppingCardMenuDialog.setData(menus);
                }
                if (mFloatingShoppingCardView != null) {
                    mFloatingShoppingCardView.setData(menus);
                }
                if (mFloatingAdView != null) {
                    mFloatingAdView.setData(menus);
                }
                if (mPortraitCenterAdPageView != null) {
                    mPortraitCenterAdPageView.setData(result);
                }
                if (mImageTextMenuDialog != null) {
                    mImageTextMenuDialog.setData(menus);
                }
                break;
            case STATUS_CHANGED:
                if (mServiceApi != null) {
                    if (mPlayer != null) {
                        // The status switch is logged only while the service API and player are
                        // both still attached.
                        sendEventLog("status_switch");
                    }
                }
                break;
            case PLAY_OR_PAUSE:
                if ((Boolean) msg.mData) {
                    // Audio focus is requested only when the event asks to play.
                    requestAudioFocus();
                }
                break;
            case GET_OLD_COMMENT:
                getOldComment();
                break;
            case POLLING_COMMENT:
                updateComment((org.json.JSONObject) msg.mData);
                // The image-text card gets polled comments only while the image-text menu dialog
                // is added.
                if (mImageTextCardDialog != null) {
                    if (mImageTextMenuDialog.isAdded()) {
                        mImageTextCardDialog.setData((org.json.JSONObject) msg.mData);
                    }
                }
                break;
            case HIDE_COMMENT_LIST:
                mPortraitCommentListView.setVisibility(View.GONE);
                break;
            case SHOW_COMMENT_LIST:
                // Polling restarts only on an actual GONE to VISIBLE change, so repeated show
                // events do not start it again.
                if (mPortraitCommentListView.getVisibility() == View.GONE) {
                    mPortraitCommentListView.setVisibility(View.VISIBLE);
                    mCommentLooper.startPollingComment();
                }
                break;
            case SELECT_LANGUAGE:
                android.util.Pair pair = (android.util.Pair) msg.mData;
                // A non-null second element is a list used to initialise the language components.
                // Otherwise the first element is applied as the current language.
                if (pair.second != null) {
                    mLanguageManager.initComponent((java.util.ArrayList) pair.second);
                } else {
                    mLanguageManager.setCurLanguage((com.bytedance.live.sdk.player.logic.LanguageManager.LANGUAGE) pair.first);
                }
                break;
            case SEND_NEW_COMMENT:
                // The text from the event is sent through the service API.
                mServiceApi.sendComment((String) msg.mData, mContext);
                break;
            case REQUEST_COMMENT:
                if (mCommentLooper != null) {
                    mCommentLooper.requestComment();
                }
                break;
            default:
                break;
        }
    }

    public com.bytedance.live.sdk.player.model.PortraitPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    @Override
    protected void removeAndHideLoading() {
        // Cancelling first stops a pending delayed runnable from turning buffering back on after
        // loading has finished.
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        if (mPlayerView != null) {
            android.widget.LinearLayout linearLayout = mPlayerView.findViewById(com.bytedance.live.sdk.R.id.portrait_loading_layout);
            if (linearLayout != null && getPlayerModel() != null) {
                getPlayerModel().setBuffering(false);
            }
        }
    }

    public com.bytedance.live.sdk.player.view.PortraitPlayerView getPlayerView() {
        return mPlayerView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void requestRoomDataSuccess() {
        // The service API is set up first because initPlayer, the comment history and the
        // POLLING_DATA handling use it. The loading state is cleared last, once every attached
        // component has its data.
        initServiceApi();
        if (mLanguageModel != null) {
            mLanguageModel.setData(mRoomData.optJSONObject("Basic"));
        }
        if (mPlayerView != null) {
            initPlayer(mActivityId, mExchangedToken, mRoomData);
        }
        // 通过回调告诉用户是否可以进入直播间
        if (mListener != null) {
            // The listener is called after the player is initialised, so it sees a prepared room.
            mListener.onGetRoomDataSuccess(mRoomData);
        }

        if (mPortraitCommentListView != null) {
            initCommentList();
        }
        if (mPortraitCenterAdPageView != null) {
            mPortraitCenterAdPageView.setData(mRoomData);
        }
        if (mAccountBannerModel != null) {
            mAccountBannerModel.setData(mRoomData.optJSONObject("Menus"));
        }
        removeAndHideLoading();
    }

    public boolean isRegister() {
        // Delegates to the service API with this room's context.
        return mServiceApi.checkHasRegistered(mContext);
    }

    public boolean isCommentEnabled() {
        // Reports false once destroy() has nulled the service API.
        if (mServiceApi != null) {
            return mServiceApi.isCommentEnabled();
        }
        return false;
    }
}
