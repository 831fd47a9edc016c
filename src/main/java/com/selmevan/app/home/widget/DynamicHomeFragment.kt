/*
 * Runs the home tab's widget list. onActivityCreated sets the adapter's click callbacks, attaches
 * the adapter and a scroll listener, registers one observer per LiveData of the two view models,
 * and then asks for the widget order. Each observer is given the fragment itself and an error
 * callback, and reaches back through the public accessors to widgetIds, widgetList, displayData,
 * pendingRequests and the adapter. loadWidget maps a widget id to a view-model request and raises
 * pendingRequests. Both the pendingRequests setter and the scroll listener lead to
 * loadMoreIfNeeded, which steps through widgetIds preloadThreshold ids at a time.
 */
package com.selmevan.app.home.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.FragmentDynamicHomeBinding
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.home.adapter.HomeWidgetAdapter
import com.selmevan.app.home.viewmodel2.HomeViewModel
import com.selmevan.app.home.viewmodel2.HomeViewModel2
import com.selmevan.app.model2.ArticleWidget
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.DynamicDisplaySixProduct
import com.selmevan.app.model2.DynamicDisplaySlot
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.ProductWidget
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.PromotionDetail
import com.selmevan.app.model2.PromotionOffer
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.home.ui.activity.BeginnerGuideActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.promotion.ui.activity.PromotionOfferActivity
import com.selmevan.app.request.PageType
import com.selmevan.app.request.PaginationParams
import com.selmevan.app.request.PromotionOfferArgs

/**
 * The home tab: one list of widgets whose order comes from the server (HomeWidget/list, or
 * AppConfig.widgetOrder), or from the dynamic display slots when there are any. Widgets are
 * requested in that order, preloadThreshold at a time. The next batch starts once every request of
 * the last one has answered and the list can't scroll further down. Each widget's observer adds
 * its HomeWidget (sortOrder = index of its id in widgetIds) and hands the data to widgetAdapter.
 */
class DynamicHomeFragment : DataBindingViewHolder<FragmentDynamicHomeBinding>() {

    companion object {
        fun newInstance(): DynamicHomeFragment = DynamicHomeFragment()
    }

    /**
     * Shared with the activity's other header tabs.
     */
    val viewModel by lazy { getInjectViewModel(HomeViewModel::class.java, activity) }
    /**
     * Fetched without the activity argument that viewModel passes. It supplies most of the widget
     * loaders in loadWidget and the floating-banner request in refreshData.
     */
    private val widgetViewModel by lazy { getInjectViewModel(HomeViewModel2::class.java) }

    /**
     * Created eagerly, so setupWidgetClicks can assign its callbacks before the RecyclerView
     * receives it.
     */
    val widgetAdapter = HomeWidgetAdapter()
    /**
     * The load cursor currentLoadCount indexes into this list. Replacing it through setWidgetIds
     * without calling refreshData leaves the cursor at its old position in the new order.
     */
    val widgetIds = mutableListOf<String>()
    /**
     * Only refreshData empties this list. notifyWidgetsChanged always hands the adapter the whole
     * list, starting at 0.
     */
    val widgetList = mutableListOf<HomeWidget>()
    /**
     * Only cleared in this class. getWidgetDataList and getDataList both return this same list.
     * loadWidget's fallback branch checks it to decide whether an unknown id is a slot.
     */
    private val displayData = mutableListOf<DynamicDisplaySixProduct>()
    private var displaySlots: List<DynamicDisplaySlot> = emptyList()
    /**
     * Lazy because getString needs the fragment attached to a context. addLivingJournalFromStatic
     * checks its articles before it shows the journal row.
     */
    private val articleWidget by lazy { ArticleWidget(getString(R.string.article_widget_title)) }
    private var promotionOffer: PromotionOffer? = null
    var bannerList: List<Banner> = emptyList()
    var isFlashSaleTimerRunning = false

