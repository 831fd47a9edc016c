/*
 * Shows a vendor's contact details in three rows. Each row is a RelativeLayout container with a
 * TextView, shown or hidden according to the vendor's whatsapp, contact number and email fields.
 * setContact stores the Vendor in the inherited contact field, sets dirty bit 1 and requests a
 * rebind. executeBindings then reads the three strings, turns each null or empty one into a GONE
 * row and pushes the texts into the TextViews. Bit 2, set by invalidateAll, also triggers the
 * bindStrikeUnderText call on all three text views, and higher bits are set only in a local copy
 * during a pass.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.model2.Vendor;
import com.selmevan.app.helper.ViewBindingAdapters;

public class ContactUsBinding extends VendorContactBinding {
    /**
     * Only bits 1 (new contact) and 2 (full rebind) are ever stored in this field.
     */
    private long dirtyFlags;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No id map is given, so mapBindings fills all seven slots without one.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final RelativeLayout contactNumberContainer;
    @NonNull
    private final RelativeLayout emailContainer;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout whatsappContainer;

    /**
     * A null contact is allowed; the next pass then treats all three strings as null and hides all
     * three rows.
     */
    @Override
    public void setContact(@Nullable Vendor newValue) {
        super.contact = newValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(529);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 0 root, 1 number container, 3 whatsapp container and 5 email container,
        // and the superclass receives the TextViews in slots 6, 2 and 4 in that order.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactNumberContainer = (RelativeLayout) bindings[1];
        this.contactNumberContainer.setTag(null);
        this.whatsappContainer = (RelativeLayout) bindings[3];
        this.whatsappContainer.setTag(null);
        this.emailContainer = (RelativeLayout) bindings[5];
        this.emailContainer.setTag(null);
        super.name.setTag(null);
        super.phone.setTag(null);
        super.email.setTag(null);
        setRootTag(root);
        // Ends with a full rebind request, so the rows get their visibility before any contact is
        // set; with no contact all three are hidden.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Vendor vendor = super.contact;
        String csWhatsapp = null;
        String csContactNumber = null;
        String csEmailAddress = null;
        boolean csWhatsappNull = false;
        boolean csContactNumberNull = false;
        boolean csEmailAddressNull = false;
        // With no vendor the three strings stay null, so every row is hidden on this pass.
        if ((dirtyFlags & 3) != 0) {
            if (vendor != null) {
                csWhatsapp = vendor.getCs_whatsapp();
                csContactNumber = vendor.getCs_contact_number();
                csEmailAddress = vendor.getCs_email_address();
            }
            csWhatsappNull = csWhatsapp == null;
            csContactNumberNull = csContactNumber == null;
            csEmailAddressNull = csEmailAddress == null;
            if ((dirtyFlags & 3) != 0) {
                // Bits 4/8, 64/128 and 1024/2048 record whether each string was non-null or null;
                // the isEmpty checks below need the non-null bit, so isEmpty is only called on a
                // real string.
                dirtyFlags |= csWhatsappNull ? 8 : 4;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= csContactNumberNull ? 128 : 64;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= csEmailAddressNull ? 2048 : 1024;
            }
        }
        boolean csWhatsappEmpty = false;
        if (((dirtyFlags & 4) != 0) && csWhatsapp != null) {
            csWhatsappEmpty = csWhatsapp.isEmpty();
        }
        boolean csContactNumberEmpty = false;
        if (((dirtyFlags & 64) != 0) && csContactNumber != null) {
            csContactNumberEmpty = csContactNumber.isEmpty();
        }
        boolean csEmailAddressEmpty = false;
        if (((dirtyFlags & 1024) != 0) && csEmailAddress != null) {
            csEmailAddressEmpty = csEmailAddress.isEmpty();
        }
        int contactNumberContainerVISIBLE = View.VISIBLE;
        int whatsappContainerVISIBLE = View.VISIBLE;
        int emailContainerVISIBLE = View.VISIBLE;
        // For example, "" or null gives GONE and "123" gives VISIBLE.
        if ((dirtyFlags & 3) != 0) {
            // A missing value hides its row just like an empty one
            if (csWhatsappNull) {
                csWhatsappEmpty = true;
            }
            if (csContactNumberNull) {
                csContactNumberEmpty = true;
            }
            if (csEmailAddressNull) {
                csEmailAddressEmpty = true;
            }
            if ((dirtyFlags & 3) != 0) {
                // Bits 16/32, 256/512 and 4096/8192 record the hide-or-show choice in the local
                // copy only; nothing later in this method reads them.
                dirtyFlags |= csWhatsappEmpty ? 32 : 16;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= csContactNumberEmpty ? 512 : 256;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= csEmailAddressEmpty ? 8192 : 4096;
            }
            // Only an empty string counts as empty: a whatsapp value of " " is not empty, so its
            // row stays VISIBLE.
            whatsappContainerVISIBLE = csWhatsappEmpty ? View.GONE : View.VISIBLE;
            contactNumberContainerVISIBLE = csContactNumberEmpty ? View.GONE : View.VISIBLE;
            emailContainerVISIBLE = csEmailAddressEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 3) != 0) {
            // Visibility and text are applied together, and only on bit 1 or 2, so a pass with
            // neither bit set leaves the views as they were.
            this.contactNumberContainer.setVisibility(contactNumberContainerVISIBLE);
            this.whatsappContainer.setVisibility(whatsappContainerVISIBLE);
            this.emailContainer.setVisibility(emailContainerVISIBLE);
            TextViewBindingAdapter.setText(super.name, csEmailAddress);
            TextViewBindingAdapter.setText(super.phone, csContactNumber);
            TextViewBindingAdapter.setText(super.email, csWhatsapp);
        }
        // Only a full rebind (bit 2) applies the underline style, so a later setContact does not
        // repeat it.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapters.bindStrikeUnderText(super.name, true);
            ViewBindingAdapters.bindStrikeUnderText(super.phone, true);
            ViewBindingAdapters.bindStrikeUnderText(super.email, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone; since each block tests mask 3 or bit 2, this reruns visibility,
            // text and styling.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only 529 is accepted and any other id returns false; a value that is not a Vendor fails
        // the cast.
        if (529 != variableId) {
            return false;
        }
        setContact((Vendor) variable);
        return true;
    }
}
