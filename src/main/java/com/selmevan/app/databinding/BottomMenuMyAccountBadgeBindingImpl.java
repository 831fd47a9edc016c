/*
 * Shows or hides one badge dot on the bottom menu's account item, driven by an Integer count. Slot
 * 1 of the mapped views is the dot and slot 0 is the root. setVariable forwards the BR.count id to
 * setCount, which stores the count, sets bit 0x1, notifies listeners and requests a rebind.
 * executeBindings clears the bits and, if the count bit or the full-invalidate bit 0x2 is set,
 * turns the count into a visibility.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the view_bottom_menu_my_account_badge layout.
 */
public class BottomMenuMyAccountBadgeBindingImpl extends BottomMenuMyAccountBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The badge view goes into slot 1; no other child view is mapped.
        sViewsWithIds.put(R.id.badge_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View badgeView;

    public BottomMenuMyAccountBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the badge view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomMenuMyAccountBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        // This is the same object handed to the superclass, kept here for executeBindings to use.
        this.badgeView = (android.view.View) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false, and nothing is stored.
        if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCount(@Nullable java.lang.Integer count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dot shows while there is anything to see (count above 0).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        int badgeVisibility = 0;

        // Mask 0x3 covers the count bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null count unboxes to 0, giving GONE. A count of 3 gives VISIBLE, and 0 or -1 give
            // GONE.
            badgeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(count) > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.badgeView.setVisibility(badgeVisibility);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
