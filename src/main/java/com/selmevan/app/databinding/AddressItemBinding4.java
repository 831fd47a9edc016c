/*
 * Describes one address row inflated from R.layout.item_address. Callers create it through the
 * static inflate factory, then use the exposed row widgets, such as the default-choice radio
 * button and the edit button. They hand an Address to setAddress, which a concrete subclass
 * implements. The protected address field is @Bindable, so it can be reported to observers by
 * property id when it is replaced.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Address;

public abstract class AddressItemBinding4 extends ViewDataBinding {

    // Bindable
    @Bindable
    protected Address address;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final ImageButton editButton;
    @NonNull
    public final RadioButton defaultRadio;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView tagText;

    /**
     * Takes views already located in the inflated hierarchy. The superclass keeps the binding
     * component, the root view and the count of observed fields.
     */
    protected AddressItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , TextView nameText
        , TextView phoneText
        , ImageButton editButton
        , RadioButton defaultRadio
        , TextView detailText
        , View verticalDivisor
        , TextView labelText
        , TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.editButton = editButton;
        this.defaultRadio = defaultRadio;
        this.detailText = detailText;
        this.labelText = labelText;
        this.tagText = tagText;
    }
    public abstract void setAddress(@Nullable Address address);

    /**
     * Falls back to the app-wide component registered with DataBindingUtil, which may be null if
     * none was set.
     */
    @NonNull
    public static AddressItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.item_address and returns it typed as this class. With attachToRoot
        // true the row is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<AddressItemBinding4>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }

}
