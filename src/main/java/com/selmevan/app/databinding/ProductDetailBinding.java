/*
 * Defines the abstract binding type for a product detail screen. It exposes the screen's views as
 * public final fields and keeps six bound variables in protected fields: a Product, a
 * ReviewViewModel and four Boolean flags. A concrete subclass builds it by passing every looked-up
 * view, in parameter order, to the protected constructor, and implements the abstract setters that
 * change the variables. Three of the flags (in-stock, favourite and has-bundle) can also be read
 * back through public getters, which return the stored field as is and may return null.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The rebinding machinery comes from ViewDataBinding and is driven by the concrete subclass; this
 * class binds no values itself.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button buyButton;
    /**
     * Holding containers such as rootLayout, detailLayout and summaryLayout as fields lets a
     * caller change a whole section's visibility through one reference instead of through each
     * child.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout bannerLayout;
    @NonNull
    public final android.widget.TextView priceText;
    /**
     * widgetPrice, widgetDelivery and widgetBundle share the WidgetView type, so only their
     * constructor positions tell them apart.
     */
    @NonNull
    public final com.selmevan.app.module.widget.ui.view.WidgetView widgetPrice;
    @NonNull
    public final android.widget.ImageView mainImage;
    @NonNull
    public final android.widget.RelativeLayout stockLayout;
    /**
     * cornerBadge, volumeBadge, ratingBadge, reviewBadge, warningBadge and badgeView are all
     * RoundedCornerView. Swapping two of them in the constructor call compiles and silently mixes
     * them up.
     */
    @NonNull
    public final com.selmevan.app.helper.ui.RoundedCornerView cornerBadge;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.LinearLayout actionsLayout;
    @NonNull
    public final com.selmevan.app.module.product.ui.view.BundleTagView bundleTag;
    @NonNull
    public final android.widget.TextView brandText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    @NonNull
    public final android.widget.RelativeLayout variantLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @NonNull
    public final android.widget.LinearLayout optionsLayout;
    @NonNull
    public final com.selmevan.app.helper.ui.RoundedCornerView volumeBadge;
    @NonNull
    public final android.widget.ImageView thumbnailImage;
    @NonNull
    public final com.selmevan.app.module.product.ui.view.DeliveryTagView deliveryTag;
    @NonNull
    public final android.widget.ImageView zoomImage;
    @NonNull
    public final android.widget.ImageView shareImage;
    @NonNull
    public final com.selmevan.app.module.main.view.IconMessageView messageView;
    @NonNull
    public final com.selmevan.app.helper.ui.RoundedCornerView ratingBadge;
    @NonNull
    public final android.widget.ImageView wishImage;
    @NonNull
    public final android.widget.ImageView cartImage;
    @NonNull
    public final com.selmevan.app.helper.ui.RoundedCornerView reviewBadge;
    @NonNull
    public final com.selmevan.app.helper.ui.RoundedCornerView warningBadge;
    @NonNull
    public final android.widget.ImageView favouriteImage;
    /**
     * closeButton and shareButton are ImageButtons, while buyButton, secondaryButton,
     * tertiaryButton, reviewButton and addToListButton are Buttons. Within each group, a wrong
     * argument order goes unnoticed by the compiler.
     */
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.Button tertiaryButton;
    /**
     * A final field, so this error view is the same instance for the binding's whole life, and
     * state set on it outside binding passes persists.
     */
    @NonNull
    public final com.selmevan.app.helper.ui.NetworkConnectionErrorView errorView;
    @NonNull
    public final android.widget.Button reviewButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.LinearLayout footerActions;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final com.selmevan.app.helper.ui.SmoothStickyNestedScrollView scrollView;
    /**
     * This class sets no adapter on the pager; its pages come from whatever code owns the binding.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager imagePager;
    @NonNull
    public final android.webkit.WebView webView;
    @NonNull
    public final android.widget.TextView specText;
    @NonNull
    public final android.widget.TextView careText;
    @NonNull
    public final android.widget.LinearLayout tagsLayout;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;
    @NonNull
    public final android.widget.RelativeLayout sizeLayout;
    @NonNull
    public final android.widget.TextView sizeText;
    /**
     * ratingBar and userRatingBar are both RatingBar, so only their order in the constructor
     * (ratingBar first) decides which field holds which view.
     */
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final com.selmevan.app.module.widget.ui.view.WidgetView widgetDelivery;
    @NonNull
    public final android.widget.TextView stockText;
    @NonNull
    public final android.widget.LinearLayout pricingLayout;
    @NonNull
    public final android.widget.TextView originalPriceText;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.RatingBar userRatingBar;
    /**
     * dividerTop, dividerBottom and dividerMiddle are typed only as View, so through these fields
     * a caller can change visibility or layout but has no widget-specific API.
     */
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewList;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout tabLayoutHolder;
    @NonNull
    public final com.selmevan.app.module.widget.ui.view.WidgetView widgetBundle;
    @NonNull
    public final android.widget.ImageButton shareButton;
    @NonNull
    public final android.widget.LinearLayout optionsRow;
    @NonNull
    public final android.view.View dividerMiddle;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner variantSpinner;
    /**
     * tabs and tabsSecondary are both TabLayout; their individual tabs are reached through
     * TabLayout's getTabAt.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final com.github.aakira.expandablelayout.ExpandableRelativeLayout expandableLayout;
    @NonNull
    public final android.widget.ImageView chevronImage;
    /**
     * A FlexboxLayout wraps its children onto new lines when a row runs out of width, so tags
     * added here can span several rows.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagFlexbox;
    @NonNull
    public final androidx.appcompat.widget.Toolbar appToolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabsSecondary;
    @NonNull
    public final android.widget.TextView headingText;
    @NonNull
    public final android.widget.TextView subheadingText;
    @NonNull
    public final android.widget.Button addToListButton;
    /**
     * labelOne through labelSeven are seven TextViews named by ordinal. Their constructor order is
     * the only thing that maps each field to its view.
     */
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView labelFour;
    @NonNull
    public final android.widget.TextView labelFive;
    @NonNull
    public final android.widget.TextView labelSix;
    @NonNull
    public final android.widget.TextView labelSeven;
    // variables
    @Nullable
    @Bindable
    protected com.selmevan.app.model2.Product mProductModel;
    /**
     * Another RoundedCornerView, listed after the label fields in the constructor. Keep its
     * position there when editing the parameter list.
     */
    @NonNull
    public final com.selmevan.app.helper.ui.RoundedCornerView badgeView;
    @NonNull
    public final com.selmevan.app.module.product.ui.view.VolumeLabelView volumeLabel;
    @NonNull
    public final android.widget.RelativeLayout volumeLayout;
    @NonNull
    public final android.widget.TextView volumeText;
    @NonNull
    public final android.widget.TextView volumeSubtext;
    @NonNull
    public final android.widget.RelativeLayout volumeFooter;
    @Nullable
    @Bindable
    protected com.selmevan.app.review.viewmodel.ReviewViewModel mDetailViewModel;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.view.View shippingTop;
    @NonNull
    public final android.widget.LinearLayout shippingContainer;
    /**
     * tvPricePerUnit and productPromotionPrice are TextViews, but pricePerPieceContainer and
     * productOriginalPriceContainer are plain Views. Through those two fields a caller can set
     * visibility but cannot add children.
     */
    @NonNull
    public final android.widget.TextView tvPricePerUnit;
    @NonNull
    public final android.view.View pricePerPieceContainer;
    @NonNull
    public final android.widget.TextView productPromotionPrice;
    @NonNull
    public final android.view.View productOriginalPriceContainer;
    /**
     * This is a boxed Boolean with three states: null before any value, true and false. getInStock
     * passes null through unchanged.
     */
    @Nullable
    @Bindable
    protected Boolean mInStock;

    /**
     * All views arrive as positional arguments, and the subclass must list them in exactly this
     * order. Many share a type (Buttons, TextViews, ImageViews, RoundedCornerViews, WidgetViews,
     * RelativeLayouts), so an out-of-order call still compiles and attaches fields to the wrong
     * views.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buyButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.RelativeLayout bannerLayout
        , android.view.View brandLayout
        , android.widget.TextView priceText
        , com.selmevan.app.module.widget.ui.view.WidgetView widgetPrice
        , android.widget.ImageView deliveryDividerImage
        , android.widget.ImageView mainImage
        , android.widget.ImageView checkImage
        , android.widget.RelativeLayout stockLayout
        , com.selmevan.app.helper.ui.RoundedCornerView cornerBadge
        , android.widget.LinearLayout infoLayout
        , android.widget.LinearLayout actionsLayout
        , com.selmevan.app.module.product.ui.view.BundleTagView bundleTag
        , android.widget.ImageView couponIcon
        , android.widget.TextView brandText
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , android.widget.RelativeLayout variantLayout
        , androidx.constraintlayout.widget.ConstraintLayout summaryLayout
        , android.widget.LinearLayout optionsLayout
        , com.selmevan.app.helper.ui.RoundedCornerView volumeBadge
        , android.widget.ImageView thumbnailImage
        , com.selmevan.app.module.product.ui.view.DeliveryTagView deliveryTag
        , android.widget.ImageView oftenListImage
        , android.widget.ImageView volumeImage
        , android.widget.ImageView zoomImage
        , android.widget.ImageView shareImage
        , android.widget.ImageView oftenListIcon
        , com.selmevan.app.module.main.view.IconMessageView messageView
        , com.selmevan.app.helper.ui.RoundedCornerView ratingBadge
        , android.widget.ImageView wishImage
        , android.widget.ImageView wishDividerImage
        , android.widget.ImageView cartImage
        , com.selmevan.app.helper.ui.RoundedCornerView reviewBadge
        , android.widget.ImageView checkIcon
        , com.selmevan.app.helper.ui.RoundedCornerView warningBadge
        , android.widget.ImageView favouriteImage
        , android.widget.ImageButton closeButton
        , android.widget.RelativeLayout favouriteSecondaryLayout
        , android.widget.RelativeLayout productListLayout
        , android.widget.RelativeLayout shippingLayout
        , android.widget.ImageView productImage
        , android.widget.Button secondaryButton
        , android.widget.Button tertiaryButton
        , com.selmevan.app.helper.ui.NetworkConnectionErrorView errorView
        , android.widget.Button reviewButton
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.LinearLayout footerActions
        , android.widget.TextView nameText
        , android.widget.TextView descriptionText
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.RelativeLayout mainLayout
        , com.selmevan.app.helper.ui.SmoothStickyNestedScrollView scrollView
        , androidx.viewpager.widget.ViewPager imagePager
        , android.webkit.WebView webView
        , android.widget.TextView specText
        , android.widget.TextView careText
        , android.widget.LinearLayout tagsLayout
        , android.widget.TextView tagText
        , androidx.recyclerview.widget.RecyclerView relatedList
        , android.widget.RelativeLayout sizeLayout
        , android.widget.ImageView sizeImage
        , android.widget.TextView sizeText
        , android.widget.RatingBar ratingBar
        , android.widget.LinearLayout linearLayout
        , com.selmevan.app.module.widget.ui.view.WidgetView widgetDelivery
        , android.widget.TextView stockText
        , android.widget.LinearLayout pricingContainer
        , android.widget.LinearLayout pricingLayout
        , android.widget.TextView originalPriceText
        , android.widget.TextView discountText
        , android.widget.RatingBar userRatingBar
        , android.view.View dividerTop
        , android.widget.RelativeLayout reviewLayout
        , android.view.View dividerBottom
        , androidx.recyclerview.widget.RecyclerView reviewList
        , android.widget.RelativeLayout bottomLayout
        , android.widget.RelativeLayout tabLayoutHolder
        , com.selmevan.app.module.widget.ui.view.WidgetView widgetBundle
        , android.widget.ImageButton shareButton
        , android.widget.LinearLayout optionsRow
        , android.view.View dividerMiddle
        , android.widget.ImageView arrowImage
        , androidx.appcompat.widget.AppCompatSpinner variantSpinner
        , com.google.android.material.tabs.TabItem tabItem2
        , com.google.android.material.tabs.TabItem tabItem
        , com.google.android.material.tabs.TabLayout tabs
        , com.google.android.material.tabs.TabItem tabItem3
        , com.github.aakira.expandablelayout.ExpandableRelativeLayout expandableLayout
        , android.widget.ImageView chevronImage
        , com.google.android.flexbox.FlexboxLayout tagFlexbox
        , androidx.appcompat.widget.Toolbar appToolbar
        , com.google.android.material.tabs.TabItem tabItem4
        , com.google.android.material.tabs.TabItem tabItem5
        , com.google.android.material.tabs.TabLayout tabsSecondary
        , com.google.android.material.tabs.TabItem mobileTabItem
        , android.widget.TextView headingText
        , android.widget.TextView subheadingText
        , android.widget.TextView tabTitle
        , android.widget.Button addToListButton
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
        , android.widget.TextView labelFive
        , android.widget.TextView labelSix
        , android.widget.TextView labelSeven
        , com.selmevan.app.helper.ui.RoundedCornerView badgeView
        , com.selmevan.app.module.product.ui.view.VolumeLabelView volumeLabel
        , android.widget.RelativeLayout volumeLayout
        , android.widget.TextView volumeTitleText
        , android.widget.TextView volumeText
        , android.widget.TextView volumeSubtext
        , android.widget.ImageView volumeActionImage
        , android.widget.RelativeLayout volumeFooter
        , android.widget.ImageView closeImage
        , android.view.View shippingTop
        , android.widget.LinearLayout shippingContainer
        , android.widget.TextView tvPricePerUnit
        , android.view.View pricePerPieceContainer
        , android.widget.TextView productPromotionPrice
        , android.view.View productOriginalPriceContainer
        ) {
        // Must run before the field assignments: the base class records the binding component, the
        // root view and the number of observable local fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        // Because the fields are final, each is set exactly once here and cannot be reassigned
        // later, even by a subclass.
        this.buyButton = buyButton;
        this.rootLayout = rootLayout;
        this.bannerLayout = bannerLayout;
        this.priceText = priceText;
        this.widgetPrice = widgetPrice;
        this.mainImage = mainImage;
        this.stockLayout = stockLayout;
        this.cornerBadge = cornerBadge;
        this.infoLayout = infoLayout;
        this.actionsLayout = actionsLayout;
        this.bundleTag = bundleTag;
        this.brandText = brandText;
        this.detailLayout = detailLayout;
        this.variantLayout = variantLayout;
        this.summaryLayout = summaryLayout;
        this.optionsLayout = optionsLayout;
        this.volumeBadge = volumeBadge;
        this.thumbnailImage = thumbnailImage;
        this.deliveryTag = deliveryTag;
        this.zoomImage = zoomImage;
        this.shareImage = shareImage;
        this.messageView = messageView;
        this.ratingBadge = ratingBadge;
        this.wishImage = wishImage;
        this.cartImage = cartImage;
        this.reviewBadge = reviewBadge;
        this.warningBadge = warningBadge;
        this.favouriteImage = favouriteImage;
        this.closeButton = closeButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.errorView = errorView;
        this.reviewButton = reviewButton;
        this.footerLayout = footerLayout;
        this.footerActions = footerActions;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.coordinatorLayout = coordinatorLayout;
        this.mainLayout = mainLayout;
        this.scrollView = scrollView;
        this.imagePager = imagePager;
        this.webView = webView;
        this.specText = specText;
        this.careText = careText;
        this.tagsLayout = tagsLayout;
        this.tagText = tagText;
        this.relatedList = relatedList;
        this.sizeLayout = sizeLayout;
        this.sizeText = sizeText;
        this.ratingBar = ratingBar;
        this.widgetDelivery = widgetDelivery;
        this.stockText = stockText;
        this.pricingLayout = pricingLayout;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.userRatingBar = userRatingBar;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.reviewList = reviewList;
        this.bottomLayout = bottomLayout;
        this.tabLayoutHolder = tabLayoutHolder;
        this.widgetBundle = widgetBundle;
        this.shareButton = shareButton;
        this.optionsRow = optionsRow;
        this.dividerMiddle = dividerMiddle;
        this.arrowImage = arrowImage;
        this.variantSpinner = variantSpinner;
        this.tabs = tabs;
        this.expandableLayout = expandableLayout;
        this.chevronImage = chevronImage;
        this.tagFlexbox = tagFlexbox;
        this.appToolbar = appToolbar;
        this.tabsSecondary = tabsSecondary;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.addToListButton = addToListButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.badgeView = badgeView;
        this.volumeLabel = volumeLabel;
        this.volumeLayout = volumeLayout;
        this.volumeText = volumeText;
        this.volumeSubtext = volumeSubtext;
        this.volumeFooter = volumeFooter;
        this.closeImage = closeImage;
        this.shippingTop = shippingTop;
        this.shippingContainer = shippingContainer;
        this.tvPricePerUnit = tvPricePerUnit;
        this.pricePerPieceContainer = pricePerPieceContainer;
        this.productPromotionPrice = productPromotionPrice;
        this.productOriginalPriceContainer = productOriginalPriceContainer;
    }
    //getters and abstract setters
    public abstract void setProductModel(@Nullable com.selmevan.app.model2.Product ProductModel);
    /**
     * The abstract setters leave storage and view refresh to the concrete binding. Every parameter
     * is nullable, so null is a legal value for each variable.
     */
    public abstract void setDetailViewModel(@Nullable com.selmevan.app.review.viewmodel.ReviewViewModel DetailViewModel);
    public abstract void setInStock(@Nullable Boolean InStock);
    @Nullable
    public Boolean getInStock() {
        // Returns the field as stored, with no default. A caller that unboxes the result must
        // check for null first.
        return mInStock;
    }
    public abstract void setFavourite(@Nullable Boolean Favourite);
    /**
     * Reads mFavourite, which is declared further down; Java lets a method use a field declared
     * later in the class.
     */
    @Nullable
    public Boolean getFavourite() {
        return mFavourite;
    }
    public abstract void setHasBundle(@Nullable Boolean HasBundle);
    /**
     * Same contract as getInStock: it returns null until the subclass assigns the flag.
     */
    @Nullable
    public Boolean getHasBundle() {
        return mHasBundle;
    }
    /**
     * ShowReviews has a setter but no getter in this class; because mShowReviews is protected,
     * subclasses can read the field directly.
     */
    public abstract void setShowReviews(@Nullable Boolean ShowReviews);
    @Nullable
    @Bindable
    protected Boolean mFavourite;
    /**
     * Boxed and nullable like the other flags: null, true and false are distinct states, and
     * getHasBundle returns it as is.
     */
    @Nullable
    @Bindable
    protected Boolean mHasBundle;
    /**
     * Starts as null, like every variable field here, until the subclass assigns a value.
     */
    @Nullable
    @Bindable
    protected Boolean mShowReviews;
}
