/*
 * Rotates an icon by a float progress value. setCollectProgress stores the value and marks bit
 * 0x1, and invalidateAll marks 0x2. executeBindings applies the stored value as the icon's
 * rotation whenever either bit is pending. The two text views are located by id and handed to the
 * parent binding but receive no values here.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class RotatedIconBinding extends com.selmevan.app.databinding.ItemPaymentInfoCardBottomCollectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        // The title and delivery-price texts go to slots 2 and 3. The icon comes from its layout
        // tag in slot 1 and the root fills slot 0, hence 4 slots.
        sViewsWithIds.put(R.id.tv_delivery_price, 3);
    }
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RotatedIconBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RotatedIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (155 == variableId) {
            // The object must be a non-null Float. A null is unboxed for the float parameter and
            // throws NullPointerException.
            setCollectProgress((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectProgress(float CollectProgress) {
        this.mCollectProgress = CollectProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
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
        float collectProgress = this.mCollectProgress;
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setRotation exists from API level 11, so older platforms skip the rotation.
            if (getBuildSdkInt() >= 11) {
                // The value is in degrees clockwise about the view's pivot. For example, 90 turns
                // the icon a quarter turn and 180 flips it.
                this.icon.setRotation(collectProgress);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
