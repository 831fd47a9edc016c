/*
 * Binds a PromotionDetail to a promotion card. The promotion's type string decides which parts
 * show: FREEGIFT shows the free-gift text, REDEMPTION shows the discount views, and the root is
 * visible only for those two types. setPromotionDetail stores the detail, sets bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the lock and reads every field of the
 * detail in one pass. It writes all views together whenever bit 0x1 or the full-rebind bit 0x2 is
 * set.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.PromotionDetail;
import com.selmevan.app.module.product.ui.view.ProductLabelView;

import java.util.List;

public class PromotionCardBinding extends com.selmevan.app.databinding.ItemPromotionOfferProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image container has an id without a binding; it lands in slot 9, the last of
        // the ten slots passed to mapBindings.
        sViewsWithIds.put(R.id.product_image_container, 9);
    }
    @NonNull
    private final android.widget.ImageView ivPromotion;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView tvDiscount;
    @NonNull
    private final android.widget.TextView tvFreeGift;
    // 0x1 promotion, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public PromotionCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PromotionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (ProductLabelView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        // Slots 4, 6, 7 and 8 are held in this class's own final fields; the remaining slots go to
        // the base constructor.
        this.ivPromotion = (android.widget.ImageView) bindings[4];
        this.ivPromotion.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[7];
        this.tvDiscount.setTag(null);
        this.tvFreeGift = (android.widget.TextView) bindings[8];
        this.tvFreeGift.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.labelView.setTag(null);
        this.descriptionText.setTag(null);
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
        // Only this variable id is accepted; other ids return false.
        if (396 == variableId) {
            setPromotionDetail((PromotionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionDetail(@Nullable PromotionDetail Promotion) {
        this.mPromotionDetail = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(396);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PromotionDetail promotion = this.mPromotionDetail;
        long promotionDirty = dirtyFlags & 0x3L;
        java.lang.String promotionDiscount;
        java.lang.String description;
        java.lang.String firstProduct;
        boolean REDEMPTION;
        int freeGiftVisibility;
        int tvDescriptionVisibility;
        java.lang.String promotionBgColor;
        java.lang.String promotionTextColor;
        java.lang.String promotionTitle;
        java.lang.String label;
        int tvDiscountAndTvDiscountVisibility;
        boolean FREEGIFT;

        if (promotionDirty != 0L) {
            List<java.lang.String> products;
            java.lang.String type;
            // A null detail yields all nulls, so type is null, neither type flag is set and the
            // whole card is hidden.
            if (promotion != null) {
                promotionDiscount = promotion.getDiscount();
                products = promotion.getProducts();
                promotionTextColor = promotion.getTextColor();
                type = promotion.getType();
                description = promotion.getDescription();
                promotionTitle = promotion.getTitle();
                label = promotion.getLabel();
                promotionBgColor = promotion.getBgColor();
            }
            else {
                promotionBgColor = null;
                promotionDiscount = null;
                products = null;
                type = null;
                description = null;
                promotionTextColor = null;
                promotionTitle = null;
                label = null;
            }
            // getFromList returns null for an index outside the list, so an empty list gives no
            // image URL rather than an exception; only the first product image is used.
            firstProduct = products != null ? ViewDataBinding.getFromList(products, 0) : null;
            if (type != null) {
                // The comparison is exact and case-sensitive, so any other spelling counts as
                // neither type.
                FREEGIFT = type.equals("FREEGIFT");
                REDEMPTION = type.equals("REDEMPTION");
            }
            else {
                REDEMPTION = false;
                FREEGIFT = false;
            }
            if (promotionDirty != 0L) {
                dirtyFlags |= FREEGIFT ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (REDEMPTION) {
                    dirtyFlags |= 0x20L | 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x400L;
                }
            }
            // Only an empty description hides titleText; a null description is not equal to the
            // empty string and leaves it VISIBLE.
            boolean hasDescription = !"".equals(description);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasDescription ? 0x80L : 0x40L;
            }
            freeGiftVisibility = FREEGIFT ? View.VISIBLE : View.GONE;
            tvDescriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
            // mboundView6 and tvDiscount share this value, so they always show or hide together.
            tvDiscountAndTvDiscountVisibility = REDEMPTION ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never applied, because the write block at the end uses the same
            // 0x3 mask.
            promotionTitle = null;
            promotionDiscount = null;
            firstProduct = null;
            REDEMPTION = false;
            description = null;
            tvDescriptionVisibility = View.VISIBLE;
            FREEGIFT = false;
            freeGiftVisibility = View.VISIBLE;
            tvDiscountAndTvDiscountVisibility = View.VISIBLE;
            label = null;
            promotionBgColor = null;
            promotionTextColor = null;
        }
        long typeDirty = dirtyFlags & 0x3L;
        int flPromotionVisibility;
        if (typeDirty != 0L) {
            // from here FREEGIFT means "free gift or redemption"
            if (REDEMPTION) {
                FREEGIFT = true;
            }
            if (typeDirty != 0L) {
                dirtyFlags |= FREEGIFT ? 0x8L : 0x4L;
            }
            // Example: type REDEMPTION leaves tvFreeGift GONE and the discount views VISIBLE, and
            // sets FREEGIFT here so the root is VISIBLE. Type FREEGIFT shows the root and
            // tvFreeGift only, and any other type hides the root.
            flPromotionVisibility = FREEGIFT ? View.VISIBLE : View.GONE;
        }
        else {
            flPromotionVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setVisibility(flPromotionVisibility);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.ivPromotion, firstProduct, null);
            this.mboundView6.setVisibility(tvDiscountAndTvDiscountVisibility);
            TextViewBindingAdapter.setText(this.tvDiscount, promotionDiscount);
            this.tvDiscount.setVisibility(tvDiscountAndTvDiscountVisibility);
            this.tvFreeGift.setVisibility(freeGiftVisibility);
            // titleText receives the description, and descriptionText, further down, receives the
            // title.
            TextViewBindingAdapter.setText(this.titleText, description);
            this.titleText.setVisibility(tvDescriptionVisibility);
            // The label, its background colour and its text colour go to the label view together
            // with two constant arguments.
            com.selmevan.app.helper.ViewBindingAdapters.bindProductLabels(this.labelView, null, Boolean.TRUE, label, promotionBgColor, promotionTextColor);
            TextViewBindingAdapter.setText(this.descriptionText, promotionTitle);
        }
    }
}
