/*
 * Binds one PromotionDetail to a card, sending the offer's image URL to the ImageView and its
 * title to the TextView, which is hidden when the title is null or empty. setOffer stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later snapshots and clears the dirty word and pushes values to the views only if
 * either bit was set. Setters and the binding pass share that word, and every read or write of it
 * happens under the instance lock.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.model2.PromotionDetail;

public class BannerItemBinding extends PromotionBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2 so
     * that the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the CardView handed to the superclass,
        // and slots 1 and 2 are the image and title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        // Each captured view has its tag cleared before the root is registered and a full first
        // bind is requested.
        this.card.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only id 396 is accepted, and any other id returns false. A value that is not a
        // PromotionDetail fails the cast with a ClassCastException.
        if (396 == variableId) {
            setOffer((PromotionDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable PromotionDetail Offer) {
        this.offer = Offer;
        // This lock pairs with the snapshot in executeBindings, so a change that arrives during a
        // pass sets a fresh bit and schedules another pass instead of being lost.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int offerTitleEqualsToBooleanFalseViewVISIBLEViewGONE = View.VISIBLE;
        java.lang.String offerGetTitle = null;
        java.lang.String offerGetImg = null;
        boolean offerTitle_equals = false;
        PromotionDetail offer = this.offer;

        // Mask 0x3 covers both an offer change and invalidateAll, and bits 0x4 to 0x20 set below
        // only record, in this local copy, which branch was taken.
        if ((dirtyFlags & 0x3L) != 0) {


                if(offer != null) {
                    offerGetImg = offer.getImg();
                    offerGetTitle = offer.getTitle();
                }

                if(offerGetTitle != null) {
                    offerTitle_equals = offerGetTitle.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(offerTitle_equals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The null test counts only when the title was not empty (bit 0x10). Traces: title ""
        // gives offerTitle_equals true and GONE; title null gives bit 0x10, is_null true and GONE;
        // title "Sale" gives VISIBLE.
        boolean offerTitle_is_null = (dirtyFlags & 0x10L) != 0 && offerGetTitle == null;
        if ((dirtyFlags & 0x3L) != 0) {
            // the title is hidden when it is empty or missing
            boolean hideTitle = offerTitle_equals ? true : offerTitle_is_null;
            if ((dirtyFlags & 0x3L) != 0) {
                if(hideTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                offerTitleEqualsToBooleanFalseViewVISIBLEViewGONE = hideTitle ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null offer passes a null image URL and a null title, and it also hides the title.
            ViewBindingAdapters.bindImageUrl(this.mboundView1, offerGetImg, 4);
                    TextViewBindingAdapter.setText(this.mboundView2, offerGetTitle);
                    this.mboundView2.setVisibility(offerTitleEqualsToBooleanFalseViewVISIBLEViewGONE);
        }
    }
}
