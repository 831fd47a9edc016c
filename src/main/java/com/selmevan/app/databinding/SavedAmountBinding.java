/*
 * Holds a LinearLayout root and the total-saved-amount TextView found by id, and binds no value
 * into that text. invalidateAll, called from the constructor, sets dirty bit 0x1 and requests a
 * rebind. executeBindings only clears the bit, so after the first pass hasPendingBindings returns
 * false.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class SavedAmountBinding extends AbstractSavedAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The only id lookup: it fills slot 1, and slot 0 is the root.
        viewIdMap.put(R.id.tv_total_saved_amount, 1);
    }

    @NonNull
    private final android.widget.LinearLayout savedAmountContainer;
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SavedAmountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one mapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private SavedAmountBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) objects[1]
        );
        // initialize components
        this.savedAmountContainer = (android.widget.LinearLayout) objects[0];
        this.savedAmountContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so the pass only resets the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
