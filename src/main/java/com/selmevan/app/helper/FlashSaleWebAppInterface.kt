/*
 * Exposes methods to WebView JavaScript via @JavascriptInterface, turning page calls into
 * navigation, sharing and payment actions. Navigation calls check a URL with
 * AppUtils.isValidDeepLink and pass it to DeepLinksHandlerActivity marked as internal. Payment
 * calls either open an installed wallet app by URL or parse JSON and hand the result to the
 * hosting activity. Several methods cast the context to WebViewActivity, so they need the
 * interface bound inside that activity.
 */
package com.selmevan.app.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import com.squareup.moshi.Moshi
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.OctopusInfo
import com.selmevan.app.model2.PayInfo
import com.selmevan.app.module.deepLinks.ui.activity.DeepLinksHandlerActivity
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.util.AppUtils

class FlashSaleWebAppInterface(private val context: Context) {

    /**
     * Invalid links are silently dropped. Valid ones reach the handler as the original url string
     * and open without animation.
     */
    @JavascriptInterface
    fun redirectPage(url: String) {
        val uri = Uri.parse(url)
        if (AppUtils.isValidDeepLink(uri)) {
            val deepLinkIntent =
                Intent(context, DeepLinksHandlerActivity::class.java)
            deepLinkIntent.putExtra(
                "EXTRA_DEEP_LINK_IS_INTERNAL",
                true
            )

            deepLinkIntent.putExtra(
                "EXTRA_DEEP_LINK_EXTERNAL_URI",
                url
            )

            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(deepLinkIntent)
        }
    }

    /**
     * Unlike redirectPage, this starts two intents at once. startActivities puts the last intent
     * on top, so the deep-link handler opens above MainActivity. CLEAR_TOP removes anything
     * stacked above an existing MainActivity.
     */
    @JavascriptInterface
    fun dismissAndRedirectPage(url: String) {
        val uri = Uri.parse(url)
        if (AppUtils.isValidDeepLink(uri)) {
            val mainActivityIntent = Intent(context, MainActivity::class.java)
            mainActivityIntent.flags =
                (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)

            val deepLinkIntent =
                Intent(context, DeepLinksHandlerActivity::class.java)
            deepLinkIntent.putExtra(
                "EXTRA_DEEP_LINK_IS_INTERNAL",
                true
            )

            deepLinkIntent.putExtra(
                "EXTRA_DEEP_LINK_EXTERNAL_URI",
                url
            )

            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val intentArray = arrayOf<Intent>(mainActivityIntent, deepLinkIntent)
            context.startActivities(intentArray)
        }

    }

    @JavascriptInterface
    fun closeWebview() {
        // Throws ClassCastException unless the context is a WebViewActivity. The same holds for
        // the Alipay, Atome, WeChat and Octopus calls.
        val activity = context as WebViewActivity
        activity.finishAndSlideRight()
    }

    @JavascriptInterface
    fun backToHomePage() {
        // CLEAR_TOP removes activities above an existing MainActivity, such as this web view.
        val mainActivityIntent = Intent(context, MainActivity::class.java)
        mainActivityIntent.flags =
            (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(mainActivityIntent)
    }

    @JavascriptInterface
    fun requireLogin(deepLink: String?) {
        // The skip-login button is hidden. A null deepLink omits the guest-mode extra.
        val loginActivityIntent = Intent(context, OnBoardingActivity::class.java)
        loginActivityIntent.putExtra(
            "EXTRA_IS_SHOW_SKIP_LOGIN_BUTTON",
            false
        )
        deepLink?.let {
            loginActivityIntent.putExtra(
                "EXTRA_GUEST_MODE_DEEP_LINK",
                it
            )
        }
        context.startActivity(loginActivityIntent)
    }

    @JavascriptInterface
    fun showShareDialog(shareLink: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareLink)
            type = "text/plain"
        }

        // A null title leaves the chooser's default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }

    @JavascriptInterface
    fun payWithBoCPay(pay_url: String) {
        // pay_url opens with ACTION_VIEW only if this package is installed; otherwise the call
        // does nothing and the page gets no result.
        val PACKAGE_NAME = "com.bochk.bocpay"
        val apkInstalled = AppUtils.isPackageInstalled(context, PACKAGE_NAME)

        if (apkInstalled) {
            val intent = Intent(Intent.ACTION_VIEW);
            intent.data = Uri.parse(pay_url)
            context.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun payWithAlipay(pay_string: String) {
        val activity = context as WebViewActivity
        activity.payWithAlipay(pay_string)
    }

    @JavascriptInterface
    fun payWithAtome(pay_url: String) {
        val activity = context as WebViewActivity
        activity.startPaymentSdk(pay_url)
    }

    @JavascriptInterface
    fun payWithWechatPay(pay_info: String) {

        // Builds a new Moshi adapter on each call. A JSON null skips payment, and malformed JSON
        // makes fromJson throw.
        val jsonAdapter = Moshi.Builder().build().adapter(PayInfo::class.java)
        val payInfo = jsonAdapter.fromJson(pay_info)

        payInfo?.let {
            val activity = context as WebViewActivity
            activity.payWithWeChat(it)
        }
    }

    @JavascriptInterface
    fun payWithPayme(pay_url: String) {
        // Uses the same install-gated ACTION_VIEW flow as payWithBoCPay, for a different package.
        val PACKAGE_NAME = "hk.com.hsbc.paymefromhsbc"
        val apkInstalled = AppUtils.isPackageInstalled(context, PACKAGE_NAME)

        if (apkInstalled) {
            val intent = Intent(Intent.ACTION_VIEW);
            intent.data = Uri.parse(pay_url)
            context.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun payWithOctopus(pay_url: String) {
        // Despite its name, pay_url is parsed as OctopusInfo JSON.
        val jsonAdapter = Moshi.Builder().build().adapter(OctopusInfo::class.java)
        val octopusInfo = jsonAdapter.fromJson(pay_url)

        octopusInfo?.let {
            val activity = context as WebViewActivity
            activity.payWithOctopus(it)
        }
    }

    @JavascriptInterface
    fun webviewEndOfContent(section_name: String) {
        // Only BaseActivity contexts react, through their push-notification permission helper; for
        // other contexts the call does nothing.
        if (context is BaseActivity<*>) {
            context.requestPushNotiPopupHelper.maybePromptForPermission()
        }
    }
}
