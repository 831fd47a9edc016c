/*
 * Types the binding of a single advert image layout and holds the SingleAdModel it shows, leaving
 * setSingleAdModel to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with tvu_image_view_ad, and every bind overload in
 * ViewDataBinding.bind with the same layout. Overloads without a component use DataBindingUtil's
 * default one.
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
import com.bytedance.live.sdk.player.model.SingleAdModel;

/**
 * Binding for the tvu_image_view_ad layout: one advertisement image from a SingleAdModel.
 */
public abstract class TvuImageViewAdBinding extends ViewDataBinding {

    /**
     * Null until setSingleAdModel runs; getSingleAdModel hands back this same reference.
     */
    @Bindable
    protected SingleAdModel mSingleAdModel;

    protected TvuImageViewAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSingleAdModel(@Nullable SingleAdModel singleAdModel);

    @Nullable
    public SingleAdModel getSingleAdModel() {
        return mSingleAdModel;
    }

    @NonNull
    public static TvuImageViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Chains through the four-argument overload, so both paths inflate the same layout with
        // the same component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvuImageViewAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached for the
        // caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuImageViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast relies on inflateInternal returning the binding mapped for tvu_image_view_ad.
        return (TvuImageViewAdBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_image_view_ad, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TvuImageViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TvuImageViewAdBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_image_view_ad, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must be the root of an inflated tvu_image_view_ad layout.
     */
    public static TvuImageViewAdBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuImageViewAdBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (TvuImageViewAdBinding)bind(_bindingComponent, view, R.layout.tvu_image_view_ad);
    }
}
