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
        mBinding.webView.clearCache(true);
        mBinding.webView.clearFormData();
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        mBinding.toolbar.visibility = View.GONE
        webViewUrl = intent.getStringExtra("EXTRA_WEB_VIEW_URL") ?: ""
        clearWebCache()
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.settings.userAgentString = mBinding.webView.settings.userAgentString + "; ztoreapp; preview"
        mBinding.webView.addJavascriptInterface(WebAppInterface(context), "app")
        val url = URL(webViewUrl)
        AppPreferences.getCurrentCookie().toCookie(String.format("%s://%s", url.protocol, url.host))
        mBinding.webView.webChromeClient = ChromeClient()
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = (request?.url?.toString() ?: "").orEmpty()
                if (url.isNotEmpty() && url.contains("neigbuy")) {
                    val intent = Intent(Intent.ACTION_VIEW, request?.url);
                    this@QueueWebViewActivity.startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        mBinding.webView.loadUrl(webViewUrl)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_web_view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        mCurrentGuestModeAction.reset()
        setupWebView()
        mBinding.executePendingBindings()
    }

    class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }
    }

    override fun onBackPressed() {
        // disable quit webView
    }
}
