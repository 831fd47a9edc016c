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
import com.selmevan.app.ui.checkout.viewmodel.CheckoutViewModel2;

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
    public final ImageView iconView;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RoundCornerButtonView submitButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final PreviewInfoView previewInfoView;
    @NonNull
    public final CoordinatorLayout contentLayout;
    @NonNull
    public final ShippingMethodSelectionView shippingMethodView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected CheckoutViewModel2 viewModel;

    public abstract void setViewModel(@Nullable CheckoutViewModel2 checkoutViewModel2);

    /**
     * Arguments are matched by position, and several share a type: two ImageViews, three
     * LinearLayouts, two CoordinatorLayouts, two plain Views and three TextViews. Swapping two of
     * the same type compiles but binds the wrong view. The app bar, collapsing toolbar, frame
     * layout, three tab items and the first text view are not stored.
     */
    protected CheckoutBinding2(Object obj, View view, int i, AppBarLayout appBarLayout, ImageView imageView, LinearLayout linearLayout, RoundCornerButtonView roundCornerButtonView, CollapsingToolbarLayout collapsingToolbarLayout, View view2, View view3, FrameLayout frameLayout, ImageView imageView2, LinearLayout linearLayout2, NetworkConnectionErrorView networkConnectionErrorView, CoordinatorLayout coordinatorLayout, PreviewInfoView previewInfoView, CoordinatorLayout coordinatorLayout2, ShippingMethodSelectionView shippingMethodSelectionView, RelativeLayout relativeLayout, LinearLayout linearLayout3, TabLayout tabLayout, TabItem tabItem, TabItem tabItem2, TabItem tabItem3, TextView textView, Toolbar toolbar, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.iconView = imageView;
        this.headerLayout = linearLayout;
        this.submitButton = roundCornerButtonView;
        // view2 and view3 are plain Views, so their order alone decides which is the divider and
        // which is the shadow.
        this.dividerView = view2;
        this.shadowView = view3;
        this.closeIcon = imageView2;
        this.footerLayout = linearLayout2;
        this.networkErrorView = networkConnectionErrorView;
        this.coordinator = coordinatorLayout;
        this.previewInfoView = previewInfoView;
        // The second CoordinatorLayout becomes the content layout; the first is the coordinator.
        this.contentLayout = coordinatorLayout2;
        this.shippingMethodView = shippingMethodSelectionView;
        this.bottomLayout = relativeLayout;
        this.optionsLayout = linearLayout3;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        // Titles come from the second and third TextView. The first TextView is discarded.
        this.titleText = textView2;
        this.subtitleText = textView3;
    }

    /**
     * Null until setDeliveryMethod has stored a value. Callers must handle null before unboxing.
     */
    @Nullable
    public Integer getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public abstract void setPreviewInfoViewState(@Nullable ShoppingCartOrderInfoState shoppingCartOrderInfoState);

    public abstract void setCheckoutListBanner(@Nullable Banner banner);

    public abstract void setDeliveryMethod(@Nullable Integer num);
}
