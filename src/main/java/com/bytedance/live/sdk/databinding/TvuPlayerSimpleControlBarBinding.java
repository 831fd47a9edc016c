/*
 * Declares the typed binding for the simple control bar layout. It exposes its progress bar and
 * holds customSettings and playerModel behind abstract setters. inflate and bind both use
 * DataBindingUtil's default component with the tvu_player_simple_control_bar id.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;

/**
 * Binding for the tvu_player_simple_control_bar layout.
 */
public abstract class TvuPlayerSimpleControlBarBinding extends ViewDataBinding {

    /**
     * The only child view exposed; the implementation sets its progress directly from playerModel.
     */
    @NonNull
    public final android.widget.ProgressBar simpleProgressBar;
    /**
     * The bindable fields are written by the implementation's setters and read during its binding
     * pass.
     */
    @Bindable
    protected com.bytedance.live.sdk.player.CustomSettings mCustomSettings;
    @Bindable
    protected com.bytedance.live.sdk.player.model.FusionPlayerModel mPlayerModel;
    /**
     * The progress bar arrives from the subclass's mapped bindings array.
     */
    protected TvuPlayerSimpleControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar simpleProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleProgressBar = simpleProgressBar;
    }

    /**
     * Abstract; the implementation registers the object as observable and marks it dirty.
     */
    public abstract void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings customSettings);

    public abstract void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel);

    /**
     * The cast relies on the binding class mapped to this layout id.
     */
    @NonNull
    public static TvuPlayerSimpleControlBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TvuPlayerSimpleControlBarBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_player_simple_control_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For the cast to hold, the view must be the root of this layout.
     */
    public static TvuPlayerSimpleControlBarBinding bind(@NonNull View view) {
        return (TvuPlayerSimpleControlBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_player_simple_control_bar);
    }
}
