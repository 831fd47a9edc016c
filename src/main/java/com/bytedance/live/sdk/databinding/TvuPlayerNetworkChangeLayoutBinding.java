/*
 * Declares the typed binding for the network-change notice layout. It holds the button view and
 * keeps the two bindable variables as protected fields. Static factories inflate or attach the
 * layout, and all four inflate overloads end in inflateInternal with
 * R.layout.tvu_player_network_change_layout. The overloads that take no component pass
 * DataBindingUtil's default one. The setters are abstract, so a subclass decides how a new
 * variable reaches the views, while the getters only read the fields.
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
import com.bytedance.live.sdk.player.view.RoundTextView;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;

/**
 * Binding for the tvu_player_network_change_layout layout: the notice shown when the network changes, with its button.
 */
public abstract class TvuPlayerNetworkChangeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView networkChangeBtn;
    @Bindable
    protected CustomSettings mCustomSettings;
    @Bindable
    protected FusionPlayerModel mPlayerModel;

    /**
     * The subclass passes in the button it found while mapping the layout, and _localFieldCount
     * sizes the base class's table of observed variables.
     */
    protected TvuPlayerNetworkChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView networkChangeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkChangeBtn = networkChangeBtn;
    }
    /**
     * Abstract, so the implementing class decides how a new value is stored and when the views
     * pick it up.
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

    @NonNull
    public static TvuPlayerNetworkChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root view comes back detached.
     */
    @NonNull
    public static TvuPlayerNetworkChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuPlayerNetworkChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast assumes that the binding class mapped to this layout id is a subtype of this
        // one.
        return (TvuPlayerNetworkChangeLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_player_network_change_layout, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TvuPlayerNetworkChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TvuPlayerNetworkChangeLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_player_network_change_layout, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must be the root of an inflated tvu_player_network_change_layout layout.
     */
    public static TvuPlayerNetworkChangeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuPlayerNetworkChangeLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Looks the binding up by layout id for an already inflated view; the cast only holds if
        // the view came from this layout.
        return (TvuPlayerNetworkChangeLayoutBinding)bind(_bindingComponent, view, R.layout.tvu_player_network_change_layout);
    }
}
