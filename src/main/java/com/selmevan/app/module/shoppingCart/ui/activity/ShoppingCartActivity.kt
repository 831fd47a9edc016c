/*
 * Runs the cart screen and its checkout. Three tabs (the cart, the saved-for-later list and the
 * redemption slots) share one fragment container, and the checkout button passes the cart through
 * CheckoutValidator before startPayment hands it to the selected payment channel. loadShoppingCart
 * starts the fetches. Their LiveData results are handled in observeData, which stores them in
 * fields such as mCurrentShoppingCart, promotionCode and bannerList and then calls
 * refreshShoppingCart to rewrite AppPreferences.currentCookie, rebind the shipping view and reset
 * the view model's progress flags. Event-bus messages, the Alipay handler, onActivityResult and
 * the nested observer classes feed the same refresh and checkout paths. onCreate runs initData,
 * setupViews, subscribeEvents, loadShoppingCart and observeData in that order.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.selmevan.app.R
import com.selmevan.app.SelmevanApp
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.cart.AddProductFailure
import com.selmevan.app.cart.CartItem
import com.selmevan.app.cart.CartRefreshEvent
import com.selmevan.app.cart.CartUpdateEvent
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.cart.PaymentStatus
import com.selmevan.app.cart.PromotionState
import com.selmevan.app.cart.ShippingProgress
import com.selmevan.app.cart.SubscribeProductEvent
import com.selmevan.app.databinding.CheckoutBinding2
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.showKeyboard
import com.selmevan.app.common.switchFragment
import com.selmevan.app.helper.AlipayResult
import com.selmevan.app.helper.CheckoutValidator
import com.selmevan.app.helper.TutorialManager
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.IncorrectPayment
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.PayInfo
import com.selmevan.app.model2.Popup
import com.selmevan.app.model2.ProgressBarReminder
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.AddedPromotionCode
import com.selmevan.app.model2.RewardProgress
import com.selmevan.app.model2.ViralSubscription
import com.selmevan.app.module.checkout.ui.view.PrintedReceiptView
import com.selmevan.app.checkout.reminder.ReminderDialog
import com.selmevan.app.checkout.viewmodel.LockerViewModel
import com.selmevan.app.module.account.ui.activity.LoginActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.checkout.viewmodel2.MainViewModel
import com.selmevan.app.payment.dialog.IncorrectPaymentDialog
import com.selmevan.app.cart.adapter.ShippingTypeAdapter
import com.selmevan.app.cart.fragment.BaseCartListFragment
import com.selmevan.app.cart.fragment.RedeemSlotFragment
import com.selmevan.app.cart.fragment.SavedForLaterFragment
import com.selmevan.app.cart.fragment.ShoppingCartFragment
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.checkout.payment.CheckoutViewModel as PaymentViewModel
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.PrintedReceiptRequest
import com.selmevan.app.request.RemarkRequest
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.util.AnalyticsTracker
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.GooglePayConfig
import com.selmevan.app.util.PaymentErrorMessages
import org.json.JSONException
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.cart.RemoveProductResult
import com.selmevan.app.model.VendorShipping
import com.selmevan.app.request.LockerRequest
import com.selmevan.app.model2.CheckAddressRoute
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.ServerHealthCheck
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.model2.FieldError

/**
 * Nothing in this class assigns mCurrentShoppingCart, mCurrentShipping or mCurrentGuestModeAction
 * themselves, only properties inside them. onCreate calls activityComponent.inject before initData
 * and setupViews read them, and any read before that throws UninitializedPropertyAccessException.
 */
class ShoppingCartActivity : BaseActivity<CheckoutBinding2>() {
    /**
     * Its shoppingCart is replaced on every cart result and read by almost every method here.
     * resetDeliveryAddress also swaps in a reordered vendors list.
     */
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    lateinit var mCurrentShipping: ShippingManager
    lateinit var mCurrentGuestModeAction: GuestModeState
    /**
     * Set from promotionCodeResult. Null means no code is applied: guest mode only opens the code
     * input when it is null, and the success snack bar after a cart update needs it to be
     * non-null.
     */
    var promotionCode: PromotionCode? = null
    /**
     * Mirrors viewModel.isLoading through an observer in observeData. It blocks shipping clicks,
     * preview updates, product subscriptions and the back button while a request runs.
     */
    private var isLoadingFlag: Boolean = false
    /**
     * Holds the last ShippingProgress from the bus. Only its message is read, and only to show a
     * snack bar.
     */
    private var errorInfo: ShippingProgress? = null
    /**
     * The fragment currently in R.id.frame_layout. switchFragment gets it as the fragment to
     * leave, and getCurrentListScrollY reads its list.
     */
    private var currentTabFragment: Fragment? = null
    /**
     * Set after a code is applied. The next isCartUpdated with a non-null promotionCode shows the
     * success snack bar and clears it. A coupon result with its own message clears it early so
     * only that message shows.
     */
    var promotionCodeAdded: Boolean = false
    /**
     * Mirrors viewModel.isCreatingOrder. Like isLoadingFlag, it blocks shipping clicks, preview
     * updates and back navigation.
     */
    private var isOrderSubmitting: Boolean = false
    private var isPromotionCodeSet: Boolean = false
    /**
     * The last receipt choice sent to the server. When that update fails, the view is set to the
     * opposite value, putting the checkbox back.
     */
    private var isPrintedReceiptSelected: Boolean = false
    var isPendingUpdate: Boolean = false
    var printedReceiptView: PrintedReceiptView? = null
    /**
     * Kept so that showPromotionDialog ignores a new request while this dialog is showing, and so
     * that callers and ShowMessageRunnable can show it after it is built.
     */
    private var promotionDialog: ReminderDialog? = null
    /**
     * Supplies the text of the earn-more-points bar. A null label or empty text hides the bar.
     */
    private var earnMorePointLabel: ProgressBarReminder? = null
    var isPendingSelection: Boolean = false
    /**
     * Mirrors isRemovingItem and is read when isCartUpdated turns true, to choose the item-removed
     * snack bar.
     */
    private var isItemRemoved: Boolean = false
    /**
     * Mirrors isSavingForLater and is read when isCartUpdated turns true, to show the
     * saved-for-later snack bar.
     */
    private var isWishListItemAdded: Boolean = false
    /**
     * Shown in the saved-list tab title. It is set from nextListCountResult.
     */
    var wishListCount: Int = 0
    /**
     * Shown in the redemption tab title and copied into orderInfoState.countOfUnusedCoupon.
     */
    var couponCount: Int = 0
    /**
     * Mirrors viewModel.isPreviewShowing. It decides where snack bars go, what back does, and
     * whether checkout shows the preview or starts payment.
     */
    private var isPreviewShown: Boolean = false
    /**
     * Comes from alcoholConfirmResult and is passed to the validator and the preview view.
     * AddToCartAction does nothing while it is true.
     */
    var isAlcoholCheckedFlag: Boolean = false
    var isPaymentPending: Boolean = false
    /**
     * The path behind WebUrlConfig.baseUrl for the page opened after payment. For example, a path
     * "/p" gives baseUrl + "/p?webview=android". When it is null or blank, no page opens.
     */
    var webViewPath: String? = null
    /**
     * Null until registerWeChatPay runs in initData. Before that, startWeChatPay sends nothing.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Returned by getPagePath. It is the shipping view's urlPrefix and the start of the step-4
     * tracking name.
     */
    private var pagePath: String = "/checkout/cart"
    var isReceiptEmailUpdated: Boolean = false

    /**
     * Obtained on first use. initData binds it to the layout, and the nested observers and
     * AddToCartAction reach it through the activity.
     */
    val viewModel: CheckoutViewModel2 by lazy {
        getViewModel(CheckoutViewModel2::class.java)
    }

    private val mainViewModel: MainViewModel by lazy {
        getViewModel(MainViewModel::class.java)
    }

    private val paymentViewModel: PaymentViewModel by lazy {
        getViewModel(PaymentViewModel::class.java)
    }

    private val lockerViewModel: LockerViewModel by lazy {
        getViewModel(LockerViewModel::class.java)
    }

    /**
     * Lazy because the binding does not exist at construction. BottomSheetBehavior.from throws
     * IllegalArgumentException unless previewInfoView's layout params carry a BottomSheetBehavior.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View> by lazy {
        BottomSheetBehavior.from<View>(binding.previewInfoView)
    }

    /**
     * The same object goes to the fragment, the preview view binding and CheckoutValidator. Error
     * messages and click flags written here are pushed to the layout by setPreviewInfoViewState.
     */
    var orderInfoState: ShoppingCartOrderInfoState = ShoppingCartOrderInfoState()

    /**
     * Property initializers run in declaration order while the activity is constructed, so this
     * reads orderInfoState from the line above. Declaring it earlier would pass null.
     */
    var shoppingCartFragment: ShoppingCartFragment = ShoppingCartFragment.createInstance(orderInfoState)

    var savedForLaterFragment: SavedForLaterFragment = SavedForLaterFragment()

    private var redeemSlotFragment: RedeemSlotFragment = RedeemSlotFragment()

    /**
     * Its itemClickListener is set in setupViews. The shipping selection view shows its rows.
     */
    private var shippingTypeAdapter: ShippingTypeAdapter = ShippingTypeAdapter()

    /**
     * Holds the error text from the launching intent. When both extras are present, the
     * payment-method message is stored last.
     */
    private var checkoutErrorMessage: String = ""

    /**
     * Replaced on each bannerResult. getMatchedBanner picks from it against the cart subtotal.
     */
    var bannerList: List<Banner> = listOf()

    /**
     * Set from viralSubscriptionResult. refreshShoppingCart uses it to set
     * isViralSubscriptionUnselected.
     */
    var viralSubscriptionList: List<ViralSubscription> = listOf()

    /**
     * Built during construction with this activity, before onCreate has run.
     */
    val cartHelper: TutorialManager = TutorialManager(this)

    /**
     * Created on the first Google Pay request. loadPaymentData is called on it in
     * requestGooglePayPayment.
     */
    private val paymentsClient: PaymentsClient by lazy {
        GooglePayConfig.createPaymentsClient(this)
    }

