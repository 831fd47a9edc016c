/*
 * Maps the five named views of the delivery address row to slots 1 to 5, with the root
 * LinearLayout in slot 0, and tracks the address variable with dirty bits. setVariable routes the
 * BR.address id to setAddress. setAddress stores the value, sets bit 0x1, notifies listeners and
 * requests a rebind. executeBindings only clears the bits, so no view here takes a value from the
 * address.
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
 * Binds the view_checkout_home_delivery_address_item layout.
 */
public class AddressItemBindingImpl extends AddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot number, and slot order must match the order of the superclass
        // constructor's parameters. For example, edit_button is slot 4, which is passed as the
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_address_title, 1);
        sViewsWithIds.put(R.id.user_address, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.tv_stair_fee, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 belongs to the address.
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
        // Returns false for any other id, so the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (BR.address == variableId) {
            // Passing a non-Address object under BR.address throws a ClassCastException here.
            setAddress((com.selmevan.app.model2.Address) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddress(@Nullable com.selmevan.app.model2.Address address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of getAddress hear the change before the rebind is queued.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings report false after the pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
