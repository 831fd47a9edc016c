/*
 * Types the error page layout's binding and keeps its ErrorPageModel, while a concrete subclass
 * supplies setErrorModel and the binding logic. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with tvu_error_page, and every bind overload into
 * ViewDataBinding.bind. The overloads without a component fill in the default binding component,
 * and each result is cast to this type.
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
import com.bytedance.live.sdk.player.model.ErrorPageModel;

/**
 * Binding for the tvu_error_page layout: an error icon and text from an ErrorPageModel.
 */
public abstract class TvuErrorPageBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setter and null until a model is set; the getter returns it as is.
     */
    @Bindable
    protected ErrorPageModel mErrorModel;

    protected TvuErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setErrorModel(@Nullable ErrorPageModel errorModel);

    @Nullable
    public ErrorPageModel getErrorModel() {
        return mErrorModel;
    }

    @NonNull
    public static TvuErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload, which does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvuErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (TvuErrorPageBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_error_page, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TvuErrorPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TvuErrorPageBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_error_page, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must be the root of an inflated tvu_error_page layout.
     */
    public static TvuErrorPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuErrorPageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view's layout maps to this binding type.
        return (TvuErrorPageBinding)bind(_bindingComponent, view, R.layout.tvu_error_page);
    }
}
