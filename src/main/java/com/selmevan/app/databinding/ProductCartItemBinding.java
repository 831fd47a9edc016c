/*
 * Binds a Product and three optional Boolean flags to a cart row. Each setter stores its value and
 * sets one dirty bit (product 1, showAddToCart 2, showRemove 4, showSoldOut 8), and invalidateAll
 * sets bit 16. executeBindings takes and clears the bits under the lock, then recomputes only the
 * groups whose mask (0x11, 0x12, 0x14, 0x18) is hit. Product fields drive the name, image, prices,
 * notify-me button, cart quantity and stock visibility; each flag drives the visibility of one
 * view. Bit 16 alone also applies the fixed sizes and the strike-through.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.Price;
import com.selmevan.app.model2.Product;

public class ProductCartItemBinding extends ItemWishProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.product_container, 15);
        sViewsWithIds.put(R.id.bundle_tag_container, 16);
        sViewsWithIds.put(R.id.volume_label_view, 17);
        sViewsWithIds.put(R.id.price_container, 18);
        sViewsWithIds.put(R.id.price_layout, 19);
        sViewsWithIds.put(R.id.minus_button, 20);
        sViewsWithIds.put(R.id.add_button, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout stockContainer;
    @NonNull
    private final android.widget.TextView quantityText;

    //dirty flag
    private  long mDirtyFlags = -1L;

    public ProductCartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots are mapped: slots 15 to 21 come from the id map above, and the rest are
        // the root and the views written by expressions below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProductCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (com.selmevan.app.module.product.ui.view.VolumeLabelView) bindings[17]
        );
        this.addToCartButton.setTag(null);
        this.bundleTag.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stockContainer = (android.widget.RelativeLayout) bindings[10];
        this.stockContainer.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[4];
        this.quantityText.setTag(null);
        this.image.setTag(null);
        this.shareButton.setTag(null);
        this.icon.setTag(null);
        this.priceLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.stockText.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 16 replaces any pending bits, and 16 sits inside all four masks, so
                // every group and the fixed-size setup rerun.
                mDirtyFlags = 16L;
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
            // Four ids are routed to their setters and any other id returns false. Each cast
            // throws if the value has the wrong type.
            if (384 == variableId) {
                setProduct((com.selmevan.app.model2.Product) variable);
            }
            else if (217 == variableId) {
                setShowAddToCart((Boolean) variable);
            }
            else if (202 == variableId) {
                setShowRemove((Boolean) variable);
            }
            else if (469 == variableId) {
                setShowSoldOut((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setProduct(@Nullable com.selmevan.app.model2.Product Product) {
        // Each setter owns a distinct bit, so several setters called before one pass merge into a
        // single rebind covering all of them.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    @Override
    public void setShowAddToCart(@Nullable Boolean ShowAddToCart) {
        this.mShowAddToCart = ShowAddToCart;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setShowRemove(@Nullable Boolean ShowRemove) {
        this.mShowRemove = ShowRemove;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setShowSoldOut(@Nullable Boolean ShowSoldOut) {
        this.mShowSoldOut = ShowSoldOut;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(469);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read after the flags were taken, so values set during a pass are picked
        // up by the pass that their own bits schedule.
        Product product = this.mProduct;
        Boolean showAddToCart = this.mShowAddToCart;
        Boolean showRemove = this.mShowRemove;
        Boolean showSoldOut = this.mShowSoldOut;
        long productDirtyFlags = dirtyFlags & 0x11L;
        String standardPriceText;
        int notifyMeVisibility;
        boolean hasPromotionPrice;
        String nameBrandVolumeText;
        String productImage;
        String notifyMeText;
        boolean inStock;
        boolean inCart;
        int standardPriceVisibility;
        String cartQuantityText;
        int soldOutVisibility;
        Integer bundleQuantity;
        boolean notInCart;
        String productPricePromotionPrice;
        int displayPriceColor;
        if (productDirtyFlags != 0L) {
            String productName;
            Price productPrice;
            boolean productIsNotice;
            int productStockQty;
            int productAdjustCartQty;
            String productVolume;
            String productBrand;
            // With a null product every field falls back to a default: stock 0, cart quantity 0,
            // not on notice, and null strings.
            if (product != null) {
                productName = product.getName();
                productPrice = product.getPrice();
                productIsNotice = product.is_notice();
                productBrand = product.getBrand();
                productStockQty = product.getStock_qty();
                bundleQuantity = product.getDisplay_bundle_qty();
                productImage = product.getImage();
                productAdjustCartQty = product.getAdjustCartQty();
                productVolume = product.getVolume();
            } else {
                productVolume = null;
                productName = null;
                productPrice = null;
                productBrand = null;
                productIsNotice = false;
                productStockQty = 0;
                bundleQuantity = null;
                productImage = null;
                productAdjustCartQty = 0;
            }
            if (productDirtyFlags != 0L) {
                // Bits from here on record which side of each condition was taken; they live only
                // in the local copy and are never written back to mDirtyFlags.
                dirtyFlags |= productIsNotice ? 0x400L : 0x200L;
            }
            String productPriceStandardPrice;
            if (productPrice != null) {
                productPriceStandardPrice = productPrice.getStandard_price();
                productPricePromotionPrice = productPrice.getPromotion_price();
            } else {
                productPricePromotionPrice = null;
                productPriceStandardPrice = null;
            }
            // The button field shareButton gets the cancel-notify text when the product is on
            // notice and the notify text otherwise, resolved through its own resources.
            notifyMeText = productIsNotice
                    ? shareButton.getResources().getString(R.string.product_detail_cancel_notify_me_button)
                    : shareButton.getResources().getString(R.string.product_detail_notify_me_button);
            String brandText = productBrand + " ";
            int stockQty = ViewDataBinding.safeUnbox(Integer.valueOf(productStockQty));
            int adjustCartQty = ViewDataBinding.safeUnbox(Integer.valueOf(productAdjustCartQty));
            // notInCart and inCart are exact complements of the cart quantity: 0 or less gives
            // notInCart, and 1 or more gives inCart.
            notInCart = productAdjustCartQty <= 0;
            inCart = productAdjustCartQty > 0;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= notInCart ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= inCart ? 0x100L : 0x80L;
            }
            // Example: a standard price of "15" is formatted as "$15".
            standardPriceText = String.format("$%s", productPriceStandardPrice);
            String brandAndNameText = brandText + productName;
            // inStock needs a positive stock and soldOut needs exactly 0, so a negative stock sets
            // neither.
            inStock = stockQty > 0;
            boolean soldOut = stockQty == 0;
            cartQuantityText = Integer.toString(adjustCartQty);
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= inStock ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= soldOut ? 0x10000000L : 0x8000000L;
            }
            boolean promotionPriceIsZero;
            boolean promotionPriceIsStandard;
            if (productPricePromotionPrice != null) {
                // Both tests are exact string comparisons against the raw price strings.
                promotionPriceIsZero = productPricePromotionPrice.equals("0");
                promotionPriceIsStandard = productPricePromotionPrice.equals(productPriceStandardPrice);
            } else {
                promotionPriceIsZero = false;
                promotionPriceIsStandard = false;
            }
            String brandAndNameWithSpace = brandAndNameText + " ";
            // The notify-me button shows only while the item is out of stock, whatever the cart
            // quantity.
            notifyMeVisibility = inStock ? View.GONE : View.VISIBLE;
            soldOutVisibility = soldOut ? View.VISIBLE : View.GONE;
            hasPromotionPrice = !promotionPriceIsZero;
            boolean isDiscounted = !promotionPriceIsStandard;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= hasPromotionPrice ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= isDiscounted ? (0x40L | 0x40000L) : (0x20L | 0x20000L);
            }
            // Example: brand "B", name "N" and volume "50ml" give the name text "B N 50ml".
            nameBrandVolumeText = brandAndNameWithSpace + productVolume;
            standardPriceVisibility = isDiscounted ? View.VISIBLE : View.GONE;
            // The colour is looked up through originalPriceText's context: red when the promotion
            // price differs from the standard price, black when they match.
            displayPriceColor = ViewDataBinding.getColorFromResource(originalPriceText, isDiscounted ? R.color.red : R.color.black);
        } else {
            // These defaults are never written to views, because every product-derived write below
            // is guarded by the same 0x11 mask.
            nameBrandVolumeText = null;
            standardPriceText = null;
            notifyMeText = null;
            standardPriceVisibility = View.VISIBLE;
            bundleQuantity = null;
            soldOutVisibility = View.VISIBLE;
            displayPriceColor = 0;
            hasPromotionPrice = false;
            productImage = null;
            notifyMeVisibility = View.VISIBLE;
            productPricePromotionPrice = null;
            notInCart = false;
            inStock = false;
            cartQuantityText = null;
            inCart = false;
        }
        long showAddToCartDirtyFlags = dirtyFlags & 0x12L;
        int overlayVisibility;
        if (showAddToCartDirtyFlags != 0L) {
            // safeUnbox turns a null flag into false, so the overlay shows unless showAddToCart is
            // explicitly true.
            boolean hideAddToCart = !ViewDataBinding.safeUnbox(showAddToCart);
            if (showAddToCartDirtyFlags != 0L) {
                dirtyFlags |= hideAddToCart ? 0x4000L : 0x2000L;
            }
            overlayVisibility = hideAddToCart ? View.VISIBLE : View.GONE;
        } else {
            overlayVisibility = View.VISIBLE;
        }
        long showRemoveDirtyFlags = dirtyFlags & 0x14L;
        int removeVisibility;
        if (showRemoveDirtyFlags != 0L) {
            // The divider shows only when showRemove is true; null or false hides it.
            boolean showRemoveValue = ViewDataBinding.safeUnbox(showRemove);
            if (showRemoveDirtyFlags != 0L) {
                dirtyFlags |= showRemoveValue ? 0x4000000L : 0x2000000L;
            }
            removeVisibility = showRemoveValue ? View.VISIBLE : View.GONE;
        } else {
            removeVisibility = View.VISIBLE;
        }
        long showSoldOutDirtyFlags = dirtyFlags & 0x18L;
        int soldOutImageVisibility;
        if (showSoldOutDirtyFlags != 0L) {
            boolean showSoldOutValue = ViewDataBinding.safeUnbox(showSoldOut);
            if (showSoldOutDirtyFlags != 0L) {
                dirtyFlags |= showSoldOutValue ? 0x1000L : 0x800L;
            }
            // INVISIBLE is used rather than GONE, so the image keeps its layout space when hidden.
            soldOutImageVisibility = showSoldOutValue ? View.VISIBLE : View.INVISIBLE;
        } else {
            soldOutImageVisibility = View.VISIBLE;
        }
        // the promotion price is only formatted when it is not "0"
        String displayPriceText;
        // Bit 0x400000 is set only during this pass, when the product is dirty and
        // hasPromotionPrice is true.
        if ((dirtyFlags & 0x400000L) != 0L) {
            displayPriceText = String.format("$%s", productPricePromotionPrice);
        } else {
            displayPriceText = null;
        }
        long cartDirtyFlags = dirtyFlags & 0x11L;
        int quantityContainerVisibility;
        int addToCartVisibility;
        if (cartDirtyFlags != 0L) {
            // Both results require stock, and their cart conditions exclude each other, so the
            // quantity container and the add-to-cart button never show together.
            boolean inCartAndInStock = inCart ? inStock : false;
            boolean notInCartAndInStock = notInCart ? inStock : false;
            if (cartDirtyFlags != 0L) {
                dirtyFlags |= inCartAndInStock ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= notInCartAndInStock ? 0x1000000L : 0x800000L;
            }
            quantityContainerVisibility = inCartAndInStock ? View.VISIBLE : View.GONE;
            addToCartVisibility = notInCartAndInStock ? View.VISIBLE : View.GONE;
        } else {
            addToCartVisibility = View.VISIBLE;
            quantityContainerVisibility = View.VISIBLE;
        }
        long bindProductDirtyFlags = dirtyFlags & 0x11L;
        if (bindProductDirtyFlags != 0L) {
            // Example: with standard "15" and promotion "12", priceText shows a visible "$15" and
            // originalPriceText shows a red "$12". With a promotion of "15", priceText is GONE and
            // originalPriceText shows a black "$15". With a promotion of "0", the standard price
            // text is used instead.
            if (!hasPromotionPrice) {
                displayPriceText = standardPriceText;
            }
        } else {
            displayPriceText = null;
        }
        if (bindProductDirtyFlags != 0L) {
            // All product-derived views are written in one block, so a changed product updates
            // them together and never partly.
            this.addToCartButton.setVisibility(addToCartVisibility);
            ViewBindingAdapters.bindBundleTagView(this.bundleTag, 0, bundleQuantity, 2);
            this.stockContainer.setVisibility(quantityContainerVisibility);
            this.quantityText.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.shareButton, notifyMeText);
            this.shareButton.setVisibility(notifyMeVisibility);
            ViewBindingAdapters.bindImageUrl(this.icon, productImage, null);
            TextViewBindingAdapter.setText(this.nameText, nameBrandVolumeText);
            TextViewBindingAdapter.setText(this.priceText, standardPriceText);
            this.priceText.setVisibility(standardPriceVisibility);
            TextViewBindingAdapter.setText(this.originalPriceText, displayPriceText);
            this.originalPriceText.setTextColor(displayPriceColor);
            TextViewBindingAdapter.setText(this.stockText, cartQuantityText);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // The divider is updated only when showRemove's bit or bit 16 is set, so product
            // changes leave it alone.
            this.divider.setVisibility(removeVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The image visibility follows showSoldOut alone, independent of the stock-derived
            // quantityText visibility above.
            this.image.setVisibility(soldOutImageVisibility);
        }
        // bit 0x10 is only set by invalidateAll, so these run on a full rebind
        if ((dirtyFlags & 0x10L) != 0L) {
            // Size and strike-through are fixed values, so they are applied only on a full rebind
            // and not on each product change.
            ViewBindingAdapters.bindResponsiveWidth(this.icon, 80);
            ViewBindingAdapters.bindResponsiveHeight(this.icon, 80);
            ViewBindingAdapters.bindResponsiveWidth(this.priceLayout, 80);
            ViewBindingAdapters.bindResponsiveHeight(this.priceLayout, 80);
            ViewBindingAdapters.bindStrikeThruText(this.priceText, true);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // The overlay's visibility depends only on showAddToCart, so it is written under that
            // flag's 0x12 mask.
            this.overlay.setVisibility(overlayVisibility);
        }
    }
}
