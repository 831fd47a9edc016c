/*
 * Declares the binding type for the hot comment layout. It holds the layout's comment list and
 * empty-state text view, plus bindable CommentModel and CustomSettings fields that concrete
 * subclasses fill. The static inflate overloads create a fresh view tree from
 * R.layout.tvu_comment_hot_comment, while bind attaches to a tree that already exists. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;

public abstract class TvuCommentHotCommentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView noComments;
    @Bindable
    protected CommentModel mCommentModel;
    @Bindable
    protected CustomSettings mCustomSettings;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass registers.
     */
    protected TvuCommentHotCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView commentList
            , TextView noComments
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.noComments = noComments;
    }

    public abstract void setCommentModel(@Nullable CommentModel commentModel);

    /**
     * Both getters return the protected fields directly, so they show whatever a subclass last
     * stored.
     */
    @Nullable
    public CommentModel getCommentModel() {
        return mCommentModel;
    }

    public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

    @Nullable
    public CustomSettings getCustomSettings() {
        return mCustomSettings;
    }

    @NonNull
    public static TvuCommentHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TvuCommentHotCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TvuCommentHotCommentBinding>inflateInternal(inflater, R.layout.tvu_comment_hot_comment, null, false, component);
    }

    /**
     * When attachToParent is true, the new root is added to root. When it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static TvuCommentHotCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TvuCommentHotCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<TvuCommentHotCommentBinding>inflateInternal(inflater,
                R.layout.tvu_comment_hot_comment, root, attachToParent, component);
    }

    /**
     * Attaches to a view already inflated from this layout and casts the result to this type.
     */
    public static TvuCommentHotCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TvuCommentHotCommentBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        return (TvuCommentHotCommentBinding) bind(component, view, R.layout.tvu_comment_hot_comment);
    }
}
