/*
 * Binds one row of an order list from a selection flag and an order object. Each setter stores its
 * value, marks its own dirty bit and requests a rebind. executeBindings snapshots the bits,
 * recomputes only the groups whose inputs changed, and pushes the results to the views. The
 * selection drives the title and the divider. The order supplies a delivery label, an order
 * number, up to five product images whose slots appear as the product count grows, and a count of
 * the remaining products. A full invalidate also applies fixed responsive sizes to the image views
 * and the count view.
 */
package com.selmevan.app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model.CombineOrder;
import com.selmevan.app.model2.Product;

import java.util.List;

public class OrderListItemBinding extends CategoryItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-work bits: 0x1 is selected, 0x2 is category and 0x4 is a full invalidate. Higher
     * bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView deliveryLabel;
    @NonNull
    private final android.widget.RelativeLayout summaryContainer;
    @NonNull
    private final android.widget.TextView productCountView;

    public OrderListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots, and both tables are null, so every view is located by its layout
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[8], (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used. The views handed to the superclass are reached
        // through its inherited fields.
        this.title.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deliveryLabel = (android.widget.TextView) bindings[1];
        this.deliveryLabel.setTag(null);
        this.summaryContainer = (android.widget.RelativeLayout) bindings[7];
        this.summaryContainer.setTag(null);
        this.productCountView = (android.widget.TextView) bindings[9];
        this.productCountView.setTag(null);
        this.subtitle.setTag(null);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.thumbnail.setTag(null);
        this.arrow.setTag(null);
        this.check.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate replaces any pending bits. Its bit matches both the 0x5 and
                // 0x6 groups, and it also runs the sizing block.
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
        // 217 and 50 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (217 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (50 == variableId) {
            setCategory((CombineOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable CombineOrder Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
        java.lang.Boolean selected = this.selected;
        com.selmevan.app.model.CombineOrder category = this.category;
        boolean createdDateIsNull = false;
        int titleVisibility = View.VISIBLE;
        int dividerVisibility = View.VISIBLE;

        // The 0x5 mask matches a change to selected or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null selection unboxes to false, which gives a GONE title and a VISIBLE divider.
            // True gives a VISIBLE title and an INVISIBLE divider, so the divider still keeps its
            // space.
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
            }
            titleVisibility = (selectedBoolean) ? View.VISIBLE : View.GONE;
            dividerVisibility = (selectedBoolean) ? View.INVISIBLE : View.VISIBLE;
        }

        java.lang.String categoryOrderSn = null;
        java.lang.String categoryCreatedDate = null;
        boolean orderSnNotNull = false;
        int badgeVisibility = View.VISIBLE;
        int thumbnailVisibility = View.VISIBLE;
        int arrowVisibility = View.VISIBLE;
        int summaryVisibility = View.VISIBLE;
        int productCountVisibility = View.VISIBLE;
        java.lang.String iconImageUrl = null;
        java.lang.String badgeImageUrl = null;
        java.lang.String thumbnailImageUrl = null;
        java.lang.String arrowImageUrl = null;
        java.lang.String checkImageUrl = null;
        Spanned productCountText = null;

        // The 0x6 mask matches a category change or a full invalidate. With a null category every
        // value stays null and the count stays 0, so every view that depends on the count is
        // hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            List<Product> categoryProducts = null;
            int categoryProductCount = 0;
            if (category != null) {
                categoryOrderSn = category.getOrderSn();
                categoryCreatedDate = category.getCreatedDate();
                categoryProducts = category.getProducts();
                categoryProductCount = category.getProductCount();
            }
            orderSnNotNull = categoryOrderSn != null;
            createdDateIsNull = categoryCreatedDate == null;
            // The first five products get their own image, the rest are counted
            int remainingProductCount = categoryProductCount - 5;
            boolean moreThanThree = categoryProductCount > 3;
            boolean moreThanTwo = categoryProductCount > 2;
            boolean moreThanFour = categoryProductCount > 4;
            boolean moreThanOne = categoryProductCount > 1;
            boolean moreThanFive = categoryProductCount > 5;
            // The result of orderSnNotNull is recorded on the local copy as 0x10 or 0x8. Further
            // down, 0x10 decides whether the "#"-prefixed text is built.
            if ((dirtyFlags & 0x6L) != 0) {
                if (orderSnNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= createdDateIsNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= moreThanThree ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= moreThanTwo ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= moreThanFour ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= moreThanOne ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= moreThanFive ? 0x400L : 0x200L;
            }
            Product product0 = null;
            Product product1 = null;
            Product product2 = null;
            Product product3 = null;
            Product product4 = null;
            // getFromList returns null for an index outside the list. A list shorter than five
            // therefore leaves the later products null, and their image URLs null as well.
            if (categoryProducts != null) {
                product2 = ViewDataBinding.getFromList(categoryProducts, 2);
                product1 = ViewDataBinding.getFromList(categoryProducts, 1);
                product0 = ViewDataBinding.getFromList(categoryProducts, 0);
                product4 = ViewDataBinding.getFromList(categoryProducts, 4);
                product3 = ViewDataBinding.getFromList(categoryProducts, 3);
            }
            // The count is formatted into the string resource, and the result is parsed as HTML
            // further down, so the resource may contain markup.
            java.lang.String productCountHtml = String.format(this.productCountView.getResources().getString(R.string.order_list_total_product),
                    Integer.valueOf(remainingProductCount));
            // Slots appear in order as the count grows. With 3 products the badge and thumbnail
            // are visible and the arrow, summary container and count are GONE. With 6 products all
            // of them are visible.
            arrowVisibility = moreThanThree ? View.VISIBLE : View.GONE;
            thumbnailVisibility = moreThanTwo ? View.VISIBLE : View.GONE;
            summaryVisibility = moreThanFour ? View.VISIBLE : View.GONE;
            badgeVisibility = moreThanOne ? View.VISIBLE : View.GONE;
            productCountVisibility = moreThanFive ? View.VISIBLE : View.GONE;
            // Products 0 to 4 feed the icon, badge, thumbnail, arrow and check, in that order. The
            // icon and the check have no visibility rule here.
            thumbnailImageUrl = product2 != null ? product2.getImage() : null;
            badgeImageUrl = product1 != null ? product1.getImage() : null;
            iconImageUrl = product0 != null ? product0.getImage() : null;
            checkImageUrl = product4 != null ? product4.getImage() : null;
            arrowImageUrl = product3 != null ? product3.getImage() : null;
            productCountText = HtmlCompat.fromHtml(productCountHtml, 0);
        }

        // When the creation date is null, the text falls back to the current-delivery string.
        // Outside the 0x6 group the text is set to null, but it is not applied in that case
        // either.
        java.lang.String deliveryText = categoryCreatedDate;
        if ((dirtyFlags & 0x6L) != 0) {
            if (createdDateIsNull) {
                deliveryText = this.deliveryLabel.getResources().getString(R.string.order_combine_current_delivery);
            }
        }
        else {
            deliveryText = null;
        }
        java.lang.String orderSnText;
        // 0x10 is set in the category block only when the order number is non-null; for example,
        // "1001" becomes "#1001".
        if ((dirtyFlags & 0x10L) != 0) {
            orderSnText = "#" + categoryOrderSn;
        }
        else {
            orderSnText = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A missing order number becomes an empty string, so the subtitle text is cleared.
            if (!orderSnNotNull) {
                orderSnText = "";
            }
        }
        else {
            orderSnText = null;
        }

        // Applies the selection group.
        if ((dirtyFlags & 0x5L) != 0) {
            this.title.setVisibility(titleVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
        // Applies every value from the category group together, even when only one derived value
        // has changed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.deliveryLabel, deliveryText);
            this.summaryContainer.setVisibility(summaryVisibility);
            TextViewBindingAdapter.setText(this.productCountView, productCountText);
            this.productCountView.setVisibility(productCountVisibility);
            TextViewBindingAdapter.setText(this.subtitle, orderSnText);
            ViewBindingAdapters.bindImageUrl(this.icon, iconImageUrl, null);
            this.badge.setVisibility(badgeVisibility);
            ViewBindingAdapters.bindImageUrl(this.badge, badgeImageUrl, null);
            this.thumbnail.setVisibility(thumbnailVisibility);
            ViewBindingAdapters.bindImageUrl(this.thumbnail, thumbnailImageUrl, null);
            this.arrow.setVisibility(arrowVisibility);
            ViewBindingAdapters.bindImageUrl(this.arrow, arrowImageUrl, null);
            ViewBindingAdapters.bindImageUrl(this.check, checkImageUrl, null);
        }
        // The fixed size 56 is passed to the app's responsive height and width adapters only on a
        // full invalidate, because it depends on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.productCountView, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.productCountView, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.icon, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.icon, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.badge, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.badge, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.thumbnail, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.thumbnail, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.arrow, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.arrow, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.check, 56);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.check, 56);
        }
    }
}
