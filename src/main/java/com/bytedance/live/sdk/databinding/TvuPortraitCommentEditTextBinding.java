/*
 * Declares the typed holder for the tvu_portrait_comment_edit_text layout. It exposes no view
 * fields, only the commentModel variable. inflate and bind go through the data-binding runtime
 * with the default component and return the concrete subclass, which implements setCommentModel.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;

/**
 * Binding for the tvu_portrait_comment_edit_text layout.
 */
public abstract class TvuPortraitCommentEditTextBinding extends ViewDataBinding {

    /**
     * Holds the model that the subclass setter writes and that executeBindings reads for the hint.
     */
    @Bindable
    protected com.bytedance.live.sdk.player.model.PortraitCommentModel mCommentModel;
    protected TvuPortraitCommentEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.PortraitCommentModel commentModel);

    @NonNull
    public static TvuPortraitCommentEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is valid because this layout resource maps to this binding type; with
        // attachToRoot false the caller attaches the view.
        return (TvuPortraitCommentEditTextBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_portrait_comment_edit_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TvuPortraitCommentEditTextBinding bind(@NonNull View view) {
        return (TvuPortraitCommentEditTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tvu_portrait_comment_edit_text);
    }
}
