/*
 * Binds a layout whose ConstraintLayout root holds one ImageView and which has no variables. The
 * public constructor maps the view tree into a two-slot array. The private one hands slot 1 to the
 * superclass, keeps slot 0 as the root, then calls invalidateAll to schedule a bind.
 * executeBindings only clears the dirty flags, since there is nothing to set.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class BottomImageBinding extends SubCategoryFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means a bind is pending. The constructor starts it at -1, invalidateAll sets 1 and
     * executeBindings resets it to 0, each under the object's lock.
     */
    private long dirtyFlags;

    public BottomImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 2 is the array size: index 0 is the root and index 1 is the view registered under
        // bottom_image_view in the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Maps the view id to its slot in the bound views array
        viewIdMap.put(R.id.bottom_image_view, 1);
    }

    private BottomImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change can come in, so nothing here ever asks for a
        // rebind.
        return false;
    }
}
