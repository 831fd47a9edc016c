/*
 * Binds a card that shows a category's name and icon. setCategory stores the category and marks
 * bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes and clears those bits under the
 * lock and pushes values into the views. Name and icon are redrawn when either bit is set, while
 * the icon's responsive width is applied only on a full invalidation.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCardBinding extends com.selmevan.app.databinding.ItemPurposeCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. All three views come from their layout tags into slots 0 to 2:
        // card, icon and name.
        sViewsWithIds = null;
    }

    public ItemCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.name.setTag(null);
        this.icon.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves the binding untouched and returns false. An object that is not a
        // PurposeCategories makes the cast throw ClassCastException.
        if (405 == variableId) {
            setCategory((com.selmevan.app.model2.PurposeCategories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.selmevan.app.model2.PurposeCategories Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(405);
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
        com.selmevan.app.model2.PurposeCategories category = this.mCategory;
        java.lang.String categoryName = null;
        java.lang.String categoryImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null category leaves name and image null, and both are still passed to the
                // adapters. The views are therefore bound with nulls rather than keeping old
                // values.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.image
                    categoryImage = category.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, categoryName);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.icon, categoryImage, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on bit 0x2. The constructor's invalidateAll sets it, and a setCategory
            // right after ORs in 0x1 to give 0x3, so both blocks run. A later setCategory alone
            // gives 0x1 and skips this.
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.icon, 169);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
