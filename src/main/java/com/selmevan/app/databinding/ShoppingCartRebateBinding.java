package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model.ShoppingCartOrderInfoState;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class ShoppingCartRebateBinding extends ViewDataBinding {

    /**
     * Fields are filled by position, and several field names differ from their argument names.
     * Check the assignments below before adding or reordering arguments.
     */
    protected ShoppingCartRebateBinding(Object component, View root, int localFieldCount,
            LinearLayout bottomDividerContainer, View bottomDivider, LinearLayout container,
            LinearLayout contentContainer, View divider, LinearLayout topDividerContainer,
            View topDivider, TextView button, TextView contentText, TextView error, ImageView clear) {
        // super runs first, as Java requires. Each field after it is final and is assigned only in
        // this constructor.
        super(component, root, localFieldCount);
        this.rebateRow = bottomDividerContainer;
        this.topDivider = bottomDivider;
        this.middleRow = contentContainer;
        this.middleDivider = divider;
        this.bottomRow = topDividerContainer;
        this.bottomDivider = topDivider;
        // The TextViews named button, contentText and error become title, amount and note.
        this.title = button;
        this.amount = contentText;
        this.note = error;
    }

    @NonNull
    public final LinearLayout rebateRow;

    @NonNull
    public final View topDivider;

    @NonNull
    public final LinearLayout middleRow;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView note;

    /**
     * Inflates the layout file associated with {@link ShoppingCartRebateBinding} and binds the views within it.
     *
     * @param inflater The {@link LayoutInflater} used in view inflation and binding
     * @param root The parent view to attach the inflated binding to
     * @param attachToRoot Whether to attach this inflated binding to the specified parent view
     *
     * @return The binding instance associated with this layout file
     */
    @NonNull
    public static ShoppingCartRebateBinding inflateRebate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component. A null root leaves the view unattached
        // whatever attachToRoot says.
        return inflateRebateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout file associated with {@link ShoppingCartRebateBinding} and binds the views within it.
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

    public static ShoppingCartRebateBinding inflateRebateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only while this layout's generated binding extends this class;
        // otherwise ClassCastException.
        return (ShoppingCartRebateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shopping_cart_rebate, root, attachToRoot, component);
    }

    /**
     * The boxed Boolean allows null as a state apart from false, so it must not be unboxed without
     * a null check. setSummary has no field declared here.
     */
    @Bindable
    protected Boolean mApplied;

    public abstract void setApplied(@Nullable Boolean item);

    /**
     * Nullable String. Expressions that read it must handle null.
     */
    @Bindable
    protected String mCode;

    public abstract void setCode(@Nullable String item);

    /**
     * Nullable like mCode. It is Bindable, so changes can notify observers by property id.
     */
    @Bindable
    protected String mError;

    public abstract void setError(@Nullable String item);

    /**
     * A model item for the target layout
     *
     * @param item to set
     */
    public abstract void setSummary(@Nullable ShoppingCartOrderInfoState item);

}
