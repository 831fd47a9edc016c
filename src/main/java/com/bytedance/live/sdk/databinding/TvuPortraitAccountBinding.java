/*
 * Declares the typed binding for the portrait account layout, with no exposed child views. Its
 * variables are accountBannerModel and customSetting, named in the singular unlike the other
 * layouts' customSettings. inflate and bind use the default component with the
 * tvu_portrait_account id.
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
 * Binding for the tvu_portrait_account layout.
 */
public abstract class TvuPortraitAccountBinding extends ViewDataBinding {

    /**
     * The protected fields are filled by the implementation's setters and read during its binding
     * pass.
     */
    @Bindable
    protected com.bytedance.live.sdk.player.model.AccountBannerModel mAccountBannerModel;
    /**
     * The field name is singular, matching the setter and the BR id the implementation checks.
     */
    @Bindable
    protected com.bytedance.live.sdk.player.CustomSettings mCustomSetting;
    /**
     * No child views are passed, since none is exposed by this binding.
     */
    protected TvuPortraitAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAccountBannerModel(@Nullable com.bytedance.live.sdk.player.model.AccountBannerModel accountBannerModel);

    public abstract void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings customSetting);

    /**
     * Inflates through the default component; the cast depends on the class mapped to this layout
     * id.
     */
    @NonNull
    public static TvuPortraitAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TvuPortraitAccountBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_portrait_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For the cast to succeed, the view must be the root of this layout.
     */
    public static TvuPortraitAccountBinding bind(@NonNull View view) {
        return (TvuPortraitAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_portrait_account);
    }
}
