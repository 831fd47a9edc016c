/*
 * Moves the current landscape or portrait player into a floating overlay window (FloatView) and
 * later brings the user back to a full player activity or tears everything down. Callers first
 * hand in the player view and room details through the setters, then call startFloatWindow, which
 * captures the player, adds the window and builds a control layer of tap overlay, exit button and,
 * for on-demand video, a play icon. Taps are routed through onPlayerTap, manualClickWindow and
 * restoreFromFloat to one of two activity-launch paths chosen by sIsCloseLiveRoom. Public static
 * flags carry the floating and exit state outside any instance, and a Timer polls room data every
 * three seconds while a closed room floats.
 */
package com.bytedance.live.sdk.player.logic;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.log.Logger;
import com.bytedance.live.sdk.player.BasePlayer;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.TVULiveRoom;
import com.bytedance.live.sdk.player.activity.FusionPlayerActivity;
import com.bytedance.live.sdk.player.activity.PortraitLiveRoomActivity;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.vo.UserInfo;
import com.bytedance.live.sdk.player.view.FloatView;
import com.bytedance.live.sdk.player.view.PlayerView;
import com.bytedance.live.sdk.player.view.PortraitPlayerView;
import com.bytedance.live.sdk.util.ClickUtil;
import com.bytedance.live.sdk.util.UIUtil;
import com.ss.ttvideoengine.TTVideoEngine;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import live.sdk.player.api.LivePlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as a lazily created singleton, but most of its state lives in the public static flags
 * below, so those flags keep their values even when the instance is dropped and recreated.
 */
public class FloatManager {

    private static final String TAG = FloatManager.class.getSimpleName();

    /**
     * Set to true by closeFloatWhenLiving only when the live room is still open, and reset to
     * false by destroyFloatWindow.
     */
    public static boolean sIsFloatViewClose = false;

    // 是否添加了悬浮窗口
    public static boolean sIsFloating = false;

    // Whether it is a vertical live broadcast room, pay attention to set the value when switching
    public static boolean sIsPortraitLiveRoom = false;

    // Whether it is a vertical screen video, pay attention to the value when switching
    public static boolean sIsPortraitVideo = false;

    // 标记程序正在退出
    public static boolean sIsProgramExit = false;

    /**
     * Picks between two behaviours. When true, a tap opens a fresh activity in a new task, the
     * exit button destroys the player and drops the singleton, and room data is polled. When
     * false, the existing activity is started again and exit only pauses playback.
     */
    public static boolean sIsCloseLiveRoom = false;

    public static boolean sHasShowPermissionDialog = false;

    public static boolean sIsTransOtherPage = false;

    private Context mContext;

    private FloatView mFloatView;

    private PlayerView mPlayerView;

    private PortraitPlayerView mPortraitPlayerView;

    /**
     * Transparent full-size overlay that receives taps on the window; manualClickWindow disables
     * it so repeat taps cannot queue another restore.
     */
    private View clickView;

    /**
     * Captured in startFloatWindow; decides which player handle is stored and whether the play
     * icon and double-tap pause are offered.
     */
    private boolean isLive;

    private LivePlayer livePlayer;

    /**
     * Only created for on-demand video, so it stays unset for live playback.
     */
    private ImageView playIconView;

    private TTVideoEngine ttVideoEngine;

    /**
     * 房间信息
     */
    private long mActivityId;
    private String mToken;
    /**
     * Only forwarded as an intent extra by clickFloatView, and only when non-null.
     */
    private TVULiveRoom.TVURoomAuthMode mRoomAuthMode;

    /**
     * 创建以获取房间信息时准备的变量
     */
    private UserInfo userInfo;

    /**
     * volatile so the double-checked locking in createInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile FloatManager instance;

    /**
     * The context is only used for dp conversion on the first call; later calls return the
     * existing instance and ignore their argument.
     */
    public static FloatManager createInstance(Context context) {
        if (instance == null) {
            synchronized (FloatManager.class) {
                if (instance == null)
                    instance = new FloatManager(context);
            }
        }
        return instance;
    }

    /**
     * Returns null before createInstance has run or after the exit button has cleared the
     * singleton.
     */
    public static FloatManager getCurInstance() {
        return instance;
    }

    private Timer loopTimer;

    private LanguageManager.LANGUAGE mLastTimeLanguage;

