/*
 * Holds typed references to the address suggestion footer layout: its LinearLayout and the binding
 * of an included empty-state layout, plus a bindable Boolean that a concrete subclass applies
 * through setShowFooter. Both inflate methods reach ViewDataBinding.inflateInternal, and the
 * shorter one passes the default binding component.
 */
package com.selmevan.app.databinding;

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

import com.selmevan.app.R;

public abstract class AddressSuggestionFooterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout footerLayout;
    /**
     * A boxed Boolean, so null is a third state besides true and false, and readers must not unbox
     * it blindly.
     */
    @Bindable
    protected Boolean showFooter;
    @NonNull
    public final EmptyDualImageBinding emptyDualImage;

    public abstract void setShowFooter(@Nullable Boolean showFooter);

    /**
     * The TextView and view2 arguments are taken but not stored, so callers reach only the footer
     * layout and the included binding.
     */
    protected AddressSuggestionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, LinearLayout footerLayout, View view2, EmptyDualImageBinding emptyDualImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.emptyDualImage = emptyDualImage;
    }

    @NonNull
    public static AddressSuggestionFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressSuggestionFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is the LayoutInflater attach flag. When true, the inflated root is added to viewGroup
        // at once.
        return (AddressSuggestionFooterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_address_suggestion_footer, viewGroup, attachToRoot, bindingComponent);
    }
}
