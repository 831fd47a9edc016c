/*
 * Exposes native actions to JavaScript running in a WebView: each @JavascriptInterface method
 * takes strings from the page and turns them into Android intents, cookie and preference updates,
 * dialogs, or calls on the hosting activity. Several methods cast the stored context to
 * WebViewActivity or QueueWebViewActivity, so each one only works when the interface is attached
 * to that activity type. Cart updates go both to AppPreferences.currentCookie and to the WebView
 * CookieManager under one URL built from the domain string, language code and default web path.
 * Anything that touches views is posted to the main looper.
 */
package com.selmevan.app.helper

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import androidx.databinding.DataBindingUtil
import com.squareup.moshi.Moshi
import com.selmevan.app.R
import com.selmevan.app.databinding.SingleButtonBinding3
import com.selmevan.app.model2.OctopusInfo
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.module.checkout.ui.activity.CheckoutSuccessActivity
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.delivery.ui.activity.DeliveryTimeSlotActivity
import com.selmevan.app.module.locker.ui.activity.LockerMainActivity
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.selfPickUp.ui.activity.SelfPickUpActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.queue.QueueWebViewActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils

/**
 * Holds only the context it was built with plus two mutable fields, the login dialog and the back
 * callback, so one instance should be bound to one WebView host.
 */
open class WebAppInterface(private val context: Context) {
    /**
     * Set by requireLogin on the main thread and read by showRequireLoginDialog; null until the
     * page first asks for login.
     */
    private var loginDialog: AlertDialog? = null

    @JavascriptInterface
    fun validateVces(correlationId: String) {
        // The correlation id is stored before the reload so that loadUrlWithCookie can pick it up;
        // on any other host activity the value is saved but nothing reloads.
        AppPreferences.currentCookie.set(vcesCorrelationId = correlationId)
        if (context is WebViewActivity) {
            context.loadUrlWithCookie()
        }
    }

    @JavascriptInterface
    fun backToHomePage(value: Int) {
        // Overloaded with the no-argument version, so JavaScript chooses between them by argument
        // count; this one ignores value and does nothing when no callback has been set.
        onBackCallBack.let {
            it?.invoke()
        }
    }

    @JavascriptInterface
    fun backToHomePage() {
        val intent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP drops any activities above an existing MainActivity, and NEW_TASK is
            // needed because context may not be an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
    }

