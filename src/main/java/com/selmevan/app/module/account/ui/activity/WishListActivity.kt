/*
 * Shows three product lists (favourites, later and restock notices) in one RecyclerView, swapping
 * in a separate adapter when a tab is selected. Each list is filled by its own view model LiveData
 * through a nested observer. Bus events for cart changes, add failures, subscription changes and
 * favourite, notice and remove results keep all three lists and their tab counts in step. Shared
 * state is the ready flag, which copies the view model's loading value, and the isAddPending flag
 * and main-thread handler that drive a repeating add-to-cart chain. setupViews must add the tabs
 * before anything selects or relabels them.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.selmevan.app.R
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.databinding.ActivityTabListBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.CartProductsState
import com.selmevan.app.cart.FavouriteProductResult
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.ProductInfo
import com.selmevan.app.cart.RemoveProductResult
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.SubscribeProductNotice
import com.selmevan.app.model.AdjustedProductHolder
import com.selmevan.app.adapter.CartProductAdapter
import com.selmevan.app.adapter.WishProductAdapter
import com.selmevan.app.adapter.WishProductAdapter2
import com.selmevan.app.viewmodel.UserOverviewViewModel
import com.selmevan.app.util.PopupMenuHelper

/**
 * The launching intent's EXTRA_WISH_LIST_TYPE picks the first tab; selectTab does nothing for
 * values other than the three tab indices, so it attaches no adapter in that case.
 */
class WishListActivity : BaseActivity<ActivityTabListBinding>() {

    /**
     * Holds the latest viewModel.loading value, so it is true while loading is true.
     * ensureProductsLoaded keeps requesting data while it is false, and onBackPressed chooses its
     * transition from it.
     */
    private var ready = false

    /**
     * Only one add chain may run at a time. addProductWithDelay sets this flag, and only
     * cancelPendingAdd clears it.
     */
    private var isAddPending = false

    private val urlPrefix = "/user/wishlist/"
    /**
     * These positions must match the order in which setupViews adds the tabs, because selectTab,
     * onTabSelected and every updateTabText call dispatch on them.
     */
    private var favouriteTabIndex = 0
    private val laterTabIndex = 1
    private val restockTabIndex = 2

    /**
     * Runnables posted here run on the UI thread, so they may touch the adapters. cancelPendingAdd
     * removes every callback on this handler, so it should hold only the add chain.
     */
    private var handler = Handler(Looper.getMainLooper())

    /**
     * An adapter keeps its items while it is not attached, which is why event handlers update all
     * three lists whatever tab is visible.
     */
    private var favouriteAdapter = CartProductAdapter()
    private var laterAdapter = WishProductAdapter2()
    private var restockAdapter = WishProductAdapter()

    /**
     * Created on first access, which in onCreate is binding.setViewModel, after injection.
     */
    private val viewModel: UserOverviewViewModel by lazy {
        getViewModel(UserOverviewViewModel::class.java)
    }

    /**
     * The observers are tied to this activity's lifecycle, so LiveData delivers updates only while
     * the activity is at least started.
     */
    private fun observeViewModel() {
        viewModel.loading.observe(this, Observer {
            ready = it!!
        })

        viewModel.userList.observe(this, FavouriteListObserver(this,
            callback = { code, _, _ ->
                when (code) {
                    // This callback is handed to handleError. For code 20001 it empties the
                    // favourites tab and sets its count to 0 instead of keeping the earlier items.
                    20001 -> {
                        updateTabText(favouriteTabIndex, R.string.wish_list_favourite_list, 0)
                        favouriteAdapter.clearItems()
                    }
                }
            }, wishListActivity = this))
        // No code callback is passed, so an error on the later list leaves its items and count as
        // they were.
        viewModel.cart.observe(this, NextProductsObserver(this, wishListActivity = this))
        viewModel.products.observe(this, NoticeListObserver(this,
            callback = { code, _, _ ->
                when (code) {
                    // Same handling as the favourites callback, applied to the restock notice tab.
                    20001 -> {
                        updateTabText(restockTabIndex, R.string.wish_list_notice_list, 0)
                        restockAdapter.clearItems()
                    }
                }
            }, wishListActivity = this))
    }

