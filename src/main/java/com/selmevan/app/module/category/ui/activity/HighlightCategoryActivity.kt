/*
 * Runs one highlight category screen whose type (health-and-beauty, beauty-secrets or
 * worldwide-shopping) comes from an intent extra, loads that type's data, renders it in a single
 * RecyclerView and handles taps on its banners, articles, brands and products. onCreate must call
 * initData before loadCategoryData, because initData sets highlightType and loadCategoryData
 * chooses its requests from it. Results come back through LiveData to the nested observer classes,
 * which write into the activity's binding, adapter and fields through their host reference. Cart,
 * loading, shipping and subscription events arrive from the app bus in bindSubscriptions. Clicks
 * and banner impressions go to AnalyticsTracker with the screen name and the current vertical
 * scroll offset.
 */
package com.selmevan.app.module.category.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.live.sdk.player.logic.FloatManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.analytics.hit.GenericImpressionHit
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.handleEcImpression
import com.selmevan.app.common.increment
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.databinding.HomeBinding
import com.selmevan.app.category.adapter.HomeCategoryAdapter
import com.selmevan.app.home.viewmodel.HomeViewModel2
import com.selmevan.app.home.viewmodel2.HomeViewModel
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ArticleWidget
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.HomeCategoryWidget
import com.selmevan.app.model2.HomeFloatingBanner
import com.selmevan.app.model2.IconMessage
import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.cart.IconMessageState
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.SubscribeProductNotice
import com.selmevan.app.model.HighlightCategoryWidgetSort
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.GroupAction
import com.selmevan.app.request.PageType
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.util.ViewHelper
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * The nested observer classes are not inner classes, so each receives the activity as host and
 * writes its private fields such as categoryTitle, items and categoryAdapter through that
 * reference.
 */
class HighlightCategoryActivity : BaseActivity<HomeBinding>() {

    private val emptyArticleWidget = ArticleWidget()

    /**
     * Filled by activityComponent.inject in onCreate, which runs before initData calls
     * updateCartBadge; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    /**
     * Shared by CategoryListObserver and the sections observer; each setData call replaces all
     * rows, so whichever source emits last decides what the list shows.
     */
    private var categoryAdapter = HomeCategoryAdapter()
    private var categoryTitle: String? = null
    /**
     * Written only by CategoryListObserver, with one row per loaded category.
     */
    private var items: List<HighlightCategoryWidgetSort> = mutableListOf()
    /**
     * Set to true by a CartItem event and set to the loading flag by a LoadingState event; while
     * it is true, a tap on layoutContainer does not open the cart.
     */
    private var isTouchInterceptEnabled = false
    /**
     * Bound to the main looper, so floatingBannerChecker always touches views on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())


    // Shows the floating banner once the live player is no longer floating, checking every second
    private val floatingBannerChecker = object : Runnable {
        override fun run() {
            // While the player floats, the runnable hides the banner and posts itself again after
            // 1000 ms; once the player stops floating it shows the banner and stops reposting, and
            // onPause removes any pending run.
            if (!FloatManager.sIsFloating) {
                binding.floatingBanner.visibility = View.VISIBLE
                binding.floatingBanner.updateVisibility()
            } else {
                binding.floatingBanner.visibility = View.GONE
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Stamps the hit with the last touched screen point, then sends it with the screen name and
     * the vertical scroll offset, which is element 1 of getScrolledOffset.
     */
    fun trackHit(hitObj: GenericClickHit) {
        hitObj.coordinate = this.exactTouchedPointOnScreenInStr
        AnalyticsTracker.fireGenericClick(hitObj, generateScreenName(), binding.recyclerView.getScrolledOffset()[1])
    }

