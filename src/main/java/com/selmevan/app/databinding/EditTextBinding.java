/*
 * Holds typed references to a single-input settings form: its CustomEditText, submit button and
 * toolbar. A bindable UserSettingViewModel is also held, which a concrete subclass applies through
 * setViewModel.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.checkout.viewmodel2.UserSettingViewModel;

public abstract class EditTextBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText editText;
    @NonNull
    public final RoundCornerButtonView submitButton;
    @Bindable
    protected UserSettingViewModel viewModel;

    public abstract void setViewModel(@Nullable UserSettingViewModel userSettingViewModel);

    /**
     * Of the seven views passed in, only editText, submitButton and toolbar are kept;
     * linearLayout, scrollView, imageView and textView are dropped.
     */
    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, ScrollView scrollView, CustomEditText editText, ImageView imageView, TextView textView, RoundCornerButtonView submitButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * Declared after the constructor but still assigned in it, which Java allows for a final
     * field.
     */
    @NonNull
    public final Toolbar toolbar;
}
