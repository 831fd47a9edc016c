/*
 * Describes one selectable combined-shipping row inflated from
 * R.layout.item_combine_order_address. The row has a radio button, a title, detail text and three
 * amount texts for price, fee and total. It carries two bindable values, a CombineShipping option
 * and a separate subtitle string, each with its own abstract setter implemented by a concrete
 * subclass. Callers build rows through the static inflate factory and read selectRadio and the
 * text views through the public fields.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.CombineShipping;

/**
 * The public field named root is the LinearLayout passed as the first view argument. The static
 * inflate methods' root parameter is a different thing: the parent ViewGroup.
 */
public abstract class CombineOrderAddressBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected CombineShipping option;
    /**
     * Supplied separately from option through setSubtitle; null is accepted.
     */
    @Bindable
    protected String subtitle;

    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioButton selectRadio;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView totalText;

    protected CombineOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , LinearLayout spacer
        , TextView titleText
        , LinearLayout contentLayout
        , RadioButton selectRadio
        , TextView detailText
        , TextView priceText
        , TextView feeText
        , TextView totalText
    ) {
        // Stores the seven exposed views; the binding root itself stays with the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.selectRadio = selectRadio;
        this.detailText = detailText;
        this.priceText = priceText;
        this.feeText = feeText;
        this.totalText = totalText;
    }
    /**
     * Each value is set on its own, so changing option leaves subtitle as it was.
     */
    public abstract void setOption(@Nullable CombineShipping option);
    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * Uses the app-wide default binding component, which may be null when none has been
     * registered.
     */
    @NonNull
    public static CombineOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CombineOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.item_combine_order_address. With attachToRoot false, root only
        // supplies layout parameters and the row stays detached.
        return ViewDataBinding.<CombineOrderAddressBinding>inflateInternal(inflater, R.layout.item_combine_order_address, root, attachToRoot, component);
    }

}
