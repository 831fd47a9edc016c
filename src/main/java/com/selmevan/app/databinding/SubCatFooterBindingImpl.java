/*
 * Connects the sub-category footer views to two Boolean variables and shows the progress bar only
 * while hasMore is TRUE. A setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on them.
 * Bit 0x1 stands for hasMore, 0x2 for empty, and 0x4 for the full refresh that invalidateAll
 * requests; the constructor calls invalidateAll, so the first pass covers every bound view.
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
 * Binds the container_sub_cat_footer layout.
 */
public class SubCatFooterBindingImpl extends SubCatFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the views with these ids in slots 2 and 3 of its array; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_content, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public SubCatFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns four slots, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubCatFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than or-ed, because the 0x4 bit alone already
                // covers every binding.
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
        if (BR.hasMore == variableId) {
            setHasMore((java.lang.Boolean) variable);
        }
        else if (BR.empty == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasMore(@Nullable java.lang.Boolean hasMore) {
        this.mHasMore = hasMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasMore);
        super.requestRebind();
    }

    public void setEmpty(@Nullable java.lang.Boolean empty) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock. A setter running at the same moment
        // therefore either lands in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasMore = this.mHasMore;
        // 0x5 is the hasMore bit plus the full-refresh bit. After construction the flags are 0x4,
        // and 0x4 & 0x5 = 4, so the visibility is set at once. A null hasMore fails TRUE.equals
        // and gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progress.setVisibility(java.lang.Boolean.TRUE.equals(hasMore) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