    /**
     * Watches beautySecretsData. On success it stores the widget's info title and hands the whole
     * widget to the layout binding; a success with null data changes nothing. ERROR results go to
     * handleError with this observer's callbacks, and every other status goes to reportError.
     */
    class CategoryInfoObserver(
        private val activity: BaseActivity<*>,
        private val onError: ((errorCode: Int, errors: List<FieldError>?, errorMessage: String?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val host: HighlightCategoryActivity
    ) : Observer<ApiResult<HomeCategoryWidget>> {

        override fun onChanged(result: ApiResult<HomeCategoryWidget>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { data ->
                        host.categoryTitle = data.info?.title

                        host.binding.setHomeData(data)
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Same handling as CategoryInfoObserver, but observeViewModels attaches it to
     * worldwideShoppingData.
     */
    class CategoryDataObserver(
        private val activity: BaseActivity<*>,
        private val onError: ((errorCode: Int, errors: List<FieldError>?, errorMessage: String?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val host: HighlightCategoryActivity
    ) : Observer<ApiResult<HomeCategoryWidget>> {

        override fun onChanged(result: ApiResult<HomeCategoryWidget>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { data ->
                        host.categoryTitle = data.info?.title

                        host.binding.setHomeData(data)
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    class CategoryListObserver(
        private val activity: BaseActivity<*>,
        private val onError: ((errorCode: Int, errors: List<FieldError>?, errorMessage: String?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val host: HighlightCategoryActivity
    ) : Observer<ApiResult<List<Category>>> {

        /**
         * Does nothing on success when the list is null. Otherwise it first rebinds the header
         * widget from the current beautySecretsData value, then replaces the adapter rows, enables
         * back press and resets impression tracking.
         */
        override fun onChanged(result: ApiResult<List<Category>>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    if (result.data != null) {
                        // Reads the widget's current value rather than waiting for it, so if the
                        // widget has not arrived yet no header is bound here; the sections
                        // observer binds it again later.
                        host.categoryViewModel.beautySecretsData.value?.data?.let { widget ->
                            host.categoryAdapter.bindCategoryWidget(
                                widget, when (host.highlightType) {
                                    "health-and-beauty" -> "HEALTH-AND-BEAUTY"
                                    "beauty-secrets" -> "BEAUTY-SECRETS"
                                    "worldwide-shopping" -> "worldwide-shopping"
                                    else -> ""
                                }
                            )
                        }
                        // The rows shown are the loaded categories, one row each.
                        host.items = result.data.map { HighlightCategoryWidgetSort(0, "categories", it) }
                        // Example: three categories become three HighlightCategoryWidgetSort rows,
                        // each built with 0 and "categories", and they replace any rows set
                        // earlier.
                        host.categoryAdapter.setData(host.items)
                        // initData turns back press off, and it stays off until a data observer
                        // turns it on again here.
                        host.isBackPressEnabled = true
                        host.refreshVisibleAdapters()
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> {
                    activity.reportError(result?.error!!)
                }
            }
        }
    }

    class CategoryMessageObserver(
        private val activity: BaseActivity<*>,
        private val onError: ((errorCode: Int, errors: List<FieldError>?, errorMessage: String?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val host: HighlightCategoryActivity
    ) : Observer<ApiResult<IconMessage>> {

        override fun onChanged(result: ApiResult<IconMessage>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { data ->
                        host.binding.iconMessage.bindIconMessage(data)
                        // Passes whether the message has any entries to setLoading, so an empty or
                        // null message list gives false.
                        host.binding.setLoading(!data.messages.isNullOrEmpty())
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    class FloatingBannerObserver(
        private val activity: BaseActivity<*>,
        private val onError: ((errorCode: Int, errors: List<FieldError>?, errorMessage: String?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val host: HighlightCategoryActivity
    ) : Observer<ApiResult<HomeFloatingBanner>> {
        /**
         * Only a banner of type "live" is bound; other types are ignored. Before binding, it sets
         * an animation listener that sends a floating_banner impression for each animated item,
         * using an empty value when the item has no name.
         */
        override fun onChanged(result: ApiResult<HomeFloatingBanner>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { data ->
                        if (data.type == "live") {
                            with(host) {
                                binding.floatingBanner.mAnimationListener = { item ->
                                    AnalyticsTracker.fireGenericImpression(
                                        GenericImpressionHit(
                                            type = "floating_banner",
                                            loc = "banner",
                                            value = item.name ?: "",
                                            id = item.id,
                                            href = ViewHelper.buildPath(item.landing_url)
                                        ),
                                        generateScreenName(),
                                        binding.recyclerView.getScrolledOffset()[1]
                                    )
                                }
                                binding.floatingBanner.bindBanner(binding.recyclerView, data)
                                // A banner bound while the player floats starts hidden;
                                // floatingBannerChecker, started from onResume, shows it once the
                                // player stops floating.
                                if (FloatManager.sIsFloating) {
                                    binding.floatingBanner.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    /**
     * The generic argument is cast to NoticeProductResult without a check; bindSubscriptions
     * attaches this observer only to the NoticeProductResult stream, so the cast matches there. In
     * each branch the first matching case wins: success, then an error message when one is
     * present, then the exception.
     */
    class SubscribeNoticeObserver<T>(private val host: HighlightCategoryActivity) : Consumer<T> {
        override fun accept(t: T) {
            val subscribeResultEvent = t as NoticeProductResult
            if (subscribeResultEvent.isSubscribe) {
                when {
                    subscribeResultEvent.status -> {
                        host.showSnackBarMessage(
                            host.getString(R.string.product_detail_subscribed_notice)
                            , actionName = host.getString(R.string.snack_bar_action_close)
                        )
                    }
                    subscribeResultEvent.errorMessage != "" -> {
                        host.showSnackBarMessage(
                            subscribeResultEvent.errorMessage,
                            actionName = host.getString(R.string.snack_bar_action_close)
                        )
                    }
                    subscribeResultEvent.exception != null -> {
                        // Runs only when status is false and there is no error message to show.
                        host.handleError(subscribeResultEvent.exception!!, false)
                    }
                }
            } else {
                when {
                    subscribeResultEvent.status -> {
                        // On a successful cancel, the snackbar's resume action sends the opposite
                        // of isSubscribe, which is false in this branch, so it asks
                        // updateSubscription to subscribe the same product again.
                        host.showSnackBarMessage(
                            host.getString(R.string.product_detail_cancelled_notice)
                            , actionName = host.getString(R.string.snack_bar_action_resume_notice)
                            , onAction = {
                                host.productActionsHelper.updateSubscription(
                                    SubscribeProductEvent(
                                        subscribeResultEvent.productId,
                                        !subscribeResultEvent.isSubscribe
                                    )
                                )
                            })
                    }
                    // The unsubscribe branch has no error-message case: a failed cancel without an
                    // exception shows nothing.
                    subscribeResultEvent.exception != null -> {
                        host.handleError(subscribeResultEvent.exception!!, false)
                    }
                }
            }
        }
    }

    override fun getLayoutId2(): Int = R.layout.activity_highlight_category

    override fun getScreenGroupPrefix(): String {
        // Falls back to an empty prefix when the launching intent did not supply a tracking URL.
        return intent.getStringExtra("EXTRA_DATA_TRACKING_URL_KEY") ?: ""
    }

    override fun onQueueDismissed() {
        // Marks the view model as loaded once the queue is dismissed; initData starts it as false.
        categoryViewModel.loaded.value = true
    }

    /**
     * Both view models are created on first use, and initData touches categoryViewModel first
     * through setHomeViewState.
     */
    private val categoryViewModel by lazy { getViewModel(HomeViewModel2::class.java) }
    private val bannerViewModel by lazy { getViewModel(HomeViewModel::class.java) }
    /**
     * Resets the loaded and loading flags and reads the highlight type. If the extra is missing,
     * highlightType stays empty and loadCategoryData then requests only the hero icon.
     */
    fun initData() {
        binding.setHomeViewState(categoryViewModel)
        updateCartBadge()
        categoryViewModel.loaded.value = false
        categoryViewModel.loading.value = false
        intent.getStringExtra("EXTRA_HIGHLIGHT_CATEGORY_TYPE")?.let {
            highlightType = it
        }
        isBackPressEnabled = false
    }

    /**
     * Property initializers run at construction, before onCreate, so the default is already set
     * when initData may overwrite it.
     */
    private var highlightType = ""

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right transition is applied after super.onBackPressed has started finishing
        // the activity.
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because initData reads mCurrentShoppingCart through
        // updateCartBadge.
        activityComponent.inject(this)

        initData()
        setupViews()
        bindSubscriptions()
        // Requests are sent before the observers are attached; LiveData hands the latest value to
        // an observer when it attaches, so results that arrive early are not lost.
        loadCategoryData()
        observeViewModels()

        // Applies pending data-binding changes now rather than waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        // The cart may have changed on another screen, so the badge is read again on every resume.
        updateCartBadge()
        refreshVisibleAdapters()

        // The checker is only started when the player floats; otherwise the banner's visibility is
        // left as it is.
        if (FloatManager.sIsFloating) {
            handler.post(floatingBannerChecker)
        }
    }

    override fun onPause() {
        // Removing the callback first stops the one-second polling from running while the screen
        // is paused.
        handler.removeCallbacks(floatingBannerChecker)
        super.onPause()
    }

    override fun onStop() {
        // Sends the pending e-commerce impressions with a true flag, then clears the adapter's
        // tracked state so that a later start counts impressions again.
        binding.recyclerView.handleEcImpression(true)
        categoryAdapter.clearTracked()
        super.onStop()
    }

    private fun openWebView(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        // The flag is appended with '&', so the caller's URL is expected to already have a query
        // string.
        intent.putExtra("EXTRA_WEB_VIEW_URL", "$url&webview=android")
        intent.putExtra(
            "EXTRA_WEB_VIEW_TOOLBAR_TITLE",
            when (highlightType) {
                "beauty-secrets" -> getString(R.string.article_beauty_tips_title)
                "health-and-beauty" -> getString(R.string.article_health_tips_title)
                else -> getString(R.string.article_widget_title)
            }
        )
        startSlideLeftActivity(intent)
    }

    private fun loadCategoryData() {
        // Health-and-beauty and beauty-secrets also load the beginners guide; worldwide-shopping
        // loads only its own data. An unknown type loads nothing here, and the hero icon request
        // below is sent for every type. The network retry button calls this method again.
        when (highlightType) {
            "worldwide-shopping" -> categoryViewModel.loadWorldwideShopping()
            "health-and-beauty" -> {
                categoryViewModel.loadHealthAndBeauty()
                bannerViewModel.loadBeginnersGuide()
            }
            "beauty-secrets" -> {
                categoryViewModel.loadBeautySecrets()
                bannerViewModel.loadBeginnersGuide()
            }
        }
        categoryViewModel.loadHeroIcon(PageType("CATEGORY"))
    }


    private fun observeViewModels() {
        categoryViewModel.worldwideShoppingData.observe(this, CategoryDataObserver(this, host = this))
        categoryViewModel.beautySecretsData.observe(this, CategoryInfoObserver(this, host = this))
        // CategoryListObserver and the sections observer below both call setData on the same
        // adapter.
        categoryViewModel.categoriesData.observe(this, CategoryListObserver(this, host = this))

        categoryViewModel.sections.observe(this) {
            it?.let {
                // The header widget is read from beautySecretsData's current value, as
                // CategoryListObserver does, and is bound only when it is present.
                val data = categoryViewModel.beautySecretsData.value?.data

                data?.let { widget ->
                    categoryAdapter.bindCategoryWidget(
                        widget, when (highlightType) {
                            "health-and-beauty" -> "HEALTH-AND-BEAUTY"
                            "beauty-secrets" -> "BEAUTY-SECRETS"
                            "worldwide-shopping" -> "worldwide-shopping"
                            else -> ""
                        }
                    )
                }
                // Takes the first section whose type is "articles" and casts its data safely; when
                // there is no such section, or its data is not an ArticleWidget, no title is set.
                val articles = it.find { item -> item.type == "articles" }?.data as? ArticleWidget
                // The title is changed on the object held in the section list itself, so the
                // adapter sees it when setData runs below. Worldwide-shopping gets a null title.
                articles?.title = when (highlightType) {
                    "health-and-beauty" -> getString(R.string.article_health_tips_title)
                    "beauty-secrets" -> getString(R.string.article_beauty_tips_title)
                    else -> null
                }
                categoryAdapter.setData(it)
                isBackPressEnabled = true
                refreshVisibleAdapters()
            }
        }
        // The error callback hides the loading state; handleError still receives the error.
        categoryViewModel.detailData.observe(this, CategoryMessageObserver(this, { _, _, _ ->
            binding.setLoading(false)
        }, host = this))

        // This HomeViewModel2 is the class in the viewmodel2 package, not the one behind
        // categoryViewModel. For error code 20001 the error callback hides the floating banner;
        // other codes change nothing here.
        getViewModel(com.selmevan.app.home.viewmodel2.HomeViewModel2::class.java).getPromotionBannerLiveData().observe(this, FloatingBannerObserver(this, { code, _, _ ->
            if (code == 20001) binding.floatingBanner.visibility = View.GONE
        }, host = this))
    }

    private fun setupViews() {

        // The toolbar title is left empty and shows a back arrow.
        configureToolbar(
            toolbar = binding.toolbar,
            title = "",
            returnBack = true
        )

        this.initSnackBarManager(binding.layoutRelative, binding.iconMessage)

        var actionBarSize = 12.dpToPx()
        val typedValue = TypedValue()
        if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(
                typedValue.data, resources.displayMetrics
            )
        }

        binding.recyclerView.apply {
            // The listener fires for any scroll change in the view tree, but only refreshes
            // tracking while the RecyclerView itself is moving.
            viewTreeObserver.addOnScrollChangedListener {
                if (binding.recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    // Scrolled
                    refreshVisibleAdapters()
                }
            }
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(this@HighlightCategoryActivity.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(TopSpaceDecoration(this@HighlightCategoryActivity.context, 16))
            // With no item animator, setData and item changes redraw rows without animations.
            itemAnimator = null
        }

        // Category
        categoryAdapter.onHighlightCategoryClick = { category, _ ->
            handleDeepLink(category.landing_url)
        }

        // Both the category tap and the category item tap open the category's landing URL, as does
        // onHighlightCategoryClick above.
        categoryAdapter.onHighlightCategoryItemClick = { category, _ ->
            handleDeepLink(category.landing_url)
        }

        // Product taps and category-product taps both open the product detail page by productId
        // and url_key.
        categoryAdapter.onProductClick = { product, _ ->
            goToProductDetailPage(product.productId, product.url_key)
        }

        categoryAdapter.onCategoryClick = { product, _ ->
            goToProductDetailPage(product.productId, product.url_key)
        }

        // A null selection is ignored.
        categoryAdapter.onCategorySelected = {
            it?.let { category ->
                handleDeepLink(category.landing_url)
            }
        }
        // The rank comes from the banner's position in the current widget's sub_banners, passed
        // through increment; when the widget has not loaded, increment receives null.
        categoryAdapter.onSubBannerClick = { banner, _ ->
            trackHit(
                GenericClickHit(
                    type = "slot",
                    grp = highlightType + "-sub_banner",
                    loc = "banner",
                    value = banner.promotion_sn ?: "",
                    href = ViewHelper.buildPath(banner.link),
                    rank = (categoryViewModel.beautySecretsData.value?.data?.sub_banners?.indexOf(banner)).increment()
                )
            )
            if (!banner.link.isNullOrEmpty()) {
                // The click is tracked even when the link is empty, but navigation happens only
                // when there is a link.
                handleDeepLink(banner.link)
            }
        }

        // Articles
        categoryAdapter.onArticleClick = { article, _ ->
            trackHit(
                GenericClickHit(
                    type = "slot",
                    grp = if ("beauty-secrets" == highlightType) "beauty_tips" else "health_tips",
                    loc = "slot",
                    value = article.title,
                    id = article.id,
                    href = ViewHelper.buildPath("${WebUrlConfig.getArticleUrl()}/${article.url_key}"),
                    rank = (categoryViewModel.articles.value?.indexOf(article)).increment()
                )
            )
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_URL", "${WebUrlConfig.getArticleUrl()}/${article.url_key}?webview=android")
            intent.putExtra(
                "EXTRA_WEB_VIEW_TOOLBAR_TITLE",
                when (highlightType) {
                    "beauty-secrets" -> getString(R.string.article_beauty_tips_title)
                    "health-and-beauty" -> getString(R.string.article_health_tips_title)
                    else -> getString(R.string.article_widget_title)
                }
            )
            startSlideLeftActivity(intent)
        }

        // Any type other than beauty-secrets, worldwide-shopping included, gets the health tips
        // URL and the health_tips group.
        categoryAdapter.onArticleMoreClick = {
            val url =
                if (highlightType == "beauty-secrets") WebUrlConfig.beautyTipsUrl
                else WebUrlConfig.healthTipsUrl
            trackHit(
                GenericClickHit(
                    type = "slot",
                    grp = if ("beauty-secrets" == highlightType) "beauty_tips" else "health_tips",
                    loc = "button",
                    href = ViewHelper.buildPath(url)
                )
            )
            openWebView(url)
        }

        // The rank comes from the brand's position in the hotBrands list, passed through
        // increment.
        categoryAdapter.onHotBrandClick = { hotBrand, _ ->
            trackHit(
                GenericClickHit(
                    type = "slot",
                    grp = "hot_brand",
                    loc = "slot",
                    value = hotBrand.name,
                    id = hotBrand.brand_id,
                    href = ViewHelper.buildPath(hotBrand.url),
                    rank = (categoryViewModel.hotBrands.value?.indexOf(hotBrand)).increment()
                )
            )
            handleDeepLink(hotBrand.url)
        }

        categoryAdapter.onTopBannerClick = { banner, _ ->
            banner?.let {
                // A null banner is neither tracked nor opened.
                trackHit(
                    GenericClickHit(
                        type = "slot",
                        grp = highlightType + "-top_banner",
                        loc = "banner",
                        value = banner.promotion_sn ?: "",
                        href = ViewHelper.buildPath(banner.link),
                        rank = (categoryViewModel.beautySecretsData.value?.data?.top_banners?.indexOf(banner)).increment()
                    )
                )
                handleDeepLink(banner.link)
            }

        }

        // Only the close button also reports a CLOSE action for the message. Both paths post
        // IconMessageState(null), which the bus handler in bindSubscriptions receives: with no
        // allIconMessage it passes false to setLoading and binds nothing.
        binding.iconMessage.closeButtonClickListener = { id, isCloseButton ->
            if (isCloseButton) {
                categoryViewModel.loadIconMessage(GroupAction(id,"CLOSE"))
            }
            postBusEvent(IconMessageState(null))
        }

        binding.networkError.onRetryButtonClickListener = { loadCategoryData() }
        // While isTouchInterceptEnabled is true the tap is ignored, so the cart cannot be opened
        // during a pending add or load.
        binding.layoutContainer.setOnClickListener {
            if (!isTouchInterceptEnabled) {
                startSlideUpActivity(Intent(context, ShoppingCartActivity::class.java))
            }
        }
    }

    /**
     * Resets the tracked positions of each nested list that is on screen, so its items are
     * reported again as impressions.
     */
    private fun refreshVisibleAdapters() {
        with(binding.recyclerView) {
            // The loop runs over the adapter's item count, but getChildAt returns null past the
            // attached children. Example: 20 items with 5 rows on screen gives nulls for indices 5
            // to 19, and the ViewGroup check skips them.
            for (i in 0 until (adapter?.itemCount ?: 0)) {
                val childView = getChildAt(i)
                if (childView is ViewGroup) {
                    ViewHelper.findPrimaryRecyclerView(childView)?.let {
                        // Nothing is reset when screen tracking is disabled.
                        if (it.adapter is ImpressionTrackingAdapter<*> && isScreenTrackingEnabled()) {
                            (it.adapter as ImpressionTrackingAdapter<*>).resetTrackedPositions()
                        }
                    }
                }
            }
        }
    }

    private fun bindSubscriptions() {
        // Each stream uses asyncWithDelay, is disposed at ON_DESTROY through AutoDispose and is
        // also added to disposables; stream errors go to ActivityErrorConsumer.
        disposables.add(bus.toObservable(IconMessageState::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // Passes true only when the CATEGORY group exists and has at least one message;
                // the message view is bound only when CATEGORY exists.
                binding.setLoading(!it.allIconMessage?.CATEGORY?.messages.isNullOrEmpty() && it.allIconMessage?.CATEGORY != null)
                it.allIconMessage?.CATEGORY?.let {
                    binding.iconMessage.bindIconMessage(it)
                }
            }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(LoadingState::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // A LoadingState event sets the flag to its loading value, which is the only way
                // it is cleared after a CartItem event.
                this.isTouchInterceptEnabled = it.isLoading
            }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(CartItem::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // Any CartItem event blocks the cart tap until a LoadingState event arrives.
                this.isTouchInterceptEnabled = true
            }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(AddProductFailure::class.java)
            .asyncWithDelay()
            .`as`(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            )
            .subscribe({ e: AddProductFailure ->
                handleError(e.exception, false)
            }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(CartProductsState::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // Every cart change rereads the total quantity for the badge.
                updateCartBadge()
            }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(ShippingProgress::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                showSnackBarProgress(it)
            }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(NoticeProductResult::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe(SubscribeNoticeObserver(this), ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(SubscribeProductNotice::class.java)
            .asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // Hands the event's notice payload to openEmailNotification.
                openEmailNotification(it.subscribeProductNoticeEvent)
            }, ActivityErrorConsumer(this)))
    }

    private fun updateCartBadge() {
        // Copies the cart's total quantity into the view model's cartCount LiveData, which the
        // layout reads through setHomeViewState.
        categoryViewModel.cartCount.value = mCurrentShoppingCart.totalQty
    }

}
