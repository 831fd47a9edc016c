/*
 * Connects the full player layout (tvu_player_layout) to its views: the video texture surface, the
 * cover and play icon, the loading, status and watermark views, the top bar with its language
 * buttons, and three nested bindings. The nested bindings are the full control bar, the simple
 * control bar and the network-change notice. The constructor stores each reference and registers
 * the three nested bindings with the base class, so the outer binding can handle them together
 * with itself. The static factories inflate the layout or bind an existing view, and they send the
 * default binding component through the deprecated overloads. Five bindable models are changed
 * through abstract setters and read back through plain getters.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.view.PlayerView;

/**
 * TVU播放器控件
 */
public abstract class TvuPlayerLayoutBinding extends ViewDataBinding {
    /**
     * This is a nested binding for the full bottom bar, not a plain view, and it has its own
     * bindable models apart from the ones on this class.
     */
    @NonNull
    public final TvuPlayerControlBarBinding bottomBar;
    @NonNull
    public final FrameLayout controlAndStatusLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView fullScreenReturnBtn;
    @NonNull
    public final FrameLayout innerPlayerView;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final ImageView loadingProgressBar;
    @NonNull
    public final LinearLayout peopleCount;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final PlayerView playerViewLayout;
    @NonNull
    public final TextView previewPrompt;
    @NonNull
    public final TextView roomStatus;
    /**
     * Like bottomBar, this field is a nested binding, so the constructor passes it to
     * setContainedBinding.
     */
    @NonNull
    public final TvuPlayerSimpleControlBarBinding simpleBottomBar;
    @NonNull
    public final TextView speedToastTx;
    @NonNull
    public final LinearLayout statusWaterMark;
    @NonNull
    public final TextureView textureView;
    @NonNull
    public final FrameLayout topBar;
    @NonNull
    public final ImageView topBarLanguageBtn;
    @NonNull
    public final ImageView topRightLanguageBtn;
    @NonNull
    public final TvuPlayerNetworkChangeLayoutBinding tvuNetworkChange;
    /**
     * There are five bindable models, one more than the control bar binding has (LanguageModel),
     * and all of them are null until their setters run.
     */
    @Bindable
    protected CustomSettings mCustomSettings;
    @Bindable
    protected LanguageModel mLanguageModel;
    @Bindable
    protected FusionPlayerModel mPlayerModel;
    @Bindable
    protected SettingResolutionModel mResolutionModel;
    @Bindable
    protected SettingSpeedModel mSpeedModel;

    protected TvuPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TvuPlayerControlBarBinding bottomBar, FrameLayout controlAndStatusLayout,
            ImageView coverImage, ImageView fullScreenReturnBtn, FrameLayout innerPlayerView,
            LinearLayout loadingLayout, ImageView loadingProgressBar, LinearLayout peopleCount,
            ImageView playIcon, PlayerView playerViewLayout, TextView previewPrompt,
            TextView roomStatus, TvuPlayerSimpleControlBarBinding simpleBottomBar,
            TextView speedToastTx, LinearLayout statusWaterMark, TextureView textureView,
            FrameLayout topBar, ImageView topBarLanguageBtn, ImageView topRightLanguageBtn,
            TvuPlayerNetworkChangeLayoutBinding tvuNetworkChange) {
        // _localFieldCount is the number of observable objects that a subclass may register for
        // change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        // setContainedBinding ties the nested binding to this one so the base class handles them
        // together. Each of the three nested bindings gets this call right after its field is
        // assigned.
        setContainedBinding(this.bottomBar);
        this.controlAndStatusLayout = controlAndStatusLayout;
        this.coverImage = coverImage;
        this.fullScreenReturnBtn = fullScreenReturnBtn;
        this.innerPlayerView = innerPlayerView;
        this.loadingLayout = loadingLayout;
        this.loadingProgressBar = loadingProgressBar;
        this.peopleCount = peopleCount;
        this.playIcon = playIcon;
        this.playerViewLayout = playerViewLayout;
        this.previewPrompt = previewPrompt;
        this.roomStatus = roomStatus;
        this.simpleBottomBar = simpleBottomBar;
        setContainedBinding(this.simpleBottomBar);
        this.speedToastTx = speedToastTx;
        this.statusWaterMark = statusWaterMark;
        this.textureView = textureView;
        this.topBar = topBar;
        this.topBarLanguageBtn = topBarLanguageBtn;
        this.topRightLanguageBtn = topRightLanguageBtn;
        this.tvuNetworkChange = tvuNetworkChange;
        // This is the last of the three nested bindings, and any nested binding added to the
        // layout would need the same call.
        setContainedBinding(this.tvuNetworkChange);
    }

    @NonNull
    public static TvuPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false and root is not null, root only supplies layout parameters
        // and the inflated view is not attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvuPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TvuPlayerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TvuPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding to tvu_player_layout, and inflateInternal returns the
        // concrete binding chosen for that layout.
        return ViewDataBinding.<TvuPlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_player_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TvuPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TvuPlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_player_layout, null, false, component);
    }

    @Deprecated
    public static TvuPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view that must have been inflated from tvu_player_layout, and no
        // new inflation happens.
        return (TvuPlayerLayoutBinding)bind(component, view, R.layout.tvu_player_layout);
    }

    /**
     * Each abstract setter pairs with a getter that reads the protected field, so the getter
     * returns a new value only after the subclass setter has stored it.
     */
    public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

    @Nullable
    public CustomSettings getCustomSettings() {
        return mCustomSettings;
    }

    /**
     * Only this outer binding declares a language model, because the control bar binding has no
     * such variable.
     */
    public abstract void setLanguageModel(@Nullable LanguageModel languageModel);

    @Nullable
    public LanguageModel getLanguageModel() {
        return mLanguageModel;
    }

    public abstract void setPlayerModel(@Nullable FusionPlayerModel playerModel);

    @Nullable
    public FusionPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    public abstract void setResolutionModel(@Nullable SettingResolutionModel resolutionModel);

    @Nullable
    public SettingResolutionModel getResolutionModel() {
        return mResolutionModel;
    }

    public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

    @Nullable
    public SettingSpeedModel getSpeedModel() {
        return mSpeedModel;
    }
}
