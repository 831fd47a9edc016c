/*
 * Holds a placeholder layout whose root LinearLayout wraps one static view found by id; it binds
 * no data, so executeBindings only clears the pending flag that invalidateAll sets.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class PlaceholderPromotionBinding extends PlaceholderBinding5  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_promotion_static_image, 1);
    }

    @NonNull
    private final android.widget.LinearLayout placeholderContainer;
    private long dirtyFlags;

    public PlaceholderPromotionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root container at 0 and the static view at 1 from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PlaceholderPromotionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1]);
        this.dirtyFlags = -1L;
        this.placeholderContainer = (android.widget.LinearLayout) bindings[0];
        this.placeholderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass, so hasPendingBindings reports true until executeBindings
            // runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass; without it hasPendingBindings would keep
            // returning true.
            this.dirtyFlags = 0;
        }
    }
}