    /**
     * Runs once at startup. It attaches the adapter itself rather than relying on the selection
     * listener, so the list is set even when the tab is already the selected one.
     */
    private fun selectTab(tabIndex: Int){
        when (tabIndex) {
            favouriteTabIndex -> {
                binding.tabLayout.getTabAt(favouriteTabIndex)!!.select()
                binding.recyclerView.adapter = favouriteAdapter
                // The screen path is built as urlPrefix plus the tab word, e.g.
                // "/user/wishlist/favorite". This is passed directly, unlike onTabSelected, which
                // goes through screenGroupPrefix and generateScreenName.
                fireScreenViewHit("$urlPrefix" + "favorite")
            }
            laterTabIndex -> {
                binding.tabLayout.getTabAt(laterTabIndex)!!.select()
                binding.recyclerView.adapter = laterAdapter
                fireScreenViewHit("$urlPrefix" + "later")
            }
            restockTabIndex -> {
                binding.tabLayout.getTabAt(restockTabIndex)!!.select()
                binding.recyclerView.adapter = restockAdapter
                fireScreenViewHit("$urlPrefix" + "restock")
            }
        }
    }

    /**
     * getString substitutes size into the string resource. With ?. the call does nothing for a
     * position that has no tab. Example: updateTabText(restockTabIndex,
     * R.string.wish_list_notice_list, 3) relabels tab 2 with a count of 3.
     */
    private fun updateTabText(pos: Int, strId: Int, size: Int){
        binding.tabLayout.getTabAt(pos)?.text = String.format(resources.getString(strId, size))
    }

    /**
     * Updates all three lists before the server result arrives. An unsubscribe removes the row
     * from the restock list, both other lists take the new flag, and the restock count is
     * recomputed. applyNoticeEvent reverses these changes if the request fails.
     */
    private fun applySubscribeChange(productId: Int, isSubscribe: Boolean){
        if (!isSubscribe) {
            restockAdapter.removeItemById(productId)
        }
        favouriteAdapter.updateProductNotice(productId, isSubscribe)
        laterAdapter.updateNotice(productId, isSubscribe)
        updateTabText(restockTabIndex, R.string.wish_list_notice_list, restockAdapter.items.size)
    }

