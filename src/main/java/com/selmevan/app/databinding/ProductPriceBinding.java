/*
 * Fills a product card from a DiscoverProduct: name, description, a promotion price line and a
 * standard price line. setItem stores the item and raises bit 0x1, invalidateAll raises 0x2, and
 * executeBindings reads both bits from one snapshot. Item-dependent text, colour and visibility
 * are rebuilt whenever either bit is set. The size and strike-through adapter calls with constant
 * arguments run only on a full invalidation. Prices are compared as strings, not as numbers.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.DiscoverProduct;
import com.selmevan.app.model2.Price;
import com.selmevan.app.helper.ViewBindingAdapters;

public class ProductPriceBinding extends ImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView descriptionView;
    /**
     * These views are held here rather than in the parent type, which receives only the image at
     * index 2 and the layout at index 1. The card at index 0 is the root.
     */
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView promotionPriceView;
    @NonNull
    private final TextView standardPriceView;


    private long mDirtyFlags = -1;

    public ProductPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 matches indices 0 through 6, all found by tag since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1]);
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.promotionPriceView = (TextView) bindings[5];
        this.promotionPriceView.setTag(null);
        this.standardPriceView = (TextView) bindings[6];
        this.standardPriceView.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable DiscoverProduct item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringItemDescription = null;
        String itemPriceStandardPrice = null;
        String itemPricePromotionPrice = null;
        DiscoverProduct item = this.mItem;
        Price itemPrice = null;
        boolean itemPromotionPriceEqualsItemStandardPrice = false;
        String stringFormatItemPriceStandardPrice = null;
        String stringFormatItemPricePromotionPrice = null;
        String promotionPriceText = null;
        boolean itemPricePromotionPriceEqualsString0 = false;
        String javaLangStringItemName = null;
        int promotionPriceTextColor = 0;
        int standardPriceVisibility = View.VISIBLE;

        // A missing item or price leaves every string null and both equality flags false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.description
                javaLangStringItemDescription = item.getDescription();
                // read item.price
                itemPrice = item.getPrice();
                // read item.name
                javaLangStringItemName = item.getName();
            }
            if (itemPrice != null) {
                // read item.price.promotion_price
                itemPricePromotionPrice = itemPrice.getPromotion_price();
                // read item.price.standard_price
                itemPriceStandardPrice = itemPrice.getStandard_price();
            }
            // Both tests use case-sensitive String.equals on the raw text, so "10" and "10.00"
            // count as different prices. A null promotion price skips both, leaving them false.
            if (itemPricePromotionPrice != null) {
                // read item.price.promotion_price.equals("0")
                itemPricePromotionPriceEqualsString0 = itemPricePromotionPrice.equals("0");
                // read item.price.promotion_price.equals(item.price.standard_price)
                itemPromotionPriceEqualsItemStandardPrice = itemPricePromotionPrice.equals(itemPriceStandardPrice);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemPricePromotionPriceEqualsString0) {
                        // 0x80 marks a promotion price of exactly "0" and 0x40 any other value,
                        // including null. Only 0x40 lets the promotion string be formatted below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemPromotionPriceEqualsItemStandardPrice) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read ("$%s", item.price.standard_price)
            stringFormatItemPriceStandardPrice = String.format("$%s", itemPriceStandardPrice);
            // read item.price.promotion_price.equals(item.price.standard_price) ? @color/black : @color/red
            promotionPriceTextColor = ViewDataBinding.getColorFromResource(this.promotionPriceView,
                    itemPromotionPriceEqualsItemStandardPrice ? R.color.black : R.color.red);
            // read item.price.promotion_price.equals(item.price.standard_price) ? View.GONE : View.VISIBLE
            standardPriceVisibility = itemPromotionPriceEqualsItemStandardPrice ? View.GONE : View.VISIBLE;
        }
        // Example: promotion "80" and standard "100" give promotionPriceText "$80" in red and a
        // visible "$100" in standardPriceView.
        if ((dirtyFlags & 0x40L) != 0) {
                // read ("$%s", item.price.promotion_price)
                stringFormatItemPricePromotionPrice = String.format("$%s", itemPricePromotionPrice);
        }
        // A promotion price of "0" puts the formatted standard price in the promotion slot. For
        // example, "0" with standard "100" shows "$100" there; the colour stays red and the
        // standard line stays visible because "0" differs from "100". Equal strings such as "100"
        // and "100" show "$100" in black and hide the standard line with GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // item.price.promotion_price.equals("0") ? ("$%s", item.price.standard_price) : ("$%s", item.price.promotion_price)
                promotionPriceText = itemPricePromotionPriceEqualsString0 ? stringFormatItemPriceStandardPrice : stringFormatItemPricePromotionPrice;
        }
        // Only invalidateAll sets 0x2, so these constant calls run on the first bind and on later
        // full invalidations, but not after setItem.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindAdjustHeight(this.imageView, 140f, false);
            ViewBindingAdapters.bindAdjustWidth(this.imageView, 180f, false);
            ViewBindingAdapters.bindStrikeThruText(this.standardPriceView, true);
            ViewBindingAdapters.bindAdjustWidth(this.layout, 180f, false);
        }
        // Text, colour and visibility are written in the same pass, so each view reflects the same
        // item snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, javaLangStringItemName);
            TextViewBindingAdapter.setText(this.descriptionView, javaLangStringItemDescription);
            TextViewBindingAdapter.setText(this.promotionPriceView, promotionPriceText);
            this.promotionPriceView.setTextColor(promotionPriceTextColor);
            TextViewBindingAdapter.setText(this.standardPriceView, stringFormatItemPriceStandardPrice);
            this.standardPriceView.setVisibility(standardPriceVisibility);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 94 routes to setItem; other ids return false and leave the item unchanged.
        if (94 == variableId) {
            setItem((DiscoverProduct) variable);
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


}
