/*
 * Holds the views of a self pick-up checkout screen: pick-up address views, several CustomEditText
 * inputs, a time-slot list, receipt views, a bottom bar with a total and a submit button, all
 * inside a CoordinatorLayout and a ScrollView. It carries six bindable values, two of them
 * LockerPickUpAddress objects, along with a Boolean, a remark string, a CheckoutViewModel and a
 * PromotionCode. It declares seven abstract setters that a concrete subclass implements. Every
 * setter accepts null, so each value can be cleared independently of the others.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.model2.LockerPickUpAddress;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.checkout.viewmodel4.CheckoutViewModel;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.checkout.ui.view.PrintedReceiptView;
import com.selmevan.app.module.selfPickUp.ui.view.SelectedSelfPickUpAddressView;

/**
 * The first bindable field, mSelectedAddress, shares the LockerPickUpAddress type with mAddress.
 * The two are kept in separate fields, so setting one leaves the other unchanged.
 */
public abstract class SelfPickUpCheckoutBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected LockerPickUpAddress mSelectedAddress;
    /**
     * A boxed Boolean can be null as well as true or false, so anything reading it has to handle
     * the null case separately from false.
     */
    @Bindable
    protected java.lang.Boolean mEnabled;
    /**
     * Set through setRemark; the form also exposes a separate remarkInput view.
     */
    @Bindable
    protected java.lang.String mRemark;
    /**
     * Set only through setAddress, independently of mSelectedAddress.
     */
    @Bindable
    protected LockerPickUpAddress mAddress;
    /**
     * This CheckoutViewModel comes from the checkout.viewmodel4 package, not the order.summary
     * type bound in ErrorTabToolbarBinding.
     */
    @Bindable
    protected CheckoutViewModel mAddressOption;
    /**
     * Typed as PromotionCode and set through setPickUpLocation.
     */
    @Bindable
    protected PromotionCode mPickUpLocation;

    // views
    @NonNull
    public final SelectedSelfPickUpAddressView selfPickUpAddressView;
    /**
     * The submit button sits alongside totalText; both views are exposed for callers to wire
     * directly.
     */
    @NonNull
    public final RoundCornerButtonView submitButton;
    @NonNull
    public final CustomEditText nameInput;
    @NonNull
    public final CustomEditText phoneInput;
    @NonNull
    public final LinearLayout addressContainer;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final CustomEditText emailInput;
    /**
     * A plain TextView, separate from the NetworkConnectionErrorView held in errorView.
     */
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout receiptContainer;
    @NonNull
    public final TextView receiptLabel;
    @NonNull
    public final NetworkConnectionErrorView errorView;
    @NonNull
    public final RecyclerView timeSlotList;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final PrintedReceiptView printedReceipt;
    @NonNull
    public final ScrollView scrollView;
    /**
     * This view has the same type as selfPickUpAddressView but comes from a different constructor
     * argument, so the two fields must not be swapped.
     */
    @NonNull
    public final SelectedSelfPickUpAddressView pickUpAddressView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CustomEditText companyInput;
    @NonNull
    public final CustomEditText postcodeInput;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final CustomEditText remarkInput;
    @NonNull
    public final CustomEditText unitInput;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments arrive in a fixed order, and each stored field takes the argument of the same
     * name. Reordering parameters would silently assign views of the same type, such as the
     * CustomEditText inputs, to the wrong fields.
     */
    protected SelfPickUpCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelectedSelfPickUpAddressView selfPickUpAddressView
        , RoundCornerButtonView submitButton
        , CustomEditText nameInput
        , CustomEditText phoneInput
        , LinearLayout addressContainer
        , TextView addressLabel
        , CustomEditText emailInput
        , TextView errorText
        , LinearLayout receiptContainer
        , TextView receiptLabel
        , NetworkConnectionErrorView errorView
        , RecyclerView timeSlotList
        , LinearLayout contentLayout
        , PrintedReceiptView printedReceipt
        , ScrollView scrollView
        , LinearLayout spacer31
        , SelectedSelfPickUpAddressView pickUpAddressView
        , CoordinatorLayout coordinatorLayout
        , CustomEditText companyInput
        , CustomEditText postcodeInput
        , LinearLayout bottomBar
        , TextView totalText
        , CustomEditText remarkInput
        , CustomEditText unitInput
        , Toolbar toolbar
        , LinearLayout spacer
    ) {
        // The superclass keeps the root view and the observed-field count; every assignment below
        // stores one view reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.selfPickUpAddressView = selfPickUpAddressView;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressContainer = addressContainer;
        this.addressLabel = addressLabel;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.receiptContainer = receiptContainer;
        this.receiptLabel = receiptLabel;
        this.errorView = errorView;
        this.timeSlotList = timeSlotList;
        this.contentLayout = contentLayout;
        this.printedReceipt = printedReceipt;
        this.scrollView = scrollView;
        this.pickUpAddressView = pickUpAddressView;
        this.coordinatorLayout = coordinatorLayout;
        this.companyInput = companyInput;
        this.postcodeInput = postcodeInput;
        this.bottomBar = bottomBar;
        this.totalText = totalText;
        this.remarkInput = remarkInput;
        this.unitInput = unitInput;
        this.toolbar = toolbar;
    }
    /**
     * setSelectedAddress, setAddress and setBackupAddress all take LockerPickUpAddress, so three
     * addresses of one type can be bound independently.
     */
    public abstract void setSelectedAddress(@Nullable LockerPickUpAddress selectedAddress);
    public abstract void setEnabled(@Nullable java.lang.Boolean enabled);
    public abstract void setRemark(@Nullable java.lang.String remark);
    public abstract void setAddress(@Nullable LockerPickUpAddress address);
    public abstract void setPickUpLocation(@Nullable PromotionCode pickUpLocation);
    public abstract void setAddressOption(@Nullable CheckoutViewModel addressOption);
    public abstract void setBackupAddress(@Nullable LockerPickUpAddress backupAddress);

}
