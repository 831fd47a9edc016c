/*
 * Binds a self pick-up checkout screen to the seven LiveData values of a CheckoutViewModel, plus
 * an enabled flag, a remark string, a locker address and a pick-up location set from outside. Each
 * setter, and each whole-value LiveData change, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, recomputes only the values
 * whose mask overlaps them, re-registers the observers in slots 0 to 6, and then writes only those
 * views. An included loading layout has its own binding, which invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.model2.LockerPickUpAddress;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.model.OrderCheckoutState;
import com.selmevan.app.checkout.viewmodel4.CheckoutViewModel;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.checkout.ui.view.PrintedReceiptView;
import com.selmevan.app.module.selfPickUp.ui.view.SelectedSelfPickUpAddressView;

public class SelfPickUpCheckoutBinding2 extends SelfPickUpCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view_loading layout is included inside the view at index 1 and takes binding slot
        // 12, so its binding object lands in bindings[12].
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {12},
            new int[] {R.layout.view_loading});
        // Views found by id fill slots 13 to 30; with the tagged and included slots 0 to 12 this
        // gives the 31 entries mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.self_pick_up_content, 14);
        sViewsWithIds.put(R.id.printed_receipt_view, 15);
        sViewsWithIds.put(R.id.pre_sales_product_recycler_view, 16);
        sViewsWithIds.put(R.id.user_info_container, 17);
        sViewsWithIds.put(R.id.tc_last_name_edit_text, 18);
        sViewsWithIds.put(R.id.tc_first_name_edit_text, 19);
        sViewsWithIds.put(R.id.tc_user_title_layout, 20);
        sViewsWithIds.put(R.id.tc_title_overlay_layout, 21);
        sViewsWithIds.put(R.id.en_user_title_layout, 22);
        sViewsWithIds.put(R.id.en_title_overlay_layout, 23);
        sViewsWithIds.put(R.id.en_first_name_edit_text, 24);
        sViewsWithIds.put(R.id.en_last_name_edit_text, 25);
        sViewsWithIds.put(R.id.select_region_container, 26);
        sViewsWithIds.put(R.id.locker_date, 27);
        sViewsWithIds.put(R.id.late_charge_message_container, 28);
        sViewsWithIds.put(R.id.late_charge_message, 29);
        sViewsWithIds.put(R.id.self_pick_up_address_view, 30);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Binding of the included loading layout; the visibility of its root follows isSelected.
     */
    @Nullable
    private final EmptyViewBinding2 mboundView12;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView8;

    public SelfPickUpCheckoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SelfPickUpCheckoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData observer slots, 0 to 6, that executeBindings registers.
        super(bindingComponent, root, 7
            , (SelectedSelfPickUpAddressView) bindings[9]
            , (RoundCornerButtonView) bindings[10]
            , (CustomEditText) bindings[24]
            , (CustomEditText) bindings[25]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[23]
            , (CustomEditText) bindings[22]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[27]
            , (NetworkConnectionErrorView) bindings[11]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[3]
            , (PrintedReceiptView) bindings[15]
            , (ScrollView) bindings[2]
            , (LinearLayout) bindings[26]
            , (SelectedSelfPickUpAddressView) bindings[30]
            , (CoordinatorLayout) bindings[14]
            , (CustomEditText) bindings[19]
            , (CustomEditText) bindings[18]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[21]
            , (CustomEditText) bindings[20]
            , (CustomEditText) bindings[7]
            , (Toolbar) bindings[13]
            , (LinearLayout) bindings[17]
            );
        this.selfPickUpAddressView.setTag(null);
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (EmptyViewBinding2) bindings[12];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.errorView.setTag(null);
        this.addressContainer.setTag(null);
        this.scrollView.setTag(null);
        this.bottomBar.setTag(null);
        this.unitInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 alone is enough: every mask tested against setter and LiveData bits
                // in executeBindings contains it, so this one bit rebinds every view.
                mDirtyFlags = 0x4000L;
        }
        // The included binding keeps its own bits, so it has to be invalidated separately.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id casts the variable to its setter's type, so a value of the wrong type
        // throws ClassCastException; unknown ids return false.
        if (175 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (537 == variableId) {
            setAddressOption((CheckoutViewModel) variable);
        }
        else if (22 == variableId) {
            setSelectedAddress((LockerPickUpAddress) variable);
        }
        else if (361 == variableId) {
            setAddress((LockerPickUpAddress) variable);
        }
        else if (272 == variableId) {
            setRemark((String) variable);
        }
        else if (73 == variableId) {
            setOrderCheckoutState((OrderCheckoutState) variable);
        }
        else if (395 == variableId) {
            setPickUpLocation((PromotionCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            // Bit 0x80 is inside mask 0x41a2, so changing enabled also re-reads total price and
            // canCheckout and rebinds the submit button.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public void setRemark(@Nullable String remark) {
        this.mRemark = remark;
        synchronized(this) {
            // Bit 0x800 feeds mask 0x4800, which controls the content layout and the bottom bar.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(272);
        super.requestRebind();
    }

    @Override
    public void setAddress(@Nullable LockerPickUpAddress address) {
        this.mAddress = address;
        synchronized(this) {
            // Bit 0x400 feeds mask 0x4400, which decides whether the self pick-up address view is
            // shown.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    public void setPickUpLocation(@Nullable PromotionCode pickUpLocation) {
        this.mPickUpLocation = pickUpLocation;
        synchronized(this) {
            // Bit 0x2000 feeds mask 0x6000, which chooses the two title strings.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    public void setAddressOption(@Nullable CheckoutViewModel addressOption) {
        this.mAddressOption = addressOption;
        synchronized(this) {
            // Bit 0x100 is in every LiveData mask, so a new view model re-reads and re-registers
            // all seven LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    public void setSelectedAddress(@Nullable LockerPickUpAddress selectedAddress) {
    }

    public void setOrderCheckoutState(@Nullable OrderCheckoutState orderCheckoutState) {
    }

    @Override
    public void setBackupAddress(@Nullable LockerPickUpAddress backupAddress) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding's LiveData observers follow the same
        // lifecycle.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateLiveDataRegistration in executeBindings, and
        // each handler ORs bit 1 << slot; for example slot 4 (hasLateCharge) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeHasError((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTotalPrice((MutableLiveData<Float>) object, fieldId);
            case 2 :
                return onChangeIsAvailable((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeIsSelected((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeHasLateCharge((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeCanCheckout((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeErrorText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsAvailable(MutableLiveData<Boolean> LiveData, int fieldId) {
        // Only field id 0, a whole-value notification, sets the bit; other ids return false and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelected(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasLateCharge(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCanCheckout(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasError(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalPrice(MutableLiveData<Float> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorText(MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving while the views are written
            // set fresh bits and cause another pass.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this pass works from the same set
        // of values.
        Boolean enabled = mEnabled;
        CheckoutViewModel addressOption = mAddressOption;
        LockerPickUpAddress pickUpAddress = mAddress;
        String remark = mRemark;
        PromotionCode pickUpLocation = mPickUpLocation;
        String checkoutButtonText = null;
        boolean canCheckoutValue = false;
        // These defaults are written to a view only when the mask that computes that view's value
        // is dirty.
        int hasLateChargeVisibility = View.VISIBLE;
        int loadingViewVisibility = View.VISIBLE;
        Boolean hasErrorValue = null;
        String errorTextValue = null;
        int isAvailableVisibility = View.VISIBLE;
        int scrollViewVisibility = View.VISIBLE;

        // 0x41ff covers the seven LiveData bits, enabled, the view model and invalidate; if none
        // of them is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x41ffL) != 0) {
            if ((dirtyFlags & 0x4141L) != 0) {
                LiveData<Boolean> hasError = null;
                LiveData<String> errorText = null;
                // With a null view model every LiveData stays null, so the old observers are
                // released and the values fall back to null or false.
                if (addressOption != null) {
                    hasError = addressOption.getHasError();
                    errorText = addressOption.getErrorText();
                }
                updateLiveDataRegistration(0, hasError);
                updateLiveDataRegistration(6, errorText);
                // hasErrorValue and errorTextValue stay boxed and may be null when they reach
                // bindShowErrorMessage.
                if (hasError != null) {
                    hasErrorValue = hasError.getValue();
                }
                if (errorText != null) {
                    errorTextValue = errorText.getValue();
                }
            }
            // Example: a canCheckout change sets 0x20, and 0x20 & 0x41a2 is nonzero, so both total
            // price and canCheckout are re-read and the button text is reformatted while the other
            // masks are skipped.
            if ((dirtyFlags & 0x41a2L) != 0) {
                LiveData<Float> totalPrice = null;
                LiveData<Boolean> canCheckout = null;
                if (addressOption != null) {
                    totalPrice = addressOption.getTotalPrice();
                    canCheckout = addressOption.getCanCheckout();
                }
                updateLiveDataRegistration(1, totalPrice);
                updateLiveDataRegistration(5, canCheckout);
                Float totalPriceValue = totalPrice != null ? totalPrice.getValue() : null;
                Boolean canCheckoutBoxed = canCheckout != null ? canCheckout.getValue() : null;
                // totalPriceValue is null when there is no view model or no value yet, and it is
                // passed to String.format as it is.
                checkoutButtonText = String.format(submitButton.getResources().getString(R.string.shopping_cart_checkout_btn), totalPriceValue);
                // A null canCheckout becomes false.
                canCheckoutValue = ViewDataBinding.safeUnbox(canCheckoutBoxed);
            }
            if ((dirtyFlags & 0x4104L) != 0) {
                LiveData<Boolean> isAvailable = null;
                if (addressOption != null) {
                    isAvailable = addressOption.isAvailable();
                }
                updateLiveDataRegistration(2, isAvailable);
                boolean isAvailableValue = ViewDataBinding.safeUnbox(isAvailable != null ? isAvailable.getValue() : null);
                if ((dirtyFlags & 0x4104L) != 0) {
                    if (isAvailableValue) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Example: isAvailable null or false hides the address container with GONE; true
                // shows it.
                isAvailableVisibility = isAvailableValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4108L) != 0) {
                LiveData<Boolean> isSelected = null;
                if (addressOption != null) {
                    isSelected = addressOption.isSelected();
                }
                updateLiveDataRegistration(3, isSelected);
                boolean isSelectedValue = ViewDataBinding.safeUnbox(isSelected != null ? isSelected.getValue() : null);
                if ((dirtyFlags & 0x4108L) != 0) {
                    if (isSelectedValue) {
                        dirtyFlags |= 0x100000L | 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L | 0x800000L;
                    }
                }
                // Example: isSelected true makes the scroll view INVISIBLE and shows the loading
                // root; false or null shows the scroll view and removes the loading root with
                // GONE.
                scrollViewVisibility = isSelectedValue ? View.INVISIBLE : View.VISIBLE;
                loadingViewVisibility = isSelectedValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4110L) != 0) {
                LiveData<Boolean> hasLateCharge = null;
                if (addressOption != null) {
                    hasLateCharge = addressOption.getHasLateCharge();
                }
                updateLiveDataRegistration(4, hasLateCharge);
                boolean hasLateChargeValue = ViewDataBinding.safeUnbox(hasLateCharge != null ? hasLateCharge.getValue() : null);
                if ((dirtyFlags & 0x4110L) != 0) {
                    if (hasLateChargeValue) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // hasLateCharge controls the visibility of errorView: true gives VISIBLE, false or
                // null gives GONE.
                hasLateChargeVisibility = hasLateChargeValue ? View.VISIBLE : View.GONE;
            }
        }

        boolean addressNotNull = false;
        if ((dirtyFlags & 0x4400L) != 0) {
            // Bits 0x400000 and 0x200000 record the null check in the local copy only; 0x400000
            // decides below whether is_popular is read.
            addressNotNull = pickUpAddress != null;
            if ((dirtyFlags & 0x4400L) != 0) {
                if (addressNotNull) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }

        int contentLayoutVisibility = View.VISIBLE;
        int unitBottomBarVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x4800L) != 0) {
            boolean remarkEqualsEn = false;
            // A null remark counts as not equal to "en".
            if (remark != null) {
                remarkEqualsEn = remark.equals("en");
            }
            if ((dirtyFlags & 0x4800L) != 0) {
                if (remarkEqualsEn) {
                    dirtyFlags |= 0x10000L | 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x8000L | 0x20000000L;
                }
            }
            // Example: remark "en" shows the content layout and hides the bottom bar; any other
            // value, including null, does the reverse.
            contentLayoutVisibility = remarkEqualsEn ? View.VISIBLE : View.GONE;
            unitBottomBarVisibility = remarkEqualsEn ? View.GONE : View.VISIBLE;
        }

        String selfPickUpTitleText = null;
        String preSalesTitleText = null;
        // 0x6000 is the pick-up location bit plus invalidate.
        if ((dirtyFlags & 0x6000L) != 0) {
            // A null location, or a null is_private_spu, gives false and so selects the
            // non-private titles.
            boolean isPrivateSpu = ViewDataBinding.safeUnbox(pickUpLocation != null ? pickUpLocation.is_private_spu() : null);
            if ((dirtyFlags & 0x6000L) != 0) {
                if (isPrivateSpu) {
                    dirtyFlags |= 0x4000000L | 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L | 0x200000000L;
                }
            }
            if (isPrivateSpu) {
                selfPickUpTitleText = mboundView8.getResources().getString(R.string.self_pick_up_private_select_self_pick_up_title);
            }
            else {
                selfPickUpTitleText = mboundView8.getResources().getString(R.string.self_pick_up_select_self_pick_up_title);
            }
            preSalesTitleText = mboundView4.getResources()
                    .getString(isPrivateSpu ? R.string.pre_sales_private_spu_title : R.string.pre_sales_spu_title);
        }

        boolean isPopular = false;
        // is_popular is read only when the address was found non-null in this pass, so it is never
        // called on null.
        if ((dirtyFlags & 0x400000L) != 0) {
            isPopular = ViewDataBinding.safeUnbox(pickUpAddress != null ? pickUpAddress.is_popular() : null);
        }
        int addressVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x4400L) != 0) {
            // Forcing false for a null address means the view is shown only for a non-null address
            // whose is_popular is true; a null address always gives GONE.
            if (!addressNotNull) {
                isPopular = false;
            }
            if ((dirtyFlags & 0x4400L) != 0) {
                if (isPopular) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            addressVisibility = isPopular ? View.VISIBLE : View.GONE;
        }

        // Views are written only after all values are computed, and each view only under its own
        // mask.
        if ((dirtyFlags & 0x4400L) != 0) {
            this.selfPickUpAddressView.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x41a2L) != 0) {
            // The button receives the formatted text, the boxed enabled value (which may be null)
            // and the unboxed canCheckout.
            ViewBindingAdapters.bindRoundCornerButton(this.submitButton, checkoutButtonText, enabled, canCheckoutValue, null);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.bottomBar.setVisibility(unitBottomBarVisibility);
        }
        if ((dirtyFlags & 0x4108L) != 0) {
            // The included loading layout is shown or hidden through its root view.
            this.mboundView12.getRoot().setVisibility(loadingViewVisibility);
            this.scrollView.setVisibility(scrollViewVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, preSalesTitleText);
            TextViewBindingAdapter.setText(this.mboundView8, selfPickUpTitleText);
        }
        if ((dirtyFlags & 0x4110L) != 0) {
            this.errorView.setVisibility(hasLateChargeVisibility);
        }
        if ((dirtyFlags & 0x4104L) != 0) {
            this.addressContainer.setVisibility(isAvailableVisibility);
        }
        if ((dirtyFlags & 0x4141L) != 0) {
            ViewBindingAdapters.bindShowErrorMessage(this.unitInput, hasErrorValue, errorTextValue);
        }
        // The included binding runs its own pending bindings last, after this binding's views are
        // set.
        executeBindingsOn(mboundView12);
    }
    /**
     * Starts all-ones; the constructor's invalidateAll replaces it with 0x4000 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasError
        flag 1 (0x2L): totalPrice
        flag 2 (0x4L): isAvailable
        flag 3 (0x8L): isSelected
        flag 4 (0x10L): hasLateCharge
        flag 5 (0x20L): canCheckout
        flag 6 (0x40L): errorText
        flag 7 (0x80L): enabled
        flag 8 (0x100L): addressOption
        flag 10 (0x400L): address
        flag 11 (0x800L): remark
        flag 13 (0x2000L): pickUpLocation
        flag 14 (0x4000L): invalidateAll
        flag 15 (0x8000L): remark equals "en" false
        flag 16 (0x10000L): remark equals "en" true
        flag 17 (0x20000L): isAvailable false
        flag 18 (0x40000L): isAvailable true
        flag 19 (0x80000L): isSelected false
        flag 20 (0x100000L): isSelected true
        flag 21 (0x200000L): address == null
        flag 22 (0x400000L): address != null
        flag 23 (0x800000L): isSelected false
        flag 24 (0x1000000L): isSelected true
        flag 25 (0x2000000L): is_private_spu false
        flag 26 (0x4000000L): is_private_spu true
        flag 27 (0x8000000L): is_popular false
        flag 28 (0x10000000L): is_popular true
        flag 29 (0x20000000L): remark equals "en" false
        flag 30 (0x40000000L): remark equals "en" true
        flag 31 (0x80000000L): hasLateCharge false
        flag 32 (0x100000000L): hasLateCharge true
        flag 33 (0x200000000L): is_private_spu false
        flag 34 (0x400000000L): is_private_spu true
    flag mapping end*/
}
