/*
 * Drives a load-more row from two Boolean inputs: loading shows or hides the progress bar, and
 * hasMore shows or hides the container. The setters store into fields declared by the parent
 * binding, flag 0x1 or 0x2 and request a rebind. executeBindings takes a snapshot of the mask and
 * clears it, computes both visibilities first and then applies them. Bit 0x4, set by
 * invalidateAll, forces both views to be recomputed.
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
 * Binds the item_load_more layout.
 */
public class ItemLoadMoreBindingImpl extends ItemLoadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // container and progress take slots 1 and 2, which the constructor hands to the parent;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a non-Boolean value for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.hasMore == variableId) {
            setHasMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the same mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setHasMore(@Nullable java.lang.Boolean hasMore) {
        this.hasMore = hasMore;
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
        // The fields are read only after the mask has been cleared, so a value set after this
        // point is covered by its own new dirty bit.
        java.lang.Boolean loading = this.loading;
        java.lang.Boolean hasMore = this.hasMore;
        // These zero defaults are never applied, because each one is used only under the same mask
        // that assigns it.
        int loadingViewVISIBLEViewGONE = 0;
        int hasMoreViewVISIBLEViewGONE = 0;

        // 0x5 is loading 0x1 plus the full-refresh bit 0x4. A null loading unboxes to false, so
        // the progress bar is hidden unless loading is true.
        if ((dirtyFlags & 0x5L) != 0) {
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(loading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is hasMore 0x2 plus 0x4. For example, loading true and hasMore null leave progress
        // VISIBLE and the container GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read hasMore ? View.VISIBLE : View.GONE
                hasMoreViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(hasMore)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.progress.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.container.setVisibility(hasMoreViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with all bits set and is replaced by 0x4 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
