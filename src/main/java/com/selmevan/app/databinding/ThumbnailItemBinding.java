/*
 * Binds a Category to a thumbnail tile: the thumbnail URL goes to the ImageView at slot 1 and the
 * name to the TextView at slot 2, inside a RelativeLayout container at slot 0. setCategory stores
 * the category, sets bit 0x1 and requests a rebind. executeBindings applies the image and name
 * when bit 0x1 or the full-rebind bit 0x2 is set, and sizes the container only on a full rebind.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.model2.Category;

public class ThumbnailItemBinding extends com.selmevan.app.databinding.ThumbnailBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, the three slots come from binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;
    // 0x1 category, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ThumbnailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThumbnailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies both the category and the fixed container size.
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
        // Only this variable id is accepted; other ids return false.
        if (41 == variableId) {
            setCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so the pass that sees the bit reads this
     * category.
     */
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            mDirtyFlags = 0L;
        }
        Category category = this.mCategory;
        java.lang.String categoryThumbnail = null;
        long categoryDirty = 0x3L & dirtyFlags;
        java.lang.String thumbnailCategoryName;

        // Both values stay null when the category is null, which clears the name and passes a null
        // URL to bindImageUrl.
        if (categoryDirty != 0L && category != null) {
            categoryThumbnail = category.getThumbnail();
            thumbnailCategoryName = category.getName();
        }
        else {
            thumbnailCategoryName = null;
        }

        if (categoryDirty != 0L) {
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.imageView, categoryThumbnail, null);
            TextViewBindingAdapter.setText(this.mboundView1, thumbnailCategoryName);
        }
        // The container size uses constants only, 100 by 100, so changing the category does not
        // resize it again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.container, 100);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.container, 100);
        }
    }
}
