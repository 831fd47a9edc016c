/*
 * Receives a deep link, either as the intent's data or as the EXTRA_DEEP_LINK_EXTERNAL_URI extra,
 * launches the matching screen and then closes itself. handleIntent picks the link.
 * routeFromIntent hands it to the splash screen, to onboarding or to routeExternal. routeExternal
 * rewrites the path so that index 0 is a language code and index 1 a section, and for logged-in
 * users it waits for the last unpaid order before routeInternal dispatches on the section. Routes
 * that need a server lookup call an OrderViewModel load method, and the observers set up in
 * observeViewModels open the target or close the activity. All openers share deepLinkUri,
 * pathSegments, productFilterArgs and isCampaignEntry, and each passes through
 * startWithMainIfCampaign.
 */
package com.selmevan.app.module.deepLinks.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.NetworkErrorLayoutBinding
import com.selmevan.app.databinding.TyphoonNotificationDialogBinding
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.model.MessageState
import com.selmevan.app.model.NotificationMessageData
import com.selmevan.app.model.PromoterState
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.UtmTrackingInfo
import com.selmevan.app.model2.Brand
import com.selmevan.app.model2.CampaignLink
import com.selmevan.app.model2.RatingProduct
import com.selmevan.app.cart.PaymentStatus
import com.selmevan.app.order.viewmodel.OrderViewModel
import com.selmevan.app.checkout.viewmodel2.MainViewModel
import com.selmevan.app.groundpromotion2.GroundPromotionViewModel
import com.selmevan.app.request.OrderProductRequest
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.request.ProductSearchParams
import com.selmevan.app.request.ShopUrlKeyRequest
import com.selmevan.app.request.SnRequest
import com.selmevan.app.request.UrlKeyRequest
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.PageEventFactory
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.TimeFormatter
import com.selmevan.app.module.account.ui.activity.MyRedeemRewardActivity
import com.selmevan.app.module.account.ui.activity.PointRecordActivity
import com.selmevan.app.module.account.ui.activity.RedeemRewardActivity
import com.selmevan.app.module.account.ui.activity.ResetPasswordActivity
import com.selmevan.app.module.category.ui.activity.CategoryActivity
import com.selmevan.app.module.category.ui.activity.HighlightCategoryActivity
import com.selmevan.app.module.category.ui.activity.HighlightCategorySearchActivity
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SplashScreenActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.order.ui.activity.OrderListActivity
import com.selmevan.app.module.product.ui.activity.PromotionActivity
import com.selmevan.app.module.promotion.ui.activity.PromotionOfferActivity
import com.selmevan.app.module.rating.ui.activity.ProductRatingActivity
import com.selmevan.app.module.search.ui.activity.SearchActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import android.os.Build
import android.view.LayoutInflater
import com.squareup.moshi.Moshi
import com.selmevan.app.SelmevanApp
import com.selmevan.app.cart.PaymentSuccessState
import com.selmevan.app.model2.PaymentContent
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.common.booleanToInt
import com.selmevan.app.model.MainInitState
import com.selmevan.app.util.ViewHelper

/**
 * Tag and scheme names for deep links. Of these, the code below compares only PRODUCT_URL_TAG,
 * against a CampaignLink tag in handleDeepLinkContentCallback.
 */
const val PRODUCT_URL_TAG = "product"
const val SPECIAL_PROMOTION_TAG = "special_promotion"
const val PROMOTION_TAG = "promotion"
const val CATEGORY_URL_TAG = "category"
const val ORDER_STATUS_TAG = "order"
const val BANNER_IMAGE_TAG = "banner"
const val SCHEME_SELMEVAN = "selmevan"
const val SCHEME_FLASH_SALE = "flashsale"
const val SCHEME_PAYMENT = "payment"
const val SCHEME_TYPHOON_PAYMENT = "typhoonPayment"
const val CART_URL_TAG = "cart"
const val PRODUCT_REVIEW_TAG = "product_review"

/**
 * A transparent routing screen. It shows only the network error layout bound to deepLinkViewModel
 * and normally closes itself with finishDeepLink or finish as soon as it has started a target
 * activity or found that it cannot route the link.
 */
class DeepLinksHandlerActivity : BaseActivity<NetworkErrorLayoutBinding>() {

    override fun getLayoutId2() = R.layout.activity_deep_links

    /**
     * Mirrors deepLinkViewModel.loading through its observer so that onBackPressed can read the
     * state synchronously.
     */
    private var isLoading = false

    /**
     * Mirrors deepLinkViewModel.completed. It is set true by onQueueDismissed and reset to false
     * at the start of handleInitState, and while it is true the back key is ignored.
     */
    private var isCompleted = false

    /**
     * Resolved lazily, so the ViewModel is first created when onCreate reaches
     * binding.setViewState in handleIntent. Every server lookup in routeInternal starts here, and
     * its result comes back through a LiveData observed in observeViewModels.
     */
    private val deepLinkViewModel by lazy { getViewModel(OrderViewModel::class.java) }

    private val memberViewModel by lazy { getViewModel(MainViewModel::class.java) }

    /**
     * Used once, to send a home page event when a link carries promoter_id and the stored user is
     * already marked auto-login.
     */
    private val trackingViewModel by lazy { getViewModel(GroundPromotionViewModel::class.java) }

    /**
     * Setting completed to true makes the observer set isCompleted, which then blocks the back
     * key.
     */
    override fun onQueueDismissed() {
        deepLinkViewModel.completed.value = true
    }

    /**
     * Comes from EXTRA_DEEP_LINK_EXTERNAL_URI, or from intent.data in the external branch of
     * routeFromIntent, which replaces any value read from the extra. Routing, the retry button and
     * every EXTRA_DATA_TRACKING_URL extra read it.
     */
    private var deepLinkUri: Uri? = null

    /**
     * Built by showAlertDialog and shown once websiteNotificationLiveData succeeds. Dismissing it
     * by any means runs finishDeepLink.
     */
    private var alertDialog: AlertDialog? = null

    private var dialogBinding: TyphoonNotificationDialogBinding? = null

    /**
     * Read from EXTRA_DEEP_LINK_TYPE and copied into the message state. Together with isInternal,
     * the value TYPHOON sends handleInitState to the notification dialog instead of routeInternal.
     */
    private var deepLinkType: String = ""

    /**
     * Read from EXTRA_DEEP_LINK_IS_INTERNAL, default false. When true, routeFromIntent skips the
     * task-root and onboarding checks and routes the current deepLinkUri directly.
     */
    private var isInternal: Boolean = false

    private var canRedirect = true

    /**
     * Set by trackUtmParams when both utm_term and utm_campaign are non-empty. It makes
     * startWithMainIfCampaign put MainActivity under the target, and productLiveData passes it on
     * as isCampaignProduct. The function isCampaignEntry() further down is a separate member and
     * does not read this field.
     */
    private var isCampaignEntry: Boolean = false

    /**
     * Path segments after normalization, with a language code at index 0 and the section at index
     * 1. For example, a relative link /product/abc with languageCode en becomes [en, product,
     * abc]. Both routeExternal and routeInternal rewrite this field, and openCategory,
     * openOrderEnquiry and the payment methods read it later.
     */
    private var pathSegments: List<String> = mutableListOf()

    /**
     * Filled from the query by parseQueryParams before dispatch, and sent as
     * EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS by the search, category and promotion openers. Values
     * only accumulate and are never cleared within one activity instance.
     */
    private var productFilterArgs: ProductSearchParams = ProductSearchParams()

    @Inject
    lateinit var shoppingCartHolder: ShoppingCartHolder

