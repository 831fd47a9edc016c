/*
 * Binds one Address to a list row. When an address is set, the name text gets the
 * address_contact_person format string filled with its mobile value, the phone text is shown or
 * hidden, and the radio button is checked from is_default. setAddress and invalidateAll set a
 * dirty bit under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and pushes the derived values to the views, so dirtyFlags is the state that links the
 * setters to the binding pass.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.Address;

public class AddressItemBinding5 extends AddressItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = new SparseIntArray();
        // Views with no binding expression are found by id, and each id maps to its slot in the
        // bindings array (slots 4 to 8); slots 0 to 3 are found through their binding tags.
        VIEW_ID_MAP.put(com.selmevan.app.R.id.underline, 4);
        VIEW_ID_MAP.put(com.selmevan.app.R.id.user_address_title, 5);
        VIEW_ID_MAP.put(com.selmevan.app.R.id.user_address, 6);
        VIEW_ID_MAP.put(com.selmevan.app.R.id.tv_stair_fee, 7);
        VIEW_ID_MAP.put(com.selmevan.app.R.id.more_button, 8);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2; bit
     * 0x1 means the address changed and 0x2 means everything must be rebound.
     */
    private long dirtyFlags = -1;

    public AddressItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private AddressItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate the four views driven by
        // expressions.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.defaultRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending 0x1 bit, which is harmless because 0x2
            // alone is inside the 0x3 mask that makes executeBindings read the address again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id mapped to setAddress; any other id returns false and leaves this
        // binding unchanged.
        if (9 == variableId) {
            setAddress((com.selmevan.app.model2.Address) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.selmevan.app.model2.Address address) {
        // The field is written before the dirty bit is set, so the next executeBindings pass reads
        // the new address; id 9 is reported to property listeners as the changed variable.
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setAddress call made during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Address address = this.address;
        String nameTextValue = null;
        long addressDirty = dirtyFlags & 0x3L;
        boolean hasAddress;
        boolean addressIsDefault;
        int phoneTextVisibility;
        if (addressDirty != 0L) {
            hasAddress = address != null;
            if (addressDirty != 0L) {
                if (hasAddress) {
                    // 0x20 marks that an address exists, and the contact text below is built only
                    // in that case.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            Boolean addressIsDefaultGetValue;
            Boolean addressIsDefaultGetValue1;
            if (address != null) {
                addressIsDefaultGetValue = address.is_default();
                addressIsDefaultGetValue1 = address.is_default();
            } else {
                addressIsDefaultGetValue = null;
                addressIsDefaultGetValue1 = null;
            }
            // safeUnbox turns a null Boolean into false, so a null address or a null is_default
            // leaves the radio unchecked and the phone text GONE.
            addressIsDefault = ViewDataBinding.safeUnbox(addressIsDefaultGetValue);
            boolean addressIsDefault1 = ViewDataBinding.safeUnbox(addressIsDefaultGetValue1);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= addressIsDefault ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= addressIsDefault1 ? 0x80L : 0x40L;
            }
            // The phone text shows only for the default address.
            if (!addressIsDefault1) {
                phoneTextVisibility = View.GONE;
            } else {
                phoneTextVisibility = View.VISIBLE;
            }
        } else {
            hasAddress = false;
            addressIsDefault = false;
            phoneTextVisibility = View.VISIBLE;
        }
        String contactPersonText;
        if ((dirtyFlags & 0x20L) != 0L) {
            String addressMobile = address != null ? address.getMobile() : null;
            // The mobile value is substituted into the address_contact_person resource string by
            // String.format, and the result becomes the name text.
            contactPersonText = String.format(this.nameText.getResources().getString(R.string.address_contact_person), addressMobile);
        } else {
            contactPersonText = null;
        }
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0L) {
            // With no address, the name text is set to an empty string rather than keeping
            // whatever it showed before.
            nameTextValue = !hasAddress ? "" : contactPersonText;
        }
        if (bindDirty != 0L) {
            // Views are touched only when bit 0x1 or 0x2 was set; otherwise the defaults from the
            // else branch above are never applied.
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
            this.phoneText.setVisibility(phoneTextVisibility);
            CompoundButtonBindingAdapter.setChecked(this.defaultRadio, addressIsDefault);
        }
    }
}
