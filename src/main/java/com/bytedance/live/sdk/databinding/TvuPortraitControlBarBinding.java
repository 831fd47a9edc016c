/*
 * Declares the binding for the portrait player control bar. It exposes the play/pause button, the
 * play-time row, the seek bar and the speed label, and holds three bound inputs: the custom
 * settings, the portrait player model and the speed model. Each setter is abstract, so a subclass
 * decides how each input is observed and pushed to the views, while the getters only return the
 * last value stored. The inflate and bind overloads without a component forward to the ones that
 * pass DataBindingUtil's default component, and those create or look up a binding for the
 * tvu_portrait_control_bar layout.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.view.FusionPlayerSeekBar;

public abstract class TvuPortraitControlBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout playOrPauseBtn;
    @NonNull
    public final LinearLayout playTime;
    @NonNull
    public final FusionPlayerSeekBar portraitProgressBar;
    @NonNull
    public final TextView speed;
    /**
     * The three inputs are independent, and any of them may be null. Only the subclass setter for
     * each records a change to be redrawn, so writing these fields directly does not update the
     * views.
     */
    @Bindable
    protected CustomSettings mCustomSetting;
    @Bindable
    protected PortraitPlayerModel mPlayerModel;
    @Bindable
    protected SettingSpeedModel mSpeedModel;

    /**
     * Receives the four views already found in the inflated layout. _localFieldCount tells the
     * base class how many observed inputs the subclass uses.
     */
    protected TvuPortraitControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout playOrPauseBtn, LinearLayout playTime, FusionPlayerSeekBar portraitProgressBar,
            TextView speed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playOrPauseBtn = playOrPauseBtn;
        this.playTime = playTime;
        this.portraitProgressBar = portraitProgressBar;
        this.speed = speed;
    }

    public abstract void setCustomSetting(@Nullable CustomSettings customSetting);
    public abstract void setPlayerModel(@Nullable PortraitPlayerModel playerModel);
    public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

    @Nullable
    public CustomSettings getCustomSetting() {
        return mCustomSetting;
    }

    @Nullable
    public PortraitPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    @Nullable
    public SettingSpeedModel getSpeedModel() {
        return mSpeedModel;
    }

    @NonNull
    public static TvuPortraitControlBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvuPortraitControlBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuPortraitControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false creates the bar detached, so the caller must add
        // it to a container itself.
        return ViewDataBinding.<TvuPortraitControlBarBinding>inflateInternal(inflater, R.layout.tvu_portrait_control_bar, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TvuPortraitControlBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvuPortraitControlBarBinding>inflateInternal(inflater, R.layout.tvu_portrait_control_bar, root, attachToRoot, component);
    }
    public static TvuPortraitControlBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuPortraitControlBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (TvuPortraitControlBarBinding)bind(component, view, R.layout.tvu_portrait_control_bar);
    }
}
