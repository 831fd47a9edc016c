/*
 * One boolean, mDirty, stands for all pending work. Each setter, invalidateAll and any property
 * change of the observed richTextModel set it and request a rebind. executeBindings clears it,
 * then writes the web view only when richTextModel, its rich text and commentModel are all
 * present.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.adapter.CommentBindingAdapter;

/**
 * Binds the tvu_comment_rich_text layout: the web view shows richTextModel's html in commentModel's font colour. Slot 0
 * observes richTextModel, so a new html rebinds.
 */
public class TvuCommentRichTextBindingImpl extends TvuCommentRichTextBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * False until the constructor's call to invalidateAll sets it.
     */
    private boolean mDirty;

    public TvuCommentRichTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and 1 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TvuCommentRichTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds richTextModel.
        super(bindingComponent, root, 1, (android.webkit.WebView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
            return true;
        }
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
            return true;
        }
        if (BR.richTextModel == variableId) {
            setRichTextModel((com.bytedance.live.sdk.player.model.RichTextModel) variable);
            return true;
        }
        return false;
    }

    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel commentModel) {
        this.mCommentModel = commentModel;
        notifyPropertyChanged(BR.commentModel);
        mDirty = true;
        super.requestRebind();
    }

    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings customSettings) {
        this.mCustomSettings = customSettings;
        notifyPropertyChanged(BR.customSettings);
        mDirty = true;
        super.requestRebind();
    }

    public void setRichTextModel(@Nullable com.bytedance.live.sdk.player.model.RichTextModel richTextModel) {
        // Observes the new model in slot 0 in place of the earlier one, so its property changes
        // reach onFieldChange.
        updateRegistration(0, richTextModel);
        this.mRichTextModel = richTextModel;
        notifyPropertyChanged(BR.richTextModel);
        mDirty = true;
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to any property of the model in slot 0, whatever its fieldId, marks the binding
        // dirty and schedules a rebind.
        if (localFieldId == 0) {
            mDirty = true;
        }
        return localFieldId == 0;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the checks, so a pass that returns early still counts as done. For
        // example, with commentModel null, hasPendingBindings then answers false and the web view
        // keeps its old content.
        mDirty = false;
        com.bytedance.live.sdk.player.model.RichTextModel richTextModel = mRichTextModel;
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        if (richTextModel == null || commentModel == null || richTextModel.getRichText() == null) {
            return;
        }
        // Passes the html, with commentModel's font colour given for both colour arguments.
        CommentBindingAdapter.webViewCode(webView, richTextModel.getRichText(), commentModel.getFontColor(), commentModel.getFontColor());
    }
}
