/*
 * Declares the typed holder for the tvu_setting_language_dialog layout. It has the cancel TextView
 * as a field and a LanguageModel variable read through getLanguageModel. It offers inflate and
 * bind with and without a root or a binding component. The short forms fill in the default
 * component. The deprecated forms that take a component make the actual inflateInternal or bind
 * call. The concrete subclass supplies setLanguageModel.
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
import android.widget.TextView;
import com.bytedance.live.sdk.player.model.LanguageModel;

/**
 * Binding for the tvu_setting_language_dialog layout: the language choices and the cancel text.
 */
public abstract class TvuSettingLanguageDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView languageDialogCancel;
    @Bindable
    protected LanguageModel mLanguageModel;

    /**
     * The subclass passes in the cancel view, which stays fixed for the life of the binding.
     */
    protected TvuSettingLanguageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView languageDialogCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageDialogCancel = languageDialogCancel;
    }
    public abstract void setLanguageModel(@Nullable LanguageModel languageModel);

    @Nullable
    public LanguageModel getLanguageModel() {
        // Returns the last model set, or null before any is set.
        return mLanguageModel;
    }

    @NonNull
    public static TvuSettingLanguageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this form and the deprecated one inflate the
        // same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvuSettingLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes no root, so the result stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuSettingLanguageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null root and attachToRoot false, the root's layout params are not built for any
        // parent, and the caller must attach the view.
        return (TvuSettingLanguageDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_setting_language_dialog, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TvuSettingLanguageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (TvuSettingLanguageDialogBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_setting_language_dialog, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must be the root of an inflated tvu_setting_language_dialog layout.
     */
    public static TvuSettingLanguageDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuSettingLanguageDialogBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Uses the same layout id as inflate, so the cast matches the type that inflate returns.
        return (TvuSettingLanguageDialogBinding)bind(_bindingComponent, view, R.layout.tvu_setting_language_dialog);
    }
}
