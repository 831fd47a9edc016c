/*
 * Runs one live room on top of AbstractRoomServer: it binds a FusionPlayer to a PlayerView, feeds
 * polled room data and comments into the view models, and turns player and comment events from the
 * event bus into listener callbacks and service requests. start() either falls back to the base
 * start with a delayed loading indicator or fetches room data with the exchanged token. Whichever
 * of requestRoomDataSuccess and setPlayerView runs second calls initPlayer, which registers for
 * bus messages, creates the RoomDataLooper, listens for network changes and starts the per-minute
 * "playing" log. closeRoom releases the player, while closeRoomKeepFloat only stops the loops so
 * the player can keep running in a float window.
 */
package com.bytedance.live.sdk.player;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.logic.CommentLooper;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.RoomDataLooper;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.PageCenterAdModel;
import com.bytedance.live.sdk.player.net.NetUtil;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.HashMap;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间服务：处理播放器、轮询数据与评论相关的事件，
 * 事件通过 mEventBus 转发至此类处理
 */

public class TVULiveRoomServer extends AbstractRoomServer {

    /**
     * Delay in milliseconds before the loading layout appears, so a room that loads within one
     * second never shows it.
     */
    public static final int DELAY_TIME = 1000;

    /**
     * 拉取历史评论达到上限时的提示文本
     */
    private String mPullingHistoricalCommentsLimitText = "拉取历史评论已经达到上限";

    /**
     * 最多能拉取历史评论的条数
     */
    private int mHistoryMaxCommentCount = Integer.MAX_VALUE;

    /**
     * 已拉取到的最早一条评论的id
     */
    private long mOldestCommentId = -1;

    /**
     * mPlayer and mPlayerModel are always assigned together in the two setPlayerView methods, and
     * the model is the player's own, so code that checks only one of them relies on this pairing.
     */
    private FusionPlayer mPlayer;
    private FusionPlayerModel mPlayerModel;
    private PlayerView mPlayerView;
    /**
     * Last type seen by onNetChange; null until the first call, so the first change can never
     * count as a recovery from NETWORK_NONE.
     */
    private NetUtil.NetType mCurrentNetType;

    /**
     * Created once by startPostEventLogEveryMinutes, cancelled by both close methods and nulled by
     * destroy.
     */
    private Timer mReportTimer;
    private PageCenterAdModel mPageCenterAdModel;
    private CommentModel mCommentModel;
    private MenuPagerModel mMenuPagerModel;

    /**
     * Last status value passed to liveRoomStatusChange; starting at -1 makes the first polled
     * status that differs from -1 trigger the callbacks.
     */
    private int mCurrentStatus = -1;


    public TVULiveRoomServer(Context context, long activityId, String exchangedToken) {
        super(context, activityId, exchangedToken);

    }