    /**
     * Each bus event type gets its own subscription, held in disposables and also ended at
     * ON_DESTROY by AutoDispose. Any error thrown by a handler goes to ActivityErrorConsumer.
     */
    private fun subscribeEvents() {
        val untilEvent = Lifecycle.Event.ON_DESTROY
        disposables.add(
            bus.toObservable(CartItem::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe({
                    // A product added to the cart has its quantity adjusted in favourites and is
                    // dropped from the later list.
                    updateProductQuantity(it.product, it.qty)
                }, ActivityErrorConsumer(this))
        )

        disposables.add(
            bus.toObservable(AddProductFailure::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe({
                    handleError(it.exception, false)
                    // Subtracts the failed add quantities from the favourite list and refreshes
                    // the later list with the same arguments, after the error is shown.
                    favouriteAdapter.subtractCartQuantities(it.addProductArgs)
                    laterAdapter.refreshProducts(it.addProductArgs)
                }, ActivityErrorConsumer(this))
        )

        disposables.add(
            bus.toObservable(CartProductsState::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe({
                    applyRestockEvent(it)
                }, ActivityErrorConsumer(this))
        )

        disposables.add(
            bus.toObservable(ShippingProgress::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe({
                    showSnackBarProgress(it)
                }, ActivityErrorConsumer(this))
        )

        disposables.add(
            bus.toObservable(SubscribeProductEvent::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe({
                    applySubscribeChange(it.productId, it.isSubscribe)
                }, ActivityErrorConsumer(this))
        )

        disposables.add(
            bus.toObservable(NoticeProductResult::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe(SubscribeResultConsumer(this), ActivityErrorConsumer(this))
        )

        disposables.add(
            bus.toObservable(RemoveProductResult::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe(CartStatusConsumer(this), ActivityErrorConsumer(this))
        )

        disposables.add(
            bus.toObservable(FavouriteProductResult::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe(FavouriteResultConsumer(this), ActivityErrorConsumer(this))
        )

        disposables.add(
            bus.toObservable(LoadingState::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe({
                    // Feeds viewModel.loading, whose observer keeps ready in step with it.
                    viewModel.loading.value = it.isLoading
                }, ActivityErrorConsumer(this))
        )

        disposables.add(
            bus.toObservable(SubscribeProductNotice::class.java)
                .asyncWithDelay()
                .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(this, untilEvent)))
                .subscribe({
                    openEmailNotification(it.subscribeProductNoticeEvent)
                }, ActivityErrorConsumer(this))
        )
    }

    /**
     * The favourite row keeps the product with its new quantity. The later list always loses the
     * product, whatever the quantity.
     */
    private fun updateProductQuantity(product: Product, quantity: Int) {
        favouriteAdapter.adjustProductQuantity(product, quantity)
        laterAdapter.removeProduct(product)
    }

    /**
     * The later list is replaced only when the state carries a nextProduct. The favourite list is
     * always refreshed from the cart and out-of-cart lists. The later tab count is recounted from
     * the adapter either way.
     */
    private fun applyRestockEvent(state: CartProductsState) {
        if (state.nextProduct != null) {
            laterAdapter.setData(state.nextProduct!!.products)
        }
        favouriteAdapter.updateProductsFromCart(state.shoppingCartProductList, state.outOfCartProductList)
        updateTabText(laterTabIndex, R.string.wish_list_next_list, laterAdapter.items.size)
    }

    /**
     * On failure, the notice flags in the later and favourite lists are reset to the value before
     * the request. The restock list is then rebuilt from the server list, or, if that list is
     * empty, the row removed by an unsubscribe is restored with undoRemove. On success, the server
     * list replaces the restock list, even when empty. Example: unsubscribing product 7 fails with
     * an empty list, so both flags go back to true and the row returns.
     */
    private fun applyNoticeEvent(result: NoticeProductResult) {
        if (!result.status) {
            // A server message takes precedence over the exception; when neither is present, no
            // error is shown.
            if (result.errorMessage != "") {
                showSnackBarMessage(result.errorMessage, actionName = getString(R.string.snack_bar_action_close))
            } else if (result.exception != null) {
                handleError(result.exception!!, false)
            }
            laterAdapter.updateNotice(result.productId, !result.isSubscribe)
            favouriteAdapter.updateProductNotice(result.productId, !result.isSubscribe)
            if (result.noticeProductList.isNotEmpty()) {
                restockAdapter.setData(result.noticeProductList)
            } else {
                if (!result.isSubscribe) {
                    restockAdapter.undoRemove()
                }
            }
        } else {
            restockAdapter.setData(result.noticeProductList)
        }
        updateTabText(restockTabIndex, R.string.wish_list_notice_list, restockAdapter.items.size)
    }

    override fun onQueueDismissed() {
        viewModel.submitting.value = true
    }

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     * ensureProductsLoaded reads it on each pass while ready is false, starting from onResume.
     */
    lateinit var mCurrentAdjustedProductList: AdjustedProductHolder

    // loads until loading has started or adjusted products are present
    fun ensureProductsLoaded() {
        while (!ready) {
            if (mCurrentAdjustedProductList.adjustedProductList.isNotEmpty()) {
                break
            }
            viewModel.loadData()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // ready holds the last loading value, so the slide-right transition runs only when loading
        // is false.
        if (!ready) {
            applySlideRightTransition()
        }
    }

    /**
     * Injection comes first because productActionsHelper is used next. setupViews must run before
     * subscribeEvents and observeViewModel so the tabs exist when events relabel them.
     * executePendingBindings applies the view model binding at once instead of on the next frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        productActionsHelper.attachContext(this)
        binding.setViewModel(viewModel)
        setupViews()
        subscribeEvents()
        observeViewModel()
        binding.executePendingBindings()
    }

    /**
     * The activity does not rebuild its tabs for a new intent. It starts a fresh instance with
     * that intent, whose setupViews reads the new EXTRA_WISH_LIST_TYPE, and then finishes this
     * instance. A null intent only finishes.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        setIntent(intent)
        if (intent != null) {
            startActivity(intent)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Data is requested again on every resume, not only on first creation.
        ensureProductsLoaded()
    }

    override fun onDestroy() {
        // Clears the add chain before super.onDestroy so no queued runnable, each of which holds
        // this activity, runs afterwards.
        cancelPendingAdd()
        super.onDestroy()
    }

    fun setupViews() {
        configureToolbar(binding.toolbar, title = "", returnBack = true)
        // Tabs are added in index order (favourite, later, restock), each labelled with a count of
        // 0 until its data arrives.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                String.format(
                    binding.tabLayout.resources.getString(R.string.wish_list_favourite_list, 0)
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                String.format(
                    binding.tabLayout.resources.getString(R.string.wish_list_next_list, 0)
                )
            )
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(
                String.format(
                    binding.tabLayout.resources.getString(R.string.wish_list_notice_list, 0)
                )
            )
        )
        // Reselecting and unselecting a tab do nothing. Only a new selection swaps the adapter and
        // records a screen view.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    favouriteTabIndex -> {
                        binding.recyclerView.adapter = favouriteAdapter
                        // screenGroupPrefix is set before generateScreenName reads it, so the hit
                        // carries this tab's path.
                        screenGroupPrefix = "$urlPrefix" + "favorite"
                        fireScreenViewHit(generateScreenName())
                    }
                    laterTabIndex -> {
                        binding.recyclerView.adapter = laterAdapter
                        screenGroupPrefix = "$urlPrefix" + "later"
                        fireScreenViewHit(generateScreenName())
                    }
                    restockTabIndex -> {
                        binding.recyclerView.adapter = restockAdapter
                        screenGroupPrefix = "$urlPrefix" + "restock"
                        fireScreenViewHit(generateScreenName())
                    }
                }
            }
        })

        // A missing extra defaults to 0, the favourites tab.
        selectTab(intent.getIntExtra("EXTRA_WISH_LIST_TYPE", 0))

        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context,
            RecyclerView.VERTICAL,
            false
        )

        // With no item animator, the frequent in-place quantity and flag changes redraw without
        // animation.
        binding.recyclerView.itemAnimator = null

        favouriteAdapter.setItemClickListener { product, _ ->
            goToProductDetailPage(product.id, product.url_key)
        }

        // The popup has a single delete entry, and any selection sends a favourite event with the
        // flag false, an empty category id and the current price or an empty string. The listener
        // lives on PopupMenuHelper and is overwritten each time, so it acts on the product whose
        // menu opened last.
        favouriteAdapter.setOnProductClickListener { product, view ->
            val list = listOf(getString(R.string.wish_list_delete_product))
            PopupMenuHelper.show(list, view)
            PopupMenuHelper.itemSelectedListener = { _, _ ->
                productActionsHelper.onFavouriteEvent(ProductInfo(product.id, false, product.sn, product.name, "", product.currentPrice.orEmpty()))
            }
        }

        // Reaching or passing stock only shows a message; the quantity change itself is not
        // blocked here.
        favouriteAdapter.setOnQuantityChangedListener { product, quantity ->
            if (quantity >= product.stock_qty) {
                showOverStockMessage(product.purchase_quota_setting, product.stock_qty)
            }
        }

        favouriteAdapter.setOnItemDeleteClickListener {
            productActionsHelper.addToCartWithDefaults(CartItem(it, 1))
        }

        // The resulting cart total may not exceed 99. Example: adjustCartQty 97 plus 2 gives 99
        // and is sent; 98 plus 2 gives 100 and is ignored.
        favouriteAdapter.setOnItemViewClickListener { product, number, _ ->
            if (product.adjustCartQty + number <= 99) {
                productActionsHelper.addToCartWithDefaults(CartItem(product, number))
            }
        }

        // Starts the repeating add chain. The clear-cart listener below is what stops it.
        favouriteAdapter.setOnPurchaseQuotaClickListener { product, number ->
            addProductWithDelay(product, number)
        }

        favouriteAdapter.setOnClearCartClickListener {
            cancelPendingAdd()
        }

        // Requests the opposite of the row's current notice flag. The same toggle is wired to the
        // later list's long click and to the restock row click.
        favouriteAdapter.setOnItemNoticeClickListener {
            productActionsHelper.onSubscribeEvent(SubscribeProductEvent(it.id, !it.is_notice))
        }

        laterAdapter.setOnProductLongClickListener {
            productActionsHelper.onSubscribeEvent(SubscribeProductEvent(it.id, !it.is_notice))
        }

        laterAdapter.setOnProductRemoveListener {
            productActionsHelper.addToCartWithDefaults(CartItem(it, 1, 0))
        }

        laterAdapter.setItemClickListener { product, _ ->
            goToProductDetailPage(product.id, product.url_key)
        }

        laterAdapter.setOnProductClickListener { product, view ->
            val list = listOf(getString(R.string.wish_list_delete_product))
            PopupMenuHelper.show(list, view)
            PopupMenuHelper.itemSelectedListener = { _, _ ->
                productActionsHelper.addToCartWithDefaults(CartItem(product, 0, 0, false, true))
            }
        }

        restockAdapter.setItemClickListener { product, _ ->
            goToProductDetailPage(product.id, product.url_key)
        }

        restockAdapter.onItemClickListener = { product, _ ->
            productActionsHelper.onSubscribeEvent(SubscribeProductEvent(product.id, !product.is_notice))
        }

        // Retrying reruns the same loading loop used by onResume.
        binding.errorView.setOnRetryButtonClickListener {
            ensureProductsLoaded()
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_wish_list
    }

    /**
     * A chain that is already pending is left alone unless force is true. Only the follow-up
     * runnable passes force, which lets a running chain re-post itself while isAddPending stays
     * true.
     */
    private fun addProductWithDelay(product: Product, quantity: Int, force: Boolean = false) {
        if (!isAddPending || force) {
            isAddPending = true
            handler.post(AddProductRunnable(this, product, quantity))
        }
    }

    private class AddProductRunnable(
        val activity: WishListActivity,
        val product: Product,
        val quantity: Int
    ) : Runnable {
        /**
         * Each pass adds the quantity once and schedules a follow-up, which re-enters
         * addProductWithDelay and posts a new instance of this runnable. The chain ends when the
         * condition below fails or cancelPendingAdd clears the handler.
         */
        override fun run() {

            // Adds only while the product is already in the cart and the new total fits both stock
            // and the 99 cap. Example: adjustCartQty 3, quantity 2, stock_qty 5 gives 5, which passes and
            // also reaches stock, so the over-stock message shows. With stock_qty 4 the chain is
            // cancelled instead.
            if (product.adjustCartQty > 0 &&
                product.adjustCartQty + quantity <= product.stock_qty &&
                product.adjustCartQty + quantity <= 99
            ) {
                if (product.adjustCartQty + quantity >= product.stock_qty) {
                    activity.showOverStockMessage(product.purchase_quota_setting, product.stock_qty)
                }

                activity.productActionsHelper.addToCartWithDefaults(CartItem(product, quantity))

                // repeats the add every 100 ms until cancelled
                activity.handler.postDelayed(AddProductFollowUpRunnable(this), 100)
            } else {
                // Clears the flag and every pending callback, so a later purchase quota click can
                // start a new chain.
                activity.cancelPendingAdd()
            }
        }

        /**
         * Re-enters addProductWithDelay with force true, then posts Unit on the event bus.
         */
        private class AddProductFollowUpRunnable(private val addProductRunnable: AddProductRunnable) : Runnable {
            override fun run() {
                with(addProductRunnable) {
                    activity.addProductWithDelay(product, quantity, true)
                    // The bus event is posted after the next add runnable has been queued, not
                    // after it has run.
                    activity.postBusEvent(Unit)
                }
            }
        }
    }

    /**
     * Passing null removes every pending runnable and message on the handler, including the queued
     * add and the delayed follow-up.
     */
    private fun cancelPendingAdd() {
        isAddPending = false
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A success with null data leaves the favourite list and its count unchanged. ERROR goes to
     * handleError together with the code callback.
     */
    private class FavouriteListObserver(
        private val activity: BaseActivity<*>,
        private val callback: ((code: Int, fieldErrors: List<FieldError>?, message: String?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val wishListActivity: WishListActivity
    ) : Observer<ApiResult<List<Product>>?> {
        /**
         * Non-null data replaces all favourite items and sets the count from its size. An empty
         * list therefore gives a count of 0.
         */
        override fun onChanged(response: ApiResult<List<Product>>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    val data = response.data
                    if (data != null) {
                        wishListActivity.updateTabText(wishListActivity.favouriteTabIndex, R.string.wish_list_favourite_list, data.size)
                        wishListActivity.favouriteAdapter.replaceItems(data)
                    }
                }

                ResultStatus.ERROR -> activity.handleError(response.error!!, response.isSuccess, callback, onRetry)
                else -> {
                    // Any other status, including a null response, is passed to reportError with
                    // the response's error.
                    activity.reportError(response?.error!!)
                    response?.status
                }
            }
        }
    }

    /**
     * Unlike the favourite observer, a success with null data or null products clears the later
     * list and sets its count to 0.
     */
    private class NextProductsObserver(
        private val activity: BaseActivity<*>,
        private val callback: ((code: Int, fieldErrors: List<FieldError>?, message: String?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val wishListActivity: WishListActivity
    ) : Observer<ApiResult<NextProduct>?> {
        override fun onChanged(cartProductsResult: ApiResult<NextProduct>?) {
            when (cartProductsResult?.status) {
                ResultStatus.SUCCESS -> {
                    if (cartProductsResult.data != null && cartProductsResult.data!!.products != null) {
                        val data = cartProductsResult.data?.products!!
                        wishListActivity.updateTabText(wishListActivity.laterTabIndex, R.string.wish_list_next_list, data.size)
                        wishListActivity.laterAdapter.replaceItems(data)
                    } else {
                        wishListActivity.updateTabText(wishListActivity.laterTabIndex, R.string.wish_list_next_list, 0)
                        wishListActivity.laterAdapter.replaceItems(emptyList())
                    }
                }

                ResultStatus.ERROR -> activity.handleError(cartProductsResult.error!!, cartProductsResult.isSuccess, callback, onRetry)
                else -> {
                    activity.reportError(cartProductsResult?.error!!)
                    cartProductsResult?.status
                }
            }
        }
    }

    /**
     * Feeds the restock tab. As with favourites, a success with null data leaves the list
     * unchanged.
     */
    private class NoticeListObserver(
        private val activity: BaseActivity<*>,
        private val callback: ((code: Int, fieldErrors: List<FieldError>?, message: String?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val wishListActivity: WishListActivity
    ) : Observer<ApiResult<List<Product>>?> {
        override fun onChanged(response: ApiResult<List<Product>>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    val data = response.data
                    if (data != null) {
                        // Every product in this list is marked as subscribed before display. The
                        // restock row click then inverts this flag into an unsubscribe request.
                        data.forEach { product -> product.is_notice = true }
                        wishListActivity.updateTabText(wishListActivity.restockTabIndex, R.string.wish_list_notice_list, data.size)
                        wishListActivity.restockAdapter.replaceItems(data)
                    }
                }

                ResultStatus.ERROR -> activity.handleError(response.error!!, response.isSuccess, callback, onRetry)
                else -> {
                    activity.reportError(response?.error!!)
                    response?.status
                }
            }
        }
    }

    /**
     * Subscribed only to the NoticeProductResult stream, so the cast matches what arrives. Snack
     * bars are shown only on success; applyNoticeEvent always runs last and shows any failure.
     */
    private class SubscribeResultConsumer<T>(private val activity: WishListActivity) : io.reactivex.functions.Consumer<T> {
        override fun accept(t: T) {
            val result = t as NoticeProductResult
            if (result.isSubscribe) {
                if (result.status) {
                    // After a successful subscribe, the permission prompt helper receives element
                    // 1 of the list's scrolled offset.
                    activity.requestPushNotiPopupHelper.maybePromptForPermission(activity.binding.recyclerView.getScrolledOffset()[1])
                    activity.showSnackBarMessage(activity.getString(R.string.product_detail_subscribed_notice), actionName = activity.getString(R.string.snack_bar_action_close))
                }
            } else {
                if (result.status) {
                    // After a successful unsubscribe, the snack bar action sends a new subscribe
                    // request for the same product.
                    activity.showSnackBarMessage(
                        activity.getString(R.string.product_detail_cancelled_notice),
                        actionName = activity.getString(R.string.snack_bar_action_resume_notice)
                    ) { activity.productActionsHelper.onSubscribeEvent(SubscribeProductEvent(result.productId,  !result.isSubscribe)) }
                }
            }
            activity.applyNoticeEvent(result)
        }
    }

    /**
     * When the result has an exception, only submitting is set and the lists stay untouched.
     * Otherwise the later list and its count are rebuilt from nextProduct.
     */
    private class CartStatusConsumer<T>(private val activity: WishListActivity) : io.reactivex.functions.Consumer<T> {
        override fun accept(t: T) {
            val result = t as RemoveProductResult
            if (result.exception != null) {
                activity.viewModel.submitting.value = true
            }
            if (result.exception == null) {
                if (result.nextProduct != null) {
                    // When nextProduct is present but its products are null, the later list keeps
                    // its items and the count is recounted from the adapter.
                    result.nextProduct?.products?.let { activity.laterAdapter.setData(it) }
                    activity.updateTabText(activity.laterTabIndex, R.string.wish_list_next_list, activity.laterAdapter.items.size)
                } else {
                    activity.laterAdapter.setData(emptyList())
                    activity.updateTabText(activity.laterTabIndex, R.string.wish_list_next_list, 0)
                }
                // For a removal, the snack bar action re-adds the product with quantity 0 and the
                // saved-for-later and remove-next-product flags set. It does nothing if the result
                // carries no product.
                if (result.isRemoved) {
                    activity.showSnackBarMessage(
                        activity.getString(R.string.wish_list_removed_product),
                        actionName = activity.getString(R.string.snack_bar_action_resume_notice)
                    ) { if (result.product != null) {activity.productActionsHelper.addToCartWithDefaults(CartItem(result.product!!, 0, 0, savedForLater = true, isRemoveNextProduct = true, isRefreshShoppingCartPage = false))} }
                }
            }
        }
    }

    /**
     * An exception is shown, but processing continues. The favourite list is always replaced by
     * the result's list; the two branches differ only in taking the count from the adapter or
     * using 0.
     */
    private class FavouriteResultConsumer<T>(private val activity: WishListActivity) : io.reactivex.functions.Consumer<T> {
        override fun accept(t: T) {
            val result = t as FavouriteProductResult
            val exception = result.exception
            if (exception != null) {
                activity.handleError(exception, false)
            }

            if (result.favouriteProductList.isNotEmpty()) {
                activity.favouriteAdapter.setData(result.favouriteProductList)
                activity.updateTabText(activity.favouriteTabIndex, R.string.wish_list_favourite_list, activity.favouriteAdapter.items.size)
            } else {
                activity.favouriteAdapter.setData(result.favouriteProductList)
                activity.updateTabText(activity.favouriteTabIndex, R.string.wish_list_favourite_list, 0)
            }

            // Snack bars are shown only on success. A removal offers an action that re-adds the
            // favourite with the flag true, using the id, serial, name, category and price carried
            // in the result.
            if (result.status) {
                if (result.isAddedToFavourite) {
                    activity.showSnackBarMessage(activity.getString(R.string.wish_list_add_product_to_favourite))
                } else {
                    val message = activity.getString(R.string.wish_list_delete_product_from_favourite)
                    activity.showSnackBarMessage(
                        message,
                        actionName = activity.getString(R.string.snack_bar_action_resume_notice)
                    ) { activity.productActionsHelper.onFavouriteEvent(ProductInfo(result.productId, true, result.productSn, result.productName, result.categoryId, result.price)) }
                }
            }
        }
    }
}
