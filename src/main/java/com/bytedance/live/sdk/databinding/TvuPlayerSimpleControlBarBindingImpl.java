/*
 * Implements the simple control bar binding with dirty bits 0x1 for customSettings, 0x2 for
 * playerModel and 0x4 for a full invalidate. A setter or an observed property change sets its bit
 * under the lock and asks for a rebind. executeBindings clears the flags, then recomputes the
 * bar's visibility from both variables and the progress from playerModel alone. Both variables are
 * observed, in slots 0 and 1.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_player_simple_control_bar layout: the bar shows while playerModel's control bar is hidden and the video
 * plays on, its progress bar at playerModel's progress; customSettings.simpleControlBar turns the bar off.
 */
public class TvuPlayerSimpleControlBarBindingImpl extends TvuPlayerSimpleControlBarBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public TvuPlayerSimpleControlBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 2 entries: index 0 is the root LinearLayout and index 1 is the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TvuPlayerSimpleControlBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the progress bar to the base class, which keeps it in its public field.
        super(bindingComponent, root, 2, (android.widget.ProgressBar) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks (0x4 & 0x7 and 0x4 & 0x6 are non-zero), so a full
                // invalidate recomputes visibility and progress.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, the all-ones start value included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false rather than throwing.
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Slot 0 is moved to the new object first; a null clears the registration.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel) {
        // Slot 1 follows playerModel; the property notification and the rebind request come after
        // the dirty bit is set.
        updateRegistration(1, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both handlers ignore fieldId, so the whole variable is treated as changed.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
        }
        return false;
    }
    /** Any property change of customSettings redraws what reads it. */
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // True makes the base class schedule a rebind.
        return true;
    }
    /** Any property change of playerModel redraws what reads it. */
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during this pass set new bits for the next
            // one.
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel = mPlayerModel;

        // Visibility reads both variables, so the mask is 0x7. With simpleControlBar true, the
        // control bar hidden and the video not ended, the expression is true and the bar shows. If
        // customSettings is null, simpleControlBar stays false and the bar is hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean customSettingsSimpleControlBar = false;
            boolean playerModelControlBarVisible = false;
            boolean playerModelVideoEnd = false;
            if (customSettings != null) {
                // read customSettings.simpleControlBar
                customSettingsSimpleControlBar = customSettings.isSimpleControlBar();
            }
            // A null playerModel leaves controlBarVisible and videoEnd false, so only
            // simpleControlBar decides visibility.
            if (playerModel != null) {
                // read playerModel.controlBarVisible, playerModel.videoEnd
                playerModelControlBarVisible = playerModel.isControlBarVisible();
                playerModelVideoEnd = playerModel.isVideoEnd();
            }
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.viewVisible(this.mboundView0, customSettingsSimpleControlBar && !playerModelControlBarVisible && !playerModelVideoEnd);
        }

        // Progress reads only playerModel, so flags 0x1 from a customSettings change skip this
        // block (0x1 & 0x6 = 0).
        if ((dirtyFlags & 0x6L) != 0) {
            int playerModelProgress = 0;
            if (playerModel != null) {
                // read playerModel.progress
                playerModelProgress = playerModel.getProgress();
            }
            // Set directly on the view, with no binding adapter in between.
            this.simpleProgressBar.setProgress(playerModelProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
