/*
 * Binds a product image dialog: a close button, an image count label, a container and a zoomable
 * image pager, with no bindable variables. The static inflate methods create
 * dialog_fragment_product_image. The three-argument method passes DataBindingUtil's default
 * component to the four-argument one, which inflates through ViewDataBinding and casts the result
 * to this type.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.module.productDetail.ui.view.ProductDetailZoomImageViewPager;

public abstract class ProductImageDialogBinding extends ViewDataBinding {


    /**
     * The views come in already resolved, and each is kept in a final field for direct access.
     */
    protected ProductImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ImageButton closeBtn
        , @NonNull TextView imageCount
        , @NonNull LinearLayout container
        , @NonNull ProductDetailZoomImageViewPager imageViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.imageCount = imageCount;
        this.container = container;
        this.imageViewPager = imageViewPager;
    }
    @NonNull
    public final ImageButton closeBtn;
    @NonNull
    public final TextView imageCount;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProductDetailZoomImageViewPager imageViewPager;

    /**
     * If root is null, the inflated view has no parent and attachToRoot has no effect.
     */
    @NonNull
    public static ProductImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProductImageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because dialog_fragment_product_image is the layout this class
        // binds. Any other id gives a ClassCastException.
        return (ProductImageDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_product_image, root, attachToRoot, bindingComponent);
    }
}
