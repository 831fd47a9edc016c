/*
 * Keeps the address map input screen's views in step with an AddressDetailViewModel and three
 * Boolean flags. Each setter stores its value, sets one dirty bit and requests a rebind, and
 * changes in the view model's LiveData reach onFieldChange and set bits the same way.
 * executeBindings then takes and clears the mask and writes only the views whose bits are set. The
 * flags switch three views between VISIBLE and GONE, and the loading and saving LiveData feed the
 * save button. Every read and write of mDirtyFlags happens under the object's lock, so a bit set
 * during a bind pass is not lost when the mask is cleared.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.address.setting.viewmodel.AddressDetailViewModel;

/**
 * mItem, the three show flags and the view references are inherited from AddressFormBinding; this
 * class fills them in and binds them.
 */
public class AddressMapInputBinding extends AddressFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that are referenced but carry no binding expression to
        // their slots in the bindings array; slots 0 to 4 are the bound views tagged in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.ic_mappin_shadow, 6);
        sViewsWithIds.put(R.id.ic_mappin, 7);
        sViewsWithIds.put(R.id.input_address_container, 8);
        sViewsWithIds.put(R.id.address_map_input_view, 9);
        sViewsWithIds.put(R.id.suggest_address_edit_text, 10);
        sViewsWithIds.put(R.id.suggest_address_edit_text_overlay, 11);
        sViewsWithIds.put(R.id.action_icon, 12);
        sViewsWithIds.put(R.id.bottom_button_container, 13);
    }

    // bits 0-1: loading/saving live data, bits 2-5: variables, bit 6: full invalidation,
    // bits 7-12: visibility branches taken
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 14 views of the inflated root in one pass and hands the array to the private
     * constructor, which casts each slot.
     */
    public AddressMapInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Called for observable slot 1. Only a change with field id 0 sets bit 0x2 and returns true,
     * so the save button is rebound on the next pass; any other field id is ignored.
     */
    private boolean onChangeAddressSavingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddressSavingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the saving handler, but for slot 0, and it sets bit 0x1.
     */
    private boolean onChangeAddressLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AddressLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter follows the same order: it stores the value, sets its own bit under the lock,
     * notifies listeners under the id that setVariable matches, and then requests a rebind so that
     * executeBindings picks up the bit.
     */
    @Override
    public void setShowEdit(@Nullable Boolean ShowEdit) {
        this.mShowEdit = ShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setShowCheck(@Nullable Boolean ShowCheck) {
        this.mShowCheck = ShowCheck;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    @Override
    public void setShowDelete(@Nullable Boolean ShowDelete) {
        this.mShowDelete = ShowDelete;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    /**
     * Setting the item only sets bit 0x4; the LiveData registrations move to the new item's
     * objects during the next executeBindings, not here.
     */
    @Override
    public void setItem(@Nullable AddressDetailViewModel Address) {
        this.mItem = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a bit set by a setter while this pass
        // runs survives for the following pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> addressLoadingLiveData = null;
        LiveData<java.lang.Boolean> addressSavingLiveData = null;
        boolean addressLoadingLiveDataGetValue = false;
        AddressDetailViewModel address = mItem;
        boolean addressSavingLiveDataGetValue = false;
        java.lang.Boolean showDelete = mShowDelete;
        int showDeleteViewGONEViewVISIBLE = View.VISIBLE;
        int showEditViewGONEViewVISIBLE = View.VISIBLE;
        int showCheckViewGONEViewVISIBLE = View.VISIBLE;
        java.lang.Boolean showEdit = mShowEdit;
        java.lang.Boolean showCheck = mShowCheck;

        // Mask 0x47 covers the item, both LiveData and a full invalidation, so a new item or a
        // change in either flag re-reads both values; for example, after setItem alone the mask is
        // 0x4, and 0x4 & 0x47 is nonzero.
        if ((dirtyFlags & 0x47L) != 0) {

                // With a null item both LiveData stay null, so both registrations below are
                // cleared and both flags fall back to false.
                if (address != null) {
                    // read address.loadingLiveData
                    addressLoadingLiveData = address.getLoadingLiveData();
                    // read address.savingLiveData
                    addressSavingLiveData = address.getSavingLiveData();
                }
                // Registration ids must agree with the case numbers in onFieldChange: id 0 routes
                // to the loading handler and id 1 to the saving handler. Registering the new
                // objects here drops the observer on a previous item's LiveData.
                updateLiveDataRegistration(0, addressLoadingLiveData);
                updateLiveDataRegistration(1, addressSavingLiveData);

                if (addressLoadingLiveData != null) {
                    // read address.loadingLiveData.getValue(); a null value counts as false
                    addressLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addressLoadingLiveData.getValue());
                }
                if (addressSavingLiveData != null) {
                    // read address.savingLiveData.getValue(); a null value counts as false
                    addressSavingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(addressSavingLiveData.getValue());
                }
        }
        // Only showDelete or a full invalidation (mask 0x48) recomputes this visibility; a null
        // showDelete unboxes to false and gives GONE.
        if ((dirtyFlags & 0x48L) != 0) {

                // read safeUnbox(showDelete)
                boolean showDeleteValue = androidx.databinding.ViewDataBinding.safeUnbox(showDelete);
            if((dirtyFlags & 0x48L) != 0) {
                if(showDeleteValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(showDelete) ? View.VISIBLE : View.GONE
                showDeleteViewGONEViewVISIBLE = ((showDeleteValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Same pattern for showEdit, whose bit 0x10 gives mask 0x50.
        if ((dirtyFlags & 0x50L) != 0) {

                // read safeUnbox(showEdit)
                boolean showEditValue = androidx.databinding.ViewDataBinding.safeUnbox(showEdit);
            if((dirtyFlags & 0x50L) != 0) {
                if(showEditValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read safeUnbox(showEdit) ? View.VISIBLE : View.GONE
                showEditViewGONEViewVISIBLE = ((showEditValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Same pattern for showCheck, whose bit 0x20 gives mask 0x60.
        if ((dirtyFlags & 0x60L) != 0) {

                // read safeUnbox(showCheck)
                boolean showCheckValue = androidx.databinding.ViewDataBinding.safeUnbox(showCheck);
            if((dirtyFlags & 0x60L) != 0) {
                if(showCheckValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(showCheck) ? View.VISIBLE : View.GONE
                showCheckViewGONEViewVISIBLE = ((showCheckValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only when their bit is set, so a pass triggered by showCheck alone
        // (mask 0x20) leaves addressInput's visibility untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            this.addressInput.setVisibility(showEditViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.addressLabel.setVisibility(showCheckViewGONEViewVISIBLE);
        }
        // The button label is read from resources on each such pass and passed with the saving
        // flag before the loading flag; the last argument is null here.
        if ((dirtyFlags & 0x47L) != 0) {
            com.selmevan.app.helper.ui.RoundCornerButtonView saveButton = this.save;
            android.content.res.Resources saveButtonAndroidResources = saveButton.getResources();
            java.lang.String saveButtonAndroidResourcesGetString = saveButtonAndroidResources.getString(R.string.locker_pick_up_confirm);
            ViewBindingAdapters.bindRoundCornerButton(saveButton, saveButtonAndroidResourcesGetString, addressSavingLiveDataGetValue, addressLoadingLiveDataGetValue, null);
        }
        // apartmentUnitRoomFloor takes its visibility from showDelete, under mask 0x48.
        if ((dirtyFlags & 0x48L) != 0) {
            this.apartmentUnitRoomFloor.setVisibility(showDeleteViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the all-ones start value and the 0x40 set
        // by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than adding to it: 0x40 is part of every test in
        // executeBindings, so the next pass rebinds every view and re-reads both LiveData.
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration id given to updateLiveDataRegistration; unknown ids
        // return false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAddressSavingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the four ids that the setters notify with and false for any other
        // id; a value of the wrong type throws ClassCastException at the cast.
        if (537 == variableId) {
            setItem((AddressDetailViewModel) variable);
        } else if (243 == variableId) {
            setShowDelete((Boolean) variable);
        } else if (208 == variableId) {
            setShowEdit((Boolean) variable);
        } else {
            if (230 != variableId) {
                return false;
            }
            setShowCheck((Boolean) variable);
        }
        return true;
    }

    private AddressMapInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observable slots for registration ids 0 and 1; the array slots are
        // passed in the order the superclass constructor takes them.
        super(bindingComponent, root, 2, (ImageView) bindings[12], (CustomEditText) bindings[3], (RelativeLayout) bindings[0],
                (LinearLayout) bindings[9], (ImageView) bindings[5], (LinearLayout) bindings[13], (ImageView) bindings[7], (ImageView) bindings[6],
                (LinearLayout) bindings[8], (TextView) bindings[1], (RoundCornerButtonView) bindings[4], (TextView) bindings[2],
                (CustomEditText) bindings[10], (TextView) bindings[11]);
        // Clears the view tags that mapBindings used to locate these five bound views.
        this.addressInput.setTag(null);
        this.addressContainer.setTag(null);
        this.addressLabel.setTag(null);
        this.save.setTag(null);
        this.apartmentUnitRoomFloor.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last queues a first pass that binds every view once all fields are
        // set.
        invalidateAll();
    }
}
