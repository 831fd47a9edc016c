/*
 * Declares the public face of a binding for the expanded top comment layout: the close button and
 * title views it exposes, the comment model and custom settings it carries, and static factories
 * that inflate the layout or attach to an existing root view. The setters are abstract, so the
 * concrete subclass decides how a new value marks the views for rebinding. The getters just return
 * the last value set.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.CommentModel;

public abstract class TvuExpendedTopCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value passed to the setter, and is null until one is set.
   */
  @Bindable
  @Nullable
  protected CommentModel mCommentModel;

  @Bindable
  @Nullable
  protected CustomSettings mCustomSettings;

  protected TvuExpendedTopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.title = title;
  }

  public abstract void setCommentModel(@Nullable CommentModel commentModel);

  @Nullable
  public CommentModel getCommentModel() {
    return mCommentModel;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static TvuExpendedTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuExpendedTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuExpendedTopCommentBinding>inflateInternal(inflater, R.layout.tvu_expended_top_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static TvuExpendedTopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuExpendedTopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuExpendedTopCommentBinding>inflateInternal(inflater, R.layout.tvu_expended_top_comment, null, false, component);
  }

  public static TvuExpendedTopCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, because the result is cast to this type.
   */
  @Deprecated
  public static TvuExpendedTopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuExpendedTopCommentBinding)bind(component, view, R.layout.tvu_expended_top_comment);
  }
}
