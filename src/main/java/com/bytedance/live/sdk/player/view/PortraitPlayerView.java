/*
 * Hosts the portrait video surface and sizes it either full screen or as a 16:9 band near the top,
 * handing the fit of the video inside to a DisplayMode helper. setPlayer must be called first,
 * because most handlers read the player and the model taken from it there. Click handlers toggle
 * playback, open a playback speed dialog at the bottom of the screen and keep the control bar
 * visible for a while. Getters return child views and, through the parent FrameLayout, the
 * background image and seek bar that sit beside this view.
 */
package com.bytedance.live.sdk.player.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogBinding;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.PortraitPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.util.UIUtil;

import org.json.JSONObject;

public class PortraitPlayerView extends FrameLayout {

    private final String TAG = PortraitPlayerView.class.getSimpleName();

    private PortraitPlayerModel mPlayerModel;
    private PortraitPlayer mPlayer;
    /**
     * Used by every size path: init sets its mode, onFinishInflate its display view, and
     * onSizeChanged and setVideoSize feed it.
     */
    private final DisplayMode displayMode = new DisplayMode();
    private ServiceApi serviceApi;

    public PortraitPlayerView(@NonNull Context context) {
        super(context);
        init();
    }

    public PortraitPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PortraitPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Replaced on each speed button click. getSpeedDialog and the cancel button act on the latest
     * one, and getSpeedDialog returns null before the first click.
     */
    private Dialog mSpeedDialog;
    private SettingSpeedModel mSpeedModel;

    private void hideSpeedDialog(View view) {
        mSpeedDialog.dismiss();
    }

    /**
     * Maps settings layout modes 0, 1 and 2 to display modes 3, 0 and 4; any other value leaves
     * the helper's initial mode. Runs from every constructor, before the inflated children exist.
     */
    private void init() {
        int mode = CustomSettings.Holder.mSettings.getPortraitPlayerLayoutMode();
        if (mode == 0) {
            displayMode.setDisplayMode(3);
        } else if (mode == 1) {
            displayMode.setDisplayMode(0);
        } else if (mode == 2) {
            displayMode.setDisplayMode(4);
        }
        displayMode.setContainerView(this);
    }

    //显示倍速设置弹窗
    public void OnClickSpeedBtn(View v) {
        // A new binding and a new dialog are built on every click. The binding gets whatever
        // setSpeedModel stored, which is null if it was never called.
        Context context = v.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        //设置 dialog的view
        TvuSettingSpeedDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.tvu_setting_speed_dialog, null, false);
        binding.setSpeedModel(mSpeedModel);

        mSpeedDialog = new Dialog(context, R.style.TvuLiveBottomDialog);
        mSpeedDialog.setContentView(binding.getRoot());
        //关闭dialog
        binding.speedDialogCancel.setOnClickListener(this::hideSpeedDialog);

