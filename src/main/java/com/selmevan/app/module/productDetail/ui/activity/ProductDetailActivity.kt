/*
 * Shows one product, loading its data through the ReviewViewModel held as productViewModel.
 * loadProduct starts the requests, and each LiveData result goes to an observer object that
 * observeResults builds with this activity. Public methods such as showProductInfo, updateLayout,
 * loadRelatedProducts, startCountdown and updateCartQuantity expose state and view updates to code
 * outside the class. The product field is shared state: it is set through showProductInfo and read
 * by every button and bus handler. Cart, favourite and notice actions go through
 * productActionsHelper, and their answers come back as bus events filtered by product id.
 */
package com.selmevan.app.module.productDetail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.FavouriteProductResult
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.ProductInfo
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.SubscribeProductNotice
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.databinding.ProductDetailBinding
import com.selmevan.app.home.adapter.HomeArticleAdapter
import com.selmevan.app.home.viewmodel.ProductShopViewModel
import com.selmevan.app.model.AdjustedProductHolder
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.ProductDetailImage
import com.selmevan.app.model2.Review
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.product.adapter.ProductListAdapter
import com.selmevan.app.productdetail.adapter.PromotionAdapter
import com.selmevan.app.productdetail.adapter.ReviewAdapter
import com.selmevan.app.productdetail.zoom.ZoomImageDialogFragment
import com.selmevan.app.request.PageType
import com.selmevan.app.request.ProductId
import com.selmevan.app.request.ProductIdRequest
import com.selmevan.app.review.viewmodel.ReviewViewModel
import com.selmevan.app.util.AppPreferences
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import javax.inject.Inject

/**
 * The product page, opened with EXTRA_PRODUCT_ID. The observers beside it fill the views from the
 * product, review, carousel and message results of its view model.
 */
class ProductDetailActivity : BaseActivity<ProductDetailBinding>() {

    @Inject
    lateinit var cartResponse: AdjustedProductHolder

    /**
     * openMoreReviews uses this to record a guest's request before the login page opens.
     */
    @Inject
    lateinit var guestModeState: GuestModeState

    val productViewModel: ReviewViewModel by lazy { getViewModel(ReviewViewModel::class.java) }
    val shopViewModel: ProductShopViewModel by lazy { getViewModel(ProductShopViewModel::class.java) }

    /**
     * The JVM getter is renamed because getProduct below would otherwise clash with the property's
     * generated getter of the same signature. Reading product before showProductInfo sets it
     * throws UninitializedPropertyAccessException.
     */
    @get:JvmName("productValue")
    lateinit var product: Product
    /**
     * This is set only through setReviewResponse; getReviewResponse throws until then.
     */
    private lateinit var reviewResponse: Review

    /**
     * The id starts as the intent extra, 0 when the extra is missing, and showProductInfo replaces
     * it with the loaded product's id.
     */
    var productId = 0
    var sku = ""
    /**
     * This is only read here: the favourite event sends it as text.
     */
    var categoryId = 0
    var brandId = 0
    var isImageOnly = false
    var sortOrder = "recommend"
    var cartSource: String = ""
    val categoryPath = mutableListOf<String>()
    // Index of the review tab in both tab strips.
    val reviewTabIndex = 1
    /**
     * AddToCartRunnable is posted here; onDestroy clears the handler so no queued add runs after
     * the activity is gone.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This holds the handler whose tick loop is current, so a new countdown or onDestroy can stop
     * it.
     */
    private var countdownHandler: Handler? = null
    val productClickHit = GenericClickHit("product_detail", "brand", "link")

    val promotionAdapter = PromotionAdapter()
    val productListAdapter = HomeArticleAdapter()
    val recommenderAdapter = ProductListAdapter()
    val sameBrandAdapter = ProductListAdapter()
    val reviewAdapter = ReviewAdapter()

    override fun getLayoutId2(): Int = R.layout.activity_product_detail

