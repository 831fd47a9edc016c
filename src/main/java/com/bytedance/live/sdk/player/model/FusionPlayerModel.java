/*
 * Turns a live-room JSON payload into observable view state for a player screen, and drives the
 * attached player through its live, preview, replay and ended phases. setData is the entry point:
 * it stores the payload, maps Basic.Status to a PlayStatus, and tears playback down when the
 * status changes. It then copies display fields into bindable properties and calls
 * initLiveRoomStatus, which configures the player for the current phase and, for preview and
 * replay, requests a video URL asynchronously. Each setter calls notifyPropertyChanged with its BR
 * id, and most skip that call when the value is unchanged. Click handlers, the seek bar listener,
 * a Handler-based auto-hide timer and EventBus posts connect user actions to the player, and a
 * language change re-runs setData so '|'-separated texts are re-selected.
 */
package com.bytedance.live.sdk.player.model;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.AbstractRoomServer;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.logic.data.MessageWrapper;
import com.ss.ttvideoengine.SeekCompletionListener;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bindable fields and their setters form the state seen by data binding. Several setters
 * change other flags, so the order of calls matters. For example, setBuffering(true) is ignored
 * unless mIsPlaying is already true, and setNetworkError clears both playing and buffering in
 * either direction.
 */
public class FusionPlayerModel extends BaseObservable implements LanguageManager.LanguageManagerListener {

    private static final String TAG = "FusionPlayerModel";
    public static final int NONE_PLAYABLE = 0;
    public static final int VOD_PLAYABLE = 1;
    public static final int LIVE_PLAYABLE = 2;
    /**
     * Delay in milliseconds, used both for auto-hiding the control bar and for dismissing the
     * non-Wi-Fi tip.
     */
    public static final int HIDE_INTERVAL = 3000;

    // 播放状态: 直播、预告、回放、结束
    public enum PlayStatus {
        /**
         * Keep the constants in this order. setData picks one by index Basic.Status - 1 from
         * values(), so Status 1 maps to LIVE and 4 maps to END. The value field mirrors those same
         * codes.
         */
        LIVE(1),
        FORE_SHOW(2),
        PLAYBACK(3),
        END(4);

        public final int value;

        PlayStatus(int value) {
            this.value = value;
        }
    }

    /**
     * Snapshot of the autoplay, loop, background-pause and non-Wi-Fi tip switches. The constructor
     * fills it from CustomSettings once, so later changes reach the model only through
     * setPlayConfig.
     */
    public static class PlayConfig {
        public boolean isShowNonWifiTip;
        public boolean isLiveAutoPlay;
        public boolean isForeShowAutoPlay;
        public boolean isForeShowLoop;
        public boolean isPlayBackAutoPlay;
        public boolean isPlayBackLoop;
        public boolean isPauseBackground;

        public PlayConfig(boolean isShowNonWifiTip, boolean isLiveAutoPlay, boolean isForeShowAutoPlay, boolean isForeShowLoop, boolean isPlayBackAutoPlay, boolean isPlayBackLoop, boolean isPauseBackground) {
            this.isShowNonWifiTip = isShowNonWifiTip;
            this.isLiveAutoPlay = isLiveAutoPlay;
            this.isForeShowAutoPlay = isForeShowAutoPlay;
            this.isForeShowLoop = isForeShowLoop;
            this.isPlayBackAutoPlay = isPlayBackAutoPlay;
            this.isPlayBackLoop = isPlayBackLoop;
            this.isPauseBackground = isPauseBackground;
        }

    }

    private final FusionPlayer mPlayer;
    /**
     * Becomes true at the end of the first setData that gets past the Basic and Status checks.
     * Until then isControlBarVisible reports false, whatever mControlBarVisible holds.
     */
    private boolean mPlayerInit;

    /**
     * Starts null until the first setStatus, so the first valid setData always counts as a status
     * change.
     */
    @Bindable
    private PlayStatus mStatus;
    private boolean mForeShowComplete;
    @Bindable
    private int mBackgroundColor;
    @Bindable
    private String mCoverImageUrl; // 封面
    @Bindable
    private long mStartTime; // 开始时间
    @Bindable
    private boolean mCountDownEnable; // 开始的时候倒计时是否开启配置
    @Bindable
    private boolean mPreviewPromptEnable; // 是否显示预告视频文案
    @Bindable
    private String mPreviewPrompt; // 预告视频文案
    /**
     * Last payload passed to setData, stored even when it is then rejected; onLanguageChanged
     * passes it back into setData.
     */
    private JSONObject mData;
    /**
     * Filled by setPreviewPrompt even while prompts are disabled, so onLanguageChanged can still
     * pick a segment by language index.
     */
    private String[] mPreviewPrompts; // 预告视频文案列表(中文|英文 | ...)

    /**
     * Video id whose URL was last requested. It starts null, and setData resets it to "" on every
     * status change. That reset must happen before requestVodUrl, which calls equals on it.
     */
    @Bindable
    private String mVid;
    @Bindable
    private int mVirtualPeopleCount; // 虚拟人数
    @Bindable
    private String mPeopleCountUnit = "";
    /**
     * Starts at -1, which matches none of the three constants, so the first setPlayableStatus call
     * always notifies.
     */
    @Bindable
    private int mPlayableStatus = -1;
    @Bindable
    private boolean mPlayOrPauseVideoBtnShow; // 播放器播放/暂停按钮是否显示
    @Bindable
    public boolean mControlBarVisible; // 播放器控制条是否显示
    @Bindable
    private boolean mIsPlaying; // 播放器是否在播放
    @Bindable
    private String mCurrentTime;
    @Bindable
    private String mDuration;
    @Bindable
    private int mProgress;
    @Bindable
    private boolean mBuffering;
    @Bindable
    private boolean mFullScreen;
    @Bindable
    private boolean mCoverImageShow; // 封面图片是否显示
    @Bindable
    private SeekBar.OnSeekBarChangeListener mSeekBarListener;
    @Bindable
    private LanguageManager.LANGUAGE mLanguage;
    @Bindable
    private int mCurLanguageIdx;
    @Bindable
    private String mName;
    /**
     * Name segments split on '|', indexed by mCurLanguageIdx, with segment 0 as the fallback.
     */
    private String[] mNames;
    @Bindable
    private boolean mHeaderImageEnable;
    @Bindable
    private String mHeaderImageUrl;
    @Bindable
    private boolean mPeopleCountEnable;
    @Bindable
    private boolean mMobileBackImageEnable;
    @Bindable
    private String mMobileBackImage;
    @Bindable
    private int mFontColor;
    @Bindable
    private String mWatermarkImageUrl;
    @Bindable
    private String mColorThemeIndex;
    @Bindable
    private String mEndPrompt = "直播已结束"; // 提示结束文案
    @Bindable
    private String mForceShowText = "预告"; // 预告视频标示文字
    @Bindable
    private String mEndText = "结束";
    @Bindable
    private boolean mNetworkError;
    @Bindable
    private boolean mNonWIFI;
    @Bindable
    private String mNonWIFIToastText = "当前处于非Wi-Fi网络，播放将消耗流量";
    @Bindable
    private String mNetErrorTipText = "当前网络不可用，请检查网络连接后重试";
    @Bindable
    private String mNetErrorBtnText = "重 试";
    @Bindable
    private String mRePlayText = "重播";
    @Bindable
    private String mReplayTipText = "点击重新播放";
    @Bindable
    private String mCountDownTimeUnits = "倒计时_天_时_分_秒";

