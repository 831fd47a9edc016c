/*
 * Binds the item_checkout_success_order_detail row. The icon and footer, found by id, go to the
 * base class, while three TextViews that carry expressions stay private here. Only orderDetail is
 * a variable: its setter sets bit 0x1 and invalidateAll sets 0x2. executeBindings writes the order
 * number, date and total when either bit is set and an order is present.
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
 * Binds the item_checkout_success_order_detail layout.
 */
public class ItemCheckoutSuccessOrderDetailBindingImpl extends ItemCheckoutSuccessOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.footer, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemCheckoutSuccessOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, icon at 1, footer at 2, and the three expression text views at
        // 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutSuccessOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the all bit so that the first pass fills the text views once an order is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than BR.orderDetail returns false. A value that is not an Order3 fails the
        // cast.
        if (BR.orderDetail == variableId) {
            setOrderDetail((com.selmevan.app.model2.Order3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderDetail(@Nullable com.selmevan.app.model2.Order3 orderDetail) {
        this.mOrderDetail = orderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setOrderDetail from
            // being lost; its bit simply triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null order skips the block below, so the three views keep whatever text they last had.
        com.selmevan.app.model2.Order3 orderDetail = mOrderDetail;
        // The placed order's number, date and total.
        if ((dirtyFlags & 0x3L) != 0 && orderDetail != null) {
            // The order number is inserted as the format argument of the order_list_order_sn
            // string resource, so the surrounding wording comes from resources.
            this.mboundView3.setText(this.mboundView3.getResources().getString(R.string.order_list_order_sn, orderDetail.getOrder_sn()));
            this.mboundView4.setText(orderDetail.getDate());
            // String.valueOf gives the plain text form of the total, with no currency symbol or
            // digit grouping added.
            this.mboundView5.setText(java.lang.String.valueOf(orderDetail.getTotal_price()));
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
