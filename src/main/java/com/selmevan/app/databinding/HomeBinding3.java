/*
 * Declares typed access to a home screen built from ten WidgetViews, flash sale and hot sale
 * widgets, a floating banner, several RecyclerViews and header, footer and caption sections inside
 * a sticky nested scroll view. Protected bindable fields hold the view model, two DiscoverBrand
 * banners, a loading flag, two lists, a PromotionOffer and three strings. A concrete subclass
 * receives most of them through the abstract setters and applies them to the views. The
 * constructor only stores the views it is handed, in the order they arrive.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.model2.Banner;
import com.selmevan.app.model2.DiscoverBrand;
import com.selmevan.app.model2.PromotionOffer;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.SmoothStickyNestedScrollView;
import com.selmevan.app.module.home.ui.view.FlashSaleWidgetView;
import com.selmevan.app.module.home.ui.view.FloatingBannerView;
import com.selmevan.app.module.widget.ui.view.HotSaleWidgetView;
import com.selmevan.app.module.widget.ui.view.WidgetView;
import com.selmevan.app.home.viewmodel2.HomeViewModel2;

import java.util.List;

public abstract class HomeBinding3 extends ViewDataBinding {

    @Bindable
    protected HomeViewModel2 viewModel;
    /**
     * topBanner and bottomBanner share the DiscoverBrand type, so swapped setTopBanner and
     * setBottomBanner calls compile but fill the wrong slot.
     */
    @Bindable
    protected DiscoverBrand topBanner;
    @Bindable
    protected DiscoverBrand bottomBanner;
    @NonNull
    public final WidgetView widgetFirst;
    @NonNull
    public final WidgetView widgetSecond;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * A boxed Boolean, so null is possible alongside true and false, and it must not be unboxed
     * blindly.
     */
    @Bindable
    protected Boolean loading;
    @NonNull
    public final FlashSaleWidgetView flashSaleWidget;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final SmoothStickyNestedScrollView scrollView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout middleLayout;
    @NonNull
    public final HotSaleWidgetView hotSaleWidget;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final WidgetView widgetThird;
    @NonNull
    public final WidgetView widgetFourth;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final WidgetView widgetFifth;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final WidgetView widgetSixth;
    /**
     * A list of elements of any type; no setter for it is declared in this class.
     */
    @Bindable
    protected List<Object> items;
    @NonNull
    public final WidgetView widgetSeventh;
    @NonNull
    public final WidgetView widgetEighth;
    @NonNull
    public final WidgetView widgetNinth;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final Button bottomButton;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final LinearLayout captionLayout;
    /**
     * Like items, this list of Banner models has no setter declared here.
     */
    @Bindable
    protected List<Banner> products;
    @NonNull
    public final WidgetView widgetTenth;
    @NonNull
    public final FloatingBannerView floatingBanner;
    @NonNull
    public final LinearLayout floatingLayout;
    /**
     * Set through setFlashSale.
     */
    @Bindable
    protected PromotionOffer flashSale;
    /**
     * title, subtitle and actionText are plain Strings, each with a matching setter below, and
     * each may be null.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String actionText;

    public abstract void setTopBanner(@Nullable DiscoverBrand discoverBrand);

    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * setEmpty has no backing field here, unlike loading, so its value cannot be read from this
     * class.
     */
    public abstract void setEmpty(@Nullable Boolean empty);

    public abstract void setTitle(@Nullable String title);

    public abstract void setFlashSale(@Nullable PromotionOffer promotionOffer);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setActionText(@Nullable String actionText);

    public abstract void setBottomBanner(@Nullable DiscoverBrand discoverBrand);

    public abstract void setViewModel(@Nullable HomeViewModel2 homeViewModel2);

    /**
     * Views are matched by position. Several types repeat: ten WidgetViews, six RecyclerViews,
     * four Buttons, nine LinearLayouts and five TextViews, so a misordered argument still compiles
     * but binds the wrong view. Six arguments are not kept: button, recyclerView, view2,
     * linearLayout7, button4 and recyclerView6.
     */
    protected HomeBinding3(Object _bindingComponent, View _root, int _localFieldCount, WidgetView widgetFirst, WidgetView widgetSecond, ImageView iconView, Button button, RecyclerView recyclerView, TextView headerText, LinearLayout headerLayout, TextView emptyText, RecyclerView productList, LinearLayout loadingLayout, FlashSaleWidgetView flashSaleWidget, RecyclerView itemList, SmoothStickyNestedScrollView scrollView, LinearLayout topLayout, LinearLayout middleLayout, HotSaleWidgetView hotSaleWidget, LinearLayout bottomLayout, WidgetView widgetThird, WidgetView widgetFourth, NetworkConnectionErrorView networkErrorView, WidgetView widgetFifth, RecyclerView recyclerView4, Button actionButton, TextView footerText, LinearLayout footerLayout, View view2, WidgetView widgetSixth, WidgetView widgetSeventh, WidgetView widgetEighth, WidgetView widgetNinth, LinearLayout linearLayout7, RelativeLayout relativeLayout, Button bottomButton, RecyclerView secondList, RelativeLayout secondLayout, TextView secondText, ImageView secondIcon, Button button4, RecyclerView recyclerView6, TextView captionText, LinearLayout captionLayout, WidgetView widgetTenth, FloatingBannerView floatingBanner, LinearLayout floatingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetFirst = widgetFirst;
        this.widgetSecond = widgetSecond;
        this.iconView = iconView;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.emptyText = emptyText;
        this.productList = productList;
        this.loadingLayout = loadingLayout;
        this.flashSaleWidget = flashSaleWidget;
        this.itemList = itemList;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.hotSaleWidget = hotSaleWidget;
        this.bottomLayout = bottomLayout;
        this.widgetThird = widgetThird;
        this.widgetFourth = widgetFourth;
        this.networkErrorView = networkErrorView;
        this.widgetFifth = widgetFifth;
        // The recyclerView field is filled from the later recyclerView4 argument; the parameter
        // that shares the field's name is the one discarded.
        this.recyclerView = recyclerView4;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.widgetSixth = widgetSixth;
        this.widgetSeventh = widgetSeventh;
        this.widgetEighth = widgetEighth;
        this.widgetNinth = widgetNinth;
        this.relativeLayout = relativeLayout;
        this.bottomButton = bottomButton;
        this.secondList = secondList;
        this.secondLayout = secondLayout;
        this.secondText = secondText;
        this.secondIcon = secondIcon;
        this.captionText = captionText;
        this.captionLayout = captionLayout;
        this.widgetTenth = widgetTenth;
        this.floatingBanner = floatingBanner;
        this.floatingLayout = floatingLayout;
    }
}
