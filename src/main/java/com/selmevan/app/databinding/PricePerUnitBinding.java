/*
 * Binds a fixed layout of a container and three text views and has no variables, so there is
 * nothing to compute. The constructor maps the views, clears the container's tag and requests one
 * bind. That bind, executeBindings, only resets the dirty flag.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

@SuppressWarnings({"deprecation","unchecked", "UncheckedInspection"})
public class PricePerUnitBinding extends ProductPricePerPieceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids. Slot 0, the container, is found by tag, which gives
        // the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.price_per_unit_text_view, 1);
        sViewsWithIds.put(R.id.slash_text_view, 2);
        sViewsWithIds.put(R.id.unit_text_view, 3);
    }
    // Only bit 0x1 is used, set by invalidateAll. hasPendingBindings reports true until the next
    // executeBindings resets the value to 0.
    private long mDirtyFlags = -1L;

    public PricePerUnitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // No observable fields are registered, so no field change ever asks for a rebind.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    private PricePerUnitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