    /**
     * Set when a URL request fails, so requestVodUrl requests the same vid again on its next call;
     * cleared by the next successful response.
     */
    private boolean mRequestVodUrlFailed;
    /**
     * True while the preview has no URL. It tells the FORE_SHOW branch to set up the video player
     * again once a URL appears, and it stops videoAutoPlay from calling play().
     */
    public boolean isForceShowUrlEmpty; // 标记预告路径为空的时候需要重新设置播放器播放路径的状态变量
    private EventBus mEventBus;
    private PlayConfig playConfig;
    @Bindable
    private boolean mVideoEnd; // 视频是否播放结束
    /**
     * Static, so the count is shared by every model in the process and is not reset by release.
     */
    private static int mMobileNetShowCount; // 非Wi-Fi提示已显示的次数
    /**
     * A Handler built with no looper argument binds to the looper of the constructing thread; the
     * control bar hide and the non-Wi-Fi dismissal both run there.
     */
    public final Handler mHandler = new Handler();
    /**
     * A single shared instance, so removeCallbacks in cancelHideControlBar and delayHideControlBar
     * finds whatever was posted before.
     */
    public final Runnable mHideControlBarRunnable = new Runnable() {
        @Override
        public void run() {
            setControlBarVisible(false);
        }
    };
    /**
     * Read only by the URL response callback, which discards results that arrive after release.
     */
    private boolean isReleased;


