/*
 * Declares the binding for the tvu_more_function_dialog layout. It exposes the cancel button, the
 * clear-screen row and its text, and the multi-language row and its text as final view references,
 * and it holds CustomSettings and LanguageModel as bindable variables. The subclass constructor
 * hands the views in once the layout is mapped, so they are non-null for the life of the binding.
 * Static factories either inflate the layout or wrap an existing view, and the overloads without a
 * component forward the default component from DataBindingUtil. The setters are abstract; the
 * subclass decides how a new value is observed and rendered.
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
import com.bytedance.live.sdk.player.model.LanguageModel;

public abstract class TvuMoreFunctionDialogBinding extends ViewDataBinding {

    /**
     * Null until set; the getters return whatever was last assigned.
     */
    @Bindable
    protected CustomSettings mCustomSettings;
    @Bindable
    protected LanguageModel mLanguageModel;

    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final LinearLayout clearScreenLayout;
    @NonNull
    public final TextView clearScreenTv;
    @NonNull
    public final LinearLayout multiLanguageLayout;
    @NonNull
    public final TextView multiLanguageTv;

    /**
     * The subclass must pass the views in this parameter order. Three of them are TextViews, so a
     * swapped argument would still compile and pass the casts while pointing a field at the wrong
     * view.
     */
    protected TvuMoreFunctionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, LinearLayout clearScreenLayout, TextView clearScreenTv, LinearLayout multiLanguageLayout, TextView multiLanguageTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.clearScreenLayout = clearScreenLayout;
        this.clearScreenTv = clearScreenTv;
        this.multiLanguageLayout = multiLanguageLayout;
        this.multiLanguageTv = multiLanguageTv;
    }
    public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

    @Nullable
    public CustomSettings getCustomSettings() {
        return mCustomSettings;
    }

    public abstract void setLanguageModel(@Nullable LanguageModel languageModel);

    @Nullable
    public LanguageModel getLanguageModel() {
        return mLanguageModel;
    }

    @NonNull
    public static TvuMoreFunctionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added under root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvuMoreFunctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuMoreFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object _bindingComponent) {
        return (TvuMoreFunctionDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_more_function_dialog, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TvuMoreFunctionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TvuMoreFunctionDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_more_function_dialog, root, attachToRoot, _bindingComponent);
    }
    /**
     * Wraps a view already inflated from tvu_more_function_dialog, using the default component.
     */
    public static TvuMoreFunctionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuMoreFunctionDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (TvuMoreFunctionDialogBinding)bind(_bindingComponent, view, R.layout.tvu_more_function_dialog);
    }
}
