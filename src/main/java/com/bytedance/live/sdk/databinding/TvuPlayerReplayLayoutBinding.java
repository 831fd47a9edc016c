/*
 * Declares the typed binding for the replay layout. It exposes no child views, only the
 * customSettings and playerModel variables behind abstract setters. Its single inflate method and
 * single bind method both use DataBindingUtil's default component and the tvu_player_replay_layout
 * id.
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
 * Binding for the tvu_player_replay_layout layout.
 */
public abstract class TvuPlayerReplayLayoutBinding extends ViewDataBinding {

    /**
     * Protected fields that the implementation fills in its setters; this class gives them no
     * getters.
     */
    @Bindable
    protected com.bytedance.live.sdk.player.CustomSettings mCustomSettings;
    @Bindable
    protected com.bytedance.live.sdk.player.model.FusionPlayerModel mPlayerModel;
    /**
     * No child views are passed, since the binding exposes none of the layout's views.
     */
    protected TvuPlayerReplayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings customSettings);

    public abstract void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel);

    /**
     * Uses the default component; unlike the network-change binding, there is no overload that
     * takes one.
     */
    @NonNull
    public static TvuPlayerReplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TvuPlayerReplayLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_player_replay_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For the cast to hold, the view must be an inflated root of this layout.
     */
    public static TvuPlayerReplayLayoutBinding bind(@NonNull View view) {
        return (TvuPlayerReplayLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_player_replay_layout);
    }
}
