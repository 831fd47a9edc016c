/*
 * Binds a label string, a boolean selection flag and a locker pick-up address to a fixed set of
 * views, recomputing text and visibility only for the inputs that changed. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, derives per-pass bits for each branch it picks, and writes only the
 * views whose inputs are marked. invalidateAll marks bit 0x8, which overlaps every mask tested, so
 * the first pass after construction writes every bound view.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.LockerPickUpAddress;
import com.selmevan.app.helper.ViewBindingAdapters;

public class AddressBinding extends AddressBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps a view to a fixed slot in the bindings array; these slots are handed to the
        // base constructor, and executeBindings writes to none of them by slot.
        sViewsWithIds.put(R.id.address_container, 8);
        sViewsWithIds.put(R.id.region_overlay_layout, 9);
        sViewsWithIds.put(R.id.et_region, 10);
        sViewsWithIds.put(R.id.tv_region, 11);
        sViewsWithIds.put(R.id.underline, 12);
        sViewsWithIds.put(R.id.tv_specific_estimated_delivery_days, 13);
        sViewsWithIds.put(R.id.region_click_view, 14);
        sViewsWithIds.put(R.id.tv_reselect_address, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2; its visibility follows whether a locker address is present.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public AddressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 is the root, 1 to 7 are views bound by tag, and 8 to 15 come from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The array from mapBindings is indexed by slot, and each cast assumes the layout holds that
     * view type at that slot, otherwise a ClassCastException is thrown here. A local field count
     * of 0 means no observable fields are tracked, which is why onFieldChange never has work to
     * do.
     */
    private AddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.postalCodeText.setTag(null);
        this.districtText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.actionText.setTag(null);
        // Ties this binding to its root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone satisfies every mask
                // executeBindings tests (0x8, 0x9, 0xa, 0xc, 0xe), so dropping other pending bits
                // loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching none of the three returns false so the caller knows this layout has no
        // such variable; a matched id with an object of the wrong type throws ClassCastException.
        if (362 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (174 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (283 == variableId) {
            setLockerPickUpAddress((LockerPickUpAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the label; notifyPropertyChanged informs observers of this binding, and
     * requestRebind schedules executeBindings instead of running it now.
     */
    public void setLabel(@Nullable java.lang.String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(362);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean firstChoice) {
        // Bit 0x2 marks the selection flag; a null value is later read as false.
        this.selected = firstChoice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setLockerPickUpAddress(@Nullable LockerPickUpAddress pickupLocation) {
        // Bit 0x4 marks the address; null is accepted and hides the address views.
        this.lockerPickUpAddress = pickupLocation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter racing with this pass sets fresh bits
        // that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Boolean firstChoice = selected;
        LockerPickUpAddress pickupLocation = lockerPickUpAddress;

        boolean labelJavaLangObjectNull = false;
        boolean firstChoiceBoolean = false;
        int firstChoiceViewVISIBLEViewGONE = 0;
        java.lang.String pickupLocationTimeWorkDay = null;
        java.lang.String pickupLocationNameAddress = null;
        int pickupLocationViewGONEViewVISIBLE = 0;
        boolean pickupLocationIsPopular = false;
        java.lang.String choiceTextLockerPickUpLockerChoice = null;

        // Runs when the label changed (0x1) or on full invalidation (0x8); of the two per-pass
        // bits, only 0x8000 (label not null) is read later.
        if ((dirtyFlags & 0x9L) != 0) {
                // read label != null
                labelJavaLangObjectNull = (label) != (null);
            if(labelJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // safeUnbox turns a null Boolean into false, so a null selection hides nameText.
        if ((dirtyFlags & 0xaL) != 0) {
                // read firstChoice
                firstChoiceBoolean = ViewDataBinding.safeUnbox(firstChoice);
            if(firstChoiceBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
                firstChoiceViewVISIBLEViewGONE = firstChoiceBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The outer check lets a selection-only change (dirty 0x2) still read is_popular, since
        // the choice text's visibility depends on both; the inner 0xc check limits the address
        // text work to an address change or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    java.lang.String pickupLocationAddress = null;
                    java.lang.String pickupLocationName = null;
                    if (pickupLocation != null) {
                        pickupLocationAddress = pickupLocation.getAddress();
                        pickupLocationTimeWorkDay = pickupLocation.getTimeWorkDay();
                        pickupLocationName = pickupLocation.getName();
                    }
                    // read (pickupLocation == null)
                    boolean pickupLocationNull = (pickupLocation) == (null);
                if(pickupLocationNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                    // read pickupLocation.name + " - " + pickupLocation.address
                    pickupLocationNameAddress = pickupLocationName + " - " + pickupLocationAddress;
                    pickupLocationViewGONEViewVISIBLE = pickupLocationNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
                // read pickupLocation.is_popular()
                pickupLocationIsPopular = ViewDataBinding.safeUnbox(pickupLocation != null ? pickupLocation.is_popular() : null);
            if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= pickupLocationIsPopular ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(pickupLocationIsPopular) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    // phoneText is used here only to reach string resources: is_popular true picks
                    // the first-choice string, false picks the backup-choice string.
                    choiceTextLockerPickUpLockerChoice = phoneText.getResources().getString(pickupLocationIsPopular
                            ? R.string.locker_pick_up_locker_first_choice
                            : R.string.locker_pick_up_locker_backup_choice);
            }
        }
        // read label != "" (only when label is not null)
        boolean labelNotEmpty = (dirtyFlags & 0x8000L) != 0 && !"".equals(label);
        // 0x100 is set only when is_popular is false; it re-reads the selection because when only
        // the address changed (dirty 0x4) the earlier selection block was skipped and
        // firstChoiceBoolean would still be false. Example: address changed, is_popular false,
        // selected true gives VISIBLE below.
        if ((dirtyFlags & 0x100L) != 0) {
                // read firstChoice
                firstChoiceBoolean = ViewDataBinding.safeUnbox(firstChoice);
            if((dirtyFlags & 0xaL) != 0) {
                if(firstChoiceBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        int choiceTextViewVISIBLEViewGONE = 0;

        // Choice text shows when is_popular or the selection is true; is_popular true with
        // selected false still gives VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {
                // read pickupLocation.is_popular() || firstChoice
                if (pickupLocationIsPopular) {
                    firstChoiceBoolean = true;
                }
                dirtyFlags |= firstChoiceBoolean ? 0x800L : 0x400L;
                choiceTextViewVISIBLEViewGONE = firstChoiceBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int labelViewVISIBLEViewGONE = 0;

        // districtText shows only for a label that is neither null nor empty: null gives GONE, ""
        // gives GONE, "Home" gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read label != null && label != ""
                if (!labelJavaLangObjectNull) {
                    labelNotEmpty = false;
                }
                dirtyFlags |= labelNotEmpty ? 0x20000L : 0x10000L;
                labelViewVISIBLEViewGONE = labelNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Views are written only under the mask of the inputs they depend on, so an unchanged
            // input leaves its views untouched.
            this.mboundView2.setVisibility(pickupLocationViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.postalCodeText, pickupLocationNameAddress);
            this.postalCodeText.setVisibility(pickupLocationViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.phoneText, choiceTextLockerPickUpLockerChoice);
            TextViewBindingAdapter.setText(this.actionText, pickupLocationTimeWorkDay);
            this.actionText.setVisibility(pickupLocationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.nameText.setVisibility(firstChoiceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.phoneText.setVisibility(choiceTextViewVISIBLEViewGONE);
        }
        // No setter sets 0x8, so this style is applied only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindStrikeUnderText(this.titleText, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.districtText, label);
            this.districtText.setVisibility(labelViewVISIBLEViewGONE);
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
