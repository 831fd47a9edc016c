/*
 * Binds a SettingResolutionModel to the portrait resolution dialog: it sets a title, a click
 * listener on the outer frame, and hands the resolution rows to
 * LivePlayerBindingAdapter.resolutionVisibility. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the model's getters, and updates only the views whose masks overlap the bits it
 * took. Bit 0x40 stands for a full invalidate and is part of every mask, so the first pass after
 * construction writes every view.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;

public class TvuSettingResolutionDialogPortraitBindingImpl extends TvuSettingResolutionDialogPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two row containers are found by id; mapBindings puts them at slots 3 and 4 of
        // the bindings array, after the three tagged views at slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_line_resolutions, 3);
        sViewsWithIds.put(R.id.second_line_resolutions, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.LinearLayout resolutionList;
    // listeners
    private OnClickListenerImpl resolutionClickListener;

    public TvuSettingResolutionDialogPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per view this layout binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvuSettingResolutionDialogPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: 0 for the player model and 1 for the
        // resolution model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag this view was located by, now that it is held in a field.
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.resolutionList = (android.widget.LinearLayout) bindings[2];
        this.resolutionList.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x40 so the first rebind writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already matches every mask in
                // executeBindings and makes any earlier bits redundant.
                mDirtyFlags = 0x40L;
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
        if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else if (BR.resolutionModel == variableId) {
            setResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) variable);
        }
        else {
            // Ids this layout does not declare are ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel) {
        this.mPlayerModel = PlayerModel;
    }
    @Override
    public void setResolutionModel(@Nullable com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel) {
        // Moves the change listener from the previous model to this one under local field 1, so
        // its notifications reach onFieldChange; a null model only drops the old registration.
        updateRegistration(1, ResolutionModel);
        this.mResolutionModel = ResolutionModel;
        synchronized(this) {
            // Bit 0x2 is in all three masks, so a new model refreshes the listener, the title and
            // the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resolutionModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateRegistration, so it picks which model sent
        // the change.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
            case 1 :
                return onChangeResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolutionModel(com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel, int fieldId) {
        // BR._all means the whole model changed, so bit 0x2 redoes every view; single properties
        // map to bits 0x4 to 0x20 so that only the views reading them are redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.resolutionTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.resolutions) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectedResolution) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.resolutionModelListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step; changes arriving while views are
            // written set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ResolutionModelResolutionTitle = null;
        com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel = mResolutionModel;
        OnClickListenerImpl ResolutionModelOnClickSettingResolutionViewJavaLangObjectAndroidViewViewOnClickListener = null;
        java.lang.String ResolutionModelSelectedResolution = null;
        com.bytedance.live.sdk.player.model.SettingResolutionModel.ResolutionModelListener ResolutionModelResolutionModelListener = null;
        java.lang.String[] ResolutionModelResolutions = null;

        // 0x7e covers every bit from 0x2 to 0x40, so the model is read only when one of them is
        // set.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x42 is a new model or a full invalidate; the one listener object is reused across
            // passes and only pointed at the current model.
            if (((dirtyFlags & 0x42L) != 0) && ResolutionModel != null) {
                    // read ResolutionModel::onClickSettingResolution(View)
                ResolutionModelOnClickSettingResolutionViewJavaLangObjectAndroidViewViewOnClickListener = (((resolutionClickListener == null) ? (resolutionClickListener = new OnClickListenerImpl()) : resolutionClickListener).setValue(ResolutionModel));
            }
            if (((dirtyFlags & 0x46L) != 0) && ResolutionModel != null) {
                    // read ResolutionModel.resolutionTitle
                ResolutionModelResolutionTitle = ResolutionModel.getResolutionTitle();
            }
            // 0x7a is 0x40|0x20|0x10|0x8|0x2; the three values are read together because the
            // adapter takes all of them in one call.
            if (((dirtyFlags & 0x7aL) != 0) && ResolutionModel != null) {
                    // read ResolutionModel.resolutionModelListener
                ResolutionModelResolutionModelListener = ResolutionModel.getResolutionModelListener();
                    // read ResolutionModel.selectedResolution
                ResolutionModelSelectedResolution = ResolutionModel.getSelectedResolution();
                    // read ResolutionModel.resolutions
                ResolutionModelResolutions = ResolutionModel.getResolutions();
            }
        }
        // Also runs with a null model, leaving the listener variable null, which removes the
        // frame's click listener.
        if ((dirtyFlags & 0x42L) != 0) {

            this.container.setOnClickListener(ResolutionModelOnClickSettingResolutionViewJavaLangObjectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ResolutionModelResolutionTitle);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // Example: a change to selectedResolution sets only 0x10, which matches 0x7a but not
            // 0x42 or 0x46, so this is the only view call that runs.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.resolutionVisibility(this.resolutionList, ResolutionModelResolutions, ResolutionModelSelectedResolution, ResolutionModelResolutionModelListener, ResolutionModel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingResolutionModel value;
        /**
         * Returns null for a null model so the view gets no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(SettingResolutionModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSettingResolution(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerModel
        flag 1 (0x2L): resolutionModel
        flag 2 (0x4L): resolutionModel.resolutionTitle
        flag 3 (0x8L): resolutionModel.resolutions
        flag 4 (0x10L): resolutionModel.selectedResolution
        flag 5 (0x20L): resolutionModel.resolutionModelListener
        flag 6 (0x40L): null
    flag mapping end*/
}
