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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.info_button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHotLockerPickUpAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHotLockerPickUpAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