    // receives the Alipay result posted from the payment thread
    @SuppressLint("HandlerLeak")
    private val mainHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // msg.obj is the map PayTask.payV2 returned in startAlipay. When the status is "9000" and
        // webViewPath is not blank, the result page opens and nothing else runs. Otherwise, a
        // non-null webViewPath is passed to checkPaymentStatus; a null one ends here.
        override fun handleMessage(msg: Message) {
            try {
                @Suppress("UNCHECKED_CAST")
                val alipayResult = AlipayResult(msg.obj as Map<String?, String?>)
                // A "9000" status with a blank webViewPath still falls through to
                // checkPaymentStatus with that blank path.
                if (TextUtils.equals(alipayResult.getResultStatus(), "9000")) {
                    if (!webViewPath.isNullOrBlank()) {
                        // Same URL shape as in the PaymentStatus subscriber: base URL, path, then
                        // "?webview=android".
                        val url = WebUrlConfig.baseUrl + webViewPath + "?webview=android"
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getSelectedPaymentMethodName())
                        intent.putExtra("EXTRA_WEB_VIEW_URL", url)
                        startSlideLeftActivity(intent)
                        return
                    }
                }
                webViewPath?.let {
                    paymentViewModel.checkPaymentStatus(it)
                }
            } catch (e: Exception) {
                // A cast failure on msg.obj, or any exception thrown while handling, is reported
                // as a payment failure.
                handlePaymentFailure()
            }
        }
    }

    /**
     * updateBottomPadding and the arrow rotation run even when the guard below blocks the sheet.
     * isTouchInterceptEnabled is only true when checkout shows the preview as its last step before
     * payment.
     */
    private fun showPreviewInfo(isTouchInterceptEnabled: Boolean = false) {
        updateBottomPadding()
        binding.ivDisplayPreview.animate()
                .rotationBy(180F)
                .setInterpolator(DecelerateInterpolator()).start()
        // While a request or order creation is running, the sheet keeps its old content and state.
        if (!isLoadingFlag && !isOrderSubmitting) {
            // The preview gets the current cart, receivers, payment methods, code and
            // orderInfoState. The combined-shipping entry is the first one whose primary_order_id
            // equals the cookie's combinedParentOrderId, or null when none does.
            binding.previewInfoView.updateCart(mCurrentShoppingCart.shoppingCart,
                    viewModel.orderReceiverList.value?.data,
                    viewModel.paymentMethodList.value?.data,
                    promotionCode,
                    orderInfoState,
                    isTouchInterceptEnabled,
                    mCurrentShipping.combineShippingList
                            .firstOrNull { it.primary_order_id == AppPreferences.currentCookie.combinedParentOrderId },
                    isAlcoholCheckedFlag)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The isPreviewShowing observer copies this into isPreviewShown and moves the
            // snack-bar container into the sheet.
            viewModel.isPreviewShowing.value = true
        }
    }

    /**
     * Clears only isLoading. isCreatingOrder and the other progress flags keep their values until
     * the next refreshShoppingCart.
     */
    fun handlePaymentFailure() {
        CheckoutTracker.trackCancelPaymentBanner(AppPreferences.currentCookie.selectPaymentMethod,
                exactTouchedPointOnScreenInStr, shoppingCartFragment.recyclerViewOffset)
        showSnackBarMessage(getString(R.string.payment_error_default_fail))
        viewModel.isLoading.value = false
    }

    /**
     * Does nothing unless needBackToMain is true. Otherwise it refreshes the first MainActivity on
     * SelmevanApp.mainStack and brings MainActivity forward with CLEAR_TOP and no animation.
     */
    private fun returnToMainIfNeeded() {
        if (viewModel.needBackToMain.value == true) {
            // The null-or-empty check makes get(0) safe. With an empty stack only the intent is
            // sent.
            if (!SelmevanApp.mainStack.isNullOrEmpty()) {
                SelmevanApp.mainStack?.get(0)?.refreshCart()
            }
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(intent)
            slideDownActivity()
        }
    }

    /**
     * The common sync point after almost every result. It writes the cart's vendors and
     * total_price into the cookie, asks the view model to refresh checkout info, rebuilds and
     * rebinds the shipping options, then resets the view model's status flags.
     */
    private fun refreshShoppingCart() {
        val shoppingCart = mCurrentShoppingCart.shoppingCart
        val currentOrder = AppPreferences.currentCookie
        currentOrder.initVendorShippingList(mCurrentShoppingCart.shoppingCart.vendors)
        currentOrder.set(finalPrice = shoppingCart.total_price)
        viewModel.refreshCheckoutInfo()
        // The shipping lists are rebuilt from the cached shippingList and combineShippingList
        // against the current cart, so a new cart changes the options without a new shipping
        // fetch.
        mCurrentShipping.setCurrentShippingList(mCurrentShipping.shippingList,
                mCurrentShipping.combineShippingList, shoppingCart)
        binding.shippingMethodSelectionView.bindShippingMethods(mCurrentShoppingCart.shoppingCart,
                mCurrentShipping.allShippingList, promotionCode, true)
        viewModel.run {
            // isCartUpdated is set before isSavingForLater and isRemovingItem are cleared below.
            // LiveData setValue notifies active observers at once, so the isCartUpdated observer
            // still sees the previous saving and removing state for its snack bars.
            isCartUpdated.value = true
            hasProduct.value = !shoppingCart.getProductList(true).isNullOrEmpty()
            includeAlcohol.value = shoppingCart.include_alcohol_product
            hasOutOfStockProduct.value = shoppingCart.hasOutOfStockProduct
            hasInsufficientStock.value = shoppingCart.hasInsufficientStock
            // true when viral subscriptions are offered but none is selected
            isViralSubscriptionUnselected.value = mCurrentShoppingCart.shoppingCart.order_type != 2
                    && viralSubscriptionList.isNotEmpty()
                    && viralSubscriptionList.firstOrNull { it.is_selected } == null
            // True only when a code is applied and its
            // is_specific_free_home_delivery_shipping_control is true. No code gives false.
            isSpecificFreeHomeDelivery.value =
                    promotionCode?.is_specific_free_home_delivery_shipping_control == true
            // Every refresh ends all progress states. That is why an observer that only calls
            // refreshShoppingCart also ends the loading view.
            isPaymentInterrupted.value = false
            isLoading.value = false
            isCreatingOrder.value = false
            isSavingForLater.value = false
            isRemovingItem.value = false
            checkingOut.value = false
        }
        handleGuestModeAction()
        // autoCheckout is set by the incorrect-payment dialog. Pressing the checkout button runs
        // the address check or checkout, and checkout resets autoCheckout first, so this does not
        // repeat on the next refresh.
        if (viewModel.autoCheckout.value == true) {
            binding.checkoutButtonView.buttonClickListener?.invoke()
        }
    }

    fun resetDeliveryAddress(refresh: Boolean = false) {
        val currentOrder = AppPreferences.currentCookie
        currentOrder.setToInvalidRouteHomeDeliveryAddressAndTimeSlot()
        // Each DELIVERY entry in the cookie's vendorList is matched to the cart vendor with the
        // same id. Entries with other shipping codes, or with no matching vendor, are skipped.
        currentOrder.vendorList.forEach { vendorShipping ->
            val vendor = mCurrentShoppingCart.shoppingCart.vendors.firstOrNull {
                it.id == vendorShipping.vendor_id && vendorShipping.shipping_code == "DELIVERY"
            }
            if (vendor != null) {
                // The match is moved to the front of a new list with its user_address_id cleared.
                // Example: vendors [A, B, C] with B matched give [B, A, C]. With several matches,
                // the last one processed ends up first.
                val vendors = mCurrentShoppingCart.shoppingCart.vendors.toMutableList()
                vendors.remove(vendor)
                vendor.delivery_status?.user_address_id = null
                vendors.add(0, vendor)
                mCurrentShoppingCart.shoppingCart.vendors = vendors
            }
        }
        // shippingResult passes false because it calls refreshShoppingCart itself right after.
        // AddressValidObserver passes true.
        if (refresh) {
            refreshShoppingCart()
        }
    }

    private fun requestGooglePayPayment() {
        val paymentDataRequest = GooglePayConfig.getPaymentDataRequest(
                AppPreferences.currentCookie.finalPrice.toString())
        // A missing request is logged and treated as a failed payment, which clears the loading
        // state set in startPayment.
        if (paymentDataRequest == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            handlePaymentFailure()
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequest.toString())
        if (request != null) {
            CheckoutTracker.openOtherPaymentMethods("GOOGLEPAY")
            // The Google Pay sheet answers in onActivityResult with request code 991: OK with
            // PaymentData, CANCELED, or RESULT_ERROR.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this, 991)
        }
    }

    private fun updateEarnMorePointLabel(data: RewardProgress? = null) {
        val textView = binding.tvEarnMorePointLabel
        // The bar shows only for non-empty text, parsed as HTML: the framework parser from API 24
        // on, HtmlCompat before it.
        if (!earnMorePointLabel?.text.isNullOrEmpty()) {
            binding.llEarnMorePointLabel.visibility = View.VISIBLE
            textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(earnMorePointLabel?.text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                val text: String = earnMorePointLabel?.text ?: ""
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            // The padding is measured again in both branches because showing or hiding the bar
            // changes the height of the bottom button container.
            updateBottomPadding()
        } else {
            binding.llEarnMorePointLabel.visibility = View.GONE
            updateBottomPadding()
        }
    }

    private fun updateBottomPadding(bottomPadding: Int = 0) {
        // Posted so the container's height is read after layout. The binding gets that height plus
        // bottomPadding, and the preview listeners are bound again.
        binding.bottomButtonContainer.post {
            binding.setDeliveryMethod(binding.bottomButtonContainer.height + bottomPadding)
            setupPreviewInfoView()
        }
    }

    /**
     * Before initData calls setViewModel on the binding, this does nothing, so no dismiss or
     * preview callbacks are attached.
     */
    private fun setupPreviewInfoView() {
        if (binding.viewModel != null) {
            val previewInfoView = binding.previewInfoView
            previewInfoView.onDismissButtonClickListener = {
                collapsePreviewInfo()
            }
            bindPreviewInfoListeners()
        }
    }

    private fun bindPreviewInfoListeners() {
        // First callback: a payment-method tap closes the sheet and opens the payment-method sheet
        // on the cart fragment.
        binding.previewInfoView.setCallbacks({ paymentMethodId ->
            collapsePreviewInfo()
            if (paymentMethodId != null) {
                shoppingCartFragment.showPaymentMethodSheet()
            } else {
                shoppingCartFragment.showPaymentMethodSheet()
            }
        }, { view, email ->
            if (view is PrintedReceiptView) {
                // The email and receipt callbacks keep the receipt view so the updateEmailResult
                // and updatePrintedReceiptResult observers can show errors or put the checkbox
                // back on it.
                printedReceiptView = view
            }
            viewModel.updateEmail(EmailRequest(email))
            hideKeyboardFromFocus()
        }, { view, isChecked ->
            if (view is PrintedReceiptView) {
                printedReceiptView = view
            }
            // Stored before the request so a failed update can set the view to the opposite of
            // this value.
            isPrintedReceiptSelected = isChecked
            viewModel.updatePrintedReceipt(PrintedReceiptRequest(isChecked))
        })
    }

    private fun showPromotionDialog(title: String = "",
                                    description: String = "",
                                    confirmText: String = getString(R.string.shopping_cart_checkout_code_confiem_button),
                                    cancelText: String = getString(R.string.reminder_unsuitable_promo_code_cancel),
                                    onConfirm: (() -> Unit)? = null,
                                    onCancel: (() -> Unit)? = null) {
        // While an earlier dialog is showing, the new texts and callbacks are dropped.
        // promotionDialog still points to the old dialog, so a caller's show() affects that one.
        if (promotionDialog?.isShowing == true) return

        // The dialog is built but not shown. Callers call promotionDialog?.show() themselves. Each
        // button runs its callback and then dismisses.
        val dialog = ReminderDialog(this, title, description, confirmText, cancelText)
        promotionDialog = dialog
        dialog.setConfirmListener {
            onConfirm?.invoke()
            dialog.dismiss()
        }
        dialog.setCancelListener {
            onCancel?.invoke()
            dialog.dismiss()
        }
    }

    private fun updateSavedAmount(amount: Float?) {
        // Null, zero or negative amounts hide the line.
        if (amount != null && amount > 0f) {
            binding.tvTotalSavedAmount.visibility = View.VISIBLE
            val amountString = getString(R.string.shopping_cart_total_saved_amount_text, amount)
            val sb = SpannableStringBuilder()
            sb.append(amountString)
            // The styled span covers the last amount.toString().length + 1 characters. For
            // example, if the formatted text were "Saved $12.5", 12.5 gives 4 + 1 = 5 characters,
            // which is "$12.5".
            sb.setSpan(TextAppearanceSpan(this, R.style.ShoppingCartSavedAmountStyle),
                    amountString.length - amount.toString().length - 1,
                    amountString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTotalSavedAmount.text = sb
        } else {
            binding.tvTotalSavedAmount.visibility = View.GONE
        }
    }

    /**
     * The unpaid-order dialog: both buttons mark the payment as interrupted. Only the second also
     * cancels the unpaid orders, with the payment selection page as remark.
     */
    private fun setupPaymentDialog() {
        showCancelOrderDialog({
            viewModel.isPaymentInterrupted.value = true
            cancelOrderDialog?.dismiss()
        }, {
            viewModel.isPaymentInterrupted.value = true
            mainViewModel.cancelUnpaidOrders(RemarkRequest("SELECT_PAYMENT_PAGE"))
            cancelOrderDialog?.dismiss()
        })
    }

    private fun setupViews() {
        observeKeyboardHeight()
        // Reads mCurrentShoppingCart, so the cart holder must be injected before setupViews runs.
        AnalyticsTracker.logViewCart(mCurrentShoppingCart.shoppingCart.total_price,
                mCurrentShoppingCart.shoppingCart.getProductList())
        setupPaymentDialog()

        // An empty title with the back arrow. The navigation click below tracks the exit with the
        // current list scroll, then goes back.
        configureToolbar(binding.toolbar, "", true)

        binding.toolbar.setNavigationOnClickListener {
            CheckoutTracker.trackExitFromCart(generateScreenName("(cart)"), exactTouchedPointOnScreenInStr,
                    getCurrentListScrollY())
            onBackPressed()
        }

        // Snack bars start in the cart content. The isPreviewShowing observer later switches
        // between that and the preview container.
        initSnackBarManager(binding.shoppingCartContent)

        // shipping click
        shippingTypeAdapter.itemClickListener = { shipping, _ ->
            if (!shipping.warningMessage.isNullOrEmpty()) {
                // A row with a warning only shows the warning: with its title when the title is
                // not empty, otherwise with the message alone.
                if (shipping.warningTitle.isEmpty()) {
                    binding.shippingMethodSelectionView.showSnackBar(shipping.warningMessage!!,
                            actionName = getString(R.string.snack_bar_action_close))
                } else {
                    binding.shippingMethodSelectionView.showSnackBar(shipping.warningTitle,
                            shipping.warningMessage!!,
                            getString(R.string.snack_bar_action_close))
                }
            } else if (!isLoadingFlag && !isOrderSubmitting && !shipping.isSelected
                    && shipping.isEnable && !shipping.is_disabled) {
                // A new selection needs the screen to be idle and the row not already selected,
                // enabled and not disabled. It clears the promo warning click flag and sends the
                // row's id and combineOrderId.
                orderInfoState.isClickedPromotionCodeWarning = false
                viewModel.updateShipping(ShippingRequest(shipping.id, shipping.combineOrderId), true)
            }
        }

        binding.shippingMethodSelectionView.run {
            urlPrefix = getPagePath()
            // The slide value is a float percentage: for example, 40 gives a dim alpha of 0.6, and
            // 100 gives 0.
            onSlidingListener = {
                binding.dimView.alpha = 1 - it / 100
            }
            setAdapter(shippingTypeAdapter)
        }

        // check address when deliver shipping type
        binding.checkoutButtonView.buttonClickListener = {
            val shippingCode = mCurrentShoppingCart.shoppingCart.selmevanVendor?.delivery_status?.shipping_code
            if (shippingCode == "DELIVERY" && AppPreferences.currentCookie.isValidRouteAddress()) {
                // A DELIVERY cart with a route-valid address is checked on the server first.
                // addressRouteResult calls checkout after either outcome, so checkout still runs.
                viewModel.checkAddressRoute(AppPreferences.currentCookie.selectedAddress)
            } else {
                checkout()
            }
        }

        // Selecting a tab tracks the fragment's screen and switches to it. The tab positions must
        // follow TAB_CART_INDEX, TAB_NEXT_LIST_INDEX and TAB_REDEEM_INDEX.
        binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    TAB_CART_INDEX -> {
                        trackFragmentScreen(shoppingCartFragment)
                        showCartFragment(shoppingCartFragment)
                    }
                    TAB_NEXT_LIST_INDEX -> {
                        trackFragmentScreen(savedForLaterFragment)
                        showCartFragment(savedForLaterFragment)
                    }
                    TAB_REDEEM_INDEX -> {
                        trackFragmentScreen(redeemSlotFragment)
                        showCartFragment(redeemSlotFragment)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Retry reloads the cart, the saved list and the redemption list together.
        binding.networkErrorView.setOnRetryButtonClickListener {
            loadShoppingCart()
        }

        // The button shows the sheet when it is hidden and collapses it otherwise. The collapse
        // callback below turns the arrow back.
        binding.ivDisplayPreview.setOnClickListener {
            if (!isPreviewShown) {
                showPreviewInfo()
                it.animate()
                        .rotationBy(180F)
                        .setInterpolator(DecelerateInterpolator()).start()
            } else {
                collapsePreviewInfo()
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
            // Only the collapsed state matters: it clears isPreviewShowing and rotates the arrow
            // back by another 180 degrees.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewModel.isPreviewShowing.value = false
                    binding.ivDisplayPreview.animate()
                            .rotationBy(180F)
                            .setInterpolator(DecelerateInterpolator()).start()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // The padding is measured before the default fragment is shown. showCartFragment also
        // refreshes the cart list.
        updateBottomPadding()
        // default shopping cart list fragment
        showCartFragment(shoppingCartFragment)
    }

    private fun registerWeChatPay() {
        wxApi = WXAPIFactory.createWXAPI(this, null)
        wxApi?.registerApp(getString(R.string.wechat_pay_app_id))

        // The app id is registered again each time this broadcast arrives, so the WeChat API stays
        // registered after the WeChat app refreshes.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                wxApi?.registerApp(getString(R.string.wechat_pay_app_id))
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * While slideUp.isVisible() holds on the shipping selection view, the snackbar goes on that view.
     * Otherwise it goes on the current snackbar container.
     */
    private fun showErrorMessage(message: String, actionName: String) {
        if (binding.shippingMethodSelectionView.slideUp.isVisible()) {
            binding.shippingMethodSelectionView.showSnackBar(message, null, actionName)
        } else {
            showSnackBarMessage(message, actionName = actionName)
        }
    }

    fun startAlipay(orderInfo: String) {
        // payV2 runs on a new thread. Its result map goes to mainHandler, so the result is handled
        // on the main looper.
        val payRunnable = Runnable {
            val result = PayTask(this).payV2(orderInfo, true)
            val message = Message()
            message.obj = result
            mainHandler.sendMessage(message)
        }
        Thread(payRunnable).start()
    }

    /**
     * Does nothing when no method is selected, so isLoading stays false. Otherwise loading is set
     * before dispatch and cleared by handlePaymentFailure, a cancelled Google Pay sheet or a later
     * cart refresh.
     */
    private fun startPayment() {
        if (AppPreferences.currentCookie.selectPaymentMethod.isEmpty()) return

        viewModel.isLoading.value = true
        trackCheckoutProgress()

        // The method code comes from the cookie. Both card codes pay with the cookie's cardToken.
        // WeChat Pay and Alipay both go through placeQfPayOrder, with different channel strings.
        // Any code not listed opens the payment web page with request code 10020.
        when (AppPreferences.currentCookie.selectPaymentMethod) {
            "NEW_CREDIT_CARD" -> {
                paymentViewModel.payByCard(AppPreferences.currentCookie.cardToken)
            }
            "WECHATPAY" -> {
                paymentViewModel.placeQfPayOrder(AppPreferences.currentCookie.toQfPaymentArgs("WECHATPAY_IN_APP"))
            }
            "OFFLINEOCTOPUS" -> {
            }
            "GOOGLEPAY" -> {
                requestGooglePayPayment()
            }
            "COD" -> {
                paymentViewModel.placeCodOrder(AppPreferences.currentCookie.toPaymentCodArgs())
            }
            "ATOME" -> {
                paymentViewModel.placeAtomePayOrder(AppPreferences.currentCookie.toQfPaymentArgs("ATOME"))
            }
            "EXISTING_CREDIT_CARD" -> {
                paymentViewModel.payByCard(AppPreferences.currentCookie.cardToken)
            }
            "ALIPAY" -> {
                paymentViewModel.placeQfPayOrder(AppPreferences.currentCookie.toQfPaymentArgs("ALIPAY_HK_IN_APP"))
            }
            else -> {
                // The title is the selected method's name, or an empty string when the method list
                // is not loaded yet.
                openPaymentWebView(WebUrlConfig.getPaymentUrl(), getSelectedPaymentMethodName())
            }
        }
    }

    fun subscribeProduct(productId: Int, isSubscribe: Boolean) {
        // Ignored while loading or while an order is being created. The bus event comes back to
        // subscribeEvents, which marks the item on the saved list.
        if (!isLoadingFlag && !isOrderSubmitting) {
            productActionsHelper.subscribeProduct(SubscribeProductEvent(productId, isSubscribe))
        }
    }

    fun collapsePreviewInfo() {
        // Already collapsed does nothing, so the collapse callback and its arrow rotation do not
        // fire twice. peekHeight 0 hides the collapsed sheet completely.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.isPreviewShowing.value = false
        }
    }

    private fun subscribeEvents() {
        // Each subscription runs through asyncWithDelay, is disposed on ON_DESTROY by AutoDispose,
        // is also added to disposables, and sends errors to ActivityErrorConsumer.
        val event = Lifecycle.Event.ON_DESTROY
        disposables.add(bus.toObservable(CartItem::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe({ cartItem ->
                    savedForLaterFragment.removeProduct(cartItem.product)
                    // A product saved for later or put back changes the saved list: fetch it again.
                    if (cartItem.savedForLater) viewModel.fetchNextList()
                    // Runs after the saved list has dropped the product, then the cart fragment
                    // gets the new quantity. The refresh rebinds totals and shipping from the cart
                    // currently held.
                    refreshShoppingCart()
                    shoppingCartFragment.updateProductQuantity(cartItem.product, cartItem.qty)
                }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(AddProductFailure::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe({ failure ->
                    handleError(failure.exception, false)
                    // A failed add puts the product back into the cart adapter, updates the saved
                    // list, and ends every progress state set for the attempt.
                    shoppingCartFragment.addProductToAdapter(failure.addProductArgs)
                    savedForLaterFragment.updateCoupon(failure.addProductArgs)
                    viewModel.isCreatingOrder.value = false
                    viewModel.isRemovingItem.value = false
                    viewModel.isSavingForLater.value = false
                    viewModel.isLoading.value = false
                }, ActivityErrorConsumer(this)))

        // On success each part of the state is posted as a SUCCESS result. The promotion code,
        // next product, redemption list, viral subscription and cart observers each run, and each
        // calls refreshShoppingCart.
        disposables.add(bus.toObservable(PromotionState::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe({ state ->
                    if (state.exception != null) {
                        viewModel.isRefreshRequired.value = true
                    } else {
                        val status = ResultStatus.SUCCESS
                        viewModel.promotionCodeResult.value = ApiResult(status, state.promotionCode)
                        viewModel.nextProductResult.value = ApiResult(status, state.nextProduct)
                        viewModel.redemptionQuotaResult.value = ApiResult(status, state.existRedemptionQuota)
                        viewModel.redemptionListResult.value = ApiResult(status, state.redemptionList)
                        viewModel.viralSubscriptionResult.value = ApiResult(status, state.viralSubscriptionList)
                        viewModel.cartLiveData.value = ApiResult(status, mCurrentShoppingCart.shoppingCart)
                    }
                }, ActivityErrorConsumer(this)))

        // Only true is forwarded. Loading ends through refreshShoppingCart, handlePaymentFailure
        // or the failure events.
        disposables.add(bus.toObservable(LoadingState::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe({ loadingEvent ->
                    if (loadingEvent.isLoading) {
                        viewModel.isLoading.value = loadingEvent.isLoading
                    }
                }, ActivityErrorConsumer(this)))

        // The event is stored, and a snack bar shows only when its message is not empty.
        disposables.add(bus.toObservable(ShippingProgress::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe({ progress ->
                    errorInfo = progress
                    if (!errorInfo?.message.isNullOrEmpty()) {
                        errorInfo?.message?.let {
                            showSnackBarMessage(it)
                        }
                    }
                }, ActivityErrorConsumer(this)))

        // Reloads all three lists. CartUpdateEvent below fetches only the cart.
        disposables.add(bus.toObservable(CartRefreshEvent::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe({
                    loadShoppingCart()
                }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(SubscribeProductEvent::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe({ subscribeEvent ->
                    savedForLaterFragment.setItemSelected(subscribeEvent.productId, subscribeEvent.isSubscribe)
                }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(CartUpdateEvent::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe({
                    viewModel.fetchShoppingCart()
                }, ActivityErrorConsumer(this)))

        disposables.add(bus.toObservable(NoticeProductResult::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe(SubscribeConsumer(this), ActivityErrorConsumer(this)))

        // Any status other than success with a non-blank webViewPath, including success without a
        // path, counts as a failed payment.
        disposables.add(bus.toObservable(PaymentStatus::class.java).asyncWithDelay()
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, event)))
                .subscribe({ paymentStatus ->
                    if (paymentStatus.isPaymentSuccess && !webViewPath.isNullOrBlank()) {
                        val url = WebUrlConfig.baseUrl + webViewPath + "?webview=android"
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getSelectedPaymentMethodName())
                        intent.putExtra("EXTRA_WEB_VIEW_URL", url)
                        startSlideLeftActivity(intent)
                    } else {
                        handlePaymentFailure()
                    }
                }, ActivityErrorConsumer(this)))
    }

    private fun getMatchedBanner(): Banner? {
        val shoppingCart = mCurrentShoppingCart.shoppingCart
        var banner: Banner? = null
        // Among banners whose price range contains the product subtotal, the lowest sort_order
        // wins. A banner with both bounds 0 replaces the choice whenever the subtotal is outside
        // 0..0.
        bannerList.forEach {
            if (it.condition_price_from <= shoppingCart.product_subtotal
                    && it.condition_price_to >= shoppingCart.product_subtotal) {
                if (banner != null) {
                    if (compareValues(banner!!.sort_order, it.sort_order) > 0) {
                        banner = it
                    }
                } else {
                    banner = it
                }
            } else if (it.condition_price_to == 0.0f && it.condition_price_from == 0.0f) {
                // Example: subtotal 150 with A[100..200, sort 2], B[0..0], C[100..300, sort 1]. A
                // is taken, B replaces it, then C replaces B only if B's sort_order is greater
                // than 1.
                banner = it
            }
        }

        // Also sets the banner view's visibility, so each call changes the layout as well as
        // returning a banner.
        if (banner == null) {
            binding.banner.visibility = View.GONE
        } else {
            binding.banner.visibility = View.VISIBLE
        }
        return banner
    }

    private fun showCartFragment(fragment: Fragment?) {
        // hide the keyboard
        hideKeyboard()
        // A null fragment is ignored. A list fragment is refreshed each time it is shown.
        if (fragment != null) {
            switchFragment(R.id.frame_layout, currentTabFragment, fragment)
            currentTabFragment = fragment
            if (fragment is BaseCartListFragment<*>) {
                fragment.refresh()
            }
        }
    }

    fun getCurrentListScrollY(): Int {
        val fragment = currentTabFragment
        var scrollY = 0
        if (fragment != null) {
            if (fragment is ShoppingCartFragment) {
                // Index 1 of getScrolledOffset is the vertical offset. It is 0 when no fragment is
                // shown or the fragment is another type.
                scrollY = fragment.binding.recyclerView.getScrolledOffset()[1]
            } else if (fragment is SavedForLaterFragment) {
                scrollY = fragment.binding.recyclerView.getScrolledOffset()[1]
            } else if (fragment is RedeemSlotFragment) {
                scrollY = fragment.binding.recyclerView.getScrolledOffset()[1]
            }
        }
        return scrollY
    }

    private fun updateTabTitles() {
        val tabLayout = binding.tabLayout
        tabLayout.getTabAt(TAB_CART_INDEX)?.let {
            // Each title is a format string filled with a count. A missing tab at that index is
            // skipped.
            it.text = String.format(getString(R.string.shopping_cart_tag_cart), mCurrentShoppingCart.totalQty)
        }
        tabLayout.getTabAt(TAB_NEXT_LIST_INDEX)?.let {
            it.text = String.format(getString(R.string.wish_list_next_list), wishListCount)
        }
        tabLayout.getTabAt(TAB_REDEEM_INDEX)?.let {
            it.text = String.format(getString(R.string.shopping_cart_tag_coupon), couponCount)
        }
    }

    private fun checkout() {
        // autoCheckout is read before the reset. A checkout started by the incorrect-payment
        // dialog skips step tracking and the preview step, and goes to startPayment once every
        // check passes.
        val showPaymentDialog = viewModel.autoCheckout.value == true
        // reset
        viewModel.autoCheckout.value = false
        // The checks below run in a fixed order and the first one that fails ends this call. For
        // example, a signed-in user over the upper limit sees only the limit message, even if the
        // payment method is also missing.
        val validator = CheckoutValidator(viewModel, mCurrentShoppingCart.shoppingCart,
                promotionCode, orderInfoState,
                viewModel.paymentMethodList.value?.data,
                viewModel.orderReceiverList.value?.data,
                mCurrentShipping.combineShippingList
                        .firstOrNull { it.primary_order_id == AppPreferences.currentCookie.combinedParentOrderId },
                isAlcoholCheckedFlag)

        // Step 4 is tracked from the cart, step 5 from the open preview. Automatic checkouts are
        // not tracked.
        if (!isPreviewShown && !showPaymentDialog) {
            CheckoutTracker.trackCheckoutStep4(getPagePath() + "(cart)",
                    mCurrentShoppingCart.shoppingCart.getProductList())
        } else if (!showPaymentDialog) {
            CheckoutTracker.trackCheckoutStep5(binding.previewInfoView.screenName,
                    mCurrentShoppingCart.shoppingCart.getProductList())
        }

        if (!validator.isLoggedIn()) {
            // Records the tap for handleGuestModeAction, which presses the checkout button again
            // on a later refresh in tutorial mode at the DELIVERY_SELECT_PAGE or END_TUTORIAL
            // step.
            mCurrentGuestModeAction.set("SHOPPING_CART", "CLICK_CHECKOUT_BUTTON")
            startSlideUpActivity(Intent(this, LoginActivity::class.java))
        } else if (validator.isDeliveryNoticeShown()) {
            val message = getString(R.string.payment_error_cart_not_available)
            val actionTitle = getString(R.string.snack_bar_action_close)
            showErrorMessage(message, actionTitle)
        } else if (validator.isAddressNoticeShown()) {
            val message = getString(R.string.payment_error_insufficient_stock)
            val actionTitle = getString(R.string.snack_bar_action_close)
            showErrorMessage(message, actionTitle)
        } else if (validator.shouldShowAlcoholWarning()) {
            // collapsed the bottom sheet
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            val message = getString(R.string.shopping_cart_uncheck_alcohol_box_warning)
            val actionTitle = getString(R.string.snack_bar_action_close)
            showErrorMessage(message, actionTitle)
        } else if (validator.isOverCheckoutLimit()) {
            // An applied code is cleared before the limit message shows. A null
            // checkout_upper_limit is shown as 0.
            if (AppPreferences.currentCookie.promotionCode.isNotEmpty()) {
                shoppingCartFragment.applyPromoCodeToAdapter("")
            }
            val upperLimitPrice = mCurrentShoppingCart.shoppingCart.checkout_upper_limit
            val text = getString(R.string.shopping_cart_upper_limit_payment_warning,
                    upperLimitPrice ?: 0)
            val actionTitle = getString(R.string.snack_bar_action_close)
            showErrorMessage(text, actionTitle)
        } else if (validator.isBelowMinimumSpend()) {
            // The minimum amount in the message is the constant 5, not a value from the cart.
            val text = getString(R.string.shopping_cart_lower_limit_payment_warning, 5)
            val actionTitle = getString(R.string.snack_bar_action_close)
            showErrorMessage(text, actionTitle)
        } else if (!validator.hasValidShippingMethod()) {
            val body = getString(R.string.shopping_cart_checkout_code_not_match_delivery_method_description)
            // show the promotion code error dialog
            showPromotionDialog(description = body, onConfirm = {
                shoppingCartFragment.applyPromoCodeToAdapter("")
            })
            // Confirm clears the code. Cancel only closes the dialog.
            promotionDialog?.show()
        } else if (validator.hasInvalidVendor()) {
            // An invalid vendor opens the preview first. When the preview is already open, the
            // missing-value message shows on it.
            if (!isPreviewShown) {
                showPreviewInfo()
            } else {
                AppUtils.showSnackBar(binding.previewInfoView,
                        getString(R.string.shopping_cart_checkout_preview_missing_value_error_message),
                        getString(R.string.snack_bar_default_action_name))
            }
        } else if (validator.isPaymentMethodMissing()) {
            // missing payment method
            shoppingCartFragment.showPaymentMethodSheet(
                    getString(R.string.shopping_cart_missing_payment_method_message),
                    getString(R.string.snack_bar_action_close))
        } else if (validator.isMissingReceiptInfo()) {
            // Missing receipt details open the preview when needed, and the message always shows
            // on it.
            if (!isPreviewShown) {
                showPreviewInfo()
            }
            AppUtils.showSnackBar(binding.previewInfoView,
                    getString(R.string.shopping_cart_checkout_preview_missing_value_error_message),
                    getString(R.string.snack_bar_default_action_name))
        } else if (!isPreviewShown && !showPaymentDialog) {
            // With every check passed, the first tap shows the preview with touch interception. A
            // tap while the preview is shown reaches startPayment.
            showPreviewInfo(true)
        } else {
            startPayment()
        }
    }

    fun startWeChatPay(payInfo: PayInfo) {
        val req = PayReq()
        req.appId = payInfo.appid
        req.partnerId = payInfo.partnerid
        req.prepayId = payInfo.prepayid
        req.nonceStr = payInfo.noncestr
        req.timeStamp = payInfo.timestamp
        // The package value is the fixed string "Sign=WXPay". The other fields come from the
        // server's PayInfo unchanged.
        req.packageValue = "Sign=WXPay"
        req.sign = payInfo.sign
        wxApi?.sendReq(req)
    }

    private fun getSelectedPaymentMethodName(): String {
        // A new card has no entry in the method list, so it gets a fixed label.
        if (AppPreferences.currentCookie.selectPaymentMethod == "NEW_CREDIT_CARD") {
            return getString(R.string.payment_add_new_credit_card)
        }

        val paymentMethodList = viewModel.paymentMethodList.value?.data ?: return ""
        // Both the code and the card token must equal the cookie's. No match, or no list, gives an
        // empty string.
        val payment = paymentMethodList.payment_list.firstOrNull {
            it.code == AppPreferences.currentCookie.selectPaymentMethod
                    && it.card_token == AppPreferences.currentCookie.cardToken
        }
        return payment?.name ?: ""
    }

    private fun openPaymentWebView(url: String, title: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("EXTRA_WEB_VIEW_URL", url)
        intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", title)
        // Request code 10020: a cancel in the web page collapses the preview and reloads the lists
        // in onActivityResult.
        startSlideLeftActivity(intent, 10020)
    }

    private fun handleGooglePaySuccess(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson()
        if (paymentInformation != null) {
            try {
                // The Google Pay JSON goes into the cookie's start arguments. A JSONException is
                // only logged.
                paymentViewModel.placeGooglePayOrder(AppPreferences.currentCookie.toGooglePayStartArgs(paymentInformation))
            } catch (e: JSONException) {
                Log.e("handlePaymentSuccess", "Error: $e")
            }
        }
    }

    /**
     * Uses the focused view's window token. hideKeyboard below uses the root view's token.
     */
    fun hideKeyboardFromFocus() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun initData() {
        productActionsHelper.attachContext(this)
        // Binding the view model here lets setupPreviewInfoView, called later, attach its
        // listeners.
        binding.setViewModel(viewModel)

        viewModel.isLoading.value = false
        viewModel.hasProduct.value = false
        viewModel.includeAlcohol.value = false
        viewModel.hasOutOfStockProduct.value = false
        viewModel.isCartUpdated.value = false
        viewModel.isSavingForLater.value = false

        // init error message
        val errorMessage = intent.getStringExtra(EXTRA_CHECKOUT_ERROR_MESSAGE)
        // The 500 ms post runs only after onCreate has returned, so setupViews has already called
        // initSnackBarManager before the message shows.
        errorMessage?.let {
            checkoutErrorMessage = it
            Handler(Looper.getMainLooper()).postDelayed({
                showSnackBarMessage(checkoutErrorMessage)
            }, 500)
        }

        // This message must also be non-blank, and it replaces checkoutErrorMessage when both
        // extras are present.
        val paymentMethodErrorMessage = intent.getStringExtra(EXTRA_CHECKOUT_PAYMENT_METHOD_ERROR_MESSAGE)
        paymentMethodErrorMessage?.let { message ->
            if (message.isNotBlank()) {
                checkoutErrorMessage = message
                Handler(Looper.getMainLooper()).postDelayed({
                    showSnackBarMessage(message)
                }, 500)
            }
        }

        // A caller that applied a code before opening the cart sets this extra to get the success
        // snack bar.
        isPromotionCodeSet = intent.getBooleanExtra(EXTRA_IS_SETED_PROMOTION_CODE, false)
        if (isPromotionCodeSet) {
            Handler(Looper.getMainLooper()).postDelayed({
                showSnackBarMessage(getString(R.string.promotion_page_successful_added_promotion_code))
            }, 500)
        }

        // Only the cart fragment is attached here. The other two are added when their tab is first
        // selected.
        initFragments(listOf(
                shoppingCartFragment,
                savedForLaterFragment,
                redeemSlotFragment))

        registerWeChatPay()

        // The Atome SDK is set up with the application before any Atome order is placed.
        atome.sdk.payment.launcher.AtomePayment.init(application)
    }

    private fun observeKeyboardHeight() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleFrame = Rect()
            binding.root.getWindowVisibleDisplayFrame(visibleFrame)
            // The part of the root hidden below the visible frame is taken as the keyboard height.
            // For example, root 2000 px and visible bottom 1200 px give 800. This runs on every
            // layout pass.
            val heightDiff = binding.root.height - visibleFrame.bottom
            binding.previewInfoView.setKeyBoardHeight(heightDiff)
        }
    }

    /**
     * Each fetch answers through its own observer, so the three lists can arrive in any order.
     */
    private fun loadShoppingCart() {
        viewModel.fetchShoppingCart()
        viewModel.fetchNextList()
        viewModel.fetchRedemptionList()
    }

    private fun trackCheckoutProgress() {
        AnalyticsTracker.logAddPaymentInfo(mCurrentShoppingCart.shoppingCart.total_price,
                mCurrentShoppingCart.shoppingCart.getProductList())
    }

    /**
     * For createObserver, the first lambda gets error code, field errors and raw data on failure;
     * the trailing lambda gets the data on success.
     */
    private fun observeData() {
        // Error code 20202 clears the delivery addresses without a refresh, because
        // refreshShoppingCart follows on every result.
        viewModel.shippingResult.observe(this, createObserver({ errorCode, _, _ ->
            if (errorCode == 20202) {
                resetDeliveryAddress()
            }
            refreshShoppingCart()
        }) {
            refreshShoppingCart()
        })

        // A new banner list is matched against the cart held at that moment.
        viewModel.bannerResult.observe(this, createObserver {
            bannerList = it
            binding.setCheckoutListBanner(getMatchedBanner())
        })

        // Updates the count and all three tab titles.
        viewModel.nextListCountResult.observe(this, createObserver {
            wishListCount = it
            updateTabTitles()
        })

        // The fetched cart is stored as ShoppingCartObserver stores it, so the totals follow each fetch.
        viewModel.cartLiveData.observe(this, createObserver {
            // The user is pushed to userLiveData and the saved amount is shown before
            // refreshShoppingCart, which reads this cart for shipping, flags and titles.
            mCurrentShoppingCart.shoppingCart = it
            AppPreferences.currentCookie.set(totalEarnZmile = it.total_earn_zmile,
                    totalRebateZdollar = it.total_rebate_zdollar, finalPrice = it.total_price)
            viewModel.userLiveData().value = it.user
            updateSavedAmount(it.total_saved_amount)
            refreshShoppingCart()
        })

        viewModel.promotionCodeResult.observe(this, createObserver {
            promotionCode = it
            refreshShoppingCart()
        })

        // Also stored in orderInfoState, where the preview reads the unused coupon count.
        viewModel.couponCountResult.observe(this, createObserver {
            couponCount = it
            orderInfoState.countOfUnusedCoupon = it
            updateTabTitles()
        })

        viewModel.alcoholConfirmResult.observe(this, createObserver {
            isAlcoholCheckedFlag = it
        })

        viewModel.shippingFeeResult.observe(this, createObserver {
            refreshShoppingCart()
        })

        // For 20084 the message is shown and stored. For 20095 the data is parsed as a Popup and
        // opens MemberPromotionActivity with request 10012. Any other code stores the data, or an
        // empty string. Every error clears loading and refreshes.
        viewModel.applyPromotionCodeResult.observe(this, createObserver({ errorCode, _, data ->
            isPaymentPending = false
            if (errorCode == 20084) {
                if (data != null) {
                    showSnackBarMessage(data)
                    orderInfoState.errorMessage = data
                }
            } else if (errorCode == 20095) {
                if (data != null) {
                    val popup = Moshi.Builder().build().adapter(Popup::class.java).fromJson(data)
                    val intent = Intent(context, MemberPromotionActivity::class.java)
                    intent.putExtra("EXTRA_PROMOTION_POPUP", popup)
                    startSlideUpActivity(intent, 10012)
                }
            } else {
                orderInfoState.errorMessage = data ?: ""
            }
            viewModel.isLoading.value = false
            refreshShoppingCart()
        }) {
            promotionCodeAdded = true
            // On success the cart is fetched again. The success snack bar shows when that fetch
            // sets isCartUpdated.
            viewModel.fetchShoppingCart()
        })

        viewModel.isLoading.observe(this, Observer<Boolean> {
            isLoadingFlag = it!!
        })

        // Codes -1, 404 and 408 show a network error on the shipping view with an empty action
        // name. Other codes show nothing.
        viewModel.productGroups.observe(this, createObserver({ errorCode, _, _ ->
            if (errorCode == -1 || errorCode == 404 || errorCode == 408) {
                binding.shippingMethodSelectionView.showSnackBar(getString(R.string.network_error_title),
                        getString(R.string.network_error_desc), "")
            }
        }) {
            refreshShoppingCart()
        })

        viewModel.shippingMethodResult.observe(this, createObserver {
            refreshShoppingCart()
        })

        viewModel.selectShippingResult.observe(this, createObserver({ errorCode, _, _ ->
            if (errorCode == 20015) {
                // After 20015 the cart's current shipping is sent again: LOCKER as 2, PICKUP as 3,
                // DELIVERY as 1, each with the cart's shipping_order_id. Any other value sends
                // nothing.
                when (mCurrentShoppingCart.shoppingCart.shipping) {
                    "LOCKER" -> viewModel.updateShippingMethod(ShippingRequest(2,
                            mCurrentShoppingCart.shoppingCart.shipping_order_id), true)
                    "PICKUP" -> viewModel.updateShippingMethod(ShippingRequest(3,
                            mCurrentShoppingCart.shoppingCart.shipping_order_id), true)
                    "DELIVERY" -> viewModel.updateShippingMethod(ShippingRequest(1,
                            mCurrentShoppingCart.shoppingCart.shipping_order_id), true)
                }
            }
        }) {
            refreshShoppingCart()
        })

        viewModel.isSavingForLater.observe(this, Observer<Boolean> {
            if (it != null) {
                isWishListItemAdded = it
            }
        })

        viewModel.isRemovingItem.observe(this, Observer<Boolean> {
            if (it != null) {
                isItemRemoved = it
            }
        })

        viewModel.isCreatingOrder.observe(this, Observer<Boolean> {
            if (it != null) {
                isOrderSubmitting = it
            }
        })

        viewModel.redemptionListResult.observe(this, createObserver {
            refreshShoppingCart()
        })

        viewModel.nextProductResult.observe(this, createObserver {
            refreshShoppingCart()
        })

        // 20101 shows the uncheck message and fetches the cart again. Other error codes do not
        // fetch, while success always does.
        viewModel.viralSubscriptionUpdateResult.observe(this, createObserver({ errorCode, _, _ ->
            if (errorCode == 20101) {
                showSnackBarMessage(getString(R.string.shopping_cart_uncheck_viral_subscription))
                viewModel.fetchShoppingCart()
            }
        }) {
            viewModel.fetchShoppingCart()
        })

        viewModel.viralSubscriptionResult.observe(this, createObserver {
            viralSubscriptionList = it
            refreshShoppingCart()
        })

        viewModel.redemptionUpdateResult.observe(this, createObserver {
            refreshShoppingCart()
        })

        viewModel.isCartUpdated.observe(this, Observer<Boolean> { isUpdated ->
            if (isUpdated != null && isUpdated) {
                // These flags still hold the state from before the refresh, because
                // refreshShoppingCart sets isCartUpdated before it clears them.
                if (isWishListItemAdded) {
                    showSnackBarMessage(getString(R.string.wish_list_added_to_next_product),
                            actionName = getString(R.string.snack_bar_action_close))
                }

                if (isItemRemoved) {
                    showSnackBarMessage(getString(R.string.shopping_cart_removed_item))
                }
                val shoppingCart = mCurrentShoppingCart.shoppingCart
                updateTabTitles()
                // This binding call leaves out the last argument that refreshShoppingCart passes
                // as true.
                binding.shippingMethodSelectionView.bindShippingMethods(shoppingCart,
                        mCurrentShipping.allShippingList, promotionCode)

                // totalPrice is the cart's total_price at this update.
                viewModel.totalPrice.value = shoppingCart.total_price

                // check if promotion code added
                if (promotionCode != null && promotionCodeAdded) {
                    showSnackBarMessage(getString(R.string.promotion_page_successful_added_promotion_code))
                }
                binding.setCheckoutListBanner(getMatchedBanner())
                // Cleared after every update, so the success message for a code shows once.
                promotionCodeAdded = false

                orderInfoState.updateIsClickedAlcoholWarning(shoppingCart.include_alcohol_product)
                binding.setPreviewInfoViewState(orderInfoState)
                updateSavedAmount(shoppingCart.total_saved_amount)
                // Applies the binding changes now instead of waiting for the next frame.
                binding.executePendingBindings()
            }
        })

        // An error with a message shows it and ends loading. An error without one leaves isLoading
        // unchanged.
        viewModel.updateCartResult.observe(this, createObserver({ _, _, data ->
            if (data != null) {
                showSnackBarMessage(data)
                viewModel.isLoading.value = false
            }
        }) {
            viewModel.isLoading.value = false
        })

        // When the sheet opens, a checkout screen view is sent under the preview's screenName.
        // Snack bars then go into the preview container, and back to the cart content when it
        // closes.
        viewModel.isPreviewShowing.observe(this, Observer<Boolean> { isShowing ->
            if (isShowing) {
                fireScreenViewHit(binding.previewInfoView.screenName, "checkout")
            }
            isPreviewShown = isShowing

            val container: ViewGroup = if (isPreviewShown) {
                binding.previewInfoContainer
            } else {
                binding.shoppingCartContent
            }
            initSnackBarManager(container)
        })

        // create order event
        paymentViewModel.createOrderResult.observe(this, createObserver({ errorCode, _, data ->
            Log.e("createdOrder", "errorCode:$errorCode, data $data")
            // These codes open a new cart screen whose error text PaymentErrorMessages picks from
            // the code and the cookie's shippingCode. initData shows that text 500 ms after the
            // screen starts.
            when (errorCode) {
                20012, 20015, 20016, 20017, 20019, 20024, 20041, 20043, 20045, 20049,
                20060, 20061, 20062, 20069, 20070, 20071, 20078, 20090, 20091, 20092,
                20096, 20098, 20116, 20117, 20120, 30004 -> {
                    val intent = Intent(this, ShoppingCartActivity::class.java)
                    intent.putExtra(EXTRA_CHECKOUT_ERROR_MESSAGE,
                            PaymentErrorMessages.getErrorMessage(this, errorCode,
                                    AppPreferences.currentCookie.shippingCode))
                    startSlideUpActivity(intent)
                }

                // The data is the IncorrectPayment JSON. Confirm closes the preview, sets
                // autoCheckout and fetches the shipping list, so the next refreshShoppingCart
                // presses checkout again. Dismiss opens the payment-method sheet.
                20040, 20046, 20047 -> {
                    if (data != null) {
                        val incorrectPayment = Moshi.Builder().build()
                                .adapter(IncorrectPayment::class.java).fromJson(data)!!
                        val incorrectPaymentDialog = IncorrectPaymentDialog(this, incorrectPayment)
                        incorrectPaymentDialog.confirmAction = {
                            collapsePreviewInfo()
                            viewModel.autoCheckout.value = true
                            viewModel.fetchShippingList(true)
                        }
                        incorrectPaymentDialog.dismissAction = {
                            collapsePreviewInfo()
                            shoppingCartFragment.showPaymentMethodSheet()
                        }
                        incorrectPaymentDialog.show()
                    }
                }

                // 20201 passes the server's data text unchanged as the error message of the new
                // cart screen.
                20201 -> {
                    val intent = Intent(this, ShoppingCartActivity::class.java)
                    intent.putExtra(EXTRA_CHECKOUT_ERROR_MESSAGE, data)
                    startSlideUpActivity(intent)
                }

                else -> {
                    handlePaymentFailure()
                }
            }
        }) {
            // A created order answers with a URL, opened under the selected method's name with
            // request code 10020.
            openPaymentWebView(it, getSelectedPaymentMethodName())
        })

        // payment event
        paymentViewModel.alipayOrderResult.observe(this, createObserver({ errorCode, _, _ ->
            if (errorCode == 20001) {
                // Only 20001 reports failure here. Success passes the order string to startAlipay,
                // whose result reaches mainHandler.
                handlePaymentFailure()
            }
        }) {
            startAlipay(it)
        })

        // update user contact
        viewModel.updateEmailResult.observe(this, createObserver({ _, errors, _ ->
            errors?.forEach { fieldError ->
                if (fieldError.field == "email") {
                    // Only errors on the "email" field are shown, on the receipt view kept by the
                    // email callback. Codes 30001 and 30002 get different messages; other codes
                    // show nothing.
                    when (fieldError.error_code) {
                        30001 -> {
                            printedReceiptView?.showEmailError(false,
                                    getString(R.string.edit_account_info_error_email))
                        }
                        30002 -> {
                            printedReceiptView?.showEmailError(false,
                                    getString(R.string.email_used_error_message))
                        }
                    }
                }
            }
        }) {
            refreshShoppingCart()
        })

        // A failed receipt update puts the checkbox back to the opposite of the value sent.
        viewModel.updatePrintedReceiptResult.observe(this, createObserver({ _, _, _ ->
            printedReceiptView?.setReceiptChecked(!isPrintedReceiptSelected)
        }) {
            refreshShoppingCart()
        })

        // An error clears the label, which hides the bar.
        viewModel.earnMorePointResult.observe(this, createObserver({ _, _, _ ->
            earnMorePointLabel = null
            updateEarnMorePointLabel()
        }) {
            earnMorePointLabel = it
            updateEarnMorePointLabel()
        })

        viewModel.rewardProgressResult.observe(this, createObserver {
            updateEarnMorePointLabel(it)
        })

        // Both outcomes continue to checkout. This does not loop, because checkout never calls
        // checkAddressRoute; only the checkout button does.
        viewModel.addressRouteResult.observe(this, createObserver({ _, _, _ ->
            checkout()
        }) {
            checkout()
        })

        // A failed locker lookup resets the locker address in the cookie before the refresh.
        // Success only refreshes.
        lockerViewModel.getLockerResult().observe(this, createObserver({ _, _, _ ->
            AppPreferences.currentCookie.resetLockerAddress(false)
            refreshShoppingCart()
        }) {
            refreshShoppingCart()
        })

        // A successful WeChat order carries the PayInfo that is sent to the WeChat app.
        paymentViewModel.weChatPayResult.observe(this, createObserver {
            startWeChatPay(it)
        })

        // The payment view model answers with orders: a placed QfPay/Atome order goes to its
        // payment channel (its order_sn becomes webViewPath), a paid order (COD, Google Pay, or
        // checkPaymentStatus after Alipay) to the success page; an unpaid one (20001) is the
        // payment failure.
        @Suppress("UNCHECKED_CAST")
        (paymentViewModel.getOrderLiveData() as LiveData<ApiResult<Order3?>>).observe(this,
                PaymentResultObserver(this, { errorCode, _, _ ->
                    if (errorCode == 20001) handlePaymentFailure()
                }, {}, this))
        // An error on the placed-order result only clears loading.
        @Suppress("UNCHECKED_CAST")
        (paymentViewModel.getPlacedOrderLiveData() as LiveData<ApiResult<Order3?>>).observe(this,
                PaymentSuccessObserver(this, { _, _, _ -> viewModel.isLoading.value = false }, {}, this))

        // Tab names map to indices. A name whose tab does not exist yet, or an unknown name, is
        // ignored. Selecting the tab runs the tab listener, which switches fragments.
        viewModel.selectedTab.observe(this, Observer<String> { tabName ->
            tabName ?: return@Observer
            when (tabName) {
                CART_TAB_NAME -> {
                    if (binding.tabLayout.tabCount > 0) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(TAB_CART_INDEX))
                    }
                }
                NEXT_LIST_TAB_NAME -> {
                    if (binding.tabLayout.tabCount > 1) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(TAB_NEXT_LIST_INDEX))
                    }
                }
                REDEEM_TAB_NAME -> {
                    if (binding.tabLayout.tabCount > 2) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(TAB_REDEEM_INDEX))
                    }
                }
            }
        })
    }

    fun getPagePath(): String = pagePath

    /**
     * Only flags that a refresh is needed. The fetch itself is started by whatever observes
     * isRefreshRequired.
     */
    fun onNetworkRetry() {
        viewModel.isRefreshRequired.value = true
    }

    /**
     * The options are recalculated and rebound even when the dialog is already open. Only the show
     * is skipped then, so it is not added twice under the same tag.
     */
    fun showDeliveryMethodDialog() {
        // refresh shipping
        mCurrentShipping.setCurrentShippingList(mCurrentShipping.shippingList,
                mCurrentShipping.combineShippingList, mCurrentShoppingCart.shoppingCart)
        binding.shippingMethodSelectionView.bindShippingMethods(mCurrentShoppingCart.shoppingCart,
                mCurrentShipping.allShippingList, promotionCode)
        if (shoppingCartFragment.deliveryMethodDialog?.dialog?.isShowing == true) return

        shoppingCartFragment.deliveryMethodDialog?.show(supportFragmentManager,
                "DeliverMethodBottomSheetDialogFragment")
    }

    /**
     * Also resets the fragment's dialog state, so the next show starts clean, and reloads the cart,
     * so that its delivery row, fee and total follow the choice made in the sheet.
     */
    fun dismissDeliveryMethodDialog() {
        shoppingCartFragment.deliveryMethodDialog?.dismiss()
        shoppingCartFragment.deliveryMethodDialog = null
        loadShoppingCart()
    }

    /**
     * Pushes the shared orderInfoState to the preview binding after a fragment changed it.
     */
    fun updateOrderInfoState() {
        binding.setPreviewInfoViewState(orderInfoState)
    }

    /**
     * Lets a fragment set the redemption tab count directly, without changing couponCount.
     */
    fun updateCouponTabTitle(count: Int) {
        binding.tabLayout.getTabAt(TAB_REDEEM_INDEX)?.let {
            it.text = String.format(getString(R.string.shopping_cart_tag_coupon), count)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are only handled for Google Pay (991) and the payment web view (10020). A
        // cancelled Google Pay sheet is not a failure: it only clears the loading that startPayment
        // set; only RESULT_ERROR with a status reaches handlePaymentFailure.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 991) {
                // A cancelled Google Pay sheet also clears isPaymentInterrupted. A RESULT_ERROR
                // without a status in the intent does nothing.
                if (resultCode == Activity.RESULT_CANCELED) {
                    viewModel.isPaymentInterrupted.value = false
                    viewModel.isLoading.value = false
                } else if (resultCode == AutoResolveHelper.RESULT_ERROR) {
                    AutoResolveHelper.getStatusFromIntent(data)?.let { status ->
                        Log.e("Google pay error", "google pay error:" + status.statusMessage)
                        handlePaymentFailure()
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 10020) {
                // Leaving the payment page with cancel returns to the cart view and reloads the
                // three lists.
                collapsePreviewInfo()
                loadShoppingCart()
            }
        } else if (requestCode != 991) {
            // Only OK results get here, except Google Pay (991), which is handled in the last
            // branch. Each code's data belongs to the activity started with it. Codes not listed
            // are ignored.
            when (requestCode) {
                // self pick up
                10009 -> {
                    // The pick-up page answers with the chosen address, region name and district
                    // id. A missing district id gives 0.
                    if (data != null) {
                        val selfPickUpType = data.getStringExtra("EXTRA_SELF_PICK_UP_TYPE")
                        val address: LockerPickUpAddress? = data.getParcelableExtra("EXTRA_SELECTED_SELF_PICK_UP_ADDRESS")
                        val regionName = data.getStringExtra("EXTRA_REGION_NAME").toString()
                        val districtId = data.getIntExtra("EXTRA_DISTRICT_ID", 0)
                        val selfPickUpFragment = shoppingCartFragment.deliveryMethodDialog?.pickupFragment
                        // Only "normal" goes to the normal pick-up slot. Any other type, including
                        // a missing one, goes to the backup slot.
                        if (selfPickUpType != "normal") {
                            selfPickUpFragment?.backupSelectListener?.invoke(address, regionName, districtId)
                        } else {
                            selfPickUpFragment?.normalSelectListener?.invoke(address, regionName, districtId)
                        }
                    }
                }

                10021 -> {
                    // Sends the currently selected shipping method's id again.
                    viewModel.updateSelectedShipping(mCurrentShipping.selectedShippingMethod.id)
                }

                10003, 10004 -> {
                    // The raw result intent, which may be null, goes to the locker page of the
                    // open delivery dialog.
                    shoppingCartFragment.deliveryMethodDialog?.lockerFragment?.onLockerSelected(data)
                }

                // add coupon
                10011 -> {
                    // The returned code goes to the cart adapter, and the code's error text and
                    // click flags are reset.
                    if (data != null) {
                        shoppingCartFragment.applyPromoCodeToAdapter(data.getStringExtra("EXTRA_SELECTED_COUPON_CODE") ?: "")
                        // reset the status
                        orderInfoState.errorMessage = ""
                        orderInfoState.isClickedPromotionCode = false
                        orderInfoState.isClickedPromotionCodeWarning = false

                        promotionCodeAdded = true
                        val addedPromotionCode: AddedPromotionCode? = data.getParcelableExtra("EXTRA_ADDED_PROMOTION_CODE")
                        if (addedPromotionCode != null) {
                            val message = addedPromotionCode.snackbar_message
                            if (message != null && message != "") {
                                // A message from the coupon page replaces the generic success
                                // snack bar, so promotionCodeAdded is cleared to avoid showing
                                // both.
                                promotionCodeAdded = false
                                showSnackBarMessage(message, actionName = getString(R.string.snack_bar_action_close))
                            }
                        }
                        viewModel.fetchShoppingCart()
                    }
                }

                10012 -> {
                    // Returned from MemberPromotionActivity, started for error 20095. The data is
                    // not read, and the success message shows 500 ms later.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showSnackBarMessage(getString(R.string.promotion_page_successful_added_promotion_code))
                    }, 500)
                    // reset the status
                    orderInfoState.isClickedPromotionCode = false
                    viewModel.fetchShoppingCart()
                }

                10018 -> {
                    if (data != null) {
                        // The same address id goes to both home delivery pages (dropshipping and the
                        // DELIVERY tab); whichever is not in the dialog is skipped.
                        val selectedAddressId = data.getIntExtra("ADDRESS_ID", 0)
                        // Either delivery page may be missing from the dialog. The safe calls skip
                        // it.
                        shoppingCartFragment.deliveryMethodDialog?.deliveryFragment
                                ?.onAddressAdded?.invoke(selectedAddressId)
                        shoppingCartFragment.deliveryMethodDialog?.deliveryFragmentFallback
                                ?.onAddressAdded?.invoke(selectedAddressId)
                    }
                }

                10019 -> {
                    if (data != null) {
                        // A deleted default address is passed as deleted to both delivery pages.
                        val isDefaultAddressDeleted = data.getBooleanExtra("EXTRA_IS_DELETED_ADDRESS", false)
                        if (isDefaultAddressDeleted) {
                            val deletedAddressId = data.getIntExtra("ADDRESS_ID", 0)
                            shoppingCartFragment.deliveryMethodDialog?.deliveryFragment
                                    ?.onAddressDeleted?.invoke(deletedAddressId)
                            shoppingCartFragment.deliveryMethodDialog?.deliveryFragmentFallback
                                    ?.onAddressDeleted?.invoke(deletedAddressId)
                        } else {
                            var addressId: Int? = null
                            // Otherwise the id is passed only when the address became the default.
                            // Any other edit passes null.
                            if (data.getBooleanExtra("EXTRA_CHANGE_TO_DEFAULT_ADDRESS", false)) {
                                addressId = data.getIntExtra("ADDRESS_ID", 0)
                            }
                            shoppingCartFragment.deliveryMethodDialog?.deliveryFragment
                                    ?.onAddressUpdated?.invoke(addressId)
                            shoppingCartFragment.deliveryMethodDialog?.deliveryFragmentFallback
                                    ?.onAddressUpdated?.invoke(addressId)
                        }
                    }
                }
            }
        } else if (data != null) {
            // Google Pay OK with data: without PaymentData in the intent nothing happens, and
            // loading stays as it was.
            PaymentData.getFromIntent(data)?.let {
                handleGooglePaySuccess(it)
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the shipping sheet first, then the preview. Only then does it leave the
        // screen, and never while loading or creating an order.
        if (binding.shippingMethodSelectionView.slideUp.isVisible()) {
            binding.shippingMethodSelectionView.dismiss()
        } else if (isPreviewShown) {
            collapsePreviewInfo()
        } else if (!isLoadingFlag && !isOrderSubmitting) {
            // After super.onBackPressed, returnToMainIfNeeded may start MainActivity, and then the
            // slide-down transition and keyboard hiding run.
            super.onBackPressed()
            returnToMainIfNeeded()
            applySlideDownTransition()
            // hide the keyboard
            hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition is set before super.onCreate.
        setBottomUpAnimation(true)
        super.onCreate(savedInstanceState)
        // Injection runs before initData and setupViews read the lateinit state.
        activityComponent.inject(this)
        initData()
        setupViews()
        // Bus subscriptions exist before loadShoppingCart starts the fetches. observeData is
        // attached last, and LiveData gives an observer its latest value once the observer is
        // active.
        subscribeEvents()
        loadShoppingCart()
        observeData()
        binding.executePendingBindings()
    }

    fun goToProductDetailPage(productId: Int, pageName: String) {
        returnToMainIfNeeded()
        // The delayed call has one argument, so it resolves to another goToProductDetailPage
        // overload, not to this method. It runs 500 ms after finish.
        Handler(Looper.getMainLooper()).postDelayed({
            goToProductDetailPage(productId)
        }, 500)
        finish()
        applySlideDownTransition()
    }

    fun handleGuestModeAction() {
        // Runs at the end of every refreshShoppingCart, and only in tutorial mode at the
        // DELIVERY_SELECT_PAGE or END_TUTORIAL step.
        if (AppPreferences.isTutorialMode()
                && (AppPreferences.getTutorialStep() == "DELIVERY_SELECT_PAGE"
                        || AppPreferences.getTutorialStep() == "END_TUTORIAL")) {
            val action = mCurrentGuestModeAction.guestModeAction.action
            if (action != null) {
                when (action) {
                    "EDIT_SHIPPING_METHOD" -> {
                        // Shows the delivery method dialog after rebinding the shipping options.
                        showDeliveryMethodDialog()
                    }

                    "CLICK_USE_PROMOTION_CODE" -> {
                        // The promotion code input and keyboard open only while no code is
                        // applied.
                        if (promotionCode == null) {
                            shoppingCartFragment.clickPromotionCodeButton()
                            binding.shoppingCartContent.showKeyboard(context)
                        }
                    }

                    "CLICK_CHECKOUT_BUTTON" -> {
                        // Clicks the button's container view, which runs the same checkout path as
                        // a user tap.
                        binding.checkoutButtonView.mBinding.container.performClick()
                    }

                    "SAVE_FOR_LATER" -> {
                        val product = mCurrentGuestModeAction.guestModeAction.product
                        if (product != null) {
                            // set the updating state
                            viewModel.isSavingForLater.value = true
                            // The quantity is the product's adjustCartQty negated. For example, 3
                            // gives -3, removing it from the cart as it is saved for later.
                            productActionsHelper.updateCartItem(CartItem(product, product.adjustCartQty * -1,
                                    0L, savedForLater = true))
                        }
                    }
                }
                // The action is reset after it runs, and an unknown action is reset too, so each
                // action runs at most once.
                mCurrentGuestModeAction.reset()
            }
        }
    }

    // The cart tab shows first; the tab listener switches among the fragments in TAB_* order.
    private fun initFragments(fragments: List<BaseCartListFragment<*>>) {
        // The fragment at TAB_CART_INDEX becomes the current one before it is switched in with no
        // previous fragment.
        currentTabFragment = fragments[TAB_CART_INDEX]
        switchFragment(R.id.frame_layout, null, fragments[TAB_CART_INDEX])
    }

    private fun setBottomUpAnimation(enabled: Boolean) {
        if (enabled) overridePendingTransition(R.anim.slide_up, R.anim.no_change)
    }

    /**
     * Lets fragments replace the label. The bar is shown or hidden from the new text.
     */
    fun setPointLabel(label: ProgressBarReminder?) {
        earnMorePointLabel = label
        updateEarnMorePointLabel()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_shopping_cart
    }

    /**
     * The indices must match the tab order in the layout. The names are the values selectedTab
     * maps to those indices.
     */
    private companion object CheckoutActions {
        private const val TAB_CART_INDEX = 0
        private const val TAB_NEXT_LIST_INDEX = 1
        private const val TAB_REDEEM_INDEX = 2

        const val EXTRA_CHECKOUT_ERROR_MESSAGE: String = "EXTRA_CHECKOUT_ERROR_MESSAGE"
        const val EXTRA_CHECKOUT_PAYMENT_METHOD_ERROR_MESSAGE: String =
                "EXTRA_CHECKOUT_PAYMENT_METHOD_ERROR_MESSAGE"
        const val EXTRA_IS_SETED_PROMOTION_CODE: String = "EXTRA_IS_SETED_PROMOTION_CODE"

        const val CART_TAB_NAME: String = "CART"
        const val NEXT_LIST_TAB_NAME: String = "NEXT"
        const val REDEEM_TAB_NAME: String = "REDEMPTION"
    }

    /**
     * On a successful cart, this observer stores it, copies its totals into the cookie, and
     * updates the user and saved amount. The cart's own vendor delivery status then decides the
     * next step. ERROR results go to handleError with the given callbacks; any other status goes
     * to reportError.
     */
    private class ShoppingCartObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: (Int, List<FieldError>?, String?) -> Unit,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<ShoppingCart>> {
        override fun onChanged(result: ApiResult<ShoppingCart>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // The cart is stored first because the checkout state below reads its
                        // totals back from it.
                        shoppingCartActivity.mCurrentShoppingCart.shoppingCart = it

                        // keep the checkout state in line with the cart totals
                        AppPreferences.currentCookie.apply {
                            set(
                                totalEarnZmile = shoppingCartActivity.mCurrentShoppingCart.shoppingCart.total_earn_zmile,
                                totalRebateZdollar = shoppingCartActivity.mCurrentShoppingCart.shoppingCart.total_rebate_zdollar,
                                finalPrice = shoppingCartActivity.mCurrentShoppingCart.shoppingCart.total_price
                            )
                        }
                        shoppingCartActivity.viewModel.userLiveData().value = it.user
                        shoppingCartActivity.binding.apply {
                            shoppingCartActivity.updateSavedAmount(it.total_saved_amount)
                        }
                    }

                    // This reads mCurrentShoppingCart, so a success without data still checks the
                    // previously stored cart.
                    shoppingCartActivity.mCurrentShoppingCart.shoppingCart.selmevanVendor?.delivery_status?.also {
                        AppPreferences.currentCookie.run {
                            // LOCKER with a saved locker address whose first sn is not blank
                            // fetches that locker. DELIVERY with a user_address_id stores it in
                            // the view model. Any other case, including no delivery status, goes
                            // straight to checkout.
                            if("LOCKER" == it.shipping_code && selectedLockerPickUpAddress.isNotEmpty() && selectedLockerPickUpAddress[0].sn.isNotBlank())
                                shoppingCartActivity.lockerViewModel.fetchLocker(LockerRequest(selectedLockerPickUpAddress[0].sn))
                            else if("DELIVERY" == it.shipping_code)
                                it.user_address_id?.also { userAddressId ->
                                    shoppingCartActivity.viewModel.userAddressId = userAddressId.toInt()
                                } ?: run {
                                    shoppingCartActivity.checkout()
                                }
                            else
                                shoppingCartActivity.checkout()
                        }
                    } ?: run {
                        shoppingCartActivity.checkout()
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class CombineShippingObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: (Int, List<FieldError>?, String?) -> Unit,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity) : Observer<ApiResult<List<CombineShipping>>> {
        override fun onChanged(result: ApiResult<List<CombineShipping>>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // The combined shipping list is replaced before the cart fragment is told
                        // to show it.
                        shoppingCartActivity.mCurrentShipping.combineShippingList = it
                        shoppingCartActivity.shoppingCartFragment.updateCombineShipping()
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class ShippingListObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: (Int, List<FieldError>?, String?) -> Unit,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity) : Observer<ApiResult<List<ShippingOption>>> {
        override fun onChanged(result: ApiResult<List<ShippingOption>>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // Only stores the list. The options are rebuilt on the next
                        // refreshShoppingCart or showDeliveryMethodDialog.
                        shoppingCartActivity.mCurrentShipping.shippingList = it
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class DeliveryTimeSlotObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: (Int, List<FieldError>?, String?) -> Unit,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<List<TimeSlot>>> {
        override fun onChanged(result: ApiResult<List<TimeSlot>>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also { timeSlots ->
                        val deliveryVendor: VendorShipping? = AppPreferences.currentCookie.vendorList.find { it.shipping_code == "DELIVERY" }
                        // Uses the first DELIVERY vendor in the cookie. A slot must match its
                        // delivery_date, delivery_time_start and delivery_time_end; if either time
                        // is null, there is no match.
                        val matchedTimeSlot = deliveryVendor?.let {vendorShipping ->
                            vendorShipping.delivery_time_end?.let {
                                return@let vendorShipping.delivery_time_start?.let {
                                    return@let vendorShipping.delivery_time_end?.let {
                                        return@let timeSlots.find { timeSlot ->
                                            timeSlot.date == vendorShipping.delivery_date && timeSlot.time_start == vendorShipping.delivery_time_start && timeSlot.time_end == vendorShipping.delivery_time_end
                                        }
                                    }
                                }
                            }
                        }
                        // Only a matched slot with available false resets the time slot. No match
                        // keeps the saved choice.
                        if(false == matchedTimeSlot?.available) {
                            // the selected time slot is no longer available
                            AppPreferences.currentCookie.resetHomeDeliveryTimeSlot()
                        }
                    }
                    // Checkout runs after every successful result, even one without data.
                    shoppingCartActivity.checkout()
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class DeliveryModeObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: (Int, List<FieldError>?, String?) -> Unit,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // true opens the delivery page and false the pickup page, both with the
                        // payment method's name as title and request code 10020.
                        if(it) shoppingCartActivity.openPaymentWebView(AppConfig.WebUrlConfig.deliveryUrl(), shoppingCartActivity.getSelectedPaymentMethodName())
                        else {
                            shoppingCartActivity.openPaymentWebView(AppConfig.WebUrlConfig.pickupUrl(), shoppingCartActivity.getSelectedPaymentMethodName())
                        }
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    class AddToCartAction(
        private val productResult: RemoveProductResult,
        private val consumer: RemoveProductConsumer) : () -> Unit {
        override fun invoke() {
            // A nested class may read the outer class's private members through an instance, so
            // isLoadingFlag is readable here. Nothing happens while loading or while the alcohol
            // flag is true.
            if(consumer.shoppingCartActivity.isLoadingFlag || consumer.shoppingCartActivity.isAlcoholCheckedFlag) {
                return
            }
            consumer.shoppingCartActivity.apply {
                viewModel.isLoading.value = true
            }
            productResult.product?.also { product ->
                val cartItem = CartItem(product, 0, 0,
                    true)
                // The product is added through productActionsHelper with quantity 0. A null
                // product adds nothing.
                consumer.shoppingCartActivity.productActionsHelper.addToCartWithDefaults(cartItem)
            }
        }
    }

    private class ActiveStatusObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: (Int, List<FieldError>?, String?) -> Unit,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<LockerPickUpAddress>> {
        override fun onChanged(result: ApiResult<LockerPickUpAddress>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    // An active locker leaves the cookie as it was. Either way the preview is
                    // marked hidden before checkout.
                    result.data?.also {
                        // An inactive locker drops the LOCKER vendor's locker and clears the
                        // saved address list together.
                        if(!it.is_active) {
                            // the locker is no longer active: clear the locker selection
                            AppPreferences.currentCookie.apply {
                                // An empty address list makes the locker check on the next cart
                                // result skip the locker request.
                                vendorList.find { vendorShipping -> vendorShipping.shipping_code == "LOCKER" }?.resetLocker(true)
                                set(selectedLockerPickUpAddress = emptyList())
                            }
                        }

                        shoppingCartActivity.viewModel.isPreviewShowing.value = false
                    }
                    // Checkout runs after every successful result, even one without data.
                    shoppingCartActivity.checkout()
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class ServerActiveObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: (Int, List<FieldError>?, String?) -> Unit,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<ServerHealthCheck>> {
        /**
         * Only changes the loading state. A success without data leaves it as it was.
         */
        override fun onChanged(result: ApiResult<ServerHealthCheck>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // The screen stays busy while the server is not active.
                        shoppingCartActivity.viewModel.isLoading.value = !it.server_is_active
                    }
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class AddressValidObserver<T>(
        private val activity: BaseActivity<*>,
        private val onError: (Int, List<FieldError>?, String?) -> Unit,
        private val onRetry: () -> Unit,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Observer<ApiResult<CheckAddressRoute>> {
        override fun onChanged(result: ApiResult<CheckAddressRoute>?) {
            when(result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.also {
                        // An invalid address clears the delivery addresses and refreshes before
                        // checkout runs again.
                        if(!it.is_address_valid) {
                            shoppingCartActivity.resetDeliveryAddress(true)
                        }
                    }
                    // Checkout runs after every successful result, so the validator sees the
                    // address state left by resetDeliveryAddress.
                    shoppingCartActivity.checkout()
                }
                ResultStatus.ERROR -> activity.handleError(result.error!!, result.isSuccess, onError, onRetry)
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private class ShowMessageRunnable(
        private val message: String,
        private val shoppingCartActivity: ShoppingCartActivity
    ) : Runnable {
        /**
         * Shows the message on the current snack-bar container. A null promotionDialog shows only
         * the message.
         */
        override fun run() {
            shoppingCartActivity.apply {
                showSnackBarMessage(message)
                // The promotion dialog is shown right after the message snack bar, not
                // when it is closed.
                promotionDialog?.show()
            }
        }
    }
}
