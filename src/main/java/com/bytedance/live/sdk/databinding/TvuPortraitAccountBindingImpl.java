package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_portrait_account layout: its views come from the binding_N tags; the variables are kept for the views' owners,
 * and the layout binds no expression of its own.
 */
public class TvuPortraitAccountBindingImpl extends TvuPortraitAccountBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TvuPortraitAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private TvuPortraitAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        if (BR.accountBannerModel == variableId) {
            setAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) variable);
            return true;
        }
        if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
            return true;
        }
        return false;
    }

    public void setAccountBannerModel(@Nullable com.bytedance.live.sdk.player.model.AccountBannerModel accountBannerModel) {
        this.mAccountBannerModel = accountBannerModel;
        notifyPropertyChanged(BR.accountBannerModel);
        super.requestRebind();
    }

    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings customSetting) {
        this.mCustomSetting = customSetting;
        notifyPropertyChanged(BR.customSetting);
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
