/*
 * Shows product search results for a category passed in through intent extras. onCreate injects
 * dependencies, reads the two category strings, binds DiscoverViewModel and the toolbar, then
 * builds a ProductSearchRequest that loads the title and creates a SearchResultFragment in the
 * result container. Cart and subscription events from the bus are then routed to that fragment and
 * to snack bars. isTouchInterceptEnabled is shared between those event callbacks and the toolbar
 * click handler, which keeps the cart screen from opening while a cart update is loading.
 */
package com.selmevan.app.module.category.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.replaceFragment
import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.cart.FavouriteProductResult
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.ProductInfo
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.SubscribeProductNotice
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.ProductSearchRequest
import com.selmevan.app.databinding.ActivityErrorToolbarBinding
import com.selmevan.app.category.fragment.SearchResultFragment
import com.selmevan.app.home.viewmodel.DiscoverViewModel
import com.selmevan.app.helper.listener.EventListener
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import javax.inject.Inject

class HighlightCategorySearchActivity : BaseActivity<ActivityErrorToolbarBinding>() {

    /**
     * Filled by activityComponent.inject in onCreate. refreshCartBadge reads totalQty from it, so
     * any read before injection would throw for an uninitialized lateinit.
     */
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    /**
     * Stays an empty string when the extra is absent. Both strings are used again on every
     * loadSearchResults call, including retries.
     */
    private var discoverCategoryType = ""
    private var discoverCategoryTypeSpecialLogic = ""
    /**
     * Set true by onCartItem, then overwritten by each LoadingState event.
     */
    private var isTouchInterceptEnabled = false

    /**
     * Created on first access, which is binding.setViewModel in initFromIntent.
     */
    private val discoverViewModel: DiscoverViewModel by lazy { getViewModel(DiscoverViewModel::class.java) }
    /**
     * Null until the first loadSearchResults call and replaced on each reload, so callbacks reach
     * it through safe calls.
     */
    private var searchResultFragment: SearchResultFragment? = null

    override fun getLayoutId2(): Int = R.layout.activity_highlight_category_search

