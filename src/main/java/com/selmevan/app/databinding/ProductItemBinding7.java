/*
 * Binds one product list item's views to a Product and a PriceViewModel. Setters and LiveData
 * callbacks only set bits in two dirty-flag words and request a rebind; executeBindings later
 * reads those bits, derives every shown value and writes the views. In the first word, bits 0x1,
 * 0x2 and 0x4 mark changes in the membership, auto-renew and quantity-text LiveData, 0x8 a new
 * view model, 0x10 a new product and 0x40 a full invalidation. Higher bits are set during a pass
 * to record which branch a condition took, so later steps read only the data they need. Both words
 * are shared state guarded by synchronized(this), and each pass consumes and clears them first.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.model2.Price;
import com.selmevan.app.model2.Product;
import com.selmevan.app.model2.ProductLabel;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ProductEventHandler;
import com.selmevan.app.promotion.viewmodel.PriceViewModel;

import java.util.List;

/**
 * Extends ProductItemBinding6, whose constructor receives the fifteen views in the super call.
 * Fields used below but not declared here, such as bundleTag, priceText, mProduct and mProductTag,
 * are inherited.
 */
public class
ProductItemBinding7 extends ProductItemBinding6 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views that have ids get fixed slots 21 to 25 in the 26-slot array that mapBindings
        // fills. The remaining slots hold the other views, which the constructor takes from the
        // same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.freebie_label, 21);
        sViewsWithIds.put(R.id.product_container, 22);
        sViewsWithIds.put(R.id.product_size, 23);
        sViewsWithIds.put(R.id.unavailable_label_container, 24);
        sViewsWithIds.put(R.id.price_layout, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shows a gradient background for special-day products and has its background cleared to null
     * for all others.
     */
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    /**
     * Visible only when the product is dropshipping; hidden with GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView firstImage;
    /**
     * Visible only when the product supports lockers.
     */
    @NonNull
    private final android.widget.ImageView secondImage;
    /**
     * Visible only when the product supports SPU.
     */
    @NonNull
    private final android.widget.ImageView thirdImage;
    /**
     * Taken from slot 2 and has its tag cleared; no value is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Visible only when the combined hot-tag condition in executeBindings holds; see the comment
     * there.
     */
    @NonNull
    private final com.selmevan.app.module.product.ui.view.HotTagView hotTagView;
    /**
     * Visible only when the new-tag condition holds, which also requires the product not to be
     * hot.
     */
    @NonNull
    private final com.selmevan.app.module.product.ui.view.NewTagView newTagView;
    /**
     * Visible only for a presale product that is not a redeem product, with auto-renew off.
     */
    @NonNull
    private final com.selmevan.app.module.product.ui.view.PreSalesTagView preSalesTagView;
    /**
     * Shows the view model's quantity text. It is visible only when membership is enabled and the
     * product is not a redeem product.
     */
    @NonNull
    private final com.selmevan.app.module.product.ui.view.TopDealTagView topDealTagView;
    /**
     * Visible only for a selmevan-exclusive product under the conditions described in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView trailingImage;

    /**
     * mapBindings walks the root view hierarchy once and returns one slot per mapped view. The
     * private constructor then casts each slot to its view type.
     */
    public ProductItemBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots the base class keeps. Slots 0, 1 and 2
        // are later registered for membership, auto-renew and quantity text through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.selmevan.app.module.product.ui.view.BundleTagView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (com.selmevan.app.module.product.ui.view.ProductLabelView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.selmevan.app.module.product.ui.view.ProductPricePerPieceView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Each view taken from slots 0 to 20 has its tag cleared here, once the slot array is
        // built. The views in slots 21 to 25 are not touched.
        this.bundleTag.setTag(null);
        this.nameText.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[14];
        this.firstImage.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[15];
        this.secondImage.setTag(null);
        this.thirdImage = (android.widget.ImageView) bindings[16];
        this.thirdImage.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintLayout.setTag(null);
        this.hotTagView = (com.selmevan.app.module.product.ui.view.HotTagView) bindings[4];
        this.hotTagView.setTag(null);
        this.newTagView = (com.selmevan.app.module.product.ui.view.NewTagView) bindings[5];
        this.newTagView.setTag(null);
        this.preSalesTagView = (com.selmevan.app.module.product.ui.view.PreSalesTagView) bindings[6];
        this.preSalesTagView.setTag(null);
        this.topDealTagView = (com.selmevan.app.module.product.ui.view.TopDealTagView) bindings[7];
        this.topDealTagView.setTag(null);
        this.trailingImage = (android.widget.ImageView) bindings[8];
        this.trailingImage.setTag(null);
        this.badge.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.label.setTag(null);
        this.quantityText.setTag(null);
        this.pricePerPiece.setTag(null);
        // Associates this binding with its root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view. No view shows product or
        // price data until that pass runs.
        invalidateAll();
    }

    /**
     * Both words are replaced rather than ORed, so only bit 0x40 remains. Every mask guarding a
     * view write in executeBindings includes 0x40, so a full pass recomputes and writes every
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
                mDirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true while either word has any bit set. A change recorded by a setter or LiveData
     * callback therefore counts as pending until executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; 537 and 384 match the ids that setViewModel and
     * setProduct announce. Id 494 goes to setEventHandler and also returns true. Any other id
     * returns false, so a caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (537 == variableId) {
            setViewModel((PriceViewModel) variable);
        }
        else if (384 == variableId) {
            setProduct((Product) variable);
        }
        else if (494 == variableId) {
            setEventHandler((ProductEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored in mProductTag, which executeBindings reads as the PriceViewModel. Bit
     * 0x8 makes the next pass read the model's LiveData again and re-register the observer slots.
     * A null model unregisters the observers, and its values then read as false or null.
     */
    public void setViewModel(@Nullable PriceViewModel ViewModel) {
        this.mProductTag = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reruns every product-derived step. A null product binds defaults: all flags false,
     * stock type 0 and null strings, so the dropshipping, locker, SPU and special-day views go
     * GONE.
     */
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }
    /**
     * Records no dirty bit for any value, including null, so calling it never causes a rebind.
     */
    public void setEventHandler(@Nullable ProductEventHandler EventHandler) {
        // Not used by this layout.
    }

    /**
     * The base class calls this when an observed LiveData changes, with localFieldId equal to the
     * slot passed to updateLiveDataRegistration. Returning true tells it a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondBooleanChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onStringValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; any other id returns false. Bit 0x1 falls within masks 0x59 and
     * 0x5b, so it reruns the top-deal tag, the hot and new tags and the trailing image.
     */
    private boolean onFirstBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMembershipEnabledGetValue, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 falls within masks 0x5b and 0x5a, which rerun the hot, new and pre-sales tags. These
     * are the only views that depend on auto-renew.
     */
    private boolean onSecondBooleanChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRenewValue, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 falls only within masks 0x5d and 0x4c. A new quantity text is read and written to
     * the top-deal tag without touching any product view.
     */
    private boolean onStringValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuantityTextValue, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in a fixed order: snapshot the flags, read the view model's LiveData, derive product
     * values, then chain boolean steps, and finally write the views. Each chained step sets a
     * branch bit that decides whether a later step reads more data. Values assigned in else
     * branches are placeholders, because the view write that would use them is guarded by the same
     * mask test.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Taking and clearing both words under one lock means a change arriving during the pass
        // sets fresh bits. That change then gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        PriceViewModel viewModel = mProductTag;
        Product product = mProduct;
        boolean membershipEnabled;
        boolean membershipDisabled;
        Boolean membershipEnabledValue;
        String quantityTextValue;
        LiveData<Boolean> membershipEnabledData;
        if ((dirtyFlags & 0x5dL) != 0) {
            // Membership is read when the view model, product, membership value or a full
            // invalidation is dirty. A null view model, LiveData or value unboxes to false, so
            // membership then counts as disabled.
            long membershipDirty = dirtyFlags & 0x59L;
            if (membershipDirty != 0) {
                if (viewModel != null) {
                    membershipEnabledData = viewModel.getMembershipEnabled();
                } else {
                    membershipEnabledData = null;
                }
                // Re-registering slot 0 moves the observer to the current LiveData. A replaced
                // view model therefore stops driving this binding.
                updateLiveDataRegistration(0, membershipEnabledData);
                if (membershipEnabledData != null) {
                    membershipEnabledValue = membershipEnabledData.getValue();
                } else {
                    membershipEnabledValue = null;
                }
                membershipEnabled = ViewDataBinding.safeUnbox(membershipEnabledValue);
                membershipDisabled = !membershipEnabled;
                // Bit 0x1000 (membership disabled) later makes the pass compute notRedeem for the
                // trailing-image path. Bit 0x800 records the opposite branch.
                if (membershipDirty != 0) {
                    if (membershipDisabled) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                membershipEnabledData = null;
                membershipEnabledValue = null;
                membershipEnabled = false;
                membershipDisabled = false;
            }
            // Quantity text is read only for view-model, quantity-text or full changes. On a
            // product-only change it is not read, and the top-deal text is left as it was.
            if ((dirtyFlags & 0x4cL) != 0) {
                LiveData<String> quantityTextData;
                if (viewModel != null) {
                    quantityTextData = viewModel.getQuantityText();
                } else {
                    quantityTextData = null;
                }
                updateLiveDataRegistration(2, quantityTextData);
                if (quantityTextData != null) {
                    quantityTextValue = quantityTextData.getValue();
                } else {
                    quantityTextValue = null;
                }
            } else {
                quantityTextValue = null;
            }
        } else {
            membershipEnabledData = null;
            membershipEnabledValue = null;
            quantityTextValue = null;
            membershipEnabled = false;
            membershipDisabled = false;
        }

        String standardPrice;
        boolean presale;
        boolean isRedeemProduct;
        boolean notRedeemProduct;
        String productImage;
        String pricePerUnit;
        int lockerVisibility;
        boolean hasPricePerUnit;
        String standardPriceText;
        int freebieVisibility;
        int spuVisibility;
        List<ProductLabel> productLabels;
        boolean isPresale;
        String promotionPrice;
        String bestBeforeDate;
        int quantityTextColor;
        boolean hasPromotionPrice;
        Integer displayBundleQty;
        int priceMinLines;
        int discountTextColor;
        int bundleTagStyle;
        int bestBeforeDateVisibility;
        boolean hasDiscount;
        Drawable containerBackground;
        int dropshippingVisibility;
        int specialDayVisibility;
        String unit;
        if ((dirtyFlags & 0x5bL) != 0) {
            long productDirty = dirtyFlags & 0x50L;
            // Product fields are read only when the product itself or a full invalidation is
            // dirty. A LiveData change alone skips this block, and the product views are not
            // rewritten.
            if (productDirty != 0) {
                Boolean isDropshipping;
                Boolean showSpecialDayTag;
                String rawBestBeforeDate;
                Price price;
                boolean isSupportLocker;
                int stockType;
                boolean isSupportSpu;
                if (product != null) {
                    isDropshipping = product.is_dropshipping();
                    showSpecialDayTag = product.getShow_special_day_tag();
                    rawBestBeforeDate = product.getBest_before_date();
                    price = product.getPrice();
                    displayBundleQty = product.getDisplay_bundle_qty();
                    productLabels = product.getProduct_label();
                    unit = product.getUnit();
                    stockType = product.getStock_type();
                    isSupportSpu = product.is_support_spu();
                    productImage = product.getImage();
                    isSupportLocker = product.is_support_locker();
                    pricePerUnit = product.getPrice_per_unit();
                } else {
                    stockType = 0;
                    isSupportSpu = false;
                    isDropshipping = null;
                    showSpecialDayTag = null;
                    rawBestBeforeDate = null;
                    price = null;
                    displayBundleQty = null;
                    productLabels = null;
                    unit = null;
                    productImage = null;
                    isSupportLocker = false;
                    pricePerUnit = null;
                }
                boolean dropshipping = ViewDataBinding.safeUnbox(isDropshipping);
                boolean specialDay = ViewDataBinding.safeUnbox(showSpecialDayTag);
                // Only stock type 2 shows the trimmed best-before date and gives the price one
                // minimum line. For example, stock type 1 hides the date and sets minLines to 2.
                boolean isStockType2 = stockType == 2;
                boolean supportSpu = ViewDataBinding.safeUnbox(Boolean.valueOf(isSupportSpu));
                boolean supportLocker = ViewDataBinding.safeUnbox(Boolean.valueOf(isSupportLocker));
                hasPricePerUnit = pricePerUnit != null;
                if (productDirty != 0) {
                    // Each product flag records its branch in a bit. The special-day branch also
                    // sets bits in the second word, because the first word's 64 bits are not
                    // enough for every branch.
                    dirtyFlags |= dropshipping ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (specialDay) {
                        dirtyFlags |= 0x4000000000000000L;
                        dirtyFlags2 |= 0x4L;
                        dirtyFlags2 |= 0x10L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags2 |= 0x2L;
                        dirtyFlags2 |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (isStockType2) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags |= supportSpu ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    dirtyFlags2 |= supportLocker ? 0x10000L : 0x8000L;
                }
                // Bit 0x100000000000000 means a per-unit price exists. It later gates reading the
                // unit, which decides whether the price-per-piece view shows.
                if ((dirtyFlags & 0x450L) != 0) {
                    if (hasPricePerUnit) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // Surrounding whitespace is removed before the date is shown; a null date stays
                // null.
                if (rawBestBeforeDate != null) {
                    bestBeforeDate = rawBestBeforeDate.trim();
                } else {
                    bestBeforeDate = null;
                }
                if (price != null) {
                    promotionPrice = price.getPromotion_price();
                    standardPrice = price.getStandard_price();
                } else {
                    standardPrice = null;
                    promotionPrice = null;
                }
                dropshippingVisibility = dropshipping ? View.VISIBLE : View.GONE;
                // Special-day products use bundle style 4 and all others style 7. The same flag
                // shows the special-day image and selects the gradient background.
                bundleTagStyle = specialDay ? 4 : 7;
                specialDayVisibility = specialDay ? View.VISIBLE : View.GONE;
                if (specialDay) {
                    containerBackground = AppCompatResources.getDrawable(containerLayout.getContext(), R.drawable.bg_gradient_selmevan_monday);
                } else {
                    containerBackground = null;
                }
                bestBeforeDateVisibility = isStockType2 ? View.VISIBLE : View.GONE;
                priceMinLines = isStockType2 ? 1 : 2;
                spuVisibility = supportSpu ? View.VISIBLE : View.GONE;
                lockerVisibility = supportLocker ? View.VISIBLE : View.GONE;
                // Only the exact string "0" means there is no promotion price; null or any other
                // text counts as having one. For example, promotion "8.90" is displayed, while "0"
                // falls back to the standard price.
                hasPromotionPrice = !"0".equals(promotionPrice);
                // Adds a leading dollar sign for the original-price view. For example, a standard
                // price of "12.50" becomes "$12.50".
                standardPriceText = String.format("$%s", standardPrice);
                long priceDirty = dirtyFlags & 0x50L;
                // Second-word bit 0x4000 asks for the promotion text and 0x2000 for the standard
                // text. Exactly one is set, so only the string that will be shown gets formatted.
                if (priceDirty != 0) {
                    if (hasPromotionPrice) {
                        dirtyFlags2 |= 0x4000L;
                    } else {
                        dirtyFlags2 |= 0x2000L;
                    }
                }
                boolean samePrice;
                // Equal promotion and standard prices mean no discount: both price colours become
                // black, and the original price is hidden. A null promotion price never matches,
                // so it is treated as discounted, with red colours.
                if (promotionPrice != null) {
                    samePrice = promotionPrice.equals(standardPrice);
                } else {
                    samePrice = false;
                }
                if (priceDirty != 0) {
                    if (samePrice) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if (samePrice) {
                    quantityTextColor = ViewDataBinding.getColorFromResource(quantityText, R.color.black);
                } else {
                    quantityTextColor = ViewDataBinding.getColorFromResource(quantityText, R.color.red);
                }
                hasDiscount = !samePrice;
                if (samePrice) {
                    discountTextColor = ViewDataBinding.getColorFromResource(discountText, R.color.black);
                } else {
                    discountTextColor = ViewDataBinding.getColorFromResource(discountText, R.color.red);
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    if (hasDiscount) {
                        // Bit 0x400 (discounted) is part of mask 0x450. This lets the unit check
                        // below decide whether a discounted original price is hidden.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                standardPrice = null;
                containerBackground = null;
                standardPriceText = null;
                hasPromotionPrice = false;
                hasDiscount = false;
                discountTextColor = 0;
                lockerVisibility = View.VISIBLE;
                promotionPrice = null;
                spuVisibility = View.VISIBLE;
                bundleTagStyle = 0;
                bestBeforeDate = null;
                priceMinLines = 0;
                specialDayVisibility = View.VISIBLE;
                displayBundleQty = null;
                productLabels = null;
                unit = null;
                productImage = null;
                hasPricePerUnit = false;
                pricePerUnit = null;
                dropshippingVisibility = View.VISIBLE;
                bestBeforeDateVisibility = View.VISIBLE;
                quantityTextColor = 0;
            }
            // Presale is read for view-model, product, auto-renew or full changes. Second-word bit
            // 0x40 (presale) later triggers the redeem check used by the pre-sales tag.
            long presaleDirty = dirtyFlags & 0x5aL;
            if (presaleDirty != 0) {
                if (product != null) {
                    isPresale = product.is_presale();
                } else {
                    isPresale = false;
                }
                presale = ViewDataBinding.safeUnbox(Boolean.valueOf(isPresale));
                if (presaleDirty != 0) {
                    if (presale) {
                        dirtyFlags2 |= 0x40L;
                    } else {
                        dirtyFlags2 |= 0x20L;
                    }
                }
            } else {
                isPresale = false;
                presale = false;
            }
            // Read whenever this block runs, because the freebie, top-deal, hot, new and
            // trailing-image results all depend on it.
            if (product != null) {
                isRedeemProduct = product.is_redeem_product();
            } else {
                isRedeemProduct = false;
            }
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= isRedeemProduct ? 0x4000000000L : 0x2000000000L;
            }
            notRedeemProduct = !isRedeemProduct;
            // A non-redeem product sets second-word bit 0x1, so membership is read again below. A
            // redeem product takes the top bit instead and skips that read.
            if ((dirtyFlags & 0x59L) != 0) {
                if (notRedeemProduct) {
                    dirtyFlags2 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            // A product that is not a redeem product asks for the selmevan exclusive check (bit
            // 0x40000 of mDirtyFlags2). Redeem products never read it.
            if ((dirtyFlags & 0x5bL) != 0) {
                if (notRedeemProduct) {
                    dirtyFlags2 |= 0x40000L;
                } else {
                    dirtyFlags2 |= 0x20000L;
                }
            }
            // Only a redeem product shows the view in slot 21, which the freebie_label id maps to.
            if ((dirtyFlags & 0x50L) != 0) {
                freebieVisibility = isRedeemProduct ? View.VISIBLE : View.GONE;
            } else {
                freebieVisibility = View.VISIBLE;
            }
        } else {
            standardPrice = null;
            containerBackground = null;
            freebieVisibility = View.VISIBLE;
            displayBundleQty = null;
            bestBeforeDateVisibility = View.VISIBLE;
            dropshippingVisibility = View.VISIBLE;
            bundleTagStyle = 0;
            specialDayVisibility = View.VISIBLE;
            bestBeforeDate = null;
            isPresale = false;
            quantityTextColor = 0;
            discountTextColor = 0;
            standardPriceText = null;
            priceMinLines = 0;
            promotionPrice = null;
            spuVisibility = View.VISIBLE;
            lockerVisibility = View.VISIBLE;
            unit = null;
            hasPricePerUnit = false;
            hasPromotionPrice = false;
            hasDiscount = false;
            isRedeemProduct = false;
            presale = false;
            notRedeemProduct = false;
            productLabels = null;
            productImage = null;
            pricePerUnit = null;
        }

        // Re-reads membership and re-registers slot 0 for non-redeem products. If the LiveData is
        // the same one, the registration stays unchanged.
        if ((dirtyFlags2 & 0x1L) != 0) {
            if (viewModel != null) {
                membershipEnabledData = viewModel.getMembershipEnabled();
            }
            updateLiveDataRegistration(0, membershipEnabledData);
            if (membershipEnabledData != null) {
                membershipEnabledValue = membershipEnabledData.getValue();
            }
            membershipEnabled = ViewDataBinding.safeUnbox(membershipEnabledValue);
        }
        // The unit is read only when a per-unit price exists. hasUnit then simply means the unit
        // is non-null.
        long unitDirty = dirtyFlags & 0x100000000000000L;
        boolean selmevanExclusive;
        boolean notSelmevanExclusive;
        boolean hasUnit;
        boolean isSelmevanExclusive;
        if (unitDirty == 0 && (dirtyFlags2 & 0x40000L) == 0) {
            hasUnit = false;
            isSelmevanExclusive = false;
            selmevanExclusive = false;
            notSelmevanExclusive = false;
        } else {
            if (unitDirty != 0) {
                if (product != null) {
                    unit = product.getUnit();
                }
                hasUnit = unit != null;
            } else {
                hasUnit = false;
            }
            // is_selmevan_exclusive is read only when the product is not a redeem product;
            // otherwise both exclusivity results stay false.
            if ((dirtyFlags2 & 0x40000L) != 0) {
                if (product != null) {
                    isSelmevanExclusive = product.is_selmevan_exclusive();
                } else {
                    isSelmevanExclusive = false;
                }
                selmevanExclusive = ViewDataBinding.safeUnbox(Boolean.valueOf(isSelmevanExclusive));
                notSelmevanExclusive = !selmevanExclusive;
            } else {
                isSelmevanExclusive = false;
                selmevanExclusive = false;
                notSelmevanExclusive = false;
            }
        }
        String promotionPriceText;
        if ((dirtyFlags2 & 0x4000L) != 0) {
            // The %s format leaves the price text unchanged; for example, "9.90" stays "9.90".
            promotionPriceText = String.format("%s", promotionPrice);
        } else {
            promotionPriceText = null;
        }
        String displayedPriceText;
        if ((dirtyFlags2 & 0x2000L) != 0) {
            displayedPriceText = String.format("%s", standardPrice);
        } else {
            displayedPriceText = null;
        }
        // After this step, hasUnit is true only when both price_per_unit and unit are non-null.
        // Bit 0x4000000 then asks for the emptiness check below.
        long pricePerUnitDirty = dirtyFlags & 0x450L;
        if (pricePerUnitDirty != 0) {
            if (!hasPricePerUnit) {
                hasUnit = false;
            }
            if (pricePerUnitDirty != 0) {
                dirtyFlags |= hasUnit ? 0x4000000L : 0x2000000L;
            }
        } else {
            hasUnit = false;
        }
        // The top-deal tag needs membership enabled and a non-redeem product. For example,
        // membership enabled on a redeem product still gives GONE.
        long topDealDirty = dirtyFlags & 0x59L;
        int topDealVisibility;
        if (topDealDirty != 0) {
            if (!notRedeemProduct) {
                membershipEnabled = false;
            }
            if (topDealDirty != 0) {
                dirtyFlags |= membershipEnabled ? 0x400000000000L : 0x200000000000L;
            }
            if (!membershipEnabled) {
                topDealVisibility = View.GONE;
            } else {
                topDealVisibility = View.VISIBLE;
            }
        } else {
            topDealVisibility = View.VISIBLE;
        }
        // On a product change, the promotion text replaces the standard text when a promotion
        // exists. For example, promotion "0" with standard "10" shows "10".
        long productOnlyDirty = dirtyFlags & 0x50L;
        if (productOnlyDirty != 0) {
            if (hasPromotionPrice) {
                displayedPriceText = promotionPriceText;
            }
        } else {
            displayedPriceText = null;
        }
        // A redeem product forces notSelmevanExclusive to false, which turns off both the hot and the
        // new tag. Bits 0x400 and 0x1000 of mDirtyFlags2 ask for the is_new and is_hot reads.
        long exclusiveDirty = dirtyFlags & 0x5bL;
        if (exclusiveDirty != 0) {
            if (!notRedeemProduct) {
                notSelmevanExclusive = false;
            }
            if (exclusiveDirty != 0) {
                if (notSelmevanExclusive) {
                    dirtyFlags2 = dirtyFlags2 | 0x400L | 0x1000L;
                } else {
                    dirtyFlags2 = dirtyFlags2 | 0x200L | 0x800L;
                }
            }
        } else {
            notSelmevanExclusive = false;
        }
        long unitEmptyDirty = dirtyFlags & 0x4000000L;
        boolean isHot;
        boolean hasNonEmptyUnit;
        boolean isNew;
        // is_hot, is_new and the unit's emptiness are read only if an earlier branch bit asked for
        // them; otherwise all three stay false.
        if (unitEmptyDirty == 0 && (dirtyFlags2 & 0x1400L) == 0) {
            isHot = false;
            hasNonEmptyUnit = false;
            isNew = false;
        } else {
            if ((dirtyFlags2 & 0x1000L) != 0 && product != null) {
                isHot = product.is_hot();
            } else {
                isHot = false;
            }
            if (unitEmptyDirty != 0) {
                if (product != null) {
                    unit = product.getUnit();
                }
                // A null unit would count as non-empty here. hasUnit already required the unit to
                // be non-null, though, so the result is true only for a unit with text.
                hasNonEmptyUnit = !(unit != null ? unit.isEmpty() : false);
            } else {
                hasNonEmptyUnit = false;
            }
            if ((dirtyFlags2 & 0x400L) != 0 && product != null) {
                isNew = product.is_new();
            } else {
                isNew = false;
            }
        }
        int priceWithUnitHiddenVisibility;
        int pricePerPieceVisibility;
        // Example: price_per_unit "1.20", unit "100g" and a discount show the price-per-piece view
        // and hide the original price. The same product with unit "" hides the price-per-piece
        // view and shows the original price.
        if ((dirtyFlags & 0x450L) != 0) {
            if (!hasUnit) {
                hasNonEmptyUnit = false;
            }
            if (productOnlyDirty != 0) {
                dirtyFlags |= hasNonEmptyUnit ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= hasNonEmptyUnit ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x50L) != 0 && !hasNonEmptyUnit) {
                pricePerPieceVisibility = View.GONE;
            } else {
                pricePerPieceVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x400L) != 0 && hasNonEmptyUnit) {
                // 8 and 0 are the values of View.GONE and View.VISIBLE.
                priceWithUnitHiddenVisibility = 8;
            } else {
                priceWithUnitHiddenVisibility = 0;
            }
        } else {
            pricePerPieceVisibility = View.VISIBLE;
            priceWithUnitHiddenVisibility = 0;
        }
        long hotDirty = dirtyFlags & 0x5bL;
        boolean showHot;
        // A selmevan-exclusive or redeem product clears both the new and hot candidates here, so
        // neither tag can show for it.
        if (hotDirty != 0) {
            if (!notSelmevanExclusive) {
                isNew = false;
            }
            if (notSelmevanExclusive) {
                showHot = isHot;
            } else {
                showHot = false;
            }
            if (hotDirty != 0) {
                dirtyFlags |= isNew ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x5bL) != 0) {
                dirtyFlags |= showHot ? 0x1000000L : 0x800000L;
            }
        } else {
            showHot = false;
            isNew = false;
        }
        int originalPriceVisibility;
        if ((dirtyFlags & 0x50L) != 0) {
            // With no discount the original price is always hidden. With a discount, it follows
            // the unit rule above.
            originalPriceVisibility = !hasDiscount ? 8 : priceWithUnitHiddenVisibility;
        } else {
            originalPriceVisibility = 0;
        }
        // Membership is read again only if a hot or new candidate exists (bits 0x1000000 or
        // 0x100000000000), because both tags require membership disabled.
        if ((dirtyFlags & 0x100001000000L) != 0) {
            LiveData<Boolean> membershipData = viewModel != null ? viewModel.getMembershipEnabled() : membershipEnabledData;
            updateLiveDataRegistration(0, membershipData);
            membershipDisabled = !ViewDataBinding.safeUnbox(membershipData != null ? membershipData.getValue() : membershipEnabledValue);
            if ((dirtyFlags & 0x59L) != 0) {
                if (membershipDisabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        long tagDirty = dirtyFlags & 0x5bL;
        boolean hotWithoutMembership;
        boolean newWithoutMembership;
        // Hot and new candidates survive only with membership disabled. For example, an is_hot
        // product with membership enabled gives hotWithoutMembership false.
        if (tagDirty != 0) {
            if (showHot) {
                hotWithoutMembership = membershipDisabled;
            } else {
                hotWithoutMembership = false;
            }
            if (isNew) {
                newWithoutMembership = membershipDisabled;
            } else {
                newWithoutMembership = false;
            }
            if (tagDirty != 0) {
                dirtyFlags |= hotWithoutMembership ? 0x10000000000000L : 0x8000000000000L;
            }
            if ((dirtyFlags & 0x5bL) != 0) {
                if (newWithoutMembership) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            hotWithoutMembership = false;
            newWithoutMembership = false;
        }
        boolean notHot;
        // For a new candidate without membership, notHot is the inverse of is_hot. A product
        // flagged both hot and new can therefore show at most the hot tag.
        if ((dirtyFlags & 0x40000L) != 0) {
            notHot = !(product != null ? product.is_hot() : isHot);
        } else {
            notHot = false;
        }
        boolean notPresale;
        // Presale is read for a surviving hot candidate; that result feeds showHotTag below.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (product != null) {
                isPresale = product.is_presale();
            }
            presale = ViewDataBinding.safeUnbox(Boolean.valueOf(isPresale));
            if ((dirtyFlags & 0x5aL) != 0) {
                if (presale) {
                    dirtyFlags2 |= 0x40L;
                } else {
                    dirtyFlags2 |= 0x20L;
                }
            }
            notPresale = !presale;
        } else {
            notPresale = false;
        }
        boolean notRedeem;
        if ((dirtyFlags & 0x1000L) != 0) {
            notRedeem = !ViewDataBinding.safeUnbox(Boolean.valueOf(isRedeemProduct));
        } else {
            notRedeem = false;
        }
        long redeemDirty = dirtyFlags & 0x59L;
        boolean noMembershipNorRedeem;
        // Trailing-image path: this is true only with membership disabled and a non-redeem
        // product. Bit 0x100 then asks for the presale check.
        if (redeemDirty != 0) {
            if (membershipDisabled) {
                noMembershipNorRedeem = notRedeem;
            } else {
                noMembershipNorRedeem = false;
            }
            if (redeemDirty != 0) {
                dirtyFlags |= noMembershipNorRedeem ? 0x100L : 0x80L;
            }
        } else {
            noMembershipNorRedeem = false;
        }
        long hotTagDirty = dirtyFlags & 0x5bL;
        boolean showHotTag;
        // The hot tag remains possible only for a hot candidate without membership whose product
        // is not presale.
        if (hotTagDirty != 0) {
            if (!newWithoutMembership) {
                notHot = false;
            }
            if (hotWithoutMembership) {
                showHotTag = notPresale;
            } else {
                showHotTag = false;
            }
            if (hotTagDirty != 0) {
                dirtyFlags |= notHot ? 0x1000000000000000L : 0x800000000000000L;
            }
            if ((dirtyFlags & 0x5bL) != 0) {
                if (showHotTag) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            showHotTag = false;
            notHot = false;
        }
        LiveData<Boolean> autoRenewData;
        Boolean autoRenewValue;
        boolean autoRenewOff;
        // Auto-renew is read, and slot 1 registered, only while a hot tag is still possible. A
        // null value unboxes to false, so auto-renew then counts as off.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                autoRenewData = viewModel.getAutoRenew();
            } else {
                autoRenewData = null;
            }
            updateLiveDataRegistration(1, autoRenewData);
            if (autoRenewData != null) {
                autoRenewValue = autoRenewData.getValue();
            } else {
                autoRenewValue = null;
            }
            autoRenewOff = !ViewDataBinding.safeUnbox(autoRenewValue);
        } else {
            autoRenewData = null;
            autoRenewValue = null;
            autoRenewOff = false;
        }
        // Recomputes presale for the new-tag path (bit 0x1000000000000000) and the trailing-image
        // path (bit 0x100).
        if ((dirtyFlags & 0x1000000000000100L) != 0) {
            presale = ViewDataBinding.safeUnbox(Boolean.valueOf(product != null ? product.is_presale() : isPresale));
            if ((dirtyFlags & 0x5aL) != 0) {
                if (presale) {
                    dirtyFlags2 |= 0x40L;
                } else {
                    dirtyFlags2 |= 0x20L;
                }
            }
            notPresale = !presale;
        }
        long exclusiveImageDirty = dirtyFlags & 0x59L;
        boolean exclusiveCandidate;
        // Candidate for the trailing image: membership disabled, not a redeem product and not
        // presale.
        if (exclusiveImageDirty != 0) {
            if (noMembershipNorRedeem) {
                exclusiveCandidate = notPresale;
            } else {
                exclusiveCandidate = false;
            }
            if (exclusiveImageDirty != 0) {
                dirtyFlags |= exclusiveCandidate ? 0x40000000000L : 0x20000000000L;
            }
        } else {
            exclusiveCandidate = false;
        }
        // The hot tag shows only for a product that is not a redeem product, not selmevan exclusive
        // and is_hot, with membership disabled, not presale and auto-renew off.
        long hotVisibilityDirty = dirtyFlags & 0x5bL;
        int hotTagVisibility;
        if (hotVisibilityDirty != 0) {
            boolean hotVisible;
            if (showHotTag) {
                hotVisible = autoRenewOff;
            } else {
                hotVisible = false;
            }
            // From here on, notPresale carries the new-tag condition. It stays true only for a
            // new, not-hot candidate without membership whose product is not presale.
            if (!notHot) {
                notPresale = false;
            }
            if (hotVisibilityDirty != 0) {
                dirtyFlags2 |= hotVisible ? 0x100L : 0x80L;
            }
            if (hotVisibilityDirty != 0) {
                dirtyFlags |= notPresale ? 0x10000000000L : 0x8000000000L;
            }
            hotTagVisibility = hotVisible ? View.VISIBLE : View.GONE;
        } else {
            hotTagVisibility = View.VISIBLE;
            notPresale = false;
        }
        // Auto-renew is read again for the new-tag path. When both paths ran, this read gives the
        // same value as the hot-path read.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (viewModel != null) {
                autoRenewData = viewModel.getAutoRenew();
            }
            updateLiveDataRegistration(1, autoRenewData);
            if (autoRenewData != null) {
                autoRenewValue = autoRenewData.getValue();
            }
            autoRenewOff = !ViewDataBinding.safeUnbox(autoRenewValue);
        }
        // For a presale product, notRedeem is recomputed as the inverse of is_redeem_product for
        // the pre-sales path.
        if ((dirtyFlags2 & 0x40L) != 0) {
            notRedeem = !ViewDataBinding.safeUnbox(Boolean.valueOf(isRedeemProduct));
        }
        // is_selmevan_exclusive is read again only for a trailing-image candidate.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            selmevanExclusive = ViewDataBinding.safeUnbox(Boolean.valueOf(product != null ? product.is_selmevan_exclusive() : isSelmevanExclusive));
        }
        long newVisibilityDirty = dirtyFlags & 0x5bL;
        int newTagVisibility;
        // The new tag shows for a non-redeem, non-exclusive product that is new and not hot, with
        // membership disabled, not presale and auto-renew off.
        if (newVisibilityDirty != 0) {
            boolean newVisible;
            if (notPresale) {
                newVisible = autoRenewOff;
            } else {
                newVisible = false;
            }
            if (newVisibilityDirty != 0) {
                dirtyFlags |= newVisible ? 0x40000000000000L : 0x20000000000000L;
            }
            if (!newVisible) {
                newTagVisibility = View.GONE;
            } else {
                newTagVisibility = View.VISIBLE;
            }
        } else {
            newTagVisibility = View.VISIBLE;
        }
        // The trailing image shows only with membership disabled, for a product that is not a
        // redeem product, not presale and selmevan exclusive.
        long trailingImageDirty = dirtyFlags & 0x59L;
        int trailingImageVisibility;
        if (trailingImageDirty != 0) {
            if (!exclusiveCandidate) {
                selmevanExclusive = false;
            }
            if (trailingImageDirty != 0) {
                dirtyFlags |= selmevanExclusive ? 0x10000000L : 0x8000000L;
            }
            if (!selmevanExclusive) {
                trailingImageVisibility = View.GONE;
            } else {
                trailingImageVisibility = View.VISIBLE;
            }
        } else {
            trailingImageVisibility = View.VISIBLE;
        }
        long preSalesDirty = dirtyFlags & 0x5aL;
        // Pre-sales path: notRedeem ends true only for a presale product that is not a redeem
        // product. Membership plays no part here.
        if (preSalesDirty != 0) {
            if (!presale) {
                notRedeem = false;
            }
            if (preSalesDirty != 0) {
                dirtyFlags |= notRedeem ? 0x40000000L : 0x20000000L;
            }
        } else {
            notRedeem = false;
        }
        // Auto-renew is read for the pre-sales path only when that path is still possible.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                autoRenewData = viewModel.getAutoRenew();
            }
            updateLiveDataRegistration(1, autoRenewData);
            autoRenewOff = !ViewDataBinding.safeUnbox(autoRenewData != null ? autoRenewData.getValue() : autoRenewValue);
        }
        long preSalesVisibilityDirty = dirtyFlags & 0x5aL;
        int preSalesTagVisibility;
        // For example, a presale non-redeem product with auto-renew on keeps the pre-sales tag
        // GONE.
        if (preSalesVisibilityDirty != 0) {
            if (!notRedeem) {
                autoRenewOff = false;
            }
            if (preSalesVisibilityDirty != 0) {
                dirtyFlags |= autoRenewOff ? 0x1000000000000L : 0x800000000000L;
            }
            if (!autoRenewOff) {
                preSalesTagVisibility = View.GONE;
            } else {
                preSalesTagVisibility = View.VISIBLE;
            }
        } else {
            preSalesTagVisibility = View.VISIBLE;
        }

        // Product-derived views are written only when the product or a full invalidation is dirty,
        // so a LiveData change never overwrites them.
        if ((dirtyFlags & 0x50L) != 0) {
            // The bundle tag receives the style chosen by the special-day flag and the product's
            // display_bundle_qty.
            ViewBindingAdapters.bindBundleTagView(this.bundleTag, bundleTagStyle, displayBundleQty, 0);
            // nameText receives the trimmed best-before date and is visible only for stock type 2.
            TextViewBindingAdapter.setText(this.nameText, bestBeforeDate);
            this.nameText.setVisibility(bestBeforeDateVisibility);
            this.divider.setVisibility(freebieVisibility);
            this.image.setVisibility(specialDayVisibility);
            // Passing null clears a gradient left by a special-day product bound earlier.
            ViewBindingAdapter.setBackground(this.containerLayout, containerBackground);
            this.firstImage.setVisibility(dropshippingVisibility);
            this.secondImage.setVisibility(lockerVisibility);
            this.thirdImage.setVisibility(spuVisibility);
            ViewBindingAdapters.bindImageUrl(this.badge, productImage, null);
            this.priceText.setMinLines(priceMinLines);
            TextViewBindingAdapter.setText(this.originalPriceText, standardPriceText);
            this.originalPriceText.setVisibility(originalPriceVisibility);
            TextViewBindingAdapter.setText(this.discountText, displayedPriceText);
            this.discountText.setTextColor(discountTextColor);
            // The product's label list is handed to the label view, with the remaining adapter
            // arguments passed as null.
            ViewBindingAdapters.bindProductLabels(this.label, productLabels, null, null, null, null);
            this.quantityText.setTextColor(quantityTextColor);
            this.pricePerPiece.setVisibility(pricePerPieceVisibility);
            // Receives pricePerUnit and unit even when its visibility above is GONE.
            ViewBindingAdapters.bindPricePerPiece(this.pricePerPiece, pricePerUnit, unit);
        }
        if ((dirtyFlags & 0x5bL) != 0) {
            this.hotTagView.setVisibility(hotTagVisibility);
            this.newTagView.setVisibility(newTagVisibility);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            this.preSalesTagView.setVisibility(preSalesTagVisibility);
        }
        // Only quantity-text, view-model or full changes rewrite the top-deal tag's text.
        if ((dirtyFlags & 0x4cL) != 0) {
            TextViewBindingAdapter.setText(this.topDealTagView, quantityTextValue);
        }
        // Both views depend on membership and the redeem flag, so they share the membership mask.
        if ((dirtyFlags & 0x59L) != 0) {
            this.topDealTagView.setVisibility(topDealVisibility);
            this.trailingImage.setVisibility(trailingImageVisibility);
        }
        // The strike-through setting is constant, so it is applied only on a full invalidation,
        // which includes the first pass.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.bindStrikeThruText(this.originalPriceText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds branch bits that do not fit in the first word. As with the first word, the all-ones
     * start is replaced by invalidateAll in the constructor before any pass runs.
     */
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
}
