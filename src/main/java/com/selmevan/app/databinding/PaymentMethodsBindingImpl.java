/*
 * Concrete binding for a layout with a dismiss image, a title, a payment-method list and a
 * network-error view. One Boolean variable, selected, drives the error view. setSelected records
 * it, marks bit 0x1 dirty and schedules a rebind, and executeBindings turns it into VISIBLE or
 * GONE. invalidateAll marks bit 0x2 so the first pass also applies the current value.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class PaymentMethodsBindingImpl extends PaymentMethodSelectionBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped slots are 2 to 4; slot 1, the error view, is found by its binding tag instead,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.dismiss_button, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.payment_method_list, 4);
    }
    // 0x1: selected changed, 0x2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Both tagged views have their mapping tags cleared before the root is tagged with this
        // binding.
        this.errorView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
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
        // Id 257 is the only one handled, and any other id returns false. The value is cast to
        // Boolean, so a value of another type throws ClassCastException.
        if (257 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags during the
            // rebind pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 257 before scheduling the rebind that will update the
        // view.
        notifyPropertyChanged(257);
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
            // Takes a snapshot and clears under one lock, so a change arriving during the pass
            // marks the binding dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        int selectedViewGONEViewGONE = 0;
        boolean selectedBoolean = false;

        // 0x3 matches either a selected change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // read selected
            selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read selected ? View.VISIBLE : View.GONE
                selectedViewGONEViewGONE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.errorView.setVisibility(selectedViewGONEViewGONE);
        }
    }
}
