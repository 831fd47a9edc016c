/*
 * Fills a store row from two inputs: a label string shown in price, and a LockerPickUpAddress. The
 * address's name and address are joined into label, and its timeWorkDay goes into originalPrice.
 * setLabel and setStoreInfo, reached through ids 362 and 283, store into mTitle and mSummary, set
 * bits 0x1 and 0x2 and queue a rebind. executeBindings copies and clears the bits under the lock
 * and reapplies each group when its bit or the full-invalidate bit 0x4 is set. The width and
 * strike-through settings depend on no input and run only after invalidateAll.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShopInfoBindingImpl extends LinearTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all six slots of the bindings array are filled from binding tags on the
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public ShopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.root.setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        // The outer LinearLayout from slot 0 has no field in the base type, so it is kept in
        // mRootView.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.price.setTag(null);
        this.originalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; the masks 0x5 and 0x6 each combine it with one
                // variable's bit, so invalidateAll recomputes everything.
                mDirtyFlags = 0x4L;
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
        // 362 goes to setLabel and 283 to setStoreInfo; any other id returns false.
        if (362 == variableId) {
            setLabel((String) variable);
        }
        else if (283 == variableId) {
            setStoreInfo((com.selmevan.app.model2.LockerPickUpAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreInfo(@Nullable com.selmevan.app.model2.LockerPickUpAddress storeInfo) {
        // storeInfo is kept in the inherited field mSummary and label in mTitle; executeBindings
        // reads both back under those names.
        this.mSummary = storeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    public void setLabel(@Nullable String label) {
        this.mTitle = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(362);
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
        java.lang.String label = this.mTitle;
        com.selmevan.app.model2.LockerPickUpAddress storeInfo = this.mSummary;
        boolean labelNotNull = false;
        boolean labelNotEmpty = false;
        boolean labelNotNullAndNotEmpty = false;
        int labelNotNullAndNotEmptyVISIBLEGONE = View.VISIBLE;
        java.lang.String storeInfoAddress = null;
        java.lang.String storeInfoTimeWorkDay = null;
        java.lang.String storeInfoName = null;
        java.lang.String storeInfoNameDash = null;
        java.lang.String storeInfoNameStoreInfoAddress = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read label != null
                labelNotNull = (label) != (null);
            // 0x10 is set on the local copy only when label is non-null in this pass, and it gates
            // the emptiness test below so "".equals runs only for a non-null label.
            if((dirtyFlags & 0x5L) != 0) {
                if(labelNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null storeInfo leaves all three reads null.
                if (storeInfo != null) {
                    // read storeInfo.address
                    storeInfoAddress = storeInfo.getAddress();
                    // read storeInfo.timeWorkDay
                    storeInfoTimeWorkDay = storeInfo.getTimeWorkDay();
                    // read storeInfo.name
                    storeInfoName = storeInfo.getName();
                }


                // read storeInfo.name + " - "
                storeInfoNameDash = (storeInfoName) + (" - ");


                // read (storeInfo.name + " - ") + storeInfo.address
                storeInfoNameStoreInfoAddress = (storeInfoNameDash) + (storeInfoAddress);
        }

        // Example: label null sets 0x8 and leaves labelNotEmpty false; "" sets 0x10 but equals "",
        // so it also stays false; "Sale" makes it true.
        if (((dirtyFlags & 0x10L) != 0) && !"".equals(label)) {
                // read label != ""
                labelNotEmpty = true;
        }
        // The ternary acts as (label != null) && !label.isEmpty(): null and "" give GONE for
        // price, any other text gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (label != null) && (label != "")
                labelNotNullAndNotEmpty = ((labelNotNull) ? (labelNotEmpty) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(labelNotNullAndNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (label != null) && (label != "") ? View.VISIBLE : View.GONE
                labelNotNullAndNotEmptyVISIBLEGONE = ((labelNotNullAndNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // These three calls use fixed values and run only when bit 0x4 is set, so a change to
            // label or storeInfo does not reapply them.
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.root, 220);
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeUnderText(this.subtitle, true);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.originalPrice, 201);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: name "Central" and address "Main St 5" produce "Central - Main St 5" in
            // label, and timeWorkDay goes unchanged into originalPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, storeInfoNameStoreInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, storeInfoTimeWorkDay);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // price shows the label text itself and is hidden when that text is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, label);
            this.price.setVisibility(labelNotNullAndNotEmptyVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): storeInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): label != null FALSE
        flag 4 (0x10L): label != null TRUE
        flag 5 (0x20L): (label != null) && (label != "") FALSE
        flag 6 (0x40L): (label != null) && (label != "") TRUE
    flag mapping end*/
}
