/*
 * Binds a layout of a collapsing app bar, toolbar, title and list inside a root RelativeLayout,
 * and holds no data variables. The public constructor maps the inflated view tree into a
 * seven-slot array indexed by the ids in sViewsWithIds, with slot 0 for the root. The private
 * constructor hands those slots to the parent binding. The dirty flag only tracks whether a first
 * pass is pending, and executeBindings has nothing to bind beyond clearing it.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmevan.app.R;

public class CollapsingToolbarBinding extends CollapsingListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view lands in, and the private constructor casts those same
        // slots. Changing a number here without changing the matching cast would put the wrong
        // view in a field.
        sViewsWithIds.put(R.id.scrollable_view, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.vertical_banner_list, 6);
    }

    public CollapsingToolbarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private CollapsingToolbarBinding(DataBindingComponent component, View localView, Object[] bindings) {
        super(component, localView, 0, (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[3], (CoordinatorLayout) bindings[1], (TextView) bindings[5], (Toolbar) bindings[4], (RelativeLayout) bindings[0], (RecyclerView) bindings[6]);
        // The root at slot 0 is stored as container by the parent, so its tag is cleared through
        // that field.
        this.container.setTag(null);
        setRootTag(localView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings reports true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
