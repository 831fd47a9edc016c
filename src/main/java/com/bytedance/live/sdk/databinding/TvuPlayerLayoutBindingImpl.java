/*
 * Binds a player screen layout to five observable models (custom settings, player, resolution,
 * speed and language) and to seven nested layout bindings. Setters and property callbacks only
 * record what changed, as bits in two dirty-flag words, and then request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and reads only the model values that
 * the set bits need. It then derives visibilities from combined conditions, writes the results to
 * views and passes each model down to the nested bindings that use it. The constructor calls
 * invalidateAll so that the first pass binds everything, and two small click-listener classes
 * forward taps to the player model.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * The base class receives the views that have ids and the three includes passed to its
 * constructor. This class keeps the views without ids and the other four includes, and holds all
 * of the change-tracking and update logic.
 */
public class TvuPlayerLayoutBindingImpl extends TvuPlayerLayoutBinding {

    /**
     * Describes the 29 binding slots that mapBindings fills. The seven included layouts sit under
     * the view in slot 2 and land in slots 19 to 25, in the same order as the name and layout
     * arrays. The constructor casts bindings[19] to bindings[25] to the matching binding types, so
     * changing the array order without also changing those casts makes the casts fail at runtime.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three views carry no binding tag and are found by resource id instead. Their slots, 26 to
     * 28, are read back in the private constructor as the texture view, an inner frame layout and
     * a linear layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(2, 
            new String[] {"tvu_player_simple_control_bar", "tvu_player_control_bar", "tvu_setting_speed_dialog_portrait", "tvu_setting_speed_dialog_landscape", "tvu_setting_resolution_dialog_portrait", "tvu_player_network_change_layout", "tvu_player_replay_layout"},
            new int[] {19, 20, 21, 22, 23, 24, 25},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_player_simple_control_bar, com.bytedance.live.sdk.R.layout.tvu_player_control_bar,
                com.bytedance.live.sdk.R.layout.tvu_setting_speed_dialog_portrait, com.bytedance.live.sdk.R.layout.tvu_setting_speed_dialog_landscape,
                com.bytedance.live.sdk.R.layout.tvu_setting_resolution_dialog_portrait, com.bytedance.live.sdk.R.layout.tvu_player_network_change_layout,
                com.bytedance.live.sdk.R.layout.tvu_player_replay_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.textureView, 26);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.inner_player_view, 27);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.status_water_mark, 28);
    }
    // views
    @NonNull
    private final com.bytedance.live.sdk.player.view.CountDownTextView mboundView10;
    /**
     * Holds the status text view without an id. It is filled by setStatus from the player model's
     * endText, forceShowText and status.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Holds the image view without an id that shows the watermark. setVisibilityImageUrl loads it
     * from watermarkImageUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Holds the portrait speed dialog include. It receives the speed model and is made visible
     * only when the player is not full screen and speedSettingVisibility is true.
     */
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogPortraitBinding speedDialogPortrait;
    /**
     * Holds the landscape counterpart of the speed dialog. It is visible only in full screen while
     * speedSettingVisibility is true, so at most one of the two speed dialogs is shown after a
     * pass that writes both.
     */
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBinding speedDialogLandscape;
    /**
     * Holds the resolution dialog include. It gets both the player model and the resolution model,
     * and its root is shown or hidden from resolutionSettingVisibility alone.
     */
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuSettingResolutionDialogPortraitBinding resolutionDialogPortrait;
    /**
     * Holds the replay layout include. It gets the custom settings and the player model, and its
     * root is VISIBLE exactly while the player model reports videoEnd.
     */
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuPlayerReplayLayoutBinding replayLayout;
    /**
     * Holds the people-count icon without an id. Its drawable comes from
     * customSettings.peopleCountIcon through customIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Holds the people-count text without an id. formatNum fills it from virtualPeopleCount and
     * peopleCountUnit, and its font size and typeface come from custom settings.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl1 mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on first use in executeBindings and then kept. Later passes
     * only point them at the current player model through setValue, which avoids allocating a new
     * listener on each model change.
     */
    private OnClickListenerImpl mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener;
    // dirty flag bits, all set until the first invalidateAll()
    private long mDirtyFlags_0 = 0xffffffffffffffffL;
    /**
     * In mDirtyFlags_0, bits 0x1 to 0x800000000000 mark a replaced model or a changed property,
     * and 0x1000000000000 marks a full refresh. After construction, mDirtyFlags_1 is only ever
     * zeroed, because nothing ORs bits into the field. The local copies in executeBindings collect
     * the higher bits in both words, which record which branch each conditional took.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root once, using the include and id tables, and returns the
     * 29-slot array that the private constructor unpacks.
     */
    public TvuPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the base class is the number of observed local fields. It matches ids 0 to 7
     * used by updateRegistration and handled in onFieldChange.
     */
    private TvuPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.bytedance.live.sdk.databinding.TvuPlayerControlBarBinding) bindings[20]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.bytedance.live.sdk.player.view.PlayerView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBinding) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.TextureView) bindings[26]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (com.bytedance.live.sdk.databinding.TvuPlayerNetworkChangeLayoutBinding) bindings[24]
            );
        // mapBindings needs the binding tags only to find views. Clearing each tag afterwards
        // leaves the view's tag free for other code.
        this.controlAndStatusLayout.setTag(null);
        this.coverImage.setTag(null);
        this.fullScreenReturnBtn.setTag(null);
        this.loadingLayout.setTag(null);
        this.loadingProgressBar.setTag(null);
        // A view without an id is taken straight from its slot and held only by this class, with
        // its tag cleared like the others.
        this.mboundView10 = (com.bytedance.live.sdk.player.view.CountDownTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.speedDialogPortrait = (com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogPortraitBinding) bindings[21];
        // setContainedBinding makes this binding the parent of the include. A rebind requested by
        // the include is therefore routed through this binding, and the include is run from
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.speedDialogPortrait);
        this.speedDialogLandscape = (com.bytedance.live.sdk.databinding.TvuSettingSpeedDialogLandscapeBinding) bindings[22];
        setContainedBinding(this.speedDialogLandscape);
        this.resolutionDialogPortrait = (com.bytedance.live.sdk.databinding.TvuSettingResolutionDialogPortraitBinding) bindings[23];
        setContainedBinding(this.resolutionDialogPortrait);
        this.replayLayout = (com.bytedance.live.sdk.databinding.TvuPlayerReplayLayoutBinding) bindings[25];
        setContainedBinding(this.replayLayout);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.peopleCount.setTag(null);
        this.playIcon.setTag(null);
        this.playerViewLayout.setTag(null);
        this.previewPrompt.setTag(null);
        this.roomStatus.setTag(null);
        this.speedToastTx.setTag(null);
        this.topBar.setTag(null);
        this.topBarLanguageBtn.setTag(null);
        this.topRightLanguageBtn.setTag(null);
        // setRootTag ties the root view to this binding so it can be looked up from the view
        // later. invalidateAll must come last because it requests the first rebind, which expects
        // every field above to be assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-refresh bit. Every view write in the final stage of executeBindings
        // tests a mask that includes 0x1000000000000, so this one bit makes the next pass read and
        // write everything. Resetting mDirtyFlags_1 to zero also drops the initial all-ones value.
        synchronized(this) {
                mDirtyFlags_0 = 0x1000000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Each include is invalidated as well, so when executeBindingsOn runs them at the end of
        // the pass they rebind fully instead of only their own dirty parts.
        simpleBottomBar.invalidateAll();
        bottomBar.invalidateAll();
        speedDialogPortrait.invalidateAll();
        speedDialogLandscape.invalidateAll();
        resolutionDialogPortrait.invalidateAll();
        tvuNetworkChange.invalidateAll();
        replayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the same lock the setters use, then asks each
        // include in turn. The first include with pending work returns true without the rest being
        // queried.
        synchronized(this) {
            if (mDirtyFlags_0 != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (simpleBottomBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (speedDialogPortrait.hasPendingBindings()) {
            return true;
        }
        if (speedDialogLandscape.hasPendingBindings()) {
            return true;
        }
        if (resolutionDialogPortrait.hasPendingBindings()) {
            return true;
        }
        if (tvuNetworkChange.hasPendingBindings()) {
            return true;
        }
        if (replayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR variable id to its typed setter. An id this layout does not declare returns
        // false. A null value reaches the setter unchanged, and a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.resolutionModel == variableId) {
            setResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        }
        else if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        }
        else if (BR.languageModel == variableId) {
            setLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // updateRegistration under local id 0 moves the change listener from the previous settings
        // object to this one, which is how onFieldChange later receives case 0. Setting bit 0x1
        // reruns every customSettings read and write, because each customSettings mask contains
        // 0x1. notifyPropertyChanged then tells observers of this binding, and requestRebind asks
        // for a later executeBindings pass.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags_0 |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    public void setResolutionModel(@Nullable com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel) {
        // Registers the resolution model as local id 1. Bit 0x2 is part of both resolution masks,
        // so the next pass rereads resolutionSettingVisibility and passes the model to the control
        // bar and the resolution dialog.
        updateRegistration(1, ResolutionModel);
        this.mResolutionModel = ResolutionModel;
        synchronized(this) {
            mDirtyFlags_0 |= 0x2L;
        }
        notifyPropertyChanged(BR.resolutionModel);
        super.requestRebind();
    }
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel) {
        // Registers the player model as local id 5. Bit 0x20 appears in every player-model mask,
        // so replacing the model rereads all of its values, rebinds both click listeners and
        // passes the new model to five includes.
        updateRegistration(5, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags_0 |= 0x20L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        // Registers the speed model as local id 6. Bit 0x40 drives the toast text, the model
        // hand-off to three includes and the speed dialog visibilities, which also depend on
        // fullScreen.
        updateRegistration(6, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            mDirtyFlags_0 |= 0x40L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }
    public void setLanguageModel(@Nullable com.bytedance.live.sdk.player.model.LanguageModel LanguageModel) {
        // Registers the language model as local id 7. Bit 0x80 feeds only the two language-button
        // visibility chains, because no include receives this model.
        updateRegistration(7, LanguageModel);
        this.mLanguageModel = LanguageModel;
        synchronized(this) {
            mDirtyFlags_0 |= 0x80L;
        }
        notifyPropertyChanged(BR.languageModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same lifecycle owner as this binding, so any lifecycle-aware
        // sources they bind observe under one owner.
        super.setLifecycleOwner(lifecycleOwner);
        simpleBottomBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        speedDialogPortrait.setLifecycleOwner(lifecycleOwner);
        speedDialogLandscape.setLifecycleOwner(lifecycleOwner);
        resolutionDialogPortrait.setLifecycleOwner(lifecycleOwner);
        tvuNetworkChange.setLifecycleOwner(lifecycleOwner);
        replayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, or, for cases 2 to 4, the three
        // includes handed to the base class. A true result tells the base class that a rebind is
        // needed. An unknown id, or a property this layout does not bind, returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangeResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) object, fieldId);
            case 2 :
                return onChangeTvuNetworkChange((com.bytedance.live.sdk.databinding.TvuPlayerNetworkChangeLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBottomBar((com.bytedance.live.sdk.databinding.TvuPlayerControlBarBinding) object, fieldId);
            case 4 :
                return onChangeSimpleBottomBar((com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBinding) object, fieldId);
            case 5 :
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
            case 6 :
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
            case 7 :
                return onChangeLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        // Each bound property maps to its own bit between 0x100 and 0x40000. For example, a change
        // to peopleCountFontSize sets 0x200, and the next pass reads only that value and calls
        // fontSize on the people-count text. _all falls back to 0x1. loadingDrawable and
        // loadingDrawableSize have no property bit, so they are reread only after
        // setCustomSettings, an _all change or a full refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountIcon) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountFontSize) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountFontStyle) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipFontSize) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipHorizontalPadding) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipCenterOffset) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipRadius) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipVerticalPadding) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.playerPausedCenterIcon) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.multiLanguageIcon) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.fullScreenReturnBtn) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResolutionModel(com.bytedance.live.sdk.player.model.SettingResolutionModel ResolutionModel, int fieldId) {
        // Only resolutionSettingVisibility (0x80000) is tracked. It is read by the block whose
        // mask 0x1000000080002 drives the resolution dialog's root visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.resolutionSettingVisibility) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvuNetworkChange(com.bytedance.live.sdk.databinding.TvuPlayerNetworkChangeLayoutBinding TvuNetworkChange, int fieldId) {
        // The nested bindings report only whole-object changes here. Each one sets a single bit:
        // 0x4 for the network-change include, 0x8 for the control bar and 0x10 for the simple
        // control bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(com.bytedance.live.sdk.databinding.TvuPlayerControlBarBinding BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleBottomBar(com.bytedance.live.sdk.databinding.TvuPlayerSimpleControlBarBinding SimpleBottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel PlayerModel, int fieldId) {
        // Each property sets its own bit, so a single change reruns only the steps that use it.
        // For example, buffering sets 0x400000, which only recomputes the loading layout's
        // visibility. _all sets 0x20 and reruns everything that depends on the player model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.coverImageShow) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.coverImageUrl) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.buffering) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.controlBarVisible) {
            synchronized(this) {
                    // controlBarVisible sets two bits. 0x800000 serves topBar, peopleCount and the
                    // full-screen return button. 0x100000000000 serves the top-bar language
                    // button, whose chain reads the mControlBarVisible field directly instead of
                    // calling the getter.
                    mDirtyFlags_0 |= 0x100000800000L;
            }
            return true;
        }
        else if (fieldId == BR.fullScreen) {
            // fullScreen (0x1000000) belongs to several masks: peopleCount, the return button,
            // both speed dialogs and both language buttons. One change to it can therefore rewrite
            // all of those views.
            synchronized(this) {
                    mDirtyFlags_0 |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountEnable) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.videoEnd) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.virtualPeopleCount) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountUnit) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.countDownEnable) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.previewPromptEnable) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.vid) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.previewPrompt) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.countDownTimeUnits) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.endPrompt) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == BR.playOrPauseVideoBtnShow) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == BR.endText) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == BR.forceShowText) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == BR.watermarkImageUrl) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == BR.isPlaying) {
            // isPlaying (0x20000000000) appears only in the two language-button masks. The play
            // icon's visibility follows playOrPauseVideoBtnShow instead.
            synchronized(this) {
                    mDirtyFlags_0 |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == BR.networkError) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == BR.nonWIFI) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        // toastText (0x200000000000) feeds the speed toast text. speedSettingVisibility
        // (0x400000000000) feeds the portrait and landscape speed dialog visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.toastText) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == BR.speedSettingVisibility) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageModel(com.bytedance.live.sdk.player.model.LanguageModel LanguageModel, int fieldId) {
        // enableLanguage (0x800000000000) is part of both language-button masks. When it is false,
        // both buttons end up GONE whatever the player state is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.enableLanguage) {
            synchronized(this) {
                    mDirtyFlags_0 |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has three stages. First it snapshots and clears the dirty words. Then it reads
        // only the values whose masks meet the snapshot and derives visibilities, recording the
        // branches it takes. Finally it writes each view whose mask meets the snapshot, and each
        // write block tests the same mask as the read block that produced its value.
        long dirtyFlags_0 = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing under the lock means that a change arriving while views are being
        // written sets fresh bits in the fields. That change then gets its own later pass rather
        // than being wiped out by this one.
        synchronized(this) {
            dirtyFlags_0 = mDirtyFlags_0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_0 = 0;
            mDirtyFlags_1 = 0;
        }
        // Each model reference is copied once, so the whole pass works with one consistent set of
        // objects even if a setter replaces a model during it.
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        com.bytedance.live.sdk.player.model.SettingResolutionModel resolutionModel = mResolutionModel;
        com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel = mPlayerModel;
        com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel = mSpeedModel;
        com.bytedance.live.sdk.player.model.LanguageModel languageModel = mLanguageModel;
        // These defaults are what the views receive when a model is null: null text and drawables,
        // zero sizes and false flags, which turn into GONE. For example, with no player model,
        // buffering stays false and the loading layout is hidden.
        android.graphics.drawable.Drawable customSettingsPeopleCountIcon = null;
        android.graphics.drawable.Drawable customSettingsMultiLanguageIcon = null;
        int customSettingsRoomStatusTextTipCenterOffset = 0;
        int customSettingsRoomStatusTextTipHorizontalPadding = 0;
        int customSettingsRoomStatusTextTipRadius = 0;
        int customSettingsRoomStatusTextTipVerticalPadding = 0;
        int customSettingsRoomStatusTextTipFontSize = 0;
        android.graphics.drawable.Drawable customSettingsPlayerPausedCenterIcon = null;
        int customSettingsPeopleCountFontSize = 0;
        android.graphics.Typeface customSettingsPeopleCountFontStyle = null;
        android.graphics.drawable.Drawable customSettingsLoadingDrawable = null;
        int customSettingsLoadingDrawableSize = 0;
        android.graphics.drawable.Drawable customSettingsFullScreenReturnBtn = null;
        boolean resolutionModelResolutionSettingVisibility = false;
        int resolutionModelResolutionSettingVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String playerModelEndText = null;
        java.lang.String playerModelForceShowText = null;
        boolean playerModelBuffering = false;
        int playerModelBufferingViewVISIBLEViewGONE = 0;
        boolean playerModelNetworkError = false;
        long playerModelStartTime = 0;
        java.lang.String playerModelCountDownTimeUnits = null;
        boolean playerModelPlayOrPauseVideoBtnShow = false;
        int playerModelPlayOrPauseVideoBtnShowViewVISIBLEViewGONE = 0;
        com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus playerModelStatus = null;
        boolean playerModelStatusEND = false;
        int playerModelStatusENDViewVISIBLEViewGONE = 0;
        boolean playerModelPreviewPromptEnable = false;
        java.lang.String playerModelVid = null;
        boolean playerModelCountDownEnable = false;
        int playerModelVirtualPeopleCount = 0;
        java.lang.String playerModelPeopleCountUnit = null;
        java.lang.String playerModelWatermarkImageUrl = null;
        boolean playerModelPeopleCountEnable = false;
        boolean playerModelControlBarVisible = false;
        boolean playerModelVideoEnd = false;
        int playerModelControlBarVisibleViewVISIBLEViewGONE = 0;
        int playerModelVideoEndViewVISIBLEViewGONE = 0;
        OnClickListenerImpl playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 playerModelOnClickFullScreenAndroidViewViewOnClickListener = null;
        java.lang.String playerModelEndPrompt = null;
        boolean playerModelCoverImageShow = false;
        java.lang.String playerModelPreviewPrompt = null;
        boolean playerModelFullScreen = false;
        boolean playerModelFullScreenNot = false;
        java.lang.String playerModelCoverImageUrl = null;
        java.lang.String speedModelToastText = null;
        boolean languageModelEnableLanguage = false;
        boolean playerModelIsPlaying = false;
        boolean playerModelIsPlayingNot = false;
        boolean playerModelNonWIFI = false;
        boolean playerModelControlBarVisibleField = false;
        int tvuNetworkChangeVisibility = 0;
        int topRightLanguageBtnVisibility = 0;
        int topBarLanguageBtnVisibility = 0;
        boolean playerModelFullScreenControlBarVisible = false;
        boolean speedModelSpeedSettingVisibility = false;
        int speedDialogLandscapeVisibility = 0;
        int speedDialogPortraitVisibility = 0;
        boolean playerModelFullScreenVideoEnd = false;
        // This starts as true because the return-button expression is 'fullScreen and
        // controlBarVisible ? true : fullScreen and videoEnd'. The fallback replaces it only when
        // the first test fails.
        boolean fullScreenReturnBtnShow = true;
        int fullScreenReturnBtnVisibility = 0;

        // The outer mask is the union of every customSettings mask, so none of these getters run
        // when only player, speed or language state changed.
        if ((dirtyFlags_0 & 0x100000007ff01L) != 0) {

            if ((dirtyFlags_0 & 0x1000000000101L) != 0) {
                    if (customSettings != null) {
                        // read customSettings.peopleCountIcon
                        customSettingsPeopleCountIcon = customSettings.getPeopleCountIcon();
                    }
            }
            if ((dirtyFlags_0 & 0x1000000020001L) != 0) {
                    if (customSettings != null) {
                        // read customSettings.multiLanguageIcon
                        customSettingsMultiLanguageIcon = customSettings.getMultiLanguageIcon();
                    }
            }
            if ((dirtyFlags_0 & 0x100000000f001L) != 0) {
                    if (customSettings != null) {
                        // read customSettings.roomStatusTextTipCenterOffset
                        customSettingsRoomStatusTextTipCenterOffset = customSettings.getRoomStatusTextTipCenterOffset();
                        // read customSettings.roomStatusTextTipHorizontalPadding
                        customSettingsRoomStatusTextTipHorizontalPadding = customSettings.getRoomStatusTextTipHorizontalPadding();
                        // read customSettings.roomStatusTextTipRadius
                        customSettingsRoomStatusTextTipRadius = customSettings.getRoomStatusTextTipRadius();
                        // read customSettings.roomStatusTextTipVerticalPadding
                        customSettingsRoomStatusTextTipVerticalPadding = customSettings.getRoomStatusTextTipVerticalPadding();
                    }
            }
            if ((dirtyFlags_0 & 0x1000000000801L) != 0) {
                    if (customSettings != null) {
                        // read customSettings.roomStatusTextTipFontSize
                        customSettingsRoomStatusTextTipFontSize = customSettings.getRoomStatusTextTipFontSize();
                    }
            }
            if ((dirtyFlags_0 & 0x1000000010001L) != 0) {
                    if (customSettings != null) {
                        // read customSettings.playerPausedCenterIcon
                        customSettingsPlayerPausedCenterIcon = customSettings.getPlayerPausedCenterIcon();
                    }
            }
            if ((dirtyFlags_0 & 0x1000000000201L) != 0) {
                    if (customSettings != null) {
                        // read customSettings.peopleCountFontSize
                        customSettingsPeopleCountFontSize = customSettings.getPeopleCountFontSize();
                    }
            }
            if ((dirtyFlags_0 & 0x1000000000401L) != 0) {
                    if (customSettings != null) {
                        // read customSettings.peopleCountFontStyle
                        customSettingsPeopleCountFontStyle = customSettings.getPeopleCountFontStyle();
                    }
            }
            // This mask has no property bit, only 0x1 and the full-refresh bit. The loading
            // drawable and its size are therefore refreshed only when the settings object is
            // replaced or fully invalidated.
            if ((dirtyFlags_0 & 0x1000000000001L) != 0) {
                    if (customSettings != null) {
                        // read customSettings.loadingDrawable
                        customSettingsLoadingDrawable = customSettings.getLoadingDrawable();
                        // read customSettings.loadingDrawableSize
                        customSettingsLoadingDrawableSize = customSettings.getLoadingDrawableSize();
                    }
            }
            if ((dirtyFlags_0 & 0x1000000040001L) != 0) {
                    if (customSettings != null) {
                        // read customSettings.fullScreenReturnBtn
                        customSettingsFullScreenReturnBtn = customSettings.getFullScreenReturnBtn();
                    }
            }
        }
        if ((dirtyFlags_0 & 0x1000000080002L) != 0) {

                if (resolutionModel != null) {
                    // read resolutionModel.resolutionSettingVisibility
                    resolutionModelResolutionSettingVisibility = resolutionModel.getResolutionSettingVisibility();
                }
            // Branch bits like these are set only in the local copy, which is discarded when the
            // pass ends. They let later steps tell which side of a conditional applies, so a value
            // needed on only one side is read only when that side is taken. With a null resolution
            // model, the flag stays false and the dialog is GONE.
            if((dirtyFlags_0 & 0x1000000080002L) != 0) {
                if(resolutionModelResolutionSettingVisibility) {
                        dirtyFlags_1 |= 0x40000000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000000L;
                }
            }

                // read resolutionModel.resolutionSettingVisibility ? View.VISIBLE : View.GONE
                resolutionModelResolutionSettingVisibilityViewVISIBLEViewGONE = ((resolutionModelResolutionSettingVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This union includes the speed-model bit 0x40 because the fullScreen read further down
        // also decides which speed dialog may show.
        if ((dirtyFlags_0 & 0x14dfffff00060L) != 0) {

            if ((dirtyFlags_0 & 0x100c080000020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.endText
                        playerModelEndText = playerModel.getEndText();
                        // read playerModel.forceShowText
                        playerModelForceShowText = playerModel.getForceShowText();
                    }
            }
            if ((dirtyFlags_0 & 0x1000000400020L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.buffering
                        playerModelBuffering = playerModel.isBuffering();
                    }
                if((dirtyFlags_0 & 0x1000000400020L) != 0) {
                    // For example, when buffering is true the loading layout is made VISIBLE. When
                    // buffering is false, or the player model is null, it is made GONE.
                    if(playerModelBuffering) {
                            dirtyFlags_0 |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags_0 |= 0x20000000000000L;
                    }
                }

                    // read playerModel.buffering ? View.VISIBLE : View.GONE
                    playerModelBufferingViewVISIBLEViewGONE = ((playerModelBuffering) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags_0 & 0x10c0000000020L) != 0) {

                    // Only networkError is read here. The later visibility is 'networkError ? true
                    // : nonWIFI', so nonWIFI is read afterwards, and only when this records the
                    // false branch (local bit 0x200000000000000).
                    if (playerModel != null) {
                        // read playerModel.networkError
                        playerModelNetworkError = playerModel.isNetworkError();
                    }
                if((dirtyFlags_0 & 0x10c0000000020L) != 0) {
                    if(playerModelNetworkError) {
                            dirtyFlags_0 |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags_0 |= 0x200000000000000L;
                    }
                }
            }
            // startTime and countDownTimeUnits are used only by the countdown text, together with
            // vid, status and countDownEnable.
            if ((dirtyFlags_0 & 0x1000da0000020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.startTime
                        playerModelStartTime = playerModel.getStartTime();
                        // read playerModel.countDownTimeUnits
                        playerModelCountDownTimeUnits = playerModel.getCountDownTimeUnits();
                    }
            }
            if ((dirtyFlags_0 & 0x1002000000020L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.playOrPauseVideoBtnShow
                        playerModelPlayOrPauseVideoBtnShow = playerModel.isPlayOrPauseVideoBtnShow();
                    }
                if((dirtyFlags_0 & 0x1002000000020L) != 0) {
                    if(playerModelPlayOrPauseVideoBtnShow) {
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80L;
                    }
                }

                    // read playerModel.playOrPauseVideoBtnShow ? View.VISIBLE : View.GONE
                    playerModelPlayOrPauseVideoBtnShowViewVISIBLEViewGONE = ((playerModelPlayOrPauseVideoBtnShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags_0 & 0x100cde0000020L) != 0) {

                    // One status read serves three consumers: the countdown text, the status text
                    // and the preview-prompt visibility. The outer mask is their union.
                    if (playerModel != null) {
                        // read playerModel.status
                        playerModelStatus = playerModel.getStatus();
                    }
                if ((dirtyFlags_0 & 0x1000080000020L) != 0) {

                        // read playerModel.status == PlayStatus.END
                        playerModelStatusEND = playerModelStatus == com.bytedance.live.sdk.player.model.FusionPlayerModel.PlayStatus.END;
                    if((dirtyFlags_0 & 0x1000080000020L) != 0) {
                        if(playerModelStatusEND) {
                                dirtyFlags_1 |= 0x10L;
                        }
                        else {
                                dirtyFlags_1 |= 0x8L;
                        }
                    }

                        // read playerModel.status == PlayStatus.END ? View.VISIBLE : View.GONE
                        playerModelStatusENDViewVISIBLEViewGONE = ((playerModelStatusEND) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags_0 & 0x10001e0000020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.previewPromptEnable
                        playerModelPreviewPromptEnable = playerModel.isPreviewPromptEnable();
                    }
            }
            // vid and countDownEnable feed both the countdown text and the preview-prompt
            // visibility, so this mask is the union of the masks of those two writes.
            if ((dirtyFlags_0 & 0x1000de0000020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.vid
                        playerModelVid = playerModel.getVid();
                        // read playerModel.countDownEnable
                        playerModelCountDownEnable = playerModel.isCountDownEnable();
                    }
            }
            if ((dirtyFlags_0 & 0x1000018000020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.virtualPeopleCount
                        playerModelVirtualPeopleCount = playerModel.getVirtualPeopleCount();
                        // read playerModel.peopleCountUnit
                        playerModelPeopleCountUnit = playerModel.getPeopleCountUnit();
                    }
            }
            if ((dirtyFlags_0 & 0x1010000000020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.watermarkImageUrl
                        playerModelWatermarkImageUrl = playerModel.getWatermarkImageUrl();
                    }
            }
            if ((dirtyFlags_0 & 0x1000007800020L) != 0) {

                    // These three flags are read together because peopleCountVisible takes all of
                    // them plus fullScreen. videoEnd alone also drives the replay layout, and
                    // controlBarVisible alone drives topBar.
                    if (playerModel != null) {
                        // read playerModel.peopleCountEnable
                        playerModelPeopleCountEnable = playerModel.isPeopleCountEnable();
                        // read playerModel.controlBarVisible
                        playerModelControlBarVisible = playerModel.isControlBarVisible();
                        // read playerModel.videoEnd
                        playerModelVideoEnd = playerModel.isVideoEnd();
                    }
                if((dirtyFlags_0 & 0x1000000800020L) != 0) {
                    if(playerModelControlBarVisible) {
                            dirtyFlags_1 |= 0x10000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8000000L;
                    }
                }
                if((dirtyFlags_0 & 0x1000004000020L) != 0) {
                    if(playerModelVideoEnd) {
                            dirtyFlags_0 |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags_0 |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags_0 & 0x1000000800020L) != 0) {
                        // read playerModel.controlBarVisible ? View.VISIBLE : View.GONE
                        playerModelControlBarVisibleViewVISIBLEViewGONE = ((playerModelControlBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags_0 & 0x1000004000020L) != 0) {
                        // read playerModel.videoEnd ? View.VISIBLE : View.GONE
                        playerModelVideoEndViewVISIBLEViewGONE = ((playerModelVideoEnd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // This runs only when the player model is replaced or on a full refresh, never on a
            // property change. With a null model both locals stay null, so the play icon and the
            // return button end up with no click listener.
            if ((dirtyFlags_0 & 0x1000000000020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel::playOrPauseVideo
                        playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = (((mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener == null) ? (mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener).setValue(playerModel));
                        // read playerModel::onClickFullScreen
                        playerModelOnClickFullScreenAndroidViewViewOnClickListener = (((mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener == null) ? (mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPlayerModelOnClickFullScreenAndroidViewViewOnClickListener).setValue(playerModel));
                    }
            }
            if ((dirtyFlags_0 & 0x1001000000020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.endPrompt
                        playerModelEndPrompt = playerModel.getEndPrompt();
                    }
            }
            if ((dirtyFlags_0 & 0x1000000100020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.coverImageShow
                        playerModelCoverImageShow = playerModel.isCoverImageShow();
                    }
            }
            if ((dirtyFlags_0 & 0x1000200000020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.previewPrompt
                        playerModelPreviewPrompt = playerModel.getPreviewPrompt();
                    }
            }
            // fullScreen is read here whenever the return button, peopleCount or the speed dialogs
            // need it. The language-button chains read it later, and only if their earlier tests
            // pass.
            if ((dirtyFlags_0 & 0x1400007800060L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.fullScreen
                        playerModelFullScreen = playerModel.getFullScreen();
                    }
                if((dirtyFlags_0 & 0x1000005800020L) != 0) {
                    if(playerModelFullScreen) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags_0 |= 0x8000000000000000L;
                    }
                }
                if((dirtyFlags_0 & 0x1400001000060L) != 0) {
                    if(playerModelFullScreen) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                if((dirtyFlags_1 & 0x80000L) != 0) {
                    if(playerModelFullScreen) {
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000L;
                    }
                }
                // !fullScreen is computed next to fullScreen so that the portrait speed dialog and
                // the top-right language button can use it without another read.
                if ((dirtyFlags_0 & 0x1400001000060L) != 0) {

                        // read !playerModel.fullScreen
                        playerModelFullScreenNot = !playerModelFullScreen;
                    if((dirtyFlags_0 & 0x1400001000060L) != 0) {
                        if(playerModelFullScreenNot) {
                                dirtyFlags_1 |= 0x4000L;
                        }
                        else {
                                dirtyFlags_1 |= 0x2000L;
                        }
                    }
                }
            }
            if ((dirtyFlags_0 & 0x1000000200020L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.coverImageUrl
                        playerModelCoverImageUrl = playerModel.getCoverImageUrl();
                    }
            }
        }
        if ((dirtyFlags_0 & 0x1200000000040L) != 0) {

                if (speedModel != null) {
                    // read speedModel.toastText
                    speedModelToastText = speedModel.getToastText();
                }
        }
        if ((dirtyFlags_0 & 0x19200010000a0L) != 0) {

                if (languageModel != null) {
                    // read languageModel.enableLanguage
                    languageModelEnableLanguage = languageModel.isEnableLanguage();
                }
            if((dirtyFlags_0 & 0x19200010000a0L) != 0) {
                if(languageModelEnableLanguage) {
                        dirtyFlags_1 |= 0x10000L;
                }
                else {
                        dirtyFlags_1 |= 0x8000L;
                }
            }
            if((dirtyFlags_0 & 0x18200010000a0L) != 0) {
                if(languageModelEnableLanguage) {
                        dirtyFlags_1 |= 0x40000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000L;
                }
            }
        }
        // These reads are deferred. isPlaying is read only when enableLanguage was true for the
        // top-right mask, nonWIFI only when networkError was false, and mControlBarVisible only
        // when enableLanguage was true for the top-bar mask.
        if ((dirtyFlags_0 & 0x200000000000000L) != 0 || (dirtyFlags_1 & 0x50000L) != 0) {

            if ((dirtyFlags_1 & 0x40000L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.isPlaying
                        playerModelIsPlaying = playerModel.isIsPlaying();
                    }
                    // read !playerModel.isPlaying
                    playerModelIsPlayingNot = !playerModelIsPlaying;
            }
            if ((dirtyFlags_0 & 0x200000000000000L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.nonWIFI
                        playerModelNonWIFI = playerModel.isNonWIFI();
                    }
            }
            if ((dirtyFlags_1 & 0x10000L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.mControlBarVisible
                        playerModelControlBarVisibleField = playerModel.mControlBarVisible;
                    }
            }
        }
        if ((dirtyFlags_0 & 0x10c0000000020L) != 0) {

                // read playerModel.networkError ? true : playerModel.nonWIFI
                if (playerModelNetworkError) {
                    playerModelNonWIFI = true;
                }
            if((dirtyFlags_0 & 0x10c0000000020L) != 0) {
                if(playerModelNonWIFI) {
                        dirtyFlags_1 |= 0x1000L;
                }
                else {
                        dirtyFlags_1 |= 0x800L;
                }
            }
                tvuNetworkChangeVisibility = ((playerModelNonWIFI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags_0 & 0x19200010000a0L) != 0) {

                // read languageModel.enableLanguage ? playerModel.mControlBarVisible : false
                if (!languageModelEnableLanguage) {
                    playerModelControlBarVisibleField = false;
                }
            if((dirtyFlags_0 & 0x19200010000a0L) != 0) {
                if(playerModelControlBarVisibleField) {
                        dirtyFlags_1 |= 0x1000000L;
                }
                else {
                        dirtyFlags_1 |= 0x800000L;
                }
            }
        }
        else {
            playerModelControlBarVisibleField = false;
        }
        if ((dirtyFlags_0 & 0x18200010000a0L) != 0) {

                // read languageModel.enableLanguage ? !playerModel.isPlaying : false
                if (!languageModelEnableLanguage) {
                    playerModelIsPlayingNot = false;
                }
            if((dirtyFlags_0 & 0x18200010000a0L) != 0) {
                if(playerModelIsPlayingNot) {
                        dirtyFlags_0 |= 0x4000000000000L;
                }
                else {
                        dirtyFlags_0 |= 0x2000000000000L;
                }
            }
        }
        else {
            playerModelIsPlayingNot = false;
        }
        if ((dirtyFlags_0 & 0x4000000000000L) != 0 || (dirtyFlags_1 & 0x1000000L) != 0) {

            // These are second-level deferred reads. isPlaying is read when the top-bar chain's
            // first step was true (dirtyFlags_1 bit 0x1000000), and fullScreen when the top-right
            // chain so far is true. The branch bits are then recomputed from that value.
            if ((dirtyFlags_1 & 0x1000000L) != 0) {
                    if (playerModel != null) {
                        // read playerModel.isPlaying
                        playerModelIsPlaying = playerModel.isIsPlaying();
                    }
            }
            if ((dirtyFlags_0 & 0x4000000000000L) != 0) {

                    if (playerModel != null) {
                        // read playerModel.fullScreen
                        playerModelFullScreen = playerModel.getFullScreen();
                    }
                if((dirtyFlags_0 & 0x1000005800020L) != 0) {
                    if(playerModelFullScreen) {
                            dirtyFlags_1 |= 0x1L;
                    }
                    else {
                            dirtyFlags_0 |= 0x8000000000000000L;
                    }
                }
                if((dirtyFlags_0 & 0x1400001000060L) != 0) {
                    if(playerModelFullScreen) {
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                if((dirtyFlags_1 & 0x80000L) != 0) {
                    if(playerModelFullScreen) {
                            dirtyFlags_1 |= 0x4000000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000000L;
                    }
                }

                    // read !playerModel.fullScreen
                    playerModelFullScreenNot = !playerModelFullScreen;
                if((dirtyFlags_0 & 0x1400001000060L) != 0) {
                    if(playerModelFullScreenNot) {
                            dirtyFlags_1 |= 0x4000L;
                    }
                    else {
                            dirtyFlags_1 |= 0x2000L;
                    }
                }
            }
        }
        if ((dirtyFlags_0 & 0x18200010000a0L) != 0) {

                // read (languageModel.enableLanguage ? !playerModel.isPlaying : false) ? !playerModel.fullScreen : false
                boolean topRightLanguageBtnShow = playerModelIsPlayingNot ? playerModelFullScreenNot : false;
            if((dirtyFlags_0 & 0x18200010000a0L) != 0) {
                if(topRightLanguageBtnShow) {
                        dirtyFlags_1 |= 0x400000L;
                }
                else {
                        dirtyFlags_1 |= 0x200000L;
                }
            }
                topRightLanguageBtnVisibility = ((topRightLanguageBtnShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags_0 & 0x19200010000a0L) != 0) {

                // read (languageModel.enableLanguage ? playerModel.mControlBarVisible : false) ? playerModel.isPlaying : false
                if (!playerModelControlBarVisibleField) {
                    playerModelIsPlaying = false;
                }
            if((dirtyFlags_0 & 0x19200010000a0L) != 0) {
                if(playerModelIsPlaying) {
                        dirtyFlags_1 |= 0x40L;
                }
                else {
                        dirtyFlags_1 |= 0x20L;
                }
            }
        }
        else {
            playerModelIsPlaying = false;
        }
        if ((dirtyFlags_1 & 0x40L) != 0) {

                // fullScreen is read for the top-bar chain only when its isPlaying step was true
                // (dirtyFlags_1 bit 0x40), and the same branch bits as above are recomputed.
                if (playerModel != null) {
                    // read playerModel.fullScreen
                    playerModelFullScreen = playerModel.getFullScreen();
                }
            if((dirtyFlags_0 & 0x1000005800020L) != 0) {
                if(playerModelFullScreen) {
                        dirtyFlags_1 |= 0x1L;
                }
                else {
                        dirtyFlags_0 |= 0x8000000000000000L;
                }
            }
            if((dirtyFlags_0 & 0x1400001000060L) != 0) {
                if(playerModelFullScreen) {
                        dirtyFlags_1 |= 0x400L;
                }
                else {
                        dirtyFlags_1 |= 0x200L;
                }
            }
            if((dirtyFlags_1 & 0x80000L) != 0) {
                if(playerModelFullScreen) {
                        dirtyFlags_1 |= 0x4000000L;
                }
                else {
                        dirtyFlags_1 |= 0x2000000L;
                }
            }

                // read !playerModel.fullScreen
                playerModelFullScreenNot = !playerModelFullScreen;
            if((dirtyFlags_0 & 0x1400001000060L) != 0) {
                if(playerModelFullScreenNot) {
                        dirtyFlags_1 |= 0x4000L;
                }
                else {
                        dirtyFlags_1 |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags_0 & 0x19200010000a0L) != 0) {

                // read (...) ? !playerModel.fullScreen : false
                boolean topBarLanguageBtnShow = playerModelIsPlaying ? playerModelFullScreenNot : false;
            if((dirtyFlags_0 & 0x19200010000a0L) != 0) {
                if(topBarLanguageBtnShow) {
                        dirtyFlags_0 |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags_0 |= 0x2000000000000000L;
                }
            }
                topBarLanguageBtnVisibility = ((topBarLanguageBtnShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags_0 & 0x1000005800020L) != 0) {

                // read playerModel.fullScreen ? playerModel.controlBarVisible : false
                playerModelFullScreenControlBarVisible = playerModelFullScreen ? playerModelControlBarVisible : false;
            if((dirtyFlags_0 & 0x1000005800020L) != 0) {
                if(playerModelFullScreenControlBarVisible) {
                        dirtyFlags_1 |= 0x100000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags_1 & 0x4000000L) != 0) {

                if (playerModel != null) {
                    // read playerModel.videoEnd
                    playerModelVideoEnd = playerModel.isVideoEnd();
                }
            if((dirtyFlags_0 & 0x1000004000020L) != 0) {
                if(playerModelVideoEnd) {
                        dirtyFlags_0 |= 0x10000000000000L;
                }
                else {
                        dirtyFlags_0 |= 0x8000000000000L;
                }
            }
        }
        // speedSettingVisibility is needed only on a side that actually uses it: bit 0x400 records
        // fullScreen true, and bit 0x4000 records !fullScreen true.
        if ((dirtyFlags_1 & 0x4400L) != 0) {
                if (speedModel != null) {
                    // read speedModel.speedSettingVisibility
                    speedModelSpeedSettingVisibility = speedModel.getSpeedSettingVisibility();
                }
        }
        if ((dirtyFlags_0 & 0x1400001000060L) != 0) {

                // read playerModel.fullScreen ? speedModel.speedSettingVisibility : false
                boolean speedDialogLandscapeShow = playerModelFullScreen ? speedModelSpeedSettingVisibility : false;
                // read !playerModel.fullScreen ? speedModel.speedSettingVisibility : false
                if (!playerModelFullScreenNot) {
                    speedModelSpeedSettingVisibility = false;
                }
            if((dirtyFlags_0 & 0x1400001000060L) != 0) {
                if(speedDialogLandscapeShow) {
                        dirtyFlags_0 |= 0x100000000000000L;
                }
                else {
                        dirtyFlags_0 |= 0x80000000000000L;
                }
            }
            if((dirtyFlags_0 & 0x1400001000060L) != 0) {
                if(speedModelSpeedSettingVisibility) {
                        dirtyFlags_1 |= 0x4L;
                }
                else {
                        dirtyFlags_1 |= 0x2L;
                }
            }
                speedDialogLandscapeVisibility = ((speedDialogLandscapeShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                speedDialogPortraitVisibility = ((speedModelSpeedSettingVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags_1 & 0x80000L) != 0) {
                // read playerModel.fullScreen ? playerModel.videoEnd : false
                playerModelFullScreenVideoEnd = playerModelFullScreen ? playerModelVideoEnd : false;
        }
        if ((dirtyFlags_0 & 0x1000005800020L) != 0) {

                // read (fullScreen ? controlBarVisible : false) ? true : (fullScreen ? videoEnd : false)
                if (!playerModelFullScreenControlBarVisible) {
                    fullScreenReturnBtnShow = playerModelFullScreenVideoEnd;
                }
            if((dirtyFlags_0 & 0x1000005800020L) != 0) {
                if(fullScreenReturnBtnShow) {
                        dirtyFlags_0 |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags_0 |= 0x800000000000000L;
                }
            }
                fullScreenReturnBtnVisibility = ((fullScreenReturnBtnShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags_0 & 0x1000000000001L) != 0) {

            // This starts the write stage. Each block repeats the mask its read used, so a view is
            // touched only when something it depends on changed. Custom settings go to four
            // includes, but not to the speed or resolution dialogs.
            this.bottomBar.setCustomSettings(customSettings);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIconSize(this.loadingProgressBar, customSettingsLoadingDrawableSize);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.customLoadingIcon(this.loadingProgressBar, customSettingsLoadingDrawable);
            this.replayLayout.setCustomSettings(customSettings);
            this.simpleBottomBar.setCustomSettings(customSettings);
            this.tvuNetworkChange.setCustomSettings(customSettings);
        }
        if ((dirtyFlags_0 & 0x1000000000020L) != 0) {

            // The player model goes to five includes. Both listeners are set in this same block,
            // so they follow model replacement only.
            this.bottomBar.setPlayerModel(playerModel);
            this.fullScreenReturnBtn.setOnClickListener(playerModelOnClickFullScreenAndroidViewViewOnClickListener);
            this.resolutionDialogPortrait.setPlayerModel(playerModel);
            this.replayLayout.setPlayerModel(playerModel);
            this.playIcon.setOnClickListener(playerModelPlayOrPauseVideoAndroidViewViewOnClickListener);
            this.simpleBottomBar.setPlayerModel(playerModel);
            this.tvuNetworkChange.setPlayerModel(playerModel);
        }
        if ((dirtyFlags_0 & 0x1000000000002L) != 0) {

            // The resolution model goes only to the control bar and the resolution dialog.
            this.bottomBar.setResolutionModel(resolutionModel);
            this.resolutionDialogPortrait.setResolutionModel(resolutionModel);
        }
        if ((dirtyFlags_0 & 0x1000000000040L) != 0) {

            // The speed model goes to the control bar and to both speed dialogs, whose
            // visibilities are written separately below.
            this.bottomBar.setSpeedModel(speedModel);
            this.speedDialogPortrait.setSpeedModel(speedModel);
            this.speedDialogLandscape.setSpeedModel(speedModel);
        }
        if ((dirtyFlags_0 & 0x1000000100020L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.viewVisible(this.coverImage, playerModelCoverImageShow);
        }
        if ((dirtyFlags_0 & 0x1000000200020L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.coverImage, playerModelCoverImageUrl);
        }
        if ((dirtyFlags_0 & 0x1000000040001L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.fullScreenReturnBtn, customSettingsFullScreenReturnBtn);
        }
        if ((dirtyFlags_0 & 0x1000005800020L) != 0) {

            // The value was computed from fullScreen, controlBarVisible and videoEnd above.
            this.fullScreenReturnBtn.setVisibility(fullScreenReturnBtnVisibility);
        }
        if ((dirtyFlags_0 & 0x1000000400020L) != 0) {

            this.loadingLayout.setVisibility(playerModelBufferingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags_0 & 0x1000da0000020L) != 0) {

            // The countdown view gets the raw vid, status, enable flag, start time and units
            // rather than finished text.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.countDownText(this.mboundView10, playerModelVid, playerModelStatus, playerModelCountDownEnable, playerModelStartTime, playerModelCountDownTimeUnits);
        }
        if ((dirtyFlags_0 & 0x100c080000020L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setStatus(this.mboundView14, playerModelEndText, playerModelForceShowText, playerModelStatus);
        }
        if ((dirtyFlags_0 & 0x1010000000020L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setVisibilityImageUrl(this.mboundView15, playerModelWatermarkImageUrl);
        }
        // Both dialog visibilities come from one mask and are written together, so after this
        // write at most one of them is VISIBLE.
        if ((dirtyFlags_0 & 0x1400001000060L) != 0) {

            this.speedDialogPortrait.getRoot().setVisibility(speedDialogPortraitVisibility);
            this.speedDialogLandscape.getRoot().setVisibility(speedDialogLandscapeVisibility);
        }
        if ((dirtyFlags_0 & 0x1000000080002L) != 0) {

            this.resolutionDialogPortrait.getRoot().setVisibility(resolutionModelResolutionSettingVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags_0 & 0x1000004000020L) != 0) {

            this.replayLayout.getRoot().setVisibility(playerModelVideoEndViewVISIBLEViewGONE);
        }
        if ((dirtyFlags_0 & 0x1000000000101L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.mboundView7, customSettingsPeopleCountIcon);
        }
        if ((dirtyFlags_0 & 0x1000000000201L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.mboundView8, customSettingsPeopleCountFontSize);
        }
        if ((dirtyFlags_0 & 0x1000000000401L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.mboundView8, customSettingsPeopleCountFontStyle);
        }
        if ((dirtyFlags_0 & 0x1000018000020L) != 0) {

            // formatNum receives the count and unit as separate values. The font size and typeface
            // of the same view are set by their own blocks above.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.formatNum(this.mboundView8, playerModelVirtualPeopleCount, playerModelPeopleCountUnit);
        }
        if ((dirtyFlags_0 & 0x1000007800020L) != 0) {

            // This receives the four raw flags rather than a computed visibility, so the rule for
            // showing the people count is decided in the adapter.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.peopleCountVisible(this.peopleCount, playerModelPeopleCountEnable, playerModelFullScreen, playerModelControlBarVisible, playerModelVideoEnd);
        }
        if ((dirtyFlags_0 & 0x1000000010001L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.playIcon, customSettingsPlayerPausedCenterIcon);
        }
        if ((dirtyFlags_0 & 0x1002000000020L) != 0) {

            this.playIcon.setVisibility(playerModelPlayOrPauseVideoBtnShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags_0 & 0x1000000000801L) != 0) {

            // The same room-status font size is applied to both the preview prompt and the room
            // status text.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.previewPrompt, customSettingsRoomStatusTextTipFontSize);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.roomStatus, customSettingsRoomStatusTextTipFontSize);
        }
        if ((dirtyFlags_0 & 0x1000200000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.previewPrompt, playerModelPreviewPrompt);
        }
        if ((dirtyFlags_0 & 0x100000000f001L) != 0) {

            // Both prompt views get the same padding, radius and center offset, with the last
            // argument fixed to false.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.roomPromptSettings(this.previewPrompt, customSettingsRoomStatusTextTipHorizontalPadding, customSettingsRoomStatusTextTipVerticalPadding, customSettingsRoomStatusTextTipRadius, customSettingsRoomStatusTextTipCenterOffset, false);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.roomPromptSettings(this.roomStatus, customSettingsRoomStatusTextTipHorizontalPadding, customSettingsRoomStatusTextTipVerticalPadding, customSettingsRoomStatusTextTipRadius, customSettingsRoomStatusTextTipCenterOffset, false);
        }
        if ((dirtyFlags_0 & 0x10001e0000020L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.previewPromptVisibility(this.previewPrompt, playerModelVid, playerModelStatus, playerModelPreviewPromptEnable, playerModelCountDownEnable);
        }
        if ((dirtyFlags_0 & 0x1001000000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomStatus, playerModelEndPrompt);
        }
        if ((dirtyFlags_0 & 0x1000080000020L) != 0) {

            this.roomStatus.setVisibility(playerModelStatusENDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags_0 & 0x1200000000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedToastTx, speedModelToastText);
        }
        if ((dirtyFlags_0 & 0x1000000800020L) != 0) {

            this.topBar.setVisibility(playerModelControlBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags_0 & 0x1000000020001L) != 0) {

            // One multi-language icon is applied to both language buttons, whose visibilities are
            // decided by separate chains.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.topBarLanguageBtn, customSettingsMultiLanguageIcon);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.topRightLanguageBtn, customSettingsMultiLanguageIcon);
        }
        if ((dirtyFlags_0 & 0x19200010000a0L) != 0) {

            this.topBarLanguageBtn.setVisibility(topBarLanguageBtnVisibility);
        }
        if ((dirtyFlags_0 & 0x18200010000a0L) != 0) {

            this.topRightLanguageBtn.setVisibility(topRightLanguageBtnVisibility);
        }
        if ((dirtyFlags_0 & 0x10c0000000020L) != 0) {

            this.tvuNetworkChange.getRoot().setVisibility(tvuNetworkChangeVisibility);
        }
        // Each include is run synchronously after its variables were pushed above, so any pending
        // work it has is applied in the same pass as the rest of this layout.
        executeBindingsOn(simpleBottomBar);
        executeBindingsOn(bottomBar);
        executeBindingsOn(speedDialogPortrait);
        executeBindingsOn(speedDialogLandscape);
        executeBindingsOn(resolutionDialogPortrait);
        executeBindingsOn(tvuNetworkChange);
        executeBindingsOn(replayLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the player model that taps are forwarded to. It is replaced on each rebind
         * through setValue, and the listener object itself is reused.
         */
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, rather than
            // one whose onClick has no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to playOrPauseVideo. This listener is attached to the center
            // play icon.
            this.value.playOrPauseVideo(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onClickFullScreen. It is
     * attached to the full-screen return button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped return button to the player model's onClickFullScreen.
            this.value.onClickFullScreen(arg0);
        }
    }
}
