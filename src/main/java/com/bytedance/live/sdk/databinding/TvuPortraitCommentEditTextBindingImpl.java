package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_portrait_comment_edit_text layout: its views come from the binding_N tags; the variables are kept for the views' owners,
 * and the layout binds no expression of its own.
 */
public class TvuPortraitCommentEditTextBindingImpl extends TvuPortraitCommentEditTextBinding {

    private static final android.util.SparseIntArray sViewsWithIds = null;

    public TvuPortraitCommentEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TvuPortraitCommentEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
            setCommentModel((com.bytedance.live.sdk.player.model.PortraitCommentModel) variable);
            return true;
        }
        return false;
    }

    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.PortraitCommentModel commentModel) {
        this.mCommentModel = commentModel;
        notifyPropertyChanged(BR.commentModel);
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
