/*
 * onCreate reads the launch extras, wires two horizontal lists, the tab bar and the share button,
 * and registers observers on HomeViewModel's LiveData and on bus events. Only then does it call
 * loadData, which fires every request at once. Each observer receives the activity itself. Within
 * this class, shareUrl, tabSelectionEnabled, aboutText and topBanners change only through their
 * public setters. The fragment currently shown is kept in searchResultFragment; tab selection
 * replaces it, and bus events update it. The activity owns the banner CountDownTimer and cancels
 * it in onDestroy.
 */
package com.selmevan.app.module.category.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selmevan.app.R
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.category.adapter.BannerAdapter
import com.selmevan.app.category.adapter.BrandAdapter
import com.selmevan.app.category.fragment.SearchResultFragment
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.replaceFragment
import com.selmevan.app.databinding.CategoryPageBinding
import com.selmevan.app.home.viewmodel.HomeViewModel
import com.selmevan.app.home.viewmodel.ProductShopViewModel
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.ThematicDisplay
import com.selmevan.app.request.CategoryRequest
import com.selmevan.app.request.CategoryShop
import com.selmevan.app.request.PageType
import com.selmevan.app.request.ProductCategoryArgs
import com.selmevan.app.request.ProductSearchParams
import com.selmevan.app.request.ShopId

/**
 * The category page, or a flagship shop's page when EXTRA_CATEGORY_SHOP_ID is set: the parent
 * category's tabs over one SearchResultFragment, with the shop's banners, brands and about text.
 */
class CategoryActivity : BaseActivity<CategoryPageBinding>() {

    /**
     * Lazy, so the ViewModel is only fetched on first use, which happens in onCreate.
     */
    val homeViewModel: HomeViewModel by lazy { getViewModel(HomeViewModel::class.java) }
    val productShopViewModel: ProductShopViewModel by lazy { getViewModel(ProductShopViewModel::class.java) }

    var topCategories: List<Category> = listOf()
    var allCategories: List<Category> = listOf()
    /**
     * The parent category from EXTRA_CATEGORY_ID, or 0 when the extra is missing. It is also the
     * tab fallback and the parentCategoryId of every fragment.
     */
    var categoryIdOf = 0
    /**
     * A value of 0 means no shop: loadData then skips loadShop and sends a null shop id.
     */
    var shopIdOf = 0
    var subAllFlag = 0
    var shopUrl: String? = null
    /**
     * The fragment on screen. The bus handlers call into it and do nothing while it is null.
     */
    var searchResultFragment: SearchResultFragment? = null
    /**
     * Read by showBannerProgress as the progress maximum, and by the timer as the cap on the
     * scroll position, which is bannerCount - 1.
     */
    var bannerCount = 0
    var bannerTimer: CountDownTimer? = null
    /**
     * Element 1 of getScrolledOffset's result for the fragment's view, or 0 when there is no
     * fragment or view.
     */
    val scrollOffset: Int get() = searchResultFragment?.view?.getScrolledOffset()?.get(1) ?: 0

    /**
     * Holds the EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS params, or defaults. createFragment sets
     * fields on this same object each time rather than on a copy.
     */
    private var productArgs = ProductSearchParams()
    private var allCategoryId = 0
    private var searchByCategory = false
    private var tabSelected = false
    /**
     * False until setTabSelectionEnabled(true) is called; while it is false, tab selections are
     * ignored.
     */
    private var tabSelectionEnabled = false
    /**
     * Stays empty until setShareUrl is called, and the share button does nothing while it is
     * empty.
     */
    private var shareUrl = ""
    private var topBanners: ThematicDisplay? = null
    private var aboutText: String? = null
    val categoryAbout: String? get() = aboutText

    override fun getLayoutId2(): Int = R.layout.activity_category

