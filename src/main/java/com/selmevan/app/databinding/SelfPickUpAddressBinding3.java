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

/**
 * Abstract base for the self pick-up address form. It holds inputs, region views, a nested
 * productInfo binding, and bindable flags and address data set by a subclass.
 */
public abstract class SelfPickUpAddressBinding3 extends ViewDataBinding {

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
    @Bindable
    protected Boolean isDeliver;
    @Bindable
    protected Boolean isLoading;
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
    @Bindable
    protected PromotionCode address;

    /**
     * Takes the same type as setRegion, though only one region field is declared here.
     */
    public abstract void setRegionOption(@Nullable LockerPickUpAddress lockerPickUpAddress);

    public abstract void setIsDeliver(@Nullable Boolean bool);

    public abstract void setRegion(@Nullable LockerPickUpAddress lockerPickUpAddress);

    /**
     * Named setSelected while the backing field is isSelected. Both names are used as they stand.
     */
    public abstract void setSelected(@Nullable Boolean bool);

    public abstract void setIsLoading(@Nullable Boolean bool);

    public abstract void setPostalCode(@Nullable String str);

    public abstract void setAddress(@Nullable PromotionCode promotionCode);

    public abstract void setViewModel(@Nullable CheckoutViewModel deliveryAddressViewModel);

    /**
     * Arguments are matched by position. The seven CustomEditTexts become name, phone, postal
     * code, note, remark and the two extra inputs, in that order. The first
     * SelectedSelfPickUpAddressView is the address view and the second the region view. Of six
     * RelativeLayouts only the first and fourth are kept. The first LinearLayout, the
     * ConstraintLayout and the last two TextViews are dropped.
     */
    protected SelfPickUpAddressBinding3(Object obj, View view, int i, SelectedSelfPickUpAddressView selectedSelfPickUpAddressView, RoundCornerButtonView roundCornerButtonView, LinearLayout linearLayout, ConstraintLayout constraintLayout, CustomEditText customEditText, CustomEditText customEditText2, TextView textView, RelativeLayout relativeLayout, CustomEditText customEditText3, RelativeLayout relativeLayout2, TextView textView2, LinearLayout linearLayout2, TextView textView3, NetworkConnectionErrorView networkConnectionErrorView, NestedScrollView nestedScrollView, RelativeLayout relativeLayout3, LinearLayout linearLayout3, SelectedSelfPickUpAddressView selectedSelfPickUpAddressView2, CoordinatorLayout coordinatorLayout, ProductInfoBinding2 productInfoBinding2, CustomEditText customEditText4, CustomEditText customEditText5, TextView textView4, RelativeLayout relativeLayout4, CustomEditText customEditText6, CustomEditText customEditText7, RelativeLayout relativeLayout5, TextView textView5, TextView textView6, RelativeLayout relativeLayout6) {
        super(obj, view, i);
        this.selectedAddressView = selectedSelfPickUpAddressView;
        this.confirmButton = roundCornerButtonView;
        this.nameInput = customEditText;
        this.phoneInput = customEditText2;
        this.titleText = textView;
        // regionLayout is the first RelativeLayout; bottomLayout below is the fourth.
        this.regionLayout = relativeLayout;
        this.postalCodeInput = customEditText3;
        this.regionText = textView2;
        this.detailLayout = linearLayout2;
        this.footerText = textView3;
        this.networkErrorView = networkConnectionErrorView;
        this.scrollView = nestedScrollView;
        this.contentLayout = linearLayout3;
        this.selectedRegionView = selectedSelfPickUpAddressView2;
        this.coordinator = coordinatorLayout;
        // productInfo is a nested binding, not a View, so its views are reached through that
        // binding.
        this.productInfo = productInfoBinding2;
        this.noteInput = customEditText4;
        this.remarkInput = customEditText5;
        this.captionText = textView4;
        this.bottomLayout = relativeLayout4;
        this.extraInputOne = customEditText6;
        this.extraInputTwo = customEditText7;
    }
}
