/*
 * Shows a combined order group's title and description in two text views that have no ids, while
 * the status_list RecyclerView is exposed for callers to fill. setOrder stores the group, raises
 * bit 0x1 and requests a rebind. executeBindings clears the flags under the lock, then refreshes
 * both texts when bit 0x1 or the full-invalidate bit 0x2 is set.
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
 * Binds the item_combine_order_status layout.
 */
public class CombineOrderStatusBindingImpl extends CombineOrderStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // status_list takes slot 1. Slots 2 and 3 hold the title and description views, which have
        // no id entry yet are still filled by mapBindings, hence the count of 4.
        sViewsWithIds.put(R.id.status_list, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CombineOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CombineOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Title view; mboundView3 below is the description, whose visibility also depends on its
        // text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits above order's bit, so the mask 0x3 in executeBindings covers both a
                // full invalidation and a new order.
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
        // Only BR.order is accepted; any other id returns false, and an object that is not a
        // Combine fails the cast.
        if (BR.order == variableId) {
            setOrder((com.selmevan.app.model2.Combine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable com.selmevan.app.model2.Combine order) {
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order's own fields are not observed, so edits to the same object show only after
        // setOrder or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock keeps any bit a concurrent setOrder raises for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.Combine order = mOrder;
        // The combine group's title and description above its orders (the holder fills the list).
        if ((dirtyFlags & 0x3L) != 0 && order != null) {
            this.mboundView2.setText(order.getTitle());
            this.mboundView3.setText(order.getDesc());
            // A null or empty description hides the view: "" gives GONE, any non-empty text gives
            // VISIBLE. A null order skips this block and leaves the previous texts on screen.
            this.mboundView3.setVisibility(order.getDesc() == null || order.getDesc().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
