/*
 * Connects the bottom control bar layout (tvu_player_control_bar) to four view references and four
 * bindable models. The static factories either inflate that layout or bind to a view that already
 * exists. The non-deprecated factories fetch the default binding component and pass it to the
 * deprecated overloads, which give the layout id to the data binding base class. Each setter is
 * abstract, so a subclass decides how a new model value is stored and shown in the views, and each
 * getter only returns the protected field.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.view.FusionPlayerSeekBar;

/**
 * 底部控制栏
 */
public abstract class TvuPlayerControlBarBinding extends ViewDataBinding {
    /**
     * The view references are final and are set once in the constructor, so they point to the same
     * views for the whole life of the binding.
     */
    @NonNull
    public final LinearLayout playTime;
    @NonNull
    public final FusionPlayerSeekBar progressBar;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final TextView speed;
    /**
     * The bindable model fields stay null until the matching setter runs, and each getter returns
     * whatever was last stored here.
     */
    @Bindable
    protected CustomSettings mCustomSettings;
    @Bindable
    protected FusionPlayerModel mPlayerModel;
    @Bindable
    protected SettingResolutionModel mResolutionModel;
    @Bindable
    protected SettingSpeedModel mSpeedModel;

    protected TvuPlayerControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout playTime, FusionPlayerSeekBar progressBar, ImageView refreshIcon, TextView speed) {
        // _localFieldCount tells the base class how many observable objects a subclass may
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.playTime = playTime;
        this.progressBar = progressBar;
        this.refreshIcon = refreshIcon;
        this.speed = speed;
    }

    @NonNull
    public static TvuPlayerControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false and root is not null, root only supplies layout parameters
        // and the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TvuPlayerControlBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to an existing view hierarchy instead of inflating a new one, and the view must come
     * from the tvu_player_control_bar layout.
     */
    public static TvuPlayerControlBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TvuPlayerControlBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvuPlayerControlBarBinding>inflateInternal(inflater, R.layout.tvu_player_control_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TvuPlayerControlBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TvuPlayerControlBarBinding>inflateInternal(inflater, R.layout.tvu_player_control_bar, null, false, component);
    }

    @Deprecated
    public static TvuPlayerControlBarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (TvuPlayerControlBarBinding)bind(component, view, R.layout.tvu_player_control_bar);
    }

    /**
     * Each abstract setter pairs with a concrete getter that reads the protected field, so the
     * getter shows a new value only after the subclass setter has stored it.
     */
    public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

    @Nullable
    public CustomSettings getCustomSettings() {
        return mCustomSettings;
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
