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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Discount;

/**
 * Holds the views of view_order_rebate_item and a bindable Discount. The subclass implementing
 * setProduct applies it.
 */
public abstract class OrderRebateItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView rebateAmount;
    @NonNull
    public final TextView rebateDescription;
    @NonNull
    public final LinearLayout rebateContainer;
    @NonNull
    public final ImageView rebateImage;
    @NonNull
    public final TextView rebateTitle;
    @NonNull
    public final LinearLayout rebatePriceContainer;
    @Bindable
    protected Discount mProduct;

    /**
     * Constructor arguments are positional and map to fields in a different order than they are
     * declared; the RelativeLayout argument is not kept.
     */
    protected OrderRebateItemBinding(Object object, View view, int i, LinearLayout linearLayout, ImageView imageView, RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, TextView textView3) {
        super(object, view, i);
        this.rebateContainer = linearLayout;
        this.rebateImage = imageView;
        this.rebateTitle = textView;
        this.rebatePriceContainer = linearLayout2;
        this.rebateAmount = textView2;
        this.rebateDescription = textView3;
    }

    public abstract void setProduct(@Nullable Discount product);

    @NonNull
    public static OrderRebateItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default DataBindingComponent; z is attachToParent, as in LayoutInflater.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRebateItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only while view_order_rebate_item produces this binding type.
        return (OrderRebateItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_order_rebate_item, viewGroup, z, obj);
    }
}