    /**
     * currentLoadCount is the index of the next widgetIds entry to request. refreshData resets it
     * to initialLoadCount, which is 0, and each batch moves it forward by up to preloadThreshold.
     * Example: with 12 ids, the batches cover indices 0–4, 5–9 and then 10–11.
     */
    val initialLoadCount = 0
    val preloadThreshold = 5
    var currentLoadCount = 0

    /**
     * Requests whose observer has not answered yet. When the count falls back to 0 the next batch
     * may start.
     */
    var pendingRequests = 0
        set(value) {
            // Only a drop from a positive count to exactly 0 ends a batch. Example: 2 → 1 → 0
            // posts one loadMoreIfNeeded, while setting 0 when the count is already 0 posts none.
            val batchDone = value == 0 && field > 0
            field = value
            // Posted instead of called directly, so the check runs on a later pass of the main
            // loop, after the observer callback that lowered the count has returned.
            if (batchDone) binding.recyclerView.post { loadMoreIfNeeded() }
        }

    // A widget error counts its request as answered; page-level errors change no count.
    private val widgetError: (Any?, Any?, Any?) -> Unit = { _, _, _ -> pendingRequests-- }
    private val pageError: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
    /**
     * Most observers get this as their retry. It restarts the whole page, not just the single
     * widget that failed.
     */
    private val retry: () -> Unit = { refreshData() }

    @JvmName("widgetIdsOf")
    fun getWidgetIds(): List<String> = widgetIds

    /**
     * Fills the existing list instead of replacing it, so anything holding the list reference sees
     * the new ids.
     */
    fun setWidgetIds(ids: List<String>) {
        widgetIds.clear()
        widgetIds.addAll(ids)
    }

    @JvmName("widgetListOf")
    fun getWidgetList() = widgetList

    @JvmName("widgetAdapterOf")
    fun getWidgetAdapter() = widgetAdapter

    @JvmName("pendingRequestsOf")
    fun getPendingRequests() = pendingRequests

    @JvmName("pendingRequestsTo")
    fun setPendingRequests(count: Int) {
        // Assigns through the property setter, so a drop to 0 still schedules loadMoreIfNeeded.
        pendingRequests = count
    }

    /**
     * getWidgetDataList and getDataList return the same mutable list.
     */
    fun getWidgetDataList() = displayData

    fun getDataList() = displayData

    fun getDisplaySlots() = displaySlots

    fun setDisplaySlots(slots: List<DynamicDisplaySlot>) {
        displaySlots = slots
    }

    fun setPromotionOffer(offer: PromotionOffer) {
        promotionOffer = offer
    }

    fun getArticleData() = articleWidget

