/*
 * A concrete binding for a layout whose only mapped view is its root LinearLayout. With no id
 * table and one binding slot, it passes the root to RedeemRewardListHeaderBinding, and its binding
 * pass only resets the dirty mask.
 */
package com.selmevan.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleLinearBindingImpl extends RedeemRewardListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null id table means mapBindings fills only slot 0, the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public SingleLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root1) {
        // One slot, for the root view.
        this(bindingComponent, root1, mapBindings(bindingComponent, root1, 1, sIncludes, sViewsWithIds));
    }
    private SingleLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root here is the superclass field assigned from bindings[0], not the constructor
        // parameter root0.
        this.root.setTag(null);
        
        // Stores this binding on the root view so it can be retrieved from it later.
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending; executeBindings never tests it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass, since no variables or expressions exist.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
