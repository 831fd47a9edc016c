/*
 * Shows the order confirmation screen after checkout. onCreate reads the order serial from the
 * intent and clears the stored promoter state. It then wires the adapter's click handlers, asks
 * OrderSuccessViewModel to load the order success info, and observes its LiveData streams. Each
 * SUCCESS branch stores its data in a field or in the injected ShoppingCartHolder and
 * ShippingManager, while ERROR goes to handleError and any other status to reportError. The
 * cartData stream carries the order: it resets the cookie and cart, tracks the purchase, may open
 * a popup and fills the adapter. Leaving by back or by the action button also resets the cookie
 * and cart.
 */
package com.selmevan.app.module.checkout.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.databinding.CartActionBinding
import com.selmevan.app.checkout.adapter.CheckoutSuccessAdapter
import com.selmevan.app.order.summary.OrderSuccessViewModel
import com.selmevan.app.groundpromotion2.GroundPromotionViewModel
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.AvailableRedemptionCount
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.model.PromoterState
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.module.main.ui.activity.PopupDialogActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.PageEventFactory
import javax.inject.Inject

/**
 * The nullable fields start empty and are filled only by the observers, so click handlers read
 * them with safe calls.
 */
class CheckoutSuccessActivity : BaseActivity<CartActionBinding>() {
    /**
     * Set only by the cartData SUCCESS branch; until then the handlers that use order?.order_sn
     * pass null.
     */
    private var order: Order3? = null
    /**
     * Set by the addressInfo stream; it reaches the adapter only if it arrives before cartData.
     */
    private var customer: UserInfo2? = null
    /**
     * Filled from the userProfile stream and, like customer, only used when cartData arrives
     * later.
     */
    private var orderSummary: AvailableRedemptionCount? = null
    private var isLoading: Boolean = false
    @Inject
    lateinit var currentShoppingCart: ShoppingCartHolder
    @Inject
    lateinit var currentShipping: ShippingManager
    /**
     * Captured from the promoter state before loadIntentData replaces that state with a new
     * PromoterState.
     */
    private var promoterId: String? = null

    /**
     * Stays "" when the intent carries no EXTRA_ORDER_SN, and that value is still sent in the load
     * request.
     */
    private var orderSn: String = ""

    private val viewModel: OrderSuccessViewModel by lazy { getViewModel(OrderSuccessViewModel::class.java) }
    private val trackingViewModel: GroundPromotionViewModel by lazy { getViewModel(GroundPromotionViewModel::class.java) }

    /**
     * Reports the purchase under the "/checkout/successful" path with every vendor's product list
     * and the order id.
     */
    private fun trackCheckoutSuccess(order: Order3) {
        CheckoutTracker.trackPurchase(
            "/checkout/successful",
            order.allVendorsProductList,
            order.id
        )
    }

    /**
     * A null serial is put into the extra unchanged.
     */
    private fun openOrderDetailScreen(orderSn: String?) {
        val intent = Intent(context, OrderDetailActivity::class.java)
        intent.putExtra("EXTRA_ORDER_SN", orderSn)
        startSlideLeftActivity(intent)
    }

    private var adapter = CheckoutSuccessAdapter()

    override fun getLayoutId2(): Int {
        return R.layout.activity_checkout_success
    }

    /**
     * Sends a page event only when a promoter id was captured; for order_sn A123 the last field is
     * "checkout successful/A123".
     */
    private fun trackOrderSuccess (order: Order3) {
        if (promoterId.isNullOrEmpty()) return
        trackingViewModel.trackData(
            PageEventFactory().createPageEvent(
                this,
                AppPreferences.currentUserInfo.userSn,
                "checkout",
                "",
                "checkout successful/${order.order_sn}"))
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this, {
            isLoading = it
        })

        // In this and the following streams, statuses other than SUCCESS and ERROR are passed to
        // reportError.
        viewModel.userProfile.observe(this, { datum ->
            when (datum?.status) {
                ResultStatus.SUCCESS -> {
                    orderSummary = datum.data
                }

                ResultStatus.ERROR -> {
                    handleError(datum.error!!, datum.isSuccess, null, null)
                }

                else -> {
                    reportError(datum?.error!!)
                }
            }
        })

        viewModel.addressInfo.observe(this, { datum ->
            when (datum?.status) {
                ResultStatus.SUCCESS -> {
                    datum.data?.let {
                        // Updates the stored current user with the returned id, sn and email
                        // before keeping the profile for the adapter.
                        AppPreferences.currentUserInfo.set(it.id, it.sn, email = it.email)
                        customer = it
                    }
                }

                ResultStatus.ERROR -> {
                    handleError(datum.error!!, datum.isSuccess, null, null)
                }

                else -> {
                    reportError(datum?.error!!)
                }
            }
        })

