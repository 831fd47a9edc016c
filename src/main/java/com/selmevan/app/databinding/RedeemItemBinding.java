/*
 * Binds one redeem entry to a card holding an image and three texts, and sizes the card, its inner
 * layout and the image through ViewBindingAdapters helpers. setRedeemItem stores the item and sets
 * bit 0x1, and invalidateAll sets 0x4. executeBindings writes the item's cover image, date, button
 * text and name whenever either bit is set. The fixed sizing calls run only when 0x4 is set.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RedeemItemBinding extends ItemMyUnusedRedeemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Holds all ones until the constructor's invalidateAll sets exactly 0x4, so the first pass
     * both sizes and fills the views.
     */
    private long mDirtyFlags = -1L;

    public RedeemItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RedeemItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.image.setTag(null);
        // mboundView0 takes index 1, not 0; index 0, the CardView, was passed to the superclass
        // above.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Comes after every view field is set, so the rebind it requests finds them all assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone drives the sizing block and, through mask 0x5, the content block as
                // well.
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
        // Unknown ids return false, and a value of the wrong type fails its cast.
        if (308 == variableId) {
            setRedeemItem((com.selmevan.app.model2.RedeemItem) variable);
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
    public void setRedeemItem(@Nullable com.selmevan.app.model2.RedeemItem RedeemItem) {
        this.redeemItem = RedeemItem;
        synchronized(this) {
            // Only 0x1 is set, so a new item refreshes the content but leaves the sizing
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(308);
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
            // Reading and clearing under one lock keeps a concurrent setRedeemItem for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String redeemItemName = null;
        java.lang.String redeemItemCover_image = null;
        java.lang.String redeemItemRedeem_button_text = null;
        com.selmevan.app.model2.RedeemItem redeemItem = this.redeemItem;
        java.lang.String redeemItemDate = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four strings null, and they are still written, so the
                // texts are cleared and bindImageUrl receives a null URL.
                if (redeemItem != null) {
                    // read redeemItem.name
                    redeemItemName = redeemItem.getName();
                    // read redeemItem.cover_image
                    redeemItemCover_image = redeemItem.getCover_image();
                    // read redeemItem.redeem_button_text
                    redeemItemRedeem_button_text = redeemItem.getRedeem_button_text();
                    // read redeemItem.date
                    redeemItemDate = redeemItem.getDate();
                }
        }
        // The sizing depends on no item field, so it runs only on a full invalidation. The image
        // and mboundView0 get both a height and a width call, while card gets only a width.
        if ((dirtyFlags & 0x4L) != 0) {

            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.image, 76);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.image, 158);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.mboundView0, 76);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mboundView0, 158);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.card, 158);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The date goes to mboundView3, the redeem button text to titleText and the name to
            // subtitleText.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, redeemItemCover_image, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, redeemItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, redeemItemRedeem_button_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, redeemItemName);
        }
    }
}
