/*
 * Shows the cart's redemption slot list in a RecyclerView and turns a tap on an entry into either
 * an add-to-cart or a rank request. The shared checkout view model supplies the slot count, the
 * redemption list and a loading signal. Two nested observers store the count and the list in
 * fragment fields, and the loading signal then redraws the adapter from both. Taps are ignored
 * while the busy or checkingOut flags are set, and a tap sets busy; the product or rank observers
 * later add the item, refresh the checkout, or undo the removal and clear the flags. Impression
 * tracking is re-triggered when the fragment is refreshed or shown again.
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
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.adapter.RedemptionAdapter
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.common.handleEcImpression
import com.selmevan.app.databinding.ViewRecyclerBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.model2.ShopRedeemItem
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.ProductId
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.viewmodel.UserRankViewModel2
import com.selmevan.app.review.viewmodel.ReviewViewModel

class RedeemSlotFragment : BaseCartListFragment<ViewRecyclerBinding>() {

    /**
     * Mirrors cartViewModel.checkingOut; together with isLoading it blocks item taps while a
     * checkout action is in progress.
     */
    private var isUpdating = false

    /**
     * Mirrors cartViewModel.busy, which a tap sets to true and the result observers set back to
     * false.
     */
    private var isLoading = false

    /**
     * Slot quota from redemptionQuotaResult; stays 0 until a successful result with data arrives.
     */
    private var slotCount = 0
    /**
     * This is the fragment's basePath.
     */
    override var basePath = "/checkout/cart(redemption)"
    /**
     * Created with the fragment, so observers registered before setupAdapter can already write to
     * it.
     */
    private var adapter = RedemptionAdapter()
    /**
     * Latest redemption list from redemptionListResult, narrowed by removeSelectedRedemption;
     * drawn together with slotCount whenever loadingState emits.
     */
    private var redemptionDetails: List<RedemptionDetail> = emptyList()

    /**
     * Obtained with the activity passed in, unlike the other two view models; its busy and
     * checkingOut flags are written both here and by the nested observers.
     */
    private val cartViewModel: CheckoutViewModel2 by lazy {
        getInjectViewModel(CheckoutViewModel2::class.java, activity)
    }

    /**
     * Used only to fetch a product through loadProductReviews; its reviewDetail result is handled
     * by ProductDetailObserver.
     */
    private val redemptionViewModel: ReviewViewModel by lazy {
        getInjectViewModel(ReviewViewModel::class.java)
    }

    /**
     * Used only to call loadRank for non-redemption entries; its rankResult is handled by
     * CartRefreshObserver.
     */
    private val productDetailViewModel: UserRankViewModel2 by lazy {
        getInjectViewModel(UserRankViewModel2::class.java)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so this must run once the view exists.
     */
    private fun observeViewModels() {
        cartViewModel.busy.observe(viewLifecycleOwner, Observer {
            it?.also { loading ->
                isLoading = loading
            }
        })

        cartViewModel.checkingOut.observe(viewLifecycleOwner, Observer {
            it?.also { updating ->
                isUpdating = updating
            }
        })

        // Stores the user's id, sn and email in AppPreferences and has the adapter hide the
        // remaining count when is_friend is set.
        cartViewModel.userRankLive.observe(viewLifecycleOwner, Observer<UserInfo2> {
            it?.also { info ->
                AppPreferences.currentUserInfo.set(info.id, info.sn, email = info.email)
                adapter.setHideRemaining(info.is_friend)
            }
            return@Observer
        })

        // For codes -1, 404 and 408 both flags are cleared so taps work again; for 20001 only busy
        // is cleared. Other codes leave the flags unchanged here.
        redemptionViewModel.reviewDetail.observe(
            viewLifecycleOwner,
            ProductDetailObserver(activity as BaseActivity<*>, { code, _, _ ->
                when(code) {
                    -1, 404, 408 -> {
                        // Put the removed redemption back when the product request fails
                        adapter.restoreRedemption()
                        cartViewModel.busy.value = false
                        cartViewModel.checkingOut.value = false
                    }
                    20001 -> cartViewModel.busy.value = false
                }
            }, CallbackAction(this), this)
        )

        // Rank request errors: -1, 408 and 404 only clear both flags; any other code shows the
        // no-quantity message and reloads the checkout.
        productDetailViewModel.rankResult.observe(
                viewLifecycleOwner,
                CartRefreshObserver(activity as BaseActivity<*>, { code, _, _ ->
                    when(code) {
                        -1, 408, 404 -> {
                            cartViewModel.busy.value = false
                            cartViewModel.checkingOut.value = false
                        }
                        else -> {
                            showMessage(getString(R.string.redeem_reward_no_qty))
                            cartViewModel.refreshCheckout()
                        }
                    }
                }, CallbackAction(this), this)
        )

        cartViewModel.redemptionListResult.observe(
            this.viewLifecycleOwner,
            RedemptionListObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.redemptionQuotaResult.observe(
            this.viewLifecycleOwner,
            SlotCountObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        // Any non-null value redraws the list from the current slotCount and redemptionDetails,
        // e.g. a quota of 3 with two details gives updateRedemptionList(3, those two); the emitted
        // value itself is not read.
        cartViewModel.loadingState.observe(viewLifecycleOwner, Observer { slotUsed ->
            slotUsed?.also {
                adapter.updateRedemptionList(slotCount, redemptionDetails)
            }
        })
    }


    /**
     * Drops the entry from the adapter, where restoreRedemption can later put it back, and removes
     * every local detail that has the same id.
     */
    private fun removeSelectedRedemption(redemptionDetail: RedemptionDetail) {
        adapter.removeRedemption(redemptionDetail)
        redemptionDetails = redemptionDetails.filter { it.id != redemptionDetail.id }
    }

    private fun setupAdapter() {
        // Analytics config for the adapter's items, naming the list "slot" and the action
        // "redeem", the same names addToCart receives.
        adapter.config = EcommerceProductActionHit(
                eclsName = "slot",
                hit = "redeem"
            )

        // A tap is accepted only when neither flag is set, and busy is raised before dispatching,
        // so further taps are ignored until an observer clears it. Entries of type REDEMPTION are
        // removed and the tab title updated before their product is requested; all other types go
        // to loadRank with the entry id.
        adapter.setOnItemClickListener {
            if (!isLoading && !isUpdating) {
                cartViewModel.busy.value = true
                when (it.type) {
                    "REDEMPTION" -> {
                        removeSelectedRedemption(it)
                        (activity as ShoppingCartActivity).updateCouponTabTitle(adapter.items.size)
                        // The Product result arrives in ProductDetailObserver, which either adds
                        // it to the cart or restores the entry.
                        redemptionViewModel.loadProductReviews(ProductId(product_id = it.product_id), false)
                    }
                    else -> {
                        productDetailViewModel.loadRank(it.id)
                    }
                }
            }
        }

        binding.recyclerView.apply {
            adapter = this@RedeemSlotFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Turns off item animations, so list updates apply without animated transitions.
            itemAnimator = null
        }
    }

    private fun refreshAdapter() {
        binding.recyclerView.apply {
            // Only ImpressionTrackingAdapter can trigger impressions, so other adapters are skipped.
            if (this.adapter is ImpressionTrackingAdapter<*>) {
                (this.adapter as ImpressionTrackingAdapter<*>).triggerImpressions()
            }
        }
    }

    /**
     * Posted to the main looper so the reset and re-trigger run after the current main-thread
     * work; clearing tracked positions lets already-seen items report impressions again.
     */
    override fun refresh() {
        Handler(Looper.getMainLooper()).post {
            adapter.resetTrackedPositions()
            adapter.triggerImpressions()
        }
    }

    /**
     * Observers are registered before the adapter is configured; both use the lazily created view
     * models, which depend on the injection done in onAttach.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModels()
        setupAdapter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any lazy view model is first accessed in onActivityCreated.
        getFragmentComponent().inject(this)
    }

    /**
     * When hidden, the list's impression handling is called with true; when shown again,
     * impressions are re-triggered through refreshAdapter.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.recyclerView.handleEcImpression(true)
        } else {
            refreshAdapter()
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_recycler_view

    /**
     * Stores a successful quota in slotCount without redrawing; the list is redrawn on the next
     * loadingState value. A success with null data keeps the previous count. ERROR results go to
     * activity.handleError with this observer's errorHandler and callback, and any other status
     * goes to reportError.
     */
    data class SlotCountObserver(
        private val activity: BaseActivity<*>,
        private val errorHandler: ((Int, List<FieldError>, String) -> Unit)? = null,
        private val callback: CallbackAction,
        private val fragment: RedeemSlotFragment
    ) : Observer<ApiResult<Int>> {

        override fun onChanged(result: ApiResult<Int>?) {
            when (result?.status) {

                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        fragment.slotCount = it
                    }
                }

                ResultStatus.ERROR -> {
                    val error = result.error!!

                    activity.handleError( error, result.isSuccess, errorHandler, callback )
                }
                else -> {
                    activity.reportError( result?.error!! )
                }
            }
        }
    }

    /**
     * Same flow as SlotCountObserver, but a successful list replaces redemptionDetails as a whole,
     * so earlier local removals are gone from it.
     */
    data class RedemptionListObserver(
        private val activity: BaseActivity<*>,
        private val errorHandler: ((Int, List<FieldError>, String) -> Unit)? = null,
        private val callback: CallbackAction,
        private val fragment: RedeemSlotFragment
    ) : Observer<ApiResult<List<RedemptionDetail>>> {

        override fun onChanged(result: ApiResult<List<RedemptionDetail>>?) {
            when (result?.status) {

                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        fragment.redemptionDetails = it
                    }
                }

                ResultStatus.ERROR -> {
                    val error = result.error!!

                    activity.handleError( error, result.isSuccess, errorHandler, callback )
                }
                else -> {
                    activity.reportError( result?.error!! )
                }
            }
        }
    }

    /**
     * On success, a product with stock_qty above 0 is passed to addToCart as a CartItem built with
     * 1, 0L and isRedemption set, under listName "slot", action "redeem" and the fragment's
     * basePath. Stock of 0 or less shows the out-of-stock message, restores the removed entry,
     * updates the tab title and clears both flags. Errors and other statuses are handled as in
     * SlotCountObserver.
     */
    data class ProductDetailObserver(
        private val activity: BaseActivity<*>,
        private val errorHandler: ((Int, List<FieldError>, String) -> Unit)? = null,
        private val callback: CallbackAction,
        private val fragment: RedeemSlotFragment
    ) : Observer<ApiResult<Product>> {

        override fun onChanged(result: ApiResult<Product>?) {
            when (result?.status) {

                ResultStatus.SUCCESS -> {
                    result.data?.also {
                       if (it.stock_qty > 0) {
                           fragment.productActionsHelper.addToCart(
                               CartItem(it, 1, 0L, isRedemption = true),
                               listName = "slot",
                               action = "redeem",
                               screenPath = fragment.basePath
                           )
                       } else {
                           fragment.showMessage(fragment.getString(R.string.redemption_detail_out_of_stock))
                           fragment.adapter.restoreRedemption()
                           (activity as ShoppingCartActivity).updateCouponTabTitle(fragment.adapter.items.size)
                           fragment.cartViewModel.busy.value = false
                           fragment.cartViewModel.checkingOut.value = false
                       }
                    }
                }

                ResultStatus.ERROR -> {
                    val error = result.error!!

                    activity.handleError( error, result.isSuccess, errorHandler, callback )
                }
                else -> {
                    activity.reportError( result?.error!! )
                }
            }
        }
    }

    /**
     * A successful rank result reloads the checkout through refreshCheckout without reading the
     * result data; errors and other statuses are handled as in the other observers.
     */
    data class CartRefreshObserver(
            private val activity: BaseActivity<*>,
            private val errorHandler: ((Int, List<FieldError>, String) -> Unit)? = null,
            private val callback: CallbackAction,
            private val fragment: RedeemSlotFragment
    ) : Observer<ApiResult<ShopRedeemItem>> {

        override fun onChanged(result: ApiResult<ShopRedeemItem>?) {
            when (result?.status) {

                ResultStatus.SUCCESS -> {
                    fragment.cartViewModel.refreshCheckout()
                }

                ResultStatus.ERROR -> {
                    val error = result.error!!

                    activity.handleError( error, result.isSuccess, errorHandler, callback )
                }
                else -> {
                    activity.reportError( result?.error!! )
                }
            }
        }
    }

}
