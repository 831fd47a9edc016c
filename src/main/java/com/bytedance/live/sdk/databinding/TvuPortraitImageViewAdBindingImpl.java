/*
 * Binds an ad image inside a FrameLayout to a SingleAdModel. The model's image string goes to
 * LivePlayerBindingAdapter.setImageUrl, and clicks on the image are forwarded to the model's
 * onClickAd. Setters and change callbacks mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock before reading the model and updating
 * the view. Bit 0x1 marks a new model, 0x2 a changed image property and 0x4 a full refresh.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.model.SingleAdModel;

public class TvuPortraitImageViewAdBindingImpl extends TvuPortraitImageViewAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView adImage;
    // listeners
    private com.bytedance.live.sdk.databinding.TvuPortraitImageViewAdBindingImpl.OnClickListenerImpl mSingleAdModelOnClickAdAndroidViewViewOnClickListener;

    public TvuPortraitImageViewAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TvuPortraitImageViewAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adImage = (android.widget.ImageView) bindings[1];
        this.adImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x7 and 0x5, so a full refresh reloads the image and resets
                // the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.singleAdModel == variableId) {
            setSingleAdModel((com.bytedance.live.sdk.player.model.SingleAdModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleAdModel(@Nullable com.bytedance.live.sdk.player.model.SingleAdModel SingleAdModel) {
        // Re-registers slot 0 on the new model so its property changes reach
        // onChangeSingleAdModel; null only removes the old registration.
        updateRegistration(0, SingleAdModel);
        this.mSingleAdModel = SingleAdModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.singleAdModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleAdModel((com.bytedance.live.sdk.player.model.SingleAdModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleAdModel(com.bytedance.live.sdk.player.model.SingleAdModel SingleAdModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.model.SingleAdModel singleAdModel = mSingleAdModel;
        java.lang.String singleAdModelImage = null;
        com.bytedance.live.sdk.databinding.TvuPortraitImageViewAdBindingImpl.OnClickListenerImpl singleAdModelOnClickAdAndroidViewViewOnClickListener = null;

        // Any of the three bits re-reads the image; with no model, the image adapter is called
        // with null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (singleAdModel != null) {
                    // read singleAdModel.image
                    singleAdModelImage = singleAdModel.getImage();
                }

                // The listener is rebuilt only for a new model or a full refresh, since it depends
                // on the model object itself and not on its image.
                if ((dirtyFlags & 0x5L) != 0) {
                    // click listener forwarding to singleAdModel.onClickAd, or null without a model
                    singleAdModelOnClickAdAndroidViewViewOnClickListener = ((singleAdModel) == (null)) ? null : (((mSingleAdModelOnClickAdAndroidViewViewOnClickListener == null) ? (mSingleAdModelOnClickAdAndroidViewViewOnClickListener = new com.bytedance.live.sdk.databinding.TvuPortraitImageViewAdBindingImpl.OnClickListenerImpl()) : mSingleAdModelOnClickAdAndroidViewViewOnClickListener).setValue(singleAdModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.adImage, singleAdModelImage);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model this passes null, which leaves the image without a click handler.
            this.adImage.setOnClickListener(singleAdModelOnClickAdAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SingleAdModel value;
        /**
         * Returning null for a null value means the caller installs no listener at all, instead of
         * one that holds nothing.
         */
        public OnClickListenerImpl setValue(SingleAdModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls onClickAd on whichever model setValue was last given, passing along the
            // clicked view.
            this.value.onClickAd(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
