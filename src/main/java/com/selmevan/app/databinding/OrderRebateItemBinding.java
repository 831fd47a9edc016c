/*
 * Abstract data-binding base for one rebate row built from the view_order_rebate_item layout. It
 * exposes the row's container, image, title, price container, amount and description views, plus a
 * bindable Discount. The static inflate methods create an instance through
 * ViewDataBinding.inflateInternal, and the three-argument form supplies the default binding
 * component to the four-argument one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Discount;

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
     * The RelativeLayout argument is accepted but not kept in a field; the other six views become
     * public final fields.
     */
    protected OrderRebateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rebateContainer, ImageView rebateImage, RelativeLayout relativeLayout, TextView rebateTitle, LinearLayout rebatePriceContainer, TextView rebateAmount, TextView rebateDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rebateContainer = rebateContainer;
        this.rebateImage = rebateImage;
        this.rebateTitle = rebateTitle;
        this.rebatePriceContainer = rebatePriceContainer;
        this.rebateAmount = rebateAmount;
        this.rebateDescription = rebateDescription;
    }

    public abstract void setProduct(@Nullable Discount product);

    @NonNull
    public static OrderRebateItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot is as in LayoutInflater.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates view_order_rebate_item and casts the result to this type, so the layout's generated
     * binding must be this class or a subclass. bindingComponent may be null.
     */
    @Deprecated
    @NonNull
    public static OrderRebateItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OrderRebateItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_order_rebate_item, viewGroup, attachToRoot, bindingComponent);
    }
}
