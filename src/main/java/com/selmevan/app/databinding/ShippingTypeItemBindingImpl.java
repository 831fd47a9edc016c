/*
 * Renders one shipping option row: a title, subtitle, price and radio button driven by six
 * bindable variables. Each setter stores its value, ORs in its own dirty bit (shippingMethod 0x1,
 * shippingTypeItem 0x2, label 0x4, index 0x8, selected 0x10, cartInfo 0x20), notifies observers
 * and requests a rebind. invalidateAll sets 0x40 on its own. executeBindings takes a snapshot of
 * the flags and clears them under the lock, then updates only the views whose mask overlaps the
 * snapshot. Every mask includes 0x40, so a full invalidate reaches every branch.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the item_shipping_type layout.
 */
public class ShippingTypeItemBindingImpl extends ShippingTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 must match the casts in the private constructor; slot 0 is the LinearLayout
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipping_method_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.info_view, 3);
        sViewsWithIds.put(R.id.radio_button, 4);
        sViewsWithIds.put(R.id.radio_button_layout, 5);
        sViewsWithIds.put(R.id.icon_layout, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.price_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShippingTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShippingTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmevan.app.module.shoppingCart.ui.view.CombineShippingMethodView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x40, but every mask in executeBindings contains it, so this one
                // bit triggers all three view updates.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An unknown id changes nothing and returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.shippingMethod == variableId) {
            setShippingMethod((com.selmevan.app.model2.ShippingOption) variable);
        }
        else if (BR.shippingTypeItem == variableId) {
            setShippingTypeItem((com.selmevan.app.model2.ShoppingCart) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.cartInfo == variableId) {
            setCartInfo((com.selmevan.app.model2.PromotionCode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShippingMethod(@Nullable com.selmevan.app.model2.ShippingOption shippingMethod) {
        this.shippingMethod = shippingMethod;
        synchronized(this) {
            // OR keeps the bits from earlier setters until executeBindings consumes them all
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shippingMethod);
        super.requestRebind();
    }

    public void setShippingTypeItem(@Nullable com.selmevan.app.model2.ShoppingCart shippingTypeItem) {
        this.shippingTypeItem = shippingTypeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shippingTypeItem);
        super.requestRebind();
    }

    public void setLabel(@Nullable java.lang.String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    public void setIndex(@Nullable java.lang.Integer index) {
        this.index = index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setCartInfo(@Nullable com.selmevan.app.model2.PromotionCode cartInfo) {
        this.cartInfo = cartInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cartInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the same lock means a flag set by a concurrent setter either
        // lands in this snapshot or stays set for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.ShippingOption shippingMethod = this.shippingMethod;
        java.lang.String label = this.label;
        java.lang.Integer index = this.index;
        // 0x45 is shippingMethod 0x1, label 0x4 and full 0x40. For example, setLabel("Bulky") sets
        // 0x4, so this branch runs again. A null shippingMethod skips the branch and leaves the
        // old texts in place.
        if ((dirtyFlags & 0x45L) != 0 && shippingMethod != null) {
            // The method's name, and under it the fee tier's remark or else the method's delivery time.
            this.titleView.setText(shippingMethod.getName());
            this.subtitleView.setText(label != null ? label : shippingMethod.getTimelyText());
        }
        // 0x48 is index 0x8 plus full 0x40. safeUnbox turns a null index into 0, which shows the
        // free-delivery string, while an index of 150 shows "$150".
        if ((dirtyFlags & 0x48L) != 0) {
            // The delivery fee of the cart's tier (0: free).
            int fee = androidx.databinding.ViewDataBinding.safeUnbox(index);
            this.priceView.setText(fee == 0 ? priceView.getResources().getString(R.string.shopping_cart_preview_delivery_text_delivery_free) : "$" + fee);
        }
        // 0x50 is selected 0x10 plus full 0x40. A null selected unboxes to false and unchecks the
        // button.
        if ((dirtyFlags & 0x50L) != 0) {
            this.radioButton.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(selected));
        }
    }
    /**
     * Every bit is set at first, so the first executeBindings runs all three branches.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
