/*
 * Fills a product row from a Product: its image, shop name, promotion price, and a struck-through
 * standard price that shows only when the two prices differ. setVariable dispatches to setProduct
 * or setPriceViewModel, and each setter stores its value, sets its dirty bit and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then rewrites the product
 * views when the product bit or the invalidate-all bit is set. The price view model is stored, but
 * none of the writes read it.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the item_product layout.
 */
public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-five ids fill slots 1 to 25 in the order the constructor casts them, so any
        // change here must keep the casts and the array size of 26 in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_button, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.bundle_tag, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.price_row, 5);
        sViewsWithIds.put(R.id.spacer_view, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.badge_image, 8);
        sViewsWithIds.put(R.id.minus_button, 9);
        sViewsWithIds.put(R.id.plus_button, 10);
        sViewsWithIds.put(R.id.quantity_bar, 11);
        sViewsWithIds.put(R.id.info_layout, 12);
        sViewsWithIds.put(R.id.stock_row, 13);
        sViewsWithIds.put(R.id.shop_icon, 14);
        sViewsWithIds.put(R.id.shop_text, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.mrp, 17);
        sViewsWithIds.put(R.id.weight_icon, 18);
        sViewsWithIds.put(R.id.weight_text, 19);
        sViewsWithIds.put(R.id.label_view, 20);
        sViewsWithIds.put(R.id.caption, 21);
        sViewsWithIds.put(R.id.card_view, 22);
        sViewsWithIds.put(R.id.variant_text, 23);
        sViewsWithIds.put(R.id.price_per_piece, 24);
        sViewsWithIds.put(R.id.linear_layout, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.selmevan.app.module.product.ui.view.ProductLabelView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.selmevan.app.module.product.ui.view.ProductPricePerPieceView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 asks for a full rebind; 0x1 belongs to product and 0x2 to
                // priceViewModel.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.selmevan.app.model2.Product) variable);
        }
        else if (BR.priceViewModel == variableId) {
            setPriceViewModel((com.selmevan.app.promotion.viewmodel.PriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: the next pass then clears the shop and price texts and hides the standard
     * price.
     */
    public void setProduct(@Nullable com.selmevan.app.model2.Product product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which the only mask in executeBindings (0x5) ignores, so changing just this
     * value triggers a pass that updates no view.
     */
    public void setPriceViewModel(@Nullable com.selmevan.app.promotion.viewmodel.PriceViewModel priceViewModel) {
        this.mPriceViewModel = priceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter called during the pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.Product product = this.mProduct;
        // 0x5 covers the product bit and the invalidate-all bit; for example, flags of 0x2 alone
        // give 0x2 & 0x5 = 0 and skip every write.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String productImage = null;
            java.lang.String productShop = null;
            com.selmevan.app.model2.Price productPrice = null;
            // With a null product the three values stay null, so the image adapter gets a null URL
            // and the texts are cleared.
            if (product != null) {
                // read product.image
                productImage = product.getImage();
                // read product.shop
                productShop = product.getShop();
                // read product.price
                productPrice = product.getPrice();
            }
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.productImage, productImage, null);
            this.shopText.setText(productShop);
            // The price is prefixed with a dollar sign, so a promotion price of 9.99 shows as
            // $9.99; with no price the text is cleared.
            this.priceText.setText(productPrice != null ? "$" + productPrice.getPromotion_price() : null);
            this.originalPriceText.setText(productPrice != null ? "$" + productPrice.getStandard_price() : null);
            // Strike-through is applied on every pass, whatever the product's data.
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeThruText(this.originalPriceText, true);
            // Worked example: a promotion price of 9.99 and a standard price of 12.99 differ, so
            // $12.99 is shown struck through; equal values, or no price at all, set the standard
            // price to GONE.
            this.originalPriceText.setVisibility(productPrice != null && !productPrice.getPromotion_price().equals(productPrice.getStandard_price()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
