/*
 * Shows one highlight category page (worldwide shopping, health and beauty or beauty secrets) as a
 * vertical list of widgets fed by a view model, and sends taps on those widgets to deep links, web
 * views, product pages and analytics hits. The category type travels in the fragment arguments set
 * by createInstance and is copied into categoryType by bindViewModel. onActivityCreated then wires
 * the list, subscribes to bus events, requests data and observes the LiveData, in that order. Each
 * data result replaces the adapter's rows and clears the loading state. A floating "live" banner
 * is kept hidden while the live player floats, checked by a runnable that runs between onResume
 * and onPause.
 */
package com.selmevan.app.category.highlight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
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
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.model.HighlightCategoryWidgetSort
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.cart.IconMessageState
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.SubscribeProductNotice
import com.selmevan.app.model2.ArticleWidget
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.HomeCategoryWidget
import com.selmevan.app.model2.HomeFloatingBanner
import com.selmevan.app.model2.IconMessage
import com.selmevan.app.model2.PromotionBanner
import com.selmevan.app.request.GroupAction
import com.selmevan.app.request.PageType
import com.selmevan.app.databinding.HomeBannerBinding
import com.selmevan.app.common.increment
import com.selmevan.app.extension.setChildViewGroupControlEnabled
import com.selmevan.app.extension.setTouchInterceptEnabled
import com.selmevan.app.extension.isTouchInterceptEnabled
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.category.adapter.HomeCategoryAdapter
import com.selmevan.app.ui.decoration.FirstItemOffsetDecoration
import com.selmevan.app.home.viewmodel.HomeViewModel2
import com.selmevan.app.home.widget.DataBindingViewHolder
import com.selmevan.app.home.viewmodel2.HomeViewModel
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.home.ui.activity.VerticalBannerActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.util.ViewHelper
import javax.inject.Inject

/**
 * The binding is a HomeBannerBinding, and the overridden hooks such as onReady, bindContent and
 * getLayoutId belong to DataBindingViewHolder.
 */
class HighlightCategoryFragment : DataBindingViewHolder<HomeBannerBinding>() {

    /**
     * Injected in onAttach, so it is ready before bindViewModel first calls updateCartCount.
     */
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    /**
     * Holds the info title from the latest successful worldwide-shopping or beauty-secrets result.
     */
    private var pageTitle: String? = null

    /**
     * The one adapter behind binding.list. It exists from construction, so setupCategoryList can
     * attach its click callbacks before any data arrives.
     */
    private val mProductAdapter = HomeCategoryAdapter()

    private val articleWidget = ArticleWidget()

    /**
     * Reused buffer for category rows, cleared and refilled on each successful categories result.
     */
    private val mCategories: MutableList<HighlightCategoryWidgetSort> = ArrayList()

    /**
     * Main-thread handler that runs floatingBannerRunnable; onPause removes its pending posts.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * Built on first access. It supplies every category LiveData observed here, plus cartCount,
     * loaded and the article and hot brand lists used for click ranks.
     */
    private val viewModel: HomeViewModel2 by lazy {
        getInjectViewModel(HomeViewModel2::class.java)
    }

    /**
     * A second view model from another package, obtained with the host activity passed in. Only
     * its promotion banner LiveData is used here.
     */
    private val homeViewModel: com.selmevan.app.home.viewmodel2.HomeViewModel2 by lazy {
        getInjectViewModel(com.selmevan.app.home.viewmodel2.HomeViewModel2::class.java, this.activity)
    }

    /**
     * Chooses the loader, the article titles and the tracking groups. An empty or unknown value
     * skips the category loaders but still loads hero icons.
     */
    var categoryType = ""

