/*
 * Concrete binding for a receipt download row: a RelativeLayout root holding one TextView,
 * download_receipt_tv, which is handed to OrderDetailDownloadReceiptBinding. The views are
 * resolved once at construction. With no variables, the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class DownloadReceiptBinding extends OrderDetailDownloadReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view takes slot 1, and slot 0 is the root, which is why the array size below is
        // 2.
        sViewsWithIds.put(R.id.download_receipt_tv, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // -1 marks every binding as pending
    private long mDirtyFlags = -1L;

    public DownloadReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the view tree yields both the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DownloadReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so the next frame after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            // Clearing the flag is all a rebind does here, because no view receives bound data.
            mDirtyFlags = 0;
        }
    }
}
