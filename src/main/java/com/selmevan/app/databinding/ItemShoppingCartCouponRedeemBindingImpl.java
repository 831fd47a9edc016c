/*
 * Binds one coupon row: the coupon's cover image is loaded into the inherited image view and its
 * button text is written to the action view. setCouponRedeem, or setVariable with the couponRedeem
 * id, stores the item, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for the
 * first pass. executeBindings clears the bits under the lock and updates both views only when a
 * bit is set and the item is non-null.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the item_shopping_cart_coupon_redeem layout.
 */
public class ItemShoppingCartCouponRedeemBindingImpl extends ItemShoppingCartCouponRedeemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four views with ids fill slots 1 to 4 in the order the parent constructor takes
        // them: image, card, title, action.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.action, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShoppingCartCouponRedeemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0 and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartCouponRedeemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass binds the coupon if one is
                // already stored.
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
        // Only couponRedeem is accepted. A value that is not a RedeemItem throws
        // ClassCastException at the cast.
        if (BR.couponRedeem == variableId) {
            setCouponRedeem((com.selmevan.app.model2.RedeemItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCouponRedeem(@Nullable com.selmevan.app.model2.RedeemItem couponRedeem) {
        this.couponRedeem = couponRedeem;
        synchronized(this) {
            // Setting the bit before the notify and rebind makes sure the scheduled pass sees the
            // new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponRedeem);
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
            // Clearing under the lock lets a setter that runs during this pass leave its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.RedeemItem couponRedeem = this.couponRedeem;
        // A null coupon skips the block, so the image and the button text keep whatever they
        // showed before instead of being cleared.
        if ((dirtyFlags & 0x3L) != 0 && couponRedeem != null) {
            // The coupon's picture and its button's text; its title is set by the view holder.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, couponRedeem.getCover_image(), null);
            // The adapter leaves the view alone when the new text equals the current text, so
            // rebinding the same coupon does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, couponRedeem.getRedeem_button_text());
        }
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
