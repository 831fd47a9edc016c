/*
 * Binds the hot-count row, a LinearLayout holding a heat icon and a count text, to a
 * PortraitPlayerModel and a CustomSettings. Setters and observable change callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the object lock, reads just the properties whose bits are set, and pushes them into the views
 * through the binding adapters. Bit 0x1 marks a new player model, 0x2 new settings, 0x4 and 0x8
 * the count and its unit, 0x10 and 0x20 the icon and font style, and 0x40 a full refresh.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

public class TvuPortraitHotCountBindingImpl extends TvuPortraitHotCountBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView heatIcon;
    @NonNull
    private final android.widget.TextView heatCount;

    public TvuPortraitHotCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array, with the root at index 0,
        // then the icon, then the count text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvuPortraitHotCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.heatIcon = (android.widget.ImageView) bindings[1];
        this.heatIcon.setTag(null);
        this.heatCount = (android.widget.TextView) bindings[2];
        this.heatCount.setTag(null);
        setRootTag(root);
        // Setting 0x40 here makes the first pass refresh every view and replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full invalidate re-reads and
                // re-applies the icon, the typeface and the count text.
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

    /**
     * Returns false for an id this layout does not declare and leaves both variables unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) variable);
        }
        else if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel) {
        // Moves slot 0's property listener from the old model to the new one, so later field
        // changes reach onChangePlayerModel; a null model only removes the old registration.
        updateRegistration(0, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            // Bit 0x1 is in mask 0x4d, so the next pass re-reads both the count and the unit from
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    @Override
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        updateRegistration(1, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            // Bit 0x2 is in masks 0x52 and 0x62, so the next pass re-reads both the icon and the
            // font style.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) object, fieldId);
            case 1 :
                return onChangeCustomSetting((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.PortraitPlayerModel PlayerModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // model, and mask 0x4d covers that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.virtualPeopleCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.model.PortraitPlayerModel playerModel = mPlayerModel;
        java.lang.String playerModelPeopleCountUnit = null;
        com.bytedance.live.sdk.player.CustomSettings customSetting = mCustomSetting;
        android.graphics.drawable.Drawable customSettingPeopleCountIcon = null;
        android.graphics.Typeface customSettingPeopleCountFontStyle = null;
        int playerModelVirtualPeopleCount = 0;

        // Mask 0x4d is 0x40|0x8|0x4|0x1. For example, flags 0x4 after a count change enter here,
        // while 0x10 after an icon change skips both model reads.
        if ((dirtyFlags & 0x4dL) != 0) {


                // With no model, the adapter still runs with count 0 and a null unit.
                if (playerModel != null) {
                    // read playerModel.peopleCountUnit
                    playerModelPeopleCountUnit = playerModel.getPeopleCountUnit();
                    // read playerModel.virtualPeopleCount
                    playerModelVirtualPeopleCount = playerModel.getVirtualPeopleCount();
                }
        }
        if ((dirtyFlags & 0x72L) != 0) {


                // Font style and icon are read under separate masks, so a change to one does not
                // re-fetch the other; 0x62 adds 0x20 and 0x52 adds 0x10 to the shared 0x40|0x2.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (customSetting != null) {
                            // read customSetting.peopleCountFontStyle
                            customSettingPeopleCountFontStyle = customSetting.getPeopleCountFontStyle();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        if (customSetting != null) {
                            // read customSetting.peopleCountIcon
                            customSettingPeopleCountIcon = customSetting.getPeopleCountIcon();
                        }
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customHeatIcon(this.heatIcon, customSettingPeopleCountIcon);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.heatCount, customSettingPeopleCountFontStyle);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.liveRoomHeat(this.heatCount, playerModelVirtualPeopleCount, playerModelPeopleCountUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
