/*
 * Shows one redeemable product as a card: cover image, name, end date and a redeem button whose
 * text colour signals availability. setRedeemProduct stores the product, sets bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the bits and
 * rewrites the product views when either bit is set (mask 0x3). It applies fixed responsive sizes
 * only when 0x2 is set, so those sizes are set once per full invalidation.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.RedemptionDetail;

public class RedeemCardBinding extends RedeemProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views are placed by id into slots 7 and 8. Slots 0 to 6 hold the other bound
        // views, with slot 0 being the root container.
        sViewsWithIds.put(R.id.card_view_container, 7);
        sViewsWithIds.put(R.id.card_view, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mCardContainer;
    @NonNull
    private final RelativeLayout mCardViewContainer;
    @NonNull
    private final TextView mEndDate;
    @NonNull
    private final TextView mRedeemButton;
    private long mDirtyFlags = -1L;

    public RedeemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: seven bound views plus the two listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RedeemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        // These four views are kept in this class instead of being passed to the superclass.
        this.mCardContainer = (android.widget.RelativeLayout) bindings[1];
        this.mCardContainer.setTag(null);
        this.mEndDate = (android.widget.TextView) bindings[3];
        this.mEndDate.setTag(null);
        this.mRedeemButton = (android.widget.TextView) bindings[5];
        this.mRedeemButton.setTag(null);
        this.mCardViewContainer = (android.widget.RelativeLayout) bindings[6];
        this.mCardViewContainer.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It also triggers the product block through mask
                // 0x3.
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
        // Only one variable id is recognised; any other id returns false.
        if (416 == variableId) {
            setRedeemProduct((RedemptionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedeemProduct(@Nullable RedemptionDetail RedeemProduct) {
        this.redeemProduct = RedeemProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a setter that runs during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RedemptionDetail redeemProduct = this.redeemProduct;
        java.lang.String redeemProductCoverImage = null;
        java.lang.String redeemProductRedeemButtonText = null;
        boolean redeemProductAvailableRedeem = false;
        java.lang.String redeemProductEndDate = null;
        int mEndDateColorRedAvailableRedeemGreyValue = 0;
        java.lang.String redeemProductName = null;

        long flag = dirtyFlags & 0x3l;

        if (flag != 0) {


            // A null product leaves every value at its default: no image URL, null texts and
            // availability false, so the button text turns grey20.
            if (redeemProduct != null) {
                // read redeemProduct.cover_image
                redeemProductCoverImage = redeemProduct.getCover_image();
                // read redeemProduct.redeem_button_text
                redeemProductRedeemButtonText = redeemProduct.getRedeem_button_text();
                // read redeemProduct.available_redeem
                redeemProductAvailableRedeem = redeemProduct.getAvailable_redeem();
                // read redeemProduct.end_date
                redeemProductEndDate = redeemProduct.getEnd_date();
                // read redeemProduct.name
                redeemProductName = redeemProduct.getName();
            }


            if((dirtyFlags & 0x3l) != 0) {
                if(redeemProductAvailableRedeem) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }



            // read redeemProduct.available_redeem ? @color/sms_verification_red : @color/grey20
            mEndDateColorRedAvailableRedeemGreyValue = redeemProductAvailableRedeem ? getColorFromResource(mRedeemButton, R.color.sms_verification_red) : getColorFromResource(mRedeemButton, R.color.grey20);
        }
        if ((dirtyFlags & 0x3l) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.imageView, redeemProductCoverImage, null);
            TextViewBindingAdapter.setText(this.mEndDate, redeemProductEndDate);
            TextViewBindingAdapter.setText(this.mRedeemButton, redeemProductRedeemButtonText);
            // The colour computed above is sms_verification_red when available_redeem is true and
            // grey20 otherwise, resolved against the button's own resources.
            this.mRedeemButton.setTextColor(mEndDateColorRedAvailableRedeemGreyValue);
            TextViewBindingAdapter.setText(this.title, redeemProductName);
        }
        // Runs only on a full invalidation, because setRedeemProduct never sets 0x2. The card
        // container gets a responsive height of 76 and width of 158, and the other two containers
        // a width of 158, with the values passed to the helper as they are.
        if ((dirtyFlags & 0x2l) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.mCardContainer, 76);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mCardContainer, 158);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mCardViewContainer, 158);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.container, 158);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change is handled.
        return false;
    }
}
