/*
 * Binds an error page made of a frame, an icon and a text view to one error model, copying the
 * model's icon drawable and text into the views. Setting the model registers a listener on it, and
 * property changes on the model raise their own dirty bits through the field-change callback. Each
 * path requests a rebind, which snapshots the bits and then re-reads and pushes only the
 * properties behind set bits.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;

public class TvuErrorPageBindingImpl extends TvuErrorPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout errorLayout;
    @NonNull
    private final android.widget.ImageView errorIconView;
    @NonNull
    private final android.widget.TextView errorTextView;

    public TvuErrorPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views of the layout into an array indexed 0 to 2, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvuErrorPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the error model.
        super(bindingComponent, root, 1
            );
        this.errorLayout = (android.widget.FrameLayout) bindings[0];
        this.errorLayout.setTag(null);
        this.errorIconView = (android.widget.ImageView) bindings[1];
        this.errorIconView.setTag(null);
        this.errorTextView = (android.widget.TextView) bindings[2];
        this.errorTextView.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first rebind fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x8 on its own stands for everything, because
                // both read masks, 0xb and 0xd, include it.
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

    /**
     * Returns false for any id other than the error model, so a caller can tell that the variable
     * does not belong here; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorModel == variableId) {
            setErrorModel((com.bytedance.live.sdk.player.model.ErrorPageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorModel(@Nullable com.bytedance.live.sdk.player.model.ErrorPageModel ErrorModel) {
        // Moves the slot 0 listener from the previous model to this one, so later changes to the
        // old model no longer mark this binding dirty.
        updateRegistration(0, ErrorModel);
        this.mErrorModel = ErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorModel((com.bytedance.live.sdk.player.model.ErrorPageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorModel(com.bytedance.live.sdk.player.model.ErrorPageModel ErrorModel, int fieldId) {
        // Returning true asks for a rebind, and ids not listed return false and are ignored. A
        // whole-object change sets 0x1, which re-reads both properties.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.errorIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.errorText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that arrives mid-bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.model.ErrorPageModel errorModel = mErrorModel;
        android.graphics.drawable.Drawable errorModelErrorIcon = null;
        java.lang.String errorModelErrorText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is the invalidate, model and icon bits. Example: an errorText change sets only
            // 0x4, so 0x4 & 0xb is 0 and the icon is skipped, while 0x4 & 0xd selects the text.
            if ((dirtyFlags & 0xbL) != 0) {

                if (errorModel != null) {
                    // read errorModel.errorIcon
                    errorModelErrorIcon = errorModel.getErrorIcon();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (errorModel != null) {
                    // read errorModel.errorText
                    errorModelErrorText = errorModel.getErrorText();
                }
            }
        }
        // With a null model both values stay null and are still pushed into the views whenever
        // their masks match.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.errorIconView, errorModelErrorIcon);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, errorModelErrorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorModel
        flag 1 (0x2L): errorModel.errorIcon
        flag 2 (0x4L): errorModel.errorText
        flag 3 (0x8L): null
    flag mapping end*/
}
