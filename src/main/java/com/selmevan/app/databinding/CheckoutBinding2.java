/*
 * Declares typed access to a checkout screen. Public final fields expose its app bar, toolbar,
 * tabs, banner image, preview info panel, shipping method selector, network error view and bottom
 * checkout button area. Protected bindable fields hold the banner model, delivery method and view
 * model, which a concrete subclass receives through the abstract setters and applies to those
 * views. The view model and delivery method can be read back through the getters. The constructor
 * only stores references it is handed and inflates nothing itself.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.model2.Banner;
import com.selmevan.app.model.ShoppingCartOrderInfoState;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.checkout.ui.view.PreviewInfoView;
import com.selmevan.app.module.shoppingCart.ui.view.ShippingMethodSelectionView;
import com.selmevan.app.checkout.payment.CheckoutViewModel2;

public abstract class CheckoutBinding2 extends ViewDataBinding {

    /**
     * Set through setCheckoutListBanner; unlike deliveryMethod and viewModel, it has no getter in
     * this class.
     */
    @Bindable
    protected Banner checkoutListBanner;
    /**
     * A boxed Integer, so null is possible alongside any number.
     */
    @Bindable
    protected Integer deliveryMethod;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final LinearLayout bottomButtonContainer;
    @NonNull
    public final RoundCornerButtonView checkoutButtonView;
    @NonNull
    public final View dimView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView ivDisplayPreview;
    @NonNull
    public final LinearLayout llEarnMorePointLabel;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final CoordinatorLayout previewInfoContainer;
    @NonNull
    public final PreviewInfoView previewInfoView;
    @NonNull
    public final CoordinatorLayout savedForLaterView;
    @NonNull
    public final ShippingMethodSelectionView shippingMethodSelectionView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final LinearLayout shoppingCartContent;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEarnMorePointLabel;
    @NonNull
    public final TextView tvTotalSavedAmount;
    @Bindable
    protected CheckoutViewModel2 viewModel;

    /**
     * The parameter type is CheckoutViewModel2 from the checkout.payment package, a different
     * class from the CheckoutViewModel that SelfPickUpAddressBinding3 takes.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModel2 checkoutViewModel2);

    /**
     * Arguments are matched by position, and several share a type: two ImageViews, three
     * LinearLayouts, two CoordinatorLayouts, two plain Views and three TextViews. Swapping two of
     * the same type compiles but binds the wrong view; they come in the order of the fields' names.
     * The collapsing toolbar, frame layout, three tab items and the title text view are not stored.
     */
    protected CheckoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ImageView banner, LinearLayout bottomButtonContainer, RoundCornerButtonView checkoutButtonView, CollapsingToolbarLayout collapsingToolbarLayout, View dimView, View emptyView, FrameLayout frameLayout, ImageView ivDisplayPreview, LinearLayout llEarnMorePointLabel, NetworkConnectionErrorView networkErrorView, CoordinatorLayout previewInfoContainer, PreviewInfoView previewInfoView, CoordinatorLayout savedForLaterView, ShippingMethodSelectionView shippingMethodSelectionView, RelativeLayout bottomLayout, LinearLayout shoppingCartContent, TabLayout tabLayout, TabItem tabItem, TabItem tabItem2, TabItem tabItem3, TextView textView, Toolbar toolbar, TextView tvEarnMorePointLabel, TextView tvTotalSavedAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.banner = banner;
        this.bottomButtonContainer = bottomButtonContainer;
        this.checkoutButtonView = checkoutButtonView;
        this.dimView = dimView;
        this.emptyView = emptyView;
        this.ivDisplayPreview = ivDisplayPreview;
        this.llEarnMorePointLabel = llEarnMorePointLabel;
        this.networkErrorView = networkErrorView;
        this.previewInfoContainer = previewInfoContainer;
        this.previewInfoView = previewInfoView;
        this.savedForLaterView = savedForLaterView;
        this.shippingMethodSelectionView = shippingMethodSelectionView;
        this.bottomLayout = bottomLayout;
        this.shoppingCartContent = shoppingCartContent;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvEarnMorePointLabel = tvEarnMorePointLabel;
        this.tvTotalSavedAmount = tvTotalSavedAmount;
    }

    /**
     * Returns the stored field as is, so the result is null until a value has been assigned;
     * nothing here creates a view model.
     */
    @Nullable
    public CheckoutViewModel2 getViewModel() {
        return this.viewModel;
    }

    /**
     * The boxed value is returned without a default, so a caller that unboxes it to int gets a
     * NullPointerException while it is null.
     */
    @Nullable
    public Integer getDeliveryMethod() {
        return this.deliveryMethod;
    }

    /**
     * The state passed here has no matching field in this class, so it cannot be read back through
     * a getter here.
     */
    public abstract void setPreviewInfoViewState(@Nullable ShoppingCartOrderInfoState shoppingCartOrderInfoState);

    /**
     * The parameter named banner is a Banner model, not the banner ImageView field of the same
     * name; inside an implementation the name shadows that field.
     */
    public abstract void setCheckoutListBanner(@Nullable Banner banner);

    public abstract void setDeliveryMethod(@Nullable Integer deliveryMethod);
}
