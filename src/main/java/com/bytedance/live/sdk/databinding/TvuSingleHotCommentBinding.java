/*
 * Declares the typed binding for the hot-comment row. It exposes the layout's content and hostTag
 * text views and holds the comment config, one hot comment and the custom settings as bound
 * variables. Their setters are left abstract for a subclass to implement. Instances come from
 * inflate, which builds the tvu_single_hot_comment layout, or from bind, which wraps an existing
 * view of it.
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

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.SingleHotCommentModel;

public abstract class TvuSingleHotCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hostTag;

  @Bindable
  protected CommentModel mCommentConfig;

  @Bindable
  protected SingleHotCommentModel mCommentModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  /**
   * Receives the views that the subclass located in the layout, plus its count of observable
   * variables to watch.
   */
  protected TvuSingleHotCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView hostTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.hostTag = hostTag;
  }

  public abstract void setCommentConfig(@Nullable CommentModel commentConfig);

  /**
   * Takes the hot-comment model, unlike the single-comment binding, which takes the plain comment
   * model; the getters return whatever the last setter call stored, or null before any call.
   */
  public abstract void setCommentModel(@Nullable SingleHotCommentModel commentModel);

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CommentModel getCommentConfig() {
    return mCommentConfig;
  }

  @Nullable
  public SingleHotCommentModel getCommentModel() {
    return mCommentModel;
  }

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  /**
   * Shortest entry point: no parent view, nothing attached, and the default binding component.
   */
  @NonNull
  public static TvuSingleHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvuSingleHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSingleHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under the given parent and returns the binding attached
    // to the new root; the overload below does the same with no parent.
    return ViewDataBinding.<TvuSingleHotCommentBinding>inflateInternal(inflater, R.layout.tvu_single_hot_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvuSingleHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuSingleHotCommentBinding>inflateInternal(inflater, R.layout.tvu_single_hot_comment, null, false, component);
  }

  public static TvuSingleHotCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuSingleHotCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the shared lookup builds for the view; the result
    // is cast to this type.
    return (TvuSingleHotCommentBinding)bind(component, view, R.layout.tvu_single_hot_comment);
  }
}
