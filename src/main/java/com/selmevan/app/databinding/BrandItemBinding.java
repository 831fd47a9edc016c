/*
 * Binds a LandingBanner to a layout with an image, a name label and a root RelativeLayout. setItem
 * stores the banner, sets dirty bit 0x1 and requests a rebind. executeBindings then reads and
 * clears the dirty bits under the object lock and writes the banner's logo and name into the
 * views. Bit 0x2 marks a full refresh, which invalidateAll sets from the constructor. Only that
 * bit applies the fixed 100 and 84 sizing adapters to the root layout.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BrandItemBinding extends com.selmevan.app.databinding.RelativeImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The constructor takes this from slot 2 of the mapped view array.
     */
    @NonNull
    private final TextView name;

    @Override
    public void setItem(@Nullable com.selmevan.app.model2.LandingBanner item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending full refresh bit 0x2 survives
            // and the sizing pass is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }

    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x2 before any bind
     * runs.
     */
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen in one locked step. A setItem that arrives during a bind
        // sets a fresh bit and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.LandingBanner item = this.item;
        // item.logo
        java.lang.String itemLogo = null;
        // item.name
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null banner both strings stay null: the image adapter gets a null logo and
            // the label gets null text.
            if (item != null) {
                // read item.logo
                itemLogo = item.getLogo();
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindCircleCropImage(this.imageView, itemLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
        // Only a full refresh reaches this block. A setItem on its own (flags 0x1) skips it, so
        // the sizing calls run once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveHeight(this.rootLayout, 100);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.rootLayout, 100);
            com.selmevan.app.helper.ViewBindingAdapters.bindAdjustHeight(this.rootLayout, 84.0F, false);
            com.selmevan.app.helper.ViewBindingAdapters.bindAdjustWidth(this.rootLayout, 84.0F, false);
        }
    }

    public BrandItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the view array, matching the casts below: slot 0 is the root layout,
        // slot 1 the image and slot 2 the name.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Construction ends with a full bind pending, so the first frame sets up the views even if
        // setItem is never called.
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
        // 404 is the id that setItem notifies; any other id returns false.
        if (404 == variableId) {
            setItem((com.selmevan.app.model2.LandingBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
