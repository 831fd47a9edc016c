/*
 * Fills a locker pick-up address summary row. The summary's name, address, district, four
 * opening-hour fields and message go into text views, and two Boolean inputs decide whether the
 * Saturday, Sunday and holiday lines are shown. The setters for selected, enabled and summary each
 * store the value, set bit 0x1, 0x2 or 0x4 and request a rebind, while invalidateAll sets 0x8 to
 * mean everything. executeBindings takes a snapshot of the mask and clears it under the lock, then
 * writes only the views whose inputs changed.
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
 * Binds the item_locker_pick_up_address layout.
 */
public class ItemLockerPickUpAddressBindingImpl extends ItemLockerPickUpAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 1 to 12, in the order the parent constructor takes them; slot 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
        sViewsWithIds.put(R.id.price_text, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.detail_one, 7);
        sViewsWithIds.put(R.id.detail_two, 8);
        sViewsWithIds.put(R.id.detail_three, 9);
        sViewsWithIds.put(R.id.detail_four, 10);
        sViewsWithIds.put(R.id.detail_five, 11);
        sViewsWithIds.put(R.id.view, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLockerPickUpAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLockerPickUpAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 12 are cast and passed to the parent in the order of its parameters, so
        // reordering either list would swap views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is outside the three variable bits and makes both update blocks run.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a known id with a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((com.selmevan.app.model2.LockerPickUpAddress) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.selected = selected;
        // The lock keeps this update from racing with a binding pass that reads and clears the
        // mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    public void setSummary(@Nullable com.selmevan.app.model2.LockerPickUpAddress summary) {
        this.summary = summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summary);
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
        // These locals are named workDayOnly and sameTimeAllWeek but hold selected and enabled;
        // only their truth values matter below.
        java.lang.Boolean workDayOnly = this.selected;
        java.lang.Boolean sameTimeAllWeek = this.enabled;
        com.selmevan.app.model2.LockerPickUpAddress summary = this.summary;
        java.lang.String otherDays = null;
        // 0xc is summary 0x4 plus the full-refresh bit 0x8, and the views are written only when a
        // summary is present.
        if ((dirtyFlags & 0xcL) != 0 && summary != null) {
            this.label.setText(summary.getName());
            this.amountText.setText(summary.getAddress());
            this.priceText.setText(summary.getDistrict());
            this.detailOne.setText(summary.getTimeWorkDay());
            this.detailTwo.setText(summary.getTime_saturday());
            this.detailThree.setText(summary.getTime_sunday());
            this.detailFour.setText(summary.getTime_holiday());
            this.detailFive.setText(summary.getMessage());
            // The message line collapses when the message is null or empty, so a row without a
            // message takes no space.
            this.detailFive.setVisibility(summary.getMessage() == null || summary.getMessage().isEmpty() ? View.GONE : View.VISIBLE);
        }
        // 0xb covers selected 0x1, enabled 0x2 and 0x8. One computed visibility goes to all three
        // other-day lines: selected true and enabled null give GONE, while both null give VISIBLE
        // because safeUnbox reads null as false.
        if ((dirtyFlags & 0xbL) != 0) {
            int otherDaysVisibility = ViewDataBinding.safeUnbox(workDayOnly) || ViewDataBinding.safeUnbox(sameTimeAllWeek) ? View.GONE : View.VISIBLE;
            this.detailTwo.setVisibility(otherDaysVisibility);
            this.detailThree.setVisibility(otherDaysVisibility);
            this.detailFour.setVisibility(otherDaysVisibility);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