        viewModel.cartData.observe(this, { datum ->
            when (datum?.status) {
                ResultStatus.SUCCESS -> {
                    datum.data?.let {
                        // The order is confirmed, so the cookie and local cart are cleared before
                        // the order is kept.
                        AppPreferences.currentCookie.reset(true)
                        currentShoppingCart.reset()
                        order = it
                        trackCheckoutSuccess(it)
                        // The popup, if any, is opened without animation under request code 10027.
                        order?.popup?.let { popup ->
                            val intent = Intent(this, PopupDialogActivity::class.java)
                            intent.putExtra("EXTRA_POPUP_DIALOG_TYPE", 1)
                            intent.putExtra("EXTRA_ORDER_SUCCESS_POPUP_DIALOG", popup)
                            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                            startActivityForResult(intent, 10027)
                        }
                        // Uses whatever customer and orderSummary hold at this moment, so either
                        // may still be null.
                        adapter.updateData(order, customer, orderSummary)
                        // Passes the second element of the list's scrolled offset to the inherited
                        // notification permission helper.
                        requestPushNotiPopupHelper.maybePromptForPermission(binding.itemList.getScrolledOffset()[1])
                        trackOrderSuccess(it)
                    }
                }

                ResultStatus.ERROR -> {
                    handleError(datum.error!!, datum.isSuccess, null, null)
                }

                else -> {
                    reportError(datum?.error!!)
                }
            }
        })

