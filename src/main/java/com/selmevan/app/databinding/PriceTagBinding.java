/*
 * Binds a product tile with an image, a name, a promotion price and a struck-through standard
 * price. setProduct marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings snapshots and
 * clears these bits under the lock, derives texts, colours and visibility from the product's Price
 * strings, and writes them to the views. Prices are compared as strings, so "8.00" and "8" count
 * as different. The strike-through on the standard price is set only on full invalidation, since
 * it does not depend on the product.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class PriceTagBinding extends com.selmevan.app.databinding.ConstraintImageTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id, so all five views come from layout tags. Root, image and title
        // fill slots 0 to 2 for the parent, and the two price texts fill slots 3 and 4.
        sViewsWithIds = null;
    }
    
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PriceTagBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PriceTagBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and changes nothing. A non-Product object makes the cast
        // throw ClassCastException.
        if (384 == variableId) {
            setProduct((com.selmevan.app.model2.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.selmevan.app.model2.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(384);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setProduct arriving
            // mid-pass sets a new bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.Product product = this.mProduct;
        long productDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String productImage = null;
        java.lang.String productName = null;
        java.lang.String productPricePromotionPrice = null;
        java.lang.String standardPrice = null;
        boolean productPricePromotionPriceEqualsZero = false;
        int standardPriceVisibility = View.VISIBLE;
        int promotionPriceTextColor = 0;

        if (productDirtyFlags != 0) {
                com.selmevan.app.model2.Price productPrice = null;
                // A null product, or one with a null price, leaves all derived strings null and
                // both equality tests false. The standard price then stays visible and the
                // promotion colour is red.
                if (product != null) {
                    // read product.image
                    productImage = product.getImage();
                    // read product.name
                    productName = product.getName();
                    // read product.price
                    productPrice = product.getPrice();
                }

                java.lang.String productPriceStandardPrice = null;
                if (productPrice != null) {
                    // read product.price.standard_price
                    productPriceStandardPrice = productPrice.getStandard_price();
                    // read product.price.promotion_price
                    productPricePromotionPrice = productPrice.getPromotion_price();
                }
                standardPrice = java.lang.String.format("$%s", productPriceStandardPrice);

                boolean productPricePromotionPriceEqualsStandardPrice = false;
                if (productPricePromotionPrice != null) {
                    // Both checks are exact String.equals matches. For example, promotion "8" with
                    // standard "10" makes both false, while promotion "10" with standard "10"
                    // makes the second one true.
                    productPricePromotionPriceEqualsZero = productPricePromotionPrice.equals("0");
                    productPricePromotionPriceEqualsStandardPrice = productPricePromotionPrice.equals(productPriceStandardPrice);
                }
            if (productDirtyFlags != 0) {
                if(productPricePromotionPriceEqualsZero) {
                        // Bit 0x80 selects the fallback to the standard text and bit 0x40 the
                        // formatted promotion text. These bits live only in the local copy and
                        // never in mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(productPricePromotionPriceEqualsStandardPrice) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // the standard price is hidden when there is no discount
            standardPriceVisibility = productPricePromotionPriceEqualsStandardPrice ? View.GONE : View.VISIBLE;
            promotionPriceTextColor = productPricePromotionPriceEqualsStandardPrice ? getColorFromResource(mboundView1, R.color.black) : getColorFromResource(mboundView1, R.color.red);
        }
        // With promotion "8", bit 0x40 is set and the text becomes "$8". With "0", bit 0x80 is set
        // instead, so this stays null and is then replaced by the standard text.
        java.lang.String promotionPriceText = (dirtyFlags & 0x40L) != 0 ? java.lang.String.format("$%s", productPricePromotionPrice) : null;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0) {
            // a promotion price of "0" falls back to the standard price
            if (productPricePromotionPriceEqualsZero) {
                promotionPriceText = standardPrice;
            }
        } else {
            // Nothing is written to the views on this path, since the view updates below test the
            // same 0x3 bits.
            promotionPriceText = null;
        }
        if (bindDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, promotionPriceText);
            this.mboundView1.setTextColor(promotionPriceTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, standardPrice);
            this.mboundView2.setVisibility(standardPriceVisibility);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, productImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Depends on no input, so it runs only after construction or invalidateAll (bit 0x2),
            // not on each setProduct.
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeThruText(this.mboundView2, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
