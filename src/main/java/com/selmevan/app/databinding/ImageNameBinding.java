/*
 * Binds a list item made of an image, a name text and a RelativeLayout container at the root.
 * sViewsWithIds places the image and name views in slots 1 and 2 of the three-slot array from
 * mapBindings, and slot 0 holds the container. setVariable routes three variable ids to their
 * setters. Only setItemCallback stores anything, in the inherited imageData field, and
 * executeBindings just clears the dirty bits, so this class writes no view.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.image.ImageLoader;
import com.selmevan.app.helper.navigation.NavigationItemMarker;
import com.selmevan.app.model.ProductSuggestion;

public class ImageNameBinding extends ProductImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ImageNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImageNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids are compared in turn and the first match wins. An id that matches none leaves
        // variableSet false, which tells the caller that this layout has no such variable.
        if (381 == variableId) {
            setItemCallback((NavigationItemMarker) variable);
        }
        else if (501 == variableId) {
            setImageLoader((ImageLoader) variable);
        }
        else if (389 == variableId) {
            setData((ProductSuggestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    public void setItemCallback(@Nullable NavigationItemMarker ItemCallback) {
        // Sets no dirty bit and requests no rebind, so a change here never schedules
        // executeBindings.
        this.imageData = ItemCallback;
    }

    @Override
    public void setData(@Nullable ProductSuggestion Data) {
    }

    public void setImageLoader(@Nullable ImageLoader imageLoader) {
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock so that hasPendingBindings, which reads the same field under
            // the same lock, sees either the old bits or zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
