/*
 * Binds the vendor-detail row, whose only input is the Boolean visible that shows or hides the
 * icon image. setVisible stores the value, sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2 to force a full pass. executeBindings takes and clears the flags under the lock,
 * then writes the icon's visibility when either bit is set. The constructor collects the root and
 * three id-tagged views into four slots.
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
 * Binds the view_payment_info_vendor_detail layout.
 */
public class PaymentInfoVendorDetailBindingImpl extends PaymentInfoVendorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three ids take slots 1 to 3 and slot 0 holds the root, which is why mapBindings is
        // asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentInfoVendorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentInfoVendorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it lies outside the variable bit 0x1 but inside
                // the 0x3 mask that executeBindings tests.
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
        // A call with any other variable id returns false and changes nothing.
        if (BR.visible == variableId) {
            // A null passes this cast; a value that is not a Boolean throws ClassCastException.
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(@Nullable java.lang.Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // The bit is set even when the value is unchanged, so each call costs one more
            // bindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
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
            // The copy and the reset happen in one locked step, so a setVisible that runs while
            // the views are being updated sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        // Worked case: after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // icon is written even if visible was never given. safeUnbox turns a null visible into
        // false, which gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The row's arrow shows only where the row opens something.
            this.iconImage.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
