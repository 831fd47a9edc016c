/*
 * Binds a RedemptionDetail to a reward card. setItem stores the item and raises bit 0x1, and
 * invalidateAll raises 0x4. When either bit is set, executeBindings fills the title, the cover
 * image, the formatted bonus-point text and the redeem button's text and colour. The full-rebind
 * bit alone also sizes the image, the bonus layout and the card with fixed responsive values, so
 * those calls run after construction or invalidateAll, not on each item change.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;

public class RedeemItemBinding2 extends RedeemRewardListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView bonusPointsText;
    @NonNull
    private final RelativeLayout bonusLayout;
    @NonNull
    private final TextView redeemButton;

    public RedeemItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0, 2 and 4 go to the parent constructor, and 1, 3 and 5 are held as fields
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RedeemItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            );
        this.imageView.setTag(null);
        bonusLayout = (RelativeLayout) bindings[1];
        bonusLayout.setTag(null);
        bonusPointsText = (TextView) bindings[3];
        bonusPointsText.setTag(null);
        redeemButton = (TextView) bindings[5];
        redeemButton.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 0x4, which mask 0x5 also contains, so a full rebind refreshes the item views as
            // well as the sizes.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 416 routes to setItem and 70 to setClickHandler. Any other id returns false.
            if (416 == variableId) {
                setItem((com.selmevan.app.model2.RedemptionDetail) variable);
            }
            else if (70 == variableId) {
                setClickHandler((com.selmevan.app.helper.AppConfig) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selmevan.app.model2.RedemptionDetail Item) {
        // The value is stored before 0x1 is raised, so the rebind that sees the bit reads this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.selmevan.app.helper.AppConfig ClickHandler) {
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
            // Snapshot and clear under the lock so bits raised during the pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.selmevan.app.model2.RedemptionDetail item = mItem;
        java.lang.String bonusPointsTextString = null;
        boolean itemAvailableRedeem = false;
        java.lang.String itemName = null;
        int itemAvailableRedeemRedeemButtonTextColor = 0;
        int itemBonusPointIntValue = 0;
        java.lang.String itemCoverImage = null;
        java.lang.String itemRedeemButtonText = null;

        // Mask 0x5 is item (0x1) or full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // A null item keeps the defaults: null name, cover image and button text, a bonus
                // of 0 and available_redeem false.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.bonus_point
                    itemBonusPointIntValue = item.getBonus_point();
                    // read item.cover_image
                    itemCoverImage = item.getCover_image();
                    // read item.available_redeem
                    itemAvailableRedeem = item.getAvailable_redeem();
                    // read item.redeem_button_text
                    itemRedeemButtonText = item.getRedeem_button_text();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemAvailableRedeem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // format @string/zmile_club_member_bonus_point with item.bonus_point
                bonusPointsTextString = java.lang.String.format(bonusPointsText.getResources().getString(R.string.zmile_club_member_bonus_point), java.lang.Integer.valueOf(itemBonusPointIntValue));


                // read item.available_redeem ? @color/sms_verification_red : @color/grey20
                itemAvailableRedeemRedeemButtonTextColor = ViewDataBinding.getColorFromResource(redeemButton, itemAvailableRedeem ? R.color.sms_verification_red : R.color.grey20);
        }
        // Only bit 0x4 runs this block. The image and bonus layout get the same 76 and 158 values,
        // and the card only a width of 158.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.imageView, (int) 76);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.imageView, (int) 158);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.bonusLayout, (int) 76);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.bonusLayout, (int) 158);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.cardView, (int) 158);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null cover image is passed to bindImageUrl as null.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.imageView, itemCoverImage, null);
            // This text is the zmile_club_member_bonus_point string resource formatted with the
            // bonus as an Integer; a null item formats 0.
            TextViewBindingAdapter.setText(this.bonusPointsText, bonusPointsTextString);
            TextViewBindingAdapter.setText(this.redeemButton, itemRedeemButtonText);
            // The colour resolves to sms_verification_red when available_redeem is true and grey20
            // otherwise, including for a null item.
            this.redeemButton.setTextColor(itemAvailableRedeemRedeemButtonTextColor);
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
        flag 3 (0x8L): item.available_redeem ? @color/sms_verification_red : @color/grey20
        flag 4 (0x10L): item.available_redeem ? @color/sms_verification_red : @color/grey20
    flag mapping end*/
}
