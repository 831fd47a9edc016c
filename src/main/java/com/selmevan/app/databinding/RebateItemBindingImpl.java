/*
 * Shows a rebate line after checkout. The root LinearLayout is in slot 0, with four views found by
 * id: a container, a title, a content area and an amount. setDiscount stores a Discount, sets bit
 * 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock. If either bit is set and a discount exists, it writes the discount's name
 * into titleText and its formatted subtotal into amountText.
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
 * Binds the view_checkout_success_rebate_item layout.
 */
public class RebateItemBindingImpl extends RebateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers in the mapBindings array, one to four, in the order the private constructor
        // casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rebate_benefit_item, 1);
        sViewsWithIds.put(R.id.rebate_benefit_item_title, 2);
        sViewsWithIds.put(R.id.rebate_benefit_item_content, 3);
        sViewsWithIds.put(R.id.rebate_benefit_item_amount, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RebateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 is the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RebateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-refresh bit is set here, but with no discount yet, the first pass leaves the
        // texts unchanged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; 0x1 is for setDiscount.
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
        // Only the discount id is accepted. Other ids return false, and a non-Discount value
        // throws ClassCastException.
        if (BR.discount == variableId) {
            setDiscount((com.selmevan.app.model2.Discount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiscount(@Nullable com.selmevan.app.model2.Discount discount) {
        // The model is stored before its bit is set, so the scheduled pass reads it.
        this.discount = discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discount);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a setDiscount made during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.Discount discount = this.discount;
        // The rebate's name and amount.
        if ((dirtyFlags & 0x3L) != 0 && discount != null) {
            this.titleText.setText(discount.getName());
            // The subtotal is passed as the format argument of the rebate_amount string resource,
            // loaded through the amount view's own Resources.
            this.amountText.setText(this.amountText.getResources().getString(R.string.rebate_amount, discount.getSubtotal()));
        }
    }
    /**
     * All bits start set, so a pending rebind is reported until the first executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
