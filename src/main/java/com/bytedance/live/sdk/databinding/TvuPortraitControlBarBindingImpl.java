/*
 * Drives the portrait control bar from three observed inputs: CustomSettings as local field 0,
 * PortraitPlayerModel as field 1 and SettingSpeedModel as field 2. Each setter registers its input
 * and sets a bit for that input as a whole, and each onChange method turns a property notification
 * into its own bit, giving thirteen bits from 0x1 to 0x1000. executeBindings takes and clears the
 * bits under the lock and reads only the values whose masks intersect them. It then hands each
 * value to its binding adapter or view setter under that same mask, so a single property change
 * touches only the views that depend on it.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuPortraitControlBarBindingImpl extends TvuPortraitControlBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the play/pause button is found by id. It lands in slot 7 and is passed to the base
        // class, and executeBindings never updates it.
        sViewsWithIds.put(R.id.play_or_pause_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public TvuPortraitControlBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root FrameLayout at 0, the icon updated by playerStatus at 1, the
        // play-time row at 2, the current-time and duration texts at 3 and 5, the seek bar at 4,
        // the speed label at 6 and the id-mapped button at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TvuPortraitControlBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per input, matching the ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bytedance.live.sdk.player.view.FusionPlayerSeekBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.playTime.setTag(null);
        this.portraitProgressBar.setTag(null);
        this.speed.setTag(null);
        setRootTag(root);
        // Forces a first full bind so every view reflects the inputs, or their null defaults, from
        // the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1000, the full-refresh bit. That bit
                // is part of every mask in executeBindings, so all reads and all view updates run.
                mDirtyFlags = 0x1000L;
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
        // Returns true only for the three variable ids this layout declares; any other id is left
        // untouched and reported as not set.
        if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) variable);
        }
        else if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        // updateRegistration ties field 0 to the new settings object, so its property changes
        // reach onChangeCustomSetting. The bit 0x1 then matches both color masks, 0x1009 and
        // 0x1011.
        updateRegistration(0, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }
    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel) {
        // Bit 0x2 is part of all six player masks, so replacing the model rereads and reapplies
        // every player value, which falls back to null, 0 or false when the new model is null.
        updateRegistration(1, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    @Override
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        // Bit 0x4 appears only in the speed mask 0x1804, so a new speed model refreshes just the
        // speed label.
        updateRegistration(2, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSetting((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) object, fieldId);
            case 2 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        // BR._all is handled like replacing the settings object, so both colors are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.playerTimeColor) {
            synchronized(this) {
                    // 0x8 refreshes only the two time-text colors, while 0x10 below refreshes only
                    // the seek bar color.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.playerThemeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
            // Each player property has its own bit, and each bit appears in exactly one mask in
            // executeBindings: playing 0x20, liveRoomStatus 0x40, currentTime 0x80,
            // seekBarListener 0x100, progress 0x200 and duration 0x400.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.liveRoomStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.currentTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.seekBarListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedSpeed) {
            // A selectedSpeed change sets 0x800, which only the speed-label mask 0x1804 contains.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by notifications
            // arriving during the view updates stay for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read under the same mask that later applies it to a view, so one of these
        // defaults reaches a view only when the matching input is null.
        java.lang.String playerModelCurrentTime = null;
        int playerThemeColor = 0;
        int playerModelProgress = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerModelIsPlaying = false;
        android.widget.SeekBar.OnSeekBarChangeListener playerModelSeekBarListener = null;
        com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;
        int playerTimeColor = 0;
        com.bytedance.live.sdk.player.CustomSettings customSetting = mCustomSetting;
        java.lang.String playerModelDuration = null;
        java.lang.String speedModelSelectedSpeed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayerModelLiveRoomStatusPlayerModelLiveRoomStatusLIVE = false;
        com.bytedance.live.sdk.player.model.PortraitPlayerModel.LiveRoomStatus playerModelLiveRoomStatus = null;
        com.bytedance.live.sdk.player.model.PortraitPlayerModel playerModel = mPlayerModel;

        // Example: a playerThemeColor notification sets 0x10. 0x10 & 0x1011 is nonzero, so the
        // theme color is reread here and later applied to the seek bar, while 0x10 & 0x1009 is 0,
        // so the time colors are skipped.
        if ((dirtyFlags & 0x1011L) != 0) {
                if (customSetting != null) {
                    // read customSetting.playerThemeColor
                    playerThemeColor = customSetting.getPlayerThemeColor();
                }
        }
        if ((dirtyFlags & 0x1009L) != 0) {
                if (customSetting != null) {
                    // read customSetting.playerTimeColor
                    playerTimeColor = customSetting.getPlayerTimeColor();
                }
        }
        if ((dirtyFlags & 0x1022L) != 0) {
                if (playerModel != null) {
                    // read playerModel.playing
                    androidxDatabindingViewDataBindingSafeUnboxPlayerModelIsPlaying = playerModel.isPlaying();
                }
        }
        if ((dirtyFlags & 0x1082L) != 0) {
                if (playerModel != null) {
                    // read playerModel.currentTime
                    playerModelCurrentTime = playerModel.getCurrentTime();
                }
        }
        if ((dirtyFlags & 0x1102L) != 0) {
                if (playerModel != null) {
                    // read playerModel.seekBarListener
                    playerModelSeekBarListener = playerModel.getSeekBarListener();
                }
        }
        if ((dirtyFlags & 0x1202L) != 0) {
                if (playerModel != null) {
                    // read playerModel.progress
                    playerModelProgress = playerModel.getProgress();
                }
        }
        if ((dirtyFlags & 0x1402L) != 0) {
                if (playerModel != null) {
                    // read playerModel.duration
                    playerModelDuration = playerModel.getDuration();
                }
        }
        // With a null model the status stays null, which is not equal to LIVE, so viewVisible
        // receives true for the play-time row.
        if ((dirtyFlags & 0x1042L) != 0) {
                if (playerModel != null) {
                    // read playerModel.liveRoomStatus
                    playerModelLiveRoomStatus = playerModel.getLiveRoomStatus();
                }


                // the play time is shown only while the room is not live
                androidxDatabindingViewDataBindingSafeUnboxPlayerModelLiveRoomStatusPlayerModelLiveRoomStatusLIVE = (playerModelLiveRoomStatus) != (com.bytedance.live.sdk.player.model.PortraitPlayerModel.LiveRoomStatus.LIVE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
                if (speedModel != null) {
                    // read speedModel.selectedSpeed
                    speedModelSelectedSpeed = speedModel.getSelectedSpeed();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1022L) != 0) {

            // The playing flag passed here is false when there is no player model.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.playerStatus(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxPlayerModelIsPlaying);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // Both time labels take the single time color under one mask, so they always change
            // together.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.controlBarTimeColor(this.mboundView3, playerTimeColor);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.controlBarTimeColor(this.mboundView5, playerTimeColor);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            // Only a currentTime notification (0x80), a new model or a full refresh reaches this
            // line, while duration changes update the other label at the call below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, playerModelCurrentTime);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, playerModelDuration);
        }
        if ((dirtyFlags & 0x1042L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.viewVisible(this.playTime, androidxDatabindingViewDataBindingSafeUnboxPlayerModelLiveRoomStatusPlayerModelLiveRoomStatusLIVE);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            // The listener comes from the player model, so a null model passes a null listener to
            // the adapter.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitSeekBarListener(this.portraitProgressBar, playerModelSeekBarListener);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.progressBarColor(this.portraitProgressBar, playerThemeColor);
        }
        if ((dirtyFlags & 0x1202L) != 0) {

            // For example, a progress change alone (flags 0x200) runs only this update among all
            // the view steps.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.portraitProgressBar, playerModelProgress);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The selected speed string is null when there is no speed model.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.speedText(this.speed, speedModelSelectedSpeed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
