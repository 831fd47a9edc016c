/*
 * Keeps the expanded top comment panel in step with two inputs. A comment model supplies the
 * pinned comment, its text, the author nickname per language and the light or dark theme. Custom
 * settings supply the close icon, font size and typeface. Each input, and the top comment nested
 * in the model, is watched in its own observable slot. Their changes set bits in one dirty mask,
 * and each rebind reads only the values behind set bits and hands them to binding adapters. The
 * nested top comment's listener is re-attached during every rebind that reads it, so it follows
 * whichever comment the model currently holds.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuExpendedTopCommentBindingImpl extends TvuExpendedTopCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout topCommentContainer;
    @NonNull
    private final android.widget.TextView topCommentText;

    public TvuExpendedTopCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are found: index 0 is the container, 1 the title, 2 the close button
        // and 3 the comment text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvuExpendedTopCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for the model's top comment, 1 for the settings
        // and 2 for the model itself.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.closeBtn.setTag(null);
        this.topCommentContainer = (android.widget.FrameLayout) bindings[0];
        this.topCommentContainer.setTag(null);
        this.topCommentText = (android.widget.TextView) bindings[3];
        // Unlike the other views, the comment text view gets a tag, a string read from resources,
        // instead of having its tag cleared.
        this.topCommentText.setTag(topCommentText.getResources().getString(R.string.tvu_string_is_add_dialog));
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 on its own means everything is stale, since every read mask below
                // includes it.
                mDirtyFlags = 0x200L;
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
     * Returns false for variable ids this layout does not declare; a value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Moves slot 1's listener to the new settings object, so changes to the old object stop
        // reaching this binding.
        updateRegistration(1, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentModel) {
        updateRegistration(2, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the top comment registered during a rebind, never a value
                // set from outside.
                return onChangeCommentModelTopComment((com.bytedance.live.sdk.player.model.SingleCommentModel) object, fieldId);
            case 1 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 2 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModelTopComment(com.bytedance.live.sdk.player.model.SingleCommentModel CommentModelTopComment, int fieldId) {
        // Only whole-object changes of the top comment are acted on. A change to any single
        // property of it returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentDialogCloseIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentDialogFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.topCommentDialogFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A replaced top comment sets 0x1, the same bit as a change inside it, so the next rebind
     * reads the new comment and moves slot 0 onto it.
     */
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.lightTheme) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pinnedContentText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.topComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.curLanguageIdx) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
            // Snapshots and clears the bits under the lock, so changes made during the bind raise
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        com.bytedance.live.sdk.player.model.SingleCommentModel commentModelTopComment = null;
        boolean commentModelIsLightTheme = false;
        java.lang.String commentModelTopCommentContent = null;
        int commentModelCurLanguageIdx = 0;
        java.lang.String commentModelTopCommentNickname = null;
        boolean commentModelTopCommentIsPresenter = false;
        int customSettingsTopCommentDialogFontSize = 0;
        java.lang.String commentModelPinnedContentText = null;
        android.graphics.Typeface customSettingsTopCommentDialogFontStyle = null;
        android.graphics.drawable.Drawable customSettingsTopCommentDialogCloseIcon = null;

        // 0x345 covers the invalidate, language index, light theme, model and top comment bits.
        // Example: a curLanguageIdx change sets 0x100. 0x100 & 0x345 is nonzero, so the nickname
        // is re-read for the new index, while 0x100 & 0x244 is 0, so the theme colours are left
        // alone.
        if ((dirtyFlags & 0x345L) != 0) {



                // With a null model the top comment stays null, the theme flag false and the
                // language index 0.
                if (commentModel != null) {
                    // read commentModel.topComment
                    commentModelTopComment = commentModel.getTopComment();
                    // read commentModel.lightTheme
                    commentModelIsLightTheme = commentModel.isLightTheme();
                    // read commentModel.curLanguageIdx
                    commentModelCurLanguageIdx = commentModel.getCurLanguageIdx();
                }
                        // Registering inside the bind keeps slot 0 on the current top comment;
                        // passing null drops the listener when there is no top comment.
                        updateRegistration(0, commentModelTopComment);


                if (commentModelTopComment != null) {
                    // read commentModel.topComment.content
                    commentModelTopCommentContent = commentModelTopComment.getContent();
                    // read commentModel.topComment.nickname
                    commentModelTopCommentNickname = commentModelTopComment.getNickname(commentModelCurLanguageIdx);
                    // read commentModel.topComment.isPresenter
                    commentModelTopCommentIsPresenter = commentModelTopComment.isPresenter();
                }
        }
        // 0x284 is the invalidate, pinned text and model bits.
        if ((dirtyFlags & 0x284L) != 0) {



                if (commentModel != null) {
                    // read commentModel.pinnedContentText
                    commentModelPinnedContentText = commentModel.getPinnedContentText();
                }
        }
        // Settings values fall back to 0 and null when no settings object is set, and those
        // defaults are still passed to the adapters.
        if ((dirtyFlags & 0x212L) != 0) {



                if (customSettings != null) {
                    // read customSettings.topCommentDialogFontSize
                    customSettingsTopCommentDialogFontSize = customSettings.getTopCommentDialogFontSize();
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {



                if (customSettings != null) {
                    // read customSettings.topCommentDialogFontStyle
                    customSettingsTopCommentDialogFontStyle = customSettings.getTopCommentDialogFontStyle();
                }
        }
        if ((dirtyFlags & 0x20aL) != 0) {



                if (customSettings != null) {
                    // read customSettings.topCommentDialogCloseIcon
                    customSettingsTopCommentDialogCloseIcon = customSettings.getTopCommentDialogCloseIcon();
                }
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.closeBtn, customSettingsTopCommentDialogCloseIcon);
        }
        // 0x244 is a subset of 0x345, so whenever the theme is applied, the light theme flag was
        // freshly read above.
        if ((dirtyFlags & 0x244L) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.themeColor(this.topCommentContainer, commentModelIsLightTheme);
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.textThemeColor(this.title, commentModelIsLightTheme);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.topCommentText, customSettingsTopCommentDialogFontSize);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.topCommentText, customSettingsTopCommentDialogFontStyle);
        }
        if ((dirtyFlags & 0x345L) != 0) {

            // Nickname, content, theme and presenter flag go to one adapter call together, so a
            // change to any one of them re-applies all four.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.expandedTopComment(this.topCommentText, commentModelTopCommentNickname, commentModelTopCommentContent, commentModelIsLightTheme, commentModelTopCommentIsPresenter);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // The title shows the model's pinned content text, not the top comment itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, commentModelPinnedContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel.topComment
        flag 1 (0x2L): customSettings
        flag 2 (0x4L): commentModel
        flag 3 (0x8L): customSettings.topCommentDialogCloseIcon
        flag 4 (0x10L): customSettings.topCommentDialogFontSize
        flag 5 (0x20L): customSettings.topCommentDialogFontStyle
        flag 6 (0x40L): commentModel.lightTheme
        flag 7 (0x80L): commentModel.pinnedContentText
        flag 8 (0x100L): commentModel.curLanguageIdx
        flag 9 (0x200L): null
    flag mapping end*/
}
