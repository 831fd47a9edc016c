/*
 * Exposes the web view screen's back button, coordinator layout, progress bar, toolbar and WebView
 * as public final fields, set once by the protected constructor. It declares no bindable variables
 * or setters, so it carries no data state of its own.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;


    /**
     * Parameters arrive in a different order from the fields and each is matched by name, so
     * reordering them means checking the assignments too.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.ImageButton backButton, androidx.appcompat.widget.Toolbar toolbar, android.webkit.WebView webView, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.webView = webView;
        this.coordinatorLayout = coordinatorLayout;
    }

}
