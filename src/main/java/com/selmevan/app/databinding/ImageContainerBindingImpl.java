/*
 * Binds a FlashSaleItem to an image inside a ConstraintLayout, loading the item's image URL
 * through ViewBindingAdapters.bindImageUrl. setImageItem stores the item, marks bit 0x2 and
 * requests a rebind, while invalidateAll marks bit 0x4. executeBindings reads and clears the flags
 * under the lock and loads the image when either bit is set. A null item passes a null URL to the
 * adapter, and setVariable returns false for any id it does not route to a setter.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class ImageContainerBindingImpl extends SuperMondayBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root sits in slot 0 and the container in slot 2. Slot 1, the image, has no id entry
        // and is found through its binding tag, which gives 3 slots in all.
        sViewsWithIds.put(R.id.image_container, 2);
    }

    private long mDirtyFlags = -1L;

    public ImageContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0]);
        this.image.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItemVisible(@Nullable Boolean ItemVisible) {
    }
    public void setImageItem(@Nullable com.selmevan.app.model2.FlashSaleItem ImageItem) {
        this.mItem = ImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to this setter, so listeners observing that
        // property are told it changed.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called during this pass marks
            // new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageItemImage = null;
        com.selmevan.app.model2.FlashSaleItem imageItem = mItem;

        // 0x6 covers 0x2 (item set) and 0x4 (invalidateAll). For example, after invalidateAll
        // alone the flags are 0x4, and the image is still rebound from whatever item is held.
        if ((dirtyFlags & 0x6L) != 0) {


            if (imageItem != null) {
                // read imageItem.image
                imageItemImage = imageItem.getImage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, imageItemImage, null);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setItemVisible((java.lang.Boolean) variable);
        }
        else if (116 == variableId) {
            setImageItem((com.selmevan.app.model2.FlashSaleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
