/*
 * Binds a delivery-progress row from two variables: a ShippingProgress whose message fills
 * priceText, and a Vendor whose name fills nameText. setDeliveryMethod sets dirty bit 0x1, setCart
 * sets 0x2 and invalidateAll sets 0x4. executeBindings takes a snapshot of the flags and clears
 * them. It then updates each text only when that text's bit or 0x4 is present and its variable is
 * non-null. The FrameLayout at slot 0 goes to the superclass along with the other views, so this
 * class keeps no separate root field.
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
 * Binds the item_shopping_cart_delivery_methods_progress_bar layout.
 */
public class ShoppingCartDeliveryMethodsProgressBarBindingImpl extends ShoppingCartDeliveryMethodsProgressBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 2 to 13. Together with slot 0 for the root, the constructor sizes
        // the array at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.check_icon, 3);
        sViewsWithIds.put(R.id.left_layout, 4);
        sViewsWithIds.put(R.id.right_layout, 5);
        sViewsWithIds.put(R.id.full_layout, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.name_text, 8);
        sViewsWithIds.put(R.id.price_text, 9);
        sViewsWithIds.put(R.id.full_name_text, 10);
        sViewsWithIds.put(R.id.description_text, 11);
        sViewsWithIds.put(R.id.tv_delivery_hints, 12);
        sViewsWithIds.put(R.id.fl_icon_new, 13);
    }
    public ShoppingCartDeliveryMethodsProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShoppingCartDeliveryMethodsProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Neither setter uses 0x4, but both masks in executeBindings include it, so this
                // requests a refresh of both texts.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.deliveryMethod == variableId) {
            setDeliveryMethod((com.selmevan.app.cart.ShippingProgress) variable);
        }
        else if (BR.cart == variableId) {
            setCart((com.selmevan.app.model2.Vendor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeliveryMethod(@Nullable com.selmevan.app.cart.ShippingProgress deliveryMethod) {
        this.mDeliveryMethod = deliveryMethod;
        synchronized(this) {
            // OR keeps a pending cart bit, so both texts can refresh in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deliveryMethod);
        super.requestRebind();
    }

    public void setCart(@Nullable com.selmevan.app.model2.Vendor cart) {
        this.mCart = cart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.cart.ShippingProgress deliveryMethod = mDeliveryMethod;
        com.selmevan.app.model2.Vendor cart = mCart;
        // 0x5 is deliveryMethod 0x1 plus full 0x4. For example, after only setCart the flags are
        // 0x2, and 0x2 & 0x5 is 0, so priceText keeps its old message.
        if ((dirtyFlags & 0x5L) != 0 && deliveryMethod != null) {
            // The progress message (what is left to free delivery) beside the bar.
            this.priceText.setText(deliveryMethod.getMessage());
        }
        // 0x6 is cart 0x2 plus full 0x4. A null cart leaves nameText unchanged rather than
        // blanking it.
        if ((dirtyFlags & 0x6L) != 0 && cart != null) {
            // The vendor's name on the delivery row.
            this.nameText.setText(cart.getName());
        }
    }
    /**
     * Every bit is set at first, so the first pass checks both texts.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
