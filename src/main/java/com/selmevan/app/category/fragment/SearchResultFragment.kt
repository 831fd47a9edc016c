/*
 * Shows a paged grid of products for a search, tag, brand, shop, promotion or category listing,
 * and handles sorting, filtering, category switching, add-to-cart and restock subscriptions from
 * that grid. Arguments given to newInstance are stored in searchArgs and categoryArgs.
 * onActivityCreated wires the adapter callbacks and the observers, then starts the first fetch
 * through applyCategoryFilter and applyFilterArgs. The view model answers through LiveData, and
 * applyProductResponse either replaces the list or appends to it depending on the isAppending and
 * isRefreshing flags that applyFilterArgs set just before the request. Paging, sorting and
 * filtering all work by changing result_start and order_by on the shared args objects and then
 * fetching again.
 */
package com.selmevan.app.category.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.common.handleEcImpression
import com.selmevan.app.databinding.ItemListBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.request.CategoryShop
import com.selmevan.app.request.ProductCategoryArgs
import com.selmevan.app.request.ProductSearchParams
import com.selmevan.app.request.ProductSearchRequest
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.ProductWithAllBrandTag
import com.selmevan.app.model2.ThematicCategory
import com.selmevan.app.model2.ThematicCategoryPromotion
import com.selmevan.app.model.AdjustedProductHolder
import com.selmevan.app.model.CategoryPageInfo
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.search.ui.activity.SearchFilteringActivity
import com.selmevan.app.search.adapter.ProductListAdapter
import com.selmevan.app.module.search.ui.decoration.SearchResultItemDecoration
import com.selmevan.app.discover.viewmodel.ProductListViewModel
import com.selmevan.app.util.AppPreferences
import javax.inject.Inject

class SearchResultFragment : BaseBindingFragment<ItemListBinding>() {
    /**
     * The path argument is ignored, so the reported screen name is whatever screenPath holds: the
     * base path from newInstance, or the path trackScreen built after a category switch.
     */
    override fun generateScreenName(path: String): String {
        return screenPath
    }

    override fun getLayoutId() = R.layout.fragment_search_result
    /**
     * Marks the view model as needing a reset each time the base class reports the fragment ready.
     */
    override fun onReady() {
        viewModel.resetRequired.value = true
    }

    /**
     * Either or both request shapes may be set. Each one that is non-null triggers its own fetch
     * in applyFilterArgs, and both are mutated in place for paging and sorting.
     */
    private var categoryArgs: ProductSearchRequest? = null
    private var productResponse: ProductWithAllBrandTag? = null
    /**
     * Number of selected filters, shown to the filter screen and used in the badge decision.
     * Stock, locker and SPU flags together add at most one to it.
     */
    private var selectedTagCount: Int = 0
    /**
     * Total result count reported by the server or returned from the filter screen. Zero blocks
     * paging and the sort dialog.
     */
    private var productCount: Int = 0
    /**
     * Starts true, so scroll paging, the filter screen and the sort dialog stay blocked until the
     * view model's loading LiveData first emits false.
     */
    private var isLoading: Boolean = true
    /**
     * Used only for the repeating add-to-cart steps. cancelPendingAdd clears everything posted to
     * it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * True while a repeating add-to-cart loop is active. The single-tap add and a new repeat loop
     * are both ignored while it is set.
     */
    private var isRequestPending: Boolean = false

    /**
     * Mirrors the view model's refreshing LiveData. While it is true, the scroll listener stops
     * requesting further pages.
     */
    private var isEndOfList: Boolean = false
    private var searchType: Int? = null
    private var canLoadMore: Boolean = true
    private var categoryId: Int = 0
    /**
     * Index matches the sort dialog entries shifted by one, because dialog entry 0 (popularity)
     * means an empty order_by.
     */
    private val sortOptions: List<String> = listOf(
        "price:asc",
        "price:desc",
        "is_new:desc",
        "rating_avg:desc"
    )
    /**
     * When true, the first successful categories result switches to parentCategoryId through
     * changeCategoryInternal. It is then cleared so later emissions do not switch again.
     */
    private var isCategoryChanged: Boolean = false
    /**
     * Set by applyFilterArgs before each fetch and read by applyProductResponse when the answer
     * arrives, so they describe the most recent request only.
     */
    private var isAppending: Boolean = false
    private var isRefreshing: Boolean = false
    /**
     * Prevents the scroll listener from posting a second loadMoreIfNeeded before the first one has
     * run.
     */
    private var isLoadingNextPage: Boolean = false
    /**
     * True when a ThematicCategory banner was passed to newInstance. In that case the banners
     * fetched from the server are cleared instead of shown.
     */
    private var isBannerHidden: Boolean = false
    private var pageType: String = ""
    private var promotionSn: String = ""
    private var promotionTitle: String = ""
    private var searchKeyword: String = ""
    /**
     * Copied from searchArgs in setupAdapterCallbacks and written back into searchArgs before
     * every fetch. Any shop id placed on searchArgs later is overwritten.
     */
    private var shopId: Int = 0
    var shareUrl: String? = ""
    private var searchPath: String? = null

