package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class MyAddressAreaBinding extends ViewDataBinding {

    /**
     * The views are matched by position. title and subtitle are both TextViews, so swapping them
     * compiles but shows each text in the other's place.
     */
    protected MyAddressAreaBinding(Object component, View root, int localFieldCount,
            RelativeLayout container, TextView title, TextView subtitle, View divider) {
        // The super call must precede the field assignments. container, title and subtitle are
        // final and are set only here.
        super(component, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Inflates the layout file associated with {@link MyAddressAreaBinding} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     *
     * @return The binding instance associated with this layout file
     */
    @NonNull
    public static MyAddressAreaBinding inflateAddressArea(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. A null root means the inflated view is
        // returned unattached.
        return inflateAddressAreaWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout file associated with {@link MyAddressAreaBinding} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     * @param component The data binding component to use in this data binding session
     *
     * @return The binding instance associated with this layout file
     */
    @Deprecated

    @NonNull

    public static MyAddressAreaBinding inflateAddressAreaWithComponent(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Casting fails with ClassCastException if this layout's generated binding is not a
        // subclass of this class.
        return (MyAddressAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_address_area, root, attachToRoot, component);
    }

}