    override fun getScreenGroupPrefix(): String = "app::categoryHighlight"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initFromIntent, because that method calls refreshCartBadge, which reads
        // the injected cart holder.
        activityComponent.inject(this)
        // The category fields are read here, before loadSearchResults builds its requests from
        // them.
        initFromIntent()
        setupViews()
        loadSearchResults()
        setupEventListener()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only stores the intent. The category fields are not re-read, but a later retry reads
        // EXTRA_DATA_TRACKING_URL_KEY from this new intent.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads totalQty each time the screen comes back to the foreground.
        refreshCartBadge()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
        // Runs after the back transition is applied. onStop makes the same call, so a pending add
        // is also cancelled when the screen simply leaves view.
        searchResultFragment?.cancelPendingAdd()
    }

    override fun onStop() {
        super.onStop()
        searchResultFragment?.cancelPendingAdd()
    }

    private fun initFromIntent() {
        binding.setViewModel(discoverViewModel)
        refreshCartBadge()
        intent.getStringExtra("EXTRA_SEARCH_BY_DISCOVER_CATEGORY_TYPE")?.let {
            discoverCategoryType = it
        }
        intent.getStringExtra("EXTRA_SEARCH_BY_DISCOVER_CATEGORY_TYPE_SPECIAL_LOGIC")?.let {
            discoverCategoryTypeSpecialLogic = it
        }
    }

    private fun loadSearchResults() {
        // The title and the fragment each get their own request instance built from the same two
        // strings.
        discoverViewModel.loadTitle(ProductSearchRequest(discoverCategoryType, discoverCategoryTypeSpecialLogic))
        showResultFragment(
            ProductSearchRequest(discoverCategoryType, discoverCategoryTypeSpecialLogic)
        )
    }

    private fun showFragment(fragment: Fragment) {
        replaceFragment(R.id.search_result_container, fragment, false)
    }

    private fun showResultFragment(request: ProductSearchRequest) {
        // An absent extra becomes an empty key.
        val dataTrackingUrlKey =
            intent.getStringExtra("EXTRA_DATA_TRACKING_URL_KEY").orEmpty()
        searchResultFragment = SearchResultFragment.newInstance(
            request, urlKey = dataTrackingUrlKey

        )
        // The field was assigned on the previous statement.
        showFragment(searchResultFragment!!)
    }

    // Passes each bus event to the listener's callback for its type.
    private fun registerEventListener(listener: EventListener) {
        disposables.add(bus.toObservable(CartItem::class.java).subscribe(listener::onCartItem))
        disposables.add(bus.toObservable(SubscribeProductNotice::class.java).subscribe(listener::onSubscribeProductNotice))
        disposables.add(bus.toObservable(FavouriteProductResult::class.java).subscribe(listener::onFavouriteProductResult))
        disposables.add(bus.toObservable(AddProductFailure::class.java).subscribe(listener::onAddProductFailure))
        disposables.add(bus.toObservable(ProductInfo::class.java).subscribe(listener::onProductInfo))
        disposables.add(bus.toObservable(LoadingState::class.java).subscribe(listener::onLoadingState))
        disposables.add(bus.toObservable(SubscribeProductEvent::class.java).subscribe(listener::onSubscribeProductEvent))
        disposables.add(bus.toObservable(NoticeProductResult::class.java).subscribe(listener::onNoticeProductResult))
        disposables.add(bus.toObservable(ShippingProgress::class.java).subscribe(listener::onShippingProgress))
        disposables.add(bus.toObservable(CartProductsState::class.java).subscribe(listener::onCartProductsState))
    }

    private fun setupEventListener() {
        registerEventListener(object : EventListener {
            override fun onCartItem(event: CartItem) {
                // onLoadingState later sets the flag to the loading state. While it is true, cart
                // toolbar taps are ignored.
                isTouchInterceptEnabled = true
                // Pushes the new quantity for the event's product into the fragment's list.
                searchResultFragment?.updateProductQuantity(event.product, event.qty)
            }

            override fun onSubscribeProductNotice(event: SubscribeProductNotice) {
                openEmailNotification(event.subscribeProductNoticeEvent)
            }

            override fun onProductInfo(event: ProductInfo) {
            }

            override fun onCartProductsState(event: CartProductsState) {
                searchResultFragment?.updateCartProducts(
                    event.shoppingCartProductList,
                    event.outOfCartProductList
                )
                // Keeps the badge in step with every cart state change.
                refreshCartBadge()
            }

            override fun onAddProductFailure(event: AddProductFailure) {
                // Shows the error, then hands the failed add's arguments back to the fragment.
                this@HighlightCategorySearchActivity.handleError(event.exception, false)
                searchResultFragment?.addProductToCart(event.addProductArgs)
            }

            override fun onSubscribeProductEvent(event: SubscribeProductEvent) {
                // Applies the subscribe flag for one product through setProductQuantity.
                searchResultFragment?.setProductQuantity(
                    event.productId,
                    event.isSubscribe
                )
            }

            override fun onShippingProgress(event: ShippingProgress) {
                showSnackBarProgress(event)
            }

            override fun onLoadingState(event: LoadingState) {
                isTouchInterceptEnabled = event.isLoading
            }

            override fun onFavouriteProductResult(event: FavouriteProductResult) {
                super.onFavouriteProductResult(event)
            }

            override fun onNoticeProductResult(event: NoticeProductResult) {
                // There are four outcomes, keyed first on the requested action and then on status.
                // For example, isSubscribe=true with status=true takes the success branch with the
                // permission prompt.
                if (event.isSubscribe) {
                    if (event.status) {
                        // Passes index 1 of the list's scrolled offset. If the fragment, binding,
                        // list or offset is null, 0 is passed instead.
                        requestPushNotiPopupHelper.maybePromptForPermission(
                            searchResultFragment?.binding?.itemList?.getScrolledOffset()?.get(
                                1
                            ) ?: 0
                        )
                        showSnackBarMessage(
                            getString(R.string.product_detail_subscribed_notice),
                            actionName = getString(R.string.snack_bar_action_close)
                        )
                    } else {
                        // A non-empty errorMessage wins over the exception. If it is empty and
                        // exception is null, nothing is shown, but the state below is still
                        // reverted.
                        if (event.errorMessage != "") {
                            showSnackBarMessage(
                                event.errorMessage, actionName = getString(
                                    R.string.snack_bar_action_close
                                )
                            )
                        } else if (event.exception != null) {
                            this@HighlightCategorySearchActivity.handleError(
                                event.exception!!, false
                            )
                        }
                        // Reverts the product to the opposite of the requested state. For example,
                        // a failed subscribe (isSubscribe=true) sets it back to false.
                        searchResultFragment?.setProductQuantity(
                            event.productId,
                            !event.isSubscribe
                        )
                    }
                } else {
                    if (event.status) {
                        // Confirms the cancellation and offers a resume action.
                        showSnackBarMessage(
                            getString(R.string.product_detail_cancelled_notice),
                            actionName = getString(
                                R.string.snack_bar_action_resume_notice
                            )

                        ) {
                            // With isSubscribe=false here, the resume action sends
                            // SubscribeProductEvent(productId, true), which subscribes again.
                            productActionsHelper.updateProductSubscription(
                                SubscribeProductEvent(
                                    event.productId,
                                    !event.isSubscribe
                                )
                            )
                        }
                    } else {
                        // Unlike the subscribe branch, errorMessage is not checked here. Only an
                        // exception is reported before the revert.
                        if (event.exception != null) {
                            this@HighlightCategorySearchActivity.handleError(
                                event.exception!!, false
                            )
                        }
                        searchResultFragment?.setProductQuantity(
                            event.productId,
                            !event.isSubscribe
                        )
                    }
                }
            }
        })
    }

    private fun setupViews() {
        configureToolbar(binding.toolbar, "", true)

        // A retry reloads the title and replaces the fragment with a fresh instance.
        binding.errorView.onRetryButtonClickListener = {
            loadSearchResults()
        }

        binding.toolbarLayout.setOnClickListener {
            // Taps are dropped while a cart update is flagged as loading.
            if (!isTouchInterceptEnabled)
                startSlideUpActivity(
                    Intent(
                        context,
                        ShoppingCartActivity::class.java
                    )
                )
        }
    }

    override fun onQueueDismissed() {
        // Makes the view model's visible state true once the queue is dismissed.
        discoverViewModel.visible.value = true
    }

    private fun refreshCartBadge() {
        // selectedIndex carries the cart's total quantity for the toolbar badge binding.
        discoverViewModel.selectedIndex.value = mCurrentShoppingCart.totalQty
    }
}
