/*
 * Shows the confirmation screen after checkout. It reads the order serial number from the intent
 * and asks OrderSuccessViewModel for the order success info. Five observer classes then write each
 * result into this activity, its binding, and its injected ShippingManager and ShoppingCartHolder.
 * onCreate must inject before anything touches those holders, and init must set orderSn before
 * loadOrder builds the request. setupViews wires the success message link, the banner, the retry
 * button and the membership buttons, and the banner and membership handlers read mOrder only when
 * clicked. Back navigation and a successful order both reset the saved cookie and the cart.
 */
package com.selmevan.app.module.order.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.OrderSuccessBaseBinding
import com.selmevan.app.groundpromotion2.GroundPromotionViewModel
import com.selmevan.app.order.view.OrderCombineView
import com.selmevan.app.order.summary.OrderSuccessViewModel
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.model2.Order3
import com.selmevan.app.model.PromoterState
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.PageEventFactory
import javax.inject.Inject

class OrderSuccessActivity : BaseActivity<OrderSuccessBaseBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_order_success

    /**
     * The screen group path ends with the EXTRA_ORDER_SN extra, read from the intent each time
     * this is called.
     */
    override fun getScreenGroupPrefix(): String =
        "/checkout/successful/${intent.getStringExtra(
            "EXTRA_ORDER_SN"
        )}"

    override fun onQueueDismissed(){
        orderSuccessViewModel.resetState.value = true
    }
    private val orderSuccessViewModel: OrderSuccessViewModel by lazy { getViewModel(OrderSuccessViewModel::class.java) }
    private val groundPromotionViewModel: GroundPromotionViewModel by lazy { getViewModel(GroundPromotionViewModel::class.java) }

    /**
     * Null until OrderResultObserver stores a successful order, and the click handlers treat null
     * as no order.
     */
    internal var mOrder: Order3? = null
    private var isLoading = false
    /**
     * Captured in init before the saved promoter state is replaced, so trackOrderSuccess still
     * sees the id from before checkout.
     */
    private var promoterId: String? = null
    /**
     * Stays empty when the intent lacks EXTRA_ORDER_SN, and both loadOrder and the history link
     * read it.
     */
    private var orderSn: String = ""

    @Inject
    lateinit var mCurrentShipping: ShippingManager

    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder

    /**
     * Rebuilds the list of combined orders from scratch, so calling it again for a new order does
     * not stack views.
     */
    internal fun renderOrder(order: Order3) {
        binding.contentContainer.removeAllViews()
        order.combine_order_sns?.forEach { orderSn ->
            val orderCombineView = OrderCombineView(context)
            // The third argument flags the last entry by value comparison, so with sns a, b, a
            // both a entries get true.
            orderCombineView.bindOrder(
                orderSn, false, orderSn == order.combine_order_sns?.last()
            )
            orderCombineView.onCombineOrderClickListener = {
                startSlideLeftActivity(Intent(context, OrderDetailActivity::class.java).apply {
                    putExtra("EXTRA_ORDER_SN", it)
                })
            }
            binding.contentContainer.addView(orderCombineView)
        }
    }

    internal fun trackOrderSuccess(order: Order3) {
        // The page event is only sent when a promoter id was saved before checkout
        if (!promoterId.isNullOrEmpty()) {
            // The event reads AppPreferences.currentUserInfo.userSn at call time, a value that
            // UserInfoObserver also writes.
            groundPromotionViewModel.enqueue(
                PageEventFactory().createPageEvent(
                    this,
                    AppPreferences.currentUserInfo.userSn,
                    "checkout",
                    "",
                    "checkout successful/${order.order_sn}"
                )
            )
        }
    }

    private fun observeViewModel() {
        orderSuccessViewModel.loading.observe(this, Observer { isLoading ->
            this.isLoading = isLoading!!
        })

        // Every observer gets this activity both as the error handler and as the target for its
        // data, and none gets a retry callback.
        orderSuccessViewModel.orderResult.observe(this, OrderResultObserver(this, null, this))
        orderSuccessViewModel.userProfile.observe(this, UserInfoObserver(this, null, this))
        orderSuccessViewModel.combineShipping.observe(this, CombineShippingObserver(this, null, this))
        orderSuccessViewModel.cartData.observe(this, ShoppingCartObserver(this, null, this))
        orderSuccessViewModel.shippingList.observe(this, ShippingListObserver(this, null, this))
    }

    fun setupViews() {
        configureToolbar(toolbar = binding.toolbar, title = "", returnBack = true)

        // Order history link inside the success message
        val orderHistory = resources.getString(R.string.order_success_order_history)
        val orderSuccessInfo = resources.getString(R.string.order_success_order_success_message)
        // The formatted message embeds the history label, and the span covers exactly that label's
        // characters as found by indexOf.
        val orderSuccessSpanStr = SpannableString(
            String.format(
                orderSuccessInfo, orderHistory
            )
        )
        val historyStart = orderSuccessSpanStr.indexOf(orderHistory)
        // onClick is overridden, so tapping the label opens the order detail for orderSn instead
        // of following the span's URL text.
        orderSuccessSpanStr.setSpan(object : URLSpan(orderSuccessSpanStr.toString()) {
            override fun onClick(textView: View) {
                startSlideLeftActivity(Intent(context, OrderDetailActivity::class.java).apply {
                    putExtra("EXTRA_ORDER_SN", orderSn)
                })
            }
        }, historyStart, historyStart + orderHistory.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.orderSuccessMessage.text = orderSuccessSpanStr
        binding.orderSuccessMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.bannerImage.setOnClickListener {
            mOrder?.let {
                it.order_banner?.banner_link?.let { bannerLink ->
                    handleDeepLink(bannerLink)
                }
            }
        }

        binding.errorHandleView.setOnRetryButtonClickListener { loadOrder() }

        binding.cardOrderMembersInfoClubRedeemGold.setClickListener {
            handleDeepLink("ZmileClub/rewards")
        }

        // Open the upgrade landing page, or the reward redemption page when there is none
        binding.btnOrderMembersInfoClubRedeem.setOnClickListener {

            // With a cta_landing, the web view opens that link trimmed of its first path segment,
            // and without one the reward redemption page opens.
            if (mOrder?.upgrade_order_info?.cta_landing != null) {
                startSlideLeftActivity(Intent(context, WebViewActivity::class.java).apply {
                    val upsellUrl = Uri.parse(mOrder?.upgrade_order_info?.cta_landing)
                    val uriSeg = upsellUrl.pathSegments
                    var ctaLink: String?

                    when {
                        // The path is rewritten only when it has at least two segments and starts
                        // with tc or en. For example, a path /en/a/b gives /a/b and drops scheme,
                        // host and query, while a path of just /en keeps the full cta_landing.
                        uriSeg.size > 1 && (uriSeg[0] == "tc" || uriSeg[0] == "en") -> {
                            ctaLink = "/${uriSeg[1]}"
                            uriSeg.forEachIndexed { index, value ->
                                if (index > 1) {
                                    ctaLink += "/" + value
                                }
                            }
                        }
                        else -> {
                            ctaLink = mOrder?.upgrade_order_info?.cta_landing
                        }
                    }
                    putExtra(
                        "EXTRA_WEB_VIEW_URL", ctaLink
                    )
                    // No title
                    putExtra(
                        "EXTRA_WEB_VIEW_TOOLBAR_TITLE", ""
                    )
                })
            } else {
                startSlideLeftActivity(Intent(
                    this, RedeemRewardActivity::class.java
                ).apply { putExtra("EXTRA_REDEEM_REWARD_TYPE", 0) })
            }
        }

        // Uses the same path rewrite as the redeem button, but without cta_landing it opens the
        // guide URL with the club introduction title.
        val onUpgradeClickListener = View.OnClickListener {
            startSlideLeftActivity(Intent(context, WebViewActivity::class.java).apply {
                if (mOrder?.upgrade_order_info?.cta_landing != null) {
                    var ctaLink: String?
                    val uriSeg = Uri.parse(mOrder?.upgrade_order_info?.cta_landing).pathSegments

                    // Paths shorter than two segments give a null subject, which falls into else,
                    // so this matches the redeem button's condition.
                    when (if (uriSeg.size > 1) uriSeg[0] else null) {
                        "tc",
                        "en" -> {
                            ctaLink = "/${uriSeg[1]}"
                            uriSeg.forEachIndexed { index, value ->
                                if (index > 1) {
                                    ctaLink += "/" + value
                                }
                            }
                        }
                        else -> {
                            ctaLink = mOrder?.upgrade_order_info?.cta_landing
                        }
                    }
                    putExtra(
                        "EXTRA_WEB_VIEW_URL", ctaLink
                    )
                    // No title
                    putExtra(
                        "EXTRA_WEB_VIEW_TOOLBAR_TITLE", ""
                    )
                } else {
                    putExtra(
                        "EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.zmile_club_introduction)
                    )
                    putExtra(
                        "EXTRA_WEB_VIEW_URL", WebUrlConfig.getGuideUrl()
                    )
                }
            })
        }

        binding.btnOrderMembersInfoClubPrivilegeHowToJoin.setOnClickListener(onUpgradeClickListener)

        binding.errorHandleView.setOnRetryButtonClickListener { loadOrder() }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10017 with result code -1 shows the bug report snackbar, which is
        // posted on the main looper 500 ms later.
        if (requestCode == 10017 && resultCode == -1) {
            Handler(Looper.getMainLooper()).postDelayed({
                showSnackBarMessage(resources.getString(R.string.bug_report_message))
            }, 500L)
        }
    }

    override fun onBackPressed() {
        // The back navigation runs first, and the cookie and cart resets then mirror the ones done
        // on a successful order.
        super.onBackPressed()
        AppPreferences.currentCookie.reset()
        mCurrentShoppingCart.reset()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the observers and onBackPressed use mCurrentShipping
        // and mCurrentShoppingCart.
        activityComponent.inject(this)
        init()
        setupViews()
        loadOrder()
        observeViewModel()
        binding.executePendingBindings()
    }

    fun init() {
        promoterId = AppPreferences.currentPromoterInfo.getPromoterId
        // The promoter state is cleared only after its id is copied, so later screens start with a
        // fresh PromoterState.
        AppPreferences.currentPromoterInfo =
            PromoterState()
        binding.vm = orderSuccessViewModel
        orderSn = intent.getStringExtra("EXTRA_ORDER_SN") ?: orderSn
    }

    fun loadOrder() {
        orderSuccessViewModel.loadOrderSuccessInfo(OrderRequest("", orderSn))
    }
}