    val viewModel by lazy {
        getInjectViewModel(ProductListViewModel::class.java)
    }

    private var searchArgs: ProductSearchParams? = null
    @Inject
    lateinit var mCurrentAdjustedProductList: AdjustedProductHolder
    @Inject
    lateinit var mCurrentShippingType: ShippingManager
    @Inject
    lateinit var mCurrentShoppingCartAction: ShoppingCartHolder
    @Inject
    lateinit var mCurrentGuestModeAction: GuestModeState
    private var screenPath = ""
    private var trackingType = ""
    private var trackingLabel = ""
    private var analyticsTitle = ""
    /**
     * Page size used to cap result_start and to trim the list handed to the filter screen.
     */
    private val pageSize = 20
    private var fetchedUrl: String? = null
    private var parentCategoryId: Int = 0

    /**
     * Placeholder instance. newInstance replaces it with one configured for badges, the selected
     * category and the promotion banner.
     */
    private var productAdapter: ProductListAdapter = ProductListAdapter()

    /**
     * Order matters. setupAdapterCallbacks copies shopId from searchArgs before
     * applyCategoryFilter fetches, because applyFilterArgs writes shopId back into searchArgs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setListModel(viewModel)
        setupAdapterCallbacks()
        observeViewModel()
        applyCategoryFilter(searchArgs, categoryArgs)
    }

    /**
     * Takes back the state that openFilterActivity sent out, using the same extra keys. The
     * product list is replaced only when RESULT_OK comes back with a product payload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            productResponse = data?.getParcelableExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG")
            searchArgs = data?.getParcelableExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS")
            categoryArgs = data?.getParcelableExtra("EXTRA_DISCOVER_CATEGORY_LIST_PRODUCT_ARGS")
            if (data != null) {
                selectedTagCount = data.getIntExtra("EXTRA_PRODUCT_HAS_SELECTED_TAG", 0)
            }
            if (data != null) {
                productCount = data.getIntExtra("EXTRA_PRODUCT_COUNT", 0)
            }
            if (data != null) {
                searchType = data.getIntExtra("EXTRA_PRODUCT_SEARCH_TYPE", -1)
            }
            shareUrl = data?.getStringExtra("EXTRA_PRODUCT_SHARE_URL")
            // Paging resumes after the products already returned. For example, a count of 8 gives
            // result_start 8, and a count of 120 gives 20, which matches the at most 20 products
            // kept in the payload.
            searchArgs?.let { params ->
                params.result_start = minOf(productCount, pageSize)
            }
            categoryArgs?.let {
                it.result_start = minOf(productCount, pageSize)
            }
            productAdapter.setSortOption(productCount)
            productAdapter.setSortOptionSilently(productCount)
            // The badge flag is recomputed from the filters that came back from the filter screen.
            val product = productResponse
            if (product != null) {
                val products = product?.products
                if (products != null) {
                    val showBadge = hasActiveFilter()
                    productAdapter.setProducts(showBadge, products)
                }
            }
        }
    }

    /**
     * Elvis binds tighter than the comparison, so a null searchArgs or null list counts as size 0.
     * Any brand, tag, locker, SPU or in-stock filter makes this true. categoryArgs is not
     * consulted.
     */
    private fun hasActiveFilter(): Boolean {
        return searchArgs?.brand_ids?.size ?: 0 > 0 || searchArgs?.tags?.size ?: 0 > 0 || searchArgs?.is_support_locker == true || searchArgs?.is_support_spu == true || searchArgs?.in_stock == true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach so the @Inject fields are set before onActivityCreated and
        // the observers use them.
        getFragmentComponent().inject(this)
    }

    override fun onPause() {
        super.onPause()
        // Impression handling receives true when the fragment leaves the foreground and the
        // default argument in onResume.
        binding.itemList.handleEcImpression(true)
    }

    override fun onDestroyView() {
        // Stops any posted or delayed add-to-cart step before the view goes away.
        cancelPendingAdd()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.itemList.handleEcImpression()
    }

