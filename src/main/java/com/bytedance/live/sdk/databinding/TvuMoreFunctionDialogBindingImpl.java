/*
 * Keeps the more-functions dialog in step with a CustomSettings and a LanguageModel. The settings
 * supply the icon drawn in the multi-language row, and the language model decides whether that row
 * is visible. Setters and property callbacks set bits in mDirtyFlags under the object lock and
 * request a rebind, and executeBindings takes the bits and updates the icon, the row visibility,
 * or both. Views with ids but no expressions are located through sViewsWithIds, while slots 0 to 2
 * hold the root, the language row and its icon.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuMoreFunctionDialogBindingImpl extends TvuMoreFunctionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 3 to 6; slots 0 to 2 come from tags, which is why
        // mapBindings is told there are 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear_screen_layout, 3);
        sViewsWithIds.put(R.id.clear_screen_tv, 4);
        sViewsWithIds.put(R.id.multi_language_tv, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView multiLanguageIconView;

    public TvuMoreFunctionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TvuMoreFunctionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: 0 for customSettings and 1 for languageModel. The
        // arguments follow the parent's parameter order, so slot 6 becomes cancelButton and slot 1
        // becomes multiLanguageLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.multiLanguageIconView = (android.widget.ImageView) bindings[2];
        this.multiLanguageIconView.setTag(null);
        // Clears tags on the three views in slots 0 to 2: the root, the icon and the language row.
        this.multiLanguageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x15 and 0x1a, so a full invalidate redraws the icon and
                // reapplies the row visibility.
                mDirtyFlags = 0x10L;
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
     * Returns false for ids this layout does not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.languageModel == variableId) {
            setLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Re-registers the observer on field 0 before storing, so multiLanguageIcon changes on the
        // new object reach onChangeCustomSettings.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            // 0x1 lies in 0x15 only, so replacing the settings updates the icon but not the row
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    @Override
    public void setLanguageModel(@Nullable com.bytedance.live.sdk.player.model.LanguageModel LanguageModel) {
        updateRegistration(1, LanguageModel);
        this.mLanguageModel = LanguageModel;
        synchronized(this) {
            // 0x2 lies in 0x1a only, so replacing the language model updates visibility but not
            // the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.languageModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangeLanguageModel((com.bytedance.live.sdk.player.model.LanguageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.multiLanguageIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageModel(com.bytedance.live.sdk.player.model.LanguageModel LanguageModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enableLanguage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        // Defaults when a model is null: a null drawable goes to customIcon and false goes to
        // viewVisible.
        android.graphics.drawable.Drawable customSettingsMultiLanguageIcon = null;
        com.bytedance.live.sdk.player.model.LanguageModel languageModel = mLanguageModel;
        boolean languageModelEnableLanguage = false;

        // 0x15 means settings replaced (0x1), icon changed (0x4) or full invalidate (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
            if (customSettings != null) {
                // read customSettings.multiLanguageIcon
                customSettingsMultiLanguageIcon = customSettings.getMultiLanguageIcon();
            }
        }
        // 0x1a means language model replaced (0x2), enableLanguage changed (0x8) or full
        // invalidate (0x10). Example: an enableLanguage notification gives flags 0x8, so only this
        // branch and the visibility update run.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (languageModel != null) {
                // read languageModel.enableLanguage
                languageModelEnableLanguage = languageModel.isEnableLanguage();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.multiLanguageIconView, customSettingsMultiLanguageIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.viewVisible(this.multiLanguageLayout, languageModelEnableLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customSettings
        flag 1 (0x2L): languageModel
        flag 2 (0x4L): customSettings.multiLanguageIcon
        flag 3 (0x8L): languageModel.enableLanguage
        flag 4 (0x10L): null
    flag mapping end*/
}
