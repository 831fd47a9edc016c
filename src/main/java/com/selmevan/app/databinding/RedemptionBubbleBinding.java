/*
 * Binds the redemption message bubble, exposing top and bottom containers, a content container,
 * the message TextView and the outer bubble container as final fields. It has no bindable
 * properties, so callers work on these views directly. inflate loads
 * R.layout.view_redemption_bubble through inflateWithComponent and the default component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class RedemptionBubbleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ConstraintLayout bubbleContainer;

  /**
   * Several arguments share a type, so position decides each field: topContainer is the first
   * LinearLayout and bottomContainer the third, contentContainer is the first ConstraintLayout
   * (named container) and bubbleContainer the second, and messageView is the first TextView.
   */
  protected RedemptionBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topContainer, LinearLayout defaultTopContainer, LinearLayout bottomContainer,
      ImageView topImageView, ImageView bottomImageView, ConstraintLayout container,
      TextView messageView, TextView message2View, ConstraintLayout bubbleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.contentContainer = container;
    this.messageView = messageView;
    this.bubbleContainer = bubbleContainer;
  }

  @NonNull
  public static RedemptionBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static RedemptionBubbleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RedemptionBubbleBinding)inflateInternal(inflater, R.layout.view_redemption_bubble, root, attachToRoot, component);
  }
}
