/*
 * Drives a delivery time slot row from three nullable Boolean flags: selected, available and
 * expanded. Each setter stores its value, ORs its own bit (0x1, 0x2 or 0x4) into mDirtyFlags,
 * announces the change and asks for a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose bits are set. invalidateAll uses bit 0x8, which every mask in
 * executeBindings includes, so the first pass after construction sets every bound view.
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
 * Binds the item_checkout_delivery_time_slot layout.
 */
public class DeliveryTimeSlotBindingImpl extends DeliveryTimeSlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the seven ids take slots 1 to 7 and mapBindings is sized 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_container, 1);
        sViewsWithIds.put(R.id.time_container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.text_container, 5);
        sViewsWithIds.put(R.id.time_slot_list, 6);
        sViewsWithIds.put(R.id.time_text, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public DeliveryTimeSlotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeliveryTimeSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views in slots 4 and 7 also reach the superclass, but they are kept here as well so
        // executeBindings can toggle them directly.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It is part of each of the masks 0x9, 0xa and
                // 0xc, so every view block runs on the first pass.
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
        // Routes a value by its generated id. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.available == variableId) {
            setAvailable((java.lang.Boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before listeners are told and before the rebind is requested, so the
        // coming pass already sees it.
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setAvailable(@Nullable java.lang.Boolean available) {
        this.available = available;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.available);
        super.requestRebind();
    }

    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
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
            // The flags are read and cleared together under the lock. A setter that runs while
            // views are being updated sets a fresh bit and gets its own later pass, so its change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each flag is read once into a local, so every view in this pass uses the same value.
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean available = this.available;
        java.lang.Boolean expanded = this.expanded;
        // A chosen slot marks the day and time rows.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so an unset selected flag leaves both rows
            // unselected.
            this.dayContainer.setSelected(ViewDataBinding.safeUnbox(selected));
            this.timeContainer.setSelected(ViewDataBinding.safeUnbox(selected));
        }
        // With no slot available the warning icon shows and the time row is disabled.
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: setAvailable(false) alone leaves dirtyFlags at 0x2. Because 0x2 & 0x9 and
            // 0x2 & 0xc are both 0, only this block runs: it shows the icon and disables the time
            // row and its text. A null value unboxes to false and gives the same result.
            this.icon.setVisibility(ViewDataBinding.safeUnbox(available) ? View.GONE : View.VISIBLE);
            this.timeContainer.setEnabled(ViewDataBinding.safeUnbox(available));
            this.mboundView7.setEnabled(ViewDataBinding.safeUnbox(available));
        }
        // A slot with a clearance reminder opens the reminder row.
        if ((dirtyFlags & 0xcL) != 0) {
            // The container and the text in slot 4 follow the expanded flag together; null counts
            // as false and hides both.
            this.slotContainer.setVisibility(ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE);
            this.mboundView4.setVisibility(ViewDataBinding.safeUnbox(expanded) ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
