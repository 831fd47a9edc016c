/*
 * Shows a full-screen WebView for a URL passed in the intent. onCreate injects dependencies,
 * resets the guest mode state and calls setupWebView. That method clears the cache, enables
 * JavaScript and DOM storage, appends tags to the user agent, exposes WebAppInterface to pages,
 * applies the stored cookie for the URL's origin and loads the page. Links containing a fixed
 * substring go to an external ACTION_VIEW intent, while others load in place. Back presses are
 * ignored.
 */
package com.selmevan.app.queue

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.databinding.ActivityWebViewBinding
import com.selmevan.app.helper.WebAppInterface
import com.selmevan.app.util.AppPreferences
import java.net.URL
import javax.inject.Inject

class QueueWebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    private lateinit var webViewUrl: String

    @Inject
    lateinit var mCurrentGuestModeAction: GuestModeState

    private fun clearWebCache() {
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        binding.toolbar.visibility = View.GONE
        // A missing extra becomes an empty string, and URL then throws MalformedURLException, so
        // callers must pass an absolute URL.
        webViewUrl = intent.getStringExtra("EXTRA_WEB_VIEW_URL") ?: ""
        clearWebCache()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.userAgentString = binding.webView.settings.userAgentString + "; ztoreapp; preview"
        // Page scripts reach WebAppInterface's exposed methods through the global name "app".
        binding.webView.addJavascriptInterface(WebAppInterface(context), "app")
        val url = URL(webViewUrl)
        AppPreferences.currentCookie.toCookie(String.format("%s://%s", url.protocol, url.host))
        binding.webView.webChromeClient = ChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives an empty string, which skips the external branch and falls
                // through to the default handling.
                val url = (request?.url?.toString() ?: "").orEmpty()
                if (url.isNotEmpty() && url.contains("neigbuy")) {
                    val intent = Intent(Intent.ACTION_VIEW, request?.url);
                    this@QueueWebViewActivity.startActivity(intent)
                    // Returning true stops the WebView from loading the link itself.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.loadUrl(webViewUrl)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_web_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before reset, because mCurrentGuestModeAction is lateinit, and
        // reading it earlier throws UninitializedPropertyAccessException.
        activityComponent.inject(this)
        mCurrentGuestModeAction.reset()
        setupWebView()
        binding.executePendingBindings()
    }

    class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }
    }

    /**
     * super is not called, so the back button neither navigates the WebView nor closes the
     * activity.
     */
    override fun onBackPressed() {
        // disable quit webView
    }
}
