/*
 * Shows or hides a load-more row and its spinner from two nullable Boolean variables. setVariable
 * routes the BR ids to setIsLoading and setHasMore. Each setter stores its value, sets its own
 * dirty bit, notifies observers and asks for a rebind. executeBindings swaps the flags out under
 * the lock and updates only the views whose bits are set.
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
 * Binds the item_order_load_more layout.
 */
public class ItemOrderLoadMoreBindingImpl extends ItemOrderLoadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public ItemOrderLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOrderLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, handed to the superclass as the root field that
        // executeBindings hides or shows.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything and bits 0x1 and 0x2 belong to isLoading and
                // hasMore, so this value matches both masks in executeBindings.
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
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.hasMore == variableId) {
            setHasMore((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids leave the state untouched and return false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    public void setHasMore(@Nullable java.lang.Boolean hasMore) {
        this.mHasMore = hasMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasMore);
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean hasMore = mHasMore;
        // The spinner while the next page loads; the row while there is more to load.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(ViewDataBinding.safeUnbox(isLoading) ? View.VISIBLE : View.GONE);
        }
        // Worked example: after only setHasMore(false) the flags are 0x2. 0x2 & 0x5 is 0, so the
        // spinner is left alone, while 0x2 & 0x6 is 2, so the row is set to GONE. safeUnbox turns
        // a null Boolean into false, so an unset value also hides the row.
        if ((dirtyFlags & 0x6L) != 0) {
            this.root.setVisibility(ViewDataBinding.safeUnbox(hasMore) ? View.VISIBLE : View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