    override fun getLayoutId(): Int = R.layout.fragment_dynamic_home

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onActivityCreated first touches the lazy view models.
        getFragmentComponent().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel)
        setupWidgetClicks()
        binding.recyclerView.apply {
            adapter = widgetAdapter
            layoutManager = LinearLayoutManager(mContext)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Any scroll, in either direction, triggers the check. loadMoreIfNeeded ignores
                // the call while requests are pending or the list can still scroll down.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = loadMoreIfNeeded()
            })
        }
        // Observers are attached before loadWidgetOrder, so the order's observer is already
        // registered when the request is made.
        observeViewModel()
        // The order arrives in ListPositionObserver, which then calls refreshData.
        viewModel.loadWidgetOrder()
        binding.executePendingBindings()
    }

    /**
     * Each time the base class asks for content, the adapter gets the whole widgetList again.
     */
    override fun bindContent() = notifyWidgetsChanged()

    /**
     * The row holders read these callbacks when they are made, so they are set before the list
     * gets the adapter. Product cards open the product page, links go through the app's deep-link
     * handling.
     */
    private fun setupWidgetClicks() = widgetAdapter.run {
        // The shared handler for every product-card callback with a (Product, View) signature. The
        // view argument is ignored.
        val openProduct: (Product, View) -> Unit = { product, _ -> goToProductDetailPage(product.id, product.url_key) }
        // showMessage is passed the raw link or path string, here and in most of the callbacks
        // below.
        onHeroIconClick = { showMessage(it.link) }
        onHotSaleItemSelect = { goToProductDetailPage(it.id, it.url_key) }
        onHotSaleItemClick = { goToProductDetailPage(it.id, it.url_key) }
        onPromotionClick = { promotion, _ -> openPromotion(promotion) }
        onPromotionRefresh = { slideLeftActivity(Intent(mContext, PromotionOfferActivity::class.java)) }
        onDiscoverBrandClick = openProduct
        onDiscoverBrandSelect = { link, _, _ -> showMessage(link) }
        // An empty or null section_url_key becomes "all". For example, an item with url_key "abc"
        // and no section gives "flashsale/all/abc".
        onFlashSaleClick = { item, _ -> showMessage("flashsale/${if (item.section_url_key.isNullOrEmpty()) "all" else item.section_url_key}/${item.url_key}") }
        onFlashSaleTab = { showMessage("flashsale") }
        onShopInShopMerchant = { shop, _ -> openShop(shop) }
        onShopInShopClick = { shop, _ -> openShop(shop) }
        onPurposeClick = { item, _ -> showMessage(item.landing_url) }
        onPurposeSelect = { link, _ -> showMessage(link) }
        onDiscoverProductClick = { item, _ -> goToProductDetailPage(item.id, item.url_key) }
        onThematicItemClick = openProduct
        onThematicLoaded = {
            slideLeftActivity(Intent(mContext, CategoryActivity::class.java)
                .putExtra("EXTRA_CATEGORY_ID", it.id).putExtra("EXTRA_CATEGORY_URL_KEY", it.url_key))
        }
        onZmileClubClick = { item, _ -> showMessage(item.landing_url) }
        // Every article URL ends with webview=android. The tag name is Uri-encoded because it goes
        // into the query string, so the tag "A B" becomes "?tag=A%20B".
        onArticleClick = { article, _ -> openArticle(WebUrlConfig.getArticleUrl() + "/" + article.url_key + "?webview=android") }
        onArticleShare = { tag, _ -> openArticle(WebUrlConfig.getArticleUrl() + "?tag=" + Uri.encode(tag.name) + "&webview=android") }
        onArticleRefresh = { openArticle(WebUrlConfig.getArticleUrl() + "?webview=android") }
        onBeautySecretClick = openProduct
        onBeautyTabSelect = { showMessage(it?.landing_url) }
        onBeautyProductClick = { showMessage(it.promotion_link) }
        onMiniThematicClick = { showMessage(it) }
        onMiniThematicItem = openProduct
        onHomeBannerClick = { banner, _ -> showMessage(banner.link) }
        // The index wraps with modulo, so index 5 over 3 banners opens banners[2].
        onHomeBannerSlide = { banners, index, _ -> showMessage(banners[index % banners.size].link) }
        // The host activity must be a MainActivity for this cast to succeed.
        onPromotionRetry = { (activity as MainActivity).openSearch() }
        onBeginnersRetry = { slideLeftActivity(Intent(mContext, BeginnerGuideActivity::class.java)) }
        onSuperMondayClick = { _, item -> showMessage(item.link) }
        onSuperMondayProductClick = { _, item -> showMessage(item.link) }
        onHealthAndBeautyClick = openProduct
        onHealthAndBeautyProductClick = { showMessage(it?.landing_url) }
        onHealthAndBeautyTabSelect = { showMessage(it.promotion_link) }
        onOneDayDealClick = { showMessage(it) }
        onOneDayDealItem = openProduct
        onProductItemClick = openProduct
        onProductTagClick = { showMessage(it) }
        onLiveDealSelect = { showMessage(it.link) }
        onLiveDealItem = openProduct
    }

    // Types "JP" and "ZMILECLUB" are web pages; the others open their promotion page.
    private fun openPromotion(promotion: PromotionDetail) {
        if (promotion.type != "JP" && promotion.type != "ZMILECLUB") {
            slideLeftActivity(Intent(mContext, PromotionActivity::class.java)
                .putExtra("EXTRA_PROMOTION_SN", promotion.sn).putExtra("EXTRA_PROMOTION_TITLE", promotion.label))
        } else {
            // A web-type promotion without a url_key opens nothing.
            promotion.url_key?.let {
                slideLeftActivity(Intent(mContext, WebViewActivity::class.java).putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", "")
                    .putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.promotionStaticUrl + "/" + it + "?webview=android"))
            }
        }
    }

    private fun openShop(shop: ShopInShop) {
        slideLeftActivity(Intent(mContext, CategoryActivity::class.java)
            .putExtra("EXTRA_CATEGORY_SHOP_ID", shop.id).putExtra("EXTRA_SHOP_URL_KEY", shop.url_key)
            .putExtra("EXTRA_CATEGORY_TITLE", shop.name).putExtra("EXTRA_CATEGORY_ID", shop.category_id))
    }

    private fun openArticle(url: String) {
        slideLeftActivity(Intent(mContext, WebViewActivity::class.java).putExtra("EXTRA_WEB_VIEW_URL", url)
            .putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.article_widget_title)))
    }

    // The home banner scrolls by itself only while the page is in front.
    override fun onResume() {
        super.onResume()
        binding.recyclerView.post(ShowLoadingRunnable(binding.recyclerView))
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.post(HideLoadingRunnable(binding.recyclerView))
    }

    fun scrollToTop() {
        // The binding check lets this be called when no view exists; the call then does nothing.
        if (isBindingInitialized()) binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Starts the page over with the current widgetIds. Dynamic display slots are asked for unless
     * an empty slot list has already been answered; then the widgets load in widgetIds order.
     */
    fun refreshData() {
        // Collected widgets and slot data are dropped and the cursor rewinds, so the next
        // loadWidgetsUpTo starts again at widgetIds[0].
        widgetList.clear()
        displayData.clear()
        currentLoadCount = initialLoadCount
        widgetViewModel.loadPromotionBanner()
        // Only an explicit false takes the direct path, where the page type is set, the view model
        // refreshes and the first preloadThreshold widgets are requested at once. A null value is
        // not equal to false, so it goes to loadDisplaySlots.
        if (viewModel.hasLoadedHomeData.value == false) {
            viewModel.setPageType(PageType("HOME"))
            viewModel.refresh()
            loadWidgetsUpTo(preloadThreshold)
        } else {
            // No widget is requested on this path; this method only asks for the slots.
            viewModel.loadDisplaySlots()
        }
    }

    /**
     * Requests the widgets from currentLoadCount up to limit (exclusive), then shows the list.
     */
    fun loadWidgetsUpTo(limit: Int = currentLoadCount) {
        // Stops at limit or at the end of widgetIds, whichever comes first, and the cursor moves
        // on before each loadWidget call. Example: with cursor 3, limit 8 and 6 ids, ids 3, 4 and
        // 5 are requested and the cursor ends at 6. With the default limit nothing is requested.
        while (currentLoadCount < limit && currentLoadCount < widgetIds.size) loadWidget(widgetIds[currentLoadCount++])
        // Runs even when no request was made, so the list shows whatever data has already arrived.
        notifyWidgetsChanged()
    }

    fun notifyWidgetsChanged() = widgetAdapter.setWidgetList(widgetList, 0, false)

    /**
     * A widget that was already shown (exists) refreshes its own row, so only a new one resets the
     * list.
     */
    fun updateWidgetListFromStatic(position: Int = -1, exists: Boolean = false) {
        // A position below 0, which is the default, also resets the list. A call with no arguments
        // therefore always refreshes the whole list.
        if (!exists || position < 0) notifyWidgetsChanged()
    }

    /**
     * Shows the living journal once both its articles and its tags have been stored.
     */
    fun addLivingJournalFromStatic() {
        val id = "selmevan_living_journal"
        // Returns early if the journal is not in this page's order or no articles have arrived. A
        // null articles list counts as empty.
        if (id !in widgetIds || articleWidget.articles.isNullOrEmpty()) return
        // The firstOrNull check stops a second call from adding a duplicate row. The new row's
        // first argument is the id's index in widgetIds.
        widgetList.firstOrNull { it.widgetType == id } ?: widgetList.add(HomeWidget(widgetIds.indexOf(id), id, id = id, title = articleWidget.title))
        widgetAdapter.articleInfo = articleWidget
        notifyWidgetsChanged()
    }

    private fun loadMoreIfNeeded() {
        // All three conditions must hold: nothing from the current batch is outstanding, ids
        // remain to be requested, and the list is at its bottom. Example: with 12 ids, the cursor
        // at 10, nothing pending and the list at the bottom, indices 10 and 11 are requested.
        if (pendingRequests == 0 && currentLoadCount < widgetIds.size && !binding.recyclerView.canScrollVertically(1)) {
            loadWidgetsUpTo(currentLoadCount + preloadThreshold)
        }
    }

    /**
     * The search bar's announcements and the live deal are not counted: their observers don't
     * count down. The living journal is two requests.
     */
    private fun loadWidget(id: String) {
        // search_bar and live_deal return before the count goes up. The journal adds one in this
        // first when, and the shared increment adds a second, one for each of its two loader
        // calls.
        when (id) {
            "search_bar" -> return viewModel.loadAnnouncements()
            "live_deal" -> return viewModel.loadLiveDeal()
            "selmevan_living_journal" -> pendingRequests++
        }
        pendingRequests++
        when (id) {
            "home_banner" -> widgetViewModel.loadBanners()
            "hero_icons" -> viewModel.loadHeroIcons()
            "flash_deal" -> widgetViewModel.loadFlashSale()
            "promotions" -> widgetViewModel.loadPromotionItems(PromotionOfferArgs("all", 1, 12))
            "discover_brand" -> widgetViewModel.loadFeaturedDiscoverDetail()
            "treasure_land_discover_brand" -> widgetViewModel.loadFeaturedDiscoverItem()
            "discover_product" -> widgetViewModel.loadFeaturedDiscoverList()
            "treasure_land_discover_product" -> viewModel.loadTreasureLandProducts()
            "thematic" -> widgetViewModel.loadThematic()
            "flagship_store", "merchant_delivery_shop" -> viewModel.loadShops()
            "beginners_guide" -> viewModel.loadBeginnersGuide()
            "worldwide_shipping" -> widgetViewModel.loadPurpose()
            "zmile_club" -> widgetViewModel.loadMembership()
            "selmevan_living_journal" -> {
                widgetViewModel.loadArticle(PaginationParams(0, 10))
                widgetViewModel.loadArticleList()
            }
            "beauty_secrets" -> viewModel.loadBeautySecrets()
            "health_and_beauty" -> viewModel.loadHealthAndBeauty()
            "super_monday" -> viewModel.loadSuperMonday()
            "one_day_deal" -> viewModel.loadOneDayDeal()
            "product_new_arrivals" -> widgetViewModel.loadWidgetHeader()
            "recommender_user_product" -> widgetViewModel.loadWidgetExtra()
            "buy_again" -> widgetViewModel.loadWidgetFeed()
            "trending" -> widgetViewModel.loadWidgetList()
            "24_hours_deals" -> widgetViewModel.loadPromotionData()
            // A slot id of a "6products" or "MinithematicProducts" slot; any other id has no loader.
            else -> if (displayData.any { it.widgetId == id }) viewModel.loadSlotProducts(id) else pendingRequests--
        }
    }

    @Suppress("UNCHECKED_CAST", "LongMethod")
    private fun observeViewModel() {
        // The host must be a BaseActivity. Every observer receives it along with the fragment.
        val host = activity as BaseActivity<*>
        // The view's lifecycle owner ties each observer to the fragment's view, so the observers
        // stop when the view is destroyed.
        val owner = viewLifecycleOwner
        // The order observer's retry only repeats loadWidgetOrder, not the whole page.
        viewModel.widgetOrder.observe(owner, ListPositionObserver(host, pageError, { viewModel.loadWidgetOrder() }, this))
        viewModel.displaySlots.observe(owner, HomeDataObserver(host, pageError, retry, this))
        // Slot products were counted in loadWidget's fallback branch, so their errors count down
        // through widgetError.
        viewModel.slotProducts.observe(owner, WidgetListObserver(host, widgetError, retry, this))
        // iconMessage, announcements and liveDeal get pageError. None of them is counted in
        // loadWidget, so their errors must not lower pendingRequests.
        viewModel.iconMessage.observe(owner, MessagesObserver(host, pageError, retry, this))
        viewModel.announcements.observe(owner, ProductListObserver(host, pageError, retry, this))
        viewModel.liveDeal.observe(owner, LiveDealObserver(host, pageError, retry, this))
        viewModel.heroIcons.observe(owner, HeroIconsObserver(host, widgetError, retry, this))
        viewModel.treasureLandProducts.observe(owner, TreasureLandProductObserver(host, widgetError, retry, this))
        viewModel.shops.observe(owner, FlagshipStoreObserver(host, widgetError, retry, this))
        viewModel.beginnersGuide.observe(owner, BeginnersGuideObserver(host, widgetError, retry, this))
        viewModel.beautySecrets.observe(owner, BeautySecretsObserver(host, widgetError, retry, this))
        viewModel.healthAndBeauty.observe(owner, HealthBeautyObserver(host, widgetError, retry, this))
        viewModel.superMonday.observe(owner, SuperMondayObserver(host, widgetError, retry, this))
        viewModel.oneDayDeal.observe(owner, OneDayDealObserver(host, widgetError, retry, this))
        widgetViewModel.getBannerLiveData().observe(owner, HomeBannerObserver(host, widgetError, retry, this))
        widgetViewModel.getFlashSaleLiveData().observe(owner, FlashDealObserver(host, widgetError, retry, this))
        widgetViewModel.getPromotionListLiveData().observe(owner, PromotionsObserver(host, widgetError, retry, this))
        widgetViewModel.getFeaturedDiscoverLiveData().observe(owner, DiscoverBrandObserver(host, widgetError, retry, this))
        widgetViewModel.getFeaturedDiscoverDetailLiveData().observe(owner, TreasureLandBrandObserver(host, widgetError, retry, this))
        widgetViewModel.getFeaturedDiscoverListLiveData().observe(owner, DiscoverProductObserver(host, widgetError, retry, this))
        widgetViewModel.getThematicLiveData().observe(owner, ThematicObserver(host, widgetError, retry, this))
        widgetViewModel.getPurposeLiveData().observe(owner, WorldwideShippingObserver(host, widgetError, retry, this))
        widgetViewModel.getMembershipLiveData().observe(owner, ZmileClubWidgetObserver(host, widgetError, retry, this))
        widgetViewModel.getArticleLiveData().observe(owner, ArticlesObserver(host, widgetError, retry, this))
        widgetViewModel.getArticleListLiveData().observe(owner, ArticleTagsObserver(host, widgetError, retry, this))
        (widgetViewModel.getWidgetExtraLiveData() as LiveData<ApiResult<ProductWidget?>?>).observe(owner, NewArrivalsObserver(host, widgetError, retry, this))
        widgetViewModel.getWidgetDataLiveData().observe(owner, RecommenderProductObserver(host, widgetError, retry, this))
        widgetViewModel.getWidgetFeedLiveData().observe(owner, BuyAgainObserver(host, widgetError, retry, this))
        widgetViewModel.getWidgetListLiveData().observe(owner, TrendingWidgetObserver(host, widgetError, retry, this))
        widgetViewModel.getPromotionLiveData().observe(owner, TwentyFourHoursDealsObserver(host, widgetError, retry, this))
        // The floating banner is requested by refreshData, not by loadWidget, so its observer gets
        // pageError.
        widgetViewModel.getPromotionBannerLiveData().observe(owner, FloatingBannerObserver(host, pageError, retry, this))
    }
}
