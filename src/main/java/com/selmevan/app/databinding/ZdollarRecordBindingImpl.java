/*
 * Binds item_zdollar_record from one PointLogDetail variable, writing its created_at text into
 * title and its formatted Z-dollar change into amount, colored by the sign of the raw change.
 * setItem stores the value, sets its bit, notifies listeners and requests a rebind, and
 * invalidateAll sets the initial bit. executeBindings takes and clears the flags under the lock,
 * derives the two texts and the color from the item, then writes all three to the views.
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
 * Binds the item_zdollar_record layout.
 */
public class ZdollarRecordBindingImpl extends ZdollarRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title, subtitle and amount take slots 1 to 3; the root RelativeLayout is slot 0.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.amount, 3);
    }

    public ZdollarRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZdollarRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout from slot 0 is handed to the superclass as a field, after the
        // three TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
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
        // Returns true only for BR.item; a value of another type throws ClassCastException at the
        // cast.
        if (BR.item == variableId) {
            setItem((com.selmevan.app.model2.PointLogDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.PointLogDetail item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.PointLogDetail item = mItem;
        // Both texts stay null when item is null; amountTextColor is always reassigned inside the
        // same 0x3 check that guards its use.
        java.lang.String itemCreated_at = null;
        java.lang.String itemZdollarChange = null;
        int amountTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Unboxed with safeUnbox, which turns null into 0, so a change of 12.5 picks gold
                // while 0, -3 or null all pick error_red, since only values above 0 count.
                java.lang.Float itemZdollar_change = null;

                // With a null item every read is skipped, so title and amount get null text and
                // the color falls to error_red.
                if (item != null) {
                    // read item.created_at
                    itemCreated_at = item.getCreated_at();
                    // read item.zdollar_change
                    itemZdollar_change = item.getZdollar_change();
                    // read item.zdollarChange (it needs zdollar_change)
                    itemZdollarChange = itemZdollar_change != null ? item.getZdollarChange() : null;
                }
                // gained Z-dollars in gold, spent or expired ones in red
                amountTextColor = getColorFromResource(this.amount, safeUnbox(itemZdollar_change) > 0 ? R.color.gold : R.color.error_red);
        }
        // Dirty Flags: item 0x1, initial binding 0x2. The subtitle (description and order number) is the view holder's.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemCreated_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, itemZdollarChange);
            // Set on every dirty pass, so reusing this binding for an item with a non-positive
            // change turns a gold amount back to error_red.
            this.amount.setTextColor(amountTextColor);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
