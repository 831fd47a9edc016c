/*
 * Data-binding class for the tvu_comment_chatting layout. It holds final references to the
 * layout's views (comment input, comment list, new-message tip and count, top comment area) and
 * two bindable variables, a CommentModel and CustomSettings. Callers get an instance from the
 * static inflate or bind methods. The setters are abstract, so an implementing subclass stores the
 * variables and applies them to the views.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bytedance.live.sdk.player.view.MyEditText;

/**
 * Abstract, so instances come only from the inflate and bind factories, which hand back the
 * implementation that ViewDataBinding picks for this layout.
 */
public abstract class TvuCommentChattingBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText commentEditText;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ImageView expendTopBtn;

  @NonNull
  public final TextView newMessageCount;

  @NonNull
  public final LinearLayout newMessageTip;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView topCommentText;

  @NonNull
  public final TextView topTag;

  /**
   * Stays null until the subclass's setter stores a model, so getCommonCommentModel may return
   * null.
   */
  @Bindable
  protected CommentModel mCommonCommentModel;

  @Bindable
  protected CustomSettings mCustomSettings;

  /**
   * Each view reference is assigned once here and never changes, so the fields are final.
   */
  protected TvuCommentChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText commentEditText, RecyclerView commentList, ImageView expendTopBtn,
      TextView newMessageCount, LinearLayout newMessageTip, ImageView thumbImage,
      TextView topCommentText, TextView topTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.commentList = commentList;
    this.expendTopBtn = expendTopBtn;
    this.newMessageCount = newMessageCount;
    this.newMessageTip = newMessageTip;
    this.thumbImage = thumbImage;
    this.topCommentText = topCommentText;
    this.topTag = topTag;
  }

  @Nullable
  public CommentModel getCommonCommentModel() {
    return mCommonCommentModel;
  }

  public abstract void setCommonCommentModel(@Nullable CommentModel commonCommentModel);

  @Nullable
  public CustomSettings getCustomSettings() {
    return mCustomSettings;
  }

  public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

  @NonNull
  public static TvuCommentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvuCommentChattingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuCommentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the next overload, and both name
    // R.layout.tvu_comment_chatting.
    return ViewDataBinding.<TvuCommentChattingBinding>inflateInternal(inflater, R.layout.tvu_comment_chatting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TvuCommentChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is a detached view tree.
    return ViewDataBinding.<TvuCommentChattingBinding>inflateInternal(inflater, R.layout.tvu_comment_chatting, null, false, component);
  }

  public static TvuCommentChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuCommentChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tvu_comment_chatting layout for the cast to this type to
    // hold.
    return (TvuCommentChattingBinding)bind(component, view, R.layout.tvu_comment_chatting);
  }
}