    /**
     * The no-argument Handler binds to the looper of the thread that built the manager, so the
     * delayed restore and release callbacks run on that thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * Pixel sizes are computed once from the creating context's screen density and reused for
     * every control bar.
     */
    private final int dp4;

    private final int dp14;

    private final int dp16;

    private final int dp30;

    public FloatManager(Context context) {
        dp4 = (int) UIUtil.dip2px(context, 4);
        dp14 = (int) UIUtil.dip2px(context, 14);
        dp16 = (int) UIUtil.dip2px(context, 16);
        dp30 = (int) UIUtil.dip2px(context, 30);
    }

    /**
     * The player view matching isPortraitLiveRoom must already be set through setPlayerView; it is
     * dereferenced without a null check.
     */
    public void startFloatWindow(boolean isPortraitLiveRoom) {
        // Guards against a second start while a window is already shown, which would add a second
        // window.
        if (sIsFloating) {
            return;
        }

        // Resets the flag so the open-page event is logged at most once per floating session in
        // clickFloatView.
        isFloatViewClick = false;

        sIsProgramExit = false;

        loggerReport("sdk_player_create_floatview");

        FloatManager.sIsPortraitLiveRoom = isPortraitLiveRoom;

        FrameLayout curPlayerView = isPortraitLiveRoom ? mPortraitPlayerView : mPlayerView;

        BasePlayer curPlayer = isPortraitLiveRoom ? mPortraitPlayerView.getPlayer() : mPlayerView.getPlayer();

        this.isLive = curPlayer.isLive();

        // Only the handle that fits the current mode is captured here; the play icon and
        // double-tap logic later read ttVideoEngine.
        if (curPlayer.isLive()) {
            this.livePlayer = curPlayer.getLivePlayer();
        } else {
            this.ttVideoEngine = curPlayer.getTTVideoEngine();
        }

        // Taken from the player view so it is an activity context; clickFloatWindowBackUp casts it
        // to Activity.
        mContext = curPlayerView.getContext();

        if (mFloatView == null) {
            mFloatView = new FloatView(mContext, this);
        }

        // The scale animation needs the player view's on-screen state before the window is added.
        if (CustomSettings.Holder.mSettings.isFloatWindowScaleAnimation()) {
            mFloatView.initScaleAnimationView(curPlayerView);
        }
        // Stores whether the add succeeded, which removeFromWindow later undoes.
        mFloatView.setHasAddWindow(mFloatView.addToWindow());
        mFloatView.initTargetParams();
        if (CustomSettings.Holder.mSettings.isFloatWindowScaleAnimation()) {
            // With the animation, the window content and control bar are only built when it ends;
            // without it they are built at once.
            mFloatView.scaleAnimation(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    initFloatView(curPlayerView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            initFloatView(curPlayerView);
        }
        // Set right away even while the animation is still running, so a quick stop or adjust
        // already sees the window as floating.
        sIsFloating = true;

        if (sIsCloseLiveRoom) {
            // Periodically refresh the room data while floating
            startLoopTimer();
        }
    }

    /**
     * 关闭悬浮窗
     */
    public void stopFloatWindow(boolean isPortraitLiveRoom) {
        if (!sIsFloating) {
            return;
        }
        // Stops polling first so the timer callback stops pushing room data once floating ends.
        stopLoopTimer();
        // The removal result is inverted because a successful removal means the window is no
        // longer added.
        mFloatView.setHasAddWindow(!mFloatView.removeFromWindow());
        FloatManager.sIsPortraitLiveRoom = isPortraitLiveRoom;
        sIsFloating = false;
        // Clears the exit mark so a later float session does not start in the exiting state.
        sIsProgramExit = false;
    }

    //当前的播放器是否为直播
    public boolean isLive() {
        return isLive;
    }

    public LivePlayer getLivePlayer() {
        return livePlayer;
    }

    public TTVideoEngine getTtVideoEngine() {
        return ttVideoEngine;
    }

    /**
     * The icon is only visible while paused, so a click always resumes.
     */
    private void onPlayIconClick(View playIcon) {
        pauseOrPlayVod(true);
    }

    /**
     * Drives the on-demand engine and mirrors the state into whichever layout's model is active.
     * Both ttVideoEngine and playIconView must be set, which only holds on the on-demand path of
     * addFloatControlBar. Only a resume hides the control bar and clears the video-end mark.
     */
    private void pauseOrPlayVod(boolean isPlaying) {
        if (isPlaying) {
            ttVideoEngine.play();
            playIconView.setVisibility(View.GONE);
        } else {
            ttVideoEngine.pause();
            playIconView.setVisibility(View.VISIBLE);
        }
        if (sIsPortraitLiveRoom) {
            mPortraitPlayerView.getPlayerModel().setPlaying(isPlaying);
            if (isPlaying) {
                mPortraitPlayerView.getPlayerModel().setControlBarVisible(false);
                mPortraitPlayerView.getPlayerModel().setVideoEnd(false);
            }
        } else {
            mPlayerView.getPlayerModel().setIsPlaying(isPlaying);
            if (isPlaying) {
                mPlayerView.getPlayerModel().setPlayOrPauseVideoBtnShow(false);
                mPlayerView.getPlayerModel().setControlBarVisible(false);
                mPlayerView.getPlayerModel().setVideoEnd(false);
            }
        }
    }

    // 悬浮窗控制条，退出悬浮窗按钮 && 返回到正常窗口的监听
    public void addFloatControlBar() {
        clickView = new View(mFloatView.getContext());
        clickView.setClickable(true);
        mFloatView.getChildCard().addView(clickView);
        FrameLayout.LayoutParams clickLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        clickView.setLayoutParams(clickLayoutParams);
        // One Runnable object is kept so that onPlayerTap can cancel exactly the callback it
        // posted.
        Runnable start = this::manualClickWindow;
        clickView.setOnClickListener((clickView) -> onPlayerTap(start, clickView));

        //控制条上的红叉
        ImageView windowExitButton = new ImageView(mFloatView.getContext());
        if (CustomSettings.Holder.mSettings.getFloatWindowExitBtn() != null) {
            windowExitButton.setImageDrawable(CustomSettings.Holder.mSettings.getFloatWindowExitBtn());
        } else {
            windowExitButton.setImageResource(R.mipmap.tvu_portrait_exit_btn);
        }

        mFloatView.getChildCard().addView(windowExitButton);
        // A 30dp square with padding of 14dp left and bottom and 4dp top and right leaves a 12dp
        // icon (30 - 14 - 4) pushed toward the top-right corner while the whole 30dp square stays
        // clickable.
        FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(dp30, dp30);
        windowExitButton.setPadding(dp14, dp4, dp4, dp14);
        rightParams.gravity = Gravity.TOP | Gravity.END;
        windowExitButton.setLayoutParams(rightParams);
        windowExitButton.setOnClickListener((exitButton) -> onExitButtonClick(exitButton));

        // Fades the button in from 20% to full opacity over 300 ms; setFillAfter keeps it at full
        // opacity after the animation ends.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        windowExitButton.startAnimation(alphaAnimation);

        // Live playback and a missing engine get no play icon, so playIconView is never created
        // for them.
        if (isLive || ttVideoEngine == null) {
            return;
        }

        playIconView = new ImageView(mFloatView.getContext());
        playIconView.setImageResource(R.mipmap.tvu_big_play_icon);
        FrameLayout.LayoutParams playIconLayoutParams = new FrameLayout.LayoutParams(dp30, dp30);
        playIconLayoutParams.gravity = Gravity.CENTER;
        // Playback state 1: playing
        playIconView.setVisibility(ttVideoEngine.getPlaybackState() == 1 ?
                View.GONE : View.VISIBLE);
        mFloatView.getChildCard().addView(playIconView, playIconLayoutParams);
        playIconView.setOnClickListener((playIcon) -> onPlayIconClick(playIcon));
    }

    // While a video is playing, a second tap within 300 ms pauses it instead of restoring the window
    private void onPlayerTap(Runnable runnable, View view) {
        // Restores at once when double-tap pause does not apply. Otherwise the first tap tags the
        // view and posts the restore 300 ms later. A second tap before then finds the tag, cancels
        // that restore and pauses the video instead.
        if (isLive || ttVideoEngine == null || ttVideoEngine.getPlaybackState() != 1) {
            runnable.run();
        } else {
            if (view.getTag() != null) {
                view.removeCallbacks(runnable);
                view.setTag(null);
                pauseOrPlayVod(false);
            } else {
                view.setTag(runnable);
                view.postDelayed(runnable, 300);
            }
        }
    }

    /**
     * Taps that ClickUtil reports as fast within 500 ms are dropped, so one press does not run the
     * teardown twice.
     */
    private void onExitButtonClick(View exitButton) {
        if (ClickUtil.isFastClick(500)) {
            return;
        }
        stopFloatWindow(sIsPortraitLiveRoom);
        if (sIsCloseLiveRoom) {
            // The player is released and its end_play event logged before setContextNull clears
            // the context that the event needs.
            destroyPlayer();
            setContextNull();
            // Dropping the singleton makes the next createInstance build a fresh manager with new
            // views.
            instance = null;
            loggerReport("sdk_player_floatview_close");
        } else {
            if (sIsPortraitLiveRoom) {
                mPortraitPlayerView.getPlayer().pause();
            } else {
                mPlayerView.getPlayer().pause();
                mPlayerView.getPlayerModel().setIsPlaying(false);
            }
            // Only marks the float as closed while the room stays open; the player itself is kept.
            closeFloatWhenLiving();
        }
    }

    /**
     * Reset in startFloatWindow and set on the first clickFloatView, so the open-page event is
     * reported once per session on that path.
     */
    private boolean isFloatViewClick;

    /**
     * The null check matters because this can run from the animation callback after setContextNull
     * has already cleared mFloatView.
     */
    private void initFloatView(FrameLayout curPlayerView) {
        if (mFloatView == null) {
            return;
        }
        mFloatView.createFloatWindow(curPlayerView);
        addFloatControlBar();
    }

    private void clickFloatView() {
        Log.d("FloatManager", "clickFloatView: ");
        // Skips taps while the FloatView reports a touch in progress, and while a delayed release
        // is pending after destroyFloatWindow.
        if (mFloatView.isTouch() || sIsProgramExit){
            return;
        }
        // Brings the app's task forward first so the new activity opens over the app rather than
        // behind another app.
        setTopApp(mContext.getApplicationContext());
        Class cls = sIsPortraitLiveRoom ? PortraitLiveRoomActivity.class : FusionPlayerActivity.class;
        Intent intent = new Intent(mContext.getApplicationContext(), cls);
        intent.putExtra("activityId", mActivityId);
        intent.putExtra("exchangedToken", mToken);
        if (userInfo != null) {
            intent.putExtra("userInfo", userInfo);
        }
        if (mRoomAuthMode != null) {
            intent.putExtra("roomAuthModeValue", mRoomAuthMode.value);
        }
        // Required because the activity is started from the application context, not from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.getApplicationContext().startActivity(intent);

        if (!isFloatViewClick) {
            isFloatViewClick = true;
            loggerReport("sdk_player_floatview_openpage");
        }
    }

    /**
     * Disables the tap overlay and waits 300 ms before restoring; this method does not re-enable
     * the overlay.
     */
    public void manualClickWindow() {
        if (ClickUtil.isFastClick(500)) {
            return;
        }
        if (clickView != null) {
            clickView.setEnabled(false);
        }
        mHandler.postDelayed(() -> restoreFromFloat(), 300);
    }

    private void restoreFromFloat() {
        if (sIsCloseLiveRoom) {
            clickFloatView();
        } else {
            //restore from float
            clickFloatWindowBackUp();
        }

    }

    /**
     * Relies on mContext being the Activity captured from the player view. It forwards only the
     * activity id and token, and it logs the open-page event on every call, unlike clickFloatView.
     */
    private void clickFloatWindowBackUp() {
        Log.d("FloatManager", "clickFloatWindowBackUp: ");
        Class cls = sIsPortraitLiveRoom ? PortraitLiveRoomActivity.class : FusionPlayerActivity.class;
        Intent intent = new Intent(mContext.getApplicationContext(), cls);
        intent.putExtra("activityId", mActivityId);
        intent.putExtra("exchangedToken", mToken);
        ((Activity) mContext).startActivity(intent);
        setTopApp(mContext.getApplicationContext());
        loggerReport("sdk_player_floatview_openpage");
    }

    /**
     * 检测安卓6及更高版本上是否具备显示悬浮窗权限
     */
    public static boolean checkPermission(Activity activity) {
        // From API 23 the overlay permission is read from Settings.canDrawOverlays; older versions
        // report true here and need checkPermissionBeforeM instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (!Settings.canDrawOverlays(activity))
            {
                Log.d(TAG, "checkFloatPermission:  false");
                return false;
            }
            Log.d(TAG, "checkFloatPermission:  true");
            return true;
        }
        Log.d(TAG, "checkFloatPermission:  true");
        return true;
    }

    /**
     * 检测SDK<23版本时的显示悬浮窗权限
     */
    public static boolean checkPermissionBeforeM(Context context) {
        // Below API 23 it reaches AppOpsManager.checkOp through reflection, passing a fixed op
        // code, the calling uid and the package name, and compares the answer with MODE_ALLOWED.
        // Any reflection or invocation failure yields false; on API 23 and above it returns true
        // without checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Class clazz = Class.forName("android.content.Context");
                Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                // APP_OPS_SERVICE is a static field, so the object passed to get is ignored.
                Object obj = field.get(clazz);
                // The constant must be the service name string to pass to getSystemService;
                // anything else counts as no permission.
                if (!(obj instanceof String)) {
                    return false;
                }
                String str = (String) obj;
                Method method_checkOp = clazz.getMethod("getSystemService", String.class);
                Object object = method_checkOp.invoke(context, str);
                Class mAppOpsManager = Class.forName("android.app.AppOpsManager");
                Field field_MODE_ALLOWED = mAppOpsManager.getDeclaredField("MODE_ALLOWED");
                field_MODE_ALLOWED.setAccessible(true);
                Method method = mAppOpsManager.getMethod("checkOp", int.class, int.class, String.class);
                Object result = method.invoke(object, 24, Binder.getCallingUid(), context.getPackageName());
                int int_MODE_ALLOWED = field_MODE_ALLOWED.getInt(mAppOpsManager);
                return (int) result == int_MODE_ALLOWED;
            } catch (Exception e) {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns true only when some running process has foreground importance and the same process
     * name as this application.
     */
    public boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the app is not in the foreground, it scans up to 100 running tasks and moves the first
     * one whose top activity belongs to this package to the front; when none matches, nothing
     * happens.
     */
    private void setTopApp(Context context) {
        if (isRunningForeground(context)) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list=null;
        if (activityManager != null) {
            list = activityManager.getRunningTasks(100);
        }
        if (list != null) {
            for (ActivityManager.RunningTaskInfo runningTaskInfo : list) {
                if (runningTaskInfo.topActivity != null) {
                    if (runningTaskInfo.topActivity.getPackageName().equals(
                            context.getPackageName())) {
                        activityManager.moveTaskToFront(runningTaskInfo.id, 0);
                        return;
                    }
                }
            }
        }
    }

    public long getActivityId() {
        return mActivityId;
    }

    public void setActivityId(long mActivityId) {
        this.mActivityId = mActivityId;
    }

    public PlayerView getPlayerView() {
        return mPlayerView;
    }

    public void setPlayerView(PlayerView mPlayerView) {
        this.mPlayerView = mPlayerView;
    }

    public void setPlayerView(PortraitPlayerView portraitPlayerView) {
        this.mPortraitPlayerView = portraitPlayerView;
    }

    /**
     * Resizes only while a window is actually shown.
     */
    public void adjustFloatView() {
        if (mFloatView != null && sIsFloating) {
            mFloatView.adjustSize();
        }

    }

    public void destroyFloatWindow() {
        // Marked immediately so clickFloatView ignores taps during the 500 ms before the window is
        // released.
        sIsProgramExit = true;
        sIsFloatViewClose = false;
        mHandler.postDelayed(() -> releaseFloatWindow(), 500);
    }

    /**
     * Order matters: the window is removed first, then the player is released and end_play is
     * logged while mContext is still set, and only then are the context and view dropped.
     */
    private void releaseFloatWindow() {
        stopFloatWindow(sIsPortraitLiveRoom);
        destroyPlayer();
        setContextNull();
    }

    /**
     * Releases whichever player views are set and clears them. If both are set, the landscape view
     * is handled second, so its status and ServiceApi are the ones reported. A player is only
     * released when its model is non-null.
     */
    public void destroyPlayer() {
        int playStatus = 0;
        ServiceApi serviceApi = null;
        if (mPortraitPlayerView != null) {
            serviceApi = mPortraitPlayerView.getServiceApi();
            PortraitPlayer portraitPlayer = mPortraitPlayerView.getPlayer();
            PortraitPlayerModel curPlayerModel = mPortraitPlayerView.getPlayerModel();
            if (curPlayerModel != null) {
                if (curPlayerModel.isPlaying()) {
                    curPlayerModel.setPlaying(false);
                }
                PortraitPlayerModel.LiveRoomStatus curLiveRoomStatus = curPlayerModel.getLiveRoomStatus();
                // A missing room status is reported as 0.
                playStatus = curLiveRoomStatus == null ? 0 : curLiveRoomStatus.value;
                portraitPlayer.release();
            }
            mPortraitPlayerView = null;
        }
        if (mPlayerView != null) {
            serviceApi = mPlayerView.getServiceApi();
            FusionPlayer fusionPlayer = mPlayerView.getPlayer();
            FusionPlayerModel curPlayerModel = fusionPlayer.getPlayerModel();
            if (curPlayerModel != null) {
                if (curPlayerModel.isIsPlaying()) {
                    curPlayerModel.setIsPlaying(false);
                }
                FusionPlayerModel.PlayStatus curPlayerStatus = curPlayerModel.getStatus();
                playStatus = curPlayerStatus == null ? 0 : curPlayerStatus.value;
                fusionPlayer.release();
            }
            mPlayerView = null;
        }

        // end_play is sent only when a ServiceApi was found and the context has not been cleared
        // yet.
        if (serviceApi != null && mContext != null) {
            HashMap<String, String> logData = new HashMap<>();
            logData.put("PlayStatus", String.valueOf(playStatus));
            logData.put("IsPlay", "0");
            serviceApi.eventLog(mContext, "end_play", logData);
        }
    }

    public void setLastTimeLanguage(LanguageManager.LANGUAGE language) {
        mLastTimeLanguage = language;
    }

    public LanguageManager.LANGUAGE getLastTimeLanguage() {
        return mLastTimeLanguage;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public void setRoomAuthMode(TVULiveRoom.TVURoomAuthMode roomAuthMode) {
        this.mRoomAuthMode = roomAuthMode;
    }

    public static void closeFloatWhenLiving() {
        if (!sIsCloseLiveRoom) {
            sIsFloatViewClose = true;
        }
    }

    /**
     * Calls stopLoopTimer first so at most one timer runs. The first fetch happens after 3 s and
     * then every 3 s on the Timer's background thread.
     */
    private void startLoopTimer() {
        stopLoopTimer();
        long delay = 3000;
        long period = 3000;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                ServiceApi.getRoomData(mActivityId, mToken, new ServiceApi.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Responses that arrive after floating has stopped are discarded instead
                        // of being applied to the models.
                        if (!sIsFloating) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject dataJObj = jsonObject.optJSONObject("Result");
                            // Only the "Result" object is applied. A missing object or a missing
                            // view for the current layout skips the update, and failed requests
                            // are ignored.
                            if (dataJObj == null) return;
                            if (sIsPortraitLiveRoom) {
                                if (mPortraitPlayerView == null) return;
                                PortraitPlayerModel portraitPlayerModel = mPortraitPlayerView.getPlayerModel();
                                portraitPlayerModel.setPlayerData(dataJObj);
                            } else {
                                if (mPlayerView == null) return;
                                FusionPlayerModel fusionPlayerModel = mPlayerView.getPlayerModel();
                                fusionPlayerModel.setData(dataJObj);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {

                    }
                });
            }
        };
        // A new Timer is created on each start because a cancelled java.util.Timer cannot schedule
        // tasks again.
        loopTimer = new Timer();
        loopTimer.schedule(timerTask, delay, period);
    }

    private void stopLoopTimer() {
        if (loopTimer != null) {
            loopTimer.cancel();
            loopTimer = null;
        }
    }

    /**
     * Requires a FloatView, so it only works between startFloatWindow and setContextNull.
     */
    public View getLoadingView() {
        return mFloatView.getLoadingParent();
    }

    public PortraitPlayerView getPortraitPlayerView() {
        return mPortraitPlayerView;
    }

    /**
     * After this, startFloatWindow builds a new FloatView, and any pending initFloatView call does
     * nothing.
     */
    public void setContextNull() {
        mContext = null;
        mFloatView = null;
    }

    /**
     * Every event carries the current activity id; if the put fails, the stack trace is printed
     * and the event is still sent.
     */
    private void loggerReport(String eventName) {
        JSONObject extra = new JSONObject();
        try {
            extra.put("activity_id", mActivityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.onEvent(eventName, extra);
    }
}