        // Anchored at the bottom, full screen width and 264dp tall, for example 792 pixels on a 3x
        // density screen.
        Window dialogWindow = mSpeedDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = getResources().getDisplayMetrics().widthPixels; // 宽度
        lp.height = (int) UIUtil.dip2px(context, 264);
        dialogWindow.setAttributes(lp);
        mSpeedDialog.show();
    }

    /**
     * Content taller than it is wide fills the screen when the model reports a valid vid or the
     * player is not a video. For instance, 720x1280 switches to full screen and passes the screen
     * size as the video size, while 1280x720 keeps the normal band and its own size.
     */
    public void adjustSizeChange(int vWidth, int vHeight) {

        if (vHeight > vWidth && (mPlayerModel.validateVid() || !mPlayer.isVideo())) {
            Log.d(TAG, "adjustSizeChange: full");
            setPlayerViewSize(true);

            int height = getContext().getResources().getDisplayMetrics().heightPixels;
            int width = getContext().getResources().getDisplayMetrics().widthPixels;
            setVideoSize(width, height);
        } else {
            Log.d(TAG, "adjustSizeChange: normal");
            setPlayerViewSize(false);
            setVideoSize(vWidth, vHeight);
        }
    }

    /**
     * Loops forever at constant speed. Each call starts a new animation, which replaces the
     * previous one on the image.
     */
    public void animateLoading() {
        ImageView img = findViewById(R.id.portrait_loading_iv);
        Animation loading = AnimationUtils.loadAnimation(getContext(), R.anim.tvu_loading_repeat);
        loading.setRepeatCount(Animation.INFINITE);
        loading.setInterpolator(new LinearInterpolator());
        img.startAnimation(loading);
    }

    public ImageView getBgImage() {
        // Expects the parent to be the FrameLayout that also holds the background image;
        // getSeekBar relies on the same parent and on the bottom control bar inside it.
        FrameLayout frameLayout = (FrameLayout) getParent();
        return frameLayout.findViewById(R.id.portrait_bg_image);
    }

    public ImageView getCoverImage() {
        return findViewById(R.id.portrait_player_cover);
    }

    public PortraitPlayer getPlayer() {
        return mPlayer;
    }

    public PortraitPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    public SeekBar getSeekBar() {
        FrameLayout frameLayout = (FrameLayout) getParent();
        View controlBar = frameLayout.findViewById(R.id.bottom_control_bar);
        return controlBar.findViewById(R.id.portrait_progress_bar);
    }

    public ServiceApi getServiceApi() {
        return serviceApi;
    }

    public Dialog getSpeedDialog() {
        return mSpeedDialog;
    }

    public SettingSpeedModel getSpeedModel() {
        return mSpeedModel;
    }

    public TextureView getTextureView() {
        return findViewById(R.id.portrait_texture_view);
    }

    /**
     * The control bar's show-then-hide timer restarts only for a valid, unfinished stream with no
     * network error in PLAYBACK or FORE_SHOW status. Taps in any other state do nothing.
     */
    public void onClickLiveRoom(View view) {
        if (mPlayerModel.validateVid()
                && !mPlayerModel.isVideoEnd()
                && !mPlayerModel.isNetworkError()
        ) {
            PortraitPlayerModel.LiveRoomStatus liveRoomStatus = mPlayerModel.getLiveRoomStatus();
            if (liveRoomStatus == PortraitPlayerModel.LiveRoomStatus.PLAYBACK
                    || liveRoomStatus == PortraitPlayerModel.LiveRoomStatus.FORE_SHOW) {
                mPlayerModel.cancelHideControlBar();
                mPlayerModel.displayAndDelayHideControlBar();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only from this point, so the texture view is given to the display helper
        // here rather than in init.
        displayMode.setDisplayView(getTextureView());

        // A nonzero custom color builds a solid rounded fill, since both gradient colors are
        // equal. Otherwise the button keeps its own background and only its radius changes, which
        // requires it to be a RoundTextView.
        if (CustomSettings.Holder.mSettings.getPorRetryBtnBackgroundColor() != 0) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            CustomSettings.Holder.mSettings.getPorRetryBtnBackgroundColor(),
                            CustomSettings.Holder.mSettings.getPorRetryBtnBackgroundColor()
                    });
            drawable.setCornerRadius(CustomSettings.Holder.mSettings.getPortraitRetryBtnCornerRadius());
            findViewById(R.id.net_error_btn).setBackground(drawable);
        } else {
            ((RoundTextView) findViewById(R.id.net_error_btn)).
                    setRadius(CustomSettings.Holder.mSettings.getPortraitRetryBtnCornerRadius());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-fits the video to the new view size whenever the size changes, including after
        // setPlayerViewSize.
        displayMode.apply();
    }

    //播放暂停按钮
    public void playOrPause(View v) {
        mPlayerModel.setPlayOrPauseVideoBtnShow(false);
        // The model flag is flipped first, and the player call follows from the new value.
        // Starting playback also clears the end, buffering and network error states.
        mPlayerModel.setPlaying(!mPlayerModel.isPlaying());

        //如果是播放
        if (mPlayerModel.isPlaying()) {
            mPlayer.play();

            mPlayerModel.setVideoEnd(false);
            mPlayerModel.setBuffering(false);
            mPlayerModel.setNetworkError(false);
        } else {
            mPlayer.pause();
        }

        // Restarting the hide timer keeps the control bar visible for a fresh delay after every
        // tap.
        mPlayerModel.cancelHideControlBar();
        mPlayerModel.delayHideControlBar();
    }

    public void reset() {
        displayMode.reset();
    }

    public void setDisplayMode(int mode) {
        displayMode.setDisplayMode(mode);
    }

    public void setPlayer(PortraitPlayer player) {
        mPlayer = player;
        mPlayerModel = player.getPortraitPlayerModel();
    }

    /**
     * Also sets the shared static flag in FloatManager. Full screen fills the parent below the
     * status bar with no background. Normal mode uses the screen width and a 16:9 height, on
     * black, under a top margin of 120/667 of the screen height. On a 1080x1334 screen that gives
     * 1080 by 607 pixels with a 240 pixel margin. The layout params must be
     * FrameLayout.LayoutParams.
     */
    public void setPlayerViewSize(boolean isFullScreen) {
        FloatManager.sIsPortraitVideo = isFullScreen;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        int marginTop;
        if (isFullScreen) {
            lp.height = LayoutParams.MATCH_PARENT;
            lp.width = LayoutParams.MATCH_PARENT;
            marginTop = UIUtil.getStatusBarHeight(getContext());
            setBackground(null);
        } else {
            lp.width = UIUtil.getScreenWidth(getContext());
            lp.height = lp.width * 9 / 16;
            marginTop = UIUtil.getScreenHeight(getContext()) * 120 / 667;
            setBackground(ContextCompat.getDrawable(getContext(), R.color.pureBlack));
            Log.d(TAG, "setPlayerViewSize: player height: " + lp.height + " - screen width: " + UIUtil.getScreenWidth(getContext()));
        }
        lp.setMargins(0, marginTop, 0, 0);
        setLayoutParams(lp);
    }

    public void setRoomData(JSONObject data) {
        mPlayerModel.setPlayerData(data);
    }

    public void setServiceApi(ServiceApi serviceApi) {
        this.serviceApi = serviceApi;
    }

    public void setSpeedModel(SettingSpeedModel speedModel) {
        mSpeedModel = speedModel;
    }

    public void setVideoSize(int videoWidth, int videoHeight) {

        // Only passes the size on; the helper decides how the video is fitted.
        displayMode.setVideoSize(videoWidth, videoHeight);
    }
}