    /**
     * Each lookup observer is built with createObserver. The success lambda opens the matching
     * screen and failCallback closes the activity through finishDeepLink. reminderLiveData is the
     * exception: on failure it falls back to routeFromIntent, so a promocode link that fails its
     * lookup is still routed by its path.
     */
    private fun observeViewModels() {

        // Kept in a plain field because onBackPressed cannot wait for a LiveData value.
        deepLinkViewModel.loading.observe(this, Observer {
            isLoading = it
        })

        deepLinkViewModel.completed.observe(this, Observer {
            isCompleted = it
        })

        deepLinkViewModel.couponLiveData.observe(
            this,
            createObserver(
                failCallback = { _, _, _ ->
                    finishDeepLink()
                }
            ) {
                // couponLiveData serves both the shop and the category slug lookups;
                // ShopUrlKeyRequest carries true for shop. openCategory reads pathSegments again
                // to decide its extras, so pathSegments must still describe the same link when the
                // result arrives.
                openCategory(it.current.id, it.shop_id, it.parent.id)
            }
        )

        deepLinkViewModel.orderLiveData.observe(
            this,
            createObserver(
                failCallback = { _, _, _ ->
                    finishDeepLink()
                }
            ) {
                // A null order_type becomes 1. openOrderListByType treats type 1 as a completed
                // order and adds the rating extras with this order_sn.
                openOrderListByType(it.order_type ?: 1, it.order_sn)
            }
        )

        deepLinkViewModel.shippingLiveData.observe(
            this,
            createObserver(
                failCallback = { _, _, _ ->
                    finishDeepLink()
                }
            ) {
                // The rating screen opens only when the shipping result has a product.
                // is_over_past_3_months selects list type 1 or 0 in openProductRating.
                it.product?.let { product -> openProductRating(it.is_over_past_3_months, product, it.order_sn) }
            }
        )

        deepLinkViewModel.deliveryLiveData.observe(
            this,
            createObserver(
                failCallback = { _, _, _ ->
                    finishDeepLink()
                }
            ) {
                // Result of loadDelivery from the promotion branch, where segment 2 was sent as
                // the sn. The returned sn and title become the PromotionActivity extras.
                openPromotion(it.sn, it.title)
            }
        )

        deepLinkViewModel.productLiveData.observe(
            this,
            createObserver(
                failCallback = { _, _, _ ->
                    finishDeepLink()
                }
            ) {
                // Result of loadProducts with segment 2 as the url key. The full link goes along
                // as the tracking path, and isCampaignEntry marks the product as opened from a
                // campaign.
                goToProductDetailPage(it.id, it.url_key, deepLinkPath = deepLinkUri.toString(), isCampaignProduct = isCampaignEntry)
            }
        )

        deepLinkViewModel.websiteNotificationLiveData.observe(
            this,
            createObserver(
                failCallback = { _, _, _ ->
                    finishDeepLink()
                }
            ) {
                // handleInitState calls showAlertDialog right after starting
                // loadWebsiteNotifications, so the dialog normally exists here. Through the safe
                // call, a null alertDialog shows nothing.
                alertDialog?.show()
            }
        )

        deepLinkViewModel.urlLiveData.observe(
            this,
            createObserver(
                failCallback = { _, _, _ ->
                    finishDeepLink()
                }
            ) {
                // Result of loadUrl from the campaign branch. openCampaign decides between an
                // in-app web view and an external viewer.
                openCampaign(it)
            }
        )

        // Routing goes on with or without an unpaid order (null data), which createObserver would drop.
        memberViewModel.lastNotPaidOrderResult.observe(this, Observer { result ->
            when (result?.status) {
                // SUCCESS continues with handleInitState whether or not an unpaid order was found.
                // That is how a logged-in user's link reaches routeInternal after loadMainData.
                ResultStatus.SUCCESS -> handleInitState()
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null)
                else -> reportError(result?.error!!)
            }
        })

