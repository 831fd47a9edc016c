/*
 * Declares the views of the per-piece product price layout: a container LinearLayout and three
 * texts for price, unit price and discount. Both inflate overloads inflate
 * view_product_price_per_piece through inflateInternal, with the default component when none is
 * given.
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

public abstract class ProductPricePerPieceBinding extends ViewDataBinding {
    @NonNull
    public final TextView discountText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView unitPriceText;

    /**
     * The container comes first in the parameter list, though it is declared second among the
     * fields; subclasses must follow this order.
     */
    protected ProductPricePerPieceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView priceText, TextView unitPriceText, TextView discountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.priceText = priceText;
        this.unitPriceText = unitPriceText;
        this.discountText = discountText;
    }

    @NonNull
    public static ProductPricePerPieceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductPricePerPieceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for view_product_price_per_piece extending this
        // type.
        return (ProductPricePerPieceBinding)inflateInternal(inflater, R.layout.view_product_price_per_piece, root, attachToRoot, component);
    }
}
