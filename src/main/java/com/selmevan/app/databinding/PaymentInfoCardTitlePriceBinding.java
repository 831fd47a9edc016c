package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class PaymentInfoCardTitlePriceBinding extends ViewDataBinding {

    /**
     * title and price share the TextView type, so the compiler cannot catch them being passed in
     * swapped order.
     */
    protected PaymentInfoCardTitlePriceBinding(Object component, View root, int localFieldCount,
            TextView title, TextView price) {
        // super runs first. Both fields are final and are assigned only in this constructor.
        super(component, root, localFieldCount);
        this.title = title;
        this.price = price;
    }

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView price;

    /**
     * Inflates the layout file associated with {@link PaymentInfoCardTitlePriceBinding} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     *
     * @return The binding instance associated with this layout file
     */
    @NonNull
    public static PaymentInfoCardTitlePriceBinding inflatePaymentInfo(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When root is null, attachToRoot is ignored and
        // nothing is attached.
        return inflatePaymentInfoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout file associated with {@link PaymentInfoCardTitlePriceBinding} and binds the views within it.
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

    public static PaymentInfoCardTitlePriceBinding inflatePaymentInfoWithComponent(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the layout's generated binding extending this class; a mismatch
        // throws ClassCastException.
        return (PaymentInfoCardTitlePriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_info_card_title_price, root, attachToRoot, component);
    }

}
