/*
 * Abstract binding for a layout that holds a root RelativeLayout, an ImageView and a WebView, each
 * exposed as a final field.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebImageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final WebView webView;

    /**
     * The base constructor runs first, then the three views are stored exactly as they were passed
     * in.
     */
    protected WebImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, ImageView imageView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.webView = webView;
    }

}
