/*
 * Declares the typed view holder for the tvu_portrait_center_ad_page layout. The static inflate
 * and bind factories pass the layout id and the default component to the data-binding runtime,
 * which builds the concrete subclass. Callers then supply the ad model through
 * setPageCenterAdModel. The pager field is fixed at construction, so callers reach it without a
 * view lookup.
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
 * Binding for the tvu_portrait_center_ad_page layout.
 */
public abstract class TvuPortraitCenterAdPageBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager portraitPageAds;
    @Bindable
    protected com.bytedance.live.sdk.player.model.PageCenterAdModel mPageCenterAdModel;
    protected TvuPortraitCenterAdPageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager portraitPageAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.portraitPageAds = portraitPageAds;
    }

    public abstract void setPageCenterAdModel(@Nullable com.bytedance.live.sdk.player.model.PageCenterAdModel pageCenterAdModel);

    @NonNull
    public static TvuPortraitCenterAdPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because this layout resource maps to this binding type; with attachToRoot
        // false the caller must attach the view itself.
        return (TvuPortraitCenterAdPageBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_portrait_center_ad_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TvuPortraitCenterAdPageBinding bind(@NonNull View view) {
        // Uses the default component, the same one inflate uses, so both factories build the same
        // binding type for this layout.
        return (TvuPortraitCenterAdPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_portrait_center_ad_page);
    }
}
