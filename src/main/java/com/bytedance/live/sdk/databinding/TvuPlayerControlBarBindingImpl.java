/*
 * Keeps the control bar's seek bar, refresh icon and speed text in step with four observable
 * variables. Each setter and each observed property change sets that variable's dirty bit: 0x1 for
 * customSettings, 0x2 for playerModel, 0x4 for resolutionModel and 0x8 for speedModel, while
 * invalidateAll sets 0x10. executeBindings takes and clears the bits under the object's lock. It
 * then reruns only the view groups whose mask those bits hit, and 0x10 is in every mask.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_player_control_bar layout (the fusion player's full control bar): the seek bar follows playerModel's
 * progress and reports to its seek listener, the refresh icon shows on a live room on the side customSettings chooses
 * (this bar holds the right one), with the custom refresh icon, and the speed text shows speedModel's selected speed.
 * resolutionModel is kept for the resolution dialog; no view of this layout shows it.
 */
public class TvuPlayerControlBarBindingImpl extends TvuPlayerControlBarBinding {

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

    public TvuPlayerControlBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 are a LinearLayout, the
        // seek bar, the refresh ImageView and the speed TextView handed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvuPlayerControlBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observable variable, in the slots their setters register:
        // customSettings 0, playerModel 1, resolutionModel 2, speedModel 3.
        super(bindingComponent, root, 4, (android.widget.LinearLayout) bindings[1], (com.bytedance.live.sdk.player.view.FusionPlayerSeekBar) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10, which every mask in executeBindings
        // includes, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it here.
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
        // An id outside the four returns false. A matching id casts the value, so a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else if (BR.resolutionModel == variableId) {
            setResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) variable);
        }
        else if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Registration comes first, so the listener leaves the old settings object before the new
        // one is stored.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel) {
        // playerModel registers in slot 1, so its progress and status changes reach
        // onChangePlayerModel.
        updateRegistration(1, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    public void setResolutionModel(@Nullable com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel) {
        // Dirties 0x4, which no mask in executeBindings includes, so the rebind this schedules
        // updates no view.
        updateRegistration(2, ResolutionModel);
        this.mResolutionModel = ResolutionModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resolutionModel);
        super.requestRebind();
    }
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        updateRegistration(3, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind. Only the slot number is used, so which property
        // changed does not narrow the update.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
            case 2 :
                return onChangeResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) object, fieldId);
            case 3 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
        }
        return false;
    }
    /** Any property change of customSettings redraws what reads it. */
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /** Any property change of playerModel redraws what reads it. */
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /** Any property change of resolutionModel redraws what reads it. */
    private boolean onChangeResolutionModel(com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /** Any property change of speedModel redraws what reads it. */
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel = mPlayerModel;
        com.bytedance.live.sdk.player.model.SettingResolutionModel resolutionModel = mResolutionModel;
        // Variables are read once into locals, so every block sees the same objects even if a
        // setter runs meanwhile.
        com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;

        // For example, a progress change on playerModel sets 0x2. That hits this block and the
        // refresh-position block, but not the icon or speed blocks.
        if ((dirtyFlags & 0x12L) != 0) {
            // With no playerModel, the bar is set to 0 and handed a null listener.
            int playerModelProgress = 0;
            android.widget.SeekBar.OnSeekBarChangeListener playerModelSeekBarListener = null;
            if (playerModel != null) {
                // read playerModel.progress, playerModel.seekBarListener
                playerModelProgress = playerModel.getProgress();
                playerModelSeekBarListener = playerModel.getSeekBarListener();
            }
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, playerModelProgress);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitSeekBarListener(this.progressBar, playerModelSeekBarListener);
        }

        // The position needs both the live status and the right-side setting, hence 0x13, covering
        // customSettings and playerModel.
        if ((dirtyFlags & 0x13L) != 0) {
            // Defaults when a model is null: not at right, and status null.
            boolean customSettingsLiveRefreshButtonAtRight = false;
            com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus playerModelStatus = null;
            if (customSettings != null) {
                // read customSettings.liveRefreshButtonAtRight
                customSettingsLiveRefreshButtonAtRight = customSettings.isLiveRefreshButtonAtRight();
            }
            if (playerModel != null) {
                // read playerModel.status
                playerModelStatus = playerModel.getStatus();
            }
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.liveRefreshPosition(this.refreshIcon, true, playerModelStatus, customSettingsLiveRefreshButtonAtRight);
        }

        // Only customSettings or a full invalidate reapplies the icon; a null customSettings
        // passes a null drawable.
        if ((dirtyFlags & 0x11L) != 0) {
            android.graphics.drawable.Drawable customSettingsLiveRefreshIcon = null;
            if (customSettings != null) {
                // read customSettings.liveRefreshIcon
                customSettingsLiveRefreshIcon = customSettings.getLiveRefreshIcon();
            }
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.refreshIcon, customSettingsLiveRefreshIcon);
        }

        // 0x18 selects speedModel or invalidate; a null speedModel passes null text.
        if ((dirtyFlags & 0x18L) != 0) {
            java.lang.String speedModelSelectedSpeed = null;
            if (speedModel != null) {
                // read speedModel.selectedSpeed
                speedModelSelectedSpeed = speedModel.getSelectedSpeed();
            }
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.speedText(this.speed, speedModelSelectedSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