    /**
     * Wires the seek bar to the player and snapshots the playback switches from
     * CustomSettings.Holder.mSettings.
     */
    public FusionPlayerModel(FusionPlayer player) {
        mPlayer = player;
        // SeekBar
        mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label; progress is a percentage of the duration.
                // Example: a duration of 200000 ms at progress 25 gives 50000 ms, which
                // formatElapsedTime(50) shows as "00:50".
                if (fromUser) {
                    setProgress(progress);

                    int currentTime = (int) (mPlayer.getDuration() * (progress / 100.0f));
                    setCurrentTime(DateUtils.formatElapsedTime(currentTime / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Keeps the control bar on screen while dragging. The pending hide is cancelled
                // here and rescheduled in onStopTrackingTouch.
                mPlayer.setIsSeekBarTouched(true);
                cancelHideControlBar();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPlayer.setIsSeekBarTouched(false);

                // Seeks to the same percentage of the duration. Once the seek completes, the label
                // is refreshed from the player's actual position, whether or not the seek
                // succeeded.
                double seekTime = (double) mPlayer.getDuration() * seekBar.getProgress() / 100.0;
                mPlayer.seekTo((int) seekTime, new SeekCompletionListener() {
                    @Override
                    public void onCompletion(boolean isSeekSuccess) {
                        setCurrentTime(DateUtils.formatElapsedTime(mPlayer.getCurrentPlaybackTime() / 1000));
                    }
                });
                delayHideControlBar();
            }
        };

        CustomSettings customSettings = CustomSettings.Holder.mSettings;
        // The order of arguments must match the PlayConfig constructor: non-Wi-Fi tip, live
        // autoplay, preview autoplay, preview loop, replay autoplay, replay loop, background
        // pause.
        this.playConfig = new PlayConfig(customSettings.isShowNonWiFiToast(), customSettings.isLiveAutoPlay(),
                customSettings.isForceShowAutoPlay(), customSettings.isForceShowLoop(), customSettings.isPlayBackAutoPlay(),
                customSettings.isPlayBackLoop(), customSettings.isPauseBackGround());
    }

    public boolean isReleased() {
        return isReleased;
    }

    /**
     * 根据状态判断播放器初始化配置、控制条模式以及小视频模式
     */
    private void initLiveRoomStatus(boolean statusChanged, final JSONObject data) {
        // Called from setData after mStatus is set; statusChanged tells each branch whether to
        // rebuild the player or only refresh display fields. Basic is non-null here, because
        // setData returns earlier without it.
        JSONObject basicInfo = data.optJSONObject("Basic");

        switch (mStatus) {
            case LIVE:
                isForceShowUrlEmpty = false;
                // **初始化播放器**
                if (statusChanged) {
                    // Clearing the vid makes a later move to preview or replay request its URL
                    // again.
                    mVid = "";
                    JSONArray pullStreamUrl = data.optJSONArray("PullStreamUrl");
                    try {
                        mPlayer.setUpLivePlayer();
                        // Only the first pull stream entry is used. Without MainV2 the method
                        // returns before the cover or play state is touched.
                        JSONObject obj = pullStreamUrl.getJSONObject(0);
                        JSONArray streamUrlArray = obj.optJSONArray("MainV2");
                        if (streamUrlArray == null) {
                            return;
                        }
                        String allowSize = obj.optString("AllowedSizeV2");
                        String mainDefaultSize = obj.optString("MainDefaultSizeV2");
                        // Example: AllowedSizeV2 "a,auto,b" with MainDefaultSizeV2 "c" becomes [a,
                        // c, b]. Only the first "auto" is replaced. Arrays.asList gives a
                        // fixed-size list, but set is allowed on it.
                        List<String> sizeList = Arrays.asList(allowSize.split(","));
                        // 将auto替换为默认清晰度
                        int autoIndex = sizeList.indexOf("auto");
                        if (autoIndex >= 0) {
                            sizeList.set(autoIndex, mainDefaultSize);
                        }
                        mPlayer.setLiveUrls(streamUrlArray, sizeList);
                        setCoverImageUrl(basicInfo.optString("CoverImageUrl", ""));

                        // In the background the stream URLs are set but playback is not started,
                        // so the cover and play button stay visible.
                        if (AbstractRoomServer.isBackGround) {
                            setPlayOrPauseVideoBtnShow(true);
                            setCoverImageShow(true);
                            return;
                        }
                        //是否自动播放直播视频
                        if (!playConfig.isLiveAutoPlay) {
                            setPlayOrPauseVideoBtnShow(true);
                            setCoverImageShow(true);
                        } else {
                            // Marks the state as playing before starting the player, so a later
                            // setBuffering(true) is accepted rather than ignored.
                            setPlayOrPauseVideoBtnShow(false);
                            setIsPlaying(true);
                            mPlayer.play();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case FORE_SHOW:
                // **初始化播放器**
                if (statusChanged) {
                    // On a status change the video player is set up once. Looping, the URL and the
                    // display fields below are refreshed on every preview payload.
                    mPlayer.setUpVideoPlayer();
                }
                // **是否显示播放控制条和控制按钮**
                mPlayer.setLooping(playConfig.isForeShowLoop);
                String previewUrl = basicInfo.optString("PreviewVideoUrl", "");
                // With an empty PreviewVideoUrl the controls are hidden and isForceShowUrlEmpty is
                // raised. When a later payload carries a URL, the else-if branch sets up the
                // player again, shows the play button and lowers the flag.
                if (previewUrl.isEmpty()) {
                    setPlayOrPauseVideoBtnShow(false);
                    setControlBarVisible(false);
                    isForceShowUrlEmpty = true;
                    setBuffering(false);
                    setIsPlaying(false);
                } else if (isForceShowUrlEmpty) {
                    mPlayer.setUpVideoPlayer();
                    setIsPlaying(false);
                    setPlayOrPauseVideoBtnShow(true);
                    isForceShowUrlEmpty = false;
                }
                // The preview URL is passed as the vid. An unchanged value is skipped inside
                // requestVodUrl unless the last request failed, and an empty value shows the cover
                // and clears the player's URL model.
                requestVodUrl(data.optLong("ActivityId"), previewUrl);
                // The enable flag must be set before the prompt, because setPreviewPrompt keeps
                // the old visible text while prompts are disabled.
                setPreviewPromptEnable(parseBoolean(basicInfo.optInt("IsPreviewPromptEnable")));
                setPreviewPrompt(basicInfo.optString("PreviewPrompt"));

                // **封面**
                setCoverImageUrl(basicInfo.optString("CoverImageUrl", ""));
                // **倒计时使能**
                long startTimeMillis = basicInfo.optLong("LiveTime") * 1000;
                // LiveTime is in seconds, hence the multiplication to milliseconds. The countdown
                // shows only when IsCountdownEnable is 1 and the start time is still in the
                // future. It is re-evaluated on each setData, not on a timer.
                setStartTime(startTimeMillis);
                setCountDownEnable(parseBoolean(basicInfo.optInt("IsCountdownEnable")) && System.currentTimeMillis() < startTimeMillis);
                break;
            case PLAYBACK:
                isForceShowUrlEmpty = false;
                // **初始化播放器**
                if (statusChanged) {
                    mPlayer.setUpVideoPlayer();
                }
                mPlayer.setLooping(playConfig.isPlayBackLoop);
                // Only the first replay is used. A missing or empty Replays array returns before a
                // URL is requested or the cover is set.
                JSONArray replayInfo = basicInfo.optJSONArray("Replays");
                String vId = "";
                String imageUrl = "";
                try {
                    if (replayInfo != null) {
                        JSONObject replay = replayInfo.getJSONObject(0);
                        vId = replay.optString("Vid");
                        imageUrl = replay.optString("CoverImage");
                    } else {
                        Log.d(TAG, "setData, Replays is null ");
                        return;
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "setData, replays.getJSONObject(0) error");
                    e.printStackTrace();
                    return;
                }
                // **设置回放链接**
                requestVodUrl(data.optLong("ActivityId"), vId);
                // **封面**
                setCoverImageUrl(imageUrl);
                break;
            case END:
                isForceShowUrlEmpty = false;
                // On entering END the player stops and the bar and button are hidden. In
                // landscape, the same FULL_SCREEN event as the full-screen button is posted
                // through onClickFullScreen(null).
                if (statusChanged) {
                    setPlayableStatus(NONE_PLAYABLE);
                    mVid = "";
                    mPlayer.stopPlaying();
                    mPlayer.setIsEnd(true);
                    setIsPlaying(false);
                    setControlBarVisible(false);
                    setPlayOrPauseVideoBtnShow(false);
                    Log.d(TAG, "setData: " + mPlayer.getCurrentOrientation());
                    if (mPlayer.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                        onClickFullScreen(null);
                    }
                }
                // The cover is shown and its URL refreshed on every END payload, whether or not
                // the status changed.
                setCoverImageShow(true);
                setCoverImageUrl(basicInfo.optString("CoverImageUrl", ""));
                break;
            default:
        }

    }

    /**
     * Runs HIDE_INTERVAL ms after setNonWIFI shows the tip. It restores the play button only
     * outside LIVE and while paused, matching playOrPauseVideo, which never shows the button for a
     * paused live stream.
     */
    private void dismissNonWifiTip() {
        setNonWIFI(false);
        // 非直播且未播放时重新显示播放按钮
        if (!mIsPlaying && mStatus != PlayStatus.LIVE) {
            setPlayOrPauseVideoBtnShow(true);
        }
    }

    /**
     * Color.parseColor yields an ARGB int, and subtracting 0x1000000 lowers the alpha byte by one;
     * for example "#000000" gives 0xFF000000, then 0xFE000000. An empty or null string returns the
     * default unchanged, and text Color.parseColor cannot read throws IllegalArgumentException.
     */
    private int parseColor(String color, int defaultColor) {
        return TextUtils.isEmpty(color) ? defaultColor : Color.parseColor(color) - 0x1000000;
    }

    /**
     * Server flags are ints and only 1 counts as true. 0, 2, or a missing key (optInt returns 0)
     * all give false.
     */
    private boolean parseBoolean(int value) {
        return value == 1;
    }

    public static String getTAG() {
        return TAG;
    }

    /**
     * Called only from the URL success callback, after the new URL model is applied. Preview and
     * replay check their own autoplay switches; live autoplay is decided in initLiveRoomStatus
     * instead. With an empty preview URL the button is hidden but nothing plays.
     */
    private void videoAutoPlay() {

        if (getStatus() == PlayStatus.FORE_SHOW && playConfig.isForeShowAutoPlay) {
            setPlayOrPauseVideoBtnShow(false);
            if (!isForceShowUrlEmpty) {
                setIsPlaying(true);
                mPlayer.play();
            }
        }

        if (getStatus() == PlayStatus.PLAYBACK && playConfig.isPlayBackAutoPlay) {
            setPlayOrPauseVideoBtnShow(false);
            setIsPlaying(true);
            Log.d("ttttttttt", "autoPlay");
            mPlayer.play();
        }
    }

    public void cancelHideControlBar() {
        mHandler.removeCallbacks(mHideControlBarRunnable);
    }

    /**
     * Any pending hide is removed first, so at most one is queued. While paused nothing is queued
     * and the bar stays until something else hides it.
     */
    public void delayHideControlBar() {
        mHandler.removeCallbacks(mHideControlBarRunnable);

        if (mIsPlaying) {
            mHandler.postDelayed(mHideControlBarRunnable, HIDE_INTERVAL);
        }
    }

    public void displayAndDelayHideControlBar() {
        // Does nothing while the bar is already visible or the float window is active, so repeated
        // calls do not restart the timer.
        if (!mControlBarVisible && !FloatManager.sIsFloating) {
            setControlBarVisible(true);
            delayHideControlBar();
        }
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public String getColorThemeIndex() {
        return mColorThemeIndex;
    }

    public String getCountDownTimeUnits() {
        return mCountDownTimeUnits;
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    public int getCurLanguageIdx() {
        return mCurLanguageIdx;
    }

    public String getCurrentTime() {
        return mCurrentTime;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getEndPrompt() {
        return mEndPrompt;
    }

    public String getEndText() {
        return mEndText;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    public int getFontColor() {
        return mFontColor;
    }

    public String getForceShowText() {
        return mForceShowText;
    }

    public boolean getFullScreen() {
        return mFullScreen;
    }

    public String getHeaderImageUrl() {
        return mHeaderImageUrl;
    }

    public LanguageManager.LANGUAGE getLanguage() {
        return mLanguage;
    }

    public String getMobileBackImage() {
        return mMobileBackImage;
    }

    public String getName() {
        return mName;
    }

    public String getNetErrorBtnText() {
        return mNetErrorBtnText;
    }

    public String getNetErrorTipText() {
        return mNetErrorTipText;
    }

    public String getNonWIFIToastText() {
        return mNonWIFIToastText;
    }

    public String getPeopleCountUnit() {
        return mPeopleCountUnit;
    }

    public PlayConfig getPlayConfig() {
        return playConfig;
    }

    public int getPlayableStatus() {
        return mPlayableStatus;
    }

    public String getPreviewPrompt() {
        return mPreviewPrompt;
    }

    public int getProgress() {
        return mProgress;
    }

    public String getRePlayText() {
        return mRePlayText;
    }

    public String getReplayTipText() {
        return mReplayTipText;
    }

    public SeekBar.OnSeekBarChangeListener getSeekBarListener() {
        return mSeekBarListener;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public PlayStatus getStatus() {
        return mStatus;
    }

    public String getVid() {
        return mVid;
    }

    public int getVirtualPeopleCount() {
        return mVirtualPeopleCount;
    }

    public String getWatermarkImageUrl() {
        return mWatermarkImageUrl;
    }

    public boolean isBuffering() {
        return mBuffering;
    }

    public boolean isControlBarVisible() {
        // Before the first complete setData the bar reads as hidden, regardless of the field.
        if (!mPlayerInit) {
            return false;
        }
        return mControlBarVisible;
    }

    public boolean isCountDownEnable() {
        return mCountDownEnable;
    }

    /**
     * 封面图片是否显示
     */
    public boolean isCoverImageShow() {
        return mCoverImageShow;
    }

    public boolean isForeShowComplete() {
        return mForeShowComplete;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    public boolean isHeaderImageEnable() {
        return mHeaderImageEnable;
    }

    public boolean isIsPlaying() {
        return mIsPlaying;
    }

    public boolean isMobileBackImageEnable() {
        return mMobileBackImageEnable;
    }

    public boolean isNetworkError() {
        return mNetworkError;
    }

    public boolean isNonWIFI() {
        return mNonWIFI;
    }

    public boolean isPeopleCountEnable() {
        return mPeopleCountEnable;
    }

    /**
     * 播放器播放/暂停按钮是否显示
     */
    public boolean isPlayOrPauseVideoBtnShow() {
        return mPlayOrPauseVideoBtnShow;
    }

    public boolean isPlayerInit() {
        return mPlayerInit;
    }

    public boolean isPreviewPromptEnable() {
        return mPreviewPromptEnable;
    }

    public boolean isVideoEnd() {
        return mVideoEnd;
    }

    /**
     * 全屏按钮点击事件
     */
    public void onClickFullScreen(View v) {
        // Without a bus set through setEventBus the click does nothing; whoever receives
        // FULL_SCREEN performs the switch.
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.FULL_SCREEN, null));
        }
    }

    public void onClickPlayerView(View v) {
        // 结束状态不响应点击
        if (mStatus == PlayStatus.END) {
            return;
        }
        if (mStatus == PlayStatus.FORE_SHOW && TextUtils.isEmpty(mVid)) {
            return;
        }
        if (isNetworkError() || isNonWIFI()) {
            return;
        }

        if (mIsPlaying) {
            if (!mControlBarVisible) {
                setControlBarVisible(true);
            } else {
                if (mStatus != PlayStatus.LIVE) {
                    playOrPauseVideo(null);
                }
            }
        } else {
            if (mStatus == PlayStatus.LIVE) {
                return;
            }
            playOrPauseVideo(null);
        }

        delayHideControlBar();
    }

    public void onClickReconnect(View v) {
        // setNetworkError(false) also clears mIsPlaying, so playing is set again right after it.
        // That must happen before setBuffering(true), which is ignored when not playing or while
        // the error flag is still set. A live stream is refreshed, and a video resumes with
        // play().
        setNetworkError(false);
        setIsPlaying(true);
        setBuffering(true);
        if (!mPlayer.isVideo()) {
            mPlayer.refreshLive();
        } else {
            mPlayer.play();
        }
    }

    /**
     * 刷新直播播放器
     */
    public void onClickRefresh(View v) {
        // Pauses before refreshing the live stream. The spinner appears only if mIsPlaying is
        // still true, since setBuffering(true) is ignored otherwise.
        mPlayer.pausePlaying();
        setBuffering(true);
        mPlayer.refreshLive();
    }

    /**
     * 用户点击重播
     */
    public void onClickReplay(View v) {
        // Relies on playOrPauseVideo toggling: showReplayView left mIsPlaying false, so this call
        // starts playback. The end overlay is then cleared, and USER_REPLAY is posted when a bus
        // is set.
        playOrPauseVideo(null);
        setVideoEnd(false);
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.USER_REPLAY, null));
        }
    }

    /**
     * 语言变化时更新文案
     */
    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int idx, Properties dict) {
        // Each dictionary key feeds one text property. The countdown units are joined with '_' in
        // the order countdown, day, hour, minute, second, the same five-part layout as the field's
        // default.
        setForceShowText(dict.getProperty("fore_show"));
        setEndText(dict.getProperty("end"));
        setNetErrorBtnText(dict.getProperty("net_error_btn_text"));
        setNetErrorTipText(dict.getProperty("net_error_text"));
        setNonWIFIToastText(dict.getProperty("non_wifi_toast_text"));
        setRePlayText(dict.getProperty("replay"));
        setEndPrompt(dict.getProperty("live_end_tip"));
        setReplayTipText(dict.getProperty("click_replay"));
        setPeopleCountUnit(dict.getProperty("w"));
        setCountDownTimeUnits(TextUtils.join("_",  new String[]{dict.getProperty("countdown"), dict.getProperty("day"), dict.getProperty("hour"), dict.getProperty("minute"), dict.getProperty("second")}));

        setLanguage(language);
        setCurLanguageIdx(idx);

        // The stored prompt and name segments are re-selected directly, falling back to segment 0
        // when the new index is past the end. For example, prompts [a, b] at index 2 show a.
        if (mPreviewPrompts != null) {
            if (mCurLanguageIdx < mPreviewPrompts.length) {
                mPreviewPrompt = mPreviewPrompts[mCurLanguageIdx];
            } else {
                mPreviewPrompt = mPreviewPrompts[0];
            }
            notifyPropertyChanged(BR.previewPrompt);
        }

        if (mNames != null) {
            if (mCurLanguageIdx < mNames.length) {
                mName = mNames[mCurLanguageIdx];
            } else {
                mName = mNames[0];
            }
            notifyPropertyChanged(BR.name);
        }
        // Re-runs setData with the last payload so status-dependent and language-dependent fields
        // are recomputed. setData must already have run once, since mData is passed in as is.
        setData(mData);
    }

    /**
     * 播放/暂停播放器
     */
    public void playOrPauseVideo(View v) {
        // Flips mIsPlaying first and then acts on the new value. Playing clears a shown non-Wi-Fi
        // tip, hides the button and schedules the auto-hide. Pausing shows the button outside LIVE
        // and cancels the hide, so the bar stays on screen.
        setIsPlaying(!mIsPlaying);

        if (mIsPlaying) {
            if (isNonWIFI()) {
                setNonWIFI(false);
            }
            setPlayOrPauseVideoBtnShow(false);
            mPlayer.play();
            delayHideControlBar();
        } else {
            mPlayer.pause();
            if (mStatus != PlayStatus.LIVE) {
                setPlayOrPauseVideoBtnShow(true);
            }
            cancelHideControlBar();
        }
    }

    public void release() {
        // Only sets the flag; the URL success callback checks it and ignores responses that arrive
        // afterwards.
        isReleased = true;
    }

    /**
     * 请求回放视频url
     *
     * @param activityId 活动id
     * @param vid        视频id
     */
    public void requestVodUrl(long activityId, final String vid) {
        // 如果与更新之前一样，并且没有请求失败过，则跳过
        if (!mVid.equals(vid) || mRequestVodUrlFailed) {
            // An active float window is closed before a new URL is loaded. Playable status drops
            // to NONE and mVid is updated immediately, before any response, so the callback can
            // tell whether its vid is still the current one.
            if (FloatManager.sIsFloating) {
                FloatManager.closeFloatWhenLiving();
                FloatManager.createInstance(mPlayer.getContext()).stopFloatWindow(false);
            }
            setPlayableStatus(NONE_PLAYABLE);
            mVid = vid;

            // With an empty vid no request is made: the cover is shown, the player's URL model is
            // cleared and playable status stays NONE.
            if (TextUtils.isEmpty(vid)) {
                setCoverImageShow(true);
                mPlayer.setVodUrlModel(null);
            } else {
                ServiceApi.requestVodUrl(activityId, vid, new ServiceApi.ResultCallback<String>() {
                    @Override
                    public void onFailed(int ret, String msg) {
                        Log.d(TAG, "requestVodUrl fail");
                        // A failure marks the request as failed, so the same vid is requested
                        // again on the next call. It also raises the network error overlay, which
                        // pauses the player and clears playing and buffering.
                        mRequestVodUrlFailed = true;
                        setNetworkError(true);
                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d(TAG, "requestVodUrl success");
                        // Drops responses after release, or when another vid was requested
                        // meanwhile. Example: request A, then request B; when A's reply arrives,
                        // "A" no longer equals mVid "B", so it is ignored.
                        if (isReleased || !vid.equals(mVid)) {
                            return;
                        }
                        try {
                            JSONObject result = new JSONObject(data).optJSONObject("Result");
                            // A missing Result or a model that cannot be built ends silently,
                            // leaving playable status at NONE and the failed flag unchanged.
                            if (result == null) {
                                return;
                            }
                            VodUrlModel urlModel = VodUrlModel.buildFromJson(result);
                            if (urlModel == null) {
                                return;
                            }
                            urlModel.setVid(mVid);
                            mRequestVodUrlFailed = false;
                            setNetworkError(false);
                            // The player is paused before its URL model is swapped. Playable
                            // status becomes VOD and the state reads paused until videoAutoPlay
                            // decides; in the background that step is skipped.
                            mPlayer.pause();

                            mPlayer.setVodUrlModel(urlModel);
                            setPlayableStatus(VOD_PLAYABLE);
                            setIsPlaying(false);
                            // 后台不自动播放视频
                            if (AbstractRoomServer.isBackGround) {
                                return;
                            }
                            videoAutoPlay();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // Notified synchronously, before any response arrives.
            notifyPropertyChanged(BR.vid);
        }
    }

    /**
     * 注意：这个值是透明度+背景颜色
     *
     * @param backgroundColor 背景色
     */
    public void setBackgroundColor(int backgroundColor) {
        // The full ARGB int is compared, so a change in alpha alone also notifies.
        if (backgroundColor != mBackgroundColor) {
            mBackgroundColor = backgroundColor;
            notifyPropertyChanged(BR.backgroundColor);
        }
    }

    /**
     * 设置是否正在缓冲
     *
     * @param buffering 是否正在缓冲
     */
    public void setBuffering(boolean buffering) {
        // Turning buffering on is refused while paused or during a network error; turning it off
        // always goes through. When the float window is active and has a loading view, that view
        // mirrors the new value.
        if (buffering) {
            if (!mIsPlaying) {
                Log.d(TAG, "can't set buffering when not playing");
                return;
            } else if (isNetworkError()) {
                Log.d(TAG, "can't set buffering when net error");
                return;
            }
        }
        Log.d(TAG, "buffering = " + buffering);
        if (mBuffering != buffering) {
            mBuffering = buffering;

            notifyPropertyChanged(BR.buffering);
            if (FloatManager.sIsFloating && FloatManager.getCurInstance().getLoadingView() != null) {
                FloatManager.getCurInstance().getLoadingView().setVisibility(mBuffering? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setColorThemeIndex(String colorThemeIndex) {
        // The argument must be non-null because equals is called on it; setData passes "" for a
        // missing key.
        if (!colorThemeIndex.equals(mColorThemeIndex)) {
            mColorThemeIndex = colorThemeIndex;

            notifyPropertyChanged(BR.colorThemeIndex);
        }
    }

    /**
     * 播放器控制条是否显示
     */
    public void setControlBarVisible(boolean controlBarVisible) {
        if (controlBarVisible != mControlBarVisible) {
            mControlBarVisible = controlBarVisible;

            notifyPropertyChanged(BR.controlBarVisible);
        }
    }

    /**
     * 设置倒计时使能
     */
    public void setCountDownEnable(boolean countDownEnable) {
        if (mCountDownEnable == countDownEnable) {
            return;
        }
        mCountDownEnable = countDownEnable;

        notifyPropertyChanged(BR.countDownEnable);
    }

    public void setCountDownTimeUnits(String countDownTimeUnits) {
        mCountDownTimeUnits = countDownTimeUnits;

        notifyPropertyChanged(BR.countDownTimeUnits);
    }

    /**
     * 封面图片是否显示
     */
    public void setCoverImageShow(boolean coverImageShow) {
        if (mCoverImageShow != coverImageShow) {
            mCoverImageShow = coverImageShow;

            notifyPropertyChanged(BR.coverImageShow);
        }
    }

    /**
     * 设置封面url
     * 若已经是该url，则不设置
     */
    public void setCoverImageUrl(String coverImageUrl) {
        // The argument must be non-null; callers in this class pass optString results, which
        // default to "".
        if (!coverImageUrl.equals(mCoverImageUrl)) {
            mCoverImageUrl = coverImageUrl;

            notifyPropertyChanged(BR.coverImageUrl);
        }
    }

    public void setCurLanguageIdx(int curLanguageIdx) {
        // Does not re-select the name or prompt segments; onLanguageChanged does that itself after
        // calling this.
        mCurLanguageIdx = curLanguageIdx;

        notifyPropertyChanged(BR.curLanguageIdx);
    }

    public void setCurrentTime(String currentTime) {
        mCurrentTime = currentTime;

        notifyPropertyChanged(BR.currentTime);
    }

    /**
     * 组件初始化数据
     */
    public void setData(JSONObject data) {
        // mData is stored before validation, so a payload rejected for a missing Basic or a bad
        // Status is still what onLanguageChanged passes back later.
        this.mData = data;
        JSONObject basicInfo = data.optJSONObject("Basic");
        if (basicInfo == null) {
            Log.d(TAG, "setData, Basic is null ");
            return;
        }
        // Status 1 to 4 becomes index 0 to 3 into PlayStatus.values(); for example, Status 3 gives
        // index 2, which is PLAYBACK. A missing Status gives optInt 0 and index -1, so the payload
        // is rejected.
        int status = basicInfo.optInt("Status") - 1;

        if (status < 0 || status > PlayStatus.values().length - 1) {
            Log.d(TAG, "setData, Status abnormal");
            return;
        }

        boolean statusChanged = setStatus(PlayStatus.values()[status]);

        // On a status change playback is torn down before the new phase is configured. The float
        // window closes, mVid is cleared so the next requestVodUrl always fires, and the playing,
        // error and end flags reset. For preview and replay the cover and play button are shown
        // and progress restarts at 0.
        if (statusChanged) {
            // **停止悬浮**
            if (FloatManager.sIsFloating) {
                FloatManager.closeFloatWhenLiving();
                FloatManager.createInstance(mPlayer.getContext()).stopFloatWindow(false);
            }
            // **停止播放**
            mVid = "";
            mPlayer.stopPlaying();
            // **控制条**
            setPlayableStatus(FusionPlayerModel.NONE_PLAYABLE);
            setIsPlaying(false);
            setNetworkError(false);
            setVideoEnd(false);
            if (mStatus == PlayStatus.FORE_SHOW || mStatus == PlayStatus.PLAYBACK) {
                setCoverImageShow(true);
                setPlayOrPauseVideoBtnShow(true);
                setCurrentTime(DateUtils.formatElapsedTime(mPlayer.getCurrentPlaybackTime() / 1000));
                setProgress(0);
            }
        }

        // **自定义直播主标题**
        setName(basicInfo.optString("Name", ""));
        // **移动端背景图片使能**
        setMobileBackImageEnable(parseBoolean(basicInfo.optInt("IsMobileBackImageEnable")));
        // **移动端背景图片**
        setMobileBackImage(basicInfo.optString("MobileBackImage", ""));
        // **人数使能**
        setPeopleCountEnable(parseBoolean(basicInfo.optInt("IsPeopleCountEnable")));
        // **头部图片使能**
        setHeaderImageEnable(parseBoolean(basicInfo.optInt("IsHeaderImageEnable")));
        // **头部图片url**
        setHeaderImageUrl(basicInfo.optString("HeaderImageUrl", ""));
        // **水印图片**
        setWatermarkImageUrl(basicInfo.optString("WatermarkImageUrl", ""));

        // **设置背景色**
        int pageBackgroundColor = parseColor(basicInfo.optString("MobileBackgroundColor"), 0xFF000000);
        // **优先使用自定义色值**
        setBackgroundColor(CustomSettings.Holder.mSettings.getPageBackGroundColor() != 0 ? CustomSettings.Holder.mSettings.getPageBackGroundColor() : pageBackgroundColor);

        // **设置字体颜色**
        int fontColor = parseColor(basicInfo.optString("FontColor"), 0xFFFFFFFF);
        // FontColor defaults to opaque white and the page background to opaque black. A custom
        // page color from CustomSettings wins whenever it is nonzero. The enable flags above are
        // set before their image URLs because the URL setters ignore values while disabled.
        setFontColor(fontColor);

        // **主题颜色**
        setColorThemeIndex(basicInfo.optString("ColorThemeIndex", ""));

        // **虚拟人数**
        setVirtualPeopleCount(data.optInt("VirtualPeopleCount"));

        // Runs last so it sees the new status and statusChanged. It may return early on bad stream
        // or replay data, but setPlayerInit below still runs.
        initLiveRoomStatus(statusChanged, data);

        setPlayerInit(true);
    }

    public void setDuration() {

        // Reads the player's duration in milliseconds and formats whole seconds. For example,
        // 3725000 ms becomes 3725 s, shown as "1:02:05". It notifies only when the text changes.
        String duration = DateUtils.formatElapsedTime(mPlayer.getDuration() / 1000);
        if (!duration.equals(mDuration)) {
            mDuration = duration;

            notifyPropertyChanged(BR.duration);
        }
    }

    public void setEndPrompt(String endPrompt) {
        mEndPrompt = endPrompt;

        notifyPropertyChanged(BR.endPrompt);
    }

    public void setEndText(String endText) {
        mEndText = endText;

        notifyPropertyChanged(BR.endText);
    }

    public void setEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public void setFontColor(int fontColor) {
        if (fontColor != mFontColor) {
            mFontColor = fontColor;

            notifyPropertyChanged(BR.fontColor);
        }
    }

    /**
     * 预告视频标示文字
     */
    public void setForceShowText(String forceShowText) {
        mForceShowText = forceShowText;

        notifyPropertyChanged(BR.forceShowText);
    }

    public void setForeShowComplete(boolean foreShowComplete) {
        // A plain flag with no notification, so bindings are not updated by it.
        mForeShowComplete = foreShowComplete;
    }

    /**
     * 设置是否全屏
     */
    public void setFullScreen(boolean fullScreen) {
        // Always notifies, even when the value is unchanged.
        mFullScreen = fullScreen;

        notifyPropertyChanged(BR.fullScreen);
    }

    /**
     * 头部图片使能
     *
     * @param enable 是否使能
     */
    public void setHeaderImageEnable(boolean enable) {
        if (mHeaderImageEnable != enable) {
            mHeaderImageEnable = enable;

            notifyPropertyChanged(BR.headerImageEnable);
        }
    }

    /**
     * 设置头部视频图片url
     *
     * @param headerImageUrl 图片url
     */
    public void setHeaderImageUrl(String headerImageUrl) {
        // Ignored while the header image is disabled, so setHeaderImageEnable(true) must come
        // first; setData calls them in that order.
        if (mHeaderImageEnable && !headerImageUrl.equals(mHeaderImageUrl)) {
            mHeaderImageUrl = headerImageUrl;

            notifyPropertyChanged(BR.headerImageUrl);
        }
    }

    /**
     * 是否正在播放
     */
    public void setIsPlaying(boolean isPlaying) {
        if (mIsPlaying != isPlaying) {
            mIsPlaying = isPlaying;

            notifyPropertyChanged(BR.isPlaying);
        }
    }

    public void setLanguage(LanguageManager.LANGUAGE language) {
        mLanguage = language;

        notifyPropertyChanged(BR.language);
    }

    public void setMobileBackImage(String backImage) {
        // Ignored while the background image is disabled, so the enable flag must be set first.
        // The argument must be non-null.
        if (mMobileBackImageEnable && !backImage.equals(mMobileBackImage)) {
            mMobileBackImage = backImage;
            notifyPropertyChanged(BR.mobileBackImage);
        }
    }

    /**
     * 移动端背景图片使能
     *
     * @param enable 是否使能
     */
    public void setMobileBackImageEnable(boolean enable) {
        if (mMobileBackImageEnable != enable) {
            mMobileBackImageEnable = enable;

            notifyPropertyChanged(BR.mobileBackImageEnable);
        }
    }

    /**
     * 设置主标题
     * 各语言的文案通过 '|' 拼接在 Name 中，按当前语言取对应的一段
     */
    public void setName(String name) {
        if (!name.equals(mName)) {
            mName = name;
            // Without a custom name, Name is split on '|' and the segment for mCurLanguageIdx is
            // used, falling back to 0: "A|B" gives "B" at index 1 and "A" at index 2. A custom
            // name from CustomSettings replaces the server name. When that custom name has several
            // segments, the index comes from CustomSettings for mLanguage, or 0 before any
            // language is set.
            String customName = CustomSettings.Holder.mSettings.getCustomLiveName();
            if (customName == null) {
                mNames = name.split("\\|");
                mName = mNames[mCurLanguageIdx < mNames.length? mCurLanguageIdx : 0];
                notifyPropertyChanged(BR.name);
            } else {
                mNames = customName.split("\\|");
                customName = customName.split("\\|").length > 1 ? mNames[mLanguage != null? CustomSettings.Holder.mSettings.getCurLanguageIdx(mLanguage.value) : 0]: customName;
                mName = customName;
                notifyPropertyChanged(BR.name);
            }
        }
    }

    public void setNetErrorBtnText(String netErrorBtnText) {
        mNetErrorBtnText = netErrorBtnText;

        notifyPropertyChanged(BR.netErrorBtnText);
    }

    public void setNetErrorTipText(String netErrorTipText) {
        mNetErrorTipText = netErrorTipText;

        notifyPropertyChanged(BR.netErrorTipText);
    }

    public void setNetworkError(boolean networkError) {
        // An error pauses the player and hides the bar and button. In both directions buffering
        // and playing are cleared, so callers that resume, such as onClickReconnect, set playing
        // again afterwards. It notifies on every call.
        mNetworkError = networkError;

        if (networkError) {
            mPlayer.pause();
            setControlBarVisible(false);
            setPlayOrPauseVideoBtnShow(false);
        }

        if (isBuffering()) {
            setBuffering(false);
        }
        if (isIsPlaying()) {
            setIsPlaying(false);
        }
        notifyPropertyChanged(BR.networkError);
    }

    /**
     * 是否非wifi网络
     */
    public void setNonWIFI(boolean nonWIFI) {
        // When the tip is disabled in PlayConfig, a request to show it is stored as false and
        // nothing else changes.
        if (!playConfig.isShowNonWifiTip && nonWIFI) {
            mNonWIFI = false;

            notifyPropertyChanged(BR.nonWIFI);
            return;
        }

        CustomSettings settings = CustomSettings.Holder.mSettings;
        // 非wifi提示展示次数超过限制后不再展示
        if (settings.getLandNonWifiToastCount() >= 0) {
            if (mMobileNetShowCount < settings.getLandNonWifiToastCount() || !nonWIFI) {
                if (nonWIFI) {
                    mMobileNetShowCount++;
                }
            } else if (nonWIFI) {
                return;
            }
        }

        // Showing the tip clears buffering and any network error. Clearing the error also clears
        // mIsPlaying, so in that case the button is hidden below.
        if (nonWIFI && isBuffering()) {
            setBuffering(false);
        }
        if (isNetworkError() && nonWIFI) {
            setNetworkError(false);
        }
        mNonWIFI = nonWIFI;

        notifyPropertyChanged(BR.nonWIFI);
        if (nonWIFI) {
            if (!mIsPlaying) {
                setPlayOrPauseVideoBtnShow(false);
            }

            // The dismissal runs HIDE_INTERVAL ms later on mHandler. These posts are separate from
            // the control bar task, and cancelHideControlBar does not remove them.
            mHandler.postDelayed(() -> dismissNonWifiTip(), HIDE_INTERVAL);
        }
    }

    public void setNonWIFIToastText(String nonWIFIToastText) {
        mNonWIFIToastText = nonWIFIToastText;

        notifyPropertyChanged(BR.nonWIFIToastText);
    }

    public void setPeopleCountEnable(boolean peopleCountEnable) {
        if (mPeopleCountEnable != peopleCountEnable) {
            mPeopleCountEnable = peopleCountEnable;

            notifyPropertyChanged(BR.peopleCountEnable);
        }
    }

    public void setPeopleCountUnit(String peopleCountUnit) {
        // The argument must be non-null because equals is called on it.
        if (!peopleCountUnit.equals(mPeopleCountUnit)) {
            mPeopleCountUnit = peopleCountUnit;

            notifyPropertyChanged(BR.peopleCountUnit);
        }
    }

    public void setPlayConfig(PlayConfig playConfig) {
        this.playConfig = playConfig;
    }

    /**
     * 播放器播放/暂停按钮是否显示
     */
    public void setPlayOrPauseVideoBtnShow(boolean playOrPauseVideoBtnShow) {
        // Showing the button clears buffering first, so the spinner and the button are not shown
        // together; hiding it leaves buffering alone.
        if (mPlayOrPauseVideoBtnShow != playOrPauseVideoBtnShow) {
            if (playOrPauseVideoBtnShow) {
                setBuffering(false);
            }
            mPlayOrPauseVideoBtnShow = playOrPauseVideoBtnShow;

            notifyPropertyChanged(BR.playOrPauseVideoBtnShow);
        }
    }

    /**
     * 设置可播放状态
     * 0 不可播放 1 点播视频 2 直播视频
     */
    public void setPlayableStatus(int playableStatus) {
        // Values are NONE_PLAYABLE, VOD_PLAYABLE and LIVE_PLAYABLE; a repeated value is skipped
        // without notifying.
        if (mPlayableStatus == playableStatus) {
            return;
        }

        mPlayableStatus = playableStatus;

        notifyPropertyChanged(BR.playableStatus);
    }

    public void setPlayerInit(boolean playerInit) {
        mPlayerInit = playerInit;
    }

    public void setPreviewPrompt(String previewPrompt) {
        // The segments are stored even while prompts are disabled, so onLanguageChanged can pick
        // one later. The visible prompt changes only when enabled and different. "a|b" selects b
        // at index 1 and falls back to a at index 3; an empty string splits into one empty
        // segment.
        mPreviewPrompts = previewPrompt.split("\\|");

        String selectedPrompt = mCurLanguageIdx < mPreviewPrompts.length ? mPreviewPrompts[mCurLanguageIdx] : mPreviewPrompts[0];

        if (!mPreviewPromptEnable || selectedPrompt.equals(mPreviewPrompt)) {
            return;
        }

        mPreviewPrompt = selectedPrompt;

        notifyPropertyChanged(BR.previewPrompt);
    }

    public void setPreviewPromptEnable(boolean previewPromptEnable) {
        if (mPreviewPromptEnable != previewPromptEnable) {
            mPreviewPromptEnable = previewPromptEnable;

            notifyPropertyChanged(BR.previewPromptEnable);
        }
    }

    public void setProgress(int progress) {
        mProgress = progress;

        notifyPropertyChanged(BR.progress);
    }

    public void setRePlayText(String rePlayText) {
        mRePlayText = rePlayText;

        notifyPropertyChanged(BR.rePlayText);
    }

    public void setReplayTipText(String replayTipText) {
        mReplayTipText = replayTipText;

        notifyPropertyChanged(BR.replayTipText);
    }

    public void setStartTime(long startTime) {
        if (mStartTime == startTime) {
            return;
        }

        mStartTime = startTime;

        notifyPropertyChanged(BR.startTime);
    }

    /**
     * 设置直播间状态
     *
     * @param status 直播间状态
     * @return 状态是否发生变化
     */
    public boolean setStatus(PlayStatus status) {
        // equals is called on the argument, so status must be non-null. mStatus starts null,
        // making the first call a change. The player is told first, then bindings are notified and
        // STATUS_CHANGED is posted when a bus is set.
        if (status.equals(mStatus)) {
            return false;
        }
        mStatus = status;

        Log.d(TAG, "setStatus " + status);
        mPlayer.onStatusChange(status);

        notifyPropertyChanged(BR.status);
        //切换直播间状态
        if (mEventBus != null) {
            mEventBus.post(new MessageWrapper(MessageWrapper.Code.STATUS_CHANGED, null));
        }

        return true;
    }

    public void setVideoEnd(boolean videoEnd) {
        mVideoEnd = videoEnd;

        notifyPropertyChanged(BR.videoEnd);
    }

    public void setVirtualPeopleCount(int virtualPeopleCount) {
        mVirtualPeopleCount = virtualPeopleCount;

        notifyPropertyChanged(BR.virtualPeopleCount);
    }

    public void setWatermarkImageUrl(String watermarkImageUrl) {
        if (!watermarkImageUrl.equals(mWatermarkImageUrl)) {
            mWatermarkImageUrl = watermarkImageUrl;

            notifyPropertyChanged(BR.watermarkImageUrl);
        }
    }

    public void showReplayView() {
        // Sets the end-of-video state: marks the end, clears playing, then hides the bar, spinner
        // and button. onClickReplay reverses it.
        setVideoEnd(true);
        setIsPlaying(false);
        setControlBarVisible(false);
        setBuffering(false);
        setPlayOrPauseVideoBtnShow(false);
    }
}
