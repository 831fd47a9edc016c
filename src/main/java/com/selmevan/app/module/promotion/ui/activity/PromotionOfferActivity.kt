/*
 * Shows a paged, filterable list of promotion offers, with a cart counter on the toolbar. onCreate
 * injects dependencies first. It then reads the offer type from the intent, wires the adapter
 * callbacks and the scroll listener, subscribes to bus events, observes the view model and
 * requests page one, in that order. Pages are requested through viewModel.loadPromotionOffers and
 * arrive on ratingsResult, where the adapter list is either replaced or appended. The loading and
 * hasMore flags that steer this are set only by the hasMore and typeReset observers, and a filter
 * tap changes selectedType, whose observer filters and reloads.
 */
package com.selmevan.app.module.promotion.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.selmevan.app.R
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.databinding.ActivityListToolbarBinding
import com.selmevan.app.promotionoffer.adapter.PromotionOfferAdapter
import com.selmevan.app.promotion.viewmodel2.PromotionViewModel
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.decoration.BottomSpaceDecoration
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity

import javax.inject.Inject

class PromotionOfferActivity : BaseActivity<ActivityListToolbarBinding>() {

    /**
     * Filled by activityComponent.inject in onCreate and read only by updateCartCount to feed the
     * toolbar counter.
     */
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    /**
     * Prefix for screen-group names, followed by the lowercased offer type: "/promotionOffer/"
     * plus "ALL" gives "/promotionOffer/all".
     */
    private val pathPrefix = "/promotionOffer/"
    /**
     * firstPage is passed twice to loadPromotionOffers, once as the page and once as the third
     * argument, and pageSize asks for 10 offers per request.
     */
    val firstPage:Int = 1
    val pageSize:Int = 10
    /**
     * Created on first access, which is the setViewModel call in parseIntentExtras during
     * onCreate.
     */
    private val viewModel: PromotionViewModel by lazy { getViewModel(PromotionViewModel::class.java) }
    private val adapter = PromotionOfferAdapter()
    /**
     * The scroll listener requests a next page only while hasMore is true and loading is false,
     * and loading also decides append versus replace in the result observer.
     */
    private var loading:Boolean = false
    private var hasMore:Boolean = false
    private var shareUrl = ""
    /**
     * Sent with every page request. It stays "ALL" unless the intent extra or a filter tap changes
     * it.
     */
    private var promotionOfferType:String = "ALL"

    override fun getLayoutId2() = R.layout.activity_promotion_offer

    /**
     * Set at construction and not changed by the intent extra, only by filter taps.
     */
    init { screenGroupPrefix = pathPrefix+"all" }

    override fun onQueueDismissed() {
        viewModel.loading.value = true
    }
    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because updateCartCount reads mCurrentShoppingCart.
        // parseIntentExtras binds the view model and reads the type before the observers are
        // attached and page one is requested with that type.
        activityComponent.inject(this)

