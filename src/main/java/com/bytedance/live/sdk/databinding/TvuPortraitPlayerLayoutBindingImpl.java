/*
 * Binds a portrait video player layout to three variables: a player model, a player view and a
 * custom settings object. Each setter and each observable property callback ORs its own bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock, re-reads only the getters whose masks match, and pushes the results to views
 * through view setters and static binding adapters. The model and the settings are observed as
 * local fields 0 and 1, so their property changes arrive through onFieldChange; the view is picked
 * up only when it is reassigned. Bit 0x10000000, set by invalidateAll, appears in every mask and
 * forces a full bind.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

/**
 * Keeps the views that the superclass does not expose, the lazily built click listener and the
 * dirty bits; the superclass fields such as playIcon and portraitPreviewPrompt arrive through its
 * constructor.
 */
public class TvuPortraitPlayerLayoutBindingImpl extends TvuPortraitPlayerLayoutBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two id-only views, which have no bound expressions, the binding slots 13 and
        // 14 so that mapBindings places them in the array; slots 0 to 12 are the views this class
        // binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.portrait_texture_view, 13);
        sViewsWithIds.put(R.id.portrait_non_wifi_tv, 14);
    }
    // views
    @NonNull
    private final com.bytedance.live.sdk.player.view.PortraitPlayerView mboundView0;
    /**
     * Going by executeBindings, mboundView10 shows the replay tip, mboundView5 the non-Wi-Fi text,
     * mboundView7 the network error tip, mboundView12 the countdown, and mboundView6 is the
     * container whose visibility follows networkError.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.bytedance.live.sdk.player.view.CountDownTextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mPlayerViewPlayOrPauseAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 15-element array, indexes 0 to 14, which the private
     * constructor then casts slot by slot; a layout whose view types differ from these casts
     * throws ClassCastException here.
     */
    public TvuPortraitPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TvuPortraitPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the slot ids 0 and 1 used by
        // updateRegistration in the model and settings setters; the view arguments must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.bytedance.live.sdk.player.view.RoundTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.TextureView) bindings[13]
            );
        this.mboundView0 = (com.bytedance.live.sdk.player.view.PortraitPlayerView) bindings[0];
        // Every bound view has its tag cleared once mapping has found it, so the tag no longer
        // carries binding data; only portraitPlayerCover is given a value, the string
        // "coverImage".
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.bytedance.live.sdk.player.view.CountDownTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.netErrorBtn.setTag(null);
        this.playIcon.setTag(null);
        this.portraitLoadingIv.setTag(null);
        this.portraitLoadingLayout.setTag(null);
        this.portraitPlayerCover.setTag("coverImage");
        this.portraitPreviewPrompt.setTag(null);
        this.portraitReplayBtn.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Schedules the first full bind; it also replaces the field's initial all-ones value with
        // the single full-bind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops pending property bits without losing
                // anything, because bit 0x10000000 is in every mask tested by executeBindings and
                // so makes every block run.
                mDirtyFlags = 0x10000000L;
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
            setPlayerModel((com.bytedance.live.sdk.player.model.PortraitPlayerModel) variable);
        }
        else if (BR.playerView == variableId) {
            setPlayerView((com.bytedance.live.sdk.player.view.PortraitPlayerView) variable);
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
        // Observes the new model under local field id 0, which is the case 0 in onFieldChange, and
        // drops the listener on any previous model; passing null only removes observation.
        updateRegistration(0, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            // Bit 0x1 is part of every model-related mask, so a new model makes every model getter
            // be re-read on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    @Override
    public void setPlayerView(@Nullable com.bytedance.live.sdk.player.view.PortraitPlayerView PlayerView) {
        // Unlike the other two variables, the view is not registered for observation, so only
        // calling this setter refreshes it; its bit 0x4 drives nothing but the play icon's click
        // listener.
        this.mPlayerView = PlayerView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.playerView);
        super.requestRebind();
    }
    @Override
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        // Observes the settings under local field id 1, the case 1 in onFieldChange.
        updateRegistration(1, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            // Bit 0x2 is part of every mask that reads settings, so a new settings object re-reads
            // all of them.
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
        // BR._all sets the same bit as assigning a new model, so every model read runs again. Each
        // later branch sets one bit per property; for example buffering sets 0x10, which matches
        // mask 0x10000011 and so refreshes only the loading layout's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.coverImageShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.buffering) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.playOrPauseVideoBtnShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nonWIFIToastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.language) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.networkError) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.netErrorTipText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.netErrorBtnText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.videoEnd) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.rePlayText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.countDownEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.endPrompt) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.prompt) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.previewPromptEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.liveRoomStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.vid) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.countDownTimeUnits) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // Model properties this layout does not read fall through to false and cause no rebind.
        return false;
    }
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        // BR._all on the settings sets bit 0x2, the same bit as assigning a new settings object,
        // so every settings read runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.playerPausedCenterIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.replayTipText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipFontSize) {
            // The font size bit 0x800000 and the four room status tip bits from 0x1000000 to
            // 0x8000000 each feed one view binding on the preview prompt; the four tip bits
            // combine into mask 0x1f000002.
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipHorizontalPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipCenterOffset) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipRadius) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.roomStatusTextTipVerticalPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the same lock the setters use, so a change that
        // arrives during this pass sets a fresh bit and requests another pass instead of being
        // erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every getter in this pass uses the same
        // model, settings and view even if a setter replaces one of them meanwhile.
        com.bytedance.live.sdk.player.model.PortraitPlayerModel playerModel = mPlayerModel;
        // These defaults stay in place when the object they come from is null: a null model binds
        // null texts, GONE visibilities and a language value of 0, and a null settings object
        // leaves its colors at 0.
        java.lang.String nonWIFItext = null;
        int roomStatusTextTipFontSize = 0;
        com.bytedance.live.sdk.player.view.PortraitPlayerView playerView = mPlayerView;
        int playIconVisibility = 0;
        int replayTextColor = 0;
        int portraitReplayBtnVisibility = 0;
        int portLoadingDrawableSize = 0;
        com.bytedance.live.sdk.player.CustomSettings customSetting = mCustomSetting;
        int portraitLoadingLayoutVisibility = 0;
        int roomStatusTextTipHorizontalPadding = 0;
        boolean countDownEnable = false;
        boolean bufferingJavaLangObjectNull = false;
        java.lang.String netErrorTipText = null;
        int porNonWifiTextColor = 0;
        java.lang.String replayTipText = null;
        android.graphics.drawable.Drawable portLoadingDrawable = null;
        int languagePlayerModelGetValue = 0;
        int netErrorTextColor = 0;
        java.lang.String nonWIFItextPlayerModelJavaLangString = null;
        java.lang.String vidPlayerModelJavaLangString = null;
        com.bytedance.live.sdk.player.model.PortraitPlayerModel.LiveRoomStatus liveRoomStatusPlayerModelGetLiveRoomStatus = null;
        boolean previewPromptEnable = false;
        int coverImageShowVisibility = 0;
        java.lang.String netErrorBtnText = null;
        int roomStatusTextTipCenterOffset = 0;
        java.lang.String porNetErrorBtn = null;
        int networkErrorVisibility = 0;
        com.bytedance.live.sdk.player.logic.LanguageManager.LANGUAGE language = null;
        long startTime = 0;
        boolean networkError = false;
        boolean playerModelPlayOrPauseVideoBtnShow = false;
        boolean playerModelCoverImageShow = false;
        android.graphics.drawable.Drawable playerPausedCenterIcon = null;
        boolean videoEndPlayerModelJavaLangObjectNull = false;
        java.lang.String rePlayText = null;
        java.lang.String endPrompt = null;
        java.lang.String prompt = null;
        java.lang.String netErrorText = null;
        int roomStatusTextTipVerticalPadding = 0;
        java.lang.String countDownTimeUnitsPlayerModelGetCountDownTimeUnits = null;
        int roomStatusTextTipRadius = 0;
        boolean netErrorTextColorUnset = false;
        boolean replayTextColorUnset = false;
        boolean nonWIFITextColorUnset = false;
        OnClickListenerImpl playerViewPlayOrPauseAndroidViewViewOnClickListener = null;

        // Model read phase. Mask 0x105ffffb covers every model bit except the view bit 0x4, plus
        // the settings bit 0x2, the replayTipText bit 0x400000 and the full-bind bit, because
        // several text bindings combine model and settings values and need both fresh.
        if ((dirtyFlags & 0x105ffffbL) != 0) {

            // Example mask: 0x100000c3 is 0x10000000 (full bind), 0x80 (language), 0x40
            // (nonWIFIToastText), 0x2 (settings) and 0x1 (model), which are exactly the inputs of
            // the non-Wi-Fi text binding that uses this value.
            if ((dirtyFlags & 0x100000c3L) != 0) {
                if (playerModel != null) {
                    // read playerModel.nonWIFIToastText
                    nonWIFItextPlayerModelJavaLangString = playerModel.getNonWIFIToastText();
                }
            }
            // The buffering flag maps straight to the loading layout: true gives VISIBLE, and
            // false or a null model gives GONE.
            if ((dirtyFlags & 0x10000011L) != 0) {
                if (playerModel != null) {
                    // read playerModel.buffering
                    bufferingJavaLangObjectNull = playerModel.isBuffering();
                }
                if((dirtyFlags & 0x10000011L) != 0) {
                    if(bufferingJavaLangObjectNull) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }


                    // read playerModel.buffering ? View.VISIBLE : View.GONE
                    portraitLoadingLayoutVisibility = ((bufferingJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // The network error flag drives only mboundView6's visibility, in the same way: true
            // is VISIBLE, otherwise GONE.
            if ((dirtyFlags & 0x10000101L) != 0) {
                if (playerModel != null) {
                    // read playerModel.networkError
                    networkError = playerModel.isNetworkError();
                }
                if((dirtyFlags & 0x10000101L) != 0) {
                    if(networkError) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }


                    // read playerModel.networkError ? View.VISIBLE : View.GONE
                    networkErrorVisibility = ((networkError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // Mask 0x101e2001 gathers the start time, units, vid, room status and countdown enable
            // bits, the same mask as the countdown binding that takes all five values.
            if ((dirtyFlags & 0x101e2001L) != 0) {
                if (playerModel != null) {
                    // read playerModel.startTime
                    startTime = playerModel.getStartTime();
                    // read playerModel.countDownTimeUnits
                    countDownTimeUnitsPlayerModelGetCountDownTimeUnits = playerModel.getCountDownTimeUnits();
                }
            }
            // Mask 0x104016c3 is the union of the four language-dependent text bindings' masks, so
            // the language value is fresh whenever any one of them runs.
            if ((dirtyFlags & 0x104016c3L) != 0) {
                if (playerModel != null) {
                    // read playerModel.language
                    language = playerModel.getLanguage();
                }
                // With no language, the value passed to the text helpers stays 0.
                if (language != null) {
                    // read playerModel.language.value
                    languagePlayerModelGetValue = language.value;
                }
            }
            // Mask 0x1007e001 matches the preview prompt visibility binding, which takes the end
            // prompt, the enable flag and the prompt together.
            if ((dirtyFlags & 0x1007e001L) != 0) {
                if (playerModel != null) {
                    // read playerModel.endPrompt
                    endPrompt = playerModel.getEndPrompt();
                    // read playerModel.previewPromptEnable
                    previewPromptEnable = playerModel.isPreviewPromptEnable();
                    // read playerModel.prompt
                    prompt = playerModel.getPrompt();
                }
            }
            // The play or pause flag sets only the play icon's visibility; its click listener is
            // handled separately under the view bit.
            if ((dirtyFlags & 0x10000021L) != 0) {
                if (playerModel != null) {
                    // read playerModel.playOrPauseVideoBtnShow
                    playerModelPlayOrPauseVideoBtnShow = playerModel.isPlayOrPauseVideoBtnShow();
                }
                if((dirtyFlags & 0x10000021L) != 0) {
                    if(playerModelPlayOrPauseVideoBtnShow) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read playerModel.playOrPauseVideoBtnShow ? View.VISIBLE : View.GONE
                    playIconVisibility = ((playerModelPlayOrPauseVideoBtnShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // The cover image flag maps to the cover view's visibility in the same
            // true-to-VISIBLE, else-GONE way.
            if ((dirtyFlags & 0x10000009L) != 0) {
                if (playerModel != null) {
                    // read playerModel.coverImageShow
                    playerModelCoverImageShow = playerModel.isCoverImageShow();
                }
                if((dirtyFlags & 0x10000009L) != 0) {
                    if(playerModelCoverImageShow) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read playerModel.coverImageShow ? View.VISIBLE : View.GONE
                    coverImageShowVisibility = ((playerModelCoverImageShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            if ((dirtyFlags & 0x10401083L) != 0) {
                if (playerModel != null) {
                    // read playerModel.rePlayText
                    rePlayText = playerModel.getRePlayText();
                }
            }
            // Mask 0x101fe001 is the union of the countdown mask 0x101e2001 and the preview prompt
            // mask 0x1007e001, because both bindings take vid, room status and countdown enable.
            if ((dirtyFlags & 0x101fe001L) != 0) {
                if (playerModel != null) {
                    // read playerModel.vid
                    vidPlayerModelJavaLangString = playerModel.getVid();
                    // read playerModel.countDownEnable
                    countDownEnable = playerModel.isCountDownEnable();
                    // read playerModel.liveRoomStatus
                    liveRoomStatusPlayerModelGetLiveRoomStatus = playerModel.getLiveRoomStatus();
                }
            }
            if ((dirtyFlags & 0x10000483L) != 0) {
                if (playerModel != null) {
                    // read playerModel.netErrorBtnText
                    netErrorBtnText = playerModel.getNetErrorBtnText();
                }
            }
            // The videoEnd flag decides the replay button's visibility: VISIBLE only when true.
            if ((dirtyFlags & 0x10000801L) != 0) {
                if (playerModel != null) {
                    // read playerModel.videoEnd
                    videoEndPlayerModelJavaLangObjectNull = playerModel.isVideoEnd();
                }
                if((dirtyFlags & 0x10000801L) != 0) {
                    if(videoEndPlayerModelJavaLangObjectNull) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }


                    // read playerModel.videoEnd ? View.VISIBLE : View.GONE
                    portraitReplayBtnVisibility = ((videoEndPlayerModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            if ((dirtyFlags & 0x10000283L) != 0) {
                if (playerModel != null) {
                    // read playerModel.netErrorTipText
                    netErrorTipText = playerModel.getNetErrorTipText();
                }
            }
        }
        // The click listener is rebuilt only when the view changes or on a full bind.
        if ((dirtyFlags & 0x10000004L) != 0) {

            // One OnClickListenerImpl is created lazily and reused, and setValue points it at the
            // current view. With a null view the local stays null, so the play icon's listener is
            // later cleared.
            if (playerView != null) {
                // read (playerView)::playOrPause
                playerViewPlayOrPauseAndroidViewViewOnClickListener = ((this.mPlayerViewPlayOrPauseAndroidViewViewOnClickListener == null) ? (this.mPlayerViewPlayOrPauseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mPlayerViewPlayOrPauseAndroidViewViewOnClickListener).setValue(playerView);
            }
        }

        // Settings read phase. Mask 0x1fe016c3 covers every settings property bit from 0x200000 to
        // 0x8000000, the settings bit, and the model text and language bits whose bindings also
        // need settings text.
        if ((dirtyFlags & 0x1fe016c3L) != 0) {
            // These five values have no bits of their own in onChangeCustomSetting, so only a new
            // settings object, a BR._all change or a full bind refreshes them.
            if ((dirtyFlags & 0x10000002L) != 0) {
                if (customSetting != null) {
                    // read customSetting.porLoadingDrawableSize
                    portLoadingDrawableSize = customSetting.getPorLoadingDrawableSize();
                    // read customSetting.netErrorTextColor
                    netErrorTextColor = customSetting.getNetErrorTextColor();
                    // read customSetting.porLoadingDrawable
                    portLoadingDrawable = customSetting.getPorLoadingDrawable();
                    // read customSetting.replayTextColor
                    replayTextColor = customSetting.getReplayTextColor();
                    // read customSetting.nonWIFITextColor
                    porNonWifiTextColor = customSetting.getNonWIFITextColor();
                }
                // a color of 0 means none was configured
                netErrorTextColorUnset = netErrorTextColor == 0;
                replayTextColorUnset = replayTextColor == 0;
                nonWIFITextColorUnset = porNonWifiTextColor == 0;
                if((dirtyFlags & 0x10000002L) != 0) {
                    if(netErrorTextColorUnset) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x10000002L) != 0) {
                    if(replayTextColorUnset) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x10000002L) != 0) {
                    if(nonWIFITextColorUnset) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // The paused center icon is re-read under mask 0x10200002, so its own change bit
            // 0x200000 refreshes it without touching the colors.
            if ((dirtyFlags & 0x10200002L) != 0) {
                if (customSetting != null) {
                    // read customSetting.playerPausedCenterIcon
                    playerPausedCenterIcon = customSetting.getPlayerPausedCenterIcon();
                }
            }
            if ((dirtyFlags & 0x10800002L) != 0) {
                if (customSetting != null) {
                    // read customSetting.roomStatusTextTipFontSize
                    roomStatusTextTipFontSize = customSetting.getRoomStatusTextTipFontSize();
                }
            }
            // The replay tip text shares mask 0x10401083 with the replay text binding, which
            // combines it with the model's replay text and the language.
            if ((dirtyFlags & 0x10401083L) != 0) {
                if (customSetting != null) {
                    // read customSetting.replayTipText
                    replayTipText = customSetting.getReplayTipText();
                }
            }
            // The four tip measurements are read together, so a change to any one re-reads all
            // four; roomPromptSettings takes them in a single call.
            if ((dirtyFlags & 0x1f000002L) != 0) {
                if (customSetting != null) {
                    // read customSetting.roomStatusTextTipVerticalPadding
                    roomStatusTextTipVerticalPadding = customSetting.getRoomStatusTextTipVerticalPadding();
                    // read customSetting.roomStatusTextTipCenterOffset
                    roomStatusTextTipCenterOffset = customSetting.getRoomStatusTextTipCenterOffset();
                    // read customSetting.roomStatusTextTipRadius
                    roomStatusTextTipRadius = customSetting.getRoomStatusTextTipRadius();
                    // read customSetting.roomStatusTextTipHorizontalPadding
                    roomStatusTextTipHorizontalPadding = customSetting.getRoomStatusTextTipHorizontalPadding();
                }
            }
            // The network error text is read under the same mask as the error tip binding, which
            // pairs it with the model's tip text and the language.
            if ((dirtyFlags & 0x10000283L) != 0) {
                if (customSetting != null) {
                    // read customSetting.netErrorText
                    netErrorText = customSetting.getNetErrorText();
                }
            }
            if ((dirtyFlags & 0x100000c3L) != 0) {
                if (customSetting != null) {
                    // read customSetting.nonWIFIText
                    nonWIFItext = customSetting.getNonWIFIText();
                }
            }
            if ((dirtyFlags & 0x10000483L) != 0) {
                if (customSetting != null) {
                    // read customSetting.porNetErrorBtn
                    porNetErrorBtn = customSetting.getPorNetErrorBtn();
                }
            }
        }

        // A color left at 0 is replaced by 0xffffffff, which is opaque white in Android's ARGB
        // color ints. For example, a null settings object leaves all three colors at 0, so all
        // three texts become white. This block runs under the same mask as the block that computed
        // the Unset flags, so those flags are never stale defaults here.
        if ((dirtyFlags & 0x10000002L) != 0) {
            // read (netErrorTextColor == 0) ? 0xffffffff : customSetting.netErrorTextColor
            netErrorTextColor = ((netErrorTextColorUnset) ? (0xffffffff) : (netErrorTextColor));
            // read (replayTextColor == 0) ? 0xffffffff : customSetting.replayTextColor
            replayTextColor = ((replayTextColorUnset) ? (0xffffffff) : (replayTextColor));
            // read (nonWIFITextColor == 0) ? 0xffffffff : customSetting.nonWIFITextColor
            porNonWifiTextColor = ((nonWIFITextColorUnset) ? (0xffffffff) : (porNonWifiTextColor));
        }

        // Applies the three text colors and the loading icon's size and drawable, all of which
        // come only from the whole-settings reads above.
        if ((dirtyFlags & 0x10000002L) != 0) {
            this.mboundView10.setTextColor(replayTextColor);
            this.mboundView5.setTextColor(porNonWifiTextColor);
            this.mboundView7.setTextColor(netErrorTextColor);

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIconSize(this.portraitLoadingIv, portLoadingDrawableSize);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitImageDrawable(this.portraitLoadingIv, portLoadingDrawable);
        }
        // The helper receives the settings text, the model text and the language value, and reruns
        // when any of the three inputs changes; the same pattern repeats for the non-Wi-Fi text,
        // the error tip and the error button.
        if ((dirtyFlags & 0x10401083L) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customTextWithLanguage(this.mboundView10, replayTipText, rePlayText, languagePlayerModelGetValue);

        }
        if ((dirtyFlags & 0x101e2001L) != 0) {

            // The countdown view receives vid, room status, enable flag, start time and units,
            // each read earlier under a mask equal to or wider than this one.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.countDownText(this.mboundView12, vidPlayerModelJavaLangString, liveRoomStatusPlayerModelGetLiveRoomStatus, countDownEnable, startTime, countDownTimeUnitsPlayerModelGetCountDownTimeUnits);
        }
        if ((dirtyFlags & 0x100000c3L) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customTextWithLanguage(this.mboundView5, nonWIFItext, nonWIFItextPlayerModelJavaLangString, languagePlayerModelGetValue);
        }
        if ((dirtyFlags & 0x10000101L) != 0) {

            // networkErrorVisibility was computed under this same mask, so it is current whenever
            // this line runs.
            this.mboundView6.setVisibility(networkErrorVisibility);
        }
        if ((dirtyFlags & 0x10000283L) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customTextWithLanguage(this.mboundView7, netErrorText, netErrorTipText, languagePlayerModelGetValue);
        }
        if ((dirtyFlags & 0x10000483L) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customTextWithLanguage(this.netErrorBtn, porNetErrorBtn, netErrorBtnText, languagePlayerModelGetValue);
        }
        if ((dirtyFlags & 0x10200002L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.playIcon, playerPausedCenterIcon);
        }
        if ((dirtyFlags & 0x10000004L) != 0) {

            // Sets the listener even when it is null, which removes any listener from a previous
            // view.
            this.playIcon.setOnClickListener(playerViewPlayOrPauseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10000021L) != 0) {

            this.playIcon.setVisibility(playIconVisibility);
        }
        if ((dirtyFlags & 0x10000011L) != 0) {

            this.portraitLoadingLayout.setVisibility(portraitLoadingLayoutVisibility);
        }
        if ((dirtyFlags & 0x10000009L) != 0) {

            this.portraitPlayerCover.setVisibility(coverImageShowVisibility);
        }
        if ((dirtyFlags & 0x10800002L) != 0) {

            // The font size comes from its own settings bit, 0x800000.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.portraitPreviewPrompt, roomStatusTextTipFontSize);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {

            // The prompt text is set when its own bit 0x8000 changes, on a new model, or on a full
            // bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.portraitPreviewPrompt, prompt);
        }
        if ((dirtyFlags & 0x1007e001L) != 0) {

            // The preview prompt's visibility depends on six model values at once, so any of their
            // bits, or a new model, reruns it.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.previewPromptVisibility(this.portraitPreviewPrompt, vidPlayerModelJavaLangString, liveRoomStatusPlayerModelGetLiveRoomStatus, previewPromptEnable, prompt, endPrompt, countDownEnable);
        }
        if ((dirtyFlags & 0x1f000002L) != 0) {

            // Padding, radius and offset are applied together, with the final argument fixed at
            // true.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.roomPromptSettings(this.portraitPreviewPrompt, roomStatusTextTipHorizontalPadding, roomStatusTextTipVerticalPadding, roomStatusTextTipRadius, roomStatusTextTipCenterOffset, true);
        }
        if ((dirtyFlags & 0x10000801L) != 0) {

            this.portraitReplayBtn.setVisibility(portraitReplayBtnVisibility);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            /**
             * The view that clicks are forwarded to; it is replaced through setValue each time the
             * view variable changes.
             */
            private com.bytedance.live.sdk.player.view.PortraitPlayerView value;
            /**
             * Returns null rather than this when given null, so a listener wrapping a null view is
             * never handed to the play icon.
             */
            public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.view.PortraitPlayerView value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to playOrPause; value cannot be null here, because
            // setValue returns null instead of this whenever it is given null.
            this.value.playOrPause(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