    companion object {
        /**
         * Builds a configured fragment. The work runs inside apply on the new instance before it
         * is attached, so it only sets fields, the adapter and the tracking path. Fetching waits
         * for onActivityCreated.
         */
        fun newInstance(
            categoryArgs: ProductSearchRequest? = null,
            searchArgs: ProductSearchParams? = null,
            showBadge: Boolean = true,
            screenCateId: Int = 0,
            isCategoryChanged: Boolean = false,
            parentCategoryId: Int = 0,
            banner: ThematicCategory? = null,
            pageType: String = "CATEGORY",
            promotionSn: String = "",
            promotionTitle: String = "",
            searchKeyword: String = "",
            searchType: Int = -1,
            searchPath: String? = "",
            fromConfig: Boolean = false,
            screenNamePrefix: String = "",
            urlKey: String = "",
        ): SearchResultFragment {
            return SearchResultFragment().apply {
                productAdapter = ProductListAdapter(
                    arrayListOf(),
                    isBannerPlain = showBadge,
                    selectedCategoryIndex = screenCateId,
                    promotions = banner
                )
                this.categoryArgs = categoryArgs
                this.searchArgs = searchArgs

                // With more than one tag or brand in total, the adapter starts empty in badge mode
                // and the count is stored. For example, 1 tag plus 1 brand gives 2. A single
                // selection leaves selectedTagCount at 0.
                if (searchArgs != null &&
                    (searchArgs.tags.size + searchArgs.brand_ids.size) > 1
                ) {
                    productAdapter.setProducts(true, emptyList())
                    selectedTagCount = searchArgs.tags.size + searchArgs.brand_ids.size
                }

                // Evaluated after the searchArgs check, so if both args qualify, the categoryArgs
                // count wins.
                if (categoryArgs != null &&
                    (categoryArgs.tags.size + categoryArgs.brand_ids.size) > 1
                ) {
                    productAdapter.setProducts(true, emptyList())
                    selectedTagCount = categoryArgs.tags.size + categoryArgs.brand_ids.size
                }
                this.categoryId = screenCateId
                this.isCategoryChanged = isCategoryChanged
                this.parentCategoryId = parentCategoryId
                this.isBannerHidden = (banner != null)
                // init variable for analytics
                this.pageType = pageType
                this.promotionSn = promotionSn
                this.promotionTitle = promotionTitle
                this.searchKeyword = searchKeyword

                // buildPathAndTitle also sets trackingType and analyticsTitle as side effects,
                // which is why trackingLabel is read from analyticsTitle on the following lines.
                val basePath = buildPathAndTitle(screenNamePrefix, urlKey, searchPath, searchArgs)
                this.basePath = basePath
                this.trackingLabel = analyticsTitle
                this.screenPath = basePath

                // With shop_ids 0 the parent category id is used; otherwise the shop id is used.
                // For example, shop_ids 7 gives 7, and shop_ids 0 with parent_category_id 12 gives
                // 12. Without searchArgs the value is null.
                val location: Int? = if (searchArgs != null && searchArgs.shop_ids == 0) {
                    searchArgs.parent_category_id
                } else {
                    searchArgs?.shop_ids
                }
                titleResId = location
                this.searchPath = searchPath
            }
        }
    }

