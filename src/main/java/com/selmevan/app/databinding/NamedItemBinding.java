/*
 * Binds a PurposeCategories item to a small tile: a LinearLayout root, an ImageView at slot 1 and
 * a TextView at slot 2 that shows the item's name. setPurposeCategories stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings then rewrites the name, while the fixed size and
 * image settings are applied only on a full rebind.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.model2.PurposeCategories;

public class NamedItemBinding extends com.selmevan.app.databinding.ItemMenuPurposeCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, mapBindings fills the three slots from binding tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;
    // 0x1 namedItem, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public NamedItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NamedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, the only trigger for the fixed-size block in executeBindings, so that
        // block runs on the first pass and again after any later invalidateAll call.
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
        // Only this variable id is accepted; any other id returns false.
        if (405 == variableId) {
            setPurposeCategories((PurposeCategories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurposeCategories(@Nullable PurposeCategories NamedItem) {
        this.mPurposeCategories = NamedItem;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PurposeCategories namedItem = this.mPurposeCategories;
        long namedItemDirty = 0x3L & dirtyFlags;
        // The name is read only when a bit is dirty and the item is non-null; a null item clears
        // the text.
        java.lang.String thumbnailNamedItemName = namedItemDirty != 0L && namedItem != null ? namedItem.getName() : null;

        if (namedItemDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, thumbnailNamedItemName);
        }
        // These calls take only constant arguments, so they do not repeat when the item changes.
        // The root is given width 120, the icon 120 by 64, and the icon's image URL is null.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.root, 120);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.iconView, 64);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.iconView, 120);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.iconView, null, 8);
        }
    }
}
