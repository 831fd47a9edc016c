/*
 * Wires up the self-pick-up form: a LinearLayout root, seventeen views found by id, and one
 * included delivery-methods layout whose binding becomes the shippingMethodItem child. The
 * constructor asks mapBindings for nineteen slots and passes them to the superclass in the order
 * its constructor expects. It then registers the child and marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to that child, so the
 * child's state follows this binding's. The setters for the view model, flags, promotion code,
 * addresses and language only store into fields, and setVariable accepts no variable id.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binds the fragment_self_pick_up layout. Slot 1 is the included shipping method item; slots
 * 2-18 are the views found by id.
 */
public class SelfPickUpAddressBindingImpl extends SelfPickUpAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 for the root, 1 for the include and 2 to 18 for sViewsWithIds. The
        // include is registered under slot 0, the root, as the view that holds it.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"view_checkout_delivery_methods"},
            new int[] {1},
            new int[] {R.layout.view_checkout_delivery_methods});
        // Each value is an index into the bindings array and must agree with the cast at the same
        // index in the private constructor. For example, confirm_button is slot 3 and is cast to
        // RoundCornerButtonView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backup_self_pick_up_address_view, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.en_first_name_edit_text, 4);
        sViewsWithIds.put(R.id.en_last_name_edit_text, 5);
        sViewsWithIds.put(R.id.en_user_title, 6);
        sViewsWithIds.put(R.id.en_user_title_layout, 7);
        sViewsWithIds.put(R.id.late_charge_message, 8);
        sViewsWithIds.put(R.id.late_charge_message_container, 9);
        sViewsWithIds.put(R.id.locker_date, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.self_pick_up_address_view, 12);
        sViewsWithIds.put(R.id.self_pick_up_layout, 13);
        sViewsWithIds.put(R.id.tc_first_name_edit_text, 14);
        sViewsWithIds.put(R.id.tc_last_name_edit_text, 15);
        sViewsWithIds.put(R.id.tc_user_title, 16);
        sViewsWithIds.put(R.id.tc_user_title_layout, 17);
        sViewsWithIds.put(R.id.telephone_number, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelfPickUpAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SelfPickUpAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to the superclass. The casts follow the superclass
        // constructor's parameter order, not slot order, which is why bindings[1], the include,
        // comes thirteenth.
        super(bindingComponent, root, 1
            , (com.selmevan.app.module.selfPickUp.ui.view.SelectedSelfPickUpAddressView) bindings[2]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[3]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[4]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (com.selmevan.app.module.selfPickUp.ui.view.SelectedSelfPickUpAddressView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.selmevan.app.databinding.ProductInfoBinding2) bindings[1]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[14]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[17]
            , (com.selmevan.app.helper.ui.CustomEditText) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one. This must come after super() has
        // stored shippingMethodItem, which this statement reads.
        setContainedBinding(this.shippingMethodItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the included layout.
        shippingMethodItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either this binding or the included one has work left. This
        // class's own flags are set only at construction and by invalidateAll, so after a rebind
        // the answer rests on the child.
        return shippingMethodItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so a value set by id lands nowhere; callers use the typed
        // setters below instead.
        return false;
    }

    public void setViewModel(@Nullable com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel ViewModel) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    public void setIsExceedCbmInAll(@Nullable java.lang.Boolean IsExceedCbmInAll) {
        this.mIsExceedCbmInAll = IsExceedCbmInAll;
    }

    public void setIsSupportSpu(@Nullable java.lang.Boolean IsSupportSpu) {
        this.mIsSupportSpu = IsSupportSpu;
    }

    public void setIsPickUpDisabled(@Nullable java.lang.Boolean IsPickUpDisabled) {
        this.mIsPickUpDisabled = IsPickUpDisabled;
    }

    public void setPromotionCode(@Nullable com.selmevan.app.model2.PromotionCode PromotionCode) {
        this.mPromotionCode = PromotionCode;
    }

    public void setSelectedAddress(@Nullable com.selmevan.app.model2.LockerPickUpAddress SelectedAddress) {
        this.mSelectedAddress = SelectedAddress;
    }

    public void setSelectedBackupAddress(@Nullable com.selmevan.app.model2.LockerPickUpAddress SelectedBackupAddress) {
        this.mSelectedBackupAddress = SelectedBackupAddress;
    }

    public void setLanguage(@Nullable java.lang.String Language) {
        this.mLanguage = Language;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle.
        shippingMethodItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then rebinds the included layout in the same pass.
        executeBindingsOn(shippingMethodItem);
    }
    /**
     * Every bit is set at first, so the binding is pending from creation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
