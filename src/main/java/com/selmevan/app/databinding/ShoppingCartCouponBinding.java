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

import com.google.android.flexbox.FlexboxLayout;
import com.selmevan.app.R;
import com.selmevan.app.model2.ShoppingCart;
import com.selmevan.app.model.ShoppingCartOrderInfoState;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.helper.ui.CustomEditText;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class ShoppingCartCouponBinding extends ViewDataBinding {

    /**
     * Fields take arguments by position, and many argument names differ from the field they fill.
     * Read the assignments below rather than the parameter names when adding or reordering views.
     */
    protected ShoppingCartCouponBinding(Object component, View root, int localFieldCount,
            TextView textView, TextView title, TextView button, RelativeLayout container,
            RelativeLayout inputContainer, FlexboxLayout tags, TextView error, TextView hint,
            ImageView icon, ImageView inputActionIcon, CustomEditText input, ImageView inputIcon,
            RelativeLayout inputLayout, LinearLayout list, TextView message, ImageView messageIcon,
            TextView button2, TextView root2, TextView text, TextView container2,
            TextView title2) {
        // super must come first. Every view field after it is final and is assigned only here.
        super(component, root, localFieldCount);
        // The first TextView, textView, becomes title. The second, named title, becomes subtitle.
        // The third, named button, becomes action.
        this.title = textView;
        this.subtitle = title;
        this.action = button;
        this.couponRow = container;
        this.inputRow = inputContainer;
        // The argument named error is stored in hint, and the one named hint is stored in status.
        this.hint = error;
        this.status = hint;
        this.icon = icon;
        this.clear = inputActionIcon;
        // The CustomEditText is stored as input. Its neighbouring ImageViews are stored as clear
        // before it and search after it.
        this.input = input;
        this.search = inputIcon;
        this.list = list;
        // message becomes count and messageIcon becomes arrow. Further down, text becomes the
        // message field.
        this.count = message;
        this.arrow = messageIcon;
        // The second TextView, button2, becomes apply, and the RelativeLayout root2 becomes
        // footer.
        this.apply = button2;
        this.footer = root2;
        this.message = text;
        this.panel = container2;
    }

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView action;

    @NonNull
    public final RelativeLayout couponRow;

    @NonNull
    public final RelativeLayout inputRow;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final CustomEditText input;

    @NonNull
    public final ImageView search;

    @NonNull
    public final LinearLayout list;

    @NonNull
    public final TextView count;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView apply;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView panel;

    /**
     * Inflates the layout file associated with {@link ShoppingCartCouponBinding} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     *
     * @return The binding instance associated with this layout file
     */
    @NonNull
    public static ShoppingCartCouponBinding inflateCoupon(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. A null root returns the view
        // unattached regardless of attachToRoot.
        return inflateCouponWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout file associated with {@link ShoppingCartCouponBinding} and binds the views within it.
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

    public static ShoppingCartCouponBinding inflateCouponWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if this layout's generated binding does not extend
        // this class.
        return (ShoppingCartCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_cart_coupon, root, attachToRoot, component);
    }

    /**
     * couponItem holds a ShoppingCartOrderInfoState and cartItem holds a PromotionCode. Go by
     * these types, not by the names.
     */
    @Bindable
    protected ShoppingCartOrderInfoState mCouponItem;

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setCouponItem(@Nullable ShoppingCartOrderInfoState item);

    @Bindable
    protected PromotionCode mCartItem;

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setCartItem(@Nullable PromotionCode item);

    /**
     * The summary is the whole ShoppingCart. Like every variable here it is Bindable and may be
     * set to null.
     */
    @Bindable
    protected ShoppingCart mSummary;

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setSummary(@Nullable ShoppingCart item);

    /**
     * error and code are nullable Strings, so any expression reading them must allow for null.
     */
    @Bindable
    protected String mError;

    public abstract void setError(@Nullable String item);

    @Bindable
    protected String mCode;

    public abstract void setCode(@Nullable String item);

}
