/*
 * Shows saved-for-later cart products in a vertical list and passes item actions to
 * productActionsHelper. Product data reaches the screen in two steps: ProductsObserver stores a
 * successful nextProductResult in products, and a later non-null loadingState copies that list
 * into the adapter. The busy and checkingOut LiveData are mirrored into isUpdating and isEditMode,
 * and the click handlers check these flags before acting. Public methods let the hosting screen
 * remove products, apply or undo coupon updates, and restart impression tracking.
 */
package com.selmevan.app.cart.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmevan.app.R
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.cart.adapter.ProductListAdapter
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.databinding.ViewRecyclerBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.util.PopupMenuHelper

class SavedForLaterFragment : BaseCartListFragment<ViewRecyclerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_recycler_view

    private val viewModel by lazy {
        getInjectViewModel(CheckoutViewModel2::class.java, activity)
    }
    /**
     * Mirrors viewModel.busy. While it is true, every click handler below ignores the tap.
     */
    private var isUpdating = false
    /**
     * Mirrors viewModel.checkingOut. While it is true, item, wish and product clicks are ignored,
     * but the remove button still works as long as isUpdating is false.
     */
    private var isEditMode = false
    /**
     * Holds the latest list from nextProductResult or handleCartUpdate. The adapter only receives
     * it when loadingState emits, so the adapter can lag behind this list.
     */
    private var products: MutableList<Product> = mutableListOf()
    private var adapter = ProductListAdapter()
    override var basePath = "/checkout/cart(saved_for_later)"

    private fun observeViewModel() {

        // Null values are skipped, so each flag keeps its last non-null value.
        viewModel.busy.observe(viewLifecycleOwner, {
            if (it != null) {
                this.isUpdating = it
            }
        })

        viewModel.checkingOut.observe(viewLifecycleOwner, {
            if (it != null) {
                this.isEditMode = it
            }
        })

        viewModel.nextProductResult.observe(viewLifecycleOwner, ProductsObserver(activity as BaseActivity<*>, null, CallbackAction(this), this))

        // Any non-null loading state, whatever its value, pushes the current products list into
        // the adapter.
        viewModel.loadingState.observe(viewLifecycleOwner, {
            if (it != null) {
                adapter.replaceItems(products)
            }
        })
    }

    private fun setupRecyclerView() {
        adapter.run {
            config = EcommerceProductActionHit(
                eclsType = "slot",
                eclsName = "saved_for_later"
            )
            setItemClickListener { product, sender ->
                if (!isUpdating) {
                    if (!isEditMode) {
                        val options = listOf(getString(R.string.wish_list_delete_product))
                        PopupMenuHelper.show(options, sender)
                        // itemSelectedListener is a single property on PopupMenuHelper, so each
                        // click replaces the earlier handler. Both arguments are ignored because
                        // the menu holds only the delete option.
                        PopupMenuHelper.itemSelectedListener = { _, _ ->
                            productActionsHelper.updateCartItem(CartItem(product, 0, 0L, false, true))
                        }
                    }
                }
            }
            setOnRemoveClickListener {
                if (!isUpdating) {
                    // Setting checkingOut notifies the observer above, which turns on isEditMode
                    // and blocks item, wish and product clicks until checkingOut becomes false.
                    viewModel.checkingOut.value = true
                    productActionsHelper.addToCart(CartItem(it, 1, 500L, savedForLater = true), "saved_for_later", "saved_for_later", basePath)
                }
            }
            setOnWishClickListener {
                if (!isUpdating && !isEditMode) {
                    // Sends the opposite of the product's current is_notice value, which toggles
                    // its subscription.
                    productActionsHelper.onSubscribeEvent(SubscribeProductEvent(it.id, !it.is_notice))
                }
            }
            setOnProductClickListener { product, _ ->
                if (!isUpdating && !isEditMode) {
                    (activity as ShoppingCartActivity).goToProductDetailPage(product.id, product.url_key.orEmpty())
                }
            }
        }

        binding.recyclerView.run {
            adapter = this@SavedForLaterFragment.adapter
            layoutManager = LinearLayoutManager(context)
            // With no item animator, replaceItems and removeProduct update rows without change
            // animations.
            itemAnimator = null
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onActivityCreated triggers the lazy viewModel lookup in
        // observeViewModel.
        getFragmentComponent().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they are removed with the fragment's
        // view and registered again when it is recreated.
        observeViewModel()
        setupRecyclerView()
    }

    /**
     * Stores successful results in the fragment without touching the adapter. Showing them is left
     * to the loadingState observer.
     */
    class ProductsObserver(
        private val activity: BaseActivity<*>,
        private val errorHandler: ((Any?, Any?, Any?) -> Unit)?,
        private val callbackAction: (() -> Unit)?,
        private val fragment: SavedForLaterFragment
    ) :
        Observer<ApiResult<NextProduct>> {
        override fun onChanged(apiResult: ApiResult<NextProduct>?) {

            when (apiResult?.status) {

                ResultStatus.SUCCESS -> {
                    // Missing data or a missing product list becomes an empty list rather than
                    // null.
                    fragment.products = apiResult.data?.products?.toMutableList() ?: mutableListOf()
                }

                ResultStatus.ERROR -> activity.handleError(apiResult.error!!, apiResult.isSuccess, errorHandler, callbackAction)

                else -> {
                    activity.reportError(apiResult?.error!!)
                    apiResult.status
                }
            }

        }

    }

    /**
     * When both arguments are given, the list is replaced first, and the product is then removed
     * from the new list and from the adapter. When both are null, nothing changes.
     */
    fun handleCartUpdate(product: Product?, itemListTrigger: NextProduct?) {
        itemListTrigger?.run {
            this@SavedForLaterFragment.products = this.products.toMutableList()
        }

        product?.run {
            removeProduct(this)
        }
    }

    /**
     * Counts adapter rows, not the products list, so the result can differ from products.size
     * until the next loadingState.
     */
    fun getProductCount(): Int {
        return adapter.items.size
    }

    fun removeProduct(product: Product) {
        this.products.remove(product)
        adapter.removeProduct(product)
    }

    /**
     * Given a CartUpdate, this hands it to the adapter's addAllToCart. Given no argument or null,
     * it calls restoreRemovedProduct instead.
     */
    fun updateCoupon(couponUpdate: CartUpdate? = null) {
        couponUpdate?.run {
            adapter.addAllToCart(this)
        } ?: run {
            adapter.restoreRemovedProduct()
        }
    }

    fun setItemSelected(index: Int, value: Boolean) {
        adapter.updateProductNotice(index, value)
    }


    override fun refresh() {
        // Posting to the main looper runs the adapter work on the main thread after messages
        // already queued, even when refresh is called from another thread.
        Handler(Looper.getMainLooper()).post{
            adapter.run {
                resetTrackedPositions()
                triggerImpressions()
            }
        }
    }
}
