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

/**
 * Abstract base for the checkout screen. Subclasses implement every setter and the deliveryMethod,
 * checkoutListBanner and viewModel state.
 */
public abstract class CheckoutBinding2 extends ViewDataBinding {

    @Bindable
    protected Banner checkoutListBanner;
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

    public abstract void setViewModel(@Nullable CheckoutViewModel2 checkoutViewModel2);

    /**
     * Arguments are matched by position, and several share a type: two ImageViews, three
     * LinearLayouts, two CoordinatorLayouts, two plain Views and three TextViews. Swapping two of
     * the same type compiles but binds the wrong view; they come in the order of the fields' names.
     * The collapsing toolbar, frame layout, three tab items and the title text view are not stored.
     */
    protected CheckoutBinding2(Object obj, View view, int i, AppBarLayout appBarLayout, ImageView imageView, LinearLayout linearLayout, RoundCornerButtonView roundCornerButtonView, CollapsingToolbarLayout collapsingToolbarLayout, View view2, View view3, FrameLayout frameLayout, ImageView imageView2, LinearLayout linearLayout2, NetworkConnectionErrorView networkConnectionErrorView, CoordinatorLayout coordinatorLayout, PreviewInfoView previewInfoView, CoordinatorLayout coordinatorLayout2, ShippingMethodSelectionView shippingMethodSelectionView, RelativeLayout relativeLayout, LinearLayout linearLayout3, TabLayout tabLayout, TabItem tabItem, TabItem tabItem2, TabItem tabItem3, TextView textView, Toolbar toolbar, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.appbar = appBarLayout;
        this.banner = imageView;
        this.bottomButtonContainer = linearLayout;
        this.checkoutButtonView = roundCornerButtonView;
        this.dimView = view2;
        this.emptyView = view3;
        this.ivDisplayPreview = imageView2;
        this.llEarnMorePointLabel = linearLayout2;
        this.networkErrorView = networkConnectionErrorView;
        this.previewInfoContainer = coordinatorLayout;
        this.previewInfoView = previewInfoView;
        this.savedForLaterView = coordinatorLayout2;
        this.shippingMethodSelectionView = shippingMethodSelectionView;
        this.bottomLayout = relativeLayout;
        this.shoppingCartContent = linearLayout3;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvEarnMorePointLabel = textView2;
        this.tvTotalSavedAmount = textView3;
    }

    /**
     * Null until setDeliveryMethod has stored a value. Callers must handle null before unboxing.
     */
    @Nullable
    public CheckoutViewModel2 getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public Integer getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public abstract void setPreviewInfoViewState(@Nullable ShoppingCartOrderInfoState shoppingCartOrderInfoState);

    public abstract void setCheckoutListBanner(@Nullable Banner banner);

    public abstract void setDeliveryMethod(@Nullable Integer num);
}
