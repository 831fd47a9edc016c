/*
 * Binds a flash-sale product tile from one item object. Setting the item marks a dirty bit and
 * requests a rebind. executeBindings then reads the name, prices, image, remaining-stock label
 * text, colours and icon URL, formats the prices with a dollar prefix, parses the colours, and
 * pushes everything to the views as one group. The container is tinted with the label background
 * colour on API 21 and above. A full invalidate also strikes through the standard price.
 */
package com.selmevan.app.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.FlashSaleItem;

public class ProductItemBinding8 extends ItemFlashSaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two containers are found by resource id in slots 8 and 9; all other views are found
        // by layout tag.
        sViewsWithIds.put(R.id.image_container, 8);
        sViewsWithIds.put(R.id.container_price, 9);
    }
    /**
     * 0x2 marks a new item and 0x4 a full invalidate. Higher bits exist only on the local copy
     * inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView thumbnailImage;

    public ProductItemBinding8(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.name.setTag(null);
        this.image.setTag(null);
        this.price.setTag(null);
        // This is the only view the class keeps in its own field, and it shows the remaining-stock
        // label icon.
        this.thumbnailImage = (android.widget.ImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        this.content.setTag(null);
        this.discount.setTag(null);
        this.stock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 116 is the id that setFlashSaleItem passes to notifyPropertyChanged. Ids other than 130
        // and 116 return false.
        if (130 == variableId) {
            setSoldOut((Boolean) variable);
        }
        else if (116 == variableId) {
            setFlashSaleItem((FlashSaleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoldOut(@Nullable Boolean SoldOut) {
    }
    @Override
    public void setFlashSaleItem(@Nullable FlashSaleItem FlashSaleItem) {
        // The item is stored before the bit is set, so the scheduled pass reads the new item.
        this.flashSaleItem = FlashSaleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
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
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.FlashSaleItem flashSaleItem = this.flashSaleItem;
        java.lang.String promotionPriceText = null;
        java.lang.String productNameText = null;
        boolean iconUrlIsNull = false;
        java.lang.String standardPriceText = null;
        int labelBgColor = 0;
        int labelTextColor = 0;
        java.lang.String flashSaleItemRemainLabelIconUrl = null;
        java.lang.String flashSaleItemImage = null;
        java.lang.String flashSaleItemRemainLabelText = null;

        // Only a new item or a full invalidate recomputes these values. With a null item every
        // getter is skipped and its local stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String flashSaleItemPromotionPrice = null;
            java.lang.String flashSaleItemProductName = null;
            java.lang.String flashSaleItemStandardPrice = null;
            java.lang.String flashSaleItemRemainLabelBgColor = null;
            java.lang.String flashSaleItemRemainLabelTextColor = null;
            if (flashSaleItem != null) {
                flashSaleItemPromotionPrice = flashSaleItem.getPromotion_price();
                flashSaleItemProductName = flashSaleItem.getProduct_name();
                flashSaleItemRemainLabelIconUrl = flashSaleItem.getRemain_label_icon_url();
                flashSaleItemStandardPrice = flashSaleItem.getStandard_price();
                flashSaleItemImage = flashSaleItem.getImage();
                flashSaleItemRemainLabelText = flashSaleItem.getRemain_label_text();
                flashSaleItemRemainLabelBgColor = flashSaleItem.getRemain_label_bg_color();
                flashSaleItemRemainLabelTextColor = flashSaleItem.getRemain_label_text_color();
            }
            // For example, a promotion price of "9.90" becomes "$9.90". The standard price is
            // formatted the same way, and the name passes through "%s".
            promotionPriceText = String.format("$%s", flashSaleItemPromotionPrice);
            productNameText = String.format("%s", flashSaleItemProductName);
            iconUrlIsNull = flashSaleItemRemainLabelIconUrl == null;
            standardPriceText = String.format("$%s", flashSaleItemStandardPrice);
            // Color.parseColor throws IllegalArgumentException for an unrecognised colour string.
            // Both label colours must therefore be valid colour strings such as "#FF0000" whenever
            // the item is rebound; a missing background colour falls back to 0.
            labelBgColor = flashSaleItemRemainLabelBgColor != null ? Color.parseColor(flashSaleItemRemainLabelBgColor) : 0;
            labelTextColor = Color.parseColor(flashSaleItemRemainLabelTextColor);
            if ((dirtyFlags & 0x6L) != 0) {
                if (iconUrlIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The label icon is hidden when its URL is missing or empty
        boolean hideLabelIcon = (dirtyFlags & 0x20L) != 0 && "".equals(flashSaleItemRemainLabelIconUrl);
        int labelIconVisibility = View.VISIBLE;
        // A null URL forces the icon hidden. An empty URL sets 0x20, matches "" and is also
        // hidden. Any other URL leaves the icon VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if (iconUrlIsNull) {
                hideLabelIcon = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hideLabelIcon ? 0x10L : 0x8L;
            }
            labelIconVisibility = hideLabelIcon ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setBackgroundTintList exists from API 21, so older devices get no tint. A parsed
            // colour of 0 is fully transparent.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(Converters.convertColorToColorStateList(labelBgColor));
            }
            TextViewBindingAdapter.setText(this.name, productNameText);
            ViewBindingAdapters.bindImageUrl(this.image, flashSaleItemImage, null);
            TextViewBindingAdapter.setText(this.price, standardPriceText);
            this.thumbnailImage.setVisibility(labelIconVisibility);
            // The icon URL is passed to the image adapter even when the view has just been hidden.
            ViewBindingAdapters.bindImageUrl(this.thumbnailImage, flashSaleItemRemainLabelIconUrl, null);
            TextViewBindingAdapter.setText(this.discount, promotionPriceText);
            TextViewBindingAdapter.setText(this.stock, flashSaleItemRemainLabelText);
            // The parsed label text colour applies to the stock label text.
            this.stock.setTextColor(labelTextColor);
        }
        // The strike-through depends on no variable, so it is applied only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeThruText(this.price, true);
        }
    }
}
