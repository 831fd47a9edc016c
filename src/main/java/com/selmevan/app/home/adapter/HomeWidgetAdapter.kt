/*
 * Drives the home screen list: each HomeWidget in items maps by its widgetType string, or else its
 * layout, to a view type, onCreateViewHolder inflates the matching data-binding layout and builds
 * a holder, and onBindViewHolder fills that holder from one of the adapter's data properties.
 * setWidgetList decides which widgets appear and in what order, while properties such as flashDeal
 * or heroIcons hold what each widget shows; most of them are null-checked, so a widget whose data
 * is still null stays unbound until it is notified again. Holders receive their callbacks only
 * when created, so the callback properties should be set before the list first lays out. Partial
 * updates travel as notifyItemChanged payloads (an Int, a FlashSaleHomeWidget, a Boolean or a
 * LiveWidget) that the payload overload of onBindViewHolder applies without a full rebind.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.databinding.AbstractThemedProductListBinding
import com.selmevan.app.databinding.AnnouncementBarLayoutBinding
import com.selmevan.app.databinding.CategoryBannerBinding
import com.selmevan.app.databinding.ContainerBinding
import com.selmevan.app.databinding.FlashSaleBinding
import com.selmevan.app.databinding.HorizontalListBinding
import com.selmevan.app.databinding.HotSaleWidgetBinding
import com.selmevan.app.databinding.ImageOnlyBinding3
import com.selmevan.app.databinding.LinearContainerBinding
import com.selmevan.app.databinding.LiveDealBinding
import com.selmevan.app.databinding.OneDayDealBinding
import com.selmevan.app.databinding.ProgressRecyclerBinding
import com.selmevan.app.databinding.RecyclerLayoutBinding2
import com.selmevan.app.databinding.RecyclerListBinding5
import com.selmevan.app.databinding.RecyclerSectionBinding
import com.selmevan.app.databinding.ScrollableListBinding
import com.selmevan.app.databinding.SuperMondayBinding
import com.selmevan.app.databinding.WidgetArticleItemBinding
import com.selmevan.app.databinding.WidgetBinding
import com.selmevan.app.databinding.WidgetBinding4
import com.selmevan.app.databinding.WidgetBinding5
import com.selmevan.app.databinding.WidgetContainerBinding
import com.selmevan.app.home.holder.AnnouncementBarHolder
import com.selmevan.app.home.holder.ArticleWidgetHolder
import com.selmevan.app.home.holder.BannerViewHolder2
import com.selmevan.app.home.holder.BeautySecretsWidget
import com.selmevan.app.home.holder.BindingViewHolder
import com.selmevan.app.home.holder.DiscoverBrandHolder
import com.selmevan.app.home.holder.DiscoverProductHolder2
import com.selmevan.app.home.holder.FlashSaleViewHolder2
import com.selmevan.app.home.holder.HealthBeautyWidgetViewHolder
import com.selmevan.app.home.holder.HomeFeatureRowViewHolder
import com.selmevan.app.home.holder.HotSaleWidgetViewHolder
import com.selmevan.app.home.holder.LiveProductSlotViewHolder
import com.selmevan.app.home.holder.MembershipOfferViewHolder
import com.selmevan.app.home.holder.MobileImageHolder
import com.selmevan.app.home.holder.OneDayDealViewHolder
import com.selmevan.app.home.holder.ProductWidgetHolder
import com.selmevan.app.home.holder.PromotionOfferHolder
import com.selmevan.app.home.holder.PurposeWidgetHolder
import com.selmevan.app.home.holder.ShopInShopHolder
import com.selmevan.app.home.holder.SuperMondayHolder
import com.selmevan.app.home.holder.ThematicProductViewHolder
import com.selmevan.app.home.holder.ThematicViewHolder
import com.selmevan.app.home.holder.ToggleHolder
import com.selmevan.app.model2.ActiveAnnouncement
import com.selmevan.app.model2.ArticleTag
import com.selmevan.app.model2.ArticleWidget
import com.selmevan.app.model2.Article
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.BeginnerGuideBanner
import com.selmevan.app.model2.DiscoverBrand
import com.selmevan.app.model2.DiscoverProduct
import com.selmevan.app.model2.DynamicDisplaySixProduct
import com.selmevan.app.model2.FlashSaleHomeWidget
import com.selmevan.app.model2.FlashSaleItem
import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.model2.HomeCategoryInfo
import com.selmevan.app.model2.HomeCategoryWidget
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.HomeWidgetProduct
import com.selmevan.app.model2.LandingBanner
import com.selmevan.app.model2.LiveWidget
import com.selmevan.app.model2.LiveWidgetContent
import com.selmevan.app.model2.MembershipOffer
import com.selmevan.app.model2.OneDayDealProductsDetail
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.PromotionDetail
import com.selmevan.app.model2.PromotionOffer
import com.selmevan.app.model2.PurposeWidget
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.model2.SuperMondayProduct
import com.selmevan.app.model2.SuperMondayProductsDetail
import com.selmevan.app.model2.Thematic

class HomeWidgetAdapter : BaseGeneralAdapter<HomeWidget>() {
    /**
     * Read in onBindViewHolder only for a ShopInShopHolder whose type is "flagship_store"; while
     * null, that holder is left as it is.
     */
    var flagshipStores: List<ShopInShop>? = null
    /**
     * Same role as flagshipStores but for holders created with the "merchant_delivery_shop" type.
     */
    var merchantDeliveryShops: List<ShopInShop>? = null
    /**
     * Passed to the hero icon holder even when null, unlike most data properties here.
     */
    var heroIcons: List<HeroIcon>? = null
    /**
     * Like every callback property in this adapter, this is read only in onCreateViewHolder and
     * handed to the new holder, so assigning it later does not reach holders that already exist.
     */
    var onHeroIconClick: ((HeroIcon) -> Unit)? = null
    var onHotSaleItemSelect: ((Product) -> Unit)? = null
    var onHotSaleItemClick: ((Product) -> Unit)? = null
    var onHotSaleToggle: ((Boolean) -> Unit)? = null
    var onStateToggle: ((Boolean) -> Unit)? = null
    var promotionOffer: PromotionOffer? = null
    var onPromotionClick: ((PromotionDetail, View) -> Unit)? = null
    var onPromotionRefresh: (() -> Unit)? = null
    /**
     * Shares one holder kind with treasureLandBrands; the item's widgetType decides which of the
     * two a bind uses.
     */
    var discoverBrands: DiscoverBrand? = null
    var treasureLandBrands: DiscoverBrand? = null
    var onDiscoverBrandClick: ((Product, View) -> Unit)? = null
    var onDiscoverBrandSelect: ((String, String, String) -> Unit)? = null
    /**
     * Used for a full bind; notifyFlashDealChanged can instead send a new widget as a payload,
     * which reaches the holder's updateDeals without replacing this property.
     */
    var flashDeal: FlashSaleHomeWidget? = null
    var onFlashSaleClick: ((FlashSaleItem, View) -> Unit)? = null
    var onFlashSaleTab: ((String) -> Unit)? = null
    var onShopInShopMerchant: ((ShopInShop, View) -> Unit)? = null
    var onShopInShopClick: ((ShopInShop, View) -> Unit)? = null
    var beginnersGuide: BeginnerGuideBanner? = null
    var featuredProduct: PurposeWidget? = null
    var onPurposeClick: ((LandingBanner, View) -> Unit)? = null
    var onPurposeSelect: ((String?, String) -> Unit)? = null
    /**
     * Shares DiscoverProductHolder2 with treasureLandProducts; the item's widgetType picks between
     * them.
     */
    var discoverProducts: List<DiscoverProduct>? = null
    var treasureLandProducts: List<DiscoverProduct>? = null
    var onDiscoverProductClick: ((DiscoverProduct, View) -> Unit)? = null
    var thematicData: Thematic? = null
    var onThematicItemClick: ((Product, View) -> Unit)? = null
    var onThematicLoaded: ((Thematic) -> Unit)? = null
    var zmileClubMembers: List<MembershipOffer>? = null
    var onZmileClubClick: ((MembershipOffer, View) -> Unit)? = null
    var articleInfo: ArticleWidget? = null
    var beautyHomeData: HomeCategoryWidget? = null
    var homeBanners: List<Banner>? = null
    private val isHeaderVisible: Boolean = false
    private val isFooterVisible: Boolean = false
    /**
     * Looked up by matching an entry's widgetId to an item's widgetType, both for "6products"
     * layouts and for mini thematic items; no match leaves the holder unbound.
     */
    var widgetTextItems: List<DynamicDisplaySixProduct>? = null
    private val productRows: List<List<Product>>? = null
    /**
     * This and the next four properties feed ProductWidgetHolder, each chosen by one fixed
     * widgetType in onBindViewHolder.
     */
    var newArrivals: HomeWidgetProduct? = null
    var buyAgainProducts: HomeWidgetProduct? = null
    var dealsIn24Hours: HomeWidgetProduct? = null
    var recommendedProducts: HomeWidgetProduct? = null
    var trendingProducts: HomeWidgetProduct? = null
    var onArticleClick: ((Article, View) -> Unit)? = null
    var onArticleShare: ((ArticleTag, View) -> Unit)? = null
    var onArticleRefresh: (() -> Unit)? = null
    var onBeautySecretClick: ((Product, View) -> Unit)? = null
    var onBeautyTabSelect: ((HomeCategoryInfo?) -> Unit)? = null
    var onBeautyProductClick: ((HomeCategoryInfo) -> Unit)? = null
    var onMiniThematicClick: ((String?) -> Unit)? = null
    var onMiniThematicItem: ((Product, View) -> Unit)? = null
    var onHomeBannerClick: ((Banner, View) -> Unit)? = null
    var onHomeBannerSlide: ((List<Banner>, Int, View) -> Unit)? = null
    /**
     * Handed to AnnouncementBarHolder at creation only; the bind call passes nothing, so the
     * holder works from the list it got when it was built.
     */
    var searchBarItems: List<ActiveAnnouncement>? = null
    var onPromotionRetry: (() -> Unit)? = null
    var onBeginnersRetry: (() -> Unit)? = null
    var superMondayData: SuperMondayProductsDetail? = null
    var onSuperMondayClick: ((String?, SuperMondayProduct) -> Unit)? = null
    var onSuperMondayProductClick: ((String?, SuperMondayProduct) -> Unit)? = null
    var healthAndBeautyData: HomeCategoryWidget? = null
    var onHealthAndBeautyClick: ((Product, View) -> Unit)? = null
    var onHealthAndBeautyProductClick: ((HomeCategoryInfo?) -> Unit)? = null
    var onHealthAndBeautyTabSelect: ((HomeCategoryInfo) -> Unit)? = null
    var oneDayDeal: OneDayDealProductsDetail? = null
    var onOneDayDealClick: ((String) -> Unit)? = null
    var onOneDayDealItem: ((Product, View) -> Unit)? = null
    var onOneDayDealToggle: ((Boolean) -> Unit)? = null
    /**
     * Passed to the live holder on a full bind even when null; a LiveWidget payload rebinds it
     * with the payload instead.
     */
    var liveDealInfo: LiveWidget? = null
    var onProductItemClick: ((Product, View) -> Unit)? = null
    var onProductTagClick: ((String) -> Unit)? = null
    var onProductRetry: (() -> Unit)? = null
    var onLiveDealSelect: ((LiveWidgetContent) -> Unit)? = null
    var onLiveDealItem: ((Product, View) -> Unit)? = null
    var onLiveDealPosition: ((Int) -> Unit)? = null
    private val spanCount = 0

    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them; a when takes
     * its first matching branch, so two equal values would always build the earlier branch's
     * holder.
     */
    private val viewTypeHotSale = 1
    private val viewTypePromotion = 2
    private val viewTypeDiscoverBrand = 3
    private val viewTypeFlagship = 4
    private val viewTypeWorldwideShipping = 5
    private val viewTypeDiscoverProduct = 6
    private val viewTypeThematic = 7
    private val viewTypeZmileClub = 8
    private val viewTypeArticle = 9
    private val viewTypeFlashDeal = 10
    private val viewTypeProduct = 11
    private val viewTypeBeautySecrets = 12
    private val viewTypeMiniThematic = 14
    private val viewTypeBeginnersGuide = 15
    private val viewTypeHomeBanner = 16
    private val viewTypeSearchBar = 17
    private val viewTypeFooter = 99
    private val viewTypeSuperMonday = 18
    private val viewTypeOneDayDeal = 19
    private val viewTypeHealthAndBeauty = 20
    private val viewTypeMerchantDelivery = 21
    private val viewTypeLiveDeal = 22
    /**
     * Returned for "hero_icons" and tested as the first branch in onCreateViewHolder, so it wins
     * over any later constant with the same value.
     */
    private var heroIconViewType: Int = 0

    /**
     * Falls back to 0 when no widget has the type, so a miss cannot be told apart from a match at
     * the first position.
     */
    fun indexOfWidgetType(widgetType: String): Int {
        val index = items.indexOfFirst { it.widgetType == widgetType }
        return if (index < 0) 0 else index
    }

    /**
     * Sends a partial update to the first "flash_deal" item; the payload overload of
     * onBindViewHolder turns an Int into updateCountdown and a FlashSaleHomeWidget into
     * updateDeals.
     */
    fun notifyFlashDealChanged(
        countdown: Int? = null,
        forceRefresh: Boolean = false,
        flashDeal: FlashSaleHomeWidget? = null
    ) {
        // A given widget wins over the countdown: passing both sends only the widget. Passing
        // neither sends a null payload, which RecyclerView treats as a plain full rebind.
        val payload = flashDeal ?: countdown
        notifyItemChanged(items.indexOfFirst { it.widgetType == "flash_deal" }, payload)
    }

    fun isSearchBarPosition(position: Int): Boolean {
        // True only for the first search bar's position. With no search bar, indexOfFirst
        // returns -1, which never equals a real position.
        return position == items.indexOfFirst { it.widgetType == "search_bar" }
    }

    /**
     * Maps each known widgetType to a fixed view type; both discover variants and both
     * discover-product variants share a view type, since their holders take the variant at bind
     * time.
     */
    override fun getItemViewType(position: Int): Int {
        // Each matching branch returns at once; only a widgetType missing from this list falls
        // through to the layout check below.
        when (items[position].widgetType) {
            "search_bar" -> return viewTypeSearchBar
            "home_banner" -> return viewTypeHomeBanner
            "hero_icons" -> return heroIconViewType
            "promotions" -> return viewTypePromotion
            "discover_brand" -> return viewTypeDiscoverBrand
            "treasure_land_discover_brand" -> return viewTypeDiscoverBrand
            "thematic" -> return viewTypeThematic
            "flagship_store" -> return viewTypeFlagship
            "beginners_guide" -> return viewTypeBeginnersGuide
            "flash_deal" -> return viewTypeFlashDeal
            "worldwide_shipping" -> return viewTypeWorldwideShipping
            "discover_product" -> return viewTypeDiscoverProduct
            "treasure_land_discover_product" -> return viewTypeDiscoverProduct
            "zmile_club" -> return viewTypeZmileClub
            "selmevan_living_journal" -> return viewTypeArticle
            "beauty_secrets" -> return viewTypeBeautySecrets
            "super_monday" -> return viewTypeSuperMonday
            "one_day_deal" -> return viewTypeOneDayDeal
            "health_and_beauty" -> return viewTypeHealthAndBeauty
            "merchant_delivery_shop" -> return viewTypeMerchantDelivery
            "live_deal" -> return viewTypeLiveDeal
            "loading" -> return viewTypeFooter
            "dynamicDisplaySelection" -> return -1
        }

        // An unlisted widgetType, for example "trending" with layout "6products", reaches here and
        // yields viewTypeProduct; only layout "MinithematicProducts" yields the mini thematic
        // type.
        val layout = items[position].layout

        return if (layout != null && layout == "MinithematicProducts") {
            viewTypeMiniThematic
        } else {
            viewTypeProduct
        }
    }

    /**
     * Full bind, used when there is no payload or when a payload does not fit the holder; it
     * dispatches on the holder's class and reads the data property that belongs to it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches are tested in order against the holder's runtime class, so a holder class that
        // extended another listed class would be caught by whichever branch comes first.
        when (holder) {
            is BannerViewHolder2 -> holder.bindBanners(homeBanners)
            is AnnouncementBarHolder -> holder.bindAnnouncements()
            is HomeFeatureRowViewHolder -> holder.bindFeatures(heroIcons)
            is HotSaleWidgetViewHolder -> productRows?.let { holder.bindSaleWidgets(it, items[position]) }
            is PromotionOfferHolder -> promotionOffer?.let { holder.bindPromotionOffer(it) }
            is DiscoverBrandHolder -> {
                // The holder kind alone cannot tell which brand set to show, so the item's
                // widgetType picks the property and passes that same string on to the holder.
                when (items[position].widgetType) {
                    "discover_brand" -> discoverBrands?.let {
                        holder.bindDiscoverBrand(it, "discover_brand")
                    }
                    "treasure_land_discover_brand" -> treasureLandBrands?.let {
                        holder.bindDiscoverBrand(it, "treasure_land_discover_brand")
                    }
                }
            }
            is FlashSaleViewHolder2 -> flashDeal?.let { holder.bind(it, "flash_deal") }
            is ShopInShopHolder -> {
                // Flagship and merchant delivery holders come from the same layout and class; the
                // type string given at creation is what routes each one to its own list here.
                when (holder.type) {
                    "flagship_store" -> flagshipStores?.let { holder.bindShops(it, isLastOfGroup(items[position], position)) }
                    "merchant_delivery_shop" -> merchantDeliveryShops?.let { holder.bindShops(it, isLastOfGroup(items[position], position)) }
                }

            }
            is MobileImageHolder -> beginnersGuide?.let { holder.bindMobileImage(it, isLastOfGroup(items[position], position)) }
            is PurposeWidgetHolder -> featuredProduct?.let { holder.bindPurposeWidget(it) }
            is DiscoverProductHolder2 -> {
                // Same split as for brands: one holder class, with widgetType choosing
                // discoverProducts or treasureLandProducts.
                when (items[position].widgetType) {
                    "discover_product" -> discoverProducts?.let {
                        holder.bindProducts(it, "discover_product")
                    }
                    "treasure_land_discover_product" -> treasureLandProducts?.let {
                        holder.bindProducts(it, "treasure_land_discover_product")
                    }
                }
            }
            is ThematicViewHolder -> thematicData?.let { holder.bind(it, "thematic") }
            is MembershipOfferViewHolder -> zmileClubMembers?.let { holder.bindMembershipOffers(it) }
            is ArticleWidgetHolder -> articleInfo?.let { holder.bind(it) }
            is BeautySecretsWidget -> beautyHomeData?.let { holder.bindWidget(it) }
            is ToggleHolder -> holder.bind(isHeaderVisible, isFooterVisible)
            is ProductWidgetHolder -> {
                // A "6products" layout binds from widgetTextItems through the second argument; any
                // other layout binds one of the HomeWidgetProduct properties through the first,
                // and a widgetType not listed binds nothing.
                when (items[position].layout) {
                    "6products" -> widgetTextItems?.find { it.widgetId == items[position].widgetType }?.let { holder.bind(null, it) }
                    else -> when (items[position].widgetType) {
                        "product_new_arrivals" -> newArrivals?.let { holder.bind(it, null) }
                        "buy_again" -> buyAgainProducts?.let { holder.bind(it, null) }
                        "24_hours_deals" -> dealsIn24Hours?.let { holder.bind(it, null) }
                        "recommender_user_product" -> recommendedProducts?.let { holder.bind(it, null) }
                        "trending" -> trendingProducts?.let { holder.bind(it, null) }
                    }
                }
            }
            is ThematicProductViewHolder -> widgetTextItems?.find { it.widgetId == items[position].widgetType }?.let { holder.bind(it) }
            is BindingViewHolder -> holder.refresh()
            is SuperMondayHolder -> superMondayData?.let { holder.bind(it) }
            is HealthBeautyWidgetViewHolder -> healthAndBeautyData?.let { holder.bindWidget(it) }
            is OneDayDealViewHolder -> oneDayDeal?.let { holder.bindDeal(it) }
            is LiveProductSlotViewHolder -> holder.bind(liveDealInfo)
        }
    }

    /**
     * Inflates the layout for the view type and hands the callbacks held at this moment to the new
     * holder; onBindViewHolder later supplies the data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            heroIconViewType -> {
                val binding = DataBindingUtil.inflate<LinearContainerBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_hero_icon, parent, false)
                HomeFeatureRowViewHolder(binding, onHeroIconClick)
            }
            viewTypeHotSale -> {
                val binding = DataBindingUtil.inflate<HotSaleWidgetBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_hot_sale_product, parent, false)
                HotSaleWidgetViewHolder(binding, onHotSaleItemSelect, onHotSaleItemClick, onHotSaleToggle)
            }
            viewTypePromotion -> {
                val binding = DataBindingUtil.inflate<RecyclerListBinding5>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_promotion_offer, parent, false)
                PromotionOfferHolder(binding, onPromotionClick, onPromotionRefresh)
            }
            viewTypeDiscoverBrand -> {
                val binding = DataBindingUtil.inflate<RecyclerSectionBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_discover_brand, parent, false)
                DiscoverBrandHolder(binding, onDiscoverBrandClick, onDiscoverBrandSelect)
            }
            viewTypeFlashDeal -> {
                val binding = DataBindingUtil.inflate<FlashSaleBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_flash_sale, parent, false)
                FlashSaleViewHolder2(binding, onFlashSaleClick, onFlashSaleTab)
            }
            viewTypeFlagship -> {
                val binding = DataBindingUtil.inflate<WidgetBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_shop_in_shop, parent, false)
                // Flagship holders get onShopInShopMerchant, while merchant delivery holders below
                // get onShopInShopClick, although both use the same layout and class.
                ShopInShopHolder(binding, "flagship_store", onShopInShopMerchant)
            }
            viewTypeBeginnersGuide -> {
                val binding = DataBindingUtil.inflate<ImageOnlyBinding3>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_beginners_guide, parent, false)
                MobileImageHolder(binding, onBeginnersRetry)
            }
            viewTypeWorldwideShipping -> {
                val binding = DataBindingUtil.inflate<WidgetBinding5>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_purpose, parent, false)
                PurposeWidgetHolder(binding, onPurposeClick, onPurposeSelect)
            }
            viewTypeDiscoverProduct -> {
                val binding = DataBindingUtil.inflate<ScrollableListBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_discover_product, parent, false)
                DiscoverProductHolder2(binding, onDiscoverProductClick)
            }
            viewTypeThematic -> {
                val binding = DataBindingUtil.inflate<CategoryBannerBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_thematic, parent, false)
                ThematicViewHolder(binding, onThematicItemClick, onThematicLoaded)
            }
            viewTypeZmileClub -> {
                val binding = DataBindingUtil.inflate<WidgetContainerBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_zmile_club_membership, parent, false)
                MembershipOfferViewHolder(binding, onZmileClubClick)
            }
            viewTypeArticle -> {
                val binding = DataBindingUtil.inflate<WidgetArticleItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_article, parent, false)
                ArticleWidgetHolder(binding, onArticleClick, onArticleShare, onArticleRefresh)
            }
            viewTypeBeautySecrets -> {
                val binding = DataBindingUtil.inflate<HorizontalListBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_beauty_home, parent, false)
                BeautySecretsWidget(
                    binding,
                    onBeautySecretClick,
                    onBeautyTabSelect,
                    onBeautyProductClick,
                    "beauty_secrets")
            }
            viewTypeMiniThematic -> {
                val binding = DataBindingUtil.inflate<RecyclerLayoutBinding2>(
                    LayoutInflater.from(parent.context), R.layout.item_mini_thematic_widget, parent, false)
                ThematicProductViewHolder(binding, onMiniThematicClick, onMiniThematicItem)
            }
            viewTypeHomeBanner -> {
                val binding = DataBindingUtil.inflate<ProgressRecyclerBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_home_banner, parent, false)
                BannerViewHolder2(binding, onHomeBannerClick, onHomeBannerSlide)
            }
            viewTypeSearchBar -> {
                val binding = DataBindingUtil.inflate<AnnouncementBarLayoutBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_search_bar, parent, false)
                // searchBarItems and onPromotionRetry are captured here, so the search bar shows
                // whatever the list held when this holder was created.
                AnnouncementBarHolder(binding, searchBarItems, onPromotionRetry)
            }
            viewTypeFooter -> {
                val binding = DataBindingUtil.inflate<ContainerBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_footer, parent, false)
                // Built for the "loading" item so a footer row shows after the widgets while more
                // are fetched.
                BindingViewHolder(binding)
            }
            viewTypeSuperMonday -> {
                val binding = DataBindingUtil.inflate<SuperMondayBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_super_monday, parent, false)
                SuperMondayHolder(binding, onSuperMondayClick, onSuperMondayProductClick)
            }
            viewTypeHealthAndBeauty -> {
                val binding = DataBindingUtil.inflate<AbstractThemedProductListBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_health_and_beauty, parent, false)
                HealthBeautyWidgetViewHolder(
                    binding,
                    onHealthAndBeautyClick,
                    onHealthAndBeautyProductClick,
                    onHealthAndBeautyTabSelect,
                    "health_and_beauty")
            }
            viewTypeOneDayDeal -> {
                val binding = DataBindingUtil.inflate<OneDayDealBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_one_day_deal, parent, false)
                OneDayDealViewHolder(binding, onOneDayDealClick, onOneDayDealItem, onOneDayDealToggle, "one_day_deal")
            }
            viewTypeMerchantDelivery -> {
                val binding = DataBindingUtil.inflate<WidgetBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_shop_in_shop, parent, false)
                ShopInShopHolder(binding, "merchant_delivery_shop", onShopInShopClick)
            }
            viewTypeLiveDeal -> {
                val binding = DataBindingUtil.inflate<LiveDealBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_live, parent, false)
                LiveProductSlotViewHolder(binding, onLiveDealSelect, onLiveDealItem, onLiveDealPosition, "live_deal")
            }
            else -> {
                // Reached by viewTypeProduct and by -1 from "dynamicDisplaySelection", since
                // neither matches an earlier branch, so both build a ProductWidgetHolder.
                val binding = DataBindingUtil.inflate<WidgetBinding4>(
                    LayoutInflater.from(parent.context), R.layout.item_widget_product, parent, false)
                ProductWidgetHolder(binding, onProductItemClick, onProductTagClick, onProductRetry)
            }
        }
    }

    /**
     * Applies partial updates; RecyclerView can merge several pending notifications for one item,
     * so payloads may hold more than one entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        when {
            payloads.isNotEmpty() -> {
                // Each payload is handled on its own; a payload that does not fit the holder falls
                // to a full bind, so two such payloads cause two full binds.
                payloads.forEach { payload ->
                    when (holder) {
                        is FlashSaleViewHolder2 -> {
                            // From notifyFlashDealChanged: notifyFlashDealChanged(countdown = 30)
                            // arrives as the Int 30 and calls updateCountdown(30). Any other
                            // payload type is ignored for this holder.
                            if (payload is Int) {
                                holder.updateCountdown(payload)
                            } else if (payload is FlashSaleHomeWidget) {
                                holder.updateDeals(payload)
                            }
                        }
                        is BannerViewHolder2 -> if (payload is Boolean) holder.setAutoScroll(payload)
                        is LiveProductSlotViewHolder -> if (payload is LiveWidget) {
                            // A LiveWidget payload rebinds the live slot directly; other payload
                            // types leave it unchanged.
                            holder.bind(payload)
                        }
                        else -> onBindViewHolder(holder, position)
                    }
                }
            }
            else -> onBindViewHolder(holder, position)
        }
    }

    /**
     * Sends a Boolean payload that the payload overload passes to the banner holder's
     * setAutoScroll, so only auto-scrolling changes and the banners are not rebound.
     */
    fun updateHomeBannerState(state: Boolean) {
        val homeBannerIndex = items.indexOfFirst { it.widgetType == "home_banner" }
        notifyItemChanged(homeBannerIndex, state)
    }


    /**
     * True only at the position of the first "loading" item; with none, indexOfFirst gives -1,
     * which never equals a real position.
     */
    fun isLoadingPosition(position: Int): Boolean {
        return position == items.indexOfFirst { it.widgetType == "loading" }
    }

    // True when the widget shares the last widget's type or sits right before the thematic or beauty secrets widget.
    private fun isLastOfGroup(item: HomeWidget, position: Int): Boolean {
        // Any widget whose type equals the last item's type counts as the last of its group;
        // binding only happens for an existing position, so items is non-empty when last() runs
        // here.
        if (item.widgetType == items.last().widgetType) {
            return true
        }
        // With "thematic" at index 5, the widget at position 4 is the last of its group. Without a
        // thematic widget this gives -1 and the check below compares against -2, which no position
        // equals.
        val thematicGroup = items.indexOfFirst { it.widgetType == "thematic" }
        if (position == thematicGroup - 1) {
            return true
        }
        // Same rule for "beauty_secrets": the widget right before the first one ends its group,
        // and a missing one matches nothing.
        val beautySecretsGroup = items.indexOfFirst { it.widgetType == "beauty_secrets" }
        if (position == beautySecretsGroup - 1) {
            return true
        }
        return false
    }

    /**
     * Sorts only the incoming batch; with concat true, the sorted batch is appended after the
     * current items, which are not re-sorted.
     */
    fun setWidgetList(data: List<HomeWidget>, override: Int, concat: Boolean) {
        if (concat) {
            // For example, current sortOrders [1, 5] with incoming [3, 2] give [1, 5, 2, 3], so
            // order holds within each batch, not across batches.
            super.setData(items + data.sortedWith(WidgetSortComparator()))
        } else {
            super.setData(data.sortedWith(WidgetSortComparator()))
        }
    }

    /**
     * Orders widgets by sortOrder ascending; sortedWith is stable, so widgets with equal sortOrder
     * keep their incoming order.
     */
    class WidgetSortComparator : Comparator<HomeWidget> {
        override fun compare(left: HomeWidget, right: HomeWidget): Int {
            // compareValues places a null before any non-null value, so if sortOrder can be null,
            // such widgets sort first.
            return compareValues(left.sortOrder, right.sortOrder)
        }
    }

    /**
     * Counts every widget in items, including a "loading" footer item.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns spanCount as the offset that getPositionOffset reports to BaseGeneralAdapter.
     */
    override fun getPositionOffset(): Int = spanCount
}
