/*
 * Binding for one product row in an order detail: it exposes the row's image, bundle tag, price,
 * name, quantity and subtotal views, plus one bindable Product variable. Callers create it with a
 * static inflate method, which inflates item_order_detail_product, and then supply the product
 * through setProduct. The view fields are final, so they keep pointing at the same views for the
 * binding's life, while the product can be replaced whenever the row shows another item.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Product;
import com.selmevan.app.module.product.ui.view.BundleTagView;

public abstract class OrderDetailProductBinding extends ViewDataBinding {
    @NonNull
    public final BundleTagView bundleTag;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView subtotalText;
    /**
     * The single bindable variable; it is protected and changed through setProduct.
     */
    @Bindable
    protected Product product;

    /**
     * Receives views in the order the concrete subclass collected them and keeps the ones exposed
     * as public fields. The root view and field count go to the base class before any field is
     * assigned.
     */
    protected OrderDetailProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BundleTagView bundleTag, TextView discountText, RelativeLayout discountLayout,
        RelativeLayout bundleLayout, ConstraintLayout root, ImageView imageView,
        RelativeLayout priceLayout, TextView priceText, TextView originalPriceText,
        TextView discountText0, LinearLayout infoLayout, TextView nameText, TextView quantityText,
        TextView subtotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bundleTag = bundleTag;
        this.titleText = discountText;
        this.imageView = imageView;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText0;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.subtotalText = subtotalText;
    }

    /**
     * Accepts null, as its annotation allows; the subclass decides what the row shows then.
     */
    public abstract void setProduct(@Nullable Product product);

    @NonNull
    public static OrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_order_detail_product and returns the binding. With
        // attachToRoot false, the new view is not added to root.
        return ViewDataBinding.<OrderDetailProductBinding>inflateInternal(inflater, R.layout.item_order_detail_product, root, attachToRoot, component);
    }
}
