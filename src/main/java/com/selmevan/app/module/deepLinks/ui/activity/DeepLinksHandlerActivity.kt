package com.selmevan.app.module.deepLinks.ui.activity

import android.app.AlertDialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.squareup.moshi.Moshi
import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.cart.PaymentSuccessState
import com.selmevan.app.model2.CampaignLink
import com.selmevan.app.model2.PaymentContent
import com.selmevan.app.model2.RatingProduct
import com.selmevan.app.databinding.TyphoonNotificationDialogBinding
import com.selmevan.app.helper.network.ResultStatus
import javax.inject.Inject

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
 * Entry point for incoming deep links. It dispatches on the URI scheme and path, then finishes
 * once it has routed or given up.
 */
class DeepLinksHandlerActivity : BaseActivity() {
    @Inject
    lateinit var dataViewModel: DeepLinksHandlerViewModel
    /**
     * Built lazily from the injected instance, so it must not be read before injection.
     */
    private val viewModel: DeepLinksHandlerViewModel by viewModelLazy { dataViewModel }
    private var deepLinkUri : Uri? = null
    private var pathSegments : List<String> = emptyList()
    private lateinit var schemeName : String
    private lateinit var cancelOrderDialog: android.app.AlertDialog
    lateinit var messageData : ConfigMsgData
    private var canRedirect: Boolean = false
    private var dialogBinding : TyphoonNotificationDialogBinding? = null
    private var uiHelper = UiHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as SelmevanApp).appComponent.inject(this)
        super.onCreate(savedInstanceState)

        val data = intent.data
        if (data != null) {
            deepLinkUri = data
            pathSegments = data.pathSegments
            // A missing scheme becomes "", which matches no scheme constant and falls to the last
            // branch.
            schemeName = data.scheme ?: ""
            // Set for every link that carries a URI, so each canRedirect check reached below sees
            // true.
            canRedirect = true
            when {
                schemeName == SCHEME_SELMEVAN -> {
                    if (messageData.isMainInit) {
                        // Routes by the second path segment, so a selmevan link needs at least two
                        // segments.
                        openHighlightDeepLink(pathSegments[1])
                    } else {
                        finishDeepLinkCallback()
                    }
                }
                schemeName == SCHEME_FLASH_SALE -> {
                    if (messageData.isMainInit) {
                        openHighlightDeepLink("/flash_sale")
                    } else {
                        finishDeepLinkCallback()
                    }
                }
                schemeName == SCHEME_PAYMENT -> {
                    if (canProcessPayment()) {
                        observePaymentStatus()
                    } else {
                        finishDeepLinkCallback()
                    }
                }
                schemeName == SCHEME_TYPHOON_PAYMENT -> {
                    if (canRedirect) {
                        showTyphoonNotificationDialog()
                    } else {
                        finishDeepLinkCallback()
                    }
                }
                else -> {
                    when {
                        canProcessPayment() -> {
                            // A payment verify link with ot=e closes here without polling payment
                            // status.
                            if (deepLinkUri?.getQueryParameter("ot") == "e") {
                                finishDeepLinkCallback()
                            } else {
                                observePaymentStatus()
                            }
                        }
                        canRedirect -> {
                            goToProductDetailCallback()
                        }
                        else -> finish()
                    }
                }
            }
        } else {
            // An intent without data has nothing to route and closes at once.
            finish()
        }
    }

    private fun observePaymentStatus() {
        viewModel.getPaymentStatus2().observe(this, Observer { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val order = result.data
                    // Uses the first vendor not flagged as dropshipping. A null flag counts as not
                    // dropshipping.
                    val paymentUrl = order?.vendors?.firstOrNull { !(it?.is_dropshipping ?: false) }?.payment_url
                    // Flash sale payment links skip the payment page handling below
                    val isFlashSale = !paymentUrl.isNullOrEmpty() && paymentUrl.indexOf("flashsale") >= 0
                    if (order != null && !isFlashSale) {
                        if (SelmevanApp.paymentActivityStack != null && SelmevanApp.paymentActivityStack?.size != null) {
                            SelmevanApp.paymentActivityStack?.let { stack ->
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
                                // Runs after every outcome inside the stack branch except the
                                // empty-stack return.
                                progressDialog?.dismiss()
                                finishDeepLinkCallback()
                            }
                        }
                        // An order that is not a flash sale ends here and never reaches the init
                        // handling below.
                        return@Observer
                    }
                    // Flash sale results and null orders go on to init handling, but only once
                    // main init is done.
                    if (!messageData.isMainInit && !isFlashSale) {
                        finishDeepLinkCallback()
                        return@Observer
                    }
                    handleInitStateCallback()
                }
                // Errors use handleError with a no-op callback, so the activity stays open.
                ResultStatus.ERROR -> handleError(result.error!!, result.code, null, {})
                else -> reportError(result?.error!!)
            }
        })
    }

    private fun openHighlightCategory(parentId: Int?, productId: Int? = null, subId: Int? = null){
        // Finishes first, so this activity is gone whatever the routing opens.
        finish()
        routeFromDeepLink(parentId = parentId, productId = productId, subId = subId)
    }

    private fun goToProductDetailCallback() {
        // Only on API 23 and above; on older versions nothing is opened here.
        if (Build.VERSION.SDK_INT >= 23) {
            deepLinkUri?.path?.let { handleInAppUrl(it) }
        }
    }

    private fun openHighlightDeepLink(path: String) {
        finish()
        routeFromDeepLink(data = path)
    }

    private fun openOrderListCallback(page: Int,orderSN: String?) {
        finish()
        routeFromDeepLink(page =  page, data2 = orderSN)
    }

    private fun openProductRatingCallback(isReviewed: Int, product: RatingProduct,orderSN: String?) {
        finish()
        // is_created_review of 1 means already reviewed, which opens order history detail instead
        // of the rating screen.
        if (isReviewed == 1) {
            redirectFromIntent("", "" , PageTag.ORDER_HISTORY_DETAIL, "","")
        } else {
            val deepLink = "ratings/${product.product_id}"
            navigation.openOtherProductRatingNavigationWithDeepLink(product.image_url, product.product_name, orderSN, deepLink)
        }
    }

    private fun openPromotionCallback(tabName: String?, title: String?) {
        // Same API 23 gate. Below it the activity neither finishes nor routes.
        if (Build.VERSION.SDK_INT >= 23) {
            finish()
            routeFromIntent(tag = tabName, title = title)
        }
    }
    private fun openPromotionWithHomeCallback(tagName: String, title: String) {
        if (Build.VERSION.SDK_INT >= 23) {
            finish()
            routeFromIntent(tag = tagName, title = title)
        }
    }

    private fun finishDeepLinkCallback(){
        finish()
    }

    private fun routeFromIntentCallback(){
        finish()
        routeFromIntent()
    }

    /**
     * Strips every character matching the regex before parsing. With the digit-only regex, "12ab3"
     * becomes 123, "abc" becomes "" and gives null, and a number past Int range also gives null.
     */
    private fun getIntParameter(param: String, match: Regex): Int? {
        return deepLinkUri?.getQueryParameter(param)?.let {
            val newStr = it.replace(match, "")
            val id = newStr.toIntOrNull()
            id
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

    private fun getProductRatingScreenParameter(): Boolean {
        // Only the exact values "1" or "true" count. Any other value, or none, is false.
        return deepLinkUri?.getQueryParameter("ratingscreen") == "1" || deepLinkUri?.getQueryParameter("ratingscreen") == "true"
    }

    private fun handleDeepLinkContentCallback(it: CampaignLink) {
        if (it.id != null && it.tag != null){
            // Only the product tag acts. Other tags, or a null id or tag, leave the activity open.
            when (it.tag) {
                PRODUCT_URL_TAG -> {
                    goToProductDetailPage(it.id.toLong(), "", null, deepLinkUri.toString(), true)
                }
            }
        }
    }

    private fun isCampaignLink(): Boolean {
        // A link counts as a campaign link when any path segment equals "s".
        return (deepLinkUri?.pathSegments?.indexOf("s") ?: -1) >= 0
    }

    private fun isCampaignEntry(): Boolean {
        return (deepLinkUri?.pathSegments?.indexOf(Uri.encode("试试","utf-8")) ?: -1) >= 0
    }

    private fun getCode(): String {
        return if (isCampaignLink()) {
            // Code is the segment right after "s", so /s/abc gives "abc". An "s" in last position
            // has no following segment and the index is out of range.
            deepLinkUri?.pathSegments?.let { it[it.indexOf("s") + 1] } ?: ""
        } else {
            ""
        }
    }

    private fun getPromocodeParameter(): String? {
        return deepLinkUri?.getQueryParameter("promocode")
    }

    private fun getRatingId(): Int? {
        // With no "ratings" segment indexOfFirst gives -1, so the first path segment is read as
        // the id; /ratings/42 gives 42, and a non-numeric segment gives null.
        val indexOfRatings: Int? = pathSegments.indexOfFirst { segment: String -> segment.equals("ratings")}
        val idString: String? = pathSegments?.getOrNull(indexOfRatings?.plus(1) ?: -2)
        return idString?.toIntOrNull()
    }

    private fun canProcessPayment(): Boolean {
        // Matches selmevan/payment/verify plus at least one more segment, for example
        // selmevan/payment/verify/123. Shorter paths never enter payment handling.
        return (pathSegments.size > 3) && (pathSegments[0] == "selmevan") && (pathSegments[1] == "payment") && (pathSegments[2] == "verify")
    }

    private fun handleInit() {
        // Only DONE and ERROR act. Other states leave the activity open until a later value
        // arrives.
        viewModel.mainInitState.observe(this, {
            it?.let {
                when (it) {
                    MainInitState.DONE -> {
                        // A campaign link takes priority over a payment path when both could
                        // match.
                        if (isCampaignLink()) {
                            viewModel.getDeepLinkData(slug = getCode())
                                .observe(this, Observer { result ->
                                    when (result?.status) {
                                        ResultStatus.SUCCESS -> {
                                            result.data?.let { campaignLink ->
                                                handleDeepLinkContentCallback(campaignLink)
                                            }
                                        }
                                        ResultStatus.ERROR -> handleError(result.error!!, result.code, null, {})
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

    private fun openPartnerPromotion() {
        viewModel.getPromotionDataFromPartner(getPromocodeParameter()).observe(this, Observer { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val promotion = result.data
                    if (promotion != null) {
                        if (deepLinkUri?.getQueryParameter("promocode") != null) {
                            // Both branches pass the third path segment as the tab tag.
                            openPromotionWithHomeCallback(pathSegments[2], promotion.title)
                            return@Observer
                        }
                        openPromotionCallback(pathSegments[2], promotion.title)
                        return@Observer
                    }
                    // A successful result with no promotion data closes the handler.
                    finishDeepLinkCallback()
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.code, null, {})
                else -> reportError(result?.error!!)
            }
        })
    }

    private fun handleInitStateCallback() {
        if (messageData.isMainInit) {
            if (isCampaignLink()) {
                if (isCampaignEntry()) {
                    openPartnerPromotion()
                } else {
                    // With no promocode the product is looked up by code in the selected language.
                    // With a promocode the partner promotion opens instead.
                    if (getPromocodeParameter().isNullOrEmpty()) {
                        viewModel.getProductUrl(productTag = LanguageHelper.getSelectedLanguage(this), slug = getCode()).observe(this, Observer { result ->
                            when (result?.status) {
                                ResultStatus.SUCCESS -> {
                                    result.data?.let { productUrl ->
                                        goToProductDetailPage(productUrl.productId, productUrl.url_key,
                                            deepLinkPath = deepLinkUri.toString(), isCampaignProduct = isCampaignLink())
                                    }
                                    // Finishes after any success, including one with no data.
                                    finish()
                                }
                                ResultStatus.ERROR -> handleError(result.error!!, result.code, null, {})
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
                        if (deepLinkUri?.getQueryParameter("ot") == "e" && messageData.isMainInit) {
                            openHighlightDeepLink("/orders")
                        } else {
                            finishDeepLinkCallback()
                        }
                    } else if (it.contains("/flash_sale")) {
                        viewModel.saveFlashSaleCode(getFlashSalePromocodeParameter()).observe(this, Observer { result ->
                            when (result?.status) {
                                ResultStatus.SUCCESS -> routeFromIntentCallback()
                                ResultStatus.ERROR -> handleError(result.error!!, result.code, null, {})
                                else -> reportError(result?.error!!)
                            }
                        })
                    }
                    else if (getCode().isNotBlank()) {
                        // The code is stored before routing so the routed screen can read it.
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
                    // The fifth path segment is parsed as the order id; a non-numeric segment
                    // gives null.
                    viewModel.cancelOrderWithId(pathSegments[4].toIntOrNull()).observe(this@DeepLinksHandlerActivity, CancelOrderObserver(this@DeepLinksHandlerActivity, R.string.label_confirm, {

                    }, this@DeepLinksHandlerActivity))
                }
                setNegativeButton(R.string.label_close)
                { dialog, _ ->
                    dialog.dismiss()
                    finishDeepLinkCallback()
                }
            }
            // The dialog is kept in a field after creation.
            cancelOrderDialog = builder.create()
            cancelOrderDialog.show()
        } else {
            finishDeepLinkCallback()
        }
    }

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
                // A category fetch error closes the handler through the error callback.
                ResultStatus.ERROR -> handleError(result.error!!, result.code, null, {
                    finishDeepLinkCallback()
                })
                else -> reportError(result?.error!!)
            }
        })
    }

    private fun openProductRating() {
        getRatingId()?.let {
            viewModel.getRatingOrderProduct(it).observe(this, Observer { result ->
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        result.data?.let { orderProduct ->
                            orderProduct.product?.let { product ->
                                openProductRatingCallback(product.is_created_review, product, orderProduct.order_sn)
                            }
                        }
                    }
                    ResultStatus.ERROR -> handleError(result.error!!, result.code, null, {
                        finishDeepLinkCallback()
                    })
                    else -> reportError(result?.error!!)
                }
            })
        }
    }

    private fun openOrderList(){
        if (canRedirect) {
            if (getProductRatingScreenParameter()) {
                uiHelper.showLoading(this)
                // Non-numeric characters are stripped from the id before it becomes a Long.
                viewModel.getOrderStatusCallback(getIdParameter()?.toLong()).observe(this, Observer { result ->
                    when (result?.status) {
                        ResultStatus.SUCCESS -> {
                            result.data?.let { order ->
                                order.vendors?.getOrNull(0)?.let { vendor ->
                                    // Finished orders open the second page of the order list
                                    val page = when (vendor.order_status_label_code) {
                                        "CREATED", "CONFIRMED", "PROCESSING", "READY_FOR_PICKUP" -> 0
                                        "DELIVERED", "COMPLETED", "VOIDED" -> 1
                                        else -> 0
                                    }
                                    openOrderListCallback(page, order.order_sn)
                                }
                            }
                        }
                        ResultStatus.ERROR -> handleError(result.error!!, result.code, null, {
                            finishDeepLinkCallback()
                        })
                        else -> reportError(result?.error!!)
                    }
                })
            } else {
                // Without ratingscreen, routing happens with no arguments, which falls through to
                // the order-number route with null.
                finish()
                routeFromDeepLink()
            }
        } else {
            finish()
        }
    }

    private fun showTyphoonNotificationDialog() {
        val builder = AlertDialog.Builder(this)
        viewModel.getBannerImage().observe(this, Observer { result ->
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // The fetched image replaces the default banner URL set below.
                    result.data?.let { notification ->
                        dialogBinding?.imageUrl = notification.image_url
                    }
                }
                ResultStatus.ERROR -> handleError(result.error!!, result.code, null, {})
                else -> reportError(result?.error!!)
            }
        })
        builder.apply {
            dialogBinding = TyphoonNotificationDialogBinding.inflate(LayoutInflater.from(context))
            with (dialogBinding!!) {
                imageObserver = true
                // Default banner, shown until the fetched image URL arrives.
                imageUrl = "${Constants.S3_URL_BETA}moonstar/banner/selmevan_0809-0811.png"
                setPositiveButton(
                    R.string.bulk_message_default_action_button
                ) { dialog, _ ->
                    dialog.dismiss()
                    // Confirming the notification dismisses the dialog and closes the handler.
                    finishDeepLinkCallback()
                }
                setView(dialogBinding!!.root)
                dialogBinding!!.dialog = this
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
            data2 : String? = null
    ) {
        // Order of checks matters. Both parent and sub ids filter by sub; only one of them filters
        // with "-1". Then product, non-empty data, page, vendor, and finally order number (data2)
        // as the fallback.
        if (parentId != null && subId != null){
            redirectFromIntent("", "" , PageTag.CATEGORY_FILTER, subId.toString(), "", parentId)
        } else if (parentId != null || subId != null){
            redirectFromIntent("", "" , PageTag.CATEGORY_FILTER, "-1", "", parentId)
        } else if (subId == null && productId != null){
            routeFromIntent(productId, PageTag.PRODUCT)
        } else if (!data.isNullOrEmpty()){
            routeFromIntent(tag = data)
        } else if (page != null){
            redirectFromIntent(deepLinkTag = data, page = page)
        } else if (vendorId != null){
            routeFromIntent(vendorId = vendorId)
        } else {
            routeFromIntent(orderNumber = data2)
        }
    }
}
