/*
 * Drives a form screen from a CheckoutViewModel and a language code. The model's three LiveData
 * values enable the save button and show an error on the note input, and the code switches which
 * pair of inputs is visible. Setters set bits 0x1 to 0x10, invalidateAll sets 0x20, and LiveData
 * changes set 0x40 to 0x100 through onFieldChange. executeBindings re-registers the three LiveData
 * observers whenever the model, a full invalidate or one of them changes, then updates only the
 * views whose masks match.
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
 * Binds the activity_locker_main layout.
 */
public class CheckoutFormBindingImpl extends CheckoutFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save_button, 1);
        sViewsWithIds.put(R.id.first_name_input, 2);
        sViewsWithIds.put(R.id.last_name_input, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.phone_input, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.message_text, 8);
        sViewsWithIds.put(R.id.error_layout, 9);
        sViewsWithIds.put(R.id.item_list, 10);
        sViewsWithIds.put(R.id.empty_layout, 11);
        sViewsWithIds.put(R.id.receipt_view, 12);
        sViewsWithIds.put(R.id.email_input, 13);
        sViewsWithIds.put(R.id.description_text, 14);
        sViewsWithIds.put(R.id.item_list2, 15);
        sViewsWithIds.put(R.id.address_input, 16);
        sViewsWithIds.put(R.id.city_input, 17);
        sViewsWithIds.put(R.id.footer_layout, 18);
        sViewsWithIds.put(R.id.footer_text, 19);
        sViewsWithIds.put(R.id.postal_code_input, 20);
        sViewsWithIds.put(R.id.note_input, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckoutFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root LinearLayout at 0 and the 22 id-mapped views at 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CheckoutFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the LiveData slots 0 to 2 that
        // executeBindings registers and onFieldChange receives.
        super(bindingComponent, root, 3
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[1]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[2]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.selmevan.app.module.checkout.ui.view.PrintedReceiptView) bindings[12]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[16]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[20]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five variable bits and below the LiveData bits, and every
                // mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.firstName == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else if (BR.lastName == variableId) {
            setLastName((java.lang.String) variable);
        }
        else if (BR.notes == variableId) {
            setNotes((java.lang.String) variable);
        }
        else if (BR.selectedItem == variableId) {
            setSelectedItem((com.selmevan.app.ui.viewmodel.CheckoutViewModel) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No mask in executeBindings tests bit 0x1, nor 0x2 for lastName or 0x10 for phone, so these
     * setters trigger a pass that changes no view.
     */
    public void setFirstName(@Nullable java.lang.String firstName) {
        this.mFirstName = firstName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstName);
        super.requestRebind();
    }

    public void setLastName(@Nullable java.lang.String lastName) {
        this.mLastName = lastName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastName);
        super.requestRebind();
    }

    /**
     * Notes carries the language code; bit 0x4 is in mask 0x24, which reruns only the visibility
     * switch.
     */
    public void setNotes(@Nullable java.lang.String notes) {
        this.mNotes = notes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.notes);
        super.requestRebind();
    }

    public void setSelectedItem(@Nullable com.selmevan.app.ui.viewmodel.CheckoutViewModel selectedItem) {
        this.mSelectedItem = selectedItem;
        synchronized(this) {
            // Bit 0x8 is in all three LiveData masks, so a new model re-registers the observers
            // and rebinds both the button and the error.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedItem);
        super.requestRebind();
    }

    public void setPhone(@Nullable java.lang.String phone) {
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    /**
     * Slots 0 to 2 are the locker view model's submitEnabled, showPhoneError and phoneErrorMessage; a new
     * value of one sets its bit (0x40, 0x80, 0x100) and rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: when showPhoneError gets a new value this is called with slot 1 and fieldId 0,
        // setting 0x40 << 1 = 0x80; returning true has the base class schedule a rebind.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L << localFieldId;
        }
        return true;
    }

    /**
     * Applies the locker view model (selectedItem, 0x8): submitEnabled (whether the consignee and
     * locker are complete) enables the save button; showPhoneError and phoneErrorMessage (the mobile
     * number's error and its text) show the error on the mobile input. Notes (the language code,
     * 0x4) shows the name pair of that language: "en" the first/last name inputs, any other the
     * city/address inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps changes made during the pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.selmevan.app.ui.viewmodel.CheckoutViewModel selectedItem = mSelectedItem;
        java.lang.Boolean saveEnabled = null;
        java.lang.Boolean phoneError = null;
        java.lang.String phoneErrorText = null;
        java.lang.String notes = mNotes;
        // These defaults matter only if the 0x24 branch is skipped, and then the visibility lines
        // that use them are skipped too.
        int notesEqualsEnViewVISIBLEViewGONE = View.VISIBLE;
        int notesEqualsEnViewGONEViewVISIBLE = View.VISIBLE;
        if ((dirtyFlags & 0x24L) != 0) {
            // A null code counts as not "en": the first and last name inputs are hidden and the
            // city and address inputs are shown.
            boolean notesEqualsEn = notes != null ? notes.equals("en") : false;
            notesEqualsEnViewVISIBLEViewGONE = notesEqualsEn ? View.VISIBLE : View.GONE;
            notesEqualsEnViewGONEViewVISIBLE = notesEqualsEn ? View.GONE : View.VISIBLE;
        }
        // 0x1e8 is 0x8 | 0x20 | 0x40 | 0x80 | 0x100: the model, a full invalidate or any of the
        // three LiveData.
        if ((dirtyFlags & 0x1e8L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> submitEnabled = selectedItem != null ? selectedItem.getSubmitEnabled() : null;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> showPhoneError = selectedItem != null ? selectedItem.getShowPhoneError() : null;
            androidx.lifecycle.MutableLiveData<java.lang.String> phoneErrorMessage = selectedItem != null ? selectedItem.getPhoneErrorMessage() : null;
            // Registering on each pass ties slots 0 to 2 to the current model's LiveData; with a
            // null model null is passed, which drops any earlier observer for that slot.
            updateLiveDataRegistration(0, submitEnabled);
            updateLiveDataRegistration(1, showPhoneError);
            updateLiveDataRegistration(2, phoneErrorMessage);
            // A missing model or a LiveData without a value yields null, which is passed on to the
            // adapters unchanged.
            saveEnabled = submitEnabled != null ? submitEnabled.getValue() : null;
            phoneError = showPhoneError != null ? showPhoneError.getValue() : null;
            phoneErrorText = phoneErrorMessage != null ? phoneErrorMessage.getValue() : null;
        }
        // 0x68 is the model, invalidate or submitEnabled (0x40); in the showPhoneError example
        // above, 0x80 & 0x68 is 0, so the button is left alone.
        if ((dirtyFlags & 0x68L) != 0) {
            // The button text is looked up from resources on every run of this branch.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundCornerButton(this.saveButton, this.saveButton.getResources().getString(R.string.locker_pick_up_comfirm_button_text), saveEnabled, null, null);
        }
        // 0x1a8 is the model, invalidate, showPhoneError (0x80) or phoneErrorMessage (0x100); the
        // result is applied to noteInput.
        if ((dirtyFlags & 0x1a8L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindShowErrorMessage(this.noteInput, phoneError, phoneErrorText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.firstNameInput.setVisibility(notesEqualsEnViewVISIBLEViewGONE);
            this.lastNameInput.setVisibility(notesEqualsEnViewVISIBLEViewGONE);
            this.cityInput.setVisibility(notesEqualsEnViewGONEViewVISIBLE);
            this.addressInput.setVisibility(notesEqualsEnViewGONEViewVISIBLE);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
