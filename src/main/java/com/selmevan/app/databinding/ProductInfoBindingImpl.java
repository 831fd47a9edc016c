/*
 * Shows a member-exclusive item's title. The root LinearLayout is in slot 0, with a RelativeLayout
 * container and a label TextView found by id. setInfo stores a MemberExclusive, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it copies info's title into the label, or null text when
 * info is null.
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
 * Binds the item_member_exclusive layout.
 */
public class ProductInfoBindingImpl extends ProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These numbers are slots in the mapBindings array and must agree with the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.label, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write the label even before setInfo is called.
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
        // Only the info id is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.selmevan.app.model2.MemberExclusive) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInfo(@Nullable com.selmevan.app.model2.MemberExclusive info) {
        // The model is assigned before the flag is set, so the scheduled pass reads the new value.
        this.info = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked block, so a setInfo call during binding leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.MemberExclusive info = this.info;
        // For example, after setInfo the flags are 0x1, and 0x1 & 0x3 = 0x1, so the label is
        // rewritten; after invalidateAll, 0x2 & 0x3 = 0x2, so it is rewritten too.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String infoTitle = null;
            if (info != null) {
                // read info.title
                infoTitle = info.getTitle();
            }
            // A null info leaves infoTitle null, so the label is set to null text rather than
            // keeping an older title.
            this.label.setText(infoTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
