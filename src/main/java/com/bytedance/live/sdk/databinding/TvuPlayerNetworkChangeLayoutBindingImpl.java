/*
 * Keeps the network notice layout, a text view and a button inside a frame, in step with a
 * FusionPlayerModel and a CustomSettings object. Setters and change callbacks never touch views:
 * they set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits under the lock and refreshes only the views whose inputs changed. The text shows an error
 * tip or a non-Wi-Fi notice in colours taken from the settings. The button is visible only while
 * the model reports a network error, and then its click goes to onClickReconnect. Click handling
 * uses reusable listener objects that hold the model and forward onClick to it.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter;
import com.bytedance.live.sdk.player.logic.LanguageManager;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;

public class TvuPlayerNetworkChangeLayoutBindingImpl extends TvuPlayerNetworkChangeLayoutBinding {

    /**
     * Both tables are null, so mapBindings finds only the three tagged views and no included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The flag bits are: 0x1 for the settings object, 0x2 for the player model object, 0x4
     * networkError, 0x8 netErrorTipText, 0x10 nonWIFIToastText, 0x20 language, 0x40
     * netErrorBtnText and 0x80 full refresh. executeBindings adds 0x100 to 0x800 for the choice of
     * listener. Starting at -1 sets every bit, so a refresh is pending before anything is set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Listener objects are created when first needed and then pointed at the current model on
     * later passes instead of being allocated again.
     */
    private OnClickListenerImpl mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPlayerModelOnClickReconnectAndroidViewViewOnClickListener;

    public TvuPlayerNetworkChangeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 3 is the view count, and the returned array holds the views by index: 0 is the
        // frame, 1 the text and 2 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TvuPlayerNetworkChangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for CustomSettings and slot 1 for
        // FusionPlayerModel, which match updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.bytedance.live.sdk.player.view.RoundTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were needed only to find the views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.networkChangeBtn.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass fill every view even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x80 alone is enough because every mask in executeBindings (0xbf, 0x86, 0xe2
            // and 0xff) includes it, so all three view updates run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two this layout declares, so the caller knows
        // the variable was not accepted.
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((CustomSettings) variable);
        } else if (BR.playerModel == variableId) {
            setPlayerModel((FusionPlayerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCustomSettings(@Nullable CustomSettings CustomSettings) {
        // Observes the new object in slot 0 so that its change notifications arrive through
        // onFieldChange.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        // The views are not updated here, because requestRebind schedules executeBindings, so
        // several setter calls in a row end in one pass.
        super.requestRebind();
    }

    public void setPlayerModel(@Nullable FusionPlayerModel PlayerModel) {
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
        // A true return means a flag bit was set and a rebind is needed, while an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((CustomSettings) object, fieldId);
            case 1 :
                return onChangePlayerModel((FusionPlayerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSettings(CustomSettings CustomSettings, int fieldId) {
        // Only a whole-object notification marks the settings dirty, and a notification for a
        // single settings property returns false and leaves the colours as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(FusionPlayerModel PlayerModel, int fieldId) {
        // Each watched property has its own bit, so a change to netErrorBtnText (0x40) later
        // refreshes only the button label and not the notice text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.networkError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.netErrorTipText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.nonWIFIToastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.language) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.netErrorBtnText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flags that another thread sets during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomSettings customSettings = mCustomSettings;
        FusionPlayerModel playerModel = mPlayerModel;
        // taken before the listener bits are added below
        long textDirtyFlags = dirtyFlags & 0xbfL;
        int customSettingsNetErrorTextColor = 0;
        int customSettingsNonWIFITextColor = 0;
        boolean playerModelNetworkError = false;
        String playerModelNetErrorTipText = null;
        String playerModelNonWIFIToastText = null;
        String playerModelNetErrorBtnText = null;
        int languageValue = 0;
        int networkChangeBtnVisibility = View.VISIBLE;
        View.OnClickListener playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = null;
        View.OnClickListener playerModelOnClickReconnectAndroidViewViewOnClickListener = null;

        // The colours are read only when the notice text will be redrawn, and they stay 0 when the
        // settings are null.
        if (textDirtyFlags != 0 && customSettings != null) {
            // read customSettings.nonWIFITextColor
            customSettingsNonWIFITextColor = customSettings.getNonWIFITextColor();
            // read customSettings.netErrorTextColor
            customSettingsNetErrorTextColor = customSettings.getNetErrorTextColor();
        }
        if ((dirtyFlags & 0xffL) != 0) {
            if (textDirtyFlags != 0) {
                if (playerModel != null) {
                    playerModelNonWIFIToastText = playerModel.getNonWIFIToastText();
                    playerModelNetworkError = playerModel.isNetworkError();
                    playerModelNetErrorTipText = playerModel.getNetErrorTipText();
                }
                // 0x86 is 0x80 | 0x4 | 0x2: a full refresh, a networkError change or a new player
                // model are the only cases that touch the button.
                if ((dirtyFlags & 0x86L) != 0) {
                    // pick which click listener gets bound below
                    if (playerModelNetworkError) {
                        // For example, when networkError is true, 0x800 is set, only the reconnect
                        // listener is built below and the button stays VISIBLE. When it is false,
                        // 0x400 is set for playOrPauseVideo and the button becomes GONE.
                        dirtyFlags |= 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                if ((dirtyFlags & 0x86L) != 0 && !playerModelNetworkError) {
                    networkChangeBtnVisibility = View.GONE;
                }
            }
            // 0xe2 is 0x80 | 0x40 | 0x20 | 0x2, because the button label depends on its text, the
            // language and the model object.
            if ((dirtyFlags & 0xe2L) != 0 && playerModel != null) {
                // read playerModel.netErrorBtnText
                playerModelNetErrorBtnText = playerModel.getNetErrorBtnText();
            }
            // The language is read on any dirty pass, and languageValue stays 0 when the model or
            // its language is null.
            LanguageManager.LANGUAGE language = null;
            if (playerModel != null) {
                // read playerModel.language
                language = playerModel.getLanguage();
            }
            if (language != null) {
                // read playerModel.language.value
                languageValue = language.value;
            }
        }
        if ((dirtyFlags & 0x400L) != 0 && playerModel != null) {
            // read playerModel::playOrPauseVideo
            if (mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener == null) {
                mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            playerModelPlayOrPauseVideoAndroidViewViewOnClickListener = mPlayerModelPlayOrPauseVideoAndroidViewViewOnClickListener.setValue(playerModel);
        }
        if ((dirtyFlags & 0x800L) != 0 && playerModel != null) {
            // read playerModel::onClickReconnect
            if (mPlayerModelOnClickReconnectAndroidViewViewOnClickListener == null) {
                mPlayerModelOnClickReconnectAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            playerModelOnClickReconnectAndroidViewViewOnClickListener = mPlayerModelOnClickReconnectAndroidViewViewOnClickListener.setValue(playerModel);
        }
        long buttonDirtyFlags = dirtyFlags & 0x86L;
        // read playerModel.networkError ? playerModel::onClickReconnect : playerModel::playOrPauseVideo
        View.OnClickListener networkChangeBtnOnClickListener = buttonDirtyFlags != 0
                ? (playerModelNetworkError ? playerModelOnClickReconnectAndroidViewViewOnClickListener : playerModelPlayOrPauseVideoAndroidViewViewOnClickListener)
                : null;
        // 0xbf covers every low bit except 0x40, so a change to the button text alone does not
        // redraw the notice text. For example, flags 0x8 (tip text changed) pass this test but
        // fail 0x86 and 0xe2, so only the text view is refreshed.
        if ((dirtyFlags & 0xbfL) != 0) {
            LivePlayerBindingAdapter.netWorkChangeText(this.mboundView1, playerModelNetworkError, playerModelNetErrorTipText, playerModelNonWIFIToastText, languageValue, customSettingsNetErrorTextColor, customSettingsNonWIFITextColor);
        }
        if (buttonDirtyFlags != 0) {
            // The listener and the visibility change together, and while the button is GONE the
            // playOrPauseVideo listener stays attached.
            this.networkChangeBtn.setOnClickListener(networkChangeBtnOnClickListener);
            this.networkChangeBtn.setVisibility(networkChangeBtnVisibility);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            LivePlayerBindingAdapter.netWorkChangeBtn(this.networkChangeBtn, playerModelNetErrorBtnText, languageValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            // Returns null when the model is null, so the binding attaches no click listener when
            // there is no model.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model from the last setValue call. The same listener
            // object is reused across passes, so a new model replaces the old one here.
            this.value.playOrPauseVideo(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.FusionPlayerModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.FusionPlayerModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReconnect(arg0);
        }
    }
}
