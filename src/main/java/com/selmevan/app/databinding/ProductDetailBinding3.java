/*
 * Binds a product card from two inputs: a Product set with setItem (bit 0x4) and a view model set
 * with setViewModel (bit 0x2), whose coupon-list LiveData feeds the label view. That LiveData is
 * observed as local field 0, so a value change arrives through onFieldChange and marks bit 0x1,
 * and invalidateAll marks 0x8. executeBindings snapshots the flags, derives name, prices, colours
 * and the visibility of tags, unit price and standard price, and writes them in one block. Labels
 * are rebound separately whenever the view model, its list or a full invalidation is pending.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class ProductDetailBinding3 extends com.selmevan.app.databinding.ProductItemBinding4  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_container, 11);
        sViewsWithIds.put(R.id.product_volume, 12);
        // Three views are found by id into slots 11 to 13. Slots 0 to 10 come from layout tags,
        // which is why mapBindings gets 14 slots.
        sViewsWithIds.put(R.id.price_layout, 13);
    }
    
    @NonNull
    private final com.selmevan.app.module.product.ui.view.PreSalesTagView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ProductDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, local field id 0, which holds the coupon-list
        // LiveData.
        super(bindingComponent, root, 1
            , (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.selmevan.app.module.product.ui.view.ProductLabelView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.selmevan.app.module.product.ui.view.ProductPricePerPieceView) bindings[10]
            );
        this.bundleTag.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (com.selmevan.app.module.product.ui.view.PreSalesTagView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        this.productLabel.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.pricePerPiece.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any other id returns false and changes nothing. Objects of the wrong type make the casts
        // throw ClassCastException.
        if (537 == variableId) {
            setViewModel((com.selmevan.app.promotion.viewmodel.CouponListViewModel) variable);
        }
        else if (384 == variableId) {
            setItem((com.selmevan.app.model2.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.Product Item) {
        // Stored in mProduct and marked with bit 0x4, which the product mask 0xc (0x4 or 0x8)
        // picks up.
        this.mProduct = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.selmevan.app.promotion.viewmodel.CouponListViewModel ViewModel) {
        // The view model goes into mPriceInfo. Bit 0x2 belongs to the label mask 0xb but not to
        // the product mask, so a new view model rebinds only the labels.
        this.mPriceInfo = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so any other id is ignored with false.
                return onRelatedLiveDataChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.selmevan.app.model2.ProductLabel>>) object, fieldId);
        }
        return false;
    }
    private boolean onRelatedLiveDataChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.selmevan.app.model2.ProductLabel>> RelatedLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value itself changed. Returning true tells the base
            // class a rebind is needed, and bit 0x1 makes the next pass reread the list.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.promotion.viewmodel.CouponListViewModel priceInfo = this.mPriceInfo;
        com.selmevan.app.model2.Product product = this.mProduct;
        java.util.List<com.selmevan.app.model2.ProductLabel> priceInfoRelatedLiveDataGetValue = null;

        // Mask 0xb covers a LiveData change, a new view model and a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.selmevan.app.model2.ProductLabel>> priceInfoRelatedLiveData = null;
                if (priceInfo != null) {
                    priceInfoRelatedLiveData = priceInfo.getCouponList();
                }
            // Re-registering on each such pass moves the observer to the current view model's
            // LiveData. With no view model, null is passed, any earlier registration is dropped
            // and the list stays null.
            updateLiveDataRegistration(0, priceInfoRelatedLiveData);

                if (priceInfoRelatedLiveData != null) {
                    priceInfoRelatedLiveDataGetValue = priceInfoRelatedLiveData.getValue();
                }
        }
        long productDirtyFlags = dirtyFlags & 0xcL;
        java.lang.Integer productDisplayBundleQty = null;
        boolean productIsPresale = false;
        boolean productHasPricePerUnit = false;
        java.lang.String productPriceStandardPrice = null;
        boolean productIsNotPresale = false;
        java.lang.String productBrandAndName = null;
        java.lang.String standardPriceText = null;
        boolean productHasPromotionPrice = false;
        int discountTextColor = 0;
        int priceTextColor = 0;
        boolean productIsDiscounted = false;
        java.lang.String productImage = null;
        java.lang.String productPricePromotionPrice = null;
        java.lang.String productPricePerUnit = null;
        java.lang.String productUnit = null;

        // Mask 0xc means a new product or a full invalidation. A view model change alone skips all
        // product work.
        if (productDirtyFlags != 0) {
                java.lang.String productName = null;
                boolean productIsPresaleValue = false;
                com.selmevan.app.model2.Price productPrice = null;
                java.lang.String productBrand = null;
                // A null product leaves every field null or false. Since a null promotion never
                // equals the standard price, such a product counts as discounted and gets the red
                // colours.
                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.is_presale
                    productIsPresaleValue = product.is_presale();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.brand
                    productBrand = product.getBrand();
                    // read product.display_bundle_qty
                    productDisplayBundleQty = product.getDisplay_bundle_qty();
                    // read product.image
                    productImage = product.getImage();
                    // read product.price_per_unit
                    productPricePerUnit = product.getPrice_per_unit();
                    // read product.unit
                    productUnit = product.getUnit();
                }
            productIsPresale = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(productIsPresaleValue));
            // The name text is the brand, one space, then the name; for example, brand "B" and
            // name "Tea" give "B Tea".
            java.lang.String productBrandWithSpace = productBrand + " ";
            productHasPricePerUnit = productPricePerUnit != null;
            if (productDirtyFlags != 0) {
                if(productIsPresale) {
                        // These are local branch bits: 0x2000 marks presale and 0x1000 not
                        // presale. The exclusivity block below reads them, and they never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if(productHasPricePerUnit) {
                        // 0x8000 records a non-null price per unit and lets the later block read
                        // the unit.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                if (productPrice != null) {
                    // read product.price.standard_price
                    productPriceStandardPrice = productPrice.getStandard_price();
                    // read product.price.promotion_price
                    productPricePromotionPrice = productPrice.getPromotion_price();
                }
            productIsNotPresale = !productIsPresale;
            productBrandAndName = productBrandWithSpace + productName;
            standardPriceText = java.lang.String.format("$%s", productPriceStandardPrice);
            float productPricePromotionPriceValue = com.selmevan.app.util.AppUtils.toFloatValue(productPricePromotionPrice);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= productIsNotPresale ? 0x200L : 0x100L;
            }
            // For example, promotion "8" with standard "10" gives false, so productIsDiscounted is
            // true. Promotion "10" with standard "10" gives true, and the product is not
            // discounted.
            boolean promotionPriceEqualsStandardPrice = productPricePromotionPrice != null ? productPricePromotionPrice.equals(productPriceStandardPrice) : false;
            // The promotion counts as present when AppUtils.toFloatValue gives anything other than
            // 0.0, independent of the string comparison above.
            productHasPromotionPrice = productPricePromotionPriceValue != 0.0F;
            productIsDiscounted = !promotionPriceEqualsStandardPrice;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= productHasPromotionPrice ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(productIsDiscounted) {
                        // 0x80 marks a discounted product, and the standard-price visibility block
                        // below tests it.
                        dirtyFlags |= 0x80L | 0x20000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x10000L | 0x4000000L;
                }
            }
            // Both colours follow the same discount test: promotion_red when the price strings
            // differ, black when they match.
            discountTextColor = productIsDiscounted ? getColorFromResource(this.discountText, R.color.promotion_red) : getColorFromResource(this.discountText, R.color.black);
            priceTextColor = productIsDiscounted ? getColorFromResource(this.originalPriceText, R.color.promotion_red) : getColorFromResource(this.originalPriceText, R.color.black);
        }
        boolean productHasUnit = false;
        boolean productIsSelmevanExclusive = false;
        boolean showPreSalesTag = false;
        // Mask 0xa200 is 0x8000, 0x2000 or 0x200 (has a unit price, presale, not presale), so this
        // runs on every product pass.
        if ((dirtyFlags & 0xa200L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                if (product != null) {
                    productUnit = product.getUnit();
                }
                productHasUnit = productUnit != null;
            }
            if ((dirtyFlags & 0x2200L) != 0) {
                productIsSelmevanExclusive = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(product != null ? product.is_selmevan_exclusive() : false));
                if ((dirtyFlags & 0x2000L) != 0) {
                    // For a presale product, the tag shows only when the product is not exclusive.
                    showPreSalesTag = !productIsSelmevanExclusive;
                }
            }
        }
        long bindDirtyFlags = dirtyFlags & 0xcL;
        if (bindDirtyFlags != 0) {
            // a non-zero promotion price replaces the standard price
            if (productHasPromotionPrice) {
                // For example, promotion "8" with standard "10" shows "8", while promotion "0"
                // keeps "10".
                productPriceStandardPrice = productPricePromotionPrice;
            }
        } else {
            productPriceStandardPrice = null;
        }
        int exclusiveIconVisibility = View.VISIBLE;
        int preSalesTagVisibility = View.VISIBLE;
        if (bindDirtyFlags != 0) {
            // the exclusive icon and the pre-sales tag are never shown together
            if (!productIsNotPresale) {
                // For example, presale and exclusive gives icon GONE and tag GONE. Not presale and
                // exclusive gives icon VISIBLE and tag GONE. Presale and not exclusive gives icon
                // GONE and tag VISIBLE.
                productIsSelmevanExclusive = false;
            }
            if (!productIsPresale) {
                showPreSalesTag = false;
            }
            if (bindDirtyFlags != 0) {
                dirtyFlags |= productIsSelmevanExclusive ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showPreSalesTag ? 0x800000L : 0x400000L;
            }
            exclusiveIconVisibility = productIsSelmevanExclusive ? View.VISIBLE : View.GONE;
            preSalesTagVisibility = showPreSalesTag ? View.VISIBLE : View.GONE;
        }
        long pricePerUnitDirtyFlags = dirtyFlags & 0x8cL;
        if (pricePerUnitDirtyFlags != 0) {
            // The unit price view needs a non-null price per unit, a non-null unit and a non-empty
            // unit. Failing the first check clears productHasUnit here.
            if (!productHasPricePerUnit) {
                productHasUnit = false;
            }
            if (pricePerUnitDirtyFlags != 0) {
                if(productHasUnit) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        } else {
            productHasUnit = false;
        }
        boolean productUnitNotEmpty = false;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (product != null) {
                productUnit = product.getUnit();
            }
            // Reached only when productHasUnit is true, so the unit is non-null and the result is
            // just whether it has any characters.
            productUnitNotEmpty = !(productUnit != null ? productUnit.isEmpty() : false);
        }
        int standardPriceVisibility = View.VISIBLE;
        int pricePerPieceVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x8cL) != 0) {
            if (!productHasUnit) {
                productUnitNotEmpty = false;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= productUnitNotEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= productUnitNotEmpty ? 0x80000L : 0x40000L;
            }
            // For example, price per unit "1.20" with unit "kg" keeps pricePerPiece VISIBLE, while
            // an empty unit "" hides it.
            if ((dirtyFlags & 0xcL) != 0 && !productUnitNotEmpty) {
                pricePerPieceVisibility = View.GONE;
            } else {
                pricePerPieceVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                // A discounted product with a usable unit price hides the struck-through standard
                // price, so the two are not shown together.
                standardPriceVisibility = productUnitNotEmpty ? View.GONE : View.VISIBLE;
            } else {
                standardPriceVisibility = View.VISIBLE;
            }
        }
        long viewsDirtyFlags = dirtyFlags & 0xcL;
        if (viewsDirtyFlags != 0) {
            // Together with the block above, priceText is visible only for a discounted product
            // with no usable unit price. For example, promotion "8", standard "10" and no unit
            // show "$10" struck through.
            if (!productIsDiscounted) {
                standardPriceVisibility = View.GONE;
            }
        } else {
            standardPriceVisibility = View.VISIBLE;
        }
        if (viewsDirtyFlags != 0) {
            // All product-driven views are written together under mask 0xc, so a view model change
            // alone leaves them as they are.
            com.selmevan.app.helper.ViewBindingAdapters.bindBundleTagView(this.bundleTag, 8, productDisplayBundleQty, 0);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, productImage, null);
            this.mboundView2.setVisibility(preSalesTagVisibility);
            this.mboundView3.setVisibility(exclusiveIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productBrandAndName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, standardPriceText);
            this.priceText.setVisibility(standardPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, productPriceStandardPrice);
            this.originalPriceText.setTextColor(priceTextColor);
            this.discountText.setTextColor(discountTextColor);
            this.pricePerPiece.setVisibility(pricePerPieceVisibility);
            com.selmevan.app.helper.ViewBindingAdapters.bindPricePerPiece(this.pricePerPiece, productPricePerUnit, productUnit);
        }
        if ((0xbL & dirtyFlags) != 0) {
            // Receives the current list value, or null when there is no view model or LiveData.
            // Product changes alone do not rebind the labels.
            com.selmevan.app.helper.ViewBindingAdapters.bindProductLabels(this.productLabel, priceInfoRelatedLiveDataGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation, since the strike-through depends on no input.
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeThruText(this.priceText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
