/*
 * Holds the views of a reward card layout: five child views found by id and a root RelativeLayout,
 * all handed to the superclass. No variables are bound, so the bit that invalidateAll sets only
 * marks a pass in which executeBindings clears it and writes nothing to the views.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class RewardCardBinding extends EmptyViewBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 5; slot 0 is the root container, the only view whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.top_description, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.bottom_description, 3);
        sViewsWithIds.put(R.id.reward_bottom_description, 4);
        sViewsWithIds.put(R.id.more_button, 5);
    }

    private long dirtyFlags;

    public RewardCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexed 0 to 5.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RewardCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.Button) bindings[5], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
        // -1 marks everything pending; invalidateAll, called at the end of the constructor,
        // replaces it with bit 1.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // After this, hasPendingBindings returns false until invalidateAll sets bit 1 again.
            this.dirtyFlags = 0;
        }
    }
}
