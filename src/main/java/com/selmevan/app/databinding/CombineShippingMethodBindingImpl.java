/*
 * Shows up to four pictures in a row from a list of image URLs. setShippingMethods stores the
 * list, sets bit 0x1 and requests a rebind. On that bit or the full-invalidate bit 0x2,
 * executeBindings walks the four ImageViews in order and shows and loads one per list entry.
 * Nothing in the list is observed, so later edits to it appear only after the setter or
 * invalidateAll runs again.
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
 * Binds the view_combine_shipping_method layout.
 */
public class CombineShippingMethodBindingImpl extends CombineShippingMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids first to fourth fill slots 1 to 4, in the same order as the images array in
        // executeBindings, so entry i of the list lands in image i.
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.second, 2);
        sViewsWithIds.put(R.id.third, 3);
        sViewsWithIds.put(R.id.fourth, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CombineShippingMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CombineShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is above the list's bit 0x1, so the mask 0x3 catches either.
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
        if (BR.shippingMethods == variableId) {
            // The cast only checks that the value is a List, not what its elements are.
            setShippingMethods((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShippingMethods(@Nullable java.util.List<java.lang.String> shippingMethods) {
        this.shippingMethods = shippingMethods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shippingMethods);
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
        java.util.List<java.lang.String> shippingMethods = this.shippingMethods;
        // Up to four product images; an image with no product is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            android.widget.ImageView[] images = {this.first, this.second, this.third, this.fourth};
            for (int i = 0; i < images.length; i++) {
                // A null list, an index past the end or a null entry all give null. For example, a
                // two-URL list shows first and second and hides third and fourth, and with five
                // URLs the fifth is ignored.
                java.lang.String url = shippingMethods != null && i < shippingMethods.size() ? shippingMethods.get(i) : null;
                images[i].setVisibility(url == null ? View.GONE : View.VISIBLE);
                // Only visible images are loaded; a hidden one keeps whatever it showed before.
                if (url != null) com.selmevan.app.helper.ViewBindingAdapters.bindImageUrl(images[i], url, null);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
