/*
 * Binds a review header from two variables: a Float rating drawn in the rating bar, and a Review
 * whose selected sort type sets the spinner. setVariable dispatches BR.rating and BR.reviewer to
 * their setters, which store the value in a field, set bit 0x1 or 0x2, notify observers and
 * request a rebind. executeBindings swaps the flags out under the lock, then updates each view
 * only when its own bit or the full-rebind bit 0x4 is set.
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
 * Binds the item_product_review_header layout.
 */
public class ItemProductReviewHeaderBindingImpl extends ItemProductReviewHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine ids take slots 1 to 9 in the order of the constructor's casts, giving an array size
        // of 10 with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.linear_layout0, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.body_text, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.linear_layout1, 6);
        sViewsWithIds.put(R.id.linear_layout2, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.sort_spinner, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductReviewHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProductReviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings match it.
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
        if (BR.rating == variableId) {
            setRating((java.lang.Float) variable);
        }
        else if (BR.reviewer == variableId) {
            setReviewer((com.selmevan.app.model2.Review) variable);
        }
        else {
            // Other ids are refused and return false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setRating(@Nullable java.lang.Float rating) {
        this.rating = rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }

    public void setReviewer(@Nullable com.selmevan.app.model2.Review reviewer) {
        // A null reviewer is accepted but leaves the spinner selection unchanged on the next pass.
        this.reviewer = reviewer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reviewer);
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
        java.lang.Float rating = this.rating;
        com.selmevan.app.model2.Review reviewer = this.reviewer;
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the rating bit plus the full-rebind bit, and a null rating shows as 0; for
            // example, setRating(null) gives flags of 0x1, 0x1 & 0x5 = 1, and the bar is set to
            // 0f.
            this.ratingBar.setRating(rating != null ? rating : 0f);
        }
        // 0x6 is the reviewer bit plus the full-rebind bit; for example, flags of 0x1 from a
        // rating change give 0x1 & 0x6 = 0, so the spinner is not touched.
        if ((dirtyFlags & 0x6L) != 0 && reviewer != null) {
            // read reviewer.selectedSortType
            com.selmevan.app.helper.ViewBindingAdapters.bindSpinnerSelection(this.sortSpinner, reviewer.getSelectedSortType());
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
