/*
 * Declares the typed binding for the single-comment row. It holds the layout's content and hostTag
 * text views and three bound variables: the comment config, one comment and the custom settings. A
 * subclass implements the setters and reacts to each change. Callers get an instance through
 * inflate, which builds the view tree from the tvu_single_comment layout, or through bind, which
 * wraps a view that is already inflated.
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
import com.bytedance.live.sdk.player.model.SingleCommentModel;

public abstract class TvuSingleCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hostTag;

  @Bindable
  protected CommentModel mCommentConfig;

  @Bindable
  protected SingleCommentModel mCommentModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  /**
   * The subclass passes the views it found in the layout, plus how many observable variables it
   * tracks for change callbacks.
   */
  protected TvuSingleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView hostTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.hostTag = hostTag;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value and schedules a rebind;
   * until a setter runs, the matching getter returns null.
   */
  public abstract void setCommentConfig(@Nullable CommentModel commentConfig);

  public abstract void setCommentModel(@Nullable SingleCommentModel commentModel);

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @Nullable
  public CommentModel getCommentConfig() {
    return mCommentConfig;
  }

  @Nullable
  public SingleCommentModel getCommentModel() {
    return mCommentModel;
  }

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  /**
   * With no parent, the inflated root is not attached to anything; the default binding component
   * is used.
   */
  @NonNull
  public static TvuSingleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvuSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, and both inflate the same layout
    // resource and return the binding attached to its root.
    return ViewDataBinding.<TvuSingleCommentBinding>inflateInternal(inflater, R.layout.tvu_single_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvuSingleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuSingleCommentBinding>inflateInternal(inflater, R.layout.tvu_single_comment, null, false, component);
  }

  public static TvuSingleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuSingleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared binding lookup which binding class to build for this view.
    return (TvuSingleCommentBinding)bind(component, view, R.layout.tvu_single_comment);
  }
}