    /**
     * 延迟显示加载中布局
     */
    public final Handler mHandler = new Handler();
    /**
     * Posted by start() with DELAY_TIME and cancelled by removeAndHideLoading, so it only makes
     * the loading layout visible if room data is still missing after the delay.
     */
    public final Runnable mDelayLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayerView != null) {
                LinearLayout mLoadingLayout = (LinearLayout) mPlayerView.findViewById(R.id.loading_layout);
                if (mLoadingLayout != null)
                    mLoadingLayout.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * The bus is checked because this runs 300 ms after lostAudioFocus, and destroy may have
     * nulled mEventBus in the meantime.
     */
    private void postLostAudioPauseMessage() {
        if (null != mEventBus) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.LOST_AUDIO_PAUSE, null));
        }
    }

    /**
     * Called only after both room data and a player view exist; the isRegistered check is needed
     * because this can run more than once, and EventBus throws when the same subscriber is
     * registered twice.
     */
    private void initPlayer(long activityId, String serverUrl, JSONObject data) {

        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        initServiceApi();

        JSONObject basicData = data.optJSONObject("Basic");
        HashMap<String, String> logMap = new HashMap<>();
        if (basicData != null) {
            logMap.put("PlayStatus", String.valueOf(basicData.optInt("Status")));
        }
        // PlayStatus comes from Basic.Status; optInt yields 0 when the key is missing, and the
        // entry is omitted when Basic itself is absent.
        sendEventLog("unfinished_start_play", logMap);

        mPlayerModel.setData(data);

        // On mobile data the model is flagged non-WiFi and the cover is shown, except when the
        // view was just taken over from the float window.
        if (NetUtil.getNetWorkState(mContext) == NetUtil.NetType.NETWORK_MOBILE) {
            //非wifi环境
            mPlayerModel.setNonWIFI(true);
            //从悬浮窗返回时不显示封面
            if (!mIsFromFloatWindow) {
                mPlayerModel.setCoverImageShow(true);
            }
        }
        // Reset after every init so a later init shows the cover again on mobile data.
        mIsFromFloatWindow = false;
        sendEventLog("start_play");
        // The looper interval comes from the room data's TTL; optInt gives 0 when the key is
        // absent.
        mRoomDataLooper = new RoomDataLooper(data.optInt("TTL"), activityId, serverUrl);
        mRoomDataLooper.setEventBus(mEventBus);

        startNetworkListen();

        startPostEventLogEveryMinutes();

    }


    /**
     * The null check keeps a single timer even though initPlayer can run several times;
     * java.util.Timer runs the task on its own background thread.
     */
    private void startPostEventLogEveryMinutes() {
        //定时器
        if (mReportTimer == null) {
            mReportTimer = new Timer();
            TimerTask mPostEventLogTask = new TimerTask() {
                @Override
                public void run() {
                    sendEventLog("playing");
                }
            };
            // 每分钟上报一次
            mReportTimer.schedule(mPostEventLogTask, 0, 1 * 60 * 1000);
        }
    }


    /**
     * Requires setPlayerView to have run first, since mPlayerModel and mPlayerView are used
     * without null checks.
     */
    public void adjustPlayer(AppCompatActivity context, int marginHorizontal, int playerHeight, int playerWidth) {
        // Landscape is judged from the requested orientation, not the current configuration.
        boolean isLandscape = context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mPlayerModel.setFullScreen(isLandscape);
        FrameLayout.LayoutParams topBarParams = (FrameLayout.LayoutParams) mPlayerView.getTopBar().getLayoutParams();
        FrameLayout.LayoutParams bottomBarParams = (FrameLayout.LayoutParams) mPlayerView.getBottomBar().getLayoutParams();

        // Both bars get 50 dp in landscape and 44 dp in portrait, converted to pixels before being
        // stored.
        int barHeight = isLandscape ? 50 : 44;
        topBarParams.height = bottomBarParams.height = (int) UIUtil.dip2px(mContext, barHeight);

        // The player's margins and size are written into its existing layout params object.
        ViewGroup.MarginLayoutParams playerParams = (ViewGroup.MarginLayoutParams) mPlayerView.getLayoutParams();
        playerParams.leftMargin = marginHorizontal;
        playerParams.rightMargin = marginHorizontal;
        playerParams.height = playerHeight;
        playerParams.width = playerWidth;
    }

    /**
     * 关闭直播间并释放播放器
     */
    @Override
    public void closeRoom() {
        // Playback is marked stopped and end_play is logged before release, so the log still sees
        // a live player and model.
        if (mPlayerModel != null) {
            if (mPlayerModel.isIsPlaying()) {
                mPlayerModel.setIsPlaying(false);
            }
            sendEventLog("end_play");

            mPlayer.release();
            mPlayerModel.release();
        }

        if (mRoomDataLooper != null)
            mRoomDataLooper.stopPolling();


        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }

        if (mReportTimer != null)
            mReportTimer.cancel();
        // destroy nulls the receiver afterwards, so a second close does not unregister it again;
        // Android throws IllegalArgumentException for a receiver that is not registered.
        if (mNetBroadcastReceiver != null)
            mContext.unregisterReceiver(mNetBroadcastReceiver);

        // The base close runs before destroy, while the fields destroy clears are still set.
        super.closeRoom();

        destroy();

    }


    /**
     * Stops polling, logging and network listening but neither releases the player nor calls
     * super.closeRoom, so playback can continue in a float window.
     */
    public void closeRoomKeepFloat() {
        mIsCloseRoom = true;

        if (mRoomDataLooper != null)
            mRoomDataLooper.stopPolling();

        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }

        if (mReportTimer != null)
            mReportTimer.cancel();
        if (mNetBroadcastReceiver != null)
            mContext.unregisterReceiver(mNetBroadcastReceiver);


        destroy();

    }

    @Override
    public void destroy() {
        super.destroy();
        mNetBroadcastReceiver = null;
        mServiceApi = null;
        mRoomDataLooper = null;
        mReportTimer = null;
        mPageCenterAdModel = null;
        mCommentModel = null;
        mMenuPagerModel = null;

        // While a float window is showing, the bus, player, model and view survive, so
        // setPlayerViewFromFloatWindow can reuse the same player.
        if (!FloatManager.sIsFloating) {
            mEventBus = null;
            mPlayer = null;
            mPlayerModel = null;
            mPlayerView = null;

        }
    }

    public FusionPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    public PlayerView getPlayerView() {
        return mPlayerView;
    }

    public boolean isNetError() {
        return mPlayerModel != null && mPlayerModel.isNetworkError();
    }

    /**
     * Playback is paused through the bus after 300 ms instead of directly, so the PLAY_OR_PAUSE
     * handling elsewhere stays the single path.
     */
    @Override
    protected void lostAudioFocus() {
        // 延迟300ms发送失去音频焦点的暂停消息
        mHandler.postDelayed(this::postLostAudioPauseMessage, 300);
    }

    /**
     * mListener is not checked here, so it must be set before the full-screen button can be used.
     */
    public void onClickFullScreen() {
        mListener.onFullScreenChange();
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int failReason, Properties properties) {
        // Only the comment-limit text is language-dependent here; it is shown by the
        // SEARCH_COMMENT toast.
        mPullingHistoricalCommentsLimitText = properties.getProperty("pulling_historical_comments_limit");

    }

    @Override
    public void onNetChange(NetUtil.NetType type) {


        // With forced auto-play on and the fore-show finished, every network change is ignored,
        // and mCurrentNetType is not updated either.
        if (CustomSettings.Holder.mSettings.isForceShowAutoPlay()
                && mPlayerModel != null && mPlayerModel.isForeShowComplete()
                && mPlayerModel.getStatus() == FusionPlayerModel.PlayStatus.FORE_SHOW) {
            return;
        }

        //从什么都没有网获取到了有网操作
        if (mCurrentNetType == NetUtil.NetType.NETWORK_NONE && type != mCurrentNetType) {

            Log.i("RoomService", "net recovery");
            if (mPlayerModel != null && mPlayerModel.isNetworkError() && isNetworkAvailable(mContext)) {
                mPlayerModel.setNetworkError(false);
                mPlayer.play();
            }
        }

        // Only a switch to mobile sets the non-WiFi flag; moving to WiFi leaves the flag as it
        // was.
        switch (type) {
            case NETWORK_MOBILE:
                if (mPlayerModel != null &&
                        mCurrentNetType != type) {
                    mPlayerModel.setNonWIFI(true);
                }
                break;
            default:
                break;
        }
        // Updated last so the checks above compare against the previous type.
        mCurrentNetType = type;
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * 消息订阅者
     * 直播消息都在这里进行处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageWrapper message) {

        // All bus messages are dropped until a player view has been set, since every branch works
        // on player state.
        if (mPlayerModel == null) {
            return;
        }

        switch (message.mCode) {

            case POLLING_DATA:
                Log.d("RoomService", "polled data");
                JSONObject roomData = null;
                try {
                    // POLLING_DATA carries a JSON string whose Result object is the room data; a
                    // parse failure or missing Result ends handling for this poll.
                    roomData = new JSONObject((String) message.mData).optJSONObject("Result");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (roomData == null) {
                    Log.d("RoomService", "onReceiveMessage: POLLING_DATA null");
                    break;
                }

                mPlayerModel.setData(roomData);
                if (mServiceApi != null) {
                    mServiceApi.setConfig(roomData);

                }
                // Example: status moves from -1 to LIVE, giving liveRoomStatusChange(LIVE.value)
                // and playerStatusChange(1); later polls with the same status fire neither
                // callback.
                if (mPlayerModel.getStatus().value != mCurrentStatus) {
                    mCurrentStatus = mPlayerModel.getStatus().value;
                    mListener.liveRoomStatusChange(mPlayerModel.getStatus().value);
                    if (mCurrentStatus == FusionPlayerModel.PlayStatus.LIVE.value ||
                            CustomSettings.Holder.mSettings.isPlayBackAutoPlay()) {
                        mListener.playerStatusChange(1);
                    } else {
                        mListener.playerStatusChange(0);
                    }
                }
                JSONObject basic = roomData.optJSONObject("Basic");
                if (mShareModel != null) {
                    // Sharing is enabled only when CanShare is 2; any other value, including a
                    // missing key read as 0, disables it.
                    mShareModel.setEnableShare(basic.optInt("CanShare") == 2);
                }
                if (mCommentModel != null) {
                    mCommentModel.setCommentConfig(roomData);
                }
                if (mMenuPagerModel != null) {
                    mMenuPagerModel.setCommentPages(roomData);
                }
                if (mPageCenterAdModel != null) {
                    mPageCenterAdModel.updateAds(roomData);
                }
                if (mLiveAnnouncementView != null) {
                    mLiveAnnouncementView.setData(basic);
                }
                // Menus goes to three consumers, each of which receives null when the key is
                // absent.
                JSONObject menus = roomData.optJSONObject("Menus");
                if (mAccountBannerModel != null) {
                    mAccountBannerModel.setData(menus);
                }
                if (mFloatingShoppingCardView != null) {
                    mFloatingShoppingCardView.setData(menus);
                }
                if (mFloatingAdView != null) {
                    mFloatingAdView.setData(menus);
                }
                break;
            case POLLING_COMMENT:
                Log.d("RoomService", "polled comment");
                if (mCommentModel != null) {
                    // Unlike POLLING_DATA, this message carries an already parsed JSONObject.
                    mCommentModel.setComments((JSONObject) message.mData);
                }
                if (mMenuPagerModel != null) {
                    mMenuPagerModel.setImageTextData((JSONObject) message.mData);
                }
                break;
            case STATUS_CHANGED:
                // The status switch is logged only while both the service API and the player
                // exist.
                if (mServiceApi != null && mPlayer != null) {
                    sendEventLog("status_switch");
                }
                break;
            case REQUEST_COMMENT:
                if (mCommentLooper != null) {
                    mCommentLooper.requestComment();
                }
                break;

            case PLAY_OR_PAUSE:
                // Audio focus is requested only when playback starts; pausing leaves focus as it
                // is.
                boolean isPlaying = (boolean) message.mData;
                if (isPlaying) {
                    requestAudioFocus();
                }
                if (mListener != null) {
                    mListener.playerStatusChange(isPlaying ? 1 : 0);
                }
                break;
            case FULL_SCREEN:
                onClickFullScreen();
                break;
            case SHOW_SPEED_DIALOG:
                onSpeedButtonDidTouch();
                break;
            case USER_REPLAY:
                onReplayButtonDidTouch();
                break;
            case SEARCH_COMMENT:
                if (mCommentModel == null) {
                    break;
                }


                // A setting of 0 means unset and keeps the current cap, which starts at
                // Integer.MAX_VALUE.
                if (CustomSettings.Holder.mSettings.getPullHistoryCommentTotalCount() != 0) {
                    mHistoryMaxCommentCount = CustomSettings.Holder.mSettings.getPullHistoryCommentTotalCount();
                }

                // Example: cap 100 with 90 comments loaded gives a gap of 10; a pull-count setting
                // of 0 falls back to 20, then min(20, 10) requests 10. With 100 loaded the gap is
                // 0 and only the limit toast appears.
                int commentGap = mHistoryMaxCommentCount - mCommentModel.getItemCount();

                if (commentGap <= 0) {

                    Toast.makeText(mContext, mPullingHistoricalCommentsLimitText, Toast.LENGTH_SHORT).show();
                    break;
                }

                int commentCount = CustomSettings.Holder.mSettings.getPullCommentCount();
                int number = commentCount == 0 ? 20 : commentCount;

                number = Math.min(number, commentGap);

                // Only the first search reads the looper's first comment id, so mCommentLooper
                // must be set by then; later searches page from the last fetched id.
                if (mOldestCommentId < 0) {
                    mOldestCommentId = mCommentLooper.firstCommentId();
                }

                mServiceApi.requestOldComments(mOldestCommentId, number, new ServiceApi.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            Log.d("RoomService", "requestOldComments onSuccess: ");
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject content = jsonObject.optJSONObject("Result");
                            JSONArray dataArray = content == null ? null : content.optJSONArray("Data");
                            // An empty or missing Data array leaves the cursor unchanged, so the
                            // next search asks for the same page.
                            if (mCommentModel == null || dataArray == null || dataArray.length() == 0) {
                                return;
                            }
                            // The last element of the returned array becomes the cursor for the
                            // next request; a missing Common object here raises
                            // NullPointerException, which this catch does not handle.
                            mOldestCommentId = dataArray.getJSONObject(dataArray.length() - 1).optJSONObject("Common").optLong("MsgId");
                            mCommentModel.addOldComments(dataArray);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        // On failure only a log is written; the cursor and the model stay as they
                        // were.
                        Log.d("RoomService", "search comment fail: errCode: " + errCode + ", errMsg: " + errMsg);
                    }
                });

                break;
            case SEARCHED_COMMENT:
                Log.d("RoomService", "searched comment");
                if (mCommentModel != null) {
                    // Comments arriving through the bus are added without moving mOldestCommentId.
                    mCommentModel.addOldComments((JSONArray) message.mData);
                }
                break;
            case ON_THUMB_COMMENT:

                // The pair's first and second values go unchanged to the hot adapter's
                // onCommentThumbed.
                @SuppressWarnings("unchecked")
                Pair<Long, Boolean> thumbCommentPair = (Pair<Long, Boolean>) message.mData;
                if (mCommentModel != null) {
                    mCommentModel.getHotAdapter().onCommentThumbed(thumbCommentPair.first, thumbCommentPair.second);
                }
                break;
            case ON_THUMB_HOT_COMMENT:
                // Same pair layout as above, but passed to the common adapter.
                Pair<Long, Boolean> thumbMenuCommentPair = (Pair<Long, Boolean>) message.mData;
                if (mCommentModel != null) {
                    mCommentModel.getCommonAdapter().onCommentThumbed(thumbMenuCommentPair.first, thumbMenuCommentPair.second);
                }
                break;
        }
    }

    public void onReplayButtonDidTouch() {
        mListener.onReplayButtonDidTouch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume goes through play(), so its conditions decide whether playback actually restarts.
        play();
    }

    public void onSpeedButtonDidTouch() {
        mListener.onSpeedButtonDidTouch();
    }

    public void pause() {
        // Pausing reuses the model's tap handlers, which toggle playback, so it only runs while
        // playing; the control bar is shown first so the paused state stays visible.
        if (mPlayer != null && mPlayerModel.isIsPlaying()) {
            if (mPlayer.isVideo()) {
                mPlayerModel.setControlBarVisible(true);
                mPlayerModel.onClickPlayerView(null);
            } else {
                mPlayerModel.setControlBarVisible(true);
                mPlayerModel.playOrPauseVideo(null);
            }
        }
    }

    /**
     * Pauses the player directly instead of through the tap handlers and hides the control bar if
     * it is showing.
     */
    public void pauseWithOutBar() {
        if (mPlayer != null && mPlayerModel.isIsPlaying()) {
            mPlayer.pause();
            mPlayerModel.setIsPlaying(false);
            if (mPlayerModel.mControlBarVisible) {
                mPlayerModel.setControlBarVisible(false);
            }
        }
    }

    public void play() {
        // Playback is skipped when already playing, when the fore-show URL is flagged empty, or
        // when the player or video has ended; the start goes through the same toggle handlers as
        // pause().
        if (mPlayer != null && mPlayerModel != null &&
                !mPlayerModel.isIsPlaying() && !mPlayerModel.isForceShowUrlEmpty && !mPlayer.isEnd()) {
            if (mPlayerModel.isVideoEnd()) {
                return;
            }
            if (mPlayer.isVideo()) {
                mPlayerModel.onClickPlayerView(null);
            } else {
                mPlayerModel.playOrPauseVideo(null);
            }
        }
    }

    @Override
    protected void removeAndHideLoading() {
        // The pending runnable is removed first so a loading layout cannot appear after data has
        // arrived.
        mHandler.removeCallbacks(mDelayLoadingRunnable);

        if (mPlayerView != null) {
            LinearLayout mLoadingLayout = (LinearLayout) mPlayerView.findViewById(R.id.loading_layout);
            // The loading state is cleared through the model's buffering flag rather than by
            // hiding the layout directly.
            if (mLoadingLayout != null && getPlayerModel() != null)
                getPlayerModel().setBuffering(false);
        }

    }

    @Override
    protected void requestRoomDataSuccess() {

        // Language and banner models are filled before initPlayer, and the listener is told only
        // after the player is set up.
        if (mLanguageModel != null) {
            mLanguageModel.setData(mRoomData.optJSONObject("Basic"));
        }
        if (mAccountBannerModel != null) {
            mAccountBannerModel.setData(mRoomData.optJSONObject("Menus"));
        }
        // Without a view yet, initPlayer is left to setPlayerView, which checks for room data and
        // token.
        if (mPlayerView != null) {
            initPlayer(mActivityId, mExchangedToken, mRoomData);
        }
        if (mListener != null) {
            mListener.onGetRoomDataSuccess(mRoomData);
        }

        removeAndHideLoading();
    }

    public void setCommentLooper(CommentLooper commentLooper) {
        mCommentLooper = commentLooper;
    }

    public void setCommentModel(CommentModel commentModel) {
        this.mCommentModel = commentModel;
    }

    public void setMenuPagerModel(MenuPagerModel model) {
        this.mMenuPagerModel = model;
    }

    public void setPageCenterAdModel(PageCenterAdModel pageCenterAdModel) {
        mPageCenterAdModel = pageCenterAdModel;
    }

    public void setPlayerView(PlayerView playerView) {
        mPlayerView = playerView;

        // A new FusionPlayer is built for the view, and its speed and resolution models are
        // registered for language updates alongside it.
        FusionPlayer player = new FusionPlayer(mContext, playerView);
        mLanguageManager.addListener(player);
        mLanguageManager.addListener(player.getSettingSpeedModel());
        mLanguageManager.addListener(player.getSettingResolutionModel());
        player.setLanguageModel(mLanguageModel);
        player.setEventBus(mEventBus);
        mPlayer = player;
        mPlayer.setActivityId(mActivityId);
        mPlayerView.setPlayer(mPlayer);
        mPlayerModel = mPlayer.getPlayerModel();
        // Room data that arrived before the view triggers initPlayer here; otherwise
        // requestRoomDataSuccess does it later.
        if (mRoomData != null && mExchangedToken != null) {
            Log.d("RoomService", "setPlayerView:  has mExchangedToken");
            initPlayer(mActivityId, mExchangedToken, mRoomData);
        }
    }

    public void setPlayerViewFromFloatWindow(PlayerView playerView) {
        mPlayerView = playerView;
        // Reuses the player already attached to the view instead of creating one, re-pointing it
        // at this server's bus.
        mPlayer = playerView.getPlayer();
        mPlayer.setEventBus(mEventBus);
        mPlayerModel = mPlayer.getPlayerModel();
        // Here the player model, not the player, is registered as a language listener.
        mLanguageManager.addListener(mPlayerModel);
        mLanguageManager.addListener(mPlayer.getSettingSpeedModel());
        mLanguageManager.addListener(mPlayer.getSettingResolutionModel());
        mPlayer.setLanguageModel(mLanguageModel);
        // Audio focus is requested before resuming, because the player came back from the float
        // window possibly paused.
        requestAudioFocus();
        play();
        if (mRoomData != null && mExchangedToken != null) {
            Log.d("RoomService", "setPlayerView:  has mExchangedToken");
            initPlayer(mActivityId, mExchangedToken, mRoomData);
        }
    }

    @Override
    public void start() {

        // Without a token the loading layout is scheduled, a creation event with the activity id
        // is logged, and the base start runs.
        if (mExchangedToken == null || TextUtils.isEmpty(mExchangedToken)) {

            mHandler.postDelayed(mDelayLoadingRunnable, DELAY_TIME);

            JSONObject params = new JSONObject();
            try {
                params.put("activity_id", mActivityId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.onEvent("sdk_player_create_landscape", params);

            super.start();
        } else {
            // With a token the room data is fetched at once, and no delayed loading layout is
            // posted.
            getRoomData(mExchangedToken);
        }
    }

}
