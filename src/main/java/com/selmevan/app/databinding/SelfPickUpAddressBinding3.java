/*
 * Holds typed references to a self pick-up address form: seven CustomEditText inputs, two
 * SelectedSelfPickUpAddressView panels, a confirm button, region and footer texts, an included
 * ProductInfoBinding2 and the scroll and coordinator containers. Protected bindable fields carry
 * loading, delivery and selection flags, a LockerPickUpAddress region, a postal code, an address
 * and a CheckoutViewModel. A concrete subclass receives these through the abstract setters and
 * applies them to the views. The constructor only stores the views it is handed.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.LockerPickUpAddress;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.selfPickUp.ui.view.SelectedSelfPickUpAddressView;
import com.selmevan.app.ui.viewmodel.CheckoutViewModel;

public abstract class SelfPickUpAddressBinding3 extends ViewDataBinding {

    /**
     * selectedAddressView and selectedRegionView share a type and are told apart only by their
     * constructor position.
     */
    @NonNull
    public final SelectedSelfPickUpAddressView selectedAddressView;
    @NonNull
    public final RoundCornerButtonView confirmButton;
    @NonNull
    public final CustomEditText nameInput;
    @NonNull
    public final CustomEditText phoneInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout regionLayout;
    @NonNull
    public final CustomEditText postalCodeInput;
    /**
     * The three flags are boxed Booleans, so each may be null in addition to true or false.
     */
    @Bindable
    protected Boolean isDeliver;
    @Bindable
    protected Boolean isLoading;
    /**
     * Its setter is setSelected, not setIsSelected.
     */
    @Bindable
    protected Boolean isSelected;
    @Bindable
    protected CheckoutViewModel viewModel;
    @NonNull
    public final TextView regionText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SelectedSelfPickUpAddressView selectedRegionView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ProductInfoBinding2 productInfo;
    @NonNull
    public final CustomEditText noteInput;
    @NonNull
    public final CustomEditText remarkInput;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final CustomEditText extraInputOne;
    @NonNull
    public final CustomEditText extraInputTwo;
    @Bindable
    protected LockerPickUpAddress region;
    @Bindable
    protected String postalCode;
    /**
     * Typed as PromotionCode although named address; setAddress takes the same type.
     */
    @Bindable
    protected PromotionCode address;

    /**
     * setRegionOption and setRegion both take a LockerPickUpAddress, and only region has a field
     * here, so the compiler cannot catch one called in place of the other.
     */
    public abstract void setRegionOption(@Nullable LockerPickUpAddress lockerPickUpAddress);

    public abstract void setIsDeliver(@Nullable Boolean isDeliver);

    public abstract void setRegion(@Nullable LockerPickUpAddress lockerPickUpAddress);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    public abstract void setPostalCode(@Nullable String postalCode);

    public abstract void setAddress(@Nullable PromotionCode promotionCode);

    /**
     * Takes the ui.viewmodel CheckoutViewModel, not CheckoutViewModel2; the parameter name
     * deliveryAddressViewModel does not change the type.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModel deliveryAddressViewModel);

    /**
     * Thirty view arguments arrive by position and twenty-two are kept; linearLayout,
     * constraintLayout, relativeLayout2, relativeLayout3, relativeLayout5, textView5, textView6
     * and relativeLayout6 are dropped. With seven CustomEditTexts and several RelativeLayouts and
     * TextViews, a reordered argument compiles yet binds the wrong view.
     */
    protected SelfPickUpAddressBinding3(Object _bindingComponent, View _root, int _localFieldCount, SelectedSelfPickUpAddressView selectedAddressView, RoundCornerButtonView confirmButton, LinearLayout linearLayout, ConstraintLayout constraintLayout, CustomEditText nameInput, CustomEditText phoneInput, TextView titleText, RelativeLayout regionLayout, CustomEditText postalCodeInput, RelativeLayout relativeLayout2, TextView regionText, LinearLayout detailLayout, TextView footerText, NetworkConnectionErrorView networkErrorView, NestedScrollView scrollView, RelativeLayout relativeLayout3, LinearLayout contentLayout, SelectedSelfPickUpAddressView selectedRegionView, CoordinatorLayout coordinator, ProductInfoBinding2 productInfo, CustomEditText noteInput, CustomEditText remarkInput, TextView captionText, RelativeLayout bottomLayout, CustomEditText extraInputOne, CustomEditText extraInputTwo, RelativeLayout relativeLayout5, TextView textView5, TextView textView6, RelativeLayout relativeLayout6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedAddressView = selectedAddressView;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
        this.regionLayout = regionLayout;
        this.postalCodeInput = postalCodeInput;
        this.regionText = regionText;
        this.detailLayout = detailLayout;
        this.footerText = footerText;
        this.networkErrorView = networkErrorView;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.selectedRegionView = selectedRegionView;
        this.coordinator = coordinator;
        // productInfo is the binding of an included layout, not a View, so the views inside it are
        // reached through that binding.
        this.productInfo = productInfo;
        this.noteInput = noteInput;
        this.remarkInput = remarkInput;
        this.captionText = captionText;
        this.bottomLayout = bottomLayout;
        this.extraInputOne = extraInputOne;
        this.extraInputTwo = extraInputTwo;
    }
}
