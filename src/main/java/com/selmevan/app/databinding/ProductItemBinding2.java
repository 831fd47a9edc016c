/*
 * Turns one Product into the texts, colors, visibilities and clickability of a product row.
 * setProduct stores the product, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later copies and clears those bits under the object lock. When either
 * bit is set, it recomputes every value from the product and writes it to the views. During the
 * pass it also ORs further bits into its local copy to record which way each condition went, and
 * reads a few of them back to decide whether a dependent value is needed. The strike-through
 * styling is applied only on passes that carry bit 0x2.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.Price;
import com.selmevan.app.model2.Product;
import com.selmevan.app.helper.ViewBindingAdapters;

/**
 * Hands most views to OrderDetailProductBinding and keeps the four text views that the base class
 * has no field for.
 */
public class ProductItemBinding2 extends OrderDetailProductBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with an id but no binding expression are looked up by id into slots 13 to 15;
    // mapBindings fills the other slots from the layout itself.
    sViewsWithIds.put(com.selmevan.app.R.id.product_container, 13);
    sViewsWithIds.put(com.selmevan.app.R.id.image_container, 14);
    sViewsWithIds.put(com.selmevan.app.R.id.price_container, 15);
  }

  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 0x2 before any pass can
   * read it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.TextView subtotalText2;
  @NonNull
  private final android.widget.TextView promotionText;
  // The product type label (slot 16) and the discounted subtotal (slot 17), which the base class
  // has no field for.
  @NonNull
  private final android.widget.TextView productTypeText;
  @NonNull
  private final android.widget.TextView discountedSubtotalText;

  public ProductItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array: slots 0 to 17, the highest being 17, the discounted
    // subtotal.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class takes its views in a fixed parameter order, so the slot index at each
    // position decides which base field gets which view; reordering these casts would send data to
    // the wrong widgets.
    super(bindingComponent, root, 0
        , (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    // mapBindings finds tagged views through their tags, and clearing each tag once the view is
    // assigned leaves that tag free for other use.
    this.bundleTag.setTag(null);
    this.originalPriceText.setTag(null);
    this.subtotalText2 = (android.widget.TextView) bindings[10];
    this.subtotalText2.setTag(null);
    this.promotionText = (android.widget.TextView) bindings[12];
    this.promotionText.setTag(null);
    this.imageView.setTag(null);
    this.priceLayout.setTag(null);
    this.nameText.setTag(null);
    this.productTypeText = (android.widget.TextView) bindings[16];
    this.productTypeText.setTag(null);
    this.discountText.setTag(null);
    this.infoLayout.setTag(null);
    this.subtotalText.setTag(null);
    this.discountedSubtotalText = (android.widget.TextView) bindings[17];
    this.discountedSubtotalText.setTag(null);
    this.quantityText.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass bind every view and also apply the strike-through styling.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and the only bit that triggers the strike-through calls at
        // the end of executeBindings.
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
        // 384 is the generated id of the product variable; any other id returns false, meaning the
        // variable is not set.
        if (384 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Bit 0x1 marks the product as changed, notifyPropertyChanged(384) informs observers of this
   * binding, and requestRebind schedules executeBindings instead of running it here.
   */
  @Override
  public void setProduct(@Nullable Product Product) {
    this.product = Product;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(384);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying and clearing the flags under the lock means a setProduct that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    Product product = this.product;
    // Bits 0x1 and 0x2 stand for a product change or a full rebind. Either one recomputes every
    // derived value below; with neither, the defaults in the else branch are used and no view is
    // written.
    long productDirtyFlags = dirtyFlags & 3L;
    int productQty;
    boolean productNotActive;
    boolean productNotVisible;
    String subtotalString;
    int productBundled;
    int productTypeNotNull;
    String promotionPrice;
    String standardPriceString;
    String nameString;
    boolean productNotPresale;
    int discountedSubtotalColor;
    String quantityString;
    int productTypeNameNotNull;
    String productImageUrl;
    Integer displayBundleQty;
    int quantityVisibility;
    int subtotalVisibility;
    int originalPriceVisibility;
    String discountedSubtotalString;
    int productTypeColor;
    String productTypeName;
    if (productDirtyFlags != 0L) {
        float productSubtotal = 0.0F;
        String productType;
        float productDiscountedSubtotal;
        String productBrand;
        int productBundledQty;
        String productVolume;
        boolean productVisible;
        Price productPrice;
        boolean productActive;
        boolean productPresale;
        String productName;
        // On a null product every read value becomes null, 0 or false, and productSubtotal keeps
        // its 0.0F initializer, so both subtotals format as $0.00 and compare equal.
        if (product != null) {
            productName = product.getName();
            productPresale = product.is_presale();
            productActive = product.is_active();
            productPrice = product.getPrice();
            productVisible = product.is_visible();
            productBrand = product.getBrand();
            productSubtotal = product.getSubtotal();
            displayBundleQty = product.getDisplay_bundle_qty();
            productImageUrl = product.getImage();
            productType = product.getProductType();
            productBundledQty = product.getBundled_qty();
            productQty = product.getQty();
            productTypeName = product.getProductTypeName();
            productDiscountedSubtotal = product.getDiscounted_subtotal();
            productVolume = product.getVolume();
        } else {
            productVolume = null;
            productName = null;
            productBrand = null;
            displayBundleQty = null;
            productBundledQty = 0;
            productQty = 0;
            productPresale = false;
            productActive = false;
            productPrice = null;
            productVisible = false;
            productImageUrl = null;
            productType = null;
            productTypeName = null;
            productDiscountedSubtotal = 0.0F;
        }
        boolean notPresale = !productPresale;
        // safeUnbox of a freshly boxed primitive returns the same value, so presale always equals
        // productPresale.
        boolean presale = ViewDataBinding.safeUnbox(Boolean.valueOf(productPresale));
        productNotActive = !productActive;
        productNotVisible = !productVisible;
        String brandPrefix = productBrand + " ";
        // Uses two decimals in the default locale: a subtotal of 12.5F becomes $12.50.
        subtotalString = String.format("$%.2f", Float.valueOf(productSubtotal));
        if (productType != null) {
            productTypeNotNull = 1;
        } else {
            productTypeNotNull = 0;
        }
        // productBundled is 1 only when more than one unit is bundled. It decides whether the
        // quantity line shows and whether the discount text gets a quantity suffix.
        if (productBundledQty > 1) {
            productBundled = 1;
        } else {
            productBundled = 0;
        }
        if (productTypeName != null) {
            productTypeNameNotNull = 1;
        } else {
            productTypeNameNotNull = 0;
        }
        discountedSubtotalString = String.format("$%.2f", Float.valueOf(productDiscountedSubtotal));
        String volumePrefix = productVolume + " x ";
        // The bits ORed in from here on record which way each condition went. Of them, 0x8000,
        // 0x10000 and the bits in 0x5000104 are tested later to decide whether a dependent value
        // is computed.
        if (productDirtyFlags != 0L) {
            dirtyFlags |= presale ? 536870912L : 268435456L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Bit 0x8000, set for inactive products, later allows the null check on the type name
            // that drives the promotion text.
            if (productNotActive) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= productNotVisible ? 8L : 4L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= productTypeNotNull != 0 ? 512L : 256L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            long bundledFlags;
            long quantityFlags;
            // Bit 0x10000 is set only for non-bundled products, and it later allows the discount
            // text to be built with a quantity suffix.
            if (productBundled != 0) {
                bundledFlags = dirtyFlags | 0x20000L;
                quantityFlags = 8589934592L;
            } else {
                bundledFlags = dirtyFlags | 0x10000L;
                quantityFlags = 4294967296L;
            }
            dirtyFlags = bundledFlags | quantityFlags;
        }
        if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= productTypeNameNotNull != 0 ? 33554432L : 16777216L;
        }
        String standardPrice;
        if (productPrice != null) {
            standardPrice = productPrice.getStandard_price();
            promotionPrice = productPrice.getPromotion_price();
        } else {
            promotionPrice = null;
            standardPrice = null;
        }
        productNotPresale = ViewDataBinding.safeUnbox(Boolean.valueOf(notPresale));
        // Pre-sale items color the type label with pre_sales_label; all others use red.
        if (presale) {
            productTypeColor = ViewDataBinding.getColorFromResource(this.productTypeText, R.color.pre_sales_label);
        } else {
            productTypeColor = ViewDataBinding.getColorFromResource(this.productTypeText, R.color.red);
        }
        String brandName = brandPrefix + productName;
        // View.VISIBLE is 0, so this tests productBundled against 0: the quantity line is VISIBLE
        // only when more than one unit is bundled, and GONE otherwise.
        quantityVisibility = productBundled != View.VISIBLE ? View.VISIBLE : View.GONE;
        // Example: volume "500ml" and qty 2 give "500ml x 2".
        quantityString = volumePrefix + productQty;
        standardPriceString = String.format("$%s", standardPrice);
        if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= productNotPresale ? 134217728L : 67108864L;
        }
        boolean subtotalUndiscounted;
        // The subtotals are compared as formatted strings, so values that round to the same cent
        // count as equal: 20.0F and 20.001F both give $20.00.
        if (subtotalString != null) {
            subtotalUndiscounted = subtotalString.equals(discountedSubtotalString);
        } else {
            subtotalUndiscounted = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            long visibilityFlags;
            long colorFlags;
            if (subtotalUndiscounted) {
                visibilityFlags = dirtyFlags | 0x20L;
                colorFlags = 2147483648L;
            } else {
                visibilityFlags = dirtyFlags | 0x10L;
                colorFlags = 1073741824L;
            }
            dirtyFlags = visibilityFlags | colorFlags;
        }
        boolean priceUnpromoted;
        // A null standard price leaves priceUnpromoted false, so the original price stays visible.
        if (standardPrice != null) {
            priceUnpromoted = standardPrice.equals(promotionPrice);
        } else {
            priceUnpromoted = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= priceUnpromoted ? 524288L : 262144L;
        }
        String brandNameSuffix = brandName + " ";
        // INVISIBLE: the plain subtotal keeps its space when there is no discount. The
        // discounted subtotal then turns font_black instead of red.
        subtotalVisibility = subtotalUndiscounted ? View.INVISIBLE : View.VISIBLE;
        TextView colorTarget;
        int colorRes;
        // Example: a subtotal of 20.0F and a discounted subtotal of 18.5F give $20.00 and $18.50.
        // These differ, so the plain subtotal stays visible and the discounted one is red.
        if (subtotalUndiscounted) {
            colorTarget = this.discountedSubtotalText;
            colorRes = R.color.font_black;
        } else {
            colorTarget = this.discountedSubtotalText;
            colorRes = R.color.red;
        }
        discountedSubtotalColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
        // INVISIBLE rather than GONE, as with the subtotal, when the standard and promotion price
        // strings match, for example both "9.90".
        originalPriceVisibility = priceUnpromoted ? View.INVISIBLE : View.VISIBLE;
        // Example: brand "B", name "Tea" and volume "500ml" give "B Tea 500ml".
        nameString = brandNameSuffix + productVolume;
    } else {
        // These defaults apply to a pass without bits 0x1 or 0x2, and none of them reach a view,
        // because every write below is gated on those same bits.
        standardPriceString = null;
        nameString = null;
        displayBundleQty = null;
        productTypeColor = 0;
        subtotalString = null;
        promotionPrice = null;
        productImageUrl = null;
        productBundled = 0;
        productTypeName = null;
        productTypeNameNotNull = 0;
        productQty = 0;
        productNotPresale = false;
        originalPriceVisibility = View.VISIBLE;
        productTypeNotNull = 0;
        quantityString = null;
        productNotActive = false;
        discountedSubtotalString = null;
        productNotVisible = false;
        subtotalVisibility = View.VISIBLE;
        discountedSubtotalColor = 0;
        quantityVisibility = View.VISIBLE;
    }
    boolean productInactive;
    // is_active is read again only when a later branch can use it: when the product is visible
    // (0x4), its type is null (0x100), its type name is null (0x1000000) or it is a pre-sale item
    // (0x4000000). A null product counts as inactive.
    if ((dirtyFlags & 0x5000104L) != 0L) {
        productInactive = !(product != null ? product.is_active() : false);
    } else {
        productInactive = false;
    }
    int productTypeNameNull;
    // A null type name sets this flag only for inactive products (bit 0x8000), and the check below
    // clears it again for active ones.
    if ((dirtyFlags & 0x8000L) != 0L) {
        if (productTypeName == null) {
            productTypeNameNull = 1;
        } else {
            productTypeNameNull = 0;
        }
    } else {
        productTypeNameNull = 0;
    }
    String bundlePromotionPrice;
    // Built only for non-bundled products (bit 0x10000). Example: promotion price "12.00" and qty
    // 3 give "12.00  x 3", with two spaces before the x.
    if ((dirtyFlags & 0x10000L) != 0L) {
        bundlePromotionPrice = promotionPrice + String.format("  x " + productQty);
    } else {
        bundlePromotionPrice = null;
    }
    long bindingDirtyFlags = dirtyFlags & 3L;
    boolean productClickable;
    int infoLayoutVisibility;
    int promotionTextVisibility;
    int productTypeVisibility;
    int subtotalText2Visibility;
    if (bindingDirtyFlags != 0L) {
        // The product counts as disabled when it is not visible or is inactive, so the price
        // layout is clickable only for a visible, active product.
        boolean productDisabled;
        if (productNotVisible) {
            productDisabled = true;
        } else {
            productDisabled = productInactive;
        }
        boolean hideInfoLayout;
        // The info layout is hidden when the product has any type or is inactive.
        if (productTypeNotNull != 0) {
            hideInfoLayout = true;
        } else {
            hideInfoLayout = productInactive;
        }
        if (!productNotActive) {
            productTypeNameNull = 0;
        }
        // Non-bundled products show the promotion price with the quantity suffix, while bundled
        // ones keep the plain promotion price.
        if (productBundled == 0) {
            promotionPrice = bundlePromotionPrice;
        }
        boolean showProductType;
        // The type label shows when a type name exists or when the product is inactive.
        if (productTypeNameNotNull != 0) {
            showProductType = true;
        } else {
            showProductType = productInactive;
        }
        // from here on: inactive or not a pre-sale item
        if (productNotPresale) {
            productInactive = true;
        }
        if (bindingDirtyFlags != 0L) {
            dirtyFlags |= productDisabled ? 2097152L : 1048576L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= hideInfoLayout ? 128L : 64L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= productTypeNameNull != 0 ? 8388608L : 4194304L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= showProductType ? 2048L : 1024L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= productInactive ? 8192L : 4096L;
        }
        productClickable = !productDisabled;
        infoLayoutVisibility = hideInfoLayout ? View.GONE : View.VISIBLE;
        // View.VISIBLE is 0, so the promotion text is VISIBLE exactly when the flag is set, which
        // happens for an inactive product with no type name; otherwise it is GONE.
        promotionTextVisibility = productTypeNameNull != View.VISIBLE ? View.VISIBLE : View.GONE;
        productTypeVisibility = showProductType ? View.VISIBLE : View.GONE;
        // As a result, the second subtotal shows only for an active pre-sale item, and every other
        // product hides it.
        if (productInactive) {
            subtotalText2Visibility = View.GONE;
        } else {
            subtotalText2Visibility = View.VISIBLE;
        }
    } else {
        productTypeVisibility = View.VISIBLE;
        promotionPrice = null;
        infoLayoutVisibility = View.VISIBLE;
        productClickable = false;
        promotionTextVisibility = View.VISIBLE;
        subtotalText2Visibility = View.VISIBLE;
    }
    // Every data write is grouped under bits 0x1 and 0x2, so a pass updates all of these views or
    // none of them.
    if ((dirtyFlags & 3L) != 0L) {
        ViewBindingAdapters.bindBundleTagView(this.bundleTag, 0, displayBundleQty, 3);
        TextViewBindingAdapter.setText(this.originalPriceText, standardPriceString);
        this.originalPriceText.setVisibility(originalPriceVisibility);
        TextViewBindingAdapter.setText(this.subtotalText2, subtotalString);
        this.subtotalText2.setVisibility(subtotalText2Visibility);
        this.promotionText.setVisibility(promotionTextVisibility);
        ViewBindingAdapters.bindImageUrl(this.imageView, productImageUrl, null);
        this.priceLayout.setClickable(productClickable);
        TextViewBindingAdapter.setText(this.nameText, nameString);
        TextViewBindingAdapter.setText(this.productTypeText, productTypeName);
        this.productTypeText.setTextColor(productTypeColor);
        this.productTypeText.setVisibility(productTypeVisibility);
        TextViewBindingAdapter.setText(this.discountText, promotionPrice);
        this.infoLayout.setVisibility(infoLayoutVisibility);
        TextViewBindingAdapter.setText(this.subtotalText, subtotalString);
        this.subtotalText.setVisibility(subtotalVisibility);
        TextViewBindingAdapter.setText(this.discountedSubtotalText, discountedSubtotalString);
        this.discountedSubtotalText.setTextColor(discountedSubtotalColor);
        TextViewBindingAdapter.setText(this.quantityText, quantityString);
        this.quantityText.setVisibility(quantityVisibility);
    }
    // Strike-through does not depend on the product, so it is applied only on a full rebind (bit
    // 0x2) and not on every setProduct.
    if ((dirtyFlags & 2L) != 0L) {
        ViewBindingAdapters.bindStrikeThruText(this.originalPriceText, true);
        ViewBindingAdapters.bindStrikeThruText(this.subtotalText2, true);
        ViewBindingAdapters.bindStrikeThruText(this.subtotalText, true);
    }
  }
}
