/*
 * Holds the views of a warning layout under a root ConstraintLayout: a warning icon and text, plus
 * a group of three icons, one of them inside a FrameLayout. Nothing is bound. The id table places
 * seven views into slots 1 to 7; the constructor hands them to the parent class and keeps the root
 * in this class. executeBindings only clears the flag that invalidateAll sets, so a rebind touches
 * no view.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selmevan.app.R;

public class WarningIconBinding extends com.selmevan.app.databinding.FrameImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_warning_icon, 1);
        sViewsWithIds.put(R.id.tv_warning_text, 2);
        sViewsWithIds.put(R.id.rl_icon_group, 3);
        sViewsWithIds.put(R.id.iv_first_icon, 4);
        sViewsWithIds.put(R.id.fl_third_icon, 5);
        sViewsWithIds.put(R.id.iv_third_icon, 6);
        sViewsWithIds.put(R.id.iv_second_icon, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public WarningIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 plus the seven views from the id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WarningIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared; the other views come from the id table.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves 0x1 pending, so hasPendingBindings reports true until the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here; the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
            return variableSet;
    }
}