    @JavascriptInterface
    fun gotoOnboardingPage() {
        val intent = Intent(context, OnBoardingActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * The cast throws ClassCastException unless the host is a WebViewActivity; the same
     * precondition holds for closeWebview, payWithAtome and payWithOctopus.
     */
    @JavascriptInterface
    fun onCopyText(msg: String) {
        (context as WebViewActivity).copyWaybillNumber(msg)
    }

    @JavascriptInterface
    fun dismissAndRedirectPage(url: String) {
        val uri = Uri.parse(url)
        // URLs that AppUtils.isValidDeepLink rejects are silently ignored, and the WebView stays
        // open.
        val isInternal = AppUtils.isValidDeepLink(uri)
        if (isInternal) {
            val openMainActivityIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            }
            val redirectIntent = Intent(context, DeepLinksHandlerActivity::class.java).apply {
                putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", isInternal)
                putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", url)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Launching both intents together builds a back stack with MainActivity below the deep
            // link handler, so pressing back from the target lands on the home screen.
            context.startActivities(arrayOf(openMainActivityIntent, redirectIntent))
        }
    }

    @JavascriptInterface
    fun closeWebview() {
        (context as WebViewActivity).finishAndSlideRight()
    }

    /**
     * Same deep link check as dismissAndRedirectPage, but it starts only the handler, leaving the
     * current back stack in place below it.
     */
    @JavascriptInterface
    fun redirectPage(url: String) {
        val uri = Uri.parse(url)
        val isInternal = AppUtils.isValidDeepLink(uri)
        if (isInternal) {
            val intent = Intent(context, DeepLinksHandlerActivity::class.java).apply {
                putExtra("EXTRA_DEEP_LINK_IS_INTERNAL", isInternal)
                putExtra("EXTRA_DEEP_LINK_EXTERNAL_URI", url)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    @JavascriptInterface
    open fun enterApp() {
        // enterApp and gotoSplash both end at navigateToSplashScreen and differ only in the log
        // text; both require a QueueWebViewActivity host.
        Log.e("queue web interface", "JavascriptInterface enterApp ")

        (context as QueueWebViewActivity).navigateToSplashScreen()
    }

    @JavascriptInterface
    fun gotoVerify(mobilePhone: String) {
        val intent = Intent(context, SMSVerificationActivity::class.java).apply {
            // The phone number is passed through exactly as the page sent it, without any checks.
            putExtra("EXTRA_VALIDATION_TYPE", 3)
            putExtra("EXTRA_ACCOUNT_MOBILE", mobilePhone)
        }
        context.startActivity(intent)
    }


    @JavascriptInterface
    fun gotoSplash() {
        Log.e("queue web interface", "JavascriptInterface reschedule ")

        (context as QueueWebViewActivity).navigateToSplashScreen()
    }

    @JavascriptInterface
    fun showShareDialog(shareLink: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareLink)
            type = "text/plain"
        }

        // A null title makes the system chooser use its default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }

    @JavascriptInterface
    fun shareReferralLink(referralLink: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        // If the package is not installed the method does nothing, so the page gets no sign that
        // sharing failed.
        if (AppUtils.isPackageInstalled(context, "com.whatsapp")) {
            sendIntent.setPackage("com.whatsapp")
            sendIntent.putExtra(Intent.EXTRA_TEXT, referralLink)
            context.startActivity(sendIntent)
        }
    }

    @JavascriptInterface
    fun joinWhatsappGroup(groupLink: String) {
        val openIntent = Intent(Intent.ACTION_VIEW)
        openIntent.data = Uri.parse(groupLink)

        // Unlike shareReferralLink, the link still opens when the package is missing, going to
        // whichever app resolves the URI.
        if (AppUtils.isPackageInstalled(context, "com.whatsapp")) {
            openIntent.setPackage("com.whatsapp")
        }
        context.startActivity(openIntent)
    }

    @JavascriptInterface
    fun requireLogin() {
        // JavaScript interface methods run on a WebView background thread, and dialogs must be
        // built and shown on the main thread, hence the post.
        Handler(Looper.getMainLooper()).post {
        val builder = AlertDialog.Builder(context)
        val dialogBinding = DataBindingUtil.inflate<SingleButtonBinding3>(
            LayoutInflater.from(context),
            R.layout.view_require_login_dialog,
            null,
            false
        )
        dialogBinding.submitButton.setOnClickListener {
            val onBoardingIntent = Intent(context, OnBoardingActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK empties the current task, so after login the user
                // cannot press back into the WebView.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(onBoardingIntent)
        }
        builder.setView(dialogBinding.root)
        // Each call builds a fresh dialog and replaces the reference, so the earlier dialog is no
        // longer reachable through this field.
        loginDialog = builder.create()
        loginDialog?.setCanceledOnTouchOutside(false)
        showRequireLoginDialog()
        }
    }

    fun showRequireLoginDialog() {
        // Comparing to false also covers a null dialog: null == false is false, so nothing is
        // shown before requireLogin has run.
        if (loginDialog?.isShowing == false) {
            loginDialog?.show()
        }
    }

    /**
     * Moshi returns null only for a JSON null; malformed JSON throws out of the bridge call before
     * any cookie changes.
     */
    @JavascriptInterface
    fun removePromotionCodeAndReturnPaymentFlow(shoppingCartJson: String) {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ShoppingCart::class.java)
        val cart = jsonAdapter.fromJson(shoppingCartJson)
        val cookieManager = CookieManager.getInstance()
        if (cart != null) {
            // An empty promotionCode clears the applied code, while the price and rebate are taken
            // from the cart the page sends.
            AppPreferences.currentCookie.set(
                promotionCode = "",
                totalRebateZdollar = cart.total_rebate_zdollar,
                finalPrice = cart.total_price
            )
            cookieManager.setCookie(
                context.getString(R.string.domain_url) + "/" + AppPreferences.languageCode + AppConfig.WebUrlConfig.DEFAULT.path,
                "final_price=${cart.total_price};"
            )
            cookieManager.setCookie(
                context.getString(R.string.domain_url) + "/" + AppPreferences.languageCode + AppConfig.WebUrlConfig.DEFAULT.path,
                "total_rebate_zdollar=${cart.total_rebate_zdollar};"
            )
        }
        // The reload happens even when cart is null, so the page is refreshed with whatever
        // cookies were already set.
        if (context is WebViewActivity) {
            context.loadUrlWithCookie()
        }
    }

    /**
     * Same cookie writes as removePromotionCodeAndReturnPaymentFlow, made as two separate
     * preference updates, and without reloading the page.
     */
    @JavascriptInterface
    fun removePromotionCodeAndUpdateCookie(shoppingCartJson: String) {
        val moshi = Moshi.Builder().build()
        val jsonAdapter = moshi.adapter(ShoppingCart::class.java)
        val cart = jsonAdapter.fromJson(shoppingCartJson)
        val cookieManager = CookieManager.getInstance()
        if (cart != null) {
            AppPreferences.currentCookie.set(promotionCode = "", finalPrice = cart.total_price)
            AppPreferences.currentCookie.set(totalRebateZdollar = cart.total_rebate_zdollar)
            cookieManager.setCookie(
                context.getString(R.string.domain_url) + "/" + AppPreferences.languageCode + AppConfig.WebUrlConfig.DEFAULT.path,
                "final_price=${cart.total_price};"
            )
            cookieManager.setCookie(
                context.getString(R.string.domain_url) + "/" + AppPreferences.languageCode + AppConfig.WebUrlConfig.DEFAULT.path,
                "total_rebate_zdollar=${cart.total_rebate_zdollar};"
            )
        }
    }

    @JavascriptInterface
    fun payWithBoCPay(pay_url: String) {
        Log.d("pay_url:", pay_url)
        // The payment URL is opened only when this package is installed; otherwise the call does
        // nothing.
        if (AppUtils.isPackageInstalled(context, "com.bochk.bocpay")) {
            val openIntent = Intent(Intent.ACTION_VIEW)
            openIntent.data = Uri.parse(pay_url)
            context.startActivity(openIntent)
        }
    }

    @JavascriptInterface
    fun payWithPayme(pay_url: String) {
        if (AppUtils.isPackageInstalled(context, "hk.com.hsbc.paymefromhsbc")) {
            val openIntent = Intent(Intent.ACTION_VIEW)
            openIntent.data = Uri.parse(pay_url)
            context.startActivity(openIntent)
        }
    }

    @JavascriptInterface
    fun payWithAtome(pay_url: String) {
        (context as WebViewActivity).startPaymentSdk(pay_url)
    }

    @JavascriptInterface
    fun openNgbApp() {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and in that case nothing starts.
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage("com.selmevan.neigbuy")
        if (intent != null) {
            intent.let {
                context.startActivity(it)
            }
        }
    }

    @JavascriptInterface
    fun payWithOctopus(pay_url: String) {
        val moshi = Moshi.Builder().build()
        // Despite the parameter name, the string is parsed as OctopusInfo JSON, and a JSON null
        // skips payment.
        val octopusInfo =  moshi.adapter(OctopusInfo::class.java).fromJson(pay_url)

        if (octopusInfo != null) {
            (context as WebViewActivity).payWithOctopus(octopusInfo)
        }
    }

    @JavascriptInterface
    fun onPaymentSuccess(orderSn: String) {
        val openMainActivityIntent = Intent(context, MainActivity::class.java)
        val paymentSuccessIntent = Intent(context, CheckoutSuccessActivity::class.java)
        openMainActivityIntent.apply {
            // CLEAR_TASK resets the task, so the only activities left are MainActivity with the
            // success screen above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        paymentSuccessIntent.apply {
            putExtra("EXTRA_ORDER_SN", orderSn)
        }
        context.startActivities(arrayOf(openMainActivityIntent, paymentSuccessIntent))
    }

    @JavascriptInterface
    fun onPaymentFailure(errorCode: String, page: String, message: String) {
        Log.e("onPaymentFailure", "errorCode:" + errorCode + " page" + page +" message:" +message )
        var intent : Intent

        // Each checkout page maps to the activity that should show the error; "select_payment"
        // uses a separate extra key, and any unknown page shows a default string resource instead
        // of the page's message.
        when (page){
            "cart" ->{
                intent = Intent(context, ShoppingCartActivity::class.java).apply {
                    putExtra("EXTRA_CHECKOUT_ERROR_MESSAGE", message)
                }
            }
            "delivery" ->{
                intent = Intent(context, DeliveryTimeSlotActivity::class.java).apply {
                    putExtra("EXTRA_CHECKOUT_ERROR_MESSAGE", message)
                }
            }
            "pickup" ->{
                intent = Intent(context, SelfPickUpActivity::class.java).apply {
                    putExtra("EXTRA_CHECKOUT_ERROR_MESSAGE", message)
                }
            }
            "locker" ->{
                intent = Intent(context, LockerMainActivity::class.java).apply {
                    putExtra("EXTRA_CHECKOUT_ERROR_MESSAGE", message)
                }
            }
            "select_payment" ->{
                intent = Intent(context, ShoppingCartActivity::class.java).apply {
                    putExtra("EXTRA_CHECKOUT_PAYMENT_METHOD_ERROR_MESSAGE", message)
                }
            }
            else ->{
                intent = Intent(context, ShoppingCartActivity::class.java).apply {
                    putExtra("EXTRA_CHECKOUT_ERROR_MESSAGE", context.getString(R.string.payment_error_default_order_fail))
                }
            }
        }

        context.startActivity(intent)
    }

    /**
     * Without the renamed setter, the property's setter and setOnBackCallBack would both compile
     * to setOnBackCallBack(Function0) and the JVM signatures would clash.
     */
    @set:JvmName("assignOnBackCallBack")
    var onBackCallBack: (() -> Unit)? = null

    fun setOnBackCallBack(callback: () -> Unit) {
        onBackCallBack = callback
    }

}
