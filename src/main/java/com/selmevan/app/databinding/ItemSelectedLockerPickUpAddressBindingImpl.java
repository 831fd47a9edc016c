/*
 * Fills a selected locker's details into the inherited title and label views and hides the third
 * to fifth labels according to two flags. Four variables arrive through setters or setVariable,
 * each with its own bit: form data 0x1, maxLength 0x2, required 0x4 and valid 0x8. invalidateAll
 * sets 0x10, and the constructor calls it. executeBindings snapshots and clears the bits. It
 * writes the texts when the data or initial bit is set and the data is non-null, and it sets label
 * visibility when a flag bit or the initial bit is set. setHint and setValue only store their
 * values.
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
 * Binds the item_selected_locker_pick_up_address layout.
 */
public class ItemSelectedLockerPickUpAddressBindingImpl extends ItemSelectedLockerPickUpAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to array slots 1 to 13 in the order the parent constructor takes them: title,
        // container, icon, input, then labels one to nine.
        sViewsWithIds.put(R.id.form_title, 1);
        sViewsWithIds.put(R.id.form_container, 2);
        sViewsWithIds.put(R.id.form_icon, 3);
        sViewsWithIds.put(R.id.form_input, 4);
        sViewsWithIds.put(R.id.label_one, 5);
        sViewsWithIds.put(R.id.label_two, 6);
        sViewsWithIds.put(R.id.label_three, 7);
        sViewsWithIds.put(R.id.label_four, 8);
        sViewsWithIds.put(R.id.label_five, 9);
        sViewsWithIds.put(R.id.label_six, 10);
        sViewsWithIds.put(R.id.label_seven, 11);
        sViewsWithIds.put(R.id.label_eight, 12);
        sViewsWithIds.put(R.id.label_nine, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectedLockerPickUpAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root at slot 0 plus the 13 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSelectedLockerPickUpAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial bit makes the first pass set label visibility even if no flag is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes both the 0x11 and the 0x1c masks, so the first pass writes the
                // texts (if data exists) and the visibility.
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
        // The ids are checked in a chain, and an id that matches none returns false. The
        // isRequired and isValid ids go through the forwarding setters, which reach setRequired
        // and setValid.
        if (BR.formData == variableId) {
            setFormData((com.selmevan.app.model2.LockerPickUpAddress) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (BR.isRequired == variableId) {
            setIsRequired((java.lang.Boolean) variable);
        }
        else if (BR.isValid == variableId) {
            setIsValid((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFormData(@Nullable com.selmevan.app.model2.LockerPickUpAddress formData) {
        this.formData = formData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formData);
        super.requestRebind();
    }

    public void setMaxLength(@Nullable java.lang.Integer maxLength) {
        this.mMaxLength = maxLength;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    public void setRequired(@Nullable java.lang.Boolean isRequired) {
        // Stores into the inherited required field, which executeBindings reads back as
        // workDayOnly.
        this.required = isRequired;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isRequired);
        super.requestRebind();
    }

    public void setValid(@Nullable java.lang.Boolean isValid) {
        // Stores into the inherited valid field, which executeBindings reads back as
        // sameTimeAllWeek.
        this.valid = isValid;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isValid);
        super.requestRebind();
    }

    public void setHint(@Nullable String hint) {
        // Sets no dirty bit, sends no notification and requests no rebind. setValue below behaves
        // the same way.
        this.hint = hint;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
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
        com.selmevan.app.model2.LockerPickUpAddress formData = this.formData;
        java.lang.Boolean workDayOnly = this.required;
        java.lang.Boolean sameTimeAllWeek = this.valid;
        // The chosen locker: its name, address, work-day hours, the other days' hours and its message.
        if ((dirtyFlags & 0x11L) != 0 && formData != null) {
            // When formData is null the whole block is skipped, so the title and labels keep their
            // previous text instead of being cleared.
            this.title.setText(formData.getName());
            this.labelOne.setText(formData.getAddress());
            this.labelTwo.setText(formData.getTimeWorkDay());
            this.labelThree.setText(formData.getTime_saturday());
            this.labelFour.setText(formData.getTime_sunday());
            this.labelFive.setText(formData.getTime_holiday());
            this.labelSix.setText(formData.getMessage());
            // For example, a null or empty message gives GONE and a non-empty message gives
            // VISIBLE. This check runs on every pass that enters the block.
            this.labelSix.setVisibility(formData.getMessage() == null || formData.getMessage().isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Only work-day hours, or the same hours every day: the other days' rows are left out.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Mask 0x1c is 0x4 | 0x8 | 0x10. safeUnbox turns a null flag into false. For example,
            // required null and valid true gives GONE for all three labels, while both flags false
            // or null gives VISIBLE.
            int otherDaysVisibility = ViewDataBinding.safeUnbox(workDayOnly) || ViewDataBinding.safeUnbox(sameTimeAllWeek) ? View.GONE : View.VISIBLE;
            this.labelThree.setVisibility(otherDaysVisibility);
            this.labelFour.setVisibility(otherDaysVisibility);
            this.labelFive.setVisibility(otherDaysVisibility);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
