/*
 * Keeps the nickname dialog's views in step with two observable variables, commentModel and
 * customSettings. Each setter and each observed property change sets one dirty bit: 0x1 for
 * commentModel and 0x2 for customSettings, while invalidateAll sets 0x4. executeBindings takes and
 * clears these bits under the object's lock and reapplies only the view groups whose mask they
 * hit. The theme colours depend on commentModel, and the fonts and close icon on customSettings.
 * The hint depends on both, since it needs the language index as well as the custom hint settings.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_input_nickname_dialog layout: the texts follow commentModel's light or dark theme, and customSettings
 * styles the head, the nickname field's hint (its custom hint text in the current language), the confirm button and the
 * close icon. InputNicknameDialog sets the buttons' click listeners.
 */
public class TvuInputNicknameDialogBindingImpl extends TvuInputNicknameDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both are null: no views are found by id and no layouts are included, so mapBindings finds
     * every view by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TvuInputNicknameDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root LinearLayout, and slots 1 to 4 are the image, text, edit
        // field and text handed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvuInputNicknameDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, one per observable variable: slot 0 for commentModel and
        // slot 1 for customSettings. These match the updateRegistration calls and the
        // onFieldChange switch.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.EditText) bindings[3], (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared, and setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit, but this narrows the flags to 0x4. All three masks
        // in executeBindings include 0x4, so the first pass still binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every block.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller knows this layout has no such variable. A
        // matching id casts the value, so a value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentModel) {
        // Moves the property listener from the previous model to this one before storing it, so
        // later changes arrive in onFieldChange as local field 0.
        updateRegistration(0, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable itself was replaced, then schedules
        // the rebind.
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        updateRegistration(1, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The change's fieldId is not
        // examined, and an unknown slot returns false, asking for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
            case 1 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
        }
        return false;
    }
    /** Any property change of commentModel redraws what reads it. */
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommentModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /** Any property change of customSettings redraws what reads it. */
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so all blocks bind against the same pair of models.
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;

        // 0x5 selects a commentModel change or invalidateAll. For example, setCustomSettings alone
        // leaves 0x2, so this block is skipped while the hint and font blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null commentModel leaves this false, so both texts take the non-light theme
            // colour.
            boolean commentModelLightTheme = false;
            if (commentModel != null) {
                // read commentModel.lightTheme
                commentModelLightTheme = commentModel.isLightTheme();
            }
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.textThemeColor(this.registerHead, commentModelLightTheme);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.textThemeColor(this.nicknameEditView, commentModelLightTheme);
        }

        // 0x7 matches any bit, so the hint is reapplied whichever model changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a commentModel the language index stays 0. Without customSettings the size
            // is 0 and the style and text are null.
            int commentModelCurLanguageIdx = 0;
            int customSettingsNicknameDialogHintFontSize = 0;
            android.graphics.Typeface customSettingsNicknameDialogHintFontStyle = null;
            java.lang.String customSettingsNicknameDialogHintText = null;
            if (commentModel != null) {
                // read commentModel.curLanguageIdx
                commentModelCurLanguageIdx = commentModel.getCurLanguageIdx();
            }
            if (customSettings != null) {
                customSettingsNicknameDialogHintFontSize = customSettings.getNicknameDialogHintFontSize();
                customSettingsNicknameDialogHintFontStyle = customSettings.getNicknameDialogHintFontStyle();
                customSettingsNicknameDialogHintText = customSettings.getNicknameDialogHintText();
            }
            // With no custom hint text, the field's own hint is restyled.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.hintSize(this.nicknameEditView, customSettingsNicknameDialogHintFontSize, customSettingsNicknameDialogHintFontStyle, customSettingsNicknameDialogHintText, commentModelCurLanguageIdx, null);
        }

        // 0x6 selects a customSettings change or invalidateAll; a commentModel-only change (0x1)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            int customSettingsNicknameDialogHeadFontSize = 0;
            android.graphics.Typeface customSettingsNicknameDialogHeadFontStyle = null;
            int customSettingsNicknameDialogEditTextFontSize = 0;
            android.graphics.Typeface customSettingsNicknameDialogEditTextFontStyle = null;
            int customSettingsNicknameDialogButtonTextFontSize = 0;
            int customSettingsNicknameDialogButtonTextFontColor = 0;
            android.graphics.Typeface customSettingsNicknameDialogButtonTextFontStyle = null;
            android.graphics.drawable.Drawable customSettingsNicknameDialogCloseButtonIcon = null;
            // With no customSettings, every adapter below gets 0 or null.
            if (customSettings != null) {
                customSettingsNicknameDialogHeadFontSize = customSettings.getNicknameDialogHeadFontSize();
                customSettingsNicknameDialogHeadFontStyle = customSettings.getNicknameDialogHeadFontStyle();
                customSettingsNicknameDialogEditTextFontSize = customSettings.getNicknameDialogEditTextFontSize();
                customSettingsNicknameDialogEditTextFontStyle = customSettings.getNicknameDialogEditTextFontStyle();
                customSettingsNicknameDialogButtonTextFontSize = customSettings.getNicknameDialogButtonTextFontSize();
                customSettingsNicknameDialogButtonTextFontColor = customSettings.getNicknameDialogButtonTextFontColor();
                customSettingsNicknameDialogButtonTextFontStyle = customSettings.getNicknameDialogButtonTextFontStyle();
                customSettingsNicknameDialogCloseButtonIcon = customSettings.getNicknameDialogCloseButtonIcon();
            }
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.registerHead, customSettingsNicknameDialogHeadFontSize);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.registerHead, customSettingsNicknameDialogHeadFontStyle);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.nicknameEditView, customSettingsNicknameDialogEditTextFontSize);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.nicknameEditView, customSettingsNicknameDialogEditTextFontStyle);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.confirmBtn, customSettingsNicknameDialogButtonTextFontSize);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontColor(this.confirmBtn, customSettingsNicknameDialogButtonTextFontColor);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.confirmBtn, customSettingsNicknameDialogButtonTextFontStyle);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.closeBtn, customSettingsNicknameDialogCloseButtonIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