        parseIntentExtras()
        setupViews()
        subscribeEvents()
        observeViewModel()
        loadPromotions()
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the counter on every resume, in addition to the CartProductsState bus event.
        updateCartCount()
    }
    private fun launchWebView(urlKey:String?, title:String?) {
        val webViewIntent = Intent(context, WebViewActivity::class.java)
        // A null title becomes an empty toolbar title. The URL is the configured web base URL, a
        // slash, the key and the webview=android query.
        webViewIntent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", title?:"")
        webViewIntent.putExtra("EXTRA_WEB_VIEW_URL", "${AppConfig.WebUrlConfig.baseUrl}/$urlKey?webview=android")
        startSlideLeftActivity(webViewIntent)
    }
    private fun parseIntentExtras() {
        binding.setViewModel(viewModel)

        // If the extra is absent, the type stays "ALL". The adapter is given the selected type in
        // either case, so it starts from the same type as the activity.
        intent.getStringExtra("EXTRA_PROMOTION_OFFER_TYPE")?.apply {
            promotionOfferType = this
        }
        adapter.setSelectedType(promotionOfferType)
    }


    private fun observeViewModel() {
        viewModel.ratingsResult.observe(this, Observer { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // loading is still set while the answer to a page after the first is posted:
                    // that page is appended (the last one too, which has no next_page), and a first
                    // page or a null payload replaces the whole list.
                    when (loading && result.data != null) {
                        true -> {
                            adapter.appendPromotionOffers(result.data!!, hasMore)
                            viewModel.refreshing.value = true
                        }
                        else -> {
                            adapter.replacePromotionOffers(result.data, hasMore)
                            viewModel.refreshing.value = true
                        }
                    }
                    // Overwritten on every successful answer and shared later from the back button
                    // handler.
                    shareUrl = result.data?.share_url.toString()
                }
                // Request errors go to the base error handler, and any other status goes to
                // reportError.
                ResultStatus.ERROR -> {
                    handleError(result.error!!, result.isSuccess, null, null)
                }
                else -> {
                    reportError(result?.error!!)
                }
            }
        })

        viewModel.hasMore.observe(this, Observer {
            // loading mirrors the view model's hasMore value and gates both the scroll trigger and
            // the append branch above.
            loading = it!!
        })

        viewModel.selectedType.observe(this, Observer {
            // The adapter first filters what it already holds, and then page one of the new type
            // is requested.
            promotionOfferType = it!!
            adapter.filterByType(it, hasMore)
            loadPromotions()
        })

        viewModel.typeReset.observe(this, Observer {
            // hasMore follows typeReset; while it is false, scrolling requests nothing.
            hasMore = it!!
        })
    }

    private fun showOrderingDialog() {
        val options = arrayOf(getString(R.string.promotion_offer_ordering_new_promotion))
        val builder = AlertDialog.Builder(context)
        builder.setItems(options) { _: DialogInterface?, _: Int ->
        }
        builder.show()
    }

    private fun setupViews() {

        binding.toolbar.let {
            this.configureToolbar(it, "", true)
        }

        adapter.setOnFilterClick {
            // Selecting the active filter again resets it to "ALL"
            when (it.promotionOfferType) {
                viewModel.selectedType.value -> {
                    viewModel.selectType("ALL")
                    screenGroupPrefix = "$pathPrefix${"ALL".lowercase()}"
                    // The screen hit is sent after the prefix change, so it carries the new group.
                    // For example, tapping the active type "X" selects "ALL" and reports under
                    // "/promotionOffer/all".
                    fireScreenViewHit(generateScreenName())
                }
                else -> {
                    viewModel.selectType(it.promotionOfferType)
                    screenGroupPrefix = "$pathPrefix${it.promotionOfferType.lowercase()}"
                    fireScreenViewHit(generateScreenName())
                }
            }
        }

        adapter.setOnBannerClick {
            launchWebView(it.url_key, it.title)
        }

        adapter.setOnProductClick {
            val promotionIntent = Intent(context, PromotionActivity::class.java)
            promotionIntent.putExtra("EXTRA_PROMOTION_SN", it.sn)
            promotionIntent.putExtra("EXTRA_PROMOTION_TITLE", it.label)
            startSlideLeftActivity(promotionIntent)
        }

        adapter.setOnLoadMoreClick {
            showOrderingDialog()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.let { recyclerView ->
            recyclerView.addItemDecoration(BottomSpaceDecoration(recyclerView.context, 8, null, false))
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.itemAnimator = null
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls are checked.
                    if (dy > 0) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        // Example: 3 children visible from position 23 in 30 items gives 26 >= 26,
                        // so a load is triggered.
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        // Load the next page once the list is within 4 items of its end
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 4) {
                            // The flag check and the request are posted to run after the current
                            // scroll callback returns, so the flags are read at that later point.
                            recyclerView.post {
                                if (hasMore && !loading) {
                                    adapter.promotionOffer?.let {
                                        // Requests the adapter's next_page for the current type.
                                        // Nothing is requested while the adapter holds no
                                        // promotionOffer.
                                        viewModel.loadPromotionOffers(promotionOfferType, it.next_page!!, firstPage, pageSize)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }

        // Retry starts again from page one with the current type.
        binding.errorView.onRetryButtonClickListener = {
            loadPromotions()
        }

        binding.toolbarLayout.setOnClickListener {
            startSlideUpActivity(Intent(context, ShoppingCartActivity::class.java))
        }


        binding.backButton.setOnClickListener{
            // Shares the URL from the last successful answer, which is empty until one arrives.
            shareUri(shareUrl)
        }
    }

    private fun subscribeEvents() {
        // Each subscription goes through asyncWithDelay, is disposed at ON_DESTROY through
        // AutoDispose and is also kept in disposables; stream errors go to ActivityErrorConsumer.
        this.disposables.add(bus
                .toObservable(AddProductFailure::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // A failed add-to-cart is shown through the base error handler.
                    handleError(it.exception, false)
                }, ActivityErrorConsumer(this)))

        this.disposables.add(bus
                .toObservable(CartProductsState::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // Any cart state change refreshes the toolbar counter.
                    updateCartCount()
                }, ActivityErrorConsumer(this)))


        this.disposables.add(bus
                .toObservable(ShippingProgress::class.java)
                .asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    showSnackBarProgress(it)
                }, ActivityErrorConsumer(this)))

    }
    private fun updateCartCount() {
        // Copies the holder's total quantity into viewModel.count.
        viewModel.count.value = mCurrentShoppingCart.totalQty
    }
    fun loadPromotions(){
        // Always requests page firstPage of the current type. It is called at start, on retry and
        // after every type change.
        viewModel.loadPromotionOffers(promotionOfferType, firstPage, firstPage, pageSize)
    }
}
