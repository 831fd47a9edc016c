/*
 * Defines the abstract binding for a form screen with a submit button, a custom text input, a
 * toolbar and a WebView. It also keeps two bound variables, a Popup and a PromotionViewModel, set
 * through abstract setters. A concrete subclass passes the views to the protected constructor in
 * parameter order.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.CustomEditText;

public abstract class WebFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.selmevan.app.helper.ui.RoundCornerButtonView submitButton;
    @NonNull
    public final CustomEditText inputField;
    // variables
    @Nullable
    @Bindable
    protected com.selmevan.app.model2.Popup mFormModel;
    @Nullable
    @Bindable
    protected com.selmevan.app.promotion.viewmodel.PromotionViewModel mPageModel;

    protected WebFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selmevan.app.helper.ui.RoundCornerButtonView submitButton
        , CustomEditText inputField
        , androidx.appcompat.widget.Toolbar toolbar
        , android.webkit.WebView webView
        ) {
        // Must precede the assignments. The four views have distinct types, so passing them out of
        // order fails to compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    // abstract setters
    public abstract void setFormModel(@Nullable com.selmevan.app.model2.Popup FormModel);
    public abstract void setPageModel(@Nullable com.selmevan.app.promotion.viewmodel.PromotionViewModel PageModel);
    /**
     * Declared after the setters but still final: Java lets the constructor assign a field
     * wherever the field appears, and the field cannot change afterwards.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.webkit.WebView webView;
}
