/*
 * Binds a shopping cart product card. Its root ConstraintLayout is slot 0, and its 23 other views
 * come from ids mapped into a 25-slot array. Each of the five variable setters ORs in its own
 * dirty bit (selected 0x1, enabled 0x2, soldOut 0x4, item 0x8, promotion 0x10), notifies observers
 * and requests a rebind. invalidateAll sets 0x20. setVariable routes each variable id to its
 * setter, and executeBindings clears the flags under the lock.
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
 * Binds the item_shopping_cart_product layout.
 */
public class ShoppingCartProductBindingImpl extends ShoppingCartProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is an array slot, and the cast at that index in the private constructor must
        // match it. The constructor passes bindings[0], the root ConstraintLayout, as its twelfth
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_button, 1);
        sViewsWithIds.put(R.id.cart_layout, 2);
        sViewsWithIds.put(R.id.bundle_tag, 3);
        sViewsWithIds.put(R.id.price_layout, 4);
        sViewsWithIds.put(R.id.quantity_layout, 5);
        sViewsWithIds.put(R.id.control_layout, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.action_layout, 8);
        sViewsWithIds.put(R.id.add_button, 9);
        sViewsWithIds.put(R.id.minus_button, 10);
        sViewsWithIds.put(R.id.button_layout, 11);
        sViewsWithIds.put(R.id.detail_layout, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.label, 15);
        sViewsWithIds.put(R.id.footer_layout, 16);
        sViewsWithIds.put(R.id.name, 17);
        sViewsWithIds.put(R.id.favorite_button, 18);
        sViewsWithIds.put(R.id.cart_button, 19);
        sViewsWithIds.put(R.id.quantity, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.original_price, 22);
        sViewsWithIds.put(R.id.bottom_layout, 23);
        sViewsWithIds.put(R.id.volume_label, 24);
    }
    public ShoppingCartProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 through 24, the highest slot used by an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ShoppingCartProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.selmevan.app.module.product.ui.view.ProductLabelView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.selmevan.app.module.product.ui.view.VolumeLabelView) bindings[24]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above every setter bit and marks a full refresh.
                mDirtyFlags = 0x20L;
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
        // Dispatches by variable id. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.soldOut == variableId) {
            setSoldOut((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.selmevan.app.model2.Product) variable);
        }
        else if (BR.promotion == variableId) {
            setPromotion((com.selmevan.app.model2.ShoppingCart) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Bits pile up across setters until executeBindings resets them. For example,
            // setSelected followed by setItem leaves 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    public void setSoldOut(@Nullable java.lang.Boolean soldOut) {
        this.mSoldOut = soldOut;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.soldOut);
        super.requestRebind();
    }

    public void setItem(@Nullable com.selmevan.app.model2.Product item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setPromotion(@Nullable com.selmevan.app.model2.ShoppingCart promotion) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false afterwards, until another
        // setter or invalidateAll runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, so a new instance reports pending bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