    // Resets impression tracking of the product lists nested in the widgets
    private fun refreshVisibleProducts() {
        val recyclerView = binding.list
        // Uses the adapter's item count, but getChildAt returns null for indexes past the attached
        // children, so only rows on screen reach the check below.
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val child = recyclerView.getChildAt(i)
            if (child != null && child is ViewGroup) {
                // Looks inside each row view for its nested list; rows without one are skipped.
                val categoryRecyclerView = ViewHelper.findPrimaryRecyclerView(child)
                if (categoryRecyclerView != null && categoryRecyclerView.adapter is ImpressionTrackingAdapter<*>) {
                    val adapter = categoryRecyclerView.adapter as ImpressionTrackingAdapter<*>
                    // Tracked positions are reset only while touch interception is on, which
                    // bindContent switches on.
                    if (recyclerView.isTouchInterceptEnabled()) {
                        adapter.resetTrackedPositions()
                    }
                }
            }
        }
    }

    /**
     * Null when the fragment is detached or the host is not a BaseActivity, so calls made through
     * it then do nothing.
     */
    private val baseActivity: BaseActivity<*>?
        get() = activity as? BaseActivity<*>

    private fun openWebView(url: String){
        val intent = Intent(mContext, WebViewActivity::class.java)
        // Appends with "&", so a url such as ".../tips?a=1" becomes
        // ".../tips?a=1&webview=android".
        intent.putExtra("EXTRA_WEB_VIEW_URL","$url&webview=android")

        // Health and beauty and beauty secrets get their own tips titles; any other type falls
        // back to the generic article title.
        val title = when (categoryType) {
            "health-and-beauty" -> getString(R.string.article_health_tips_title)
            "beauty-secrets" -> getString(R.string.article_beauty_tips_title)
            else -> getString(R.string.article_widget_title)

        }
        intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", title)

        baseActivity?.startSlideLeftActivity(intent)
    }


    /**
     * Called from onActivityCreated and from the error view's retry button. Results arrive through
     * the observers set in observeViewModel.
     */
    private fun loadCategoryData() {
        viewModel.apply {
            // Load highlight category data
            when (categoryType) {
                "worldwide-shopping" -> loadWorldwideShopping()
                "health-and-beauty" -> loadHealthAndBeauty()
                "beauty-secrets" -> loadBeautySecrets()
            }
            // Hero icons are requested for every category type, including unknown ones.
            loadHeroIcon(PageType("CATEGORY"))
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop delivering once the fragment's view is
     * destroyed.
     */
    private fun observeViewModel() {
        // A hard cast: a host that is not a BaseActivity throws ClassCastException here.
        val hostActivity = activity as BaseActivity<*>
        // One retry action is shared by every ERROR branch below.
        val retryAction = CallbackAction(this)

        // On success, stores the title and binds the widget into the layout. ERROR passes the
        // isSuccess flag and the retry action, and any other status goes to the one-argument
        // handleError.
        viewModel.worldwideShoppingData.observe(viewLifecycleOwner, Observer { result: ApiResult<HomeCategoryWidget>? ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result?.data?.let {
                        pageTitle = it.info?.title
                        binding.setHomeItem(it)
                    }
                }
                ResultStatus.ERROR -> hostActivity.handleError(result?.error!!, result?.isSuccess == true, null, retryAction)
                else -> hostActivity.handleError(result?.error!!)
            }
        })
        // Same handling as the worldwide-shopping observer, for the beauty-secrets result.
        viewModel.beautySecretsData.observe(viewLifecycleOwner, Observer { result: ApiResult<HomeCategoryWidget>? ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result?.data?.let {
                        pageTitle = it.info?.title
                        binding.setHomeItem(it)
                    }
                }
                ResultStatus.ERROR -> hostActivity.handleError(result?.error!!, result?.isSuccess == true, null, retryAction)
                else -> hostActivity.handleError(result?.error!!)
            }
        })

        // Rebuilds the list only when the success result carries data.
        viewModel.categoriesData.observe(viewLifecycleOwner, Observer { result: ApiResult<List<Category>>? ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    if (result?.data != null) {
                        getCurrentCategoryAdapter().apply {
                            // The feeder widget is always read from beautySecretsData, whatever
                            // the category type, and is bound only if that LiveData already holds
                            // data.
                            viewModel.beautySecretsData.value?.data?.let { feederCategory ->
                                // Tracking type the adapter feeds for this category
                                val feederType = when (categoryType) {
                                    "worldwide-shopping" -> "worldwide-shopping"
                                    "health-and-beauty" -> "HEALTH-AND-BEAUTY"
                                    "beauty-secrets" -> "BEAUTY-SECRETS"
                                    else -> ""
                                }
                                // For example, "health-and-beauty" is passed as
                                // "HEALTH-AND-BEAUTY", while "worldwide-shopping" stays lowercase.
                                bindCategoryWidget(feederCategory, feederType)
                            }

                            // mapTo appends, so without this clear each refresh would add the
                            // categories again after the old ones.
                            mCategories.clear()
                            // Each Category becomes one row with sort 0 and type "categories";
                            // three categories give three rows.
                            result.data.mapTo(mCategories) { HighlightCategoryWidgetSort(0, "categories", it) }
                            setData(mCategories)
                        }
                        // Hides the loading state, then resets impression tracking so the new rows
                        // are tracked afresh.
                        binding.setLoading(false)
                        refreshVisibleProducts()
                    }
                }
                ResultStatus.ERROR -> hostActivity.handleError(result?.error!!, result?.isSuccess == true, null, retryAction)
                else -> hostActivity.handleError(result?.error!!)
            }
        })

        // The whole sorted list replaces the adapter data; a null list is ignored.
        viewModel.sections.observe(viewLifecycleOwner, Observer { list: List<HighlightCategoryWidgetSort>? ->
            if (list != null) {
                getCurrentCategoryAdapter().apply {
                    viewModel.beautySecretsData.value?.data?.let { feederCategory ->
                        // Tracking type the adapter feeds for this category
                        val feederType = when (categoryType) {
                            "worldwide-shopping" -> "worldwide-shopping"
                            "health-and-beauty" -> "HEALTH-AND-BEAUTY"
                            "beauty-secrets" -> "BEAUTY-SECRETS"
                            else -> ""
                        }
                        bindCategoryWidget(feederCategory, feederType)
                    }

                    (list.find { sortedCategory ->
                        sortedCategory.type == "articles"
                    }?.data as? ArticleWidget)?.let { widget ->
                        val title = when (categoryType) {
                            "health-and-beauty" -> getString(R.string.article_health_tips_title)
                            "beauty-secrets" -> getString(R.string.article_beauty_tips_title)
                            else -> null
                        }
                        // Only the first "articles" widget gets a title. It is set before setData
                        // so the adapter binds it, and for worldwide shopping the title becomes
                        // null.
                        widget.title = title
                    }

                    setData(list)
                    binding.setLoading(false)
                    refreshVisibleProducts()
                }
            }
        })

        // Whatever the error code, the icon message bar is hidden.
        val iconMessageError: (Int, List<FieldError>?, String?) -> Unit = { _, _, _ ->
            binding.showIconMessage = false
        }
        // The bar shows only when the message has a non-empty messages list.
        viewModel.detailData.observe(viewLifecycleOwner, Observer { result: ApiResult<IconMessage>? ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result?.data?.let {
                        binding.messageView.bindIconMessage(it)
                        binding.showIconMessage = !it.messages.isNullOrEmpty()
                    }
                }
                ResultStatus.ERROR -> hostActivity.handleError(result?.error!!, result?.isSuccess == true, iconMessageError, retryAction)
                else -> hostActivity.handleError(result?.error!!)
            }
        })

        // Only error code 20001 hides the banner; other codes leave its visibility unchanged.
        val floatingBannerError: (Int, List<FieldError>?, String?) -> Unit = { code, _, _ ->
            if (code == 20001) {
                binding.bannerView.visibility = View.GONE
            }
        }
        // Only banners of type "live" are bound; other successful results change nothing.
        homeViewModel.getPromotionBannerLiveData().observe(viewLifecycleOwner, Observer { result: ApiResult<HomeFloatingBanner>? ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result?.data
                    Log.d("ddd", "dynamicHomeViewModel.homeFloatingBanner data $data")
                    if (data != null && data.type == "live") {
                        val bannerView = binding.bannerView
                        // The impression reports the banner's name, id and landing path, plus the
                        // second element of the list's scrolled offset.
                        bannerView.mAnimationListener = { banner ->
                            AnalyticsTracker.fireGenericImpression(
                                GenericImpressionHit(
                                    type = "floating_banner",
                                    loc = "banner",
                                    value = banner.name ?: "",
                                    id = banner.id,
                                    href = ViewHelper.buildPath(banner.landing_url)
                                ),
                                generateScreenName(),
                                binding.list.getScrolledOffset()[1]
                            )
                        }
                        bannerView.bindBanner(binding.list, data)

                        // Hidden right away while the player floats; floatingBannerRunnable shows
                        // it again once floating stops.
                        if (FloatManager.sIsFloating) {
                            binding.bannerView.visibility = View.GONE
                        }
                    }
                }
                // The floating banner error callback gets the error code, so code 20001 can hide
                // the banner.
                ResultStatus.ERROR -> hostActivity.handleError(result?.error!!, result?.isSuccess == true, floatingBannerError, retryAction)
                else -> hostActivity.handleError(result?.error!!)
            }
        })
    }

    /**
     * Called once from onActivityCreated, before data is requested, so every callback is in place
     * when rows first bind.
     */
    private fun setupCategoryList() {
        setupSnackBarInActivity(binding.rootLayout, binding.messageView)

        // This listener fires for any scroll in the view tree, so it acts only while this list
        // itself is moving.
        binding.list.viewTreeObserver.addOnScrollChangedListener {
            if (binding.list.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                refreshVisibleProducts()
            }
        }

        binding.list.apply {
            adapter = mProductAdapter
            // A vertical list that is not reversed.
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

            // Adds an offset to the first row.
            addItemDecoration(FirstItemOffsetDecoration(mContext))

            // With no item animator, setData and notifyDataSetChanged redraw rows without change
            // animations.
            itemAnimator = null
        }
        mProductAdapter.apply {
            // Category header and category item taps both open the category's landing_url as a
            // deep link.
            onHighlightCategoryClick = { category, _ ->
                baseActivity?.handleDeepLink(category.landing_url)
            }

            onHighlightCategoryItemClick = { category, _ ->
                baseActivity?.handleDeepLink(category.landing_url)
            }

            // Product and category-product taps both open the product page by id and url_key.
            onProductClick = { product, _ ->
                goToProductDetailPage(product.productId, product.url_key)
            }

            onCategoryClick = { product, _ ->
                goToProductDetailPage(product.productId, product.url_key)
            }

            // A null selection is ignored.
            onCategorySelected = {
                it?.let {
                    baseActivity?.handleDeepLink(it.landing_url)
                }
            }

            // Tracks with the group "<categoryType>-sub_banner", for example
            // "beauty-secrets-sub_banner". The rank comes from the banner's index in
            // beauty-secrets sub_banners, passed through increment.
            onSubBannerClick = { thematicCategoryPromotion, _ ->
                // Tracking
                val type = "${categoryType}-sub_banner"
                val name = thematicCategoryPromotion.promotion_sn ?: ""
                val url = ViewHelper.buildPath(thematicCategoryPromotion.link)
                val position = viewModel.beautySecretsData.value?.data?.sub_banners?.indexOf(thematicCategoryPromotion)
                    .increment()
                trackHit(
                    GenericClickHit(
                        type = "slot",
                        grp = type,
                        loc = "banner",
                        value = name,
                        href = url,
                        rank = position
                    )
                )

                if (!thematicCategoryPromotion.link.isNullOrEmpty()) {
                    // The hit is tracked even when the link is empty, but navigation happens only
                    // when there is a link.
                    baseActivity?.handleDeepLink(thematicCategoryPromotion.link)
                }
            }
            //Article
            onArticleClick = { article, _ ->
                trackHit(
                    GenericClickHit(
                        type = "slot",
                        grp = if ("beauty-secrets" == categoryType) "beauty_tips" else "health_tips",
                        loc = "slot",
                        value = article.title,
                        id = article.id,
                        href = ViewHelper.buildPath(WebUrlConfig.getArticleUrl() + "/" + article.url_key),
                        text = null,
                        rank = viewModel.articles.value?.indexOf(article).increment()
                    )
                )
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.getArticleUrl() + "/" + article.url_key + "?webview=android")
                val title = when (categoryType) {
                    "health-and-beauty" -> getString(R.string.article_health_tips_title)
                    "beauty-secrets" -> getString(R.string.article_beauty_tips_title)
                    else -> getString(R.string.article_widget_title)

                }
                intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", title)

                baseActivity?.startSlideLeftActivity(intent)
            }
            // Beauty secrets opens the beauty tips page and every other type opens the health tips
            // page. openWebView then appends "&webview=android".
            onArticleMoreClick = {
                val url = if (categoryType == "beauty-secrets") WebUrlConfig.beautyTipsUrl else WebUrlConfig.healthTipsUrl
                // Tracking view more button
                trackHit(
                    GenericClickHit(
                        type = "slot",
                        grp = if ("beauty-secrets" == categoryType) "beauty_tips" else "health_tips",
                        loc = "button",
                        href = url
                    )
                )
                openWebView(url)
            }

            // The rank is the brand's index in viewModel.hotBrands, passed through increment. The
            // brand url is then opened as a deep link.
            onHotBrandClick = { hotBrand, _ ->
                // Tracking
                trackHit(
                    GenericClickHit(
                        type = "slot",
                        grp = "hot_brand",
                        loc = "slot",
                        value = hotBrand.name,
                        id = hotBrand.brand_id,
                        href = ViewHelper.buildPath(hotBrand.url),
                        text = null,
                        rank = viewModel.hotBrands.value?.indexOf(hotBrand).increment()
                    )
                )
                baseActivity?.handleDeepLink(hotBrand.url)
            }
            // A null banner is ignored entirely, with no hit and no navigation.
            onTopBannerClick = { promotionBanner, _ ->
                promotionBanner?.let {
                    // Tracking
                    val type = "${categoryType}-top_banner"
                    // A missing promotion_sn is tracked as an empty string.
                    val name = it.promotion_sn ?: ""
                    // Converts the banner link into the tracked path.
                    val url = ViewHelper.buildPath(it.link)
                    // Like the sub-banner rank, this uses the beauty-secrets top_banners list
                    // whatever the category type.
                    val position = viewModel.beautySecretsData.value?.data?.top_banners?.indexOf(it)
                        .increment()
                    // The hit is sent before the deep link is opened.
                    trackHit(
                        GenericClickHit(
                            type = "slot",
                            grp = type,
                            loc = "banner",
                            value = name,
                            href = url,
                            rank = position
                        )
                    )
                    // Unlike sub-banners, the link is opened without an empty check.
                    baseActivity?.handleDeepLink(it.link)
                }
            }
            // Copies the banners into an ArrayList to pass them under "bannerList". The tracked
            // href comes from a fresh VerticalBannerActivity instance's screen group prefix.
            onTopBannersListener = { bannerList ->
                val intent = Intent(binding.root.context, VerticalBannerActivity::class.java)
                val list = ArrayList<PromotionBanner>()
                list.addAll(bannerList)
                intent.putExtra("bannerList", list)
                startActivity(intent)

                trackHit(
                    GenericClickHit(
                        type = "slot",
                        grp = "banner_vertical_view",
                        loc = "button",
                        value = "open",
                        href = VerticalBannerActivity().getScreenGroupPrefix()
                    )
                )
            }
        }

        binding.messageView.apply {
            // Called by the message bar with the message code and whether its checkbox was ticked.
            closeButtonClickListener = { code, checked ->
                if (checked) {
                    // Only a ticked close reports a CLOSE action for that code to the server.
                    viewModel.loadIconMessage(GroupAction(code, "CLOSE"))
                }
                // Sent on every close. The IconMessageState subscriber in subscribeEvents redraws
                // the message bar from it.
                dispatchEvent(IconMessageState(null))
            }
        }

        mProductAdapter.apply {
            // "search" opens search through MainActivity and tracks "menu". "deepLink" opens and
            // tracks the icon link. Any other event does nothing and tracks a null path.
            onHeroIconClick = { heroIcon, _ ->

                val urlWeb = when (heroIcon.event) {
                    "search" -> {
                        (activity as MainActivity).openSearch()
                        "menu"
                    }
                    "deepLink" -> {
                        // The deep link opens before the hit is tracked, and the same link is used
                        // as the href.
                        baseActivity?.handleDeepLink(heroIcon.link)
                        heroIcon.link
                    }
                    else -> null
                }

                // Tracking
                trackHit(
                    GenericClickHit(
                        type = "header",
                        grp = "hero_icon",
                        loc = "button",
                        value = heroIcon.name,
                        id = heroIcon.id,
                        href = ViewHelper.buildPath(urlWeb),
                        text = heroIcon.name
                    )
                )
            }
        }

        binding.errorMessageView.apply {
            // A retry only requests the data again, because the observers from observeViewModel
            // are still attached.
            onRetryButtonClickListener = {
                loadCategoryData()
            }
        }
    }

    /**
     * Each bus stream passes through asyncWithDelay, is disposed automatically at the view's
     * ON_DESTROY, is also held in the host's disposables, and reports errors to
     * ActivityErrorConsumer.
     */
    private fun subscribeEvents() {
        val hostActivity = activity as BaseActivity<*>
        // Subscriptions end at the fragment view's ON_DESTROY.
        val event = Lifecycle.Event.ON_DESTROY

        hostActivity.disposables.add(hostActivity.bus.toObservable(IconMessageState::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, event)))
                .subscribe({
                    // A state with a null allIconMessage, such as the one sent by the close
                    // button, ends up hiding the bar.
                    val messages = it.allIconMessage?.CATEGORY?.messages
                    // The bar shows only when the CATEGORY entry exists and has at least one
                    // message.
                    binding.showIconMessage = !messages.isNullOrEmpty() && it.allIconMessage?.CATEGORY != null
                    it.allIconMessage?.CATEGORY?.let { iconMessage ->
                        binding.messageView.bindIconMessage(iconMessage)
                    }
                }, ActivityErrorConsumer(hostActivity)))
        hostActivity.disposables.add(hostActivity.bus.toObservable(LoadingState::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, event)))
                .subscribe({
                    // Mirrors the loading flag carried by the event.
                    binding.setLoading(it.isLoading)
                }, ActivityErrorConsumer(hostActivity)))
        hostActivity.disposables.add(hostActivity.bus.toObservable(CartItem::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, event)))
                .subscribe({
                    // Any cart item event switches the loading state on.
                    binding.setLoading(true)
                }, ActivityErrorConsumer(hostActivity)))
        hostActivity.disposables.add(hostActivity.bus.toObservable(AddProductFailure::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, event)))
                .subscribe({
                    // Shows the failure without a retry option.
                    baseActivity?.handleError(it.exception, false)
                }, ActivityErrorConsumer(hostActivity)))
        hostActivity.disposables.add(hostActivity.bus.toObservable(CartProductsState::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, event)))
                .subscribe({
                    // Refreshes the count from the injected cart holder.
                    updateCartCount()
                }, ActivityErrorConsumer(hostActivity)))
        // Subscribe result: success shows the subscribed notice, otherwise a non-empty error
        // message is shown, otherwise an exception is handled. A successful unsubscribe shows a
        // cancelled notice with a resume action.
        hostActivity.disposables.add(hostActivity.bus.toObservable(NoticeProductResult::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, event)))
                .subscribe({ notice ->
                    if (notice.isSubscribe) {
                        // Success takes priority over any error message or exception on the same
                        // notice.
                        if (notice.status) {
                            // The close action only dismisses the snack bar.
                            baseActivity?.showSnackBarMessage(getString(R.string.product_detail_subscribed_notice),
                                    actionName = getString(R.string.snack_bar_action_close))
                        } else if (notice.errorMessage != "") {
                            // The server's error text is shown as it is.
                            baseActivity?.showSnackBarMessage(notice.errorMessage,
                                    actionName = getString(R.string.snack_bar_action_close))
                        } else if (notice.exception != null) {
                            // Reached only when there is no status and the error message is empty.
                            baseActivity?.handleError(notice.exception!!, false)
                        }
                    } else if (notice.status) {
                        // The snack bar action subscribes the product again
                        baseActivity?.showSnackBarMessage(getString(R.string.product_detail_cancelled_notice),
                                actionName = getString(R.string.snack_bar_action_resume_notice),
                                onAction = {
                                    productActionsHelper.subscribeProduct(
                                            SubscribeProductEvent(notice.productId, !notice.isSubscribe))
                                })
                    } else if (notice.exception != null) {
                        // A failed unsubscribe with no exception shows nothing.
                        baseActivity?.handleError(notice.exception!!, false)
                    }
                }, ActivityErrorConsumer(hostActivity)))
        hostActivity.disposables.add(hostActivity.bus.toObservable(SubscribeProductNotice::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, event)))
                .subscribe({
                    // Passes the notice event to the host activity's email notification flow.
                    baseActivity?.openEmailNotification(it.subscribeProductNoticeEvent)
                }, ActivityErrorConsumer(hostActivity)))
    }

    /**
     * Called from bindViewModel, onResume and every cart products event.
     */
    private fun updateCartCount() {
        // Copies the holder's total quantity into the view model's cartCount LiveData.
        viewModel.cartCount.value = mCurrentShoppingCart.totalQty
    }

    /**
     * The layout resource for the fragment.
     */
    override fun getLayoutId() = R.layout.fragment_highlight_category

    /**
     * Completes the handshake begun in bindViewModel, which first sets loaded to false.
     */
    override fun onReady() {
        viewModel.loaded.value = true
    }

    override fun bindContent() {
        // Posted, so it runs after the current main-thread work and not inside bindContent itself.
        Handler(Looper.getMainLooper()).post {
            setupSnackBarManagerInFragment(binding.rootLayout)

            binding.list.apply {
                // Turning interception on here lets refreshVisibleProducts reset the nested lists'
                // tracking.
                setTouchInterceptEnabled(true)
                setChildViewGroupControlEnabled(true)
            }

            getCurrentCategoryAdapter().apply {
                // Rebinds every row without replacing the data.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Public, so other code can also send click hits stamped with this screen.
     */
    fun trackHit(hit: GenericClickHit) {
        // The referral is taken from the host's screen group prefix, or null when the host is not
        // a BaseActivity.
        hit.referral = baseActivity?.getScreenGroupPrefix()
        // Each hit carries the screen name and the second element of the list's scrolled offset.
        AnalyticsTracker.fireGenericClick(
            hit,
            generateScreenName(),
            binding.list.getScrolledOffset()[1]
        )
    }

    /**
     * Returns the adapter created at construction.
     */
    fun getCurrentCategoryAdapter() = mProductAdapter

    /**
     * The order matters. bindViewModel reads categoryType before loading starts, and the LiveData
     * observed after loadCategoryData still delivers its latest value, so results set before
     * observe are not lost.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Set before super runs.
        isDataLoaded = true
        super.onActivityCreated(savedInstanceState)
        // Runs before setupCategoryList and loadCategoryData so categoryType is already set.
        bindViewModel()
        setupCategoryList()
        subscribeEvents()

        loadCategoryData()
        observeViewModel()
        // Applies the pending binding changes, such as setLoading(false), at once and not on the
        // next frame.
        binding.executePendingBindings()
    }

    /**
     * Attaching runs before onActivityCreated, so injection is done before any method reads the
     * cart holder.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills mCurrentShoppingCart.
        getFragmentComponent().inject(this)
    }

    /**
     * Read from the arguments; for example, type "beauty-secrets" gives
     * "/categoryHighlight/beauty-secrets". Assignments are ignored.
     */
    override var basePath: String
        get() = arguments?.getString("EXTRA_DATA_TRACKING_URL_KEY") ?: ""
        set(_) {}

    /**
     * The binding check guards the case where the view was never inflated.
     */
    override fun onDestroy() {
        if (isBindingInitialized()) {
            binding.list.apply {
                setTouchInterceptEnabled(true)
                setChildViewGroupControlEnabled(true)
            }
        }
        super.onDestroy()
    }

    /**
     * Also marks the page as hidden and stops the banner polling.
     */
    override fun onPause() {
        if (isBindingInitialized()) {
            binding.list.apply {
                setTouchInterceptEnabled(true)
                setChildViewGroupControlEnabled(true)
            }
        }
        super.onPause()
        // The adapter is told the page is hidden.
        mProductAdapter.setPageVisible(false)
        // Stops the floating banner polling loop.
        handler.removeCallbacks(floatingBannerRunnable)
    }

    /**
     * Sets the same list flags as onPause and onDestroy, under the same binding check.
     */
    override fun onStop() {
        if (isBindingInitialized()) {
            binding.list.apply {
                setTouchInterceptEnabled(true)
                setChildViewGroupControlEnabled(true)
            }
        }
        super.onStop()
    }



    /**
     * Refreshes the cart count, rebinds the rows, restarts banner polling if the player floats,
     * and marks the page visible.
     */
    override fun onResume() {
        super.onResume()
        updateCartCount()
        mProductAdapter.notifyDataSetChanged()
        if (FloatManager.sIsFloating) {
            // Polling starts only while the player floats; otherwise the banner keeps the
            // visibility set when it was bound.
            handler.post(floatingBannerRunnable)
        }
        mProductAdapter.setPageVisible(true)
    }


    // Keeps the floating banner hidden while the live player floats, checking again every second
    private val floatingBannerRunnable: Runnable = object : Runnable {
        // Runs on the main-thread handler, posted from onResume.
        override fun run() {
            // Once the player stops floating, the banner is shown and polling ends, since nothing
            // is posted again.
            if (false == FloatManager.sIsFloating) {
                binding.bannerView.visibility = View.VISIBLE
                binding.bannerView.updateVisibility()
            } else {
                binding.bannerView.visibility = View.GONE
                // Checks again after 1000 ms, until the player stops floating or onPause removes
                // the post.
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Public. It is called from onActivityCreated before any data request.
     */
    fun bindViewModel() {

        binding.apply {
            // Gives the layout this view model as its banner item.
            setBannerItem(this@HighlightCategoryFragment.viewModel)
        }

        updateCartCount()
        viewModel.apply {
            // loaded starts false and is set true in onReady.
            loaded.value = false
            // Starts with loading off.
            loading.value = false
        }

        // Taken from the arguments, which the system restores when the fragment is recreated,
        // while the field set by createInstance is not.
        arguments?.apply {
            getString("EXTRA_HIGHLIGHT_CATEGORY_TYPE")?.let {
                categoryType = it
            }
        }
        // Clears the loading state shown by the layout.
        binding.setLoading(false)
    }


    companion object {
        /**
         * A null type gives the path "/categoryHighlight/null" and an empty categoryType, so no
         * category loader runs.
         */
        fun createInstance(type: String?): HighlightCategoryFragment {
            val data = Bundle()
            val path = "/categoryHighlight/$type"
            data.putString("EXTRA_DATA_TRACKING_URL_KEY", path)
            data.putString("EXTRA_HIGHLIGHT_CATEGORY_TYPE", type)
            val fragment = HighlightCategoryFragment()
            fragment.categoryType = type ?: ""
            fragment.arguments = data
            return fragment
        }
    }
}
