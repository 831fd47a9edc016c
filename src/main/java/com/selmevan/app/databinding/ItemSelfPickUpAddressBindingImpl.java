/*
 * Writes a pick-up location's name, address and formatted price into three bound TextViews, and
 * toggles the price text and a divider view. Each of the four setters stores its value, sets its
 * own dirty bit and requests a rebind. invalidateAll sets bit 0x10, and the constructor calls it.
 * executeBindings takes the bits under the lock and runs each update only when one of its bits or
 * the initial bit is set. For example, changing only the divider flag touches only the divider
 * view.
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
 * Binds the item_self_pick_up_address layout.
 */
public class ItemSelfPickUpAddressBindingImpl extends ItemSelfPickUpAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The views with ids take slots 1 to 4, and the bound views without ids, mboundView5 to
        // mboundView8, fill slots 5 to 8.
        sViewsWithIds.put(R.id.tv_specific_estimated_delivery_days, 1);
        sViewsWithIds.put(R.id.tv_special_message, 2);
        sViewsWithIds.put(R.id.layout_address_item, 3);
        sViewsWithIds.put(R.id.btn_select, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    public ItemSelfPickUpAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: the root, four views with ids and four more bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSelfPickUpAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask below (0x11, 0x12, 0x18 and 0x14), so the first pass runs
                // all four blocks.
                mDirtyFlags = 0x10L;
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
        // An id that matches none of the four returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.lockerPickUpAddress == variableId) {
            setLockerPickUpAddress((com.selmevan.app.model2.LockerPickUpAddress) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.Float) variable);
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (BR.showPrice == variableId) {
            setShowPrice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLockerPickUpAddress(@Nullable com.selmevan.app.model2.LockerPickUpAddress lockerPickUpAddress) {
        this.mLockerPickUpAddress = lockerPickUpAddress;
        synchronized(this) {
            // The OR keeps bits already pending, so several setters called before one pass are all
            // applied in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lockerPickUpAddress);
        super.requestRebind();
    }

    public void setPrice(@Nullable java.lang.Float price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    public void setShowDivider(@Nullable java.lang.Boolean showDivider) {
        this.mShowDivider = showDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }

    public void setShowPrice(@Nullable java.lang.Boolean showPrice) {
        this.mShowPrice = showPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showPrice);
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
            // Clearing under the lock means a setter that runs during this pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.LockerPickUpAddress lockerPickUpAddress = mLockerPickUpAddress;
        java.lang.Float price = mPrice;
        java.lang.Boolean showDivider = mShowDivider;
        java.lang.Boolean showPrice = mShowPrice;
        // A null address skips this block, so the name and address keep their previous text rather
        // than being cleared.
        if ((dirtyFlags & 0x11L) != 0 && lockerPickUpAddress != null) {
            this.mboundView5.setText(lockerPickUpAddress.getName());
            this.mboundView6.setText(lockerPickUpAddress.getAddress());
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null price clears the text. Otherwise the Float is passed as the format argument
            // of self_pick_up_price.
            this.mboundView7.setText(price == null ? null : this.mboundView7.getResources().getString(R.string.self_pick_up_price, price));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Visibility is handled separately from the text. For example, price 3.0 with
            // showPrice null or false stays hidden, and with showPrice true it is shown.
            this.mboundView7.setVisibility(ViewDataBinding.safeUnbox(showPrice) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The divider is shown only when showDivider is true. Null counts as false through
            // safeUnbox.
            this.mboundView8.setVisibility(ViewDataBinding.safeUnbox(showDivider) ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * The initializer runs before the constructor's invalidateAll, which replaces this value with
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
