/*
 * Binds an Address and three row-position flags to one entry of an address list. The address
 * drives the contact line, the texts and their colours, the default marker and the radio button.
 * lastItem, highlighted and showDivider decide the row background and whether the slot-7 view
 * shows. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the flags under the lock, then recomputes and applies only the groups
 * whose bits are set: mask 0x11 for the address group and 0x1e for the background group, and both
 * masks include the full-rebind bit 0x10.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.Address;

public class AddressItemBinding3 extends AddressBindingBase2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are registered at slots 8 to 11.
        // mapBindings then places them at those indices, which the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_container, 8);
        sViewsWithIds.put(R.id.ll_user_address_info, 9);
        sViewsWithIds.put(R.id.more_button, 10);
        sViewsWithIds.put(R.id.tv_stair_fee, 11);
    }
    /**
     * TextView at slot 2, shown only when the address is marked default.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Plain View at slot 7, whose visibility follows the background choice in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView7;
    // 0x1 address, 0x2 lastItem, 0x4 highlighted, 0x8 showDivider, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public AddressItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 11, covering the numbered views and the
        // four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddressItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings matched; setRootTag then links this binding to
        // its root view.
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.radioButton.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.defaultLabel.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass fills both the address group and the background group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Four variable ids map to the four setters that schedule a rebind; an unknown id returns
        // false, and a value of the wrong type fails on its cast.
        if (9 == variableId) {
            setAddress((Address) variable);
        }
        else if (217 == variableId) {
            setLastItem((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (247 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable Address Address) {
        // Bit 0x1 only triggers the address group, so changing the address alone does not redo the
        // background or the slot-7 view.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDefaultAddress(@Nullable java.lang.Boolean IsDefaultAddress) {
        this.mIsDefaultAddress = IsDefaultAddress;
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
    }
    /**
     * Bits 0x2, 0x4 and 0x8 all fall inside the 0x1e mask, so a change to any of the three
     * position flags reruns the whole background choice.
     */
    @Override
    public void setLastItem(@Nullable java.lang.Boolean LastItem) {
        this.lastItem = LastItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.showDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Address address = this.mAddress;
        java.lang.Boolean lastItem = this.lastItem;
        java.lang.Boolean highlighted = this.highlighted;
        java.lang.Boolean showDivider = this.showDivider;
        // A full rebind (0x10) or a new address (0x1) recomputes every address-derived value.
        long addressDirty = dirtyFlags & 0x11L;
        boolean hasAddress;
        int mobileTextColor;
        int tvAddressColor;
        int reOrderButtonColor;
        int defaultVisibility;
        boolean selectedAddress;
        java.lang.String trimmedTitle;
        int tvTitleTextColor;
        java.lang.String userAddress;
        if (addressDirty != 0L) {
            // Bit 0x4000 records that an address is present; the contact line below is built only
            // when that bit is set.
            hasAddress = address != null;
            if (addressDirty != 0L) {
                if (hasAddress) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            boolean selected;
            java.lang.Boolean default_;
            boolean isDefaultAddressSelected;
            java.lang.String addressTitle;
            // With no address every text is null and every flag false, so the texts are cleared,
            // the colours fall back to grey50 and the radio button is unchecked.
            if (address != null) {
                userAddress = address.getUserAddress();
                selected = address.isSelected();
                default_ = address.is_default();
                isDefaultAddressSelected = address.isSelected();
                addressTitle = address.getUserAddressTitle(getRoot().getContext());
            }
            else {
                userAddress = null;
                addressTitle = null;
                default_ = null;
                selected = false;
                isDefaultAddressSelected = false;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (selected) {
                    dirtyFlags |= 0x40L | 0x100L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L | 0x800L;
                }
            }
            // The selected address shows its name, phone and address texts in black and every
            // other address in grey50; each colour is resolved through the view it is applied to.
            mobileTextColor = selected ? ViewDataBinding.getColorFromResource(nameText, R.color.black)
                    : ViewDataBinding.getColorFromResource(nameText, R.color.grey50);
            tvAddressColor = selected ? ViewDataBinding.getColorFromResource(addressText, R.color.black)
                    : ViewDataBinding.getColorFromResource(addressText, R.color.grey50);
            reOrderButtonColor = selected ? ViewDataBinding.getColorFromResource(phoneText, R.color.black)
                    : ViewDataBinding.getColorFromResource(phoneText, R.color.grey50);
            // safeUnbox turns a null is_default into false, so the default marker is hidden when
            // the flag is missing.
            boolean isDefaultAddress = ViewDataBinding.safeUnbox(default_);
            selectedAddress = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(isDefaultAddressSelected));
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= isDefaultAddress ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (selectedAddress) {
                    dirtyFlags |= 0x400L | 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x2000000L;
                }
            }
            if (addressTitle != null) {
                // Trimming removes surrounding whitespace from the title before it reaches
                // defaultLabel.
                trimmedTitle = addressTitle.trim();
            }
            else {
                trimmedTitle = null;
            }
            defaultVisibility = isDefaultAddress ? View.VISIBLE : View.GONE;
            // defaultLabel turns dark red for the selected address and black otherwise.
            tvTitleTextColor = ViewDataBinding.getColorFromResource(defaultLabel, selectedAddress ? R.color.dark_red : R.color.black);
        }
        else {
            // These placeholders are never applied, because the address block at the end runs
            // under the same 0x11 mask.
            userAddress = null;
            trimmedTitle = null;
            mobileTextColor = 0;
            tvAddressColor = 0;
            tvTitleTextColor = 0;
            selectedAddress = false;
            hasAddress = false;
            reOrderButtonColor = 0;
            defaultVisibility = View.VISIBLE;
        }
        long lastItemDirty = dirtyFlags & 0x1eL;
        boolean completed;
        // completed holds whether this row is the last item; a null lastItem counts as false.
        if (lastItemDirty != 0L) {
            completed = ViewDataBinding.safeUnbox(lastItem);
            if (lastItemDirty != 0L) {
                if (completed) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            completed = false;
        }
        java.lang.String contactText;
        if ((dirtyFlags & 0x4000L) != 0L) {
            java.lang.String mobile;
            if (address != null) {
                mobile = address.getMobile();
            }
            else {
                mobile = null;
            }
            // The mobile number is put into the address_contact_person format string for nameText;
            // a null mobile is passed to String.format as null.
            contactText = String.format(nameText.getResources().getString(R.string.address_contact_person), mobile);
        }
        else {
            contactText = null;
        }
        long highlightDirty = dirtyFlags & 0x10000L;
        boolean notHighlighted;
        // Reached only when this row is the last item (bit 0x10000); a null highlighted counts as
        // false, which makes notHighlighted true.
        if (highlightDirty != 0L) {
            notHighlighted = !ViewDataBinding.safeUnbox(highlighted);
            if (highlightDirty != 0L) {
                if (notHighlighted) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            notHighlighted = false;
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // With no address, nameText is given an empty string in place of a contact line.
            if (!hasAddress) {
                contactText = "";
            }
        }
        else {
            contactText = null;
        }
        // last item that is not highlighted, or that shows the divider, gets the rounded bottom
        boolean roundedBottom = (dirtyFlags & 0x80000L) != 0L ? ViewDataBinding.safeUnbox(showDivider) : false;
        // Example: lastItem true, highlighted true and showDivider false set 0x10000 and 0x80000,
        // so roundedBottom takes showDivider and stays false. With highlighted false it becomes
        // true whatever showDivider holds.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (notHighlighted) {
                roundedBottom = true;
            }
        }
        else {
            roundedBottom = false;
        }
        long backgroundDirty = dirtyFlags & 0x1eL;
        int dividerVisibility;
        Drawable addressBackground;
        if (backgroundDirty != 0L) {
            // A row that is not the last item never gets the rounded bottom, whichever branch set
            // the value above.
            if (!completed) {
                roundedBottom = false;
            }
            if (backgroundDirty != 0L) {
                if (roundedBottom) {
                    dirtyFlags |= 0x40000L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x800000L;
                }
            }
            // Rounded rows hide the slot-7 view and use bg_bottom_rounded; all other rows show
            // that view over bg_white.
            dividerVisibility = roundedBottom ? View.GONE : View.VISIBLE;
            addressBackground = AppCompatResources.getDrawable(this.root.getContext(), roundedBottom ? R.drawable.bg_bottom_rounded : R.drawable.bg_white);
        }
        else {
            addressBackground = null;
            dividerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x1eL) != 0L) {
            // The background and the slot-7 visibility are written only when a position flag or a
            // full rebind is pending.
            ViewBindingAdapter.setBackground(this.root, addressBackground);
            this.mboundView7.setVisibility(dividerVisibility);
        }
        // All address-group values are written together; phoneText only gets its colour here and
        // no text.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, contactText);
            this.nameText.setTextColor(mobileTextColor);
            this.mboundView2.setVisibility(defaultVisibility);
            // The radio button is checked exactly when the address reports isSelected.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedAddress);
            this.phoneText.setTextColor(reOrderButtonColor);
            this.addressText.setTextColor(tvAddressColor);
            TextViewBindingAdapter.setText(this.addressText, userAddress);
            this.defaultLabel.setTextColor(tvTitleTextColor);
            TextViewBindingAdapter.setText(this.defaultLabel, trimmedTitle);
        }
    }
}
