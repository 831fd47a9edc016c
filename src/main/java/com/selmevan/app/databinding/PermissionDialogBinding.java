/*
 * Sizes a permission dialog's root ConstraintLayout to the scaled screen width minus 80, and
 * passes five child views to the base class. The width is computed on the first pass after
 * construction and again only after invalidateAll, because no variable or observable sets the
 * dirty bit.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.util.AppUtils;

public class PermissionDialogBinding extends TextPairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.btn_open_setting, 4);
        sViewsWithIds.put(R.id.btn_skip, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public PermissionDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: a first list entry of 1080 gives 1080 - 80 = 1000. If the list is null
        // or empty, getFromList yields null, safeUnbox turns that into 0, and the width passed is
        // -80.
        if ((dirtyFlags & 0x1L) != 0) {
            // width is the first entry of the screen size list, less 80
            ViewBindingAdapters.bindResizeWidth(this.mboundView0,
                    ViewDataBinding.safeUnbox(Integer.valueOf(ViewDataBinding.safeUnbox(ViewDataBinding.getFromList(AppUtils.getScaledScreenSize(getRoot()
                    .getContext()), 0)) - 80)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved; slots 1 to 5 go to the base class, and slot 0 is the
        // root, kept here for resizing.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything.
        return true;
    }
}
