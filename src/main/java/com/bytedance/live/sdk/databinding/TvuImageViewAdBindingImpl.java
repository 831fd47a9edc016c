/*
 * Shows one ad image inside a frame. A SingleAdModel variable supplies the image and the click
 * handling, and the shared CustomSettings instance in CustomSettings.Holder.mSettings supplies the
 * frame's corner radius and stroke color. It uses the same dirty-bit scheme as the other bindings:
 * setters and change callbacks set bits, and executeBindings takes a snapshot of them, reads the
 * values and applies them. The settings are not a settable variable. They are read from the static
 * holder and registered in slot 0 on each pass that touches them.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;

public class TvuImageViewAdBindingImpl extends TvuImageViewAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mSingleAdModelOnClickAdAndroidViewViewOnClickListener;

    public TvuImageViewAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, both views, indices 0 and 1, are found only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TvuImageViewAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the settings read from the holder, and 1 for the ad model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks in executeBindings (0x15, 0x1a, 0x12), so
                // setting it alone refreshes the frame, the image and the click listener.
                mDirtyFlags = 0x10L;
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
        // Slot 1 starts watching the new model and stops watching the old one. Bit 0x2 then marks
        // the image and the listener as stale.
        updateRegistration(1, SingleAdModel);
        this.mSingleAdModel = SingleAdModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.singleAdModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangeSingleAdModel((com.bytedance.live.sdk.player.model.SingleAdModel) object, fieldId);
        }
        return false;
    }
    /**
     * The radius has no bit of its own. It is read again together with the stroke color whenever
     * 0x15 matches, so it updates on a stroke color change, a BR._all change or a full refresh.
     */
    private boolean onChangeSettings(com.bytedance.live.sdk.player.CustomSettings Settings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.centerAdStrokeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleAdModel(com.bytedance.live.sdk.player.model.SingleAdModel SingleAdModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String imageSingleAdModel = null;
        com.bytedance.live.sdk.player.CustomSettings settings = null;
        int centerAdStrokeColorSettings = 0;
        OnClickListenerImpl singleAdModelOnClickAndroidViewViewOnClickListener = null;
        int centerAdRadiusSettings = 0;

        // 0x15 is 0x10, 0x4 and 0x1: a full refresh or a settings change.
        if ((dirtyFlags & 0x15L) != 0) {

                // read CustomSettings.Holder.mSettings
                settings = com.bytedance.live.sdk.player.CustomSettings.Holder.mSettings;
                // The holder is read again here, so if it points to another instance, the slot 0
                // registration follows it on the next pass that reaches this branch.
                updateRegistration(0, settings);


                    // With null settings the radius and stroke color stay 0 and are still passed
                    // to customCenterAd.
                    if (settings != null) {
                        // read settings.centerAdRadius
                        centerAdRadiusSettings = settings.getCenterAdRadius();
                        // read settings.centerAdStrokeColor
                        centerAdStrokeColorSettings = settings.getCenterAdStrokeColor();
                    }
        }
        // 0x1a includes the image bit 0x8, but the inner 0x12 test does not. An image change alone
        // therefore reloads the image and leaves the click listener as it is.
        if ((dirtyFlags & 0x1aL) != 0) {

                    if (singleAdModel != null) {
                        // read singleAdModel.image
                        imageSingleAdModel = singleAdModel.getImage();
                    }
            if ((dirtyFlags & 0x12L) != 0) {

                    // One listener object is created lazily and then pointed at each new model.
                    // With a null model, setValue yields null, so the view ends up with no click
                    // listener.
                    if (singleAdModel != null) {
                        // read singleAdModel::onClickAd
                        singleAdModelOnClickAndroidViewViewOnClickListener = (((mSingleAdModelOnClickAdAndroidViewViewOnClickListener == null) ? (mSingleAdModelOnClickAdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSingleAdModelOnClickAdAndroidViewViewOnClickListener).setValue(singleAdModel));
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.customCenterAd(this.mboundView0, centerAdRadiusSettings, centerAdStrokeColorSettings);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.cornerImage(this.mboundView1, imageSingleAdModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView1.setOnClickListener(singleAdModelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.SingleAdModel value;
        @Override
        public void onClick(android.view.View view) {
            // value is not null while this listener is installed, because setValue returns null
            // for a null model and that null is what gets attached.
            this.value.onClickAd(view);
        }
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SingleAdModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): singleAdModel
        flag 2 (0x4L): settings.centerAdStrokeColor
        flag 3 (0x8L): singleAdModel.image
        flag 4 (0x10L): null
    flag mapping end*/
}
