/*
 * Binds a SubCategory to a layout of an image and a title. The name goes into the text view, and
 * the image address is handed to ViewBindingAdapters.bindImageUrl. setSubCategory or invalidateAll
 * sets a dirty bit and requests a rebind, and executeBindings snapshots and clears the bits under
 * the lock before writing both views. A null SubCategory writes null to both views.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.SubCategory;

public class ProductImageBinding extends AbstractProductImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    /**
     * Bit 0x1 marks a new SubCategory and 0x2 a full rebind requested by invalidateAll.
     */
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProductImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) objects[2]
            , (android.widget.ImageView) objects[1]
            , (android.widget.LinearLayout) objects[0]
        );
        // initialize components
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes both views even if no SubCategory is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false without touching the binding.
        if (499 == variableId) {
            setSubCategory((SubCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubCategory(@Nullable SubCategory product) {
        this.subCategory = product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(499);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps a SubCategory set mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productName = null;
        com.selmevan.app.model2.SubCategory product = this.subCategory;
        java.lang.String productImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null SubCategory both locals stay null, so the title is set to null and
            // bindImageUrl receives a null address.
            if (product != null) {
                productImgUrl = product.getImage();
                productName = product.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productName);
            com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(this.imageView, productImgUrl, null);
        }
    }
}
