/*
 * Holds references to the views of a delivery guide screen that has no binding variables and no
 * observed data. The constructor resolves ten views, passes nine to the base class and queues a
 * single pass that only clears the dirty mask.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.selmevan.app.R;

public class DeliveryGuideBinding extends DeliveryGuideBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_beginner_guide, 2);
        sViewsWithIds.put(R.id.tv_pre_order_guide, 3);
        sViewsWithIds.put(R.id.tv_self_pickup, 4);
        sViewsWithIds.put(R.id.tv_locker_pickup, 5);
        sViewsWithIds.put(R.id.tv_home_delivery, 6);
        sViewsWithIds.put(R.id.tv_combined_delivery, 7);
        sViewsWithIds.put(R.id.tv_merchant_delivery, 8);
        sViewsWithIds.put(R.id.tv_faq, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DeliveryGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Becomes false after the first pass and stays false until invalidateAll is called again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private DeliveryGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4]);
        // The root LinearLayout in slot 0 is kept here because it is not among the views passed to
        // the superclass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves 0 observable slots, so nothing is registered that could report
        // a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and any value without storing it, and returns true.
        return true;
    }
}