    override fun getScreenGroupPrefix(): String = "app::category"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        categoryIdOf = intent.getIntExtra("EXTRA_CATEGORY_ID", 0)
        shopIdOf = intent.getIntExtra("EXTRA_CATEGORY_SHOP_ID", 0)
        subAllFlag = intent.getIntExtra("EXTRA_CATEGORY_SUB_ALL", 0)
        searchByCategory = intent.getBooleanExtra("EXTRA_CATEGORY_SEARCH_BY_SUB_SUB_CATEGORY", false)
        shopUrl = intent.getStringExtra("EXTRA_SHOP_URL_KEY")
        // productArgs is replaced only when the extra is present; otherwise the default params
        // stay.
        intent.getParcelableExtra<ProductSearchParams>("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS")?.let { productArgs = it }
        binding.setViewModel(homeViewModel)
        configureToolbar(binding.toolbar, "", true)
        // The title extra is shown first, and setPageTitle may overwrite it later.
        binding.titleText.text = intent.getStringExtra("EXTRA_CATEGORY_TITLE").orEmpty()
        setupViews()
        observeResults()
        subscribeEvents()
        // Runs last, after the views, observers and bus subscriptions that its results feed are in
        // place.
        loadData()
    }

    private fun setupViews() {
        binding.categoryList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // A brand click opens brand.link as a deep link; the banner list below does the same with
        // banner.url.
        binding.categoryList.adapter = BrandAdapter().apply { itemClickListener = { brand, _ -> handleDeepLink(brand.link) } }
        binding.subcategoryList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.subcategoryList.adapter = BannerAdapter().apply { itemClickListener = { banner, _ -> handleDeepLink(banner.url) } }
        binding.actionButton.setOnClickListener { if (shareUrl.isNotEmpty()) shareUri(shareUrl) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are only followed once the category itself has loaded; the first tab is
                // the parent category, the others carry their category id.
                if (tabSelectionEnabled) {
                    // For example, a tab whose contentDescription is "123" loads category 123. A
                    // null or non-numeric description loads categoryIdOf.
                    showFragment(createFragment(tab.contentDescription?.toString()?.toIntOrNull() ?: categoryIdOf))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Reselecting the current tab does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun observeResults() {
        // Every observer's retry re-runs the whole of loadData, not only the request that failed.
        val retry = { loadData() }
        // The error callback ignores its code, field errors and message.
        val onError = { _: Int, _: List<FieldError>?, _: String? -> }
        homeViewModel.productList.observe(this, CategoryInfoObserver(this, { _, _, _ -> }, retry, this))
        homeViewModel.categoryList.observe(this, CategoryTabsObserver(this, onError, retry, this))
        homeViewModel.categoryDetail.observe(this, ShareObserver(this, onError, retry, this))
        homeViewModel.toastMessage.observe(this, UrlKeyObserver(this, onError, retry, this))
        homeViewModel.shopData.observe(this, ShopObserver(this, onError, retry, this))
        homeViewModel.iconMessageResult.observe(this, MessagesObserver(this, onError, retry, this))
    }

    private fun subscribeEvents() {
        // Each subscription goes into disposables and passes through asyncWithDelay before
        // subscribe. Cart and subscription events update the current fragment, if there is one.
        disposables.add(bus.toObservable(CartItem::class.java).asyncWithDelay()
            .subscribe({ searchResultFragment?.updateProductQuantity(it.product, it.qty) }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(CartProductsState::class.java).asyncWithDelay()
            .subscribe({ searchResultFragment?.updateCartProducts(it.shoppingCartProductList, it.outOfCartProductList) }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(SubscribeProductEvent::class.java).asyncWithDelay()
            .subscribe({ searchResultFragment?.setProductQuantity(it.productId, it.isSubscribe) }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(NoticeProductResult::class.java).asyncWithDelay()
            .subscribe(SubscriptionObserver(this), ActivityErrorConsumer(this)))
    }

    private fun loadData() {
        // A shop id of 0 becomes null, so non-shop pages skip loadShop and send no shop id. For
        // example, shopIdOf 42 loads shop 42 and sends 42 with the category requests.
        val shopId = if (shopIdOf != 0) shopIdOf else null
        if (shopId != null) homeViewModel.loadShop(ShopId(shopIdOf))
        // Both arguments carry the same category and shop.
        homeViewModel.loadParentAndCategory(CategoryShop(categoryIdOf, shopId), CategoryShop(categoryIdOf, shopId))
        homeViewModel.loadCategories(CategoryRequest(categoryIdOf, shopId, with_all = true))
        homeViewModel.loadProductCategory(ProductCategoryArgs(categoryIdOf))
        homeViewModel.loadIconMessage(PageType("CATEGORY"))
    }

    fun createFragment(categoryId: Int): Fragment {
        // apply changes productArgs itself. Calling this for ids 5 and then 7 leaves
        // parent_category_id at 7 on that one object.
        val args = productArgs.apply {
            parent_category_id = categoryId
            shop_ids = shopIdOf
        }
        // isCategoryChanged takes the current searchByCategory, so setSearchByCategoryFlag only
        // affects fragments created after it. screenCateId is the tab's id, and parentCategoryId
        // is always the activity's category.
        return SearchResultFragment.newInstance(searchArgs = args, screenCateId = categoryId,
            isCategoryChanged = searchByCategory, parentCategoryId = categoryIdOf, urlKey = shopUrl.orEmpty())
    }

    fun showFragment(fragment: Fragment) {
        // A fragment that is not a SearchResultFragment sets this to null, which makes the bus
        // updates no-ops.
        searchResultFragment = fragment as? SearchResultFragment
        replaceFragment(R.id.category_frame_layout, fragment, false)
    }

    fun setBrandId(id: Int) {
        allCategoryId = id
    }

    fun setSearchByCategoryFlag(flag: Boolean) {
        searchByCategory = flag
    }

    fun setUnusedFlag(flag: Boolean) {
        tabSelected = flag
    }

    fun setTabSelectionEnabled(enabled: Boolean) {
        tabSelectionEnabled = enabled
    }

    fun setShareUrl(url: String) {
        shareUrl = url
    }

    fun applyTopBanners(display: ThematicDisplay?) {
        topBanners = display
    }

    fun setPageTitle(title: String) {
        binding.titleText.text = title
    }

    fun setCategoryAbout(text: String?) {
        aboutText = text
    }

    /**
     * The content layout shows only when expanded is true and the about text is non-empty. For
     * example, expanded with a null about still hides it.
     */
    fun setAboutExpanded(about: String?, expanded: Boolean) {
        binding.contentLayout.visibility = if (expanded && !about.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The maximum is taken from bannerCount at the time of the call, so bannerCount must be set
     * first.
     */
    fun showBannerProgress() {
        binding.progressBar.max = bannerCount
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Shows each banner for ten seconds in turn, and starts over after the last one.
     */
    fun startBannerAutoScroll(duration: Int) {
        bannerTimer = object : CountDownTimer(duration.toLong(), BANNER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Example with a duration of 30000 and 3 banners: the ticks at about 30000, 20000
                // and 10000 remaining give positions 0, 1 and 2, and progress 1, 2 and 3. The
                // position never passes bannerCount - 1.
                val position = ((duration - millisUntilFinished) / BANNER_INTERVAL).toInt().coerceAtMost(bannerCount - 1)
                binding.subcategoryList.smoothScrollToPosition(position)
                binding.progressBar.progress = position + 1
            }

            override fun onFinish() {
                // Restarting the same timer loops the cycle from position 0 until onDestroy
                // cancels it.
                start()
            }
        }.start()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right transition is applied after the default back handling.
        applySlideRightTransition()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no later tick touches the binding's views.
        bannerTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The milliseconds between banner steps, used as the timer's tick interval.
         */
        private const val BANNER_INTERVAL = 10000L
    }
}
