/*
 * Fills a pick-up address row. The name, address and workday hours go into three text views, and
 * the Saturday, Sunday and holiday hours are joined into a fourth view that can be hidden. Each of
 * the three setters stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings later takes and clears the mask under the lock and updates only the views whose
 * inputs changed. Bit 0x8 is the full-refresh bit set by invalidateAll, so both masks include it.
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
 * Binds the item_hot_locker_pick_up_address layout.
 */
public class ItemHotLockerPickUpAddressBindingImpl extends ItemHotLockerPickUpAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 3, which the constructor passes to the parent as checkBox,
        // container and infoButton; slots 0 and 4 to 7 are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.info_button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemHotLockerPickUpAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three id views and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHotLockerPickUpAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies outside the three variable bits, so a full refresh is told apart
                // from any single-variable change.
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
        // Routes a generic variable id to its typed setter. An unknown id returns false, so the
        // caller knows it was not consumed, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.lockerPickUpAddress == variableId) {
            setLockerPickUpAddress((com.selmevan.app.model2.LockerPickUpAddress) variable);
        }
        else if (BR.workDayOnly == variableId) {
            setWorkDayOnly((java.lang.Boolean) variable);
        }
        else if (BR.sameTimeAllWeek == variableId) {
            setSameTimeAllWeek((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLockerPickUpAddress(@Nullable com.selmevan.app.model2.LockerPickUpAddress lockerPickUpAddress) {
        this.mLockerPickUpAddress = lockerPickUpAddress;
        synchronized(this) {
            // The lock keeps this update from racing with a binding pass that reads and clears the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's own property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.lockerPickUpAddress);
        super.requestRebind();
    }

    public void setWorkDayOnly(@Nullable java.lang.Boolean workDayOnly) {
        this.mWorkDayOnly = workDayOnly;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.workDayOnly);
        super.requestRebind();
    }

    public void setSameTimeAllWeek(@Nullable java.lang.Boolean sameTimeAllWeek) {
        this.mSameTimeAllWeek = sameTimeAllWeek;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sameTimeAllWeek);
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
            // Copying and zeroing under one lock means a setter that runs during this pass sets a
            // fresh bit and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.LockerPickUpAddress lockerPickUpAddress = mLockerPickUpAddress;
        java.lang.Boolean workDayOnly = mWorkDayOnly;
        java.lang.Boolean sameTimeAllWeek = mSameTimeAllWeek;
        // 0x9 is the address bit 0x1 plus the full-refresh bit 0x8. The texts are written only
        // when an address is present.
        if ((dirtyFlags & 0x9L) != 0 && lockerPickUpAddress != null) {
            this.mboundView4.setText(lockerPickUpAddress.getName());
            this.mboundView5.setText(lockerPickUpAddress.getAddress());
            this.mboundView6.setText(lockerPickUpAddress.getTimeWorkDay());
            java.util.List<java.lang.String> otherDays = new java.util.ArrayList<>();
            for (java.lang.String hours : new java.lang.String[] {lockerPickUpAddress.getTime_saturday(), lockerPickUpAddress.getTime_sunday(), lockerPickUpAddress.getTime_holiday()}) {
                if (hours != null) otherDays.add(hours);
            }
            this.mboundView7.setText(android.text.TextUtils.join("\n", otherDays));
        }
        // 0xe covers workDayOnly 0x2, sameTimeAllWeek 0x4 and the full-refresh bit 0x8. safeUnbox
        // reads null as false, so the extra-days view is hidden when either flag is true and shown
        // when both are false or null.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView7.setVisibility(ViewDataBinding.safeUnbox(workDayOnly) || ViewDataBinding.safeUnbox(sameTimeAllWeek) ? View.GONE : View.VISIBLE);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
