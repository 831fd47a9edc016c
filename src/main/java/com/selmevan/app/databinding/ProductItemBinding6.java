/*
 * Exposes the views of a product item (name, image, badge, prices, discount, quantity, label,
 * bundle tag and per-piece price) with bindable Product and PriceViewModel inputs. It declares no
 * setters or inflate factory, so only subclasses can create it and assign mProduct and
 * mProductTag.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.Product;
import com.selmevan.app.module.product.ui.view.BundleTagView;
import com.selmevan.app.module.product.ui.view.ProductLabelView;
import com.selmevan.app.module.product.ui.view.ProductPricePerPieceView;
import com.selmevan.app.promotion.viewmodel.PriceViewModel;

public abstract class ProductItemBinding6 extends ViewDataBinding {
    @NonNull
    public final BundleTagView bundleTag;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final ProductLabelView label;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final ProductPricePerPieceView pricePerPiece;

    @Bindable
    protected Product mProduct;

    @Bindable
    protected PriceViewModel mProductTag;

    /**
     * Fifteen views are passed in but only eleven are stored. The container layout, the
     * LinearLayout parameter named label, textView and textsLayout are not kept. The field named
     * label holds productCompatFlagList21, a ProductLabelView.
     */
    protected ProductItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            BundleTagView bundleTag, TextView nameTextView, View divider, ImageView imageView,
            ConstraintLayout itemCompatProductItem, LinearLayout label, ImageView imgRedStyle,
            TextView priceText, TextView oldPriceText, TextView quantityTextView, TextView textView,
            ProductLabelView productCompatFlagList21, TextView textView2,
            ProductPricePerPieceView textMorePieceLeft, LinearLayout textsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bundleTag = bundleTag;
        this.nameText = nameTextView;
        this.divider = divider;
        this.image = imageView;
        // badge takes the view passed in as imgRedStyle.
        this.badge = imgRedStyle;
        this.priceText = priceText;
        this.originalPriceText = oldPriceText;
        // discountText comes from quantityTextView, and quantityText comes from textView2. Edits
        // must keep these pairings, or the fields will point at different views.
        this.discountText = quantityTextView;
        this.label = productCompatFlagList21;
        this.quantityText = textView2;
        this.pricePerPiece = textMorePieceLeft;
    }

}
