package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.selmevan.app.model2.RedemptionDetail;
import com.selmevan.app.module.product.ui.view.BundleTagView;
import com.selmevan.app.module.product.ui.view.ProductLabelView;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class RedemptionBinding extends ViewDataBinding {

    /**
     * Arguments bind by position. The two Buttons and the three TextViews share types, so a wrong
     * order still compiles but wires the wrong views.
     */
    protected RedemptionBinding(Object component, View root, int localFieldCount, Button button,
            BundleTagView bundleTagView, Button button2, RelativeLayout buttonLayout,
            LinearLayout container, RelativeLayout content, ImageView icon, RelativeLayout iconLayout,
            TextView title, TextView subtitle, TextView price, ProductLabelView priceLayout,
            View divider) {
        super(component, root, localFieldCount);
        // The first Button becomes submitButton and the second becomes cancelButton.
        this.submitButton = button;
        this.bundleTag = bundleTagView;
        this.cancelButton = button2;
        this.container = container;
        this.content = content;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        // The ProductLabelView passed as priceLayout is exposed as label.
        this.label = priceLayout;
        this.divider = divider;
    }

    @NonNull
    public final Button submitButton;

    @NonNull
    public final BundleTagView bundleTag;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView price;

    @NonNull
    public final ProductLabelView label;

    @NonNull
    public final View divider;

    /**
     * Inflates the layout file associated with {@link RedemptionBinding} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     *
     * @return The binding instance associated with this layout file
     */
    @NonNull
    public static RedemptionBinding inflateRedemption(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRedemptionWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout file associated with {@link RedemptionBinding} and binds the views within it.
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

    public static RedemptionBinding inflateRedemptionWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RedemptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_redemption, root, attachToRoot, component);
    }

    /**
     * Bindable, so a change of item can be announced by property id. setItem accepts null.
     */
    @Bindable
    protected RedemptionDetail mItem;

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setItem(@Nullable RedemptionDetail item);

    /**
     * The boxed Boolean lets null stand apart from false. Any expression that unboxes it must
     * handle null, or it throws NullPointerException.
     */
    @Bindable
    protected Boolean mChecked;

    public abstract void setChecked(@Nullable Boolean item);

    /**
     * Like mChecked, this may be null, a state distinct from false, and must not be unboxed
     * unchecked.
     */
    @Bindable
    protected Boolean mExpanded;

    public abstract void setExpanded(@Nullable Boolean item);

}
