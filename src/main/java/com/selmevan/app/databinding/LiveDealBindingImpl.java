/*
 * Concrete binding for item_widget_live whose only expression shows the product list when
 * productCount is positive. setProductCount marks dirty bit 0x1, and invalidateAll marks bit 0x2.
 * executeBindings then reads the count and sets the RecyclerView's visibility. The background
 * image and timer views are only looked up by id for callers to use.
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
 * Binds the item_widget_live layout.
 */
public class LiveDealBindingImpl extends LiveDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five id-only views fill slots 1 to 5, and the constructor passes them to the superclass
        // in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.rv_product_list, 2);
        sViewsWithIds.put(R.id.tv_timer_hour_count, 3);
        sViewsWithIds.put(R.id.tv_timer_minute_count, 4);
        sViewsWithIds.put(R.id.tv_timer_second_count, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root plus the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
                // 0x2 forces the visibility expression to run even when the count never changed.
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
        // Ids other than BR.productCount return false, and a value that is not an Integer fails at
        // the cast.
        if (BR.productCount == variableId) {
            setProductCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductCount(@Nullable java.lang.Integer productCount) {
        this.mProductCount = productCount;
        synchronized(this) {
            // The bit is set under the lock before the rebind request so the pending pass sees the
            // new count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productCount);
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
            // Taking and zeroing the flags together keeps a concurrent setter's change for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer productCount = this.mProductCount;
        // Either bit triggers the update, so the first pass after construction (flags 0x2) sets
        // visibility even with a null count.
        if ((dirtyFlags & 0x3L) != 0) {
            // The null check runs before unboxing, so a null count does not throw. For example,
            // null gives GONE, 0 gives GONE and 3 gives VISIBLE.
            this.rvProductList.setVisibility(productCount != null && productCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
