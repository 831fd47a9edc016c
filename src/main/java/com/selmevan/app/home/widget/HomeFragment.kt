/*
 * Builds the home screen as a long scroll of independent widgets (banners, product rows,
 * promotions, articles, hero icons, flash sale and more), each fed by its own result stream in
 * HomeViewModel2. onActivityCreated runs the steps in a fixed order: bind the view models, wire
 * adapters, snap helpers and click listeners, request every widget's data, then attach one
 * observer per result. Each observer receives this fragment and reaches its adapters and helpers
 * through the public accessors. Error code 20001 typically hides the matching widget, and for some
 * widgets also sets a failed flag on the view model. A one-shot java.util.Timer drives banner
 * auto-scroll, and the lifecycle callbacks start and cancel it.
 */
package com.selmevan.app.home.widget

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.common.dpToPx
import com.selmevan.app.model2.DiscoverBrand
import com.selmevan.app.model2.FlashSaleItem
import com.selmevan.app.model2.HeroIcon
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.PromotionOffer
import com.selmevan.app.model2.Thematic
import com.selmevan.app.request.CategoryProductLimit
import com.selmevan.app.request.PaginationParams
import com.selmevan.app.request.PromotionOfferArgs
import com.selmevan.app.databinding.FragmentHomeBinding
import com.selmevan.app.home.adapter.BrandProductAdapter
import com.selmevan.app.home.adapter.FlashSaleAdapter
import com.selmevan.app.home.adapter.HomeArticleAdapter
import com.selmevan.app.home.adapter.HomeArticleTagAdapter
import com.selmevan.app.home.adapter.HomeBannerAdapter
import com.selmevan.app.home.adapter.MembershipOfferAdapter
import com.selmevan.app.home.adapter.ProductAdapter
import com.selmevan.app.home.adapter.PromotionWidgetAdapter
import com.selmevan.app.home.adapter.PurposeAdapter
import com.selmevan.app.home.adapter.ShopInShopAdapter
import com.selmevan.app.home.viewmodel2.HomeViewModel2
import com.selmevan.app.checkout.viewmodel2.MainViewModel
import com.selmevan.app.product.adapter.ProductImageAdapter
import com.selmevan.app.product.adapter.ProductListAdapter
import com.selmevan.app.product.adapter.ThematicProductAdapter
import com.selmevan.app.helper.config.UrlConfig
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.home.ui.view.FeatureItemView
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.promotion.ui.activity.PromotionOfferActivity
import com.selmevan.app.util.AppUtils
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * Assigned in initViewModel. observeViewModel reads it, so it must run after initViewModel or
     * the lateinit access throws.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Built on first use, which here is initViewModel during onActivityCreated, so after onAttach
     * has already run the injection.
     */
    private val viewModel by lazy { getInjectViewModel(HomeViewModel2::class.java) }
    /**
     * Adapters live as long as the fragment instance. setupViews attaches them to their lists, and
     * the getters below expose several of them to the observers.
     */
    private val bannerAdapter = HomeBannerAdapter()
    private val recommendedAdapter = ProductListAdapter()
    private val repurchaseAdapter = ProductListAdapter()
    private val promotionAdapter = PromotionWidgetAdapter()
    private val trendingAdapter = ProductListAdapter()
    private val promotionProductAdapter = ThematicProductAdapter()
    private val marketplaceAdapter = ShopInShopAdapter()
    private val membershipAdapter = MembershipOfferAdapter()
    private val purposeAdapter = PurposeAdapter()
    private val articleAdapter = HomeArticleAdapter()
    private val articleTagAdapter = HomeArticleTagAdapter()
    private val recentAdapter = ProductImageAdapter()
    private val featureProductAdapter = ProductAdapter()
    private val featureBrandAdapter = BrandProductAdapter()
    private val flashSaleAdapter = FlashSaleAdapter()
    private val newArrivalsAdapter = ProductListAdapter()
    private val hotSaleAdapter = BrandProductAdapter()
    private val beautyClosetAdapter = ProductListAdapter()

    private var bannerData: DiscoverBrand? = null
    private var promotionBanner: DiscoverBrand? = null
    /**
     * Page size sent with the banner request in loadAllData.
     */
    private val maxBanners = 10
    /**
     * Only read, never changed in this class, so every banner request asks for page 0.
     */
    private var pageIndex = 0                 //cursor for pagination

    private var thematicList = listOf<FlashSaleItem>()
    private lateinit var thematicData: Thematic
    /**
     * Mirrors of the login and member state from mainViewModel; the retry button reads both to
     * decide whether main data must be reloaded too.
     */
    private var isLoggedIn = false
    private var isMember = false
    /**
     * Non-null only while an auto-scroll step is pending; stopAutoScroll cancels it and sets it
     * back to null.
     */
    private var autoScrollTimer: Timer? = null
    /**
     * Snapshot of the banner adapter's item count, refreshed on every scheduleAutoScroll call.
     */
    private var bannerCount = 0
    private var bannerPosition = 0
    /**
     * Index of the first visible banner as last seen by the scroll listener; each timer step adds
     * one to it and scrolls there.
     */
    private var scrollPosition = 0
    private var nextPosition = 0
    private var promotionDetail: PromotionOffer? = null
    /**
     * Holds the running countdown so its own onFinish can cancel it.
     */
    private var flashSaleTimer: CountDownTimer? = null
    /**
     * The two lists shown together by the hot-sale widget; a 20001 failure on either stream
     * empties its list before refreshHotSaleWidget redraws.
     */
    private var hotSaleProducts: List<Product> = emptyList()
    private var recentProducts: List<Product> = emptyList()

    /**
     * Public accessors giving outside code, such as the observers constructed with homeFragment =
     * this, access to private adapters, the view model and helpers.
     */
    fun getArticleAdapter() = articleAdapter
    fun getTagAdapter() = articleTagAdapter
    fun getMembershipAdapter() = membershipAdapter
    fun getMarketplaceAdapter() = marketplaceAdapter
    fun getPurposeAdapter() = purposeAdapter
    fun getRecentAdapter() = recentAdapter
    fun getTrendingAdapter() = trendingAdapter
    fun getNewArrivalsAdapter() = newArrivalsAdapter
    fun getFlashSaleAdapter() = flashSaleAdapter
    fun viewModelOf() = viewModel
    /**
     * Public wrapper for the private renderFeatures, so callers holding the fragment can rebuild
     * the hero icon rows.
     */
    fun renderFeaturesOf(shortcutList: List<HeroIcon>?) = renderFeatures(shortcutList)
    fun shareApp() = shareAppIntent()


    override fun getLayoutId(): Int = R.layout.fragment_home


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before onActivityCreated first touches the lazy
        // viewModel.
        getFragmentComponent().inject(this)
    }

    /**
     * assign viewModel instance to xml
     * @see com.selmevan.app.R.layout.fragment_home
     */
    fun initViewModel() {
        // Makes the view model available to the layout's data-binding expressions.
        binding.viewModel = viewModel
        // Requires MainActivity as host; any other activity makes this cast throw
        // ClassCastException.
        mainViewModel = (activity as MainActivity).provideMainViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: mainViewModel must exist before observeViewModel, and adapters are
        // attached before data can arrive. Loads may finish before observers attach, which
        // LiveData handles by delivering the latest value on attach.
        initViewModel()
        setupViews()
        loadAllData()
        observeViewModel()
        // Applies the binding variables set above right away instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onReady() {
        // Marks the screen ready for whatever observes readyState.
        viewModel.readyState().value = true
    }

    override fun onResume() {
        super.onResume()
        // Position 0 restarts the three-second step from the current banner without jumping;
        // nothing happens while the banner list is empty.
        scheduleAutoScroll(0)
        // Reloads the flash sale unless the last attempt is flagged as failed.
        updateRefreshState(false)
    }

    override fun onStop() {
        super.onStop()
        // onPause and onStop both stop the timer and clear the flash sale flag; doing it twice is
        // harmless because both calls are idempotent.
        stopAutoScroll()
        updateRefreshState(true)
    }

    override fun onPause() {
        super.onPause()
        stopAutoScroll()
        updateRefreshState(true)
    }

    override fun onDestroy() {
        updateRefreshState(true)
        super.onDestroy()
    }

    // on pause the flash sale flag is reset; on resume the flash sale is reloaded while the flag is false
    private fun updateRefreshState(pause: Boolean) {
        // Clearing the flag lets the next onResume try the flash sale again, even after a failure.
        if (pause) {
            viewModel.flashSaleFailed().value = false
        } else {
            // A null flag (never set) does not equal false, so no reload happens; only an explicit
            // false triggers loadFlashSale.
            if (viewModel.flashSaleFailed().value == false)
                viewModel.loadFlashSale()
        }
    }

    private fun stopAutoScroll() {
        // Setting null after cancel is what lets scheduleAutoScroll create a fresh Timer.
        autoScrollTimer?.cancel()
        autoScrollTimer = null
    }


    @Suppress("LongMethod")
    private fun observeViewModel() {
        // Stores the login state for the retry button and copies it into the binding's isLoading
        // variable.
        mainViewModel.loginState().observe(viewLifecycleOwner, Observer {
            isLoggedIn = it
            binding.isLoading = isLoggedIn
        })
        // Stores the member state for the retry button and copies it into the binding's isEmpty
        // variable.
        mainViewModel.memberState().observe(viewLifecycleOwner, Observer {
            isMember = it
            binding.isEmpty = isMember
        })

        // The banner, collection and hero icon observers get retry = null, so this class defines
        // no per-code reaction for them. All observers share the same activity, onFailure and
        // fragment arguments.
        viewModel.bannersResult().observe(viewLifecycleOwner, BannerListObserver(
            activity = activity as BaseActivity<*>,
            retry = null,
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        // Retry lambdas receive an error code plus field and generic errors. Only code 20001 is
        // acted on here; any other code leaves the widget as it is.
        viewModel.recommendedProductsResult().observe(viewLifecycleOwner,
            RecommendedProductsObserver(
                activity = activity as BaseActivity<*>,
                retry = { errorCode, fieldErrors, genericError ->
                    if(errorCode == 20001) {
                        viewModel.recommendedProductsFailed().value = true
                        binding.recommendedProductWidget.visibility = View.GONE
                    }
                },
                onFailure = CallbackAction(this),
                homeFragment = this
            ))

        // Empties only the hot-product half of the shared widget; the sale half keeps
        // recentProducts.
        viewModel.hotSaleProductsResult().observe(viewLifecycleOwner, HotSaleProductsObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    viewModel.hotSaleProductsFailed().value = true
                    hotSaleProducts = emptyList()
                    refreshHotSaleWidget()
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))

        // Failure on this stream empties recentProducts, the other half of the hot-sale widget, so
        // both streams end in the same redraw.
        viewModel.productSectionResult().observe(viewLifecycleOwner, ProductSectionObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    viewModel.productSectionFailed().value = true
                    recentProducts = emptyList()
                    refreshHotSaleWidget()
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))

        // Hides the widget without setting any failed flag on the view model.
        viewModel.repurchaseProductsResult().observe(viewLifecycleOwner, RepurchaseProductsObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.repurchaseProductWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.promotionListResult().observe(viewLifecycleOwner, PromotionWidgetObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    viewModel.promotionListFailed().value = true
                    binding.promotionListWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.thematicResult().observe(viewLifecycleOwner, ThematicBannerObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    viewModel.thematicFailed().value = true
                    binding.thematicWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.featureProductsResult().observe(viewLifecycleOwner, FeatureProductsObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.featureProductWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.featureBrandsResult().observe(viewLifecycleOwner, HeaderProductsObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.featureBrandWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.trendingProductsResult().observe(viewLifecycleOwner, TrendingProductsObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.trendingProductWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.marketplaceResult().observe(viewLifecycleOwner, CategoryListObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.marketplaceWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.membershipOffersResult().observe(viewLifecycleOwner, BrandListObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.membershipWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))

        viewModel.purposesResult().observe(viewLifecycleOwner, WidgetDataObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.purposeWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))

        viewModel.articlesResult().observe(viewLifecycleOwner, ArticleListObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.articleWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.collectionsResult().observe(viewLifecycleOwner,
            CollectionListObserver(
                activity = activity as BaseActivity<*>,
                retry = null,
                onFailure = CallbackAction(this),
                homeFragment = this
            ))

        viewModel.recentProductsResult().observe(viewLifecycleOwner, RecentProductsObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.recentWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.heroIconsResult().observe(viewLifecycleOwner, HeroIconListObserver(
            activity = activity as BaseActivity<*>,
            retry = null,
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        // Both branches hide the widget and set the failed flag, so any error code blocks the
        // onResume reload until the next pause clears the flag.
        viewModel.flashSaleResult().observe(viewLifecycleOwner, FlashSaleObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode != 20001) {
                    binding.flashSaleWidget.visibility = View.GONE
                    viewModel.flashSaleFailed().value = true
                } else {
                    binding.flashSaleWidget.visibility = View.GONE
                    viewModel.flashSaleFailed().value = true
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        // The failed flag is set for every error code, but the widget is hidden only for 20001.
        viewModel.newArrivalsResult().observe(viewLifecycleOwner, HomeNewArrivalsObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                viewModel.newArrivalsFailed().value = true
                if(errorCode == 20001) {
                    binding.newArrivalsWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
        viewModel.beautyClosetProductsResult().observe(viewLifecycleOwner,
            BlueProductGridObserver(
                activity = activity as BaseActivity<*>,
                retry = { errorCode, fieldErrors, genericError ->
                    if(errorCode == 20001) {
                        binding.beautyClosetProductProductWidget.visibility = View.GONE
                    }
                },
                onFailure = CallbackAction(this),
                homeFragment = this
            ))

        viewModel.treasureLandResult().observe(viewLifecycleOwner, TreasureLandObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.treasureLandWidget.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))

        viewModel.floatingBannerResult().observe(viewLifecycleOwner, BannerWidgetObserver(
            activity = activity as BaseActivity<*>,
            retry = { errorCode, fieldErrors, genericError ->
                if(errorCode == 20001) {
                    binding.viewFloatingBanner.visibility = View.GONE
                }
            },
            onFailure = CallbackAction(this),
            homeFragment = this
        ))
    }

    /**
     * requests the data of every home widget
     */
    private fun loadAllData() {
        // Fires every widget request at once; results come back through the observers in any
        // order. Called from onActivityCreated and from the retry button.
        viewModel.loadHeroIcons()
        viewModel.loadRecommendedProducts()
        viewModel.loadRepurchaseProducts()
        // The limit of 12 matches refreshHotSaleWidget, which shows the widget only if at least
        // one of its two lists reaches 12 items.
        viewModel.loadHotProducts(CategoryProductLimit(null, 12))
        viewModel.loadSaleProducts(CategoryProductLimit(null, 12))
        viewModel.loadPromotionList()
        viewModel.loadThematic()

        viewModel.loadFeatureProducts()
        viewModel.loadFeatureBrands()
        viewModel.loadTrendingProducts()

        viewModel.loadMarketplace()

        // Requests banner page pageIndex (0) with up to maxBanners (10) items.
        viewModel.loadBanners(
            PaginationParams(
                pageIndex,
                maxBanners
            )
        )

        viewModel.loadMembershipOffers()
        viewModel.loadPurposes()
        viewModel.loadArticles()
        viewModel.loadNewArrivals()
        viewModel.loadPromotionOffers(
            PromotionOfferArgs(
                "all",
                1,
                12
            )
        )

        viewModel.loadRecentProducts()
        viewModel.loadBeautyClosetProducts()
        viewModel.loadFlashSale()
        viewModel.loadTreasureLand()
        viewModel.loadFloatingBanner()
    }

    /**
     * adjust white block on scroll position according to status bar height
     */
    private fun adjustSearchBarMargin() {
        binding.homeSearchBarViewContainer.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Negative top margin pulls the container up by the status bar height plus 4, all
                // in dp and then converted by dpToPx. For example, a 24dp status bar gives -28dp.
                topMargin = -(AppUtils.getStatusBarHeightDp(context) + 4).dpToPx()
            }
        }
    }

    /**
     * sets up the lists, click listeners and scroll behaviour of the home widgets
     */
    private fun setupViews() {
        adjustSearchBarMargin()

        // The banner list drives auto-scroll. A settled scroll back at item 0 restarts the timer,
        // dragging cancels it, and any other scroll movement restarts the three-second wait.
        binding.homeBannerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Relies on the LinearLayoutManager installed further down in setupViews; the
                // listener only fires after that assignment.
                val linearLayoutManager = binding.homeBannerList.layoutManager as LinearLayoutManager
                scrollPosition = linearLayoutManager.findFirstVisibleItemPosition()
                if (scrollPosition == 0) {
                    scheduleAutoScroll(0)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    stopAutoScroll()
                } else {
                    // Every non-drag scroll event, including the timer's own smooth scroll,
                    // cancels and re-creates the timer, so the next step comes three seconds after
                    // motion stops.
                    scheduleAutoScroll(0)
                }
            }
        })

        binding.homeScrollView.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = binding.homeScrollView.scrollY
            // Past the container's top the bar turns white and the search box gets the rounded
            // white background. Above it only the container goes transparent; the search box
            // background is left as set.
            if (scrollY > binding.homeSearchBarViewContainer.top) {
                binding.homeSearchBarViewContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white
                    )
                )
                binding.homeSearchBarView.background = ContextCompat.getDrawable(mContext, R.drawable.bg_white_rounded)
            } else {
                binding.homeSearchBarViewContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.transparent
                    )
                )
            }
        }

        binding.homeSearchBarView.setOnClickListener {
            (activity as MainActivity).openSearch()
        }

        // home banner list
        binding.homeBannerList.apply {
            adapter = bannerAdapter
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }
        // Snaps the banner list to one whole banner per swipe.
        PagerSnapHelper().attachToRecyclerView(binding.homeBannerList)
        bannerAdapter.itemClickListener = { item, _ ->
            if (item.link.isNotEmpty()) {
                showMessage(item.link)
            }
        }

        // suggested product
        recommendedAdapter.itemClickListener = { item, _ ->
            goToProductDetailPage(item.id, item.url_key)
        }
        binding.recommendedProductWidget.binding.widgetItemList.apply {
            adapter = recommendedAdapter
        }
        // Each horizontal product row gets its own CenterSnapHelper so a fling settles with an
        // item centred.
        CenterSnapHelper().attachToRecyclerView(
            binding.recommendedProductWidget
                .binding
                .widgetItemList
        )

        // Both halves of the hot-sale widget open the product detail page of the tapped item.
        binding.hotSaleWidget.setHotProductItemClickListener {
            goToProductDetailPage(it.id, it.url_key)
        }

        binding.hotSaleWidget.setSaleProductItemClickListener {
            goToProductDetailPage(it.id, it.url_key)
        }

        // repurchase product
        repurchaseAdapter.itemClickListener = { item, view ->
            goToProductDetailPage(item.id, item.url_key)
        }
        binding.repurchaseProductWidget.binding.widgetItemList.apply {
            adapter = repurchaseAdapter
        }
        CenterSnapHelper().attachToRecyclerView(
            binding.repurchaseProductWidget
                .binding
                .widgetItemList
        )

        // promotion list
        binding.promotionList.apply {
            adapter = promotionAdapter
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            addItemDecoration(RightSpaceDecoration(context, 12))
        }
        CenterSnapHelper().attachToRecyclerView(binding.promotionList)

        // new arrivals
        newArrivalsAdapter.itemClickListener = { item, _ ->
            goToProductDetailPage(item.id, item.url_key)
        }
        binding.newArrivalsWidget.binding.widgetItemList.adapter = newArrivalsAdapter
        CenterSnapHelper().attachToRecyclerView(binding.newArrivalsWidget.binding.widgetItemList)

        // promotion offer
        binding.promotionOfferEntry.setOnClickListener {
            val intent = Intent(mContext, PromotionOfferActivity::class.java)
            // promotionDetail may be null, in which case the extra is put as null.
            intent.putExtra("EXTRA_PROMOTION_OFFER_TYPE", promotionDetail?.landing_type)
            slideLeftActivity(intent)
        }

        // promotion list items
        promotionAdapter.itemClickListener = { promotionDetail, _ ->
            if (promotionDetail.type != "JP" && promotionDetail.type != "ZMILECLUB") {
                val intent = Intent(mContext, PromotionActivity::class.java)
                intent.putExtra(
                    "EXTRA_PROMOTION_SN",
                    promotionDetail.sn
                )
                intent.putExtra(
                    "EXTRA_PROMOTION_TITLE",
                    promotionDetail.label
                )

                slideLeftActivity(intent)
            } else {
                promotionDetail.url_key?.let {
                    openWebPageIntent(it)
                }
            }
        }

        // thematic promotion product
        promotionProductAdapter.itemClickListener = { item, _ ->
            goToProductDetailPage(item.id, item.url_key)
        }

        // thematic banner
        binding.thematicBanner.setOnClickListener {
            // thematicData is lateinit. A click before it has been assigned is ignored.
            if (::thematicData.isInitialized) {
                startCategoryActivity(thematicData.id, thematicData.url_key)
            }
        }

        binding.promotionProductList.apply {
            adapter = promotionProductAdapter
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            addItemDecoration(RightSpaceDecoration(context, 12))
            // Padding set here replaces any padding on this list from the layout.
            setPadding(160.dpToPx(), 0, 16.dpToPx(), 0)
        }
        CenterSnapHelper().attachToRecyclerView(binding.promotionProductList)

        // feature product
        binding.featureProductList.apply {
            adapter = featureProductAdapter
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            addItemDecoration(RightSpaceDecoration(context, 12))
        }
        CenterSnapHelper().attachToRecyclerView(binding.featureProductList)
        featureProductAdapter.itemClickListener = { item, _ ->
            goToProductDetailPage(item.id, item.url_key)
        }

        // trending product
        trendingAdapter.itemClickListener = { item, _ ->
            goToProductDetailPage(item.id, item.url_key)
        }
        binding.trendingProductWidget.binding.widgetItemList.adapter = trendingAdapter
        CenterSnapHelper().attachToRecyclerView(binding.trendingProductWidget.binding.widgetItemList)

        // market place
        marketplaceAdapter.itemClickListener = { item, _ ->
            val intent = Intent(activity, CategoryActivity::class.java)
            intent.putExtra("EXTRA_CATEGORY_SHOP_ID", item.id)
            intent.putExtra("EXTRA_CATEGORY_TITLE", item.name)
            intent.putExtra("EXTRA_CATEGORY_ID", item.category_id)
            slideLeftActivity(intent)
        }
        binding.marketplaceWidget.binding.widgetItemList.adapter = marketplaceAdapter
        CenterSnapHelper().attachToRecyclerView(binding.marketplaceWidget.binding.widgetItemList)

        // membership
        binding.membershipWidget.binding.widgetItemList.adapter = membershipAdapter
        CenterSnapHelper().attachToRecyclerView(binding.membershipWidget.binding.widgetItemList)
        membershipAdapter.itemClickListener = { item, _ ->
            if (item.landing_url.isNotEmpty()) {
                showMessage(item.landing_url)
            }
        }
        // purpose
        binding.purposeWidget.apply {
            binding.widgetItemList.apply {
                adapter = purposeAdapter
            }
        }
        CenterSnapHelper().attachToRecyclerView(binding.purposeWidget.binding.widgetItemList)
        purposeAdapter.itemClickListener = { item, _ ->
            if (item.landing_url.isNotEmpty()) {
                showMessage(item.landing_url)
            }
        }
        // article
        binding.articleWidget.binding.widgetItemList.apply {
            adapter = articleAdapter
        }
        CenterSnapHelper().attachToRecyclerView(binding.articleWidget.binding.widgetItemList)
        articleAdapter.itemClickListener = { item, _ ->
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra(
                "EXTRA_WEB_VIEW_URL",
                UrlConfig.articleUrl() + "/" + item.url_key + "?webview=android"
            )
            intent.putExtra(
                "EXTRA_WEB_VIEW_TOOLBAR_TITLE",
                getString(R.string.article_widget_title)
            )
            slideLeftActivity(intent)
        }
        binding.articleWidget.setButtonClickListener {
            openArticles()
        }
        binding.articleWidget.setHeaderClickListener {
            openArticles()
        }
        binding.articleWidget.binding.tagList.adapter = articleTagAdapter
        articleTagAdapter.itemClickListener = { item, _ ->
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra(
                "EXTRA_WEB_VIEW_URL",
                UrlConfig.articleUrl() + "?tag=" + Uri.encode(item.name) + "&webview=android"
            )
            intent.putExtra(
                "EXTRA_WEB_VIEW_TOOLBAR_TITLE",
                getString(R.string.article_widget_title)
            )
            slideLeftActivity(intent)
        }

        // recent
        binding.recentWidget.binding.widgetItemList.adapter = recentAdapter
        recentAdapter.itemClickListener = { item, _ ->
            goToProductDetailPage(item.id, item.url_key)
        }

        // beauty closet product
        binding.beautyClosetProductProductWidget.apply {
            binding.widgetItemList.apply {
                adapter = beautyClosetAdapter
                // Stops this list from dispatching nested scroll events to its scrolling parents.
                setNestedScrollingEnabled(false)
            }
        }
        CenterSnapHelper().attachToRecyclerView(binding.beautyClosetProductProductWidget.binding.widgetItemList)
        beautyClosetAdapter.itemClickListener = { item, _ ->
            goToProductDetailPage(item.id, item.url_key)
        }

        binding.retryView.onRetryButtonClickListener = {
            if (isLoggedIn && !isMember) {
                loadAllData()
            } else {
                (activity as MainActivity).reloadMainData()
                loadAllData()
            }
        }
        // flash sale
        binding.flashSaleWidget.binding.btnMore.text = getString(R.string.flashsale_more_offers)
        flashSaleAdapter.itemClickListener = { item, _ ->
            val key = if (item.section_url_key.isNullOrEmpty()) {
                "all"
            } else {
                item.section_url_key
            }
            showMessage("flashsale/$key/${item.url_key}")
        }
        binding.flashSaleWidget.setOnMoreBtnClickListener {
            showMessage("flashsale")
        }
        binding.flashSaleWidget.binding.flashSaleItemList.apply {
            adapter = flashSaleAdapter
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 12))
        }
        CenterSnapHelper().attachToRecyclerView(
            binding.flashSaleWidget.binding.flashSaleItemList
        )
    }


    /**
     * Takes an absolute end time in epoch milliseconds; the countdown length is that time minus
     * now, ticking once per second.
     */
    private fun startFlashSaleTimer(timeInMilliSecond: Long) {
        flashSaleTimer = object : CountDownTimer(
            timeInMilliSecond - System.currentTimeMillis(),
            1000
        ) {
            override fun onFinish() {
                binding.beautyClosetProductProductWidget.visibility = View.GONE

                // Reloads the products one second after the countdown ends, posted to the main
                // thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    viewModel.loadBeautyClosetProducts()
                }, 1000)
                flashSaleTimer?.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time. For 3,725,000 ms: 1 hour, then 125,000 ms left gives
                // 2 minutes, then 5,000 ms gives 5 seconds, shown as "01 : 02 : 05". Hours are not
                // capped at 24.
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes =
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.HOURS.toMillis(hours))
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))

                binding.beautyClosetProductProductWidget.binding.timerText.text = String.format("%02d : %02d : %02d", hours, minutes, seconds)
            }
        }.start()
    }

    // scrolls the banner list one step further after 3 seconds while there are banners
    private fun scheduleAutoScroll(position: Int) {
        bannerCount = bannerAdapter.itemCount
        // With no banners it returns before touching the timer, so any pending step stays as it
        // was.
        if (bannerCount == 0) return

        // A non-zero position jumps there at once; 0 means continue from the current
        // scrollPosition.
        if (position != 0) {
            bannerPosition = position
            scrollPosition = position
            binding.homeBannerList.scrollToPosition(bannerPosition)
        }
        // Because the timer was just nulled, the check below always passes and each call replaces
        // any pending step.
        stopAutoScroll()
        if (autoScrollTimer == null) {
            autoScrollTimer = Timer()
            // One-shot task: it fires once after 3000 ms. The next step is scheduled by the scroll
            // listener reacting to this smooth scroll. For example, scrollPosition 2 becomes 3 and
            // the list scrolls to banner 3.
            autoScrollTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    scrollPosition += 1
                    nextPosition = scrollPosition
                    binding.homeBannerList.smoothScrollToPosition(nextPosition)
                }
            }, 3000)
        }
    }

    private fun refreshHotSaleWidget() {
        binding.hotSaleWidget.apply {
            // Both lists get an analytics hit with all three fields null.
            setHotProducts(hotSaleProducts, EcommerceProductActionHit(null, null, null))
            setSaleProducts(recentProducts, EcommerceProductActionHit(null, null, null))
            // Hidden only when both lists have fewer than 12 items. Sizes 12 and 5 show the
            // widget; sizes 11 and 11 hide it.
            visibility = if (recentProducts.size < 12 && hotSaleProducts.size < 12)
                View.GONE
            else
                View.VISIBLE
        }
    }

    private fun openWebPageIntent(str: String) {
        val intent = Intent(mContext, WebViewActivity::class.java)
        // Empty toolbar title. The URL is promotionBaseUrl() + "/" + str + "?webview=android".
        intent.putExtra(
            "EXTRA_WEB_VIEW_TOOLBAR_TITLE",
            ""
        )
        intent.putExtra(
            "EXTRA_WEB_VIEW_URL",
            UrlConfig.promotionBaseUrl() + "/" + str + "?webview=android"
        )
        slideLeftActivity(intent)
    }

    private fun openArticles() {
        // Opens the article list page without a tag filter, under the article widget's title.
        val intent = Intent(mContext, WebViewActivity::class.java)
        intent.putExtra(
            "EXTRA_WEB_VIEW_URL",
            UrlConfig.articleUrl() + "?webview=android"
        )
        intent.putExtra(
            "EXTRA_WEB_VIEW_TOOLBAR_TITLE",
            getString(R.string.article_widget_title)
        )
        slideLeftActivity(intent)
    }


    // lays the hero icons out in rows of four, spreading each row over the screen width
    @Suppress("LongMethod", "LoopWithTooManyJumpStatements")
    private fun renderFeatures(shortcutList: List<HeroIcon>?) {
        val ll = binding.featureContainer
        // Clearing first keeps repeated calls from stacking rows; a null or empty list leaves the
        // container empty.
        ll.removeAllViews()
        if (shortcutList.isNullOrEmpty()) {
            return
        }
        var curRowWeightSum = 0
        val col = 4
        var row = 0
        var llh = LinearLayout(mContext)


        // Icons are laid out in the order given by SortOrderComparator, not in the order received.
        val sortList = shortcutList.sortedWith(SortOrderComparator())
        val sortListSize = sortList.size
        sortList.forEachIndexed { index, shortcut ->
            val isInLastRow = sortListSize - (sortListSize.rem(col)) <= index
            val itemNumOfRow = if (isInLastRow) sortListSize.rem(col) else col
            val isFirstItemOfRow = index.rem(col) == 0
            // Marks the item that gets no right margin; in a short last row of 2 this is the item
            // with index % 4 == 1.
            val isLastItemOfRow = index.rem(col) == itemNumOfRow - 1
            val heroIconItem = FeatureItemView(mContext)
            heroIconItem.setData(shortcut)
            heroIconItem.setOnItemHomeFeatureClickListener(HeroIconHandler(shortcut, this))

            llh.apply {
                // Row layout parameters are reapplied for every item, but the values stay the same
                // within a row. Rows after the first get a 12dp top margin.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, if (row > 0) 12.dpToPx() else 0, 0, 0)
            }

            llh.addView(heroIconItem)
            // Weight sum equals the number of icons in the current row.
            llh.weightSum = itemNumOfRow.toFloat()
            curRowWeightSum++

            (heroIconItem.layoutParams as LinearLayout.LayoutParams).apply {
                val screenWidth = AppUtils.getScreenSize(mContext)[0]
                // Gap = (screen width − 32dp − n·80dp) / (2n), integer division. At 3 px per dp on
                // a 1080px screen: n = 4 gives (1080 − 96 − 960) / 8 = 3px, and n = 2 gives (1080
                // − 96 − 480) / 4 = 126px.
                val itemGap = (screenWidth.toInt() - 2 * 16.dpToPx() - itemNumOfRow * 80.dpToPx()) / (itemNumOfRow * 2)
                setMargins(if (isFirstItemOfRow) 0 else itemGap, 0, if (isLastItemOfRow) 0 else itemGap, 0)
            }

            // A row is added once it holds 4 icons or the final icon has been placed. With 10
            // icons, rows close after indices 3, 7 and 9.
            if (curRowWeightSum == col || index == sortList.size - 1) {
                curRowWeightSum = 0
                row++
                ll.addView(llh)
                llh = LinearLayout(mContext)
            }
        }
    }

    private fun startCategoryActivity(category_id: Int, url_key: String) {
        // Passes the category id and url_key the category screen opens with.
        val intent = Intent(context, CategoryActivity::class.java).apply {
            putExtra("EXTRA_CATEGORY_ID", category_id)
            putExtra("EXTRA_CATEGORY_URL_KEY", url_key)
        }
        slideLeftActivity(intent)
    }

    // opens the first share target whose package contains "neigbuy", otherwise opens the store page
    private fun shareAppIntent() {
        val pm = mContext.packageManager
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"

        // Lists every activity that accepts plain-text ACTION_SEND.
        val resInfo = pm.queryIntentActivities(share, 0)
        // Plain let rather than ?.let, so the null case also enters the block and takes the store
        // branch.
        resInfo.firstOrNull { it.activityInfo.packageName.contains("neigbuy") }.let { info ->
            if (info != null) {
                val packageName = info.activityInfo.packageName
                // The launched intent names only the package and component; it carries no action,
                // type or text.
                val appIntent = Intent()
                appIntent.setPackage(packageName)
                appIntent.component = ComponentName(
                        packageName,
                        info.activityInfo.name
                )
                startActivity(appIntent)
            } else {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.neigbuy")
                // Opened as a new task. startActivity throws ActivityNotFoundException when no app
                // can view the store link.
                marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                startActivity(marketIntent)
            }
        }
    }

}
