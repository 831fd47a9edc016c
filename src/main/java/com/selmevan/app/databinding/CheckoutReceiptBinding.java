/*
 * Defines the abstract binding type for a checkout screen. It keeps the screen's views as public
 * final fields and declares setters for the variables the layout binds. A concrete subclass calls
 * the protected constructor with the views it looked up, in parameter order, and implements the
 * setters and the binding pass. Outside code reads views through the fields and feeds data in
 * through the setters. The protected variable fields start as null and are where a subclass keeps
 * the values it binds.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Rebinding, lifecycle handling and the local field count passed up by the constructor are all
 * handled by the ViewDataBinding base class.
 */
public abstract class CheckoutReceiptBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.selmevan.app.helper.ui.RoundCornerButtonView submitButton;
    /**
     * The view fields are final and marked non-null: each is fixed once in the constructor. A
     * caller that needs a different view must build a new binding.
     */
    @NonNull
    public final android.widget.CheckBox termsCheckBox;
    @NonNull
    public final android.widget.CheckBox saveCheckBox;
    @NonNull
    public final android.widget.CheckBox newsletterCheckBox;
    @NonNull
    public final android.widget.CheckBox receiptCheckBox;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView subtotalText;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.LinearLayout itemsContainer;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.EditText couponInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * As a final field, this error view stays the same instance across every rebind, so listeners
     * attached to it are not lost.
     */
    @NonNull
    public final com.selmevan.app.helper.ui.NetworkConnectionErrorView networkError;
    @NonNull
    public final android.widget.TextView taxText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.LinearLayout summaryLayout;
    @NonNull
    public final com.selmevan.app.module.checkout.ui.view.PrintedReceiptView receiptView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView optionList;
    // variables
    @Nullable
    @Bindable
    protected com.selmevan.app.model.OrderCheckoutState mCartSummary;
    @NonNull
    public final androidx.appcompat.widget.Toolbar appToolbar;
    @Nullable
    @Bindable
    protected com.selmevan.app.checkout.CheckoutViewModel mPayment;
    /**
     * Holds a CheckoutViewModel2, a different type from the CheckoutViewModel in mPayment, so a
     * value cannot be moved between the two setters.
     */
    @Nullable
    @Bindable
    protected com.selmevan.app.checkout.payment.CheckoutViewModel2 mDeliveryOption;
    /**
     * Typed as Address; only an Address or null can be stored.
     */
    @Nullable
    @Bindable
    protected com.selmevan.app.model2.Address mCheckoutModel;
    @NonNull
    public final android.widget.TextView headingText;
    /**
     * Typed as DeliveryOptions; the declared type, not the field name, decides what
     * setReceiptModel accepts.
     */
    @Nullable
    @Bindable
    protected com.selmevan.app.model2.DeliveryOptions mReceiptModel;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.CheckBox checkboxDeliverNewBox;
    @NonNull
    public final android.widget.CheckBox checkboxDeliverRecycledBox;
    @NonNull
    public final android.widget.TextView deliveryAddress;
    @NonNull
    public final android.widget.LinearLayout timeSlotLoadingContainer;
    @NonNull
    public final android.widget.FrameLayout timeSlotLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timeSlotRecyclerView;
    /**
     * This is a boxed Boolean, so null (no value yet) is distinct from false. Code that unboxes it
     * must check for null first, or it throws NullPointerException.
     */
    @Nullable
    @Bindable
    protected Boolean mLoading;

    /**
     * Parameters are positional, and many share a type, such as the CheckBoxes and the TextViews.
     * A caller that swaps two of the same type still compiles but attaches the fields to the wrong
     * views, so the subclass's argument order must match this list exactly.
     */
    protected CheckoutReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selmevan.app.helper.ui.RoundCornerButtonView submitButton
        , android.widget.CheckBox termsCheckBox
        , android.widget.CheckBox saveCheckBox
        , android.widget.CheckBox newsletterCheckBox
        , android.widget.CheckBox receiptCheckBox
        , android.widget.TextView totalText
        , android.widget.TextView subtotalText
        , android.widget.RelativeLayout deliverySectionEdit
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , android.widget.TextView discountText
        , android.widget.LinearLayout itemsContainer
        , android.widget.ImageView logoImage
        , android.widget.EditText couponInput
        , android.widget.ImageView receiptSendHintIcon
        , android.widget.TextView receiptSendHintText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.selmevan.app.helper.ui.SmoothStickyNestedScrollView scrollView
        , com.selmevan.app.helper.ui.NetworkConnectionErrorView networkError
        , android.widget.TextView taxText
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.LinearLayout summaryLayout
        , com.selmevan.app.module.checkout.ui.view.PrintedReceiptView receiptView
        , android.widget.LinearLayout termsLayout
        , android.widget.LinearLayout userInfoLayout
        , android.widget.LinearLayout footerLayout
        , androidx.recyclerview.widget.RecyclerView optionList
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.Toolbar appToolbar
        , android.widget.TextView headingText
        , android.widget.TextView footerText
        , android.widget.CheckBox checkboxDeliverNewBox
        , android.widget.CheckBox checkboxDeliverRecycledBox
        , android.widget.TextView deliveryAddress
        , android.widget.LinearLayout timeSlotLoadingContainer
        , android.widget.FrameLayout timeSlotLayout
        , androidx.recyclerview.widget.RecyclerView timeSlotRecyclerView
        ) {
        // Must run before the assignments: the base class records the binding component, the root
        // view and how many observable local fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        // Because the fields are final, these assignments in the constructor are the only place
        // they can be set.
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.saveCheckBox = saveCheckBox;
        this.newsletterCheckBox = newsletterCheckBox;
        this.receiptCheckBox = receiptCheckBox;
        this.totalText = totalText;
        this.subtotalText = subtotalText;
        this.rootLayout = rootLayout;
        this.discountText = discountText;
        this.itemsContainer = itemsContainer;
        this.logoImage = logoImage;
        this.couponInput = couponInput;
        this.contentLayout = contentLayout;
        this.networkError = networkError;
        this.taxText = taxText;
        this.itemList = itemList;
        this.summaryLayout = summaryLayout;
        this.receiptView = receiptView;
        this.footerLayout = footerLayout;
        this.optionList = optionList;
        this.appToolbar = appToolbar;
        this.headingText = headingText;
        this.footerText = footerText;
        this.checkboxDeliverNewBox = checkboxDeliverNewBox;
        this.checkboxDeliverRecycledBox = checkboxDeliverRecycledBox;
        this.deliveryAddress = deliveryAddress;
        this.timeSlotLoadingContainer = timeSlotLoadingContainer;
        this.timeSlotLayout = timeSlotLayout;
        this.timeSlotRecyclerView = timeSlotRecyclerView;
    }
    // abstract setters
    public abstract void setCartSummary(@Nullable com.selmevan.app.model.OrderCheckoutState CartSummary);
    /**
     * The setters are abstract, so the concrete subclass decides how each value is stored and when
     * the views refresh. Each setter's parameter is marked nullable.
     */
    public abstract void setPayment(@Nullable com.selmevan.app.checkout.CheckoutViewModel Payment);
    public abstract void setDeliveryOption(@Nullable com.selmevan.app.checkout.payment.CheckoutViewModel2 DeliveryOption);
    public abstract void setCheckoutModel(@Nullable com.selmevan.app.model2.Address CheckoutModel);
    public abstract void setReceiptModel(@Nullable com.selmevan.app.model2.DeliveryOptions ReceiptModel);
    /**
     * Accepts null as well as true and false, to match the boxed mLoading field.
     */
    public abstract void setLoading(@Nullable Boolean Loading);
}
