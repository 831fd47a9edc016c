/*
 * Gives access to the seven id-bearing views of the view_server_error_dialog layout as final
 * fields, set once in the constructor. The static inflate overloads lead into inflateInternal with
 * this layout id, and bind wraps a view that is already inflated.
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
 * Binding for R.layout.view_server_error_dialog.
 */
public abstract class ViewServerErrorDialogBinding extends ViewDataBinding {
  /**
   * This field and the six below each hold the view with the matching id, typed as plain View, so
   * using widget methods needs a cast.
   */
  @NonNull
  public final android.view.View actionButton;

  @NonNull
  public final android.view.View containerActionBtn;

  @NonNull
  public final android.view.View dialogImage;

  @NonNull
  public final android.view.View dialogText;

  @NonNull
  public final android.view.View dismissButton;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.view.View underline;

  /**
   * The subclass passes the seven views in the order of this parameter list; a swap would put
   * views in the wrong fields without any error, since every type is View.
   */
  protected ViewServerErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View actionButton,
      android.view.View containerActionBtn,
      android.view.View dialogImage,
      android.view.View dialogText,
      android.view.View dismissButton,
      android.view.View divider,
      android.view.View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.containerActionBtn = containerActionBtn;
    this.dialogImage = dialogImage;
    this.dialogText = dialogText;
    this.dismissButton = dismissButton;
    this.divider = divider;
    this.underline = underline;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ViewServerErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServerErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_server_error_dialog under root, adds it only when attachToRoot is true, and
    // casts the result to this type.
    return ViewDataBinding.<ViewServerErrorDialogBinding>inflateInternal(inflater, R.layout.view_server_error_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static ViewServerErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id tells the binder which binding class to build or reuse for the view.
   */
  public static ViewServerErrorDialogBinding bind(@NonNull View view) {
    return (ViewServerErrorDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_server_error_dialog);
  }
}