    override fun getScreenGroupPrefix(): String = "app::productDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        productId = intent.getIntExtra("EXTRA_PRODUCT_ID", 0)
        configureToolbar(binding.appToolbar, "", true)
        binding.setDetailViewModel(productViewModel)
        setupViews()
        observeResults()
        loadProduct()
    }

    private fun setupViews() {
        // The page's one plain list beside the product's tags, size and prices holds its promotions;
        // the recommended products go in a product carousel, as the home rows show them.
        binding.relatedList.layoutManager = LinearLayoutManager(this)
        binding.relatedList.adapter = promotionAdapter
        promotionAdapter.onExpandListener = ExpandToggleAction
        promotionAdapter.onPromotionClickListener = {
            startSlideLeftActivity(Intent(this, PromotionActivity::class.java)
                .putExtra("EXTRA_PROMOTION_SN", it.sn).putExtra("EXTRA_PROMOTION_TITLE", it.title))
        }
        // Recommended products fill the bundle widget's grid.
        binding.widgetBundle.binding.gridRecyclerView.adapter = recommenderAdapter
        binding.reviewList.layoutManager = LinearLayoutManager(this)
        binding.reviewList.adapter = reviewAdapter
        // Only photos with a large URL reach the zoom dialog.
        reviewAdapter.onImageClickListener = { photos, position ->
            showZoomDialog(photos.mapNotNull { it.large }, position)
        }
        binding.errorView.onRetryButtonClickListener = { loadProduct() }
        // Sharing needs a share URL; without one the tap does nothing.
        binding.shareButton.setOnClickListener { product.share_url?.let { shareUri(it) } }
        binding.buyButton.setOnClickListener {
            // When stock is zero or below, the button toggles the notice instead of adding to the
            // cart.
            if (product.stock_qty <= 0) return@setOnClickListener toggleNotice()
            // Example: with 2 already in the cart, the runnable adds 1 more; with 0, the helper
            // adds the first one and countFirstAdd takes the count from the cart's answer.
            if (product.adjustCartQty > 0) {
                mainHandler.post(AddToCartRunnable(this, 1))
            } else {
                productActionsHelper.addToCart(CartItem(product, 1), "product_detail", "Product Detail | Main", cartSource)
            }
        }
        binding.reviewButton.setOnClickListener { openMoreReviews() }
        setupFavouriteAndNotice()
        countFirstAdd()
    }

    /**
     * The wish-list heart and, for a product out of stock, the buy button's notify-me go through
     * ProductActionsHelper as the search results call it; their results set the page's flags, and
     * a member without e-mail is asked for one.
     */
    private fun setupFavouriteAndNotice() {
        binding.wishImage.setOnClickListener {
            // Guests are sent to log in instead of changing the heart.
            if (!AppPreferences.isLogin) return@setOnClickListener openLoginPage()
            // The request asks for the opposite of the current state; the page changes only when
            // the result event arrives.
            productActionsHelper.onFavouriteEvent(ProductInfo(product.id, !product.is_favourite, product.sn, product.name, categoryId.toString(), product.currentPrice.orEmpty()))
        }
        disposables.add(bus.toObservable(FavouriteProductResult::class.java).asyncWithDelay().subscribe({
            // Results for other products are dropped, and a failed result without an exception is
            // ignored too.
            if (it.status && it.productId == product.id) {
                product.is_favourite = it.isAddedToFavourite
                productViewModel.isFavourite.value = it.isAddedToFavourite
                binding.wishImage.isSelected = it.isAddedToFavourite
            } else if (it.exception != null) handleError(it.exception!!, false)
        }, ActivityErrorConsumer(this)))
        disposables.add(bus.toObservable(NoticeProductResult::class.java).asyncWithDelay().subscribe({
            if (it.status && it.productId == product.id) {
                product.is_notice = it.isSubscribe
                productViewModel.isNotice.value = it.isSubscribe
                showBuyLabel()
                showSnackBarMessage(getString(if (it.isSubscribe) R.string.product_detail_subscribed_notice else R.string.product_detail_cancelled_notice))
            } else if (it.exception != null) handleError(it.exception!!, false)
        }, ActivityErrorConsumer(this)))
        // Only a request for this product opens the e-mail prompt.
        disposables.add(bus.toObservable(SubscribeProductNotice::class.java).asyncWithDelay()
            .subscribe({ if (it.subscribeProductNoticeEvent.productId == product.id) openEmailNotification(it.subscribeProductNoticeEvent) }, ActivityErrorConsumer(this)))
    }

    private fun toggleNotice() {
        if (!AppPreferences.isLogin) return openLoginPage()
        // This asks for the opposite of the current notice state; the NoticeProductResult handler
        // updates the page.
        productActionsHelper.onSubscribeEvent(SubscribeProductEvent(product.id, !product.is_notice))
    }

    /**
     * A product not yet in the cart is added without AddToCartRunnable, which counts the later
     * adds: its count is taken from the cart's answer.
     */
    private fun countFirstAdd() {
        disposables.add(bus.toObservable(CartItem::class.java).asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                // The count is taken only while the page's count is 0, so adds counted by
                // AddToCartRunnable are not overwritten by the cart's reported quantity.
                if (it.product.id == product.id && product.adjustCartQty == 0) updateCartQuantity(it.qty)
            }, ActivityErrorConsumer(this)))
    }

    private fun observeResults() {
        // Every observer shares this retry, which restarts all three loads.
        val retry = { loadProduct() }
        with(productViewModel) {
            reviewDetail.observe(this@ProductDetailActivity, ProductDetailObserver<Product>(this@ProductDetailActivity, { _, _, _ -> }, retry, this@ProductDetailActivity))
            isDeleted.observe(this@ProductDetailActivity, ReviewVisibilityObserver(this@ProductDetailActivity, null, retry, this@ProductDetailActivity))
            updateResult.observe(this@ProductDetailActivity, ProductCheckObserver(this@ProductDetailActivity, null, retry, this@ProductDetailActivity))
            reviewResult.observe(this@ProductDetailActivity, ProductReviewObserver(this@ProductDetailActivity, null, retry, this@ProductDetailActivity))
            productReviews.observe(this@ProductDetailActivity, RecommenderProductsObserver(this@ProductDetailActivity, null, retry, this@ProductDetailActivity))
            reviewList.observe(this@ProductDetailActivity, SameBrandProductsObserver(this@ProductDetailActivity, null, retry, this@ProductDetailActivity))
            imageList.observe(this@ProductDetailActivity, ProductListObserver(this@ProductDetailActivity, null, retry, this@ProductDetailActivity))
            reviewSummary.observe(this@ProductDetailActivity, MessageBannerObserver(this@ProductDetailActivity, null, retry, this@ProductDetailActivity))
        }
    }

    private fun loadProduct() {
        // This loads reviews for the current id, then the summary for the PRODUCT_DETAIL page,
        // then the review check; the error view's retry reruns all three.
        productViewModel.loadProductReviews(ProductId(productId))
        productViewModel.loadReviewSummary(PageType("PRODUCT_DETAIL"))
        productViewModel.validateReview()
    }

    fun getProduct(): Product = product

    fun getReviewViewModel(): ReviewViewModel = productViewModel

    fun getReviewResponse(): Review = reviewResponse

    fun setReviewResponse(review: Review) {
        reviewResponse = review
    }

    /**
     * This only stores the product and its ids; the views change when updateLayout runs.
     */
    fun showProductInfo(product: Product) {
        this.product = product
        // From here on, retries, the review screen and guest records use the loaded product's id.
        productId = product.productId
        sku = product.sn
        brandId = product.brand_id
    }

    fun updateLayout() {
        // This binds the product, the cart counter, the heart and the buy label; product must
        // already be set.
        binding.setProductModel(product)
        productViewModel.count.value = product.adjustCartQty
        binding.wishImage.isSelected = product.is_favourite
        showBuyLabel()
    }

    /** The buy button's label for what a tap on it does: add to the cart, or for a product out of stock set or stop its notice. */
    private fun showBuyLabel() {
        binding.buyButton.setText(when {
            product.stock_qty > 0 -> R.string.product_detail_add_to_cart_button
            product.is_notice -> R.string.product_detail_cancel_notify_me_button
            else -> R.string.product_detail_notify_me_button
        })
    }

    fun loadRelatedProducts(productId: Int) {
        // Both the list page and the images use the given id, not the field.
        productViewModel.loadReviewListPage(ProductIdRequest(productId))
        productViewModel.loadReviewImages(ProductIdRequest(productId))
    }

    fun updateCartQuantity(quantity: Int, modification: Boolean = false) {
        // Example: with 2 in the cart, (1, true) makes 3 and (1) makes 1; the counter LiveData
        // then reads back adjustCartQty.
        product.adjust_cart_qty = if (modification) product.adjustCartQty + quantity else quantity
        productViewModel.count.value = product.adjustCartQty
    }

    fun showQuantityLimitError() {
        showSnackBarMessage(getString(R.string.payment_error_insufficient_stock))
    }

    fun showImageDialog(images: List<ProductDetailImage>, imagePager: Int) {
        // The zoom URL is preferred over the normal one, and images with neither are dropped.
        showZoomDialog(images.mapNotNull { it.zoom ?: it.normal }, imagePager)
    }

    private fun showZoomDialog(urls: List<String>, position: Int) {
        ZoomImageDialogFragment().apply {
            // The list and position go into fragment arguments, which the fragment manager keeps
            // when the dialog is recreated.
            arguments = Bundle().apply {
                putStringArrayList("productImageList", ArrayList(urls))
                putInt("productImagePosition", position)
            }
        }.show(supportFragmentManager, "zoom")
    }

    /**
     * Ticks once a second while a one-day or live deal is shown; the layout's deal timer reads
     * lastUpdated.
     */
    fun startCountdown(handler: Handler) {
        // Clearing the previous handler stops an earlier tick loop, so only one loop updates
        // lastUpdated at a time.
        countdownHandler?.removeCallbacksAndMessages(null)
        countdownHandler = handler
        // The runnable reposts itself every 1000 ms until its handler is cleared, either here on
        // the next call or in onDestroy.
        handler.post(object : Runnable {
            override fun run() {
                productViewModel.lastUpdated.value = System.currentTimeMillis()
                handler.postDelayed(this, 1000L)
            }
        })
    }

    fun onProductImageLoaded() {
        binding.cartImage.visibility = View.VISIBLE
    }

    fun hideReviewSection() {
        binding.reviewList.visibility = View.GONE
        // getTabAt returns null when a strip has fewer tabs, and then nothing is hidden in that
        // strip.
        binding.tabs.getTabAt(reviewTabIndex)?.view?.visibility = View.GONE
        binding.tabsSecondary.getTabAt(reviewTabIndex)?.view?.visibility = View.GONE
    }

    /**
     * A guest is sent to log in first; the review list opens once the reviews reload after login.
     */
    private fun openMoreReviews() {
        if (!AppPreferences.isLogin) {
            // The request is recorded with this product id before the login page opens.
            guestModeState.set("PRODUCT_DETAIL_MORE_REVIEW", productId = productId)
            openLoginPage()
            return
        }
        startSlideUpActivity(Intent(this, ProductReviewActivity::class.java)
            .putExtra("EXTRA_PRODUCT_ID", productId)
            .putExtra("EXTRA_PRODUCT_RATING_AVG", product.rating_avg ?: 0f))
    }

    fun openLoginPage() {
        startSlideUpActivity(Intent(this, LoginActivity::class.java))
    }

    fun trackClickHit(hit: GenericClickHit) {
        // The hit is sent under the screen name that generateScreenName returns at the time of the
        // click.
        AnalyticsTracker.fireGenericClick(hit, generateScreenName())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onDestroy() {
        // Both handlers are cleared before super, so no tick or queued add runs on a destroyed
        // activity.
        countdownHandler?.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
