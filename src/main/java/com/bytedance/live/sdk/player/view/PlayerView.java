/*
 * Hosts the player's inflated children (texture view, top and bottom bars, seek bars, speed toast
 * and loading icon) and passes sizing decisions to a DisplayMode helper. Construction picks a
 * display mode from the global layout setting and registers this view as the container.
 * onFinishInflate then supplies the texture view as the display view. After that, every container
 * size change and every reported video size drives displayMode. The player and service API are
 * only stored references that callers set. Each child getter looks its id up on every call, so it
 * returns null before inflation or when the layout lacks that id.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.FusionPlayer;
import com.bytedance.live.sdk.player.ServiceApi;
import com.bytedance.live.sdk.player.logic.FloatManager;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;

public class PlayerView extends FrameLayout {

    final String TAG = "PlayerView";
    /**
     * The one DisplayMode instance shared by init, onFinishInflate, onSizeChanged,
     * setPlayLayoutMode and setVideoSize.
     */
    private final DisplayMode displayMode = new DisplayMode();
    private FusionPlayer mPlayer;
    private ServiceApi serviceApi;

    public PlayerView(Context context) {
        super(context);
        init(null, 0);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Maps the global layout mode to a DisplayMode code: 0 gives 3, 1 gives 0 and 2 gives 4. Any
     * other value leaves whatever mode DisplayMode starts with. setPlayLayoutMode uses the same
     * mapping.
     */
    private void init(AttributeSet attrs, int defStyle) {

        int layoutMode = CustomSettings.Holder.mSettings.getPlayerLayoutMode();
        if (layoutMode == 0){
            displayMode.setDisplayMode(3);
        } else if (layoutMode == 1){
            displayMode.setDisplayMode(0);
        } else if (layoutMode == 2){
            displayMode.setDisplayMode(4);
        }
        displayMode.setContainerView(this);
    }

    /**
     * Forces infinite repeats and a linear interpolator, so the loaded animation spins at a
     * constant rate until it is cleared. The layout must contain the loading image, or
     * startAnimation is called on null.
     */
    public void animateLoading() {
        ImageView imageView = findViewById(R.id.loading_progress_bar);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tvu_loading_repeat);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(animation);
    }

    /**
     * 获得底栏
     */
    public FrameLayout getBottomBar() {
        return findViewById(R.id.bottom_bar);
    }

    /**
     * 获得播放器
     */
    public FusionPlayer getPlayer() {
        return mPlayer;
    }

    /**
     * 获得播放器模型
     */
    public FusionPlayerModel getPlayerModel() {
        // setPlayer must be called first, because mPlayer is null until then.
        return mPlayer.getPlayerModel();
    }

    /**
     * 获得进度条
     */
    public SeekBar getSeekBar() {
        return findViewById(R.id.progress_bar);
    }

    public ServiceApi getServiceApi() {
        return serviceApi;
    }

    public SeekBar getSimpleSeekBar() {
        return findViewById(R.id.simple_progress_bar);
    }

    public TextView getSpeedToastTextView() {
        return findViewById(R.id.speed_toast_tx);
    }

    public TextureView getTextureView() {
        return findViewById(R.id.textureView);
    }

    public FrameLayout getTopBar() {
        return findViewById(R.id.top_bar);
    }


    @Override
    protected void onFinishInflate() {
        // The texture view only exists once the children are inflated, which is why it is handed
        // to displayMode here and not in init.
        super.onFinishInflate();
        displayMode.setDisplayView(getTextureView());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.d(TAG, "onSizeChanged " + w + " " +h);
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-applies the display layout after every container size change so it fits the new
        // bounds.
        displayMode.apply();
    }

    public void reset() {
        displayMode.reset();
    }

    /**
     * Uses the same 0/1/2 mapping as init. Unlike onSizeChanged, it does not call apply() itself.
     */
    public void setPlayLayoutMode(int layoutMode){
        if (layoutMode == 0){
            displayMode.setDisplayMode(3);
        } else if (layoutMode == 1){
            displayMode.setDisplayMode(0);
        } else if (layoutMode == 2){
            displayMode.setDisplayMode(4);
        }
    }
    /**
     * 设置播放器
     */
    public void setPlayer(FusionPlayer fusionPlayer) {
        mPlayer = fusionPlayer;
    }

    public void setServiceApi(ServiceApi api) {
        this.serviceApi = api;
    }

    public void setVideoSize(int w, int h) {
        Log.d(TAG, "setVideoSize " + w + " " +h);
        // The comparison is strict: 720x1280 sets the global portrait flag to true, while a square
        // 1080x1080 sets it to false.
        FloatManager.sIsPortraitVideo = h > w;
        displayMode.setVideoSize(w, h);
    }

}
