package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_player_replay_layout layout: its views come from the binding_N tags; the variables are kept for the views' owners,
 * and the layout binds no expression of its own.
 */
public class TvuPlayerReplayLayoutBindingImpl extends TvuPlayerReplayLayoutBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TvuPlayerReplayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private TvuPlayerReplayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
            return true;
        }
        if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
            return true;
        }
        return false;
    }

    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings customSettings) {
        this.mCustomSettings = customSettings;
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }

    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel) {
        this.mPlayerModel = playerModel;
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
