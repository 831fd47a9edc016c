package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_comment_hot_comment layout: its views come from the binding_N tags; the variables are kept for the views' owners,
 * and the layout binds no expression of its own.
 */
public class TvuCommentHotCommentBindingImpl extends TvuCommentHotCommentBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TvuCommentHotCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TvuCommentHotCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
        return false;
    }

    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel commentModel) {
        this.mCommentModel = commentModel;
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings customSettings) {
        this.mCustomSettings = customSettings;
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
