/*
 * Holds typed references to the five views of the view_zmile_club_dialog layout: an image, a text,
 * a confirm text, and an action text inside its own linear container. Static factories inflate
 * that layout or bind an already inflated one. Each factory goes through the data-binding library,
 * which builds the concrete binding and passes the located views to the protected constructor.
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
 * Binding for R.layout.view_zmile_club_dialog.
 */
public abstract class AbstractCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView dialogText;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.LinearLayout containerActionBtn;

  @NonNull
  public final android.widget.TextView actionButton;

  /**
   * Only the concrete subclass calls this, after the library has found each view. The views arrive
   * already cast, so the public fields are final and stay fixed for the binding's lifetime.
   */
  protected AbstractCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView,
      android.widget.TextView dialogText,
      android.widget.TextView confirmButton,
      android.widget.LinearLayout containerActionBtn,
      android.widget.TextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.dialogText = dialogText;
    this.confirmButton = confirmButton;
    this.containerActionBtn = containerActionBtn;
    this.actionButton = actionButton;
  }

  @NonNull
  public static AbstractCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so the deprecated overload below is needed only to
    // pass a specific component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractCustomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractCustomDialogBinding>inflateInternal(inflater, R.layout.view_zmile_club_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere; the caller
    // must add it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  public static AbstractCustomDialogBinding bind(@NonNull View view) {
    // Expects the root view of an inflated view_zmile_club_dialog; the cast is only valid for a
    // binding of that layout.
    return (AbstractCustomDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_zmile_club_dialog);
  }
}
