/*
 * Holds the observable UI state of a portrait live-room player and drives the player from room
 * data. setPlayerData parses a room JSON object and maps its Status to a LiveRoomStatus. When the
 * status changes, it resets playback state, then lets initLiveRoomStatus set up the player for a
 * live, preview (FORE_SHOW), playback or ended room. For the preview and playback cases,
 * initLiveRoomStatus fetches video URLs through requestVodUrl. Setters store a value and call
 * notifyPropertyChanged so bound views refresh, and many skip the call when nothing changed.
 * Control-bar auto-hide runs on mHandler, and language changes arrive through onLanguageChanged,
 * which swaps the displayed texts and the per-language prompt.
 */
package com.bytedance.live.sdk.player.model;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.AbstractRoomServer;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortraitPlayerModel extends BaseObservable implements LanguageManager.LanguageManagerListener {
    private final String TAG = PortraitPlayerModel.class.getSimpleName();
    /**
     * Delay in milliseconds before the control bar hides itself; delayHideControlBar uses it.
     */
    public static final int HIDE_INTERVAL = 3000;
    @Bindable
    public boolean mControlBarVisible;
    @Bindable
    private boolean mCoverImageShow;
    @Bindable
    private boolean mPlaying;
    @Bindable
    private SeekBar.OnSeekBarChangeListener mSeekBarListener;
    @Bindable
    private int mProgress;
    @Bindable
    private String mDuration = "";
    @Bindable
    private LiveRoomStatus mLiveRoomStatus;
    /**
     * Stays false until the first setPlayerData completes; while false, isControlBarVisible
     * reports false whatever mControlBarVisible holds.
     */
    private boolean mPlayerInit;
    @Bindable
    private int mVirtualPeopleCount;
    @Bindable
    private String mVid;
    @Bindable
    private boolean mPeopleCountEnable;
    @Bindable
    private boolean mMobileBackImageEnable;
    @Bindable
    private boolean mPreviewPromptEnable;
    @Bindable
    private String mMobileBackImage = "";
    @Bindable
    private String mPrompt = "";
    @Bindable
    private String mEndPrompt = "直播已结束";
    /**
     * Per-language variants of the preview prompt, split from a "|"-separated string. They are
     * kept so onLanguageChanged can pick a new entry without new room data; null until the first
     * setPrompt.
     */
    private String[] mPrompts;
    @Bindable
    private String mPeopleCountUnit = "";
    @Bindable
    private String mCurrentTime = "";
    private final PortraitPlayer mPlayer;
    private boolean isReleased;
    @Bindable
    private boolean mBuffering;
    @Bindable
    private String mCoverImageUrl = "";
    @Bindable
    private long mStartTime;
    @Bindable
    private boolean mCountDownEnable;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * model, and the hide runnable runs there.
     */
    public final Handler mHandler = new Handler();
    @Bindable
    private boolean mVideoEnd;
    @Bindable
    private String mNonWIFIToastText = "当前处于非Wi-Fi网络，播放将消耗流量";
    @Bindable
    private String mNetErrorTipText = "当前网络不可用，请检查网络连接后重试";
    @Bindable
    private String mNetErrorBtnText = "刷新重试";
    @Bindable
    private String mRePlayText = "重播";
    @Bindable
    private boolean mNetworkError;
    @Bindable
    private String mCountDownTimeUnits = "倒计时_天_时_分_秒";
    /**
     * Set when a video URL request fails so the next requestVodUrl call retries even with the same
     * vid; cleared on a successful response.
     */
    private boolean mRequestVodUrlFailed;
    /**
     * Static, so its value is shared by every instance of the model.
     */
    public static boolean hasShowNonWiFi;
    @Bindable
    private LanguageManager.LANGUAGE mLanguage;
    @Bindable
    private int mCurLanguageIdx;
    @Bindable
    private int mBackgroundColor;
    /**
     * Forces the next setCoverImageUrl call to reload the cover and resize the player view even
     * when the URL is unchanged. It is set for a preview without a video URL and on entering END.
     */
    private boolean needAdjustCoverPos;
    private boolean isPlayBackPlayed;
    @Bindable
    private boolean playOrPauseVideoBtnShow;
    /**
     * True while a preview room has no PreviewVideoUrl. It blocks preview auto-play and marks that
     * the video player must be set up again once a URL appears.
     */
    public boolean isForceShowUrlEmpty;

    /**
     * Declaration order matters: setPlayerData indexes values() with Status minus one, so LIVE
     * must stay first and END fourth, matching each value.
     */
    public enum LiveRoomStatus {
        LIVE(1),

        FORE_SHOW(2),

        PLAYBACK(3),

        END(4);

        public final int value;

        LiveRoomStatus(int value){
            this.value = value;
        }

    }

    /**
     * TextUtils.isEmpty also treats null as empty, so this is true only when a non-empty vid is
     * current.
     */
    public boolean validateVid() {
        return getVid() != null && !TextUtils.isEmpty(getVid());
    }

    public boolean isPlayerInit() {
        return mPlayerInit;
    }

    public void setPlayerInit(boolean playerInit) {
        mPlayerInit = playerInit;
    }

    /**
     * The seek bar works in percent of the duration, 0 to 100 as the computations below assume.
     * Dragging updates the time label at once, while the actual seek happens only when the touch
     * ends.
     */
    public PortraitPlayerModel(PortraitPlayer player) {
        mPlayer = player;
        setSeekBarListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the label here; progress set by code, such as through
                // setProgress, is ignored.
                if (fromUser) {
                    setProgress(progress);
                    // Example: a 200000 ms duration at progress 25 gives 50000 ms, which is 50
                    // seconds and shows as "00:50".
                    int time = (int) (mPlayer.getDuration() * (progress / 100.0f));
                    int seconds = time / 1000;
                    setCurrentTime(DateUtils.formatElapsedTime(seconds));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cancels the pending hide so the bar does not vanish in the middle of a drag.
                mPlayer.setIsSeekBarTouched(true);
                cancelHideControlBar();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPlayer.setIsSeekBarTouched(false);
                // Converts the final percent to milliseconds; for example, 40 of a 90000 ms
                // duration seeks to 36000. The int cast drops any fraction.
                double duration = mPlayer.getDuration() * (double) seekBar.getProgress() / 100.0d;
                // The label is refreshed from the player's reported position once the seek
                // completes, not from the dragged value. The callback's state flag is not used.
                mPlayer.seekTo((int) duration, state -> {
                    refreshCurrentTime(state);
                });
                // Restarts the three-second hide timer, which only posts while playing or while
                // the cover is shown.
                delayHideControlBar();
            }

            private void refreshCurrentTime(boolean state) {
                setCurrentTime(getCurrentTimeReadbale());
            }
        });
    }

    /**
     * Applies the current mLiveRoomStatus to the player. setLiveRoomStatus is true only when the
     * status just changed, so player setup is redone only on a change, while cover, prompt and URL
     * refreshes run on every call. Precondition: setPlayerData has already set a non-null status
     * and checked that Basic exists.
     */
    private void initLiveRoomStatus(boolean setLiveRoomStatus, JSONObject jsonObject) {
        JSONObject basic = jsonObject.optJSONObject("Basic");
        switch (mLiveRoomStatus) {
            case FORE_SHOW:
                if (setLiveRoomStatus) {
                    mPlayer.setUpVideoPlayer();
                    setDuration();
                }
                // An empty preview URL leaves the room showing only its cover: buffering is
                // cleared, and the cover is forced to reload and resize.
                String previewVideoUrl = basic.optString("PreviewVideoUrl", "");
                if (previewVideoUrl.isEmpty()) {
                    isForceShowUrlEmpty = true;
                    needAdjustCoverPos = true;
                    setBuffering(false);
                } else {
                    // A URL that appears after an earlier empty one needs the video player set up
                    // again and the progress and time label reset to zero.
                    if (isForceShowUrlEmpty) {
                        mPlayer.setUpVideoPlayer();
                        setProgress(0);
                        setCurrentTime(DateUtils.formatElapsedTime(0));
                        isForceShowUrlEmpty = false;
                    }
                }
                mPlayer.setLooping(CustomSettings.Holder.mSettings.isPortraitForceShowLoop());
                // Also called with an empty vid; requestVodUrl then shows the cover and clears the
                // player's video model.
                requestVodUrl(jsonObject.optLong("ActivityId"), previewVideoUrl);
                setPreviewPromptEnable(parseBoolean(basic.optInt("IsPreviewPromptEnable")));
                setPrompt(basic.optString("PreviewPrompt"));
                setCoverImageUrl(basic.optString("CoverImageUrl", ""));
                // LiveTime is in seconds; multiplying by 1000 gives milliseconds to compare with
                // System.currentTimeMillis, so 1000 becomes 1000000.
                long startTime = basic.optLong("LiveTime") * 1000;
                setStartTime(startTime);
                // The countdown shows only when it is enabled and the start time is still ahead,
                // so a preview past its start shows none.
                setCountDownEnable(parseBoolean(basic.optInt("IsCountdownEnable")) && System.currentTimeMillis() < startTime);
                break;
            case LIVE:
                isForceShowUrlEmpty = false;
                setPlayBackPlayed(false);
                if (setLiveRoomStatus) {//需要重设播放地址
                    // Clearing the vid makes a later switch to preview or playback request its
                    // video URL again.
                    mVid = "";
                    mPlayer.setUpLivePlayer();
                    JSONArray array = jsonObject.optJSONArray("PullStreamUrl");
                    // Missing stream data leaves the live player set up but without URLs, and
                    // skips the cover and play handling below.
                    if (array == null) {
                        return;
                    }
                    try {
                        // Only the first pull-stream entry is used, and its MainV2 list and
                        // default size key go to the player. getJSONObject(0) throws on an empty
                        // array, and the catch below logs that.
                        JSONObject pullJson = array.getJSONObject(0);
                        JSONArray models = pullJson.optJSONArray("MainV2");
                        if (models == null) {
                            return;
                        }
                        String key = pullJson.optString("MainDefaultSizeV2");
                        mPlayer.setPortraitLiveUrls(models, key);
                        setCoverImageShow(true);
                        setCoverImageUrl(basic.optString("CoverImageUrl", ""));
                        // Nothing starts while the app is in the background. In the foreground,
                        // with live auto-play turned off, the play button is shown instead of
                        // playing.
                        if (!AbstractRoomServer.isBackGround) {
                            if (!CustomSettings.Holder.mSettings.isLiveAutoPlay()) {
                                setPlayOrPauseVideoBtnShow(true);
                            } else {
                                setPlaying(true);
                                mPlayer.play();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case END:
                isForceShowUrlEmpty = false;
                // Playback is stopped and the cover forced only on entering END; repeated END data
                // only refreshes the cover URL.
                if (setLiveRoomStatus) {
                    mVid = "";
                    mPlayer.stopPlaying();
                    needAdjustCoverPos = true;
                    mPlayer.setIsEnd(true);
                    setBuffering(false);
                    setCoverImageShow(true);
                }
                setCoverImageUrl(basic.optString("CoverImageUrl", ""));
                break;
            case PLAYBACK:
                isForceShowUrlEmpty = false;
                if (setLiveRoomStatus) {
                    mPlayer.setUpVideoPlayer();
                    setDuration();
                }
                mPlayer.setLooping(CustomSettings.Holder.mSettings.isPortraitPlayBackLoop());
                // A missing Replays array or an unreadable first entry returns before any URL
                // request and keeps the previous cover.
                JSONArray replays = basic.optJSONArray("Replays");
                JSONObject replay;
                try {
                    if (replays == null) {
                        Log.d(TAG, "setData, Replays is null ");
                        return;
                    }
                    replay = replays.getJSONObject(0);
                } catch (JSONException e) {
                    Log.d(TAG, "setData, replays.getJSONObject(0) error");
                    e.printStackTrace();
                    return;
                }
                // Only the first replay's Vid is played, and in playback the cover comes from that
                // entry's CoverImage rather than from Basic.
                requestVodUrl(jsonObject.optLong("ActivityId"), replay.optString("Vid"));
                setCoverImageUrl(replay.optString("CoverImage"));
                break;
            default:
                break;
        }
    }

    private void hideControlBar() {
        setControlBarVisible(false);
    }

    public void cancelHideControlBar() {
        // Removes only a pending hide; the bar's current visibility stays as it is.
        mHandler.removeCallbacks(mHideControlBarRunnable);
    }

    /**
     * Held in a field so that the same instance is posted and later removed, because
     * removeCallbacks matches the exact Runnable object.
     */
    public final Runnable mHideControlBarRunnable = this::hideControlBar;

    public void release() {
        // After this, a video URL response that arrives is ignored; that is the only effect this
        // flag has here.
        this.isReleased = true;
    }

    public boolean isReleased() {
        return isReleased;
    }

    public void delayHideControlBar() {
        // Removing first makes repeated calls restart the timer instead of stacking posts. When
        // the model is neither playing nor showing the cover, the bar stays visible with no timer.
        mHandler.removeCallbacks(mHideControlBarRunnable);
        if (isPlaying() || isCoverImageShow()) {
            mHandler.postDelayed(mHideControlBarRunnable, HIDE_INTERVAL);
        }
    }

    public void displayAndDelayHideControlBar() {
        setControlBarVisible(true);
        delayHideControlBar();
    }

    /**
     * Returns defaultColor for null or empty input. Otherwise it parses the string with
     * Color.parseColor, which throws IllegalArgumentException on an unknown format.
     */
    private int parseColor(String color, int defaultColor) {
        int res = defaultColor;
        if (!TextUtils.isEmpty(color)) {
            res = Color.parseColor(color);
            // Subtracting 0x01000000 lowers the alpha byte by one, so "#FF0000", parsed as
            // 0xFFFF0000, becomes 0xFEFF0000.
            res = res - 16777216;
        }
        return res;
    }

    /**
     * Runs after a video model has arrived. It applies the portrait auto-play setting for preview
     * or playback and, when nothing is playing, shows the control bar. Live rooms are not handled
     * here.
     */
    private void videoAutoPlay(){
        if (getLiveRoomStatus() == LiveRoomStatus.FORE_SHOW) {
            // A preview without a URL neither plays nor shows the bar, since there is nothing to
            // play.
            if (CustomSettings.Holder.mSettings.isPortraitForceShowAutoPlay() && !isForceShowUrlEmpty) {
                setPlaying(true);
                mPlayer.play();
            }
            if (!isPlaying() && !isForceShowUrlEmpty) {
                setControlBarVisible(true);
            }
        }
        if (getLiveRoomStatus() == LiveRoomStatus.PLAYBACK) {
            if (CustomSettings.Holder.mSettings.isPortraitPlayBackAutoPlay()) {
                setPlaying(true);
                mPlayer.play();
            }
            if (!isPlaying()) {
                setControlBarVisible(true);
            }
        }

    }

    /**
     * Requests playback URLs only when vid differs from the current one or the last request
     * failed; otherwise the call has no effect. An empty vid skips the network and shows the
     * cover. mVid is non-null here because setPlayerData sets it to empty on the first status
     * change, before initLiveRoomStatus calls this.
     */
    public void requestVodUrl(long activityId, String vid) {
        if (!this.mVid.equals(vid) || mRequestVodUrlFailed) {
            // A floating window that is still open is closed before the video source switches.
            if (FloatManager.sIsFloating) {
                FloatManager.closeFloatWhenLiving();
                FloatManager.createInstance(mPlayer.getContext()).stopFloatWindow(true);
            }
            // mVid is updated before the asynchronous request so the success callback can tell
            // whether its vid is still current.
            mVid = vid;
            if (TextUtils.isEmpty(vid)){
                setCoverImageShow(true);
                mPlayer.setVodUrlModel(null);
            } else {
                ServiceApi.requestVodUrl(activityId, vid, new ServiceApi.ResultCallback<String>() {
                    @Override
                    public void onFailed(int code, String msg) {
                        Log.d(TAG, "requestVodUrl fail");
                        // The failure flag lets the next call retry with the same vid, and
                        // setNetworkError pauses playback and shows the error state.
                        mRequestVodUrlFailed = true;
                        setNetworkError(true);
                    }

                    @Override
                    public void onSuccess(String json) {
                        Log.d(TAG, "requestVodUrl success");
                        // Once the model is released, the response is dropped before parsing.
                        if (isReleased) {
                            return;
                        }
                        try {
                            JSONObject responseJson = new JSONObject(json);
                            JSONObject result = responseJson.optJSONObject("Result");
                            if (result == null) {
                                return;
                            }
                            VodUrlModel model = VodUrlModel.buildFromJson(result);
                            if (model == null) {
                                return;
                            }
                            // A response for a vid that is no longer current is dropped.
                            if (!vid.equals(mVid)) {
                                return;
                            }
                            model.setVid(vid);
                            mRequestVodUrlFailed = false;
                            setNetworkError(false);
                            mPlayer.setVodUrlModel(model);
                            // In the background, the model is handed to the player, but auto-play
                            // does not run.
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
            // The vid notification fires for an empty vid too, so bound views also see the cleared
            // value.
            notifyPropertyChanged(BR.vid);
        }
    }

    public String getCurrentTime() {
        return mCurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        // Notifies only when the formatted text differs, so repeated updates within the same
        // second cause no rebinding.
        if (!this.mCurrentTime.equals(currentTime)) {
            this.mCurrentTime = currentTime;
            notifyPropertyChanged(BR.currentTime);
        }
    }

    public String getCurrentTimeReadbale() {
        // The player position in milliseconds is truncated to whole seconds, so 61500 ms shows as
        // "01:01".
        long currentTime = mPlayer.getCurrentPlaybackTime();
        long seconds = currentTime / 1000;
        return DateUtils.formatElapsedTime(seconds);
    }

    public String getVid() {
        return mVid;
    }

    public void setDuration() {
        // Reads the player's duration at call time and formats it the same way as the current
        // time; the notification fires only when the text changes.
        long duration = mPlayer.getDuration();
        String durationReadable = DateUtils.formatElapsedTime(duration / 1000);
        if (!durationReadable.equals(mDuration)) {
            mDuration = durationReadable;
            notifyPropertyChanged(BR.duration);
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        notifyPropertyChanged(BR.progress);
    }

    public boolean isControlBarVisible() {
        // Returns false until setPlayerData has finished once, hiding the bar regardless of the
        // stored flag.
        if (!isPlayerInit()) {
            return false;
        }
        return mControlBarVisible;
    }

    public void setControlBarVisible(boolean controlBarVisible) {
        mControlBarVisible = controlBarVisible;
        notifyPropertyChanged(BR.controlBarVisible);
    }

    public void showReplayBtn() {
        // Marks the video as ended and clears the playing, control-bar and buffering flags
        // together.
        setVideoEnd(true);
        setPlaying(false);
        setControlBarVisible(false);
        setBuffering(false);
    }

    public boolean isVideoEnd() {
        return mVideoEnd;
    }

    public void setVideoEnd(boolean videoEnd) {
        if (mVideoEnd != videoEnd) {
            mVideoEnd = videoEnd;
            notifyPropertyChanged(BR.videoEnd);
        }
    }

    public String getDuration() {
        return mDuration;
    }

    public LiveRoomStatus getLiveRoomStatus() {
        return mLiveRoomStatus;
    }

    public boolean setLiveRoomStatus(LiveRoomStatus liveRoomStatus) {
        // True only when the status actually changed. The player's onStatusChange and the binding
        // notification run only then, and setPlayerData uses the result to decide whether to
        // rebuild playback.
        boolean setLiveRoomStatus = !liveRoomStatus.equals(mLiveRoomStatus);
        if (setLiveRoomStatus) {
            mLiveRoomStatus = liveRoomStatus;
            mPlayer.onStatusChange(liveRoomStatus);
            notifyPropertyChanged(BR.liveRoomStatus);
        }
        return setLiveRoomStatus;
    }

    /**
     * Entry point for room data. It returns early, leaving all state as it was, when Basic is
     * missing or Status is outside 1 to 4. Otherwise it updates the status, then the shared
     * display fields, then the status-specific player setup, and finally marks the player as
     * initialized.
     */
    public void setPlayerData(JSONObject jsonObject) {
        JSONObject basic = jsonObject.optJSONObject("Basic");
        if (basic == null) {
            Log.d(TAG, "setData, Basic is null ");
            return;
        }
        int status = basic.optInt("Status");
        // Status 0, which optInt also returns for a missing key, and values of 5 and above are
        // rejected. For example, Status 2 maps to values()[1], FORE_SHOW.
        if (status - 1 < 0 || status - 1 > 3) {
            Log.d(TAG, "setData, Status abnormal");
            return;
        }
        boolean setLiveRoomStatus = setLiveRoomStatus(LiveRoomStatus.values()[status - 1]);
        // 状态改变时清空当前播放的VID，让后面重新请求
        if (setLiveRoomStatus) {
            mVid = "";
            if (FloatManager.sIsFloating) {
                FloatManager.closeFloatWhenLiving();
                FloatManager.createInstance(mPlayer.getContext()).stopFloatWindow(true);
            }
            // Stopping playback and clearing the playing, network-error, end and control-bar flags
            // gives each new status a neutral start. Preview and playback also reset progress and
            // time to zero behind the cover.
            mPlayer.stopPlaying();
            setPlaying(false);
            setNetworkError(false);
            setVideoEnd(false);
            setControlBarVisible(false);
            LiveRoomStatus curRoom = getLiveRoomStatus();
            if (curRoom == LiveRoomStatus.FORE_SHOW || curRoom == LiveRoomStatus.PLAYBACK) {
                setCoverImageShow(true);
                setProgress(0);
                setCurrentTime(DateUtils.formatElapsedTime(0));
            }
        }
        // parseBoolean treats only 1 as true, so any other number, including a missing key's 0,
        // disables the feature.
        setPeopleCountEnable(parseBoolean(basic.optInt("IsPeopleCountEnable")));
        setVirtualPeopleCount(jsonObject.optInt("VirtualPeopleCount"));
        // The room color defaults to opaque black. A nonzero page background color from
        // CustomSettings overrides it, so zero there means not set.
        int backgroundColor = parseColor(basic.optString("MobileBackgroundColor"), 0xFF000000);
        if (CustomSettings.Holder.mSettings.getPageBackGroundColor() != 0) {
            backgroundColor = CustomSettings.Holder.mSettings.getPageBackGroundColor();
        }
        setBackgroundColor(backgroundColor);
        setMobileBackImageEnable(parseBoolean(basic.optInt("IsMobileBackImageEnable")));
        setMobileBackImage(basic.optString("MobileBackImage"));
        // Status-specific setup runs after the shared fields, so it sees the new status and any
        // reset done above.
        initLiveRoomStatus(setLiveRoomStatus, jsonObject);
        // Set last, so isControlBarVisible stays false until the first complete pass.
        setPlayerInit(true);

    }

    private boolean parseBoolean(int value) {
        return value == 1;
    }

    public int getVirtualPeopleCount() {
        return mVirtualPeopleCount;
    }

    public void setVirtualPeopleCount(int count) {
        mVirtualPeopleCount = count;
        notifyPropertyChanged(BR.virtualPeopleCount);
    }

    public boolean isPeopleCountEnable() {
        return mPeopleCountEnable;
    }

    public void setPeopleCountEnable(boolean peopleCountEnable) {
        if (mPeopleCountEnable != peopleCountEnable) {
            mPeopleCountEnable = peopleCountEnable;
            notifyPropertyChanged(BR.peopleCountEnable);
        }
    }

    public boolean isPreviewPromptEnable() {
        return mPreviewPromptEnable;
    }

    public void setPreviewPromptEnable(boolean previewPromptEnable) {
        if (mPreviewPromptEnable != previewPromptEnable) {
            mPreviewPromptEnable = previewPromptEnable;
            notifyPropertyChanged(BR.previewPromptEnable);
        }
    }

    public String getMobileBackImage() {
        return mMobileBackImage;
    }

    public void setMobileBackImage(String mobileBackImage) {
        // Skips loading when the URL is unchanged. There is no binding notification; the image
        // goes straight into the view's background image, and only when that view exists.
        if (!mobileBackImage.equals(this.mMobileBackImage)) {
            this.mMobileBackImage = mobileBackImage;
            if (mPlayer.mPortraitPlayerView.getBgImage() != null) {
                UIUtil.loadImageTransFrom(mPlayer.mPortraitPlayerView.getBgImage(), mobileBackImage, 30);
            }
        }
    }

    public boolean isMobileBackImageEnable() {
        return mMobileBackImageEnable;
    }

    public void setMobileBackImageEnable(boolean mobileBackImageEnable) {
        if (mMobileBackImageEnable != mobileBackImageEnable) {
            mMobileBackImageEnable = mobileBackImageEnable;
            notifyPropertyChanged(BR.mobileBackImageEnable);
        }
    }

    public String getPrompt() {
        return mPrompt;
    }

    public void setPrompt(String prompt) {
        // Splits on a literal "|" (escaped because split takes a regex) and shows the entry at the
        // current language index, falling back to the first. For example, "Soon|Bientôt" shows
        // "Bientôt" at index 1 and "Soon" at index 2. An empty string yields one empty entry.
        mPrompts = prompt.split("\\|");
        String content;
        if (mCurLanguageIdx < mPrompts.length) {
            content = mPrompts[mCurLanguageIdx];
        } else {
            content = mPrompts[0];
        }

        if (!content.equals(this.mPrompt)) {
            this.mPrompt = content;
            notifyPropertyChanged(BR.prompt);
        }
    }

    public String getEndPrompt() {
        return mEndPrompt;
    }

    public void setEndPrompt(String endPrompt) {
        mEndPrompt = endPrompt;
        notifyPropertyChanged(BR.endPrompt);
    }

    public String getPeopleCountUnit() {
        return mPeopleCountUnit;
    }

    public void setPeopleCountUnit(String peopleCountUnit) {
        if (!peopleCountUnit.equals(this.mPeopleCountUnit)) {
            this.mPeopleCountUnit = peopleCountUnit;
            notifyPropertyChanged(BR.peopleCountUnit);
        }
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setPlaying(boolean playing) {
        if (mPlaying != playing) {
            mPlaying = playing;
            notifyPropertyChanged(BR.playing);
        }
    }

    public boolean isCoverImageShow() {
        return mCoverImageShow;
    }

    public void setCoverImageShow(boolean coverImageShow) {
        if (mCoverImageShow != coverImageShow) {
            mCoverImageShow = coverImageShow;
            notifyPropertyChanged(BR.coverImageShow);
        }
    }

    public SeekBar.OnSeekBarChangeListener getSeekBarListener() {
        return mSeekBarListener;
    }

    public void setSeekBarListener(SeekBar.OnSeekBarChangeListener seekBarListener) {
        if (mSeekBarListener != seekBarListener) {
            mSeekBarListener = seekBarListener;
            notifyPropertyChanged(BR.seekBarListener);
        }
    }

    public boolean isBuffering() {
        return mBuffering;
    }

    public void setBuffering(boolean buffering) {
        // Notifies only on a change. It also mirrors the new state to the floating window's
        // loading view when a floating window with such a view exists.
        if (buffering != mBuffering) {
            if (buffering) {
                Log.d("", "");
            }
            mBuffering = buffering;
            notifyPropertyChanged(BR.buffering);
            if (FloatManager.sIsFloating && null != FloatManager.getCurInstance().getLoadingView()) {
                FloatManager.getCurInstance().getLoadingView().setVisibility(mBuffering ? View.VISIBLE : View.GONE);
            }
        }
    }

    public String getCoverImageUrl() {
        return mCoverImageUrl;
    }

    private void adjustPlayerViewSize(Pair<Integer, Integer> size) {
        // Receives the loaded cover's size. While the cover is shown, it passes true when the
        // first dimension is smaller than the second, so (720, 1280) gives true.
        if (isCoverImageShow()) {
            mPlayer.mPortraitPlayerView.setPlayerViewSize(size.first < size.second);
        }
    }

    public void setCoverImageUrl(String coverImageUrl) {
        // Reloads when the URL changes to a non-null value, or once unconditionally after
        // needAdjustCoverPos was set. The flag is cleared first, so only one forced reload
        // happens.
        if ((!mCoverImageUrl.equals(coverImageUrl) && coverImageUrl != null) || needAdjustCoverPos) {
            needAdjustCoverPos = false;
            mCoverImageUrl = coverImageUrl;
            // The load callback passes the image's size to adjustPlayerViewSize, so the player
            // view is resized from the actual cover dimensions.
            UIUtil.loadImage(mPlayer.mPortraitPlayerView.getCoverImage(), coverImageUrl, size -> {
                adjustPlayerViewSize(size);
            });
        }
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setStartTime(long startTime) {
        // An unchanged start time returns early without notifying.
        if (mStartTime == startTime) {
            return;
        }
        mStartTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    public boolean isCountDownEnable() {
        return mCountDownEnable;
    }


    public String getCountDownTimeUnits() {
        return mCountDownTimeUnits;
    }

    public void setCountDownTimeUnits(String countDownTimeUnits) {
        mCountDownTimeUnits = countDownTimeUnits;
        notifyPropertyChanged(BR.countDownTimeUnits);
    }

    public void setCountDownEnable(boolean countDownEnable) {
        if (mCountDownEnable == countDownEnable) {
            return;
        }
        mCountDownEnable = countDownEnable;
        notifyPropertyChanged(BR.countDownEnable);
    }

    public String getNonWIFIToastText() {
        return mNonWIFIToastText;
    }

    public void setNonWIFIToastText(String nonWIFIToastText) {
        mNonWIFIToastText = nonWIFIToastText;
        notifyPropertyChanged(BR.nonWIFIToastText);
    }

    public String getNetErrorTipText() {
        return mNetErrorTipText;
    }

    public void setNetErrorTipText(String netErrorTipText) {
        mNetErrorTipText = netErrorTipText;
        notifyPropertyChanged(BR.netErrorTipText);
    }

    public String getNetErrorBtnText() {
        return mNetErrorBtnText;
    }

    public void setNetErrorBtnText(String netErrorBtnText) {
        mNetErrorBtnText = netErrorBtnText;
        notifyPropertyChanged(BR.netErrorBtnText);
    }

    public String getRePlayText() {
        return mRePlayText;
    }

    public void setRePlayText(String rePlayText) {
        this.mRePlayText = rePlayText;
        notifyPropertyChanged(BR.rePlayText);
    }

    public boolean isNetworkError() {
        return mNetworkError;
    }

    public void setNetworkError(boolean networkError) {
        // Entering the error state pauses the player and clears the playing, control-bar and
        // buffering flags before the flag flips and views are notified. Leaving it only flips the
        // flag, so playback is not resumed here.
        if (mNetworkError != networkError) {
            Log.d(TAG, "setNetworkError: "+networkError);
            if (networkError) {
                mPlayer.pause();
                setPlaying(false);
                setControlBarVisible(false);
                setBuffering(false);
            }
            mNetworkError = networkError;
            notifyPropertyChanged(BR.networkError);
        }
    }

    @Override
    public void onLanguageChanged(LanguageManager.LANGUAGE language, int languageIndex, Properties properties) {
        // Each displayed text is replaced by the value stored under its key in the supplied
        // properties.
        setNetErrorBtnText(properties.getProperty("net_error_portrait_btn_text"));
        setNetErrorTipText(properties.getProperty("net_error_text"));
        setNonWIFIToastText(properties.getProperty("non_wifi_toast_text"));
        setRePlayText(properties.getProperty("replay"));
        setEndPrompt(properties.getProperty("live_end_tip"));
        setPeopleCountUnit(properties.getProperty("w"));
        // The five unit words are joined with "_" in the same order as the default
        // mCountDownTimeUnits: the countdown label first, then day, hour, minute and second.
        String[] keys = new String[]{
                "countdown",
                "day",
                "hour",
                "minute",
                "second",
        };
        List<String> reals = new ArrayList<>();
        for (String key : keys) {
            String value = properties.getProperty(key);
            reals.add(value);
        }
        setCountDownTimeUnits(TextUtils.join("_", reals));
        setLanguage(language);
        // Must run before the prompt re-pick below, which reads mCurLanguageIdx.
        setCurLanguageIdx(languageIndex);
        // Re-picks the prompt from the cached split with the new index, falling back to the first
        // entry. Unlike setPrompt, it notifies even when the text is the same.
        if (mPrompts!=null) {
            if (mCurLanguageIdx < mPrompts.length) {
                mPrompt = mPrompts[mCurLanguageIdx];
            } else {
                mPrompt = mPrompts[0];
            }
            notifyPropertyChanged(BR.prompt);
        }
    }

    public LanguageManager.LANGUAGE getLanguage() {
        return mLanguage;
    }

    public void setLanguage(LanguageManager.LANGUAGE language) {
        mLanguage = language;
        notifyPropertyChanged(BR.language);
    }

    public int getCurLanguageIdx() {
        return mCurLanguageIdx;
    }

    public void setCurLanguageIdx(int curLanguageIdx) {
        mCurLanguageIdx = curLanguageIdx;
        notifyPropertyChanged(BR.curLanguageIdx);
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        if (mBackgroundColor != backgroundColor){
            this.mBackgroundColor = backgroundColor;
            notifyPropertyChanged(BR.backgroundColor);
        }
    }

    public boolean isPlayBackPlayed() {
        return isPlayBackPlayed;
    }

    public void setPlayBackPlayed(boolean playBackPlayed) {
        // A plain flag with no binding notification; it is cleared whenever a LIVE status is
        // applied.
        isPlayBackPlayed = playBackPlayed;
    }

    public boolean isPlayOrPauseVideoBtnShow() {
        return playOrPauseVideoBtnShow;
    }

    public void setPlayOrPauseVideoBtnShow(boolean playOrPauseVideoBtnShow) {
        // Unlike most setters here, it notifies even when the value is unchanged.
        this.playOrPauseVideoBtnShow = playOrPauseVideoBtnShow;
        notifyPropertyChanged(BR.playOrPauseVideoBtnShow);

    }
}
