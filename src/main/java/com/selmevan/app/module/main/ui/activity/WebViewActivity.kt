/*
 * Hosts an embedded web page for shopping, flash sale and checkout flows, and bridges it to native
 * payment SDKs, deep links and app cookies. initWebView fixes the opening URL in url, chooses the
 * JavaScript bridge from it, writes the app cookie and installs clients whose
 * doUpdateVisitedHistory keeps visitedUrl on the current page. Toolbar state, back routing and the
 * cookie copy made on destroy read url, visitedUrl or both, so they depend on initWebView having
 * run first. The view model observers and the exit dialog handle leaving checkout with an unpaid
 * order or a failed payment. Page scripts call the public pay and copy methods through the bridge.
 */
package com.selmevan.app.module.main.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.mpay.sdk.MpayPay
import com.mpay.sdk.MpayService
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.selmevan.app.R
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.ActivityErrorConsumer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.model2.LastNotPaidOrder
import com.selmevan.app.model2.OctopusInfo
import com.selmevan.app.model2.PayInfo
import com.selmevan.app.data.event.FlashSaleClosedEvent
import com.selmevan.app.cart.PaymentSuccessState
import com.selmevan.app.model.PromoterState
import com.selmevan.app.request.RemarkRequest
import com.selmevan.app.databinding.ActivityWebViewBinding
import com.selmevan.app.checkout.viewmodel2.MainViewModel
import com.selmevan.app.order.summary.OrderSuccessViewModel
import com.selmevan.app.helper.AppConfig.ExtraKeys
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.FlashSaleWebAppInterface
import com.selmevan.app.helper.WebAppInterface
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    override fun getLayoutId2(): Int = R.layout.activity_web_view

    /**
     * Created on first access, so the view model is not fetched until observeViewModels or a
     * dialog callback needs it.
     */
    private val paymentViewModel: MainViewModel by lazy {
        getViewModel(MainViewModel::class.java)
    }

    private val orderViewModel: OrderSuccessViewModel by lazy {
        getViewModel(OrderSuccessViewModel::class.java)
    }

    /**
     * Built once in createExitDialog and shared by two paths: the root and checkout branch of
     * onBackPressed, and showFlashSaleConfirmDialog, which changes its positive button's click
     * handling.
     */
    private var exitDialog: AlertDialog? = null
    /**
     * Set in registerWeChatPay during onCreate, so payWithWeChat sends nothing if it runs before
     * then.
     */
    private var wxApi: IWXAPI? = null
    private var isLoading: Boolean = false
    private var toolbarTitle = ""
    /**
     * The URL the activity was opened with, assigned only in initWebView. Back routing, bridge
     * choice and link handling test this value, not the page currently shown.
     */
    private var url = ""
    /**
     * Assigned only when the unpaid order result succeeds with data. The retry action of the
     * unpaid order dialog reads it, and that dialog is shown in the same block, so it is set
     * before the user can tap.
     */
    lateinit var mLastNotPaidOrder: LastNotPaidOrder
    private var showToolbar = true
    /**
     * Tracks the page actually on screen, updated in doUpdateVisitedHistory. It stays empty until
     * the first history update.
     */
    private var visitedUrl: String? = ""

    private fun observePaymentSuccess() {
        // Subscription is disposed at ON_DESTROY. Only a failed payment closes the page; a
        // successful one leaves it open.
        disposables.add(bus.toObservable(PaymentSuccessState::class.java).asyncWithDelay()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                if(!it.isPaymentSuccess)finishAndSlideRight()
            }, ActivityErrorConsumer(this)))
    }

    private fun callFinishWebView(){
        // skip this activity's own back handling
        super.onBackPressed()
        applySlideRightTransition()
    }

    private fun removeCookieFromUrl(){
        // Runs from onDestroy and acts only when the opening URL is a flash sale path and the user
        // is logged in.
        if(isFlashSaleUrl(url)) {
            if(AppPreferences.isLogin) {
                postBusEvent(FlashSaleClosedEvent())
                //get phone number from web-cookie than update consignee_mobile to app-cookie
                getCookieValue("consignee_mobile")?.let {
                    AppPreferences.currentCookie.set(lockerConsigneeMobile = it)
                }
            }
        }
    }

    private fun getCookieValue(key: String?): String? {
        key ?: return null
        // Reads cookies for the current page, not the opening URL. For "a=1;
        // consignee_mobile=abc", splitting on ";" gives " consignee_mobile=abc", where the key is
        // found at index 1. Splitting that on "=" returns "abc".
        val cookieString = CookieManager.getInstance().getCookie(visitedUrl)
        val cookieList = cookieString?.split(";")?.filter { it.indexOf(key) > 0 }
        return if(cookieList.isNullOrEmpty())null else {
            // Only the text between the first and second "=" is returned. An entry with no "="
            // yields null.
            if(cookieList[0].split("=").size >= 2) cookieList[0].split("=")[1] else null
        }
    }

    /* Flash sale dialog */
    private fun showFlashSaleConfirmDialog() {
        // AlertDialog creates its buttons when shown, so getButton is only reached after show().
        exitDialog?.show()
        exitDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@WebViewActivity.context,
                    R.color.error_red
                )
            )
            // Replaces, on this dialog instance, the click handling set by createExitDialog. The
            // exit tracking and finish there do not run while this handler is in place.
            setOnClickListener {
                binding.webView.loadUrl("${getString(R.string.domain_url)}/${AppPreferences.languageCode}/flashsale/confirm")
                exitDialog?.dismiss()
            }
        }
    }

    private fun updateToolbarForUrl(url: String?) {
        url ?: return
        /* Flash sale specific logic, do not apply for other thematic pages */
        if(isFlashSaleUrl(this.url)) {
            val segment = Uri.parse(url)?.pathSegments
            segment?.let {
                if(segment.size >= 2 && segment[1] != null && "flashsale".equals(segment[1])){
                    binding.toolbar.apply {
                        navigationIcon = getDrawable(R.drawable.ic_close)
                        title = getString(R.string.flashsale_title)
                    }
                } else {
                    binding.toolbar.apply {
                        navigationIcon = getDrawable(R.drawable.ic_back)
                        title = ""
                    }
                }
            }
        }
        // Evaluation short-circuits left to right, so isCheckoutSuccessUrl, which resets promoter
        // info, runs only when no earlier term is true. For example, a visited URL of
        // /en/flashsale has two segments, isFlashSaleRootUrl is true, and the toolbar shows if
        // showToolbar allows it.
        setToolbarVisible(
            showToolbar &&
                    (isFlashSaleRootUrl() ||
                            !isFlashSaleUrl(url) ||
                            isFlashSaleUrl(url) &&
                            !isFlashSaleConfirmUrl(null) &&
                            !isCheckoutSuccessUrl(null)))
    }

    /**
     * A null URL is parsed as an empty string, which has no segments and so returns false.
     */
    private fun isFlashSaleUrl(url: String?): Boolean {
        val segment = Uri.parse(url?:"")?.pathSegments
        return segment != null &&
                segment.size >= 2 &&
                segment[1] != null &&
                "flashsale".equals(segment[1])
    }

    private fun isFlashSaleConfirmUrl(url: String?): Boolean {
        // A null argument falls back to visitedUrl, which makes the check apply to the current
        // page. Matching is a plain substring search anywhere in the URL.
        val contained = (url?:visitedUrl)?.indexOf("flashsale/confirm") ?: -1
        return contained >= 0
    }

    /**
     * Unlike isFlashSaleUrl, this requires exactly two segments. /en/flashsale matches, while
     * /en/flashsale/confirm does not.
     */
    private fun isFlashSaleRootUrl(): Boolean {
        val segment = Uri.parse(visitedUrl?:"")?.pathSegments
        return segment != null &&
                segment.size == 2 &&
                segment[1] != null &&
                "flashsale".equals(segment[1])
    }

    private fun isCheckoutSuccessUrl(url: String?): Boolean {
        // Has a side effect: a match clears the stored promoter info. Every caller that passes
        // null, including the toolbar and back handling, can therefore reset it.
        val successPathIndex = (url?:visitedUrl)?.indexOf("flashsale/checkout/successful/") ?: -1
        val doesContain = successPathIndex >= 0
        if (doesContain) {
            // reached after a successful flash sale checkout
            AppPreferences.currentPromoterInfo = PromoterState()
        }
        return doesContain
    }

    private fun observeViewModels() {
        orderViewModel.loading.observe(this, Observer { isLoading = it!! })
        paymentViewModel.lastNotPaidOrderResult.observe(this, object : Observer<ApiResult<LastNotPaidOrder>> {
            override fun onChanged(result: ApiResult<LastNotPaidOrder>?) {
                when (result?.status) {
                    ResultStatus.SUCCESS -> {
                        // A successful result with no order means nothing is left unpaid, so the
                        // page closes at once. Otherwise the order is kept for the dialog's retry
                        // action.
                        result.data?.let {
                            cancelOrderDialog?.show()
                            mLastNotPaidOrder = it
                        } ?: callFinishWebView()
                    }
                    ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, null)
                    else -> reportError(result?.error!!)
                }
            }
        })
        paymentViewModel.cancelUnpaidOrdersResult.observe(this, object : Observer<ApiResult<Boolean>>{
            override fun onChanged(result: ApiResult<Boolean>?) {
                when (result?.status) {
                    // Cancelling the unpaid orders succeeded, so the page closes through the base
                    // back handling.
                    ResultStatus.SUCCESS -> callFinishWebView()
                    ResultStatus.ERROR -> handleError(result.error!!, result.isSuccess, null, null)
                    else -> reportError(result?.error!!)
                }
            }
        })
    }

    private fun updateScreenName() {
        val output = ""
        // Uses a substring test on the current page, which is looser than isFlashSaleUrl.
        screenGroupPrefix = if (visitedUrl?.contains("flashsale") == true) "/flashsale" else output
    }

    private fun showNotPaidOrderDialog() {
        showCancelOrderDialog(
            {
                // Retries payment with the first vendor that is not dropshipping, appending its
                // payment_url to the domain and language. With language "en" and payment_url
                // "/pay/1", this loads domain_url + "/en/pay/1".
                binding.webView.loadUrl("${getString(R.string.domain_url)}/${AppPreferences.languageCode}${mLastNotPaidOrder.vendors?.let { vendors -> vendors.firstOrNull { it?.is_dropshipping != true }?.payment_url }}")
                cancelOrderDialog?.dismiss()
            },
            {
                // The result arrives through cancelUnpaidOrdersResult in observeViewModels, which
                // closes the page on success.
                paymentViewModel.cancelUnpaidOrders(RemarkRequest("MAIN PAGE"))
                cancelOrderDialog?.dismiss()
            }
        )
    }

    // region Public Actions
    fun loadUrlWithCookie(){
        // Posted to the UI thread because WebView calls must run there, while page scripts can
        // reach this method on another thread. The cookie is written for the home URL before the
        // load so the request carries it.
        runOnUiThread {
            val homeUrl = "${getString(R.string.domain_url)}/${AppPreferences.languageCode}${WebUrlConfig.getWebRootPath()}"
            AppPreferences.currentCookie.toCookie(homeUrl)
            binding.webView.loadUrl(homeUrl)
        }
    }

    fun payWithAlipay(orderInfo: String) {
        // payV2 blocks until the payment flow ends, so it runs on its own thread. The value it
        // returns is not read here.
        val alipayThread = Runnable {
            val alipay = PayTask(this@WebViewActivity)
            alipay.payV2(orderInfo, true)
        }
        Thread(alipayThread).start()
    }

    fun payWithWeChat(payInfo: PayInfo) {
        val request = PayReq()
        request.appId = payInfo.appid
        request.partnerId = payInfo.partnerid
        request.prepayId = payInfo.prepayid
        request.nonceStr = payInfo.noncestr
        request.timeStamp = payInfo.timestamp
        // A fixed package value required by the WeChat SDK for app payments. The other fields are
        // copied unchanged from the server payload.
        request.packageValue = "Sign=WXPay"
        request.sign = payInfo.sign
        wxApi?.sendReq(request)
    }

    fun payWithOctopus(octopusInfo: OctopusInfo){
        // Constructor arguments are positional, so they must stay in this order. The two empty
        // strings fill fields that the payload does not supply.
        val octopusRequest = MpayPay.Request(
            "5.0",
            octopusInfo.merchantid,
            octopusInfo.merchant_tid,
            octopusInfo.ordernum,
            octopusInfo.datetime,
            octopusInfo.amt,
            octopusInfo.currency,
            "<MPAY_APP_ID>",
            octopusInfo.customizeddata,
            octopusInfo.returnurl,
            octopusInfo.notifyurl,
            octopusInfo.locale,
            "",
            "",
            octopusInfo.extrafield1,
            octopusInfo.extrafield2,
            octopusInfo.extrafield3,
            octopusInfo.salt,
            octopusInfo.hash
        )

        val serverURL = "https://www.mpaymall.com"
        MpayService(serverURL).pay(this, octopusRequest, object : MpayPay.Callback {
            override fun onResponse(response: MpayPay.Response?) {
                runOnUiThread {
                    // The callback is handled on the UI thread because it can finish the activity.
                    // A missing or empty code is only logged.
                    if (response?.rspCode == null || response.rspCode!!.isEmpty()) {
                        // Invalid response
                        Log.d("mPayResponse", "Invalid response")
                        return@runOnUiThread
                    } else {
                        // The three CA codes close the page and "100" only logs. Any other code
                        // does nothing.
                        when (response.rspCode) {
                            "CA01",
                            "CA02",
                            "CA03" -> finish()
                            "100" -> {
                                Log.d("mPayResponse", "Octopus app action finish")
                                return@runOnUiThread
                            }
                        }
                    }
                }
            }
        })
    }

    fun startPaymentSdk(pay_url: String) {
        atome.sdk.payment.launcher.AtomePayment.apply {
            // The SDK is initialised with the application on every call before the payment URL is
            // opened.
            init(this@WebViewActivity.application)
            openPaymentUrl(pay_url)
        }
    }

    fun copyWaybillNumber(msg: String) {
        // Posted to the UI thread because this method can be invoked from a non-UI thread.
        runOnUiThread { AppUtils.copyToClipboard(
            this,
            msg,
            getString(R.string.order_waybill_number_copied)
        ) }
    }

    private fun createExitDialog() {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(getString(R.string.payment_double_confirm_dialog_exit_title))
        dialog.setMessage(getString(R.string.payment_double_confirm_dialog_exit_description))
        dialog.setPositiveButton(R.string.payment_double_confirm_dialog_exit_button) { di, i ->
            val paymentCode = AppPreferences.currentCookie.selectPaymentMethod
            // Records the selected payment method, the screen name and the second value from the
            // WebView's scroll offset before leaving.
            CheckoutTracker.trackPromoCode(
                paymentCode,
                this.generateScreenName(),
                binding.webView.getScrolledOffset()[1]
            )
            finishAndSlideRight(intent, 0)
            di.dismiss()
        }
        dialog.setNegativeButton(R.string.payment_double_confirm_dialog_cancel_button) { di, _ -> di.dismiss() }
        exitDialog = dialog.create()
        // A tap outside the dialog dismisses it, which works the same as the cancel button.
        exitDialog?.setCanceledOnTouchOutside(true)
    }

    private fun registerWeChatPay() {
        wxApi = WXAPIFactory.createWXAPI(this, null)
        wxApi?.registerApp(getString(R.string.wechat_pay_app_id))
        // When the refresh broadcast arrives, the app id is registered again on the same API
        // instance.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                wxApi?.registerApp(getString(R.string.wechat_pay_app_id))
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    private fun setToolbarVisible(enable: Boolean) {
        binding.toolbar.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code shows the message, posted 500 ms later on
        // the main looper.
        if (requestCode == 10017){
            if(resultCode == Activity.RESULT_OK) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val string = this.resources.getString(R.string.bug_report_message)
                    showSnackBarMessage(string)
                }, 500)
            }
        }
    }

    override fun onBackPressed() {
        // Branches are tested in order against the opening URL, and the first match wins. Pages
        // opened at the web root or checkout always ask for confirmation and never leave directly.
        if(url.contains(WebUrlConfig.getWebRootPath()) || url.contains(WebUrlConfig.CHECKOUT.path)){
            exitDialog?.show()
            exitDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, R.color.error_red))
            return
        }

        // Thematic pages step back through WebView history first. The page closes only when there
        // is no history left.
        if (url.contains("thematic")) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return
            }
        }
        if (url.contains(WebUrlConfig.THEMATIC.path)) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return
            }
        }
        // Every flash sale case returns inside this block, so the branches after it never run for
        // flash sale URLs.
        if (url.contains("flashsale")) {
            // back from checkout success page
            if(isCheckoutSuccessUrl(null)){
                binding.webView.loadUrl("${getString(R.string.domain_url)}/${AppPreferences.languageCode}/flashsale")
                return
            }

            // back from a confirm page reached by navigation
            if(binding.webView.canGoBack() && isFlashSaleConfirmUrl(null)){
                binding.webView.loadUrl("${getString(R.string.domain_url)}/${AppPreferences.languageCode}/flashsale")
                return
            }

            // back action from payment page
            if (isFlashSaleUrl(url) && (visitedUrl?.indexOf("mcashier")?:-1) >= 0 ||
                (visitedUrl?.indexOf("mcashiermd")?:-1) >= 0) {
                showFlashSaleConfirmDialog()
                return
            }

            // web view opened on the confirm page
            if(isFlashSaleConfirmUrl(url)){
                callFinishWebView()
                return
            }

            // back from other web page
            if(binding.webView.canGoBack()){
                // Leaving from the flash sale root closes the page even when history exists, so
                // going back never passes beneath it.
                if(isFlashSaleRootUrl()){
                    callFinishWebView()
                } else {
                    binding.webView.goBack()
                }
            } else {
                callFinishWebView()
            }
            return

        }
        if(url.contains("updateTimeslot")){
            // Finishes this page and starts the main activity as a fresh task with no animation.
            finish()
            val mainActivityIntent = Intent(this, MainActivity::class.java)
            mainActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(mainActivityIntent)
            return
        }

        callFinishWebView()
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        // Must run first: it sets url and showToolbar, which the toolbar, dialogs and back routing
        // read later.
        initWebView()
        registerWeChatPay()
        observeViewModels()
        showNotPaidOrderDialog()
        // The exit dialog exists only from here on; earlier back presses on root or checkout URLs
        // find exitDialog null and show nothing.
        createExitDialog()
        observePaymentSuccess()
        binding.executePendingBindings()
    }

    override fun onDestroy() {
        // Runs while visitedUrl and the WebView are still available, so the flash sale cookie is
        // read before the view is destroyed.
        removeCookieFromUrl()
        super.onDestroy()
        binding.webView.destroy()
        window.decorView.apply {
            (this as ViewGroup).removeAllViews()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // region Web View

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView() {
        initSnackBarManager(binding.coordinatorLayout)
        val pathLang = "/${AppPreferences.languageCode}"
        val isStaticPage = intent.getBooleanExtra("EXTRA_WEB_VIEW_STATIC_PAGE", false)
        // A static page takes the extra as a complete URL. Otherwise the extra is a path: with
        // language "en" and extra "/flashsale", url becomes domain_url + "/en/flashsale".
        url = if (isStaticPage) intent.getStringExtra("EXTRA_WEB_VIEW_URL").orEmpty() else getString(R.string.domain_url) + pathLang + intent.getStringExtra("EXTRA_WEB_VIEW_URL")
        // Runs before showToolbar is read from the intent, so it sees the default value true.
        updateToolbarForUrl(url)
        // The bridge is chosen once from the opening URL. Only the general interface routes a back
        // request from the page into onBackPressed.
        val javascriptInterface = if(isFlashSaleUrl(url)){
                FlashSaleWebAppInterface(context)
            } else {
                WebAppInterface(context).apply{
                    setOnBackCallBack {
                        this@WebViewActivity.onBackPressed()
                    }
                }
            }
        val isBuiltInZoomControl = intent.getBooleanExtra("EXTRA_WEB_VIEW_BUILT_IN_ZOOM_CONTROL", false)
        toolbarTitle = intent.getStringExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE") ?: ""

        // The extra button appears only for this one title, and its click shares the opening URL.
        if (toolbarTitle == getString(R.string.zmile_club_introduction)) {
            binding.backButton.visibility = View.VISIBLE
        } else {
            binding.backButton.visibility = View.GONE
        }

        binding.backButton.setOnClickListener(){
            shareUri(url)
        }

        showToolbar = intent.getBooleanExtra("EXTRA_WEB_VIEW_SHOW_TOOLBAR", true)
        if(showToolbar) {
            configureToolbar(binding.toolbar, toolbarTitle, true)
        } else {
            binding.toolbar.visibility = View.GONE
        }
        // Hides the navigation icon on timeslot pages; onBackPressed then handles leaving by
        // restarting the main activity.
        if (url.contains("updateTimeslot")){
            binding.toolbar.navigationIcon = null
        }
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // Appends a marker so pages can tell they run inside the app.
            settings.userAgentString = "${settings.userAgentString}; ztoreapp; preview"
            // One extra controls zoom controls, wide viewport and overview mode together.
            settings.builtInZoomControls = isBuiltInZoomControl
            settings.useWideViewPort = isBuiltInZoomControl
            settings.loadWithOverviewMode = isBuiltInZoomControl
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.textZoom = 100  // prevent text size from changing due to system font size
            // Page scripts reach the chosen bridge under the name "app".
            addJavascriptInterface(javascriptInterface, "app")
        }
        // Payment app flags are written to the cookie object before toCookie below, so the first
        // load can carry them.
        configurePaymentApps()

        AppPreferences.currentCookie.set(deepLinkUrl = intent.getStringExtra("EXTRA_DATA_TRACKING_URL"))

        AppPreferences.currentCookie.toCookie(getString(R.string.domain_url))
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The progress bar hides at 100 and is shown again by onPageStarted on the next
                // navigation.
                if (newProgress == 100)
                    binding.progressBar.visibility = View.GONE
            }
        }
        with(binding.webView) {
            webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(view, url, isReload)
                    // Also fires for history changes that do not reload the page, which keeps
                    // visitedUrl, the toolbar and the screen name in step with the page shown.
                    visitedUrl = url
                    url?.apply {
                        updateToolbarForUrl(url)
                        updateScreenName()
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val pageUrl = this@WebViewActivity.url
                    // Pages opened at flash sale, the web root or checkout, and requests without a
                    // URL, use the default handling, so the WebView loads them itself.
                    if(request?.url == null || pageUrl.contains("flashsale") ||
                        pageUrl.contains(WebUrlConfig.getWebRootPath()) ||
                                pageUrl.contains(WebUrlConfig.CHECKOUT.path)) {
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                    // True only for a non-null host that is absent from the app host list. A
                    // request without a host counts as internal.
                    val inValidHost =
                        ExtraKeys.appHosts().find { it == request?.url?.host } == null &&
                            request?.url?.host != null
                    val isValidDeepLink = AppUtils.isValidDeepLink(request!!.url)
                    if (inValidHost) {
                        // External links
                        val externalIntent = Intent(
                            Intent.ACTION_VIEW,
                            request?.url
                        )
                        startActivity(externalIntent)
                    } else {
                        // Internal links
                        if (isValidDeepLink) {
                            startActivity(
                                Intent(
                                    this@WebViewActivity.context,
                                    DeepLinksHandlerActivity::class.java
                                ).apply {
                                    putExtra(
                                        "EXTRA_DEEP_LINK_IS_INTERNAL",
                                        true
                                    )
                                    putExtra(
                                        "EXTRA_DEEP_LINK_EXTERNAL_URI",
                                        request?.url.toString()
                                    )
                                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                })
                        } else {
                            // Plain internal links are reloaded with the marker parameter. For
                            // example, .../p/1 becomes .../p/1?webview=android and .../p?id=2
                            // becomes .../p?id=2&webview=android. A URL that already contains the
                            // marker is kept unchanged, so it is never appended twice.
                            val paramsKey = "webview=android"
                            val newUrl = if (request?.url.toString().contains(paramsKey)) {
                                request?.url.toString()
                            } else {
                                request?.url.toString() + (if (request?.url?.query == null) "?" else "&") + paramsKey
                            }
                            binding.webView.loadUrl(newUrl)
                        }
                    }

                    // Returning true stops the WebView from loading the original request, because
                    // every branch above has already handled it.
                    return true
                }
            }
        }
        binding.webView.loadUrl(url)
    }

    // record which payment apps are installed in the app cookie
    private fun configurePaymentApps() {
        // Each check writes both true and false, so a flag left over from an earlier session is
        // overwritten on every page open.
        if (AppUtils.isPackageInstalled(context, "hk.com.hsbc.paymefromhsbc")) {
            AppPreferences.currentCookie.set(isInstallPayme = true)
        } else {
            AppPreferences.currentCookie.set(isInstallPayme = false)
        }
        if (AppUtils.isPackageInstalled(context, "com.tencent.mm")) {
            AppPreferences.currentCookie.set(isInstallWeChat = true)
        } else {
            AppPreferences.currentCookie.set(isInstallWeChat = false)
        }
        if (AppUtils.isPackageInstalled(context, "com.bochk.bocpay")) {
            AppPreferences.currentCookie.set(isInstallBocPay = true)
        } else {
            AppPreferences.currentCookie.set(isInstallBocPay = false)
        }
        if (AppUtils.isPackageInstalled(context, "com.octopuscards.nfc_reader")) {
            AppPreferences.currentCookie.set(isInstallOctopus = true)
        } else {
            AppPreferences.currentCookie.set(isInstallOctopus = false)
        }
        if (AppUtils.isPackageInstalled(context, "hk.atome.paylater")) {
            AppPreferences.currentCookie.set(isInstallAtome = true)
        } else {
            AppPreferences.currentCookie.set(isInstallAtome = false)
        }
    }

    // endregion

}