        deepLinkViewModel.reminderLiveData.observe(
            this,
            createObserver(
                failCallback = { _, _, _ ->
                    routeFromIntent()
                }
            ) {
                // Result of loadReminder, started by handleIntent when the link has a promocode
                // query. It opens the promotion on top of MainActivity with the code marked as
                // auto-applied.
                openPromotionWithHome(it.sn, it.title)
            }
        )

    }

    @Inject
    lateinit var currentMessageData: MessageState

    @Inject
    lateinit var guestModeAction: GuestModeState

    /**
     * Decides where the link goes first. An internal link is routed straight through
     * routeExternal. For an external link, deepLinkUri is taken again from intent.data. If this
     * activity is the task root, no other screen of the app is in the task, so the link goes to
     * the splash screen. Otherwise a missing AppPreferences.encryptKey sends it to onboarding, and
     * a present one routes it directly. A null link closes in every branch.
     */
    private fun routeFromIntent() {
        if (isInternal) {
            deepLinkUri?.let {
                routeExternal(it)
            } ?: run {
                finishDeepLink()
            }
        } else {
            deepLinkUri = intent?.data
            if (isTaskRoot) {
                deepLinkUri?.let {
                    // Start the splash screen and pass in the Uri.
                    openSplashWithLink(it.toString())
                } ?: run {
                    finishDeepLink()
                }
            } else {
                deepLinkUri?.let {
                    if (AppPreferences.encryptKey == null) {
                        openOnBoardingWithLink()
                    } else {
                        routeExternal(deepLinkUri)
                    }
                } ?: run {
                    finishDeepLink()
                }
            }
        }
    }

    /**
     * Builds the notification dialog but does not show it; the websiteNotificationLiveData
     * observer shows it. Tapping the title dismisses it, and the dismiss listener finishes the
     * activity, so each way of closing the dialog also closes this screen.
     */
    private fun showAlertDialog() {
        val alertDialogBuilder = AlertDialog.Builder(context)
        dialogBinding = TyphoonNotificationDialogBinding.inflate(layoutInflater, null, false)
        dialogBinding?.titleText?.setOnClickListener { alertDialog?.dismiss() }
        alertDialogBuilder.setOnDismissListener {
            finishDeepLink()
        }
        alertDialogBuilder.setView(dialogBinding?.root)
        dialogBinding?.executePendingBindings()
        alertDialog = alertDialogBuilder.create()
    }

    /**
     * Query parts are split on semicolons, not ampersands. Each part is matched by prefix, and
     * substring skips exactly that prefix, such as 6 characters for brand= or 18 for
     * is_support_locker=. Flag parts set their field true only for the value 1 and never set it
     * false. A later sort part replaces order_by with a one-item list, so the last sort wins.
     */
    private fun parseQueryParams(uri: Uri) {
        uri.query?.split(";")?.forEach {
            if (it.startsWith("brand=")) {
                val brands = it.substring(6)
                // Brand values with colons hold id:name pairs. The pattern matches runs without
                // commas, colons or carets, so 12:Foo,34:Bar yields 12, Foo, 34 and Bar, and only
                // the even-indexed matches 12 and 34 are added. Without a colon the value is split
                // on commas and every item is kept, so 12,34 also yields 12 and 34.
                if (brands.contains(":")) {
                    val brandPattern = Pattern.compile("[^,^:]+")
                    val brandMatcher = brandPattern.matcher(brands)
                    // Ids and names alternate, keep every other match
                    var matchIndex = 0
                    while (brandMatcher.find()) {
                        if (matchIndex % 2 == 0) {
                            brandMatcher.group()?.let { brand ->
                                productFilterArgs.brand_ids.add(brand)
                            }
                        }
                        matchIndex++
                    }
                } else {
                    brands.split(",").forEach { brand ->
                        productFilterArgs.brand_ids.add(brand)
                    }
                }
            } else if (it.startsWith("special=")) {
                // special= adds every comma-separated item to tags, including an empty string when
                // the value is empty.
                productFilterArgs.tags.addAll(
                    it.substring(8).split(",")
                )
            } else if (it.startsWith("is_support_locker=")) {
                if (it.substring(18) == "1") {
                    productFilterArgs.is_support_locker = true
                }
            } else if (it.startsWith("is_support_spu=")) {
                if (it.substring(15) == "1") {
                    productFilterArgs.is_support_spu = true
                }
            } else if (it.startsWith("in_stock=")) {
                if (it.substring(9) == "1") {
                    productFilterArgs.in_stock = true
                }
            } else if (it.startsWith("sort=")) {
                val order = it.substring(5)
                productFilterArgs.order_by = mutableListOf(order)
            }
        }
    }

    /**
     * Entry point for routing a known link, also used by the retry button. It records the link and
     * its type in the message state, checks it with AppUtils.isValidDeepLink and normalizes
     * pathSegments. Two paths are handled before any login-dependent loading, then control passes
     * to loadMainData or handleInitState.
     */
    private fun routeExternal(uri: Uri?) {
        if (uri == null) {
            finishDeepLink()
            return
        }
        currentMessageData.messageData.deep_link = uri.toString()
        currentMessageData.messageData.type = deepLinkType
        // Links rejected by isValidDeepLink are not routed. Two exact URI strings are payment
        // results and post PaymentStatus true or false on the event bus. Any other rejected link
        // closes with no event.
        if (!AppUtils.isValidDeepLink(uri)) {
            if (uri.toString() == "ztoreapp://atome.result") {
                postBusEvent(PaymentStatus(true))
            } else if (uri.toString() == "ztoreapp://atome.cancel") {
                postBusEvent(PaymentStatus(false))
            }
            finishDeepLink()
            return
        }
        // Links already starting with tc or en keep their segments. Otherwise
        // AppPreferences.languageCode is put in front: a string starting with a slash is prefixed
        // as is, and any other link has its path joined after the code and a slash. In both cases
        // the section ends up at index 1.
        pathSegments = if (uri.pathSegments.firstOrNull() == "tc" || uri.pathSegments.firstOrNull() == "en") {
            uri.pathSegments
        } else {
            if (uri.toString().startsWith("/")) {
                Uri
                    .parse(AppPreferences.languageCode + uri.toString())
                    .pathSegments
            } else {
                Uri
                    .parse(AppPreferences.languageCode + "/" + uri.path)
                    .pathSegments
            }
        }
        // Runs before dispatch so that isCampaignEntry is already set when any opener calls
        // startWithMainIfCampaign.
        trackUtmParams(uri)
        // orderEnquiry and forgotpassword with a token are handled here, before the unpaid-order
        // load and the isMainInit check, so they work for guests as well. forgotpassword without a
        // third segment falls through to the checks below.
        when (pathSegments[1]) {
            "orderEnquiry" -> {
                openOrderEnquiry()
                return
            }
            "forgotpassword" -> {
                pathSegments.getOrNull(2)?.let {
                    openResetPassword(it)
                    return
                }
            }
        }
        // Logged-in users load the last unpaid order first, and routing continues in the lastNotPaidOrderResult
        // observer through handleInitState. Guests route straight away only when isMainInit()
        // holds. Otherwise the activity closes, and the link stays in the message state.
        if (AppPreferences.isLogin) {
            loadMainData()
        } else {
            if (currentMessageData.isMainInit) {
                handleInitState()
            } else {
                finishDeepLink()
            }
        }
    }

    /**
     * completed is set false first, so back is allowed again unless loading is in progress.
     * routeInternal returns false only for the guest cases of the user orders section and the
     * rewards-club section. The stored link is cleared only after a true result; after false it
     * stays in the message state.
     */
    private fun handleInitState() {
        deepLinkViewModel.completed.value = false
        if (isInternal && deepLinkType == "TYPHOON") {
            // The load and the dialog build run together. The dialog is shown from
            // websiteNotificationLiveData, and a failed load closes the activity instead.
            deepLinkViewModel.loadWebsiteNotifications()
            showAlertDialog()
        } else {
            if (routeInternal()) {
                currentMessageData.reset()
            }
        }
    }

    /**
     * The result arrives in the lastNotPaidOrderResult observer, which calls handleInitState on
     * success.
     */
    private fun loadMainData() {
        memberViewModel.loadLastNotPaidOrder()
    }

    /**
     * Dispatches on the section at pathSegments[1] and returns whether the link counts as handled.
     * Closing the activity also counts as handled, and so does a null deepLinkUri. Segments are
     * normalized again from deepLinkUri exactly as in routeExternal. Branches either start an
     * activity right away or begin a lookup whose observer opens the screen. Any exception inside,
     * such as an index past the end of a short path or a failed toInt, is logged and closes the
     * activity, returning true.
     */
    private fun routeInternal(): Boolean {
        // true: success route, false: not exact route
        deepLinkUri?.let { deepLinkUri ->
            try {
                currentMessageData.messageData.deep_link = deepLinkUri.toString()
                pathSegments = if (deepLinkUri.pathSegments[0] == "tc" || deepLinkUri.pathSegments[0] == "en") {
                    deepLinkUri.pathSegments
                } else {
                    if (deepLinkUri.toString().startsWith("/")) {
                        Uri
                            .parse(AppPreferences.languageCode + deepLinkUri.toString())
                            .pathSegments
                    } else {
                        Uri
                            .parse(AppPreferences.languageCode + "/" + deepLinkUri.path)
                            .pathSegments
                    }
                }
                // A promoter_id query is stored as the current promoter, with an expiry from
                // TimeFormatter.tomorrowMidnightMillis. If the stored user already has
                // isAutoLogin, a home page event with the link as its page is sent; otherwise
                // isAutoLogin is only set to true.
                deepLinkUri.getQueryParameter("promoter_id")?.let { promoterSn ->
                    AppPreferences.let { prefs ->
                        prefs.currentPromoterInfo = PromoterState(promoterSn, TimeFormatter.tomorrowMidnightMillis())
                        if (prefs.currentUserInfo.isAutoLogin) {
                            trackingViewModel.trackData(
                                PageEventFactory().createPageEvent(
                                    ctx = this,
                                    id = prefs.currentUserInfo.userSn,
                                    grp = "home",
                                    page = deepLinkUri.toString(),
                                    screen = "home page"
                                )
                            )
                        } else {
                            prefs.currentUserInfo.set(isAutoLogin = true)
                        }
                    }
                }
                // With 0 or 1 segments there is only a language code and no section, so the
                // activity closes. Filters are parsed before the section switch so that every
                // opener below sees them in productFilterArgs.
                when (pathSegments.size) {
                    0, 1 -> {
                        finishDeepLink()
                        return true
                    }
                    else -> parseQueryParams(deepLinkUri)
                }
                when (pathSegments[1]) {
                    // [tc, user, orders, 12345678]
                    "user" -> {
                        // Requires login. Three segments open the order list, or load the order
                        // named by a select query. Four segments load the order whose sn is
                        // segment 3. Five segments parse segment 4 as an Int order-product id for
                        // loadShipping, so [tc, user, orders, 123, 456] requests 456. A
                        // non-numeric value throws and the catch closes the activity.
                        if (pathSegments[2] == "orders") {
                            if (AppPreferences.isLogin) {
                                when (pathSegments.size) {
                                    3 -> {
                                        if (deepLinkUri.getQueryParameter("select") != null) {
                                            deepLinkUri.getQueryParameter("select")?.let { selectedOrder ->
                                                deepLinkViewModel.loadOrder(OrderRequest(selectedOrder))
                                            }
                                            return true
                                        }
                                        openOrderList()
                                        return true
                                    }
                                    4 -> {
                                        pathSegments[3].let { orderStatus ->
                                            deepLinkViewModel.loadOrder(OrderRequest(order_sn = orderStatus))
                                        }
                                        return true
                                    }
                                    5 -> {
                                        pathSegments[4].toInt().let { shipping ->
                                            deepLinkViewModel.loadShipping(OrderProductRequest(shipping))
                                        }
                                        return true
                                    }
                                    else -> {
                                        finishDeepLink()
                                        return true
                                    }
                                }
                            } else {
                                // A guest is sent to the splash screen and this activity closes.
                                // The false result leaves the link in the message state.
                                navigateToSplashScreen()
                                finish()
                                return false
                            }
                        } else {
                            finishDeepLink()
                            return true
                        }
                    }
                    "flashsale" -> {
                        // Rebuilds the path without the language code and keeps the raw query.
                        // [en, flashsale, abc] with query x=1 gives /flashsale/abc?x=1, opened in
                        // the web view with an empty title.
                        var urlAttached = ""
                        for (index in pathSegments.indices) {
                            if (index > 0) {
                                urlAttached += "/${pathSegments[index]}"
                            }
                        }
                        deepLinkUri.query?.let { query ->
                            urlAttached += "?$query"
                        }
                        openWebView("", urlAttached)
                        return true
                    }
                    "search" -> {
                        openSearchKeyword(pathSegments[2])
                        return true
                    }
                    "tag" -> {
                        openSearchTag(pathSegments[2])
                        return true
                    }
                    "shop" -> {
                        // Shop slugs join segments 3 onwards with slashes. [tc, shop, all, a, b]
                        // sends a/b with the shop flag true, and group takes segment 3 alone. The
                        // coupon result opens CategoryActivity with the shop id. Under all, only
                        // four to six segments are accepted.
                        canRedirect = false
                        when (pathSegments[2]) {
                            "all" -> {
                                when (pathSegments.size) {
                                    4 -> {
                                        val slugStr = pathSegments[3]

                                        deepLinkViewModel.loadCoupon(ShopUrlKeyRequest(slugStr, true))

                                        return true
                                    }
                                    5 -> {
                                        val slugStr = pathSegments[3] + "/" + pathSegments[4]
                                        deepLinkViewModel.loadCoupon(ShopUrlKeyRequest(slugStr, true))
                                        return true
                                    }
                                    6 -> {
                                        val slugStr = pathSegments[3] + "/" + pathSegments[4] + "/" + pathSegments[5]
                                        deepLinkViewModel.loadCoupon(ShopUrlKeyRequest(slugStr, true))
                                        return true
                                    }
                                    else -> {
                                        finishDeepLink()
                                        return true
                                    }
                                }
                            }
                            "group" -> {
                                val slugStr = pathSegments[3]

                                deepLinkViewModel.loadCoupon(ShopUrlKeyRequest(slugStr, true))
                                return true
                            }
                            else -> {
                                finishDeepLink()
                                return true
                            }
                        }
                    }
                    "category" -> {
                        // Same slug building as shop but without the shop flag. Under all, only
                        // five or six segments are accepted, so [tc, category, all, fruit] closes
                        // while [tc, category, all, fruit, apple] looks up fruit/apple.
                        when (pathSegments[2]) {
                            "all" -> {
                                when (pathSegments.size) {
                                    5 -> {
                                        val slugStr = pathSegments[3] + "/" + pathSegments[4]
                                        deepLinkViewModel.loadCoupon(ShopUrlKeyRequest(slugStr))
                                        return true
                                    }
                                    6 -> {
                                        val slugStr = pathSegments[3] + "/" + pathSegments[4] + "/" + pathSegments[5]
                                        deepLinkViewModel.loadCoupon(ShopUrlKeyRequest(slugStr))

                                        return true
                                    }
                                    else -> {
                                        finishDeepLink()
                                        return true
                                    }
                                }
                            }

                            "group" -> {
                                val slugStr = pathSegments[3]

                                deepLinkViewModel.loadCoupon(ShopUrlKeyRequest(slugStr))
                                return true
                            }
                            else -> {
                                finishDeepLink()
                                return true
                            }
                        }
                    }
                    "article" -> {
                        // Three fixed article pages map to web views with their own titles and
                        // URLs from AppConfig.WebUrlConfig. Any other article closes.
                        when (pathSegments[2]) {
                            "article_PrivacyPolicy" -> {
                                openWebView(
                                    getString(R.string.my_account_privacy_policy),
                                    AppConfig.WebUrlConfig.privacyPolicyUrl
                                )
                                return true
                            }
                            "article_FAQ" -> {
                                openWebView(
                                    getString(R.string.my_account_faq),
                                    AppConfig.WebUrlConfig.faqUrl()
                                )
                                return true
                            }
                            "article_selfPickUp" -> {
                                openWebView(
                                    getString(R.string.self_pick_up_points_title),
                                    AppConfig.WebUrlConfig.selfPickUpPointsUrl
                                )
                                return true
                            }
                            else -> {
                                finishDeepLink()
                                return true
                            }
                        }
                    }
                    "brand" -> {
                        // The segment must look like name-id. openBrand throws on a non-numeric id
                        // and the catch closes the activity.
                        openBrand(pathSegments[2])
                        return true
                    }
                    "ZmileClub" -> {
                        // Logged-in users are routed by segment 2 to reward, history,
                        // unused-reward or intro pages. Guests get the guest intro web page, and
                        // false keeps the link stored.
                        if (AppPreferences.isLogin) {
                            when (pathSegments[2]) {
                                "index" -> {
                                    openRedeemReward()
                                    return true
                                }
                                "rewards" -> {
                                    when (pathSegments.size) {
                                        3 -> {
                                            openRedeemReward()
                                            return true
                                        }
                                        4 -> {
                                            openRedeemReward(pathSegments[3])
                                            return true
                                        }
                                        else -> {
                                            finishDeepLink()
                                            return true
                                        }
                                    }
                                }
                                "intro" -> {
                                    openWebView(
                                        getString(R.string.zmile_club_introduction),
                                        AppConfig.WebUrlConfig.zmileClubIntroUrl
                                    )
                                    return true
                                }
                                "history" -> {
                                    // Four segments pass segment 3 as the record type. Any other
                                    // count uses the default type point.
                                    if (pathSegments.size == 4) {
                                        openPointHistory(pathSegments[3])
                                        return true
                                    } else {
                                        openPointHistory()
                                        return true
                                    }
                                }
                                "unused" -> {
                                    // Four segments open all unused rewards. Five segments pass
                                    // segment 4 as the type and skip segment 3, so [tc, X, unused,
                                    // a, coupon] opens type 1. Other counts close.
                                    if (pathSegments.size == 4) {
                                        openMyRedeemReward()
                                        return true
                                    } else if (pathSegments.size == 5) {
                                        openMyRedeemReward(pathSegments[4])
                                        return true
                                    } else {
                                        finishDeepLink()
                                        return true
                                    }
                                }
                                else -> {
                                    finishDeepLink()
                                    return true
                                }
                            }
                        } else {
                            openWebView(
                                getString(R.string.zmile_club_introduction),
                                AppConfig.WebUrlConfig.zmileClubGuestIntroUrl
                            )
                            return false
                        }
                    }
                    "promotion" -> {
                        // Only exactly three segments are accepted. Segment 2 is sent as the
                        // promotion sn, and deliveryLiveData opens PromotionActivity with the
                        // returned title.
                        when (pathSegments.size) {
                            3 -> {
                                deepLinkViewModel.loadDelivery(SnRequest(pathSegments[2]))
                            }
                            else -> {
                                finishDeepLink()
                                return true
                            }
                        }
                        return true
                    }
                    "purpose" -> {
                        when (pathSegments[2]) {
                            "worldwide-shopping" -> {
                                openHighlightCategory("worldwide-shopping", "/purpose/worldwide-shopping")
                                return true
                            }
                            else -> {
                                finishDeepLink()
                                return true
                            }
                        }
                    }
                    "welcomeredeem" -> {
                        openWebView(
                            getString(R.string.welcome_redeem_title),
                            AppConfig.WebUrlConfig.welcomeRedeemUrl
                        )
                        return true
                    }
                    "product" -> {
                        // The product is looked up by url key first, because the detail page is
                        // opened with the id and url key from the result.
                        deepLinkViewModel.loadProducts(UrlKeyRequest(pathSegments[2]))
                        return true
                    }
                    "categoryHighlight" -> {
                        // Matching ignores case through lowercase with Locale.ROOT. Three segments
                        // open MainActivity on the highlight tab. Four segments open the highlight
                        // search with segment 3 as the special logic and a tracking path rebuilt
                        // in the canonical casing.
                        when (pathSegments.size) {
                            3 -> {
                                when (pathSegments[2].lowercase(Locale.ROOT)) {
                                    "health-and-beauty" -> {
                                        openMainWithHighlight("health-and-beauty")
                                        return true
                                    }
                                    "beauty-secrets" -> {
                                        openMainWithHighlight("beauty-secrets")
                                        return true
                                    }
                                    else -> {
                                        finishDeepLink()
                                        return true
                                    }
                                }
                            }
                            4 -> {
                                when (pathSegments[2].lowercase(Locale.ROOT)) {
                                    "health-and-beauty" -> {
                                        openHighlightCategorySearch(
                                            "health-and-beauty",
                                            pathSegments[3],
                                            "/categoryHighlight/health-and-beauty/${pathSegments[3]}"
                                        )
                                        return true
                                    }
                                    "beauty-secrets" -> {
                                        openHighlightCategorySearch(
                                            "beauty-secrets",
                                            pathSegments[3],
                                            "/categoryHighlight/beauty-secrets/${pathSegments[3]}"
                                        )
                                        return true
                                    }
                                    else -> {
                                        finishDeepLink()
                                        return true
                                    }
                                }
                            }
                            else -> {
                                finishDeepLink()
                                return true
                            }
                        }
                    }
                    "promotionstatic" -> {
                        // Segment 2 is appended to AppConfig's static promotion URL, followed by
                        // the webview=android marker the web pages receive throughout this class.
                        openWebView("", "${AppConfig.WebUrlConfig.promotionStaticUrl}/${pathSegments[2]}?webview=android")
                        return true
                    }
                    "thematic" -> {
                        // Builds the path from the section onwards and leaves out the language
                        // code. [tc, thematic, summer] opens /thematic/summer?webview=android.
                        var urlAttached = "/${pathSegments[1]}"
                        for (index in pathSegments.indices) {
                            if (index > 1) {
                                urlAttached += "/${pathSegments[index]}"
                            }
                        }
                        openWebView("", "$urlAttached?webview=android")
                        return true
                    }
                    "promotionOffer" -> {
                        openPromotionOffer(pathSegments[2])
                        return true
                    }
                    "forgotpassword" -> {
                        // routeExternal already handles this path when a token segment exists.
                        // Without segment 2 this access throws, and the catch closes the activity.
                        pathSegments[2].let {
                            openResetPassword(it)
                        }
                        return true
                    }
                    "infozone" -> {
                        // Only the section name is used, so any deeper segments of an infozone
                        // link are ignored.
                        openWebView(
                            getString(R.string.article_widget_title),
                            "/${pathSegments[1]}" + "?webview=android"
                        )
                        return true
                    }
                    "campaign" -> {
                        // Unlike flashsale and thematic, the language code is kept. [tc, campaign,
                        // x] is sent as /tc/campaign/x, and urlLiveData passes the resulting
                        // CampaignLink to openCampaign.
                        var urlParams = ""
                        for (pathSegment in pathSegments) {
                            urlParams += "/$pathSegment"
                        }
                        deepLinkViewModel.loadUrl(urlParams)
                        return true
                    }
                    "checkout" -> {
                        // Three segments open the cart only when segment 2 is cart. For five
                        // segments with successful, the inner check reads the raw, unnormalized
                        // segments of deepLinkUri: three raw segments starting with successful
                        // open the success page, with raw segment 2 appended to
                        // checkoutSuccessUrl, and any other raw count closes.
                        when (pathSegments.size) {
                            3 -> {
                                if (pathSegments[2] == "cart") {
                                    openShoppingCart()
                                    return true
                                } else {
                                    finishDeepLink()
                                    return true
                                }
                            }
                            5 -> {
                                if (pathSegments[2] == "successful") {
                                    deepLinkUri.let { uri ->
                                        uri?.pathSegments?.let {
                                            when (it.size) {
                                                3 -> {
                                                    if (it[0] == "successful") {
                                                        openWebView(
                                                            "",
                                                            AppConfig.WebUrlConfig.checkoutSuccessUrl + "${it[2]}?webview=android"
                                                        )
                                                        currentMessageData.reset()
                                                    }
                                                }
                                                else -> {
                                                    finishDeepLink()
                                                }
                                            }
                                        }
                                    } ?: finishDeepLink()
                                    return true
                                } else {
                                    finishDeepLink()
                                    return true
                                }
                            }
                            else -> {
                                finishDeepLink()
                                return true
                            }
                        }
                    }
                    "live" -> {
                        // finishDeepLink runs right after openLiveStreaming returns.
                        openLiveStreaming(pathSegments[2])
                        finishDeepLink()
                        return true
                    }
                    else -> {
                        finishDeepLink()
                        return true
                    }
                }
            } catch (e: Throwable) {
                // Covers index, number-format and other runtime failures in every branch above, so
                // a malformed link closes the activity instead of staying open.
                Log.d("deepLinkException", e.toString())
                finishDeepLink()
                return true
            }
        }
        return true
    }

    /**
     * Resets the guest mode state before closing and turns off the exit animation. Methods that
     * use startIntent or a bare finish close without this reset.
     */
    private fun finishDeepLink() {
        guestModeAction.reset()
        finish()
        overrideNoTransition()
    }

    /**
     * Runs from onCreate. It binds the layout to deepLinkViewModel, reads the type and internal
     * flags, and logs a notification click with the current time when a non-empty notification id
     * is present. The EXTRA_DEEP_LINK_EXTERNAL_URI extra takes precedence over intent data. A
     * promocode query starts loadReminder instead of direct routing.
     */
    fun handleIntent() {

        binding.setViewState(deepLinkViewModel)

        this.getIntent().getStringExtra("EXTRA_DEEP_LINK_TYPE")?.let {
            deepLinkType = it
        }
        this.getIntent().getStringExtra("EXTRA_NOTIFICATION_ID")?.let {
            if (it.isNotEmpty()) {
                val messageData = NotificationMessageData(
                    notification_id = it,
                    deep_link = getIntent()?.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI") ?: getIntent()?.data?.toString(),
                    click_timestamp = System.currentTimeMillis()
                )
                AnalyticsTracker.logNotification(messageData)
            }
        }
        isInternal = this.getIntent().getBooleanExtra("EXTRA_DEEP_LINK_IS_INTERNAL", false)
        currentMessageData.messageData.deep_link = deepLinkUri.toString()
        currentMessageData.messageData.type = deepLinkType
        // Uri.getQueryParameter throws UnsupportedOperationException for an opaque URI such as
        // mailto:x. The catch then falls back to routeFromIntent.
        getIntent()?.getStringExtra("EXTRA_DEEP_LINK_EXTERNAL_URI")?.let {
            deepLinkUri = Uri.parse(it)
            try {
                if (deepLinkUri?.getQueryParameter("promocode") != null) {
                    deepLinkViewModel.loadReminder(deepLinkUri?.getQueryParameter("promocode"))
                } else {
                    routeFromIntent()
                }
            } catch (e: Throwable) {
                routeFromIntent()
                Log.d("deepLinkException", e.toString())
            }
        } ?: run {
            intent?.data?.let { uri ->
                if (uri.getQueryParameter("promocode") != null) {
                    deepLinkViewModel.loadReminder(uri.getQueryParameter("promocode"))
                } else {
                    routeFromIntent()
                }
            } ?: run {
                routeFromIntent()
            }
        }
    }

    /**
     * Retry runs routeExternal again with the current deepLinkUri, which repeats validation,
     * normalization and the login-dependent steps.
     */
    fun setupRetryButton() {
        binding.networkErrorView.setOnRetryButtonClickListener {
            routeExternal(deepLinkUri)
        }
    }

    /**
     * When startWithMainIfCampaign has already launched the pair of activities, this method does
     * not finish the activity. Only the direct launch closes it, through finishDeepLink.
     */
    private fun openSearchKeyword(keyword: String) {
        Intent(this, SearchActivity::class.java).apply {
            putExtra("EXTRA_SEARCH_BY_KEYWORD", keyword)
            putExtra("EXTRA_DATA_TRACKING_URL", deepLinkUri.toString())
            putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS", productFilterArgs)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }.let {
            if (!startWithMainIfCampaign(it)) {
                startActivity(it)
                finishDeepLink()
            }
        }
    }

    /**
     * Shared launcher for most openers. It adds the tracking URL, starts with the slide-left
     * transition, and closes with a plain finish, which leaves guest mode state as it is.
     */
    private fun startIntent(intent: Intent) {
        intent.putExtra("EXTRA_DATA_TRACKING_URL", deepLinkUri.toString())
        startSlideLeftActivity(intent)
        finish()
    }

    /**
     * Takes String arguments and is distinct from the Int-based openHighlightCategory overload
     * further down.
     */
    private fun openHighlightCategory(type: String, urlTracking: String) {
        val intent = Intent(context, HighlightCategoryActivity::class.java)
        intent.putExtra("EXTRA_DATA_TRACKING_URL_KEY", urlTracking)
        intent.putExtra("EXTRA_HIGHLIGHT_CATEGORY_TYPE", type)
        if (!startWithMainIfCampaign(intent)) {
            startIntent(intent)
        }
    }

    /**
     * Always launched directly with NEW_TASK and CLEAR_TOP. Because MainActivity is the target
     * itself, startWithMainIfCampaign is not consulted.
     */
    private fun openMainWithHighlight(type: String) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("EXTRA_HIGHLIGHT_CATEGORY_TYPE", type)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startIntent(intent)
    }

    /**
     * Only the two known highlight types start the search screen. Any other type closes. The final
     * finish is plain, not finishDeepLink.
     */
    private fun openHighlightCategorySearch(type: String, logic: String, urlTracking: String) {
        when (type) {
            "health-and-beauty", "beauty-secrets" -> {
                Intent(this, HighlightCategorySearchActivity::class.java).apply {
                    putExtra("EXTRA_SEARCH_BY_DISCOVER_CATEGORY_TYPE", type)
                    putExtra("EXTRA_SEARCH_BY_DISCOVER_CATEGORY_TYPE_SPECIAL_LOGIC", logic)
                    putExtra("EXTRA_DATA_TRACKING_URL_KEY", urlTracking)
                    putExtra("EXTRA_DATA_TRACKING_URL", deepLinkUri.toString())
                }.let {
                    if (!startWithMainIfCampaign(it)) {
                        startSlideLeftActivity(it)
                        finish()
                    }
                }
            }
            else -> {
                finishDeepLink()
            }
        }
    }

    /**
     * The link travels through the injected message state, not through intent extras. The writes
     * sit inside apply but do not change the intent.
     */
    private fun openOnBoardingWithLink() {
        Intent(this, OnBoardingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            // put the data into the message state
            currentMessageData.messageData.deep_link = deepLinkUri?.toString()
            currentMessageData.messageData.type = deepLinkType
        }.let {
            startActivity(it)
            finishDeepLink()
        }
    }

    /**
     * The extras depend on the shape of pathSegments. Six segments mark a sub-sub category. Under
     * all, four segments, which only the shop branch allows, or five segments with equal slugs
     * such as [tc, category, all, fruit, fruit] set EXTRA_CATEGORY_SUB_ALL. Shop and parent ids
     * are added only when they are non-null.
     */
    private fun openCategory(selectedCategoryId: Int, shopId: Int? = null, parentId: Int? = null) {
        Intent(this, CategoryActivity::class.java).apply {
            putExtra("EXTRA_CATEGORY_ID", selectedCategoryId)
            if (pathSegments.size == 6) {
                putExtra("EXTRA_CATEGORY_SEARCH_BY_SUB_SUB_CATEGORY", true)
                putExtra("EXTRA_CATEGORY_SUB_SUB_CATEGORY_ID", selectedCategoryId)
            }
            if (pathSegments[2] == "all") {
                if (pathSegments.size == 4) {
                    putExtra("EXTRA_CATEGORY_SUB_ALL", selectedCategoryId)
                } else if (pathSegments.size == 5) {
                    if (pathSegments[3] == pathSegments[4]) {
                        putExtra("EXTRA_CATEGORY_SUB_ALL", selectedCategoryId)
                    }
                }
            }
            shopId?.let {
                putExtra("EXTRA_CATEGORY_SHOP_ID", it)
            }
            parentId?.let {
                putExtra("EXTRA_PARENT_ID", it)
            }
            putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS", productFilterArgs)
        }.let {
            if (!startWithMainIfCampaign(it)) {
                startIntent(it)
            }
        }
    }

    /**
     * The last dash-separated part is the numeric id and the rest is the brand name.
     * apple-juice-12 gives id 12 and name apple-juice. A non-numeric last part throws
     * NumberFormatException. A brand without a dash closes the activity.
     */
    private fun openBrand(brand: String) {
        if (brand.contains("-")) {
            val parts = brand.split("-")
            val id = parts.last().toInt()
            var realBrand = parts[0]
            parts.forEachIndexed { index, item ->
                if (index > 0 && index < parts.size - 1) {
                    realBrand += "-$item"
                }
            }
            Intent(this, SearchActivity::class.java).apply {
                putExtra("EXTRA_SEARCH_BY_BRAND", Brand(id, realBrand))
                putExtra("EXTRA_DATA_TRACKING_URL", deepLinkUri.toString())
                putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS", productFilterArgs)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }.let {
                if (!startWithMainIfCampaign(it)) {
                    startSlideUpActivity(it)
                    finish()
                }
            }
        } else {
            finishDeepLink()
        }
    }

    private fun openCampaign(campaignLink: CampaignLink) {
        when (campaignLink.type) {
            "webview" -> {
                openWebView("", campaignLink.landing_url + (if (Uri.parse(campaignLink.landing_url).query == null) "?" else "&") + "webview=android", isStaticPage = true)
            }
            "external" -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(campaignLink.landing_url)))
            }
        }
        finishDeepLink()
    }

    /**
     * List type 0, with no order sn. It is used for the plain user orders link that has no select
     * query.
     */
    private fun openOrderList() {
        val intent = Intent(context, OrderListActivity::class.java)
        intent.putExtra("EXTRA_ORDER_LIST_TYPE", 0)
        if (!startWithMainIfCampaign(intent)) {
            startIntent(intent)
        }
    }

    /**
     * Type 1 adds the completed-order rating flag and the order sn. Other types pass only the list
     * type.
     */
    private fun openOrderListByType(type: Int, orderSn: String) {
        Intent(this, OrderListActivity::class.java).apply {
            putExtra("EXTRA_ORDER_LIST_TYPE", type)
            // show rate order
            if (type == 1) {
                putExtra("EXTRA_IS_COMPLETE_ORDER_RATING", true)
                putExtra("EXTRA_ORDER_SN", orderSn)
            }
        }.let {
            if (!startWithMainIfCampaign(it)) {
                startIntent(it)
            }
        }
    }

    /**
     * Uses a slide-up transition and a plain finish instead of startIntent, so the tracking URL is
     * added here.
     */
    private fun openShoppingCart() {
        Intent(context, ShoppingCartActivity::class.java).apply {
            putExtra("EXTRA_DATA_TRACKING_URL", deepLinkUri.toString())
        }.let {
            if (!startWithMainIfCampaign(it)) {
                startSlideUpActivity(it)
                finish()
            }
        }
    }

    /**
     * Reached from routeExternal before any unpaid-order load. Logged-in users have the stored
     * link cleared and open a relative URL: two segments give /orderEnquiry, three give
     * /orderEnquiry/x, and any other count gives an empty URL. Guests go to onboarding with the
     * order enquiry login flag and the skip button hidden.
     */
    private fun openOrderEnquiry() {
        if (AppPreferences.isLogin) {
            currentMessageData.messageData.deep_link = null
            val url = when (pathSegments.size) {
                2 -> "/${pathSegments[1]}"
                3 -> "/${pathSegments[1]}/${pathSegments[2]}"
                else -> ""
            }
            openWebView(null, url)
        } else {
            Intent(context, OnBoardingActivity::class.java).apply {
                putExtra("EXTRA_GUEST_MODE_CONTACT_US_ORDER_ENQUIRY_LOGIN", true)
                putExtra("EXTRA_IS_SHOW_SKIP_LOGIN_BUTTON", false)
            }.let {
                startIntent(it)
            }
        }
    }

    private fun openSearchTag(tag: String) {
        Intent(this, SearchActivity::class.java).apply {
            putExtra("EXTRA_SEARCH_BY_TAG", tag)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            putExtra("EXTRA_DATA_TRACKING_URL", deepLinkUri.toString())
            putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS", productFilterArgs)
        }.let {
            if (!startWithMainIfCampaign(it)) {
                startSlideUpActivity(it)
                finish()
            }
        }
    }

    /**
     * The type goes under the key from AppConfig.pointRecordTypeKey. The history branch passes
     * segment 3, or the default point.
     */
    private fun openPointHistory(type: String = "point") {
        val intent = Intent(context, PointRecordActivity::class.java)
        intent.putExtra(AppConfig.pointRecordTypeKey, type)
        if (!startWithMainIfCampaign(intent)) {
            startIntent(intent)
        }
    }

    /**
     * all maps to 0, coupon to 1 and product to 2. Any other string adds no type extra, and the
     * target activity applies its own default.
     */
    private fun openMyRedeemReward(type: String = "all") {
        val intent = Intent(this, MyRedeemRewardActivity::class.java)
        when (type) {
            "all" -> {
                intent.putExtra("EXTRA_REDEEM_REWARD_TYPE", 0)
            }
            "coupon" -> {
                intent.putExtra("EXTRA_REDEEM_REWARD_TYPE", 1)
            }
            "product" -> {
                intent.putExtra("EXTRA_REDEEM_REWARD_TYPE", 2)
            }
        }
        if (!startWithMainIfCampaign(intent)) {
            startIntent(intent)
        }
    }

    /**
     * The default type maps to 0 and product to 1. Any other value adds no type extra.
     */
    private fun openRedeemReward(type: String = "zdollar") {
        val intent = Intent(this, RedeemRewardActivity::class.java)
        when (type) {
            "zdollar" -> {
                intent.putExtra("EXTRA_REDEEM_REWARD_TYPE", 0)
            }
            "product" -> {
                intent.putExtra("EXTRA_REDEEM_REWARD_TYPE", 1)
            }
        }
        if (!startWithMainIfCampaign(intent)) {
            startIntent(intent)
        }
    }

    /**
     * Every web route goes through here. Relative paths such as /thematic/x are passed as given.
     * The tracking URL is added here as well as in startIntent, and with the same value both
     * times.
     */
    private fun openWebView(title: String?, url: String?, isShowToolBar: Boolean = true, isStaticPage: Boolean = false) {
        val intent = Intent(
            this,
            WebViewActivity::class.java
        )
        intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", title)
        intent.putExtra("EXTRA_WEB_VIEW_URL", url)
        intent.putExtra("EXTRA_WEB_VIEW_SHOW_TOOLBAR", isShowToolBar)
        intent.putExtra("EXTRA_WEB_VIEW_STATIC_PAGE", isStaticPage)
        intent.putExtra("EXTRA_DATA_TRACKING_URL", deepLinkUri.toString())
        if (!startWithMainIfCampaign(intent)) {
            startIntent(intent)
        }
    }

    /**
     * Hands the link to the splash screen in a new task, under the same extra name that
     * handleIntent reads. The activity then closes through finishDeepLink.
     */
    private fun openSplashWithLink(url: String) {
        val intent = Intent(this, SplashScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        intent.putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", url)
        startActivity(intent)
        finishDeepLink()
    }

    private fun openPromotion(sn: String, title: String) {
        val intent = Intent(this, PromotionActivity::class.java)
        intent.putExtra("EXTRA_PROMOTION_SN", sn)
        intent.putExtra("EXTRA_PROMOTION_TITLE", title)
        intent.putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS", productFilterArgs)
        if (!startWithMainIfCampaign(intent)) {
            startIntent(intent)
        }
    }

    /**
     * Always stacks MainActivity under the promotion, whether or not the link is a campaign entry,
     * and marks the code as auto-applied. This method does not finish the activity.
     */
    private fun openPromotionWithHome(sn: String, title: String) {
        val mainIntent = Intent(context, MainActivity::class.java)
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION
        val intent = Intent(this, PromotionActivity::class.java)
        intent.putExtra("EXTRA_PROMOTION_SN", sn)
        intent.putExtra("EXTRA_PROMOTION_TITLE", title)
        intent.putExtra("EXTRA_HAS_AUTO_APPLIED_CODE", true)
        intent.putExtra("EXTRA_PRODUCT_WITH_ALL_BRAND_TAG_ARGS", productFilterArgs)
        startActivities(arrayOf(mainIntent, intent))
    }

    /**
     * The type is upper-cased with the default locale, so a given segment can produce different
     * letters on devices with different locales.
     */
    private fun openPromotionOffer(promotionOfferType: String?) {
        val intent = Intent(context, PromotionOfferActivity::class.java)
        promotionOfferType?.let {
            intent.putExtra("EXTRA_PROMOTION_OFFER_TYPE", it.uppercase(Locale.getDefault()))
        }
        if (!startWithMainIfCampaign(intent)) {
            startIntent(intent)
        }
    }

    /**
     * The rating list type is 1 for products older than three months and 0 otherwise. The deep
     * link flag tells the rating screen where it was opened from.
     */
    private fun openProductRating(isOverPast3Months: Boolean, product: RatingProduct, orderSn: String) {
        val intent = Intent(this, ProductRatingActivity::class.java)
        if (isOverPast3Months) {
            intent.putExtra("EXTRA_RATING_PRODUCT_LIST_TYPE", 1)
        } else {
            intent.putExtra("EXTRA_RATING_PRODUCT_LIST_TYPE", 0)
        }
        intent.putExtra("EXTRA_IS_PRODUCT_RATING_DEEP_LINK", true)
        intent.putExtra("EXTRA_RATING_PRODUCT", product)
        intent.putExtra("EXTRA_ORDER_SN", orderSn)
        if (!startWithMainIfCampaign(intent)) {
            startIntent(intent)
        }
    }

    /**
     * The message state is cleared first, so the stored link is not replayed after the password
     * reset flow.
     */
    private fun openResetPassword(token: String) {
        currentMessageData.reset()
        val intent = Intent(this, ResetPasswordActivity::class.java)
        intent.putExtra("EXTRA_RESET_PASSWORD_KEY", token)
        intent.putExtra("EXTRA_DATA_TRACKING_URL", deepLinkUri.toString())
        if (!startWithMainIfCampaign(intent)) {
            startSlideUpActivity(intent)
            finish()
        }
    }

    /**
     * Back is ignored while loading or completed is true.
     */
    override fun onBackPressed() {
        if (isLoading || isCompleted) {
            return
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Injection must come before handleIntent, because routing reads the injected message and
     * guest mode state. Observers are registered after routing has started; LiveData hands its
     * latest value to an observer once it becomes active, so results set in between are still
     * delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        handleIntent()
        setupRetryButton()
        toggleActionBar(false)
        observeViewModels()
        binding.executePendingBindings()
    }

    /**
     * utm_source or utm_content, either one non-empty, stores both values through
     * AppPreferences.setDeepLinkUtm. utm_term and utm_campaign must both be non-empty to mark a
     * campaign entry and send them with sendOrderNote. For example, ?utm_term=a&utm_campaign=b
     * sets isCampaignEntry, while utm_term alone does not.
     */
    private fun trackUtmParams(uri: Uri?) {
        val source = uri?.getQueryParameter("utm_source")
        val content = uri?.getQueryParameter("utm_content")
        if (!source.isNullOrEmpty() || !content.isNullOrEmpty()) {
            AppPreferences.setDeepLinkUtm(UtmTrackingInfo(source, content))
        }
        val term = uri?.getQueryParameter("utm_term")
        val campaign = uri?.getQueryParameter("utm_campaign")
        if (!term.isNullOrEmpty() && !campaign.isNullOrEmpty()) {
            isCampaignEntry = true
            deepLinkViewModel.sendOrderNote(term, campaign)
        }
    }

    /**
     * For a campaign entry, MainActivity with CLEAR_TOP and BROUGHT_TO_FRONT is started under the
     * target, so the target opens on top of the home screen. It returns true in that case, and
     * callers then skip their own start and finish.
     */
    private fun startWithMainIfCampaign(intent: Intent): Boolean {
        if (isCampaignEntry) {
            startActivities(arrayOf(Intent(context, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION }, intent))
            return true
        }
        return false
    }

    /**
     * An injected OrderViewModel that the callback-style methods below use through viewModel,
     * separate from the lazily resolved deepLinkViewModel.
     */
    @Inject
    lateinit var dataViewModel: OrderViewModel
    private val viewModel: OrderViewModel by lazy { dataViewModel }
    private lateinit var schemeName : String
    private lateinit var orderCancelDialog: android.app.AlertDialog
    lateinit var messageData : MessageState
    private var uiHelper = ViewHelper

    private fun observePaymentStatus() {
        viewModel.getPaymentStatus2().observe(this, Observer { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val order = result.data
                    val paymentUrl = order?.vendors?.firstOrNull { !(it?.is_dropshipping ?: false) }?.payment_url
                    // Flash sale payment links skip the payment page handling below
                    val isFlashSale = !paymentUrl.isNullOrEmpty() && paymentUrl.indexOf("flashsale") >= 0
                    if (order != null && !isFlashSale) {
                        if (SelmevanApp.selectPaymentMethodStack != null && SelmevanApp.selectPaymentMethodStack?.size != null) {
                            SelmevanApp.selectPaymentMethodStack?.let { stack ->
                                if (stack.size < 1) {
                                    finishDeepLinkCallback()
                                    return@Observer
                                }
                                if (pathSegments[2] == "payment") {
                                    if (pathSegments[3] == "verify") {
                                        if (deepLinkUri?.pathSegments != null) {
                                            if (deepLinkUri?.getQueryParameter("content") != null) {
                                                deepLinkUri?.getQueryParameter("content")?.let { content ->
                                                    val paymentContent = Moshi.Builder().build()
                                                        .adapter(PaymentContent::class.java).fromJson(content)
                                                    if (paymentContent?.err_msg != null && paymentContent.err_msg != "") {
                                                        postBusEvent(PaymentSuccessState(false))
                                                    }
                                                }
                                            } else {
                                                finishDeepLinkCallback()
                                            }
                                        } else {
                                            finishDeepLinkCallback()
                                        }
                                    } else {
                                        finishDeepLinkCallback()
                                    }
                                } else {
                                    finishDeepLinkCallback()
                                }
                                // Runs after the path checks in every case, so the activity ends
                                // with the dialog dismissed and finished even when an error event
                                // was posted.
                                alertDialog?.dismiss()
                                finishDeepLinkCallback()
                            }
                        }
                        return@Observer
                    }
                    if (!messageData.isMainInit && !isFlashSale) {
                        finishDeepLinkCallback()
                        return@Observer
                    }
                    handleInitStateCallback()
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, {})
                else -> reportError(result?.error!!)
            }
        })
    }

    /**
     * The ids go to routeFromDeepLink, which routes the stored link again through routeFromIntent
     * after this finish.
     */
    private fun openHighlightCategory(parentId: Int?, productId: Int? = null, subId: Int? = null){
        finish()
        routeFromDeepLink(parentId = parentId, productId = productId, subId = subId)
    }

    /**
     * Only on API 23 and above does the path of the stored link go to handleDeepLink.
     */
    private fun goToProductDetailCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deepLinkUri?.path?.let { handleDeepLink(it) }
        }
    }

    /**
     * Closes and reroutes the stored link through routeFromDeepLink. Only the data argument is
     * set.
     */
    private fun openHighlightDeepLink(path: String) {
        finish()
        routeFromDeepLink(data = path)
    }

    /**
     * Closes and passes the page and order sn to routeFromDeepLink, which reroutes the stored
     * link.
     */
    private fun openOrderListCallback(page: Int,orderSN: String?) {
        finish()
        routeFromDeepLink(page =  page, orderSn = orderSN)
    }

    private fun openProductRatingCallback(isReviewed: Int, product: RatingProduct,orderSN: String?) {
        finish()
        // is_created_review of 1 means already reviewed: the link is then routed as usual instead
        // of opening the rating screen.
        if (isReviewed == 1) {
            routeFromIntent()
        } else {
            openProductRating(false, product, orderSN ?: "")
        }
    }

    /**
     * On API 23 and above, closes and routes the stored link again with routeFromIntent. Below
     * that, nothing happens.
     */
    private fun openPromotionCallback(tabName: String?, title: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            finish()
            routeFromIntent()
        }
    }
    /**
     * Same behavior as openPromotionCallback: a reroute on API 23 and above, and nothing below.
     */
    private fun openPromotionWithHomeCallback(tagName: String, title: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            finish()
            routeFromIntent()
        }
    }

    /**
     * A plain finish. Unlike finishDeepLink, it neither resets guest mode state nor turns off the
     * transition.
     */
    private fun finishDeepLinkCallback(){
        finish()
    }

    private fun routeFromIntentCallback(){
        finish()
        routeFromIntent()
    }

    /**
     * Removes every regex match before parsing. With the digits-only pattern, a12b3 becomes 123,
     * while abc becomes an empty string and yields null. A missing parameter or a null deepLinkUri
     * also yields null.
     */
    private fun getIntParameter(param: String, match: Regex): Int? {
        return deepLinkUri?.getQueryParameter(param)?.let {
            it.replace(match, "").toIntOrNull()
        }
    }

    private fun getIdParameter(): Int? {
        return getIntParameter("id", "[^0-9]".toRegex())
    }

    private fun getFlashSalePromocodeParameter(): String? {
        return deepLinkUri?.getQueryParameter("promocode")
    }

    private fun getCategoryIdParameter(): Int? {
        return getIntParameter("category_id", "[^0-9]".toRegex())
    }

    /**
     * The values 1 and true are accepted. Any other value or a missing parameter gives false.
     */
    private fun getProductRatingScreenParameter(): Boolean {
        return deepLinkUri?.getQueryParameter("ratingscreen") == "1" || deepLinkUri?.getQueryParameter("ratingscreen") == "true"
    }

    /**
     * Only the product tag opens a page. It uses the campaign link's id, an empty url key and the
     * campaign flag. Other tags, or a missing id or tag, do nothing.
     */
    private fun handleDeepLinkContentCallback(campaignLink: CampaignLink) {
        if (campaignLink.id != null && campaignLink.tag != null){
            when (campaignLink.tag) {
                PRODUCT_URL_TAG -> {
                    goToProductDetailPage(campaignLink.id.toLong(), "", null, deepLinkUri.toString(), true)
                }
            }
        }
    }

    /**
     * Checks the raw, unnormalized segments of deepLinkUri for a segment exactly equal to s.
     */
    private fun isCampaignLink(): Boolean {
        return (deepLinkUri?.pathSegments?.indexOf("s") ?: -1) >= 0
    }

    /**
     * True when a raw segment equals the value Uri.encode returns for a fixed string with the
     * given second argument.
     */
    private fun isCampaignEntry(): Boolean {
        return (deepLinkUri?.pathSegments?.indexOf(Uri.encode("试试","utf-8")) ?: -1) >= 0
    }

    /**
     * Returns the segment right after s, so raw segments [s, AbC12] give AbC12. Links without an s
     * segment give an empty string.
     */
    private fun getCode(): String {
        return if (isCampaignLink()) {
            deepLinkUri?.pathSegments?.let { it[it.indexOf("s") + 1] } ?: ""
        } else {
            ""
        }
    }

    private fun getPromocodeParameter(): String? {
        return deepLinkUri?.getQueryParameter("promocode")
    }

    /**
     * Reads the segment after ratings in the normalized path, so [tc, ratings, 55] gives 55. When
     * ratings is absent, indexOfFirst returns -1 and index 0 is read, normally a language code,
     * which gives null.
     */
    private fun getRatingId(): Int? {
        val indexOfRatings: Int? = pathSegments.indexOfFirst { segment: String -> segment.equals("ratings")}
        val idString: String? = pathSegments?.getOrNull(indexOfRatings?.plus(1) ?: -2)
        return idString?.toIntOrNull()
    }

    private fun canProcessPayment(): Boolean {
        // Matches selmevan/payment/verify plus at least one more segment, for example
        // selmevan/payment/verify/123. Shorter paths never enter payment handling.
        return (pathSegments.size > 3) && (pathSegments[0] == "selmevan") && (pathSegments[1] == "payment") && (pathSegments[2] == "verify")
    }

    /**
     * Waits for mainInitState. On DONE, campaign links are resolved by code through
     * getDeepLinkData, payment verify links open the cancel-order dialog, and all other links
     * continue in handleInitStateCallback. ERROR closes the activity, and other states keep
     * waiting.
     */
    private fun handleInit() {
        viewModel.mainInitState.observe(this, {
            it?.let {
                when (it) {
                    MainInitState.DONE -> {
                        if (isCampaignLink()) {
                            viewModel.getDeepLinkData(slug = getCode())
                                .observe(this, Observer { result ->
                                    when (result?.status) {
                                        ResultStatus.SUCCESS -> {
                                            result.data?.let { campaignLink ->
                                                handleDeepLinkContentCallback(campaignLink)
                                            }
                                        }
                                        ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, {})
                                        else -> reportError(result?.error!!)
                                    }
                                })
                        } else if (canProcessPayment()) {
                            openCancelOrderDialog()
                        } else {
                            handleInitStateCallback()
                        }
                    }

                    MainInitState.ERROR -> {
                        finishDeepLinkCallback()
                    }

                    else -> {
                        Unit
                    }
                }
            }
        })
    }

    /**
     * Looks up the partner promotion for the promocode query. With a result, both branches end in
     * a reroute, the home variant being chosen when a promocode is present. A null result closes
     * the activity.
     */
    private fun openPartnerPromotion() {
        viewModel.getPromotionDataFromPartner(getPromocodeParameter()).observe(this, Observer { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val promotion = result.data
                    if (promotion != null) {
                        if (deepLinkUri?.getQueryParameter("promocode") != null) {
                            openPromotionWithHomeCallback(pathSegments[2], promotion.title)
                            return@Observer
                        }
                        openPromotionCallback(pathSegments[2], promotion.title)
                        return@Observer
                    }
                    finishDeepLinkCallback()
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, {})
                else -> reportError(result?.error!!)
            }
        })
    }

    /**
     * Runs only when messageData.isMainInit holds. Otherwise the activity closes. Campaign links
     * go to the partner promotion or to a product lookup by code. Other links are split into
     * payment verify, a path containing /flash_sale, and a saved code. A non-payment link that
     * matches none of these starts nothing here.
     */
    private fun handleInitStateCallback() {
        if (messageData.isMainInit) {
            if (isCampaignLink()) {
                if (isCampaignEntry()) {
                    openPartnerPromotion()
                } else {
                    if (getPromocodeParameter().isNullOrEmpty()) {
                        viewModel.getProductUrl(slug = getCode()).observe(this, Observer { result ->
                            when (result?.status) {
                                ResultStatus.SUCCESS -> {
                                    result.data?.let { productUrl ->
                                        goToProductDetailPage(productUrl.productId, productUrl.url_key,
                                            deepLinkPath = deepLinkUri.toString(), isCampaignProduct = isCampaignLink())
                                    }
                                    finish()
                                }
                                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, {})
                                else -> reportError(result?.error!!)
                            }
                        })
                    } else {
                        openPartnerPromotion()
                    }
                }
            } else {
                deepLinkUri?.path?.let {
                    if (canProcessPayment()) {
                        // The query ot=e sends a payment verify link to the orders path, and any
                        // other value closes.
                        if (deepLinkUri?.getQueryParameter("ot") == "e" && messageData.isMainInit) {
                            openHighlightDeepLink("/orders")
                        } else {
                            finishDeepLinkCallback()
                        }
                    } else if (it.contains("/flash_sale")) {
                        // The promocode is saved before the link is routed again, so the save must
                        // succeed first; an error goes to handleError.
                        viewModel.saveFlashSaleCode(getFlashSalePromocodeParameter()).observe(this, Observer { result ->
                            when (result?.status) {
                                ResultStatus.SUCCESS -> routeFromIntentCallback()
                                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, {})
                                else -> reportError(result?.error!!)
                            }
                        })
                    }
                    else if (getCode().isNotBlank()) {
                        // The code is stored through DeepLinkHelper before the reroute and the
                        // finish.
                        DeepLinkHelper.saveDeepLinkCode(getCode())
                        routeFromIntent()
                        finish()
                    }
                }
            }
        } else {
            finishDeepLinkCallback()
        }
    }

    /**
     * A guest without main init gets no dialog and the activity closes. Cancel sends segment 4 as
     * the order id, for example 987 from a five-segment path; a non-numeric value becomes null.
     * The activity closes once the cancel result is observed. Close dismisses the dialog and
     * finishes right away.
     */
    private fun openCancelOrderDialog() {
        if (messageData.isMainInit) {
            val builder = AlertDialog.Builder(this)
            builder.apply {
                setTitle(R.string.order_detail_cancel_order_alert_title)
                setMessage(R.string.order_detail_cancel_order_alert_message)
                setPositiveButton(
                    R.string.label_cancel_order
                ) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.cancelOrderWithId(pathSegments[4].toIntOrNull()).observe(this@DeepLinksHandlerActivity, createObserver<Boolean> {
                        finishDeepLinkCallback()
                    })
                }
                setNegativeButton(R.string.label_close)
                { dialog, _ ->
                    dialog.dismiss()
                    finishDeepLinkCallback()
                }
            }
            orderCancelDialog = builder.create()
            orderCancelDialog.show()
        } else {
            finishDeepLinkCallback()
        }
    }

    /**
     * Looks up the category from the digits of category_id and the ratingscreen flag. With the
     * flag set, the current id becomes the parentId and the parent id the subId; otherwise they
     * fill parentId and productId. Either way the Int overload of openHighlightCategory finishes
     * and reroutes.
     */
    private fun openCategory(){
        viewModel.getCategoryListFromCategory(getCategoryIdParameter(), getProductRatingScreenParameter()).observe(this, Observer { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { categoryList ->
                        if (getProductRatingScreenParameter()) {
                            openHighlightCategory(categoryList.current.id, subId = categoryList.parent.id)
                            return@Observer
                        }
                        openHighlightCategory(categoryList.current.id, categoryList.parent.id)
                    }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, {
                    finishDeepLinkCallback()
                })
                else -> reportError(result?.error!!)
            }
        })
    }

    /**
     * Without a numeric id after ratings, no lookup starts. A found product goes to
     * openProductRatingCallback with its review flag converted to 0 or 1.
     */
    private fun openProductRating() {
        getRatingId()?.let {
            viewModel.getRatingOrderProduct(it).observe(this, Observer { result ->
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.let { orderProduct ->
                            orderProduct.product?.let { product ->
                                openProductRatingCallback(product.is_created_review.booleanToInt(), product, orderProduct.order_sn)
                            }
                        }
                    }
                    ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, {
                        finishDeepLinkCallback()
                    })
                    else -> reportError(result?.error!!)
                }
            })
        }
    }

    /**
     * The dialog first shows a fixed banner image path built from the s3_url_beta string resource.
     * A successful getBannerImage result then replaces it with the server image_url. The binding
     * receives the builder through setDialog. The single button dismisses the dialog and closes
     * the activity.
     */
    private fun showTyphoonNotificationDialog() {
        val builder = AlertDialog.Builder(this)
        viewModel.getBannerImage().observe(this, Observer { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let { notification ->
                        dialogBinding?.setText(notification.image_url)
                    }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, {})
                else -> reportError(result?.error!!)
            }
        })
        builder.apply {
            dialogBinding = TyphoonNotificationDialogBinding.inflate(LayoutInflater.from(context), null, false)
            with (dialogBinding!!) {
                setImageObserver(true)
                setText("${getString(R.string.s3_url_beta)}/moonstar/banner/selmevan_0809-0811.png")
                setPositiveButton(
                    R.string.bulk_message_default_action_button
                ) { dialog, _ ->
                    dialog.dismiss()
                    finishDeepLinkCallback()
                }
                setView(dialogBinding!!.root)
                dialogBinding!!.setDialog(this@apply)
            }
        }
        builder.show()
    }

    private fun routeFromDeepLink(
            page: Int? = null,
            productId: Int? = null,
            parentId: Int? = null,
            subId: Int? = null,
            vendorId: Int? = null,
            data : String? = null,
            orderSn : String? = null
    ) {
        // Every case routes the stored link through routeFromIntent, the routing this screen has;
        // the ids and data are not passed on.
        if (parentId != null && subId != null){
            routeFromIntent()
        } else if (parentId != null || subId != null){
            routeFromIntent()
        } else if (subId == null && productId != null){
            routeFromIntent()
        } else if (!data.isNullOrEmpty()){
            routeFromIntent()
        } else if (page != null){
            routeFromIntent()
        } else if (vendorId != null){
            routeFromIntent()
        } else {
            routeFromIntent()
        }
    }
}
