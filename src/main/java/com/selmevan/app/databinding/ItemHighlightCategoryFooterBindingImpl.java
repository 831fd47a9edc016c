/*
 * Binds the highlight-category footer. A CardView and an ImageView go to the base class, and the
 * single category variable drives the image. setCategory sets bit 0x1 and invalidateAll sets 0x2.
 * When either bit is set, executeBindings reads the category's mobile_more_icon and hands it to
 * ViewBindingAdapters.bindImageUrl for the image view.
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
 * Binds the item_highlight_category_footer layout.
 */
public class ItemHighlightCategoryFooterBindingImpl extends ItemHighlightCategoryFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.image, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHighlightCategoryFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, card at 1 and image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHighlightCategoryFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit, one above the category's own bit 0x1.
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
        // Only BR.category is accepted; other ids return false, and a non-Category value fails the
        // cast.
        if (BR.category == variableId) {
            setCategory((com.selmevan.app.model2.Category) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable com.selmevan.app.model2.Category category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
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
            // Copying and clearing under the lock means a setCategory that lands during this pass
            // marks a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.Category category = this.mCategory;
        // 0x3 covers the category bit and the all bit. Unlike the order row, a null category still
        // reaches the adapter. For example, setCategory(null) sets 0x1, so bindImageUrl runs with
        // a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String categoryMobileMoreIcon = null;
            if (category != null) {
                // read category.mobile_more_icon
                categoryMobileMoreIcon = category.getMobile_more_icon();
            }
            // The adapter runs on every pass with a dirty bit, so it alone decides how a missing
            // icon URL, or the null third argument, appears.
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, categoryMobileMoreIcon, null);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
