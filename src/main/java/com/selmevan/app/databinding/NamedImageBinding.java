/*
 * Binds a name string and an image URL to a title text, an image and their container. setName
 * raises bit 0x1, setImageUrl raises bit 0x2, and invalidateAll raises bit 0x4. executeBindings
 * snapshots the bits and sets the title when the name or full-rebind bit is set. It loads the
 * image through bindSubCategoryImage when the URL or full-rebind bit is set, so changing one value
 * leaves the other view untouched.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NamedImageBinding extends ShopInShopItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public NamedImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the private constructor passes slot 2 as the title, slot 1 as the image and
        // slot 0 as the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NamedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        titleView.setTag(null);
        imageView.setTag(null);
        container.setTag(null);
        setRootTag(root);
        // An initial full rebind pushes both values, even if still null, into the views.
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
            // Setting only 0x4 is enough, because both masks 0x5 and 0x6 contain it, so every view
            // is rebound.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 309 and 167 route to the matching setter. The String cast throws
            // ClassCastException for a value of another type, while null passes through.
            if (309 == variableId) {
                setName((java.lang.String) variable);
            }
            else if (167 == variableId) {
                setImageUrl((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        // Order is value, then bit under the lock, then notify and rebind request. A null name is
        // stored and later handed to setText as is.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(309);
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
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
            // Clearing inside the lock keeps bits raised by a setter during this pass for the next
            // rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String name = mName;
        java.lang.String imageUrl = mImageUrl;

        // Mask 0x5 is name (0x1) or full rebind (0x4). For example, after only setImageUrl the
        // bits are 0x2, so the title is skipped and only the image check passes.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image is bound with the third argument true for every URL change or full rebind.
            com.selmevan.app.helper.ViewBindingAdapters.bindSubCategoryImage(this.imageView, imageUrl, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