    /**
     * Clears the pending flag and removes every runnable on mainHandler, including the delayed
     * repeat, which ends the add-to-cart loop.
     */
    fun cancelPendingAdd() {
        this.isRequestPending = false
        this.mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs a repeating add-to-cart loop on the main thread. Each step adds quantity, then after
     * 100 ms calls itself again with isRepeat true and dispatches an event. The loop continues
     * until a step fails its checks or cancelPendingAdd runs.
     */
    private fun scheduleAddToCart(product: Product, quantity: Int, isRepeat: Boolean) {
        // A first call is accepted only when no loop is running. Repeat calls from the delayed
        // step pass because isRepeat is true.
        if (!isRequestPending || isRepeat) {
            this.isRequestPending = true
            this.mainHandler.post {
                // The quantity is checked against the product's adjusted cart quantity. For
                // example, adjustCartQty 3 plus quantity 1 gives 4, which is accepted if stock is
                // at least 4. adjustCartQty 0, a total above stock, or a total above 99 ends the
                // loop instead.
                val finalQuantity = product.adjustCartQty + quantity
                if (product.adjustCartQty <= 0 ||
                    finalQuantity > product.stock_qty ||
                    finalQuantity > 99
                ) {
                    this@SearchResultFragment.cancelPendingAdd()
                } else {
                    // Reaching or passing stock still adds the item, but the quota and stock
                    // handling is triggered first.
                    if (finalQuantity >= product.stock_qty) {
                        this@SearchResultFragment.handleCartAction(
                            product.purchase_quota_setting,
                            product.stock_qty
                        )
                    }
                    productActionsHelper.addToCart(
                        CartItem(product, quantity),
                        trackingType, trackingLabel, screenName
                    )
                    // The next step reads the product again, so the loop depends on adjustCartQty
                    // changing between steps to reach its stop condition.
                    this@SearchResultFragment.mainHandler.postDelayed({
                        this@SearchResultFragment.scheduleAddToCart(
                            product,
                            quantity,
                            true
                        )
                        this@SearchResultFragment.dispatchEvent(Unit)
                    }, 100)
                }
            }
        }
    }

    /**
     * For example, basePath "/category/all/x" and urlKey "shoes" give screenPath
     * "/category/all/x/shoes" and the label "<analyticsTitle> | shoes". The hit is fired right
     * away.
     */
    private fun trackScreen(urlKey: String) {
        screenPath = "$basePath/$urlKey"
        trackingLabel = analyticsTitle + " | " + urlKey
        fireScreenViewHit(screenPath, titleResId = parentCategoryId.toString())
    }

    /**
     * Chooses the tracking type, the analytics title and the returned base path from the first
     * matching case: prefix, then keyword, then the cases without brands, and otherwise brand. If
     * no inner case matches, the path stays empty and the earlier tracking values are left as they
     * were.
     */
    private fun buildPathAndTitle(prefix: String, slug: String, searchPath: String?, searchArgs: ProductSearchParams?): String {
        var basePath = ""
        when {
            prefix != "" -> {
                trackingType = "category"
                // For example, "/c/shoes/men" splits into "", "c", "shoes", "men", which gives
                // "Category | SHOES | men". Fewer than four parts leave analyticsTitle unchanged,
                // but the prefix is still used as the path.
                val slugArray = prefix.split("/")
                if (slugArray.size >= 4) {
                    val cateLabel = slugArray[2].uppercase()
                    analyticsTitle = String.format("Category | %s | %s", cateLabel, slugArray[3])
                }
                basePath = prefix
            }
            (searchArgs?.keyword ?: "").isNotEmpty() -> {
                trackingType = "search_result"
                analyticsTitle = String.format("search_keyword | %s", searchArgs?.keyword)
                basePath = "/search/$slug${searchArgs?.keyword}"
            }
            // Comparing the size to 0 is false when searchArgs is null, so only non-null args with
            // no brands get here. Inside, the order is tag, shop, promotion, then parent category.
            searchArgs?.brand_ids?.size == 0 -> {
                when {
                    searchArgs.tags.size != 0 -> {
                        // filter tag
                        trackingType = "search_result"
                        analyticsTitle = String.format("search_tag | %s", searchPath)
                        basePath = "/tag/$slug$searchPath"
                    }
                    searchArgs.shop_ids != 0 -> {
                        trackingType = "category"
                        val items = slug.split("/")
                        if (items.size >= 2) {
                            analyticsTitle = String.format("shop_product | %s | %s", items[0], items[1])
                        }
                        basePath = "/shop/all/$slug$searchPath"
                    }
                    searchArgs?.promotion_sn.isNullOrEmpty().not() -> {
                        trackingType = "promotion"
                        analyticsTitle = "promotion | ${searchArgs?.promotion_sn}"
                        basePath = "/promotion/${searchArgs?.promotion_sn}"
                    }
                    // A null parent_category_id is also unequal to 0, so this case matches it too.
                    searchArgs?.parent_category_id != 0 -> {
                        trackingType = "category"
                        val items = slug.split("/")
                        if (items.size >= 2) {
                            analyticsTitle = String.format("category_product | %s | %s", items[0], items[1])
                        }
                        basePath = "/category/all/$slug$searchPath"
                    }
                }
            }
            else -> {
                // filter brand
                trackingType = "search_result"
                // Reached when brand ids are present or when none of the earlier outer cases
                // applied.
                analyticsTitle = String.format("search_brand | %s", searchPath)
                basePath = "/brand/$slug$searchPath"
            }
        }
        return basePath
    }

    /**
     * Common fetch entry. It records the paging mode for applyProductResponse, then asks the view
     * model for a search fetch, a category fetch, or both, depending on which args are non-null.
     */
    private fun applyFilterArgs(
            categoryArgs: ProductSearchRequest?,
            searchArgs: ProductSearchParams?,
            isLoadingMoreProduct: Boolean = false,
            isReloadPage: Boolean = false,
            currentProductList: MutableList<Product>
    ) {
        this.isAppending = isLoadingMoreProduct
        this.isRefreshing = isReloadPage
        // Override search args shop id
        searchArgs?.shop_ids = shopId
        // The result arrives through the productList observer, not as a return value.
        searchArgs?.let {
            viewModel.fetchProductsWithAllBrandTags(
                it,
                isLoadingMoreProduct,
                isReloadPage,
                currentProductList
            )
        }

        categoryArgs?.let {
            viewModel.fetchDiscoverProducts(
                it,
                isLoadingMoreProduct,
                isReloadPage,
                currentProductList
            )
        }
    }

    /**
     * Opens the filter screen with the current args and products. The answer comes back in
     * onActivityResult.
     */
    private fun openFilterActivity() {
        val intent = Intent(activity, SearchFilteringActivity::class.java)
        val fullProductList = productResponse
        val limitedProductList = fullProductList?.products?.let { fullProducts ->
            fullProducts.take(pageSize)
        }
        // The held response is trimmed in place to its first 20 products. For example, 45 loaded
        // products become 20, which also shrinks the fragment's own copy to match the result_start
        // reset on return.
        if (fullProductList != null && limitedProductList != null) {
            fullProductList?.products?.clear()
            fullProductList?.products?.addAll(limitedProductList)
        }
        searchArgs?.let { intent.putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS", it) }
        categoryArgs?.let { intent.putExtra("EXTRA_DISCOVER_CATEGORY_LIST_PRODUCT_ARGS", it) }
        intent.putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG", productResponse)
        intent.putExtra("EXTRA_PRODUCT_COUNT", productCount)
        intent.putExtra("EXTRA_PRODUCT_SEARCH_TYPE", searchType)
        intent.putExtra("EXTRA_PRODUCT_HAS_SELECTED_TAG", selectedTagCount)
        // Request code 10001 is the value this screen is started with.
        startActivityForResult(intent, 10001)
        activity?.overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    /**
     * Performs the initial load and the retry. For search args with a parent category, products
     * and banners for that category are fetched and the filter count is rebuilt before the product
     * fetch.
     */
    private fun applyCategoryFilter(searchArgs: ProductSearchParams?, categoryArgs: ProductSearchRequest?) {
        searchArgs?.let { args ->
            // Fetch banners
            args.parent_category_id?.let { parentCategoryId ->
                viewModel.fetchProducts(parentCategoryId, args.shop_ids)
                // Example for the count below: 2 brands, 1 tag, in-stock and locker gives 2 + 1 +
                // 1 = 4.
                viewModel.fetchBanners(CategoryShop(category_id = parentCategoryId))
                // stock, locker and SPU filters count as a single selection
                selectedTagCount =
                    args.brand_ids.size + args.tags.size + (if (args.in_stock || args.is_support_locker || args.is_support_spu) 1 else 0)
            }
            applyFilterArgs(
                categoryArgs = null,
                searchArgs = args,
                currentProductList = mCurrentAdjustedProductList.adjustedProductList
            )
        }

        // Category args are fetched on their own, in replace mode.
        categoryArgs?.let {
            applyFilterArgs(
                categoryArgs = it,
                searchArgs = null,
                currentProductList = mCurrentAdjustedProductList.adjustedProductList
            )
        }
    }

    /**
     * Requests the next page only for searchArgs, while result_start is below the total. For
     * example, a total of 45 with result_start 40 fetches; with 40 it stops. Appending is driven
     * by isLoadingMoreProduct.
     */
    private fun loadMoreIfNeeded() {
        searchArgs?.let {
            if (productCount > it.result_start) {
                applyFilterArgs(
                    this.categoryArgs,
                    searchArgs = this.searchArgs,
                    isLoadingMoreProduct = true,
                    currentProductList = arrayListOf()
                )
            }
        }
        // Cleared as soon as the request is issued. After that, the isLoading flag from the view
        // model keeps further scrolls from stacking requests.
        this.isLoadingNextPage = false
    }

    /**
     * Starts over from the current result_start, which callers reset to 0 first, after a sort or a
     * category switch.
     */
    private fun reloadProducts(isOnlyCategoryResetPage: Boolean = false) {
        searchArgs?.let {
            // Without a parent category this is a plain replace fetch. The adapter is not cleared
            // beforehand.
            if (it.parent_category_id == null) {
                // Fetch Product
                applyFilterArgs(
                    categoryArgs = null,
                    searchArgs = it,
                    currentProductList = arrayListOf()
                )
            } else {
                // With a parent category the list is cleared first and fetched in append mode. If
                // isOnlyCategoryResetPage is false (the sort path), the response is appended to
                // the now empty list; if true, it replaces the list.
                productAdapter.clearProducts()
                productResponse?.products?.clear()
                // Fetch Product
                applyFilterArgs(
                    categoryArgs = null,
                    searchArgs = it,
                    isLoadingMoreProduct = true,
                    isReloadPage = isOnlyCategoryResetPage,
                    currentProductList = arrayListOf()
                )
            }
        }

        categoryArgs?.let {
            applyFilterArgs(
                categoryArgs = it,
                searchArgs = null,
                currentProductList = arrayListOf()
            )
        }
    }

    /**
     * Subscribes to all view model results for the view's lifetime. Error statuses go to
     * handleError with a retry action, and any other non-success status is passed to reportError.
     */
    private fun observeViewModel() {
        viewModel.refreshing.observe(viewLifecycleOwner, Observer<Boolean> { result ->
            isEndOfList = result
            // The footer is shown exactly when the end of the list has been reached.
            productAdapter.setShowFooter(isEndOfList)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { result ->
            isLoading = result
        })

        // Error callback for the category name that does nothing, so handleError gets no extra
        // reaction for that call.
        val ignoreError: (Int, List<FieldError>, String) -> Unit = { _, _, _ -> }
        val baseActivity = activity as BaseActivity<*>
        val retryAction = CallbackAction(this)
        // A successful category name only updates fetchedUrl.
        viewModel.categoryName.observe(viewLifecycleOwner, Observer<ApiResult<String?>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        fetchedUrl = it
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, ignoreError, retryAction)
                }
                else -> baseActivity.reportError(result?.error!!)
            }
        })

        // Error code 20001 empties the grid. Every product list error re-enables sorting so the
        // user can try another order.
        val productListOnError: (Int, List<FieldError>, String) -> Unit = { code, _, _ ->
            if (code == 20001) {
                productAdapter.setProductList(emptyList())
            }
            viewModel.sortingEnabled.value = true
        }
        // Each success merges the page, re-enables sorting, replays a stored guest action if the
        // user is now logged in, and takes share_url from the payload when it is present.
        viewModel.productList.observe(viewLifecycleOwner, Observer<ApiResult<ProductWithAllBrandTag?>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        applyProductResponse(it)
                        viewModel.sortingEnabled.value = true
                        consumeGuestAction()
                        if (it.share_url != null) {
                            shareUrl = it.share_url.toString()
                        }
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, productListOnError, retryAction)
                }
                else -> baseActivity.reportError(result?.error!!)
            }
        })

        // The total count drives the paging limit in loadMoreIfNeeded and the adapter's sort
        // header.
        viewModel.totalCount.observe(viewLifecycleOwner, Observer<ApiResult<Int?>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        productCount = it
                        productAdapter.setSortOption(it)
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, null, retryAction)
                }
                else -> baseActivity.reportError(result?.error!!)
            }
        })

        // Categories arrive when the listing has a parent category. That is when the grid is
        // attached, because setupAdapterCallbacks skips the attachment in that case.
        viewModel.categories.observe(viewLifecycleOwner, Observer<ApiResult<List<Category>?>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { categories ->
                        productAdapter.setCategories(categories)
                        setupRecyclerView()
                        // A category id that is not in the list gives a null url key, so the
                        // category is still switched but no screen hit is fired.
                        if (isCategoryChanged) {
                            val categoryResult = categories.firstOrNull { it.id == parentCategoryId }
                            changeCategoryInternal(categoryResult?.url_key)
                        }
                        viewModel.cartSynced.value = true
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, null, retryAction)
                }
                else -> baseActivity.reportError(result?.error!!)
            }
        })

        viewModel.banners.observe(viewLifecycleOwner, Observer<ApiResult<List<Banner>?>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        // An empty list, or a banner passed to newInstance, clears the server
                        // banners. Either way the filter button is enabled once banners have
                        // answered.
                        if (it.isNotEmpty() && !isBannerHidden) {
                            productAdapter.setBanners(it as MutableList<Banner>)
                        } else {
                            productAdapter.clearBanners()
                        }
                        viewModel.filterEnabled.value = true
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, null, retryAction)
                }
                else -> baseActivity.reportError(result?.error!!)
            }
        })

        // The share url can also come from the product list payload. Whichever arrives last wins.
        viewModel.shareUrl.observe(viewLifecycleOwner, Observer<ApiResult<String?>> { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        shareUrl = it
                    }
                }
                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, null, retryAction)
                }
                else -> baseActivity.reportError(result?.error!!)
            }
        })
    }

    /**
     * Resets paging to the first page, sets the chosen order on every non-null args object, and
     * reloads.
     */
    private fun showSortDialog() {
        val sortArray = arrayOf(
                getString(R.string.filtering_popup_popularity),
                getString(R.string.filtering_popup_price_low_to_hight),
                getString(R.string.filtering_popup_price_hight_to_low),
                getString(R.string.filtering_popup_new_arrivals),
                getString(R.string.filtering_popup_rating)
        )
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setItems(sortArray) { dialog, which ->
            // Reset tracker
            if (binding.itemList.adapter is ImpressionTrackingAdapter<*>) {
                (binding.itemList.adapter as ImpressionTrackingAdapter<*>).resetTrackedPositions()
            }
            // Resetting result_start to 0 is needed because applyProductResponse has advanced it
            // by one page per response.
            searchArgs?.let { arg ->
                arg.result_start = 0
                // For example, entry 0 (popularity) clears order_by, entry 2 maps to
                // sortOptions[1] "price:desc", and entry 4 maps to "rating_avg:desc".
                if (which == 0) {
                    arg.order_by = arrayListOf()
                } else {
                    arg.order_by = mutableListOf(sortOptions[which - 1])
                }
            }
            categoryArgs?.let { arg ->
                arg.result_start = 0
                if (which == 0) {
                    arg.order_by = arrayListOf()
                } else {
                    arg.order_by = mutableListOf(sortOptions[which - 1])
                }
            }
            reloadProducts()
        }

        dialogBuilder.show()
    }

    /**
     * Switches to parentCategoryId and keeps any filters already on searchArgs, unlike a category
     * tap, which starts with fresh params.
     */
    private fun changeCategoryInternal(urlKey: String?) {
        viewModel.fetchCategoryName(ProductCategoryArgs(category_id = parentCategoryId))
        searchArgs?.let { arg ->
            arg.parent_category_id = parentCategoryId
            arg.result_start = 0
        } ?: run {
            // Builds fresh params only when none exist. Existing params keep their filters,
            // change the category and restart from the first page.
            searchArgs = ProductSearchParams(parent_category_id = parentCategoryId)
        }

        // The adapter receives the current filter state so its badge matches the kept filters.
        productAdapter.setCategoryPosition(parentCategoryId, hasActiveFilter())
        categoryId = parentCategoryId
        reloadProducts(isOnlyCategoryResetPage = true)
        // Cleared after the switch so another categories emission does not trigger it again.
        isCategoryChanged = false
        if (urlKey != null) {
            trackScreen(urlKey)
        }
    }

    /**
     * Attaches the adapter, layout, decoration and paging listener once. Later calls return early,
     * which keeps decorations and scroll listeners from being added twice.
     */
    private fun setupRecyclerView() {
        if (binding.itemList.adapter === productAdapter) return
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // The grid has two spans. The footer takes one span and every other item takes the full
        // width of two.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (productAdapter.getItemViewType(position) == productAdapter.footerType) {
                    1
                } else {
                    2
                }
            }
        }
        binding.itemList.apply {
            this.adapter = productAdapter
            this.addItemDecoration(SearchResultItemDecoration(this.context))
            this.layoutManager = layoutManager
            this.itemAnimator = null
        }

        // Requests the next page when the user scrolls down near the end of the list.
        binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // if scrolling down
                if (dy > 0) {
                    // The cast works because GridLayoutManager extends LinearLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount: Int = layoutManager.childCount
                    val totalItemCount: Int = layoutManager.itemCount
                    val pastVisibleItems: Int = layoutManager.findFirstVisibleItemPosition()

                    // Loading starts within four items of the end. For example, 10 items, the
                    // first visible at position 3 and 3 visible gives 6 >= 6, so more can load.
                    canLoadMore =
                            (visibleItemCount + pastVisibleItems) >= totalItemCount - 4

                    // Every guard must pass: not loading, a known non-zero total, not at the end,
                    // near the bottom, and no page already queued.
                    if (!isLoading && productCount != 0 && !isEndOfList && canLoadMore && !isLoadingNextPage) {
                        isLoadingNextPage = true
                        // Posting moves the fetch out of the scroll callback and into a later
                        // main-thread message.
                        binding.itemList.post { loadMoreIfNeeded() }
                    }
                }
            }
        })
    }

    /**
     * Connects the adapter events to the fragment's actions. For listings without a parent
     * category the grid is attached here; for category listings it waits for the categories
     * result.
     */
    private fun setupAdapterCallbacks() {
        searchArgs?.let { shopId = it.shop_ids }
        if (searchArgs?.parent_category_id == null) {
            viewModel.checkoutEnabled.value = true
            setupRecyclerView()
        } else {
            viewModel.checkoutEnabled.value = false
        }

        // The parent category id is passed as the position argument of the detail navigation.
        productAdapter.setItemClickListener { product, _ ->
            goToProductDetailPage(
                    sku = product.productId,
                    source = product.url_key,
                    position = searchArgs?.parent_category_id
            )
        }
        // Only Banner and ThematicCategoryPromotion carry a link. An empty or missing link does
        // nothing.
        productAdapter.setBannerClickListener { banner, _ ->
            val url  = when(banner) {
                is Banner -> banner.link
                is ThematicCategoryPromotion -> banner.link
                else -> null
            }
            if (!url.isNullOrEmpty()) {
                showMessage(url)
            }
        }
        // Opens the filter screen, but only when no load is running, so the products handed over
        // match the finished state.
        productAdapter.setOnBannerCloseClick {
            if (!this.isLoading) {
                openFilterActivity()
            }
        }
        // Sorting needs a finished load and a non-zero total.
        productAdapter.setOnSeeAllClick {
            if (!this.isLoading && productCount != 0) {
                showSortDialog()
            }
        }
        // Tapping a different category resets everything to that category: name, banners, fresh
        // params without filters, a zero filter count, a reload in replace mode, and a screen hit.
        // Tapping the current category does nothing.
        productAdapter.setOnCategoryClick { category, _ ->
            if (category.id != this.categoryId) {
                parentCategoryId = category.id
                viewModel.fetchCategoryName(ProductCategoryArgs(category_id = category.id))
                viewModel.fetchBanners(CategoryShop(category_id = category.id))
                searchArgs = ProductSearchParams(parent_category_id = category.id)
                productAdapter.setCategoryPosition(category.id)
                categoryId = category.id
                selectedTagCount = 0
                reloadProducts(isOnlyCategoryResetPage = true)
                trackScreen(category.url_key)
            }
        }
        // Called when the quantity changes. At or above stock, the quota and stock handling runs.
        // No cart request is made here.
        productAdapter.setOnProductQtyChange { product, quantity ->
            if (quantity >= product.stock_qty) {
                this@SearchResultFragment.handleCartAction(
                    product.purchase_quota_setting,
                    product.stock_qty
                )
            }
        }

        // Adds the chosen quantity at once, unless a repeating add loop is running. The
        // address-stack size decides the inter-country flag on the cart item.
        productAdapter.setOnProductViewClick { product, quantity, _ ->
            if (!isRequestPending) {
                val hasInterCountrySetting = (SelmevanApp.settingAddressStack?.size ?: 0) > 0
                val addProductArgs = CartItem(
                    product = product,
                    qty = quantity,
                    isInterCountrySettingAddress =  hasInterCountrySetting
                )
                productActionsHelper.addToCart(addProductArgs, trackingType, trackingLabel, screenName)
            }
        }
        // Starts the repeating add loop described at scheduleAddToCart.
        productAdapter.setOnProductAddAction { product, quantity ->
            if (!isRequestPending) {
                scheduleAddToCart(product, quantity, false)
            }
        }

        // Tapping the footer stops a running add loop.
        productAdapter.setOnFooterClick {
            if (isRequestPending) {
                cancelPendingAdd()
            }
        }

        // For guests, the restock request is stored along with enough page state to restore this
        // listing. The subscribe event with the toggled notice flag is still sent for both guests
        // and logged-in users.
        productAdapter.setOnProductSelected { product ->
            if (!AppPreferences.isLogin) {
                when(pageType) {
                    "PROMOTION" -> {
                        mCurrentGuestModeAction.set("PROMOTION", "RESTOCK_NOTIFICATION", product.id, promotionSn = promotionSn, promotionTitle = promotionTitle)
                    }
                    "CATEGORY" -> {
                        mCurrentGuestModeAction.set(
                            "CATEGORY",
                            "RESTOCK_NOTIFICATION",
                            productId = product.id,
                            productIsNotice = product.is_notice,
                            categoryPageInfo = CategoryPageInfo(
                                searchArgs?.parent_category_id,
                                this.searchArgs,
                                this.categoryId,
                                this.isCategoryChanged,
                                this.parentCategoryId,
                                this.isBannerHidden,
                            )
                        )
                    }
                    "SEARCH" -> {
                        searchArgs?.let {
                            mCurrentGuestModeAction.set("SEARCH", "RESTOCK_NOTIFICATION", product.id, productWithAllBrandTagArgs = it, searchKeyword = searchKeyword)
                        }
                    }
                }
            }
            // isSubscribe is the opposite of the product's current notice flag, so each tap
            // toggles the subscription.
            productActionsHelper.onSubscribeEvent(SubscribeProductEvent(productId = product.id, isSubscribe = !product.is_notice))
        }

        // Retry repeats the initial load. When the host is a PromotionActivity, the promotion is
        // reloaded as well.
        binding.errorView.onRetryButtonClickListener = {
            applyCategoryFilter(searchArgs, categoryArgs)
            if (activity is PromotionActivity) {
                (activity as PromotionActivity).loadPromotion()
            }
        }
    }

    /**
     * Merges one page of results. In append mode without refresh, products are added to both the
     * held response and the adapter; otherwise the response replaces both. Either way searchArgs
     * advances by one page.
     */
    private fun applyProductResponse(response: ProductWithAllBrandTag) {
        // The tracking config is rebuilt on every response, so it uses the labels current at that
        // moment, including after trackScreen.
        productAdapter.config = EcommerceProductActionHit(eclsType = trackingType, eclsName = trackingLabel)
        if (isAppending && !isRefreshing) {
            productResponse?.products?.addAll(response.products)
            productAdapter.appendProducts(response.products)
        } else {
            productResponse = response
            // A precedence note: hasActiveFilter && selectedTagCount > 0 is grouped together, and
            // then any tag, locker, SPU or in-stock filter on its own also turns the badge on.
            val showBadge = hasActiveFilter() && selectedTagCount > 0 ||
                searchArgs?.tags?.size ?: 0 > 0 ||
                searchArgs?.is_support_locker == true || searchArgs?.is_support_spu == true ||
                searchArgs?.in_stock ?: false
            productAdapter.setProducts(showBadge, response.products)
        }
        // For example, with result_limit 20, result_start moves 0, 20, 40 across pages.
        // categoryArgs is not advanced here.
        searchArgs?.let {
            it.result_start += it.result_limit
        }
    }

    /**
     * After login, replays a stored restock toggle only when the product id and notice flag are
     * both present. Any stored action is then cleared. Guests keep theirs.
     */
    fun consumeGuestAction() {
        val isLoggedIn = AppPreferences.isLogin
        if (isLoggedIn) {
            if ((mCurrentGuestModeAction.guestModeAction.action == "RESTOCK_NOTIFICATION" && mCurrentGuestModeAction.guestModeAction.productId != null && mCurrentGuestModeAction.guestModeAction.productIsNotice != null)) {
                val productId = mCurrentGuestModeAction.guestModeAction.productId!!
                val isNewNoticeState = !(mCurrentGuestModeAction.guestModeAction.productIsNotice!!)
                productActionsHelper.onSubscribeEvent(SubscribeProductEvent(productId = productId, isSubscribe = isNewNoticeState))
            }
            mCurrentGuestModeAction.reset()
        }
    }

    /**
     * Passes a cart change to the adapter so the grid's quantities match it.
     */
    fun addProductToCart(addProductArgs: CartUpdate) {
        this.productAdapter.updateCartQuantities(addProductArgs)
    }

    /**
     * Forwards the notice flag for one product id to the adapter.
     */
    fun setProductQuantity(productId: Int, isNotice: Boolean) {
        productAdapter.updateNotice(id = productId, notice = isNotice)
    }

    /**
     * Forwards the quantity being added for one product to the adapter.
     */
    fun updateProductQuantity(product: Product, currentAddingCartQty: Int) {
        productAdapter.updateProductQuantity(product, currentAddingCartQty)
    }

    /**
     * Passes the cart contents and the out-of-cart products to the adapter in one call so the
     * grid's cart state is synced together.
     */
    fun updateCartProducts(shoppingCartProductList: List<Product>, outOfCartProductList: List<Product>) {
        this.productAdapter.syncCartState(shoppingCartProductList, outOfCartProductList)
    }
}
