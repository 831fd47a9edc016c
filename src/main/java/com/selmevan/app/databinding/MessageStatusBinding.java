/*
 * Concrete binding for a message panel with a success block (title and message) and an error block
 * (title, message and icon), both under a FrameLayout root. It resolves the seven views by id
 * once, passes them to ViewShoppingCartDeliveryMethodMessageBinding and then only tracks a dirty
 * bit. No variables are bound, so this class does not choose which block is visible.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class MessageStatusBinding extends ViewShoppingCartDeliveryMethodMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the success block and slots 4 to 7 the error block. With slot 0 as the
        // root, mapBindings needs 8 entries.
        sViewsWithIds.put(R.id.ll_success_message, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.ll_error_message, 4);
        sViewsWithIds.put(R.id.tv_error_title, 5);
        sViewsWithIds.put(R.id.tv_error_message, 6);
        sViewsWithIds.put(R.id.iv_error_icon, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // -1 marks every binding as pending
    private long mDirtyFlags = -1L;

    public MessageStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MessageStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: 7 icon, 4 error layout, 1 success layout, 6 and 5 error message and
        // title, 3 and 2 message and title. The four TextViews share a type, so a swapped index
        // here is not caught at compile time.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The FrameLayout root comes from slot 0, and the cast fails at runtime if the layout root
        // is any other type.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the one dirty bit so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the lock, so the scheduled pass sees the new
        // value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag, including the initial -1, means a pass is still due.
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
            // Resets to 0. With nothing bound, this is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
