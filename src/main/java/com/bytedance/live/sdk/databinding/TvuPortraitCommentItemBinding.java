/*
 * Declares the binding for a portrait comment row: it exposes the comment text view and the card
 * around it, holds the bound SingleCommentModel, and supplies the factory methods that produce a
 * binding. The inflate overloads without a component forward to the ones that pass
 * DataBindingUtil's default component, and those inflate the tvu_portrait_comment_item layout
 * through inflateInternal. bind works the same way on an existing view. The setter is abstract, so
 * the concrete subclass decides how a new model is observed and redrawn.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.SingleCommentModel;

public abstract class TvuPortraitCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView comment;
    @NonNull
    public final CardView commentItemCv;
    /**
     * getCommentModel reads this field and the subclass setter writes it, so assigning it directly
     * would store the model without marking anything to be redrawn.
     */
    @Bindable
    protected SingleCommentModel mCommentModel;

    protected TvuPortraitCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView comment, CardView commentItemCv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.commentItemCv = commentItemCv;
    }

    public abstract void setCommentModel(@Nullable SingleCommentModel commentModel);

    @Nullable
    public SingleCommentModel getCommentModel() {
        return mCommentModel;
    }

    @NonNull
    public static TvuPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvuPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false creates the row's views unattached, so the caller
        // must add the root to a container itself.
        return ViewDataBinding.<TvuPortraitCommentItemBinding>inflateInternal(inflater, R.layout.tvu_portrait_comment_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static TvuPortraitCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TvuPortraitCommentItemBinding>inflateInternal(inflater, R.layout.tvu_portrait_comment_item, root, attachToRoot, component);
    }
    public static TvuPortraitCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuPortraitCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view under this layout's id and casts it
        // to this type.
        return (TvuPortraitCommentItemBinding)bind(component, view, R.layout.tvu_portrait_comment_item);
    }
}
