/*
 * Shows a remaining-quota count in the one TextView of an item whose root is a LinearLayout. A
 * quota passed in through setQuota or the generic setVariable sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2, and the constructor calls it so that the first pass always
 * writes the text. executeBindings takes and clears the bits under the object lock, then formats
 * the string resource with the quota and pushes it into the TextView.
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
 * Binds the item_redemption_remaining_quota layout.
 */
public class ItemRedemptionRemainingQuotaBindingImpl extends ItemRedemptionRemainingQuotaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRedemptionRemainingQuotaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 2 bound views into an array. No ids or includes are
        // mapped, so slot 0 is the root LinearLayout and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRedemptionRemainingQuotaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding observes no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the initial bit so that the first executeBindings fills the text even if setQuota
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops a pending quota bit, but 0x2 alone still passes the
                // 0x3 test in executeBindings, so the text is rewritten anyway.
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
        // Only the quota id is accepted, and any other id returns false. A value that is not an
        // Integer throws ClassCastException at the cast.
        if (BR.quota == variableId) {
            setQuota((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuota(@Nullable java.lang.Integer quota) {
        this.quota = quota;
        synchronized(this) {
            // The OR keeps bits set earlier, and the bit is set before the notify and rebind so
            // that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quota);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer quota = this.quota;
        java.lang.String quotaText = null;

        // For example, setQuota(5) leaves dirtyFlags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // resource is formatted with 5.
        if ((dirtyFlags & 0x3L) != 0) {
                // @string/item_redemption_remaining_quota with the quota (a null quota counts as 0)
                quotaText = this.mboundView1.getResources().getString(R.string.item_redemption_remaining_quota, safeUnbox(quota));
        }
        // Dirty Flags: quota 0x1, initial binding 0x2
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, quotaText);
        }
    }
    /**
     * The field initializer runs before the constructor body, and invalidateAll then replaces the
     * all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
