/*
 * Shows a beginner-guide banner image and its selected state on one ImageView. Each input has its
 * own dirty bit: setItem marks 0x1, setSelected marks 0x2, and invalidateAll sets 0x4 for a full
 * rebind; each then calls requestRebind. executeBindings snapshots and clears the flags under the
 * lock. It reloads the image URL only when the item bit or the full-rebind bit is pending, and
 * updates the selected state only when the selected bit or the full-rebind bit is pending, so
 * changing one input does not redo the other.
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
 * Binds the item_widget_beginners_guide layout.
 */
public class ImageOnlyBinding3Impl extends ImageOnlyBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImageOnlyBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageOnlyBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both variable bits, so it matches both masks, 0x5 and 0x6, in
                // executeBindings.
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
        // Two variable ids are handled here; a value of the wrong type for either one throws
        // ClassCastException on its cast.
        if (BR.item == variableId) {
            setItem((com.selmevan.app.model2.BeginnerGuideBanner) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.BeginnerGuideBanner item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
        com.selmevan.app.model2.BeginnerGuideBanner item = this.item;
        java.lang.Boolean selected = this.mSelected;
        // Mask 0x5 means the item bit (0x1) or a full rebind (0x4). For example, after setSelected
        // alone the flags are 0x2, this test fails, and the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemMobileImage = null;
            if (item != null) {
                // read item.mobile_image
                itemMobileImage = item.getMobile_image();
            }
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.image, itemMobileImage, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Boolean.TRUE.equals treats a null selected as false instead of failing on unboxing.
            this.image.setSelected(java.lang.Boolean.TRUE.equals(selected));
        }
    }
    /**
     * Holds the last value passed to setSelected, and is null until that is called.
     */
    @Nullable
    private java.lang.Boolean mSelected;
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
