/*
 * Keeps the URL until onCreate builds the WebView and loads it; after that, setUrl loads a new
 * page into the same view at once.
 */
package com.bytedance.live.sdk.player.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A bottom dialog that shows one web page. */
public class CommonWebViewDialog extends Dialog {
    private String mUrl;
    private WebView mWebView;

    public CommonWebViewDialog(Context context, String url, int themeResId) {
        super(context, themeResId);
        mUrl = url;
    }

    public void setUrl(String url) {
        mUrl = url;
        // Before onCreate there is no view yet, so the URL is only stored and loaded later.
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks loading inside this view rather than going to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        mWebView.loadUrl(mUrl);
    }
}