        viewModel.paymentMethods.observe(this, { datum ->
            when (datum?.status) {
                ResultStatus.SUCCESS -> {
                    datum.data?.let {
                        // Kept so the couponList branch can combine it with the shipping list
                        // later.
                        currentShipping.combineShippingList = it
                    }
                }

                ResultStatus.ERROR -> {
                    handleError(datum.error!!, datum.isSuccess, null, null)
                }

                else -> {
                    reportError(datum?.error!!)
                }
            }
        })
        viewModel.orderInfo.observe(this, { datum ->
            when (datum?.status) {
                ResultStatus.SUCCESS -> {
                    datum.data?.let {
                        // Kept so the couponList branch can use it for shipping selection and
                        // progress.
                        currentShoppingCart.shoppingCart = it
                    }
                }

                ResultStatus.ERROR -> {
                    handleError(datum.error!!, datum.isSuccess, null, null)
                }

                else -> {
                    reportError(datum?.error!!)
                }
            }
        })
        viewModel.couponList.observe(this, { datum ->
            when (datum?.status) {
                ResultStatus.SUCCESS -> {
                    datum.data?.let {
                        // The recomputation below reads combineShippingList and shoppingCart, so
                        // it only sees what the paymentMethods and orderInfo streams have already
                        // delivered.
                        currentShipping.shippingList = it
                        currentShipping.setCurrentShippingList(currentShipping.shippingList, currentShipping.combineShippingList, currentShoppingCart.shoppingCart)
                        // Runs after setCurrentShippingList so that selectedShippingMethod
                        // reflects the new lists.
                        calculateProgress(currentShoppingCart.shoppingCart, currentShipping.selectedShippingMethod)
                    }
                }

                ResultStatus.ERROR -> {
                    handleError(datum.error!!, datum.isSuccess, null, null)
                }

                else -> {
                    reportError(datum?.error!!)
                }
            }
        })
    }

    override fun onQueueDismissed() {
        // Signals the view model to reset its state once the queue is dismissed.
        viewModel.resetState.value = true
    }

    private fun loadIntentData() {
        // Must be read before the next line replaces the promoter state, or trackOrderSuccess
        // would always skip.
        promoterId = AppPreferences.currentPromoterInfo.getPromoterId
        AppPreferences.currentPromoterInfo = PromoterState()
        // Gives the layout's data binding access to the view model.
        binding.setViewModel(viewModel)
        intent.getStringExtra("EXTRA_ORDER_SN")?.let {
            orderSn = it
        }
    }

    private fun fetchCheckoutData() {
        // The request carries an empty first argument, the order serial and true.
        viewModel.loadOrderSuccessInfo(OrderRequest("", orderSn, true))
    }

    private fun setupViews() {
        binding.toolbar.let {
            configureToolbar(it, "", true)
        }
        // Continue shopping opens the order detail for the loaded order.
        adapter.setOnContinueShoppingClick {
            openOrderDetailScreen(order?.order_sn)
        }
        adapter.setOnBannerClick {
            handleDeepLink(it.banner_link)
        }
        adapter.setOnCampaignClick {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", it.page_title)
            intent.putExtra("EXTRA_WEB_VIEW_URL", it.app_banner_link)
            intent.putExtra("EXTRA_WEB_VIEW_STATIC_PAGE", true)
            startSlideLeftActivity(intent)
        }
        adapter.setOnViewOrderClick {
            // View order follows the fixed deep link "ZmileClub/rewards".
            handleDeepLink("ZmileClub/rewards")
        }
        adapter.setOnTrackOrderClick {
            val intent = Intent(context, WebViewActivity::class.java)

            // With a landing link, a path such as /en/club/upgrade has segments [en, club,
            // upgrade] and becomes "/club/upgrade". Otherwise the introduction page opens.
            if(order?.upgrade_order_info?.cta_landing != null) {
                order?.upgrade_order_info?.cta_landing?.let {
                    val uri = Uri.parse(it)
                    val path = uri.pathSegments
                    var landing_url: String? = order?.upgrade_order_info?.cta_landing

                    // Drop the leading language segment and keep the rest of the path
                    if(path.size > 1 && (path[0] == "tc" || path[0] == "en")){
                        // Starts from the second segment; the loop then appends segments from
                        // index 2 on, so index 0 (the language) is skipped and index 1 is not
                        // added twice.
                        landing_url = "/"+path[1]
                        var pathIndex = 0
                        path.forEach {
                            if(pathIndex > 1){
                                landing_url += "/"+it
                            }
                            pathIndex++
                        }
                    }

                    // If the first segment was not tc or en, or the path has fewer than two
                    // segments, the full cta_landing string is sent unchanged.
                    intent.putExtra("EXTRA_WEB_VIEW_URL", landing_url)
                    intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", "")
                    startSlideLeftActivity(intent)
                }
            } else {
                // Without an upgrade landing link, the introduction page opens with its localized
                // title.
                intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.zmile_club_introduction))
                intent.putExtra("EXTRA_WEB_VIEW_URL", WebUrlConfig.zmileClubIntroUrl)
                startSlideLeftActivity(intent)
            }
        }
        adapter.setOnShareClick {
            // Same landing path conversion as the track order handler; without a landing link, the
            // redeem reward screen opens with type 0.
            if (order?.upgrade_order_info?.cta_landing != null){
                val intent = Intent(context, WebViewActivity::class.java)
                order?.upgrade_order_info?.cta_landing?.let {
                    val uri = Uri.parse(it)
                    val path = uri.pathSegments
                    var landing_url: String? = order?.upgrade_order_info?.cta_landing

                    // Drop the leading language segment and keep the rest of the path
                    if(path.size > 1 && (path[0] == "tc" || path[0] == "en")){
                        landing_url = "/"+path[1]
                        var pathIndex = 0
                        path.forEach {
                            if(pathIndex > 1){
                                landing_url += "/"+it
                            }
                            pathIndex++
                        }
                    }

                    intent.putExtra("EXTRA_WEB_VIEW_URL", landing_url)
                    intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", "")
                    startSlideLeftActivity(intent)
                }
            } else {
                val intent = Intent(context, RedeemRewardActivity::class.java)
                intent.putExtra("EXTRA_REDEEM_REWARD_TYPE", 0)
                startSlideLeftActivity(intent)
            }
        }

        // Uses the serial supplied by the adapter for the clicked order.
        adapter.setOnOrderClick { orderSn ->
            openOrderDetailScreen(orderSn)
        }

        // Ignores the clicked vendor and opens the serial taken from the intent, not from the
        // loaded order.
        adapter.setOnVendorClick {
            openOrderDetailScreen(orderSn)
        }
        binding.itemList.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }
        // Retry sends the same load request again.
        binding.errorView.setOnRetryButtonClickListener {
            fetchCheckoutData()
        }
        binding.errorView.setOnRetryButtonClickListener {
            fetchCheckoutData()
        }
        // Opens the order detail first, then clears the cookie and local cart.
        binding.actionButton.setButtonClickListener {
            openOrderDetailScreen(order?.order_sn)
            AppPreferences.currentCookie.reset(true)
            currentShoppingCart.reset()
        }
    }

    /**
     * Prefix under which this screen's analytics names are grouped.
     */
    override fun getScreenGroupPrefix(): String {
        return "/checkout/order_confirmation"
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10017 with RESULT_OK is handled here: the bug report message appears
        // as a snackbar after 500 ms on the main looper.
        if (requestCode == 10017 && resultCode == Activity.RESULT_OK) {
            Handler(Looper.getMainLooper()).postDelayed({
                val snackBarText: String = resources.getString(R.string.bug_report_message)
                showSnackBarMessage(snackBarText)
            }, 500L)
        }
    }

    /**
     * Clears the cookie and cart after the default back handling, then applies the slide down
     * transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AppPreferences.currentCookie.reset(true)
        currentShoppingCart.reset()
        applySlideDownTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before observeViewModel and the click handlers use
        // currentShoppingCart and currentShipping.
        activityComponent.inject(this)
        loadIntentData()
        setupViews()
        // The load starts before the observers are attached, and results reach the screen only
        // through observeViewModel.
        fetchCheckoutData()
        observeViewModel()
        binding.executePendingBindings()
    }
}
