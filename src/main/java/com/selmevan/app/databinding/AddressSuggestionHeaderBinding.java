/*
 * Wraps the address suggestion header item layout and exposes its suggestion container as a field.
 * Callers create it through the three-argument inflate, which adds the default binding component.
 * That overload forwards to the four-argument form, which inflates the fixed layout resource and
 * casts the result.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class AddressSuggestionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressSuggestions;

    /**
     * Hands the root and field count to ViewDataBinding and keeps only the suggestion container as
     * a field.
     */
    protected AddressSuggestionHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout addressSuggestions, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressSuggestions = addressSuggestions;
    }

    @NonNull
    public static AddressSuggestionHeaderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root. With a
        // null root it is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressSuggestionHeaderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for
        // item_address_suggestion_header.
        return (AddressSuggestionHeaderBinding) ViewDataBinding.<AddressSuggestionHeaderBinding>inflateInternal(inflater, R.layout.item_address_suggestion_header, root, attachToRoot, component);
    }
}
