/*
 * Binds a RedemptionDetail product and a redeemable flag to a product card. setProduct (id 416)
 * sets bit 2, setRedeemable (id 478) sets bit 1, and invalidateAll sets bit 8. executeBindings
 * copies these into a local mask and ORs in further bits to record which branch it took, and later
 * steps test those bits to decide whether to read unused and how to combine the flags. Texts,
 * image and visibilities driven by the product and the REDEMPTION/other split change on bit 2 or
 * 8. The logo also reacts to bit 1, and fixed colours, corners, strike-through and the redemption
 * label are applied on bit 8 only.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class ProductCardBinding5 extends ShoppingCartRedemptionProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 11 to 15; of slots 0 to 10, slots 1, 2, 9 and 10 are kept as fields here
        // and the rest go to the superclass.
        sViewsWithIds.put(R.id.product_logo, 11);
        sViewsWithIds.put(R.id.container_name, 12);
        sViewsWithIds.put(R.id.product_name, 13);
        sViewsWithIds.put(R.id.price_container, 14);
        sViewsWithIds.put(R.id.add_to_cart_button, 15);
    }

    @NonNull
    private final com.selmevan.app.helper.ui.RoundedCornerView promotionCardView;
    @NonNull
    private final android.widget.ImageView logoView;
    @NonNull
    private final com.selmevan.app.helper.ui.RoundedCornerView priceCardView;
    @NonNull
    private final android.widget.TextView nameView;
    private long dirtyFlags;

    public ProductCardBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indexed 0 to 15.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ProductCardBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[15], (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[4], (android.widget.FrameLayout) bindings[12], (android.widget.RelativeLayout) bindings[14], (android.widget.LinearLayout) bindings[6], (android.widget.RelativeLayout) bindings[0], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (com.selmevan.app.module.product.ui.view.ProductLabelView) bindings[5]);
        this.dirtyFlags = -1L;
        this.bundleTag.setTag(null);
        this.promotionCardView = (com.selmevan.app.helper.ui.RoundedCornerView) bindings[1];
        this.promotionCardView.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[10];
        this.logoView.setTag(null);
        this.priceCardView = (com.selmevan.app.helper.ui.RoundedCornerView) bindings[2];
        this.priceCardView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[9];
        this.nameView.setTag(null);
        this.content.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.productLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone marks a full rebind: it lies in both mask 10 and mask 11, and it is the
            // only bit that applies the fixed styling.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 478, 416 and 202 are the variable ids checked here; the first two match the ids passed
        // to notifyPropertyChanged in the setters.
        if (478 == variableId) {
            setRedeemable((java.lang.Boolean) variable);
        } else if (416 == variableId) {
            setProduct((com.selmevan.app.model2.RedemptionDetail) variable);
        } else if (202 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRedeemable(@Nullable Boolean redeemable) {
        this.mSelected = redeemable;
        synchronized (this) {
            // Bit 1 reaches only the mask-11 steps, so a redeemable change updates the logo alone
            // and leaves texts and image as they are.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(478);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.selmevan.app.model2.RedemptionDetail product) {
        this.mProduct = product;
        synchronized (this) {
            // Bit 2 lies in masks 10 and 11, so a new product rewrites every product-driven view
            // and the logo.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected){

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mSelected holds the value given to setRedeemable; a null value later counts as not
        // redeemable through safeUnbox.
        java.lang.Boolean productIsRedeemable = this.mSelected;
        com.selmevan.app.model2.RedemptionDetail product = this.mProduct;
        boolean productTypeEqualREDEMPTION;
        boolean productTypeNotREDEMPTION;
        java.lang.String stringFormatFStandardPrice;
        java.lang.String stringFormatFProductsPromotionPrice;
        int redemptionVisibility;
        int nameVisibility;
        java.lang.Integer productDisplayBundleQty;
        java.lang.String image;

        // With only bit 1 set the type is still read, because the logo decision depends on it, but
        // the mask-10 work on texts, image and visibilities is skipped.
        if ((dirtyFlags & 11) != 0) {
            java.lang.String productType = null;
            if (product != null) {
                // read product.type
                productType = product.getType();
            }

            // read product.type.equals("REDEMPTION")
            if (productType != null) {
                // The match is exact and case-sensitive; a null product or a null type counts as
                // not REDEMPTION.
                productTypeEqualREDEMPTION = productType.equals("REDEMPTION");
            } else {
                productTypeEqualREDEMPTION = false;
            }
            if (productTypeEqualREDEMPTION) {
                // Bit 32768 gates the first read of unused further down, which therefore happens
                // only for REDEMPTION items.
                dirtyFlags |= 32768L;
            } else {
                dirtyFlags |= 16384L;
            }
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= productTypeEqualREDEMPTION ? 131072L : 65536L;
            }
            if ((dirtyFlags & 10) != 0) {
                productTypeNotREDEMPTION = !productTypeEqualREDEMPTION;
                // Example: a REDEMPTION product shows content and label and hides the name, and
                // any other type does the opposite.
                redemptionVisibility = productTypeEqualREDEMPTION ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 16) != 0) {
                    if (productTypeNotREDEMPTION) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                if ((dirtyFlags & 10) != 0) {
                    if (productTypeNotREDEMPTION) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                nameVisibility = productTypeNotREDEMPTION ? View.VISIBLE : View.GONE;
            } else {
                productTypeNotREDEMPTION = false;
                // These defaults are never applied, because the views are
                // only set under mask 10.
                redemptionVisibility = View.VISIBLE;
                nameVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 10) != 0) {
                float productStandardPrice = 0.0f;
                float productPromotionPrice;
                if (product != null) {
                    // read product.standard_price
                    productStandardPrice = product.getStandard_price();
                    // read product.display_bundle_qty
                    productDisplayBundleQty = product.getDisplay_bundle_qty();
                    // read product.promotion_price
                    productPromotionPrice = product.getPromotion_price();
                    // read product.image
                    image = product.getImage();
                } else {
                    productDisplayBundleQty = null;
                    productPromotionPrice = 0.0f;
                    image = null;
                }
                // String.format uses the default locale, so 12.5 prints as $12.50 in an English
                // locale but with a comma separator in others; a null product prints $0.00 for
                // both prices.
                stringFormatFStandardPrice = java.lang.String.format("$%.2f", productStandardPrice);
                stringFormatFProductsPromotionPrice = java.lang.String.format("$%.2f", productPromotionPrice);
            } else {
                productDisplayBundleQty = null;
                stringFormatFProductsPromotionPrice = null;
                stringFormatFStandardPrice = null;
                image = null;
            }
        } else {
            productDisplayBundleQty = null;
            productTypeEqualREDEMPTION = false;
            productTypeNotREDEMPTION = false;
            stringFormatFProductsPromotionPrice = null;
            redemptionVisibility = View.VISIBLE;
            stringFormatFStandardPrice = null;
            nameVisibility = View.VISIBLE;
            image = null;
        }

        boolean productUnused;
        // unused is read at most once per pass, here only for REDEMPTION items, or further down
        // only for other items that are not redeemable.
        if ((dirtyFlags & 32768) != 0 && product != null) {
            // read product.unused
            productUnused = product.getUnused();
        } else {
            productUnused = false;
        }

        boolean redemptionAndUnused;
        if ((dirtyFlags & 11) != 0) {
            if (productTypeEqualREDEMPTION) {
                redemptionAndUnused = productUnused;
            } else {
                redemptionAndUnused = false;
            }
            if (redemptionAndUnused) {
                // Bit 32 means the logo is already decided as visible; bit 16 sends the pass on to
                // check the other-item path.
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }
        } else {
            redemptionAndUnused = false;
        }

        if ((dirtyFlags & 16) != 0) {
            // Recomputed here because the mask-10 block that sets it is skipped when only bit 1
            // changed, leaving it false at that point.
            productTypeNotREDEMPTION = !productTypeEqualREDEMPTION;
            if (productTypeNotREDEMPTION) {
                dirtyFlags |= 512L;
            } else {
                dirtyFlags |= 256L;
            }
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= productTypeNotREDEMPTION ? 2048L : 1024L;
            }
        }

        boolean notRedemptionAndNotRedeemable;
        if ((dirtyFlags & 512) != 0) {
            // Bit 512 is set only for non-REDEMPTION items on the bit-16 path, so the redeemable
            // flag is read only there; null unboxes to false and so counts as not redeemable.
            notRedemptionAndNotRedeemable = !ViewDataBinding.safeUnbox(productIsRedeemable);
        } else {
            notRedemptionAndNotRedeemable = false;
        }
        if ((dirtyFlags & 16) != 0) {
            // REDEMPTION items are forced to false so they never take the second logo path.
            if (!productTypeNotREDEMPTION) {
                notRedemptionAndNotRedeemable = false;
            }
            if (notRedemptionAndNotRedeemable) {
                dirtyFlags |= 128L;
            } else {
                dirtyFlags |= 64L;
            }
        } else {
            notRedemptionAndNotRedeemable = false;
        }

        if ((dirtyFlags & 128) != 0 && product != null) {
            // read product.unused
            productUnused = product.getUnused();
        }
        // Keeps unused only when the other-item path qualified; on every other path it is reset so
        // a value read under bit 32768 does not leak through, and the redemption case is restored
        // just below.
        if ((dirtyFlags & 16) != 0) {
            if (!notRedemptionAndNotRedeemable) {
                productUnused = false;
            }
        } else {
            productUnused = false;
        }

        // the logo shows for an unused redemption item, or for an unused other item while not redeemable
        int logoVisibility;
        if ((dirtyFlags & 11) != 0) {
            if (redemptionAndUnused) {
                productUnused = true;
            }
            // Example: a REDEMPTION item with unused true gives VISIBLE whatever the redeemable
            // flag; another type with unused true gives VISIBLE only while redeemable is false or
            // null; unused false always gives GONE.
            dirtyFlags |= productUnused ? 8192L : 4096L;
            logoVisibility = productUnused ? View.VISIBLE : View.GONE;
        } else {
            logoVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 10) != 0) {
            // Runs on bit 2 or 8 only; with a null product it passes a null bundle quantity and
            // image URL and $0.00 for both prices, shows the name and hides content and label.
            com.selmevan.app.helper.ViewBindingAdapters.bindBundleTagView(this.bundleTag, 0, productDisplayBundleQty, 4);
            this.nameView.setVisibility(nameVisibility);
            this.content.setVisibility(redemptionVisibility);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, image, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringFormatFStandardPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, stringFormatFProductsPromotionPrice);
            this.productLabel.setVisibility(redemptionVisibility);
        }

        // This styling depends on no variable, so it runs only on a full rebind and not on
        // setProduct or setRedeemable.
        if ((8 & dirtyFlags) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.promotionCardView, getColorFromResource(this.promotionCardView, R.color.lightGrey), null, null, "8,8,8,8", null, null, null, null);
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundedCornerView(this.priceCardView, getColorFromResource(this.priceCardView, R.color.white), null, null, "4,4,4,4", null, null, null, null);
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeThruText(this.priceText,true);
            com.selmevan.app.helper.ViewBindingAdapters.bindProductLabels(this.productLabel, null, null, this.productLabel.getResources().getString(R.string.product_label_redemption), null, null);
        }
        // The logo is the one view that also follows bit 1, since its visibility depends on the
        // redeemable flag.
        if ((11 & dirtyFlags) != 0) {
            this.logoView.setVisibility(logoVisibility);
        }

    }
}
