/*
 * Binds four strings from an OverlayPermissionTextModel to the overlay permission dialog: the
 * title, the tips text and the labels of the cancel and confirm buttons. Replacing the model sets
 * bit 0x1, and each of the four properties has its own bit. A single property notification
 * therefore rewrites only its matching view, while a new model or a full invalidate rewrites all
 * four. The setter and onChangeOverlayPermissionTextModel gather bits under the object lock, and
 * executeBindings takes and clears them, calling each getter only when its mask matches. The model
 * field and the two button views are held by the parent class.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;

public class TvuOverlayPermissionDialogBindingImpl extends TvuOverlayPermissionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so every slot is filled from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView openOverlayPermissionText;
    @NonNull
    private final android.widget.TextView openOverlayPermissionTipsText;

    public TvuOverlayPermissionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root, 1 the title text, 2 the tips text, and 3 and 4 the two
        // RoundTextView buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvuOverlayPermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the text model.
        super(bindingComponent, root, 1
            , (com.bytedance.live.sdk.player.view.RoundTextView) bindings[3]
            , (com.bytedance.live.sdk.player.view.RoundTextView) bindings[4]
            );
        // Clears the tags on every view that executeBindings writes to, and on the root.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openOverlayPermissionText = (android.widget.TextView) bindings[1];
        this.openOverlayPermissionText.setTag(null);
        this.openOverlayPermissionTipsText = (android.widget.TextView) bindings[2];
        this.openOverlayPermissionTipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all four per-view masks (0x31, 0x23, 0x29, 0x25), so a full
                // invalidate resets every text.
                mDirtyFlags = 0x20L;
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
        // Only overlayPermissionTextModel is accepted; other ids return false.
        if (BR.overlayPermissionTextModel == variableId) {
            setOverlayPermissionTextModel((com.bytedance.live.sdk.player.model.OverlayPermissionTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayPermissionTextModel(@Nullable com.bytedance.live.sdk.player.model.OverlayPermissionTextModel OverlayPermissionTextModel) {
        // Moves the observer to the new model under field 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, OverlayPermissionTextModel);
        this.mOverlayPermissionTextModel = OverlayPermissionTextModel;
        synchronized(this) {
            // 0x1 lies in every per-view mask, so a new model rewrites all four texts, with null
            // values if the new model is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overlayPermissionTextModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayPermissionTextModel((com.bytedance.live.sdk.player.model.OverlayPermissionTextModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlayPermissionTextModel(com.bytedance.live.sdk.player.model.OverlayPermissionTextModel OverlayPermissionTextModel, int fieldId) {
        // _all is treated as replacing the model and refreshes all four texts. Each named property
        // below sets one bit, so only its view changes, and unlisted properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.openOverlayPermission) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.openOverlayPermissionTips) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.noUseOverlay) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.openOverlayNow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // use local fields for member variables to prevent repeated evaluation in multithreading context
        com.bytedance.live.sdk.player.model.OverlayPermissionTextModel overlayPermissionTextModel = mOverlayPermissionTextModel;
        // All four stay null if the model is null, and null is then passed to setText.
        java.lang.String overlayPermissionTextModelOpenOverlayNow = null;
        java.lang.String overlayPermissionTextModelOpenOverlayPermission = null;
        java.lang.String overlayPermissionTextModelNoUseOverlay = null;
        java.lang.String overlayPermissionTextModelOpenOverlayPermissionTips = null;

        // 0x3f covers every bit; the inner checks narrow the work to the getters whose views need
        // a value.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means model replaced (0x1), openOverlayNow changed (0x10) or full invalidate
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (overlayPermissionTextModel != null) {
                        // read overlayPermissionTextModel.openOverlayNow
                        overlayPermissionTextModelOpenOverlayNow = overlayPermissionTextModel.getOpenOverlayNow();
                    }
            }
            // 0x23 means model replaced, openOverlayPermission changed (0x2) or full invalidate.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (overlayPermissionTextModel != null) {
                        // read overlayPermissionTextModel.openOverlayPermission
                        overlayPermissionTextModelOpenOverlayPermission = overlayPermissionTextModel.getOpenOverlayPermission();
                    }
            }
            // 0x29 means model replaced, noUseOverlay changed (0x8) or full invalidate.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (overlayPermissionTextModel != null) {
                        // read overlayPermissionTextModel.noUseOverlay
                        overlayPermissionTextModelNoUseOverlay = overlayPermissionTextModel.getNoUseOverlay();
                    }
            }
            // 0x25 means model replaced, openOverlayPermissionTips changed (0x4) or full
            // invalidate.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (overlayPermissionTextModel != null) {
                        // read overlayPermissionTextModel.openOverlayPermissionTips
                        overlayPermissionTextModelOpenOverlayPermissionTips = overlayPermissionTextModel.getOpenOverlayPermissionTips();
                    }
            }
        }
        // Example: a noUseOverlay notification leaves flags 0x8. Only 0x29 matches, so only
        // cancelButton gets new text and the other three getters are never called.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, overlayPermissionTextModelNoUseOverlay);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, overlayPermissionTextModelOpenOverlayNow);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openOverlayPermissionText, overlayPermissionTextModelOpenOverlayPermission);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openOverlayPermissionTipsText, overlayPermissionTextModelOpenOverlayPermissionTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayPermissionTextModel
        flag 1 (0x2L): overlayPermissionTextModel.openOverlayPermission
        flag 2 (0x4L): overlayPermissionTextModel.openOverlayPermissionTips
        flag 3 (0x8L): overlayPermissionTextModel.noUseOverlay
        flag 4 (0x10L): overlayPermissionTextModel.openOverlayNow
        flag 5 (0x20L): null
    flag mapping end*/
}
