/*
 * Gives access to the nine id-bearing views of the view_tutorial_target layout as final fields,
 * set once in the constructor. The static inflate overloads lead into inflateInternal with this
 * layout id and a binding component, and bind wraps a view that is already inflated.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.view_tutorial_target.
 */
public abstract class ViewTutorialTargetBinding extends ViewDataBinding {
  /**
   * This field and the eight below each hold the view with the matching id, typed as plain View,
   * so a caller must cast before using widget methods such as setting text.
   */
  @NonNull
  public final android.view.View bottomCaret;

  @NonNull
  public final android.view.View description;

  @NonNull
  public final android.view.View ivIcon;

  @NonNull
  public final android.view.View message;

  @NonNull
  public final android.view.View next;

  @NonNull
  public final android.view.View title;

  @NonNull
  public final android.view.View topCaret;

  @NonNull
  public final android.view.View tvNextStepTitle;

  @NonNull
  public final android.view.View tvStep;

  /**
   * The subclass passes the nine views in this parameter order. Every parameter is a View, so a
   * swapped pair compiles and silently puts the wrong view into a field.
   */
  protected ViewTutorialTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomCaret,
      android.view.View description,
      android.view.View ivIcon,
      android.view.View message,
      android.view.View next,
      android.view.View title,
      android.view.View topCaret,
      android.view.View tvNextStepTitle,
      android.view.View tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCaret = bottomCaret;
    this.description = description;
    this.ivIcon = ivIcon;
    this.message = message;
    this.next = next;
    this.title = title;
    this.topCaret = topCaret;
    this.tvNextStepTitle = tvNextStepTitle;
    this.tvStep = tvStep;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ViewTutorialTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTutorialTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_tutorial_target under root, adds it only when attachToRoot is true, and casts
    // the result to this binding type.
    return ViewDataBinding.<ViewTutorialTargetBinding>inflateInternal(inflater, R.layout.view_tutorial_target, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ViewTutorialTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id tells the binder which binding class to build or reuse for the view.
   */
  public static ViewTutorialTargetBinding bind(@NonNull View view) {
    return (ViewTutorialTargetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_tutorial_target);
  }
}
