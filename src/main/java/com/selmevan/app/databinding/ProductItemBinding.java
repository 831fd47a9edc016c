/*
 * Fills a small flash sale card from a FlashSaleItem: the promotion and standard prices as
 * "$"-prefixed text, the remain label text and its text colour, a background tint on container
 * from the label background colour, the product image, and a label icon hidden when its URL is
 * null or empty. setFlashSaleItem sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings
 * reads the item once, derives every value, and writes them all when either bit is set, while the
 * strike-through on the standard price is applied only on a full invalidation. No field of the
 * item is observed, so changes inside an item appear only after setFlashSaleItem is called again.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.FlashSaleItem;

public class ProductItemBinding extends ItemFlashSaleSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is found by id and has no expressions, so its tag is not cleared below.
        sViewsWithIds.put(R.id.image_container, 7);
    }
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.productImage.setTag(null);
        this.priceLabel.setTag(null);
        // Slot 3 has no field in the base class, so this class keeps its own reference; it shows
        // the label icon.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.content.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit: it is in mask 0x6, so it refreshes every item
                // value, and it is the only bit that applies the strike-through.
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
        // Ids 130 and 116 are accepted, 116 being the id setFlashSaleItem reports through
        // notifyPropertyChanged; any other id returns false.
        if (130 == variableId) {
            setAvailable((java.lang.Boolean) variable);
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
    public void setAvailable(@Nullable java.lang.Boolean Available) {
    }
    @Override
    public void setFlashSaleItem(@Nullable FlashSaleItem FlashSaleItem) {
        // Bit 0x2 recomputes everything in the 0x6 block, but the strike-through tied to 0x4 is
        // left as the last full bind set it.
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
        java.lang.String flashSaleItemPromotionPrice = null;
        java.lang.String flashSaleItemStandardPrice = null;
        FlashSaleItem flashSaleItem = this.flashSaleItem;
        java.lang.String flashSaleItemPromotionPriceJavaLangString = null;
        java.lang.String flashSaleItemRemainLabelText = null;
        java.lang.String flashSaleItemRemainLabelTextColor = null;
        java.lang.String flashSaleItemRemainLabelBgColor = null;
        boolean flashSaleItemRemainLabelIconUrlNull = false;
        java.lang.String flashSaleItemRemainLabelIconUrl = null;
        java.lang.String flashSaleItemImage = null;
        int flashSaleItemRemainLabelTextColorInt = 0;
        int flashSaleItemRemainLabelBgColorInt = 0;
        int flashSaleItemRemainLabelIconUrlEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // Example: a promotion_price of 12.50 becomes $12.50 for titleText and a
                // standard_price of 15.00 becomes $15.00 for priceLabel; the standard price
                // variable is reused to hold its formatted text.
                if (flashSaleItem != null) {
                    // read flashSaleItem.promotion_price
                    flashSaleItemPromotionPrice = flashSaleItem.getPromotion_price();
                    // read flashSaleItem.remain_label_icon_url
                    flashSaleItemRemainLabelIconUrl = flashSaleItem.getRemain_label_icon_url();
                    // read flashSaleItem.standard_price
                    flashSaleItemStandardPrice = flashSaleItem.getStandard_price();
                    // read flashSaleItem.image
                    flashSaleItemImage = flashSaleItem.getImage();
                    // read flashSaleItem.remain_label_text
                    flashSaleItemRemainLabelText = flashSaleItem.getRemain_label_text();
                    // read flashSaleItem.remain_label_bg_color
                    flashSaleItemRemainLabelBgColor = flashSaleItem.getRemain_label_bg_color();
                    // read flashSaleItem.remain_label_text_color
                    flashSaleItemRemainLabelTextColor = flashSaleItem.getRemain_label_text_color();
                }


                    // read String.format("$%s", flashSaleItem.promotion_price)
                    flashSaleItemPromotionPriceJavaLangString = java.lang.String.format("$%s", flashSaleItemPromotionPrice);


                    // read flashSaleItem.remain_label_icon_url == null
                    flashSaleItemRemainLabelIconUrlNull = (flashSaleItemRemainLabelIconUrl) == (null);


                    // read String.format("$%s", flashSaleItem.standard_price)
                    flashSaleItemStandardPrice = java.lang.String.format("$%s", flashSaleItemStandardPrice);


                    // read Color.parseColor(flashSaleItem.remain_label_bg_color)
                    flashSaleItemRemainLabelBgColorInt = (flashSaleItemRemainLabelBgColor != null) ? android.graphics.Color.parseColor(flashSaleItemRemainLabelBgColor) : 0;


                    // read Color.parseColor(flashSaleItem.remain_label_text_color)
                    flashSaleItemRemainLabelTextColorInt = android.graphics.Color.parseColor(flashSaleItemRemainLabelTextColor);
                // Bits 0x40 and 0x20 record whether the icon URL is null, and 0x20 is tested next
                // to decide whether the empty-string check runs.
                if((dirtyFlags & 0x6L) != 0) {
                    if(flashSaleItemRemainLabelIconUrlNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // read flashSaleItem.remain_label_icon_url == ""
        boolean flashSaleItemRemainLabelIconUrlEmpty = (dirtyFlags & 0x20L) != 0 && "".equals(flashSaleItemRemainLabelIconUrl);
        // A null URL skips the empty check and is forced to count as empty here, so null and an
        // empty string both give GONE and any other string gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (flashSaleItemRemainLabelIconUrlNull) {
                    flashSaleItemRemainLabelIconUrlEmpty = true;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(flashSaleItemRemainLabelIconUrlEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read (remain_label_icon_url == null || remain_label_icon_url == "") ? View.GONE : View.VISIBLE
                    flashSaleItemRemainLabelIconUrlEmptyViewGONEViewVISIBLE = ((flashSaleItemRemainLabelIconUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // setBackgroundTintList exists only from API level 21, so on older devices the
            // container keeps its layout background; a null background colour yields 0, a fully
            // transparent tint.
            if (getBuildSdkInt() >= 21) {
                this.container.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(flashSaleItemRemainLabelBgColorInt));
            }
            // The product image and the label icon go through the same adapter, and the icon URL
            // is bound even while the icon is hidden.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.productImage, flashSaleItemImage, null);
            // priceLabel gets the standard price, while titleText below gets the promotion price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, flashSaleItemStandardPrice);
            this.mboundView3.setVisibility(flashSaleItemRemainLabelIconUrlEmptyViewGONEViewVISIBLE);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.mboundView3, flashSaleItemRemainLabelIconUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, flashSaleItemPromotionPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, flashSaleItemRemainLabelText);
            // The colour comes from Color.parseColor on the item's string, so for example #FF0000
            // gives opaque red.
            this.subtitleText.setTextColor(flashSaleItemRemainLabelTextColorInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, that is after invalidateAll, so the strike-through is
            // applied once and not again when the item changes.
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeThruText(this.priceLabel, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): available
        flag 1 (0x2L): flashSaleItem
        flag 2 (0x4L): null
        flag 3 (0x8L): remain label icon shown
        flag 4 (0x10L): remain label icon hidden
        flag 5 (0x20L): flashSaleItem.remain_label_icon_url != null
        flag 6 (0x40L): flashSaleItem.remain_label_icon_url == null
    flag mapping end*/
}
