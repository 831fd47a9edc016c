/*
 * Fills a one-day-deal product card from a bound Product: the image URL, the promotion and
 * standard prices with a dollar sign, the strike-through and visibility of the standard price, and
 * the presale tag. setProduct and setPriceInfo store their values and set bits 0x1 and 0x2, and
 * invalidateAll sets 0x4. executeBindings rewrites the product views when 0x1 or 0x4 is set, and
 * it styles the rounded-corner view only on 0x4. The constructor maps 21 slots and ends with
 * invalidateAll, so the first pass runs both blocks.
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
 * Binds the item_one_day_deal_product layout.
 */
public class OneDayDealProductItemBindingImpl extends OneDayDealProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, and the constructor passes it to the parent between
        // the name text and the divider. The order of the arguments, not the slot order, decides
        // which parent field each view fills.
        sViewsWithIds.put(R.id.bundle_tag, 1);
        sViewsWithIds.put(R.id.rounded_corner, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.badge, 7);
        sViewsWithIds.put(R.id.tag_row, 8);
        sViewsWithIds.put(R.id.pre_sales_tag, 9);
        sViewsWithIds.put(R.id.price_container, 10);
        sViewsWithIds.put(R.id.label_row, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.original_price, 13);
        sViewsWithIds.put(R.id.discount_text, 14);
        sViewsWithIds.put(R.id.quantity_text, 15);
        sViewsWithIds.put(R.id.unit_text, 16);
        sViewsWithIds.put(R.id.product_label, 17);
        sViewsWithIds.put(R.id.stock_text, 18);
        sViewsWithIds.put(R.id.price_per_piece, 19);
        sViewsWithIds.put(R.id.like_layout, 20);
    }

    public OneDayDealProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering slot indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OneDayDealProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[1]
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.selmevan.app.module.product.ui.view.PreSalesTagView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.selmevan.app.module.product.ui.view.ProductLabelView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.selmevan.app.module.product.ui.view.ProductPricePerPieceView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, above product (0x1) and priceInfo (0x2).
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
            // Values are routed by BR id. A value of the wrong class throws ClassCastException,
            // and an unknown id returns false without changing the flags.
            setProduct((com.selmevan.app.model2.Product) variable);
        }
        else if (BR.priceInfo == variableId) {
            setPriceInfo((com.selmevan.app.promotion.viewmodel.PriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable com.selmevan.app.model2.Product product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    public void setPriceInfo(@Nullable com.selmevan.app.promotion.viewmodel.PriceViewModel priceInfo) {
        // The value is stored in the field named price, and the bit set next is 0x2.
        this.price = priceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceInfo);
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
            // Taking and clearing the flags under one lock means a setter running meanwhile is
            // either included now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.Product product = this.product;
        // 0x5 is product (0x1) plus full refresh (0x4). With a null product, the image and the
        // price stay null: the image adapter gets a null URL, both price texts are cleared, and
        // the original price and the presale tag are set to GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String productImage = null;
            com.selmevan.app.model2.Price productPrice = null;
            if (product != null) {
                // read product.image
                productImage = product.getImage();
                // read product.price
                productPrice = product.getPrice();
            }
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, productImage, null);
            // The "$" is prefixed by string concatenation, so a promotion price of 90 shows as
            // $90.
            this.discountText.setText(productPrice != null ? "$" + productPrice.getPromotion_price() : null);
            this.originalPrice.setText(productPrice != null ? "$" + productPrice.getStandard_price() : null);
            // The strike-through is applied again on every pass through this block, with its flag
            // fixed to true.
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeThruText(this.originalPrice, true);
            // The standard price shows only when it differs from the promotion price. A promotion
            // price of 90 with a standard price of 120 leaves $120 visible and struck through; 100
            // against 100 hides it.
            this.originalPrice.setVisibility(productPrice != null && !productPrice.getPromotion_price().equals(productPrice.getStandard_price()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The presale tag is visible only for a non-null product whose is_presale() is true,
            // and is GONE otherwise.
            this.preSalesTag.setVisibility(product != null && product.is_presale() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full refresh reaches this block, because no setter sets 0x4. The corner style is
        // therefore applied on the first pass and after each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // The card's corners, rounded like the other product cards; the style also sets the clip, without which nothing of the card is drawn.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.roundedCorner, null, null, null, "8,8,8,8", null, null, null, null);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
