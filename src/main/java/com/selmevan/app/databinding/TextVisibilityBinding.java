/*
 * Binding type for a single TextView paired with a bindable visible flag, with no inflate factory
 * of its own.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextVisibilityBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * Boxed, so the flag can be null.
   */
  @Bindable
  protected Boolean mVisible;

  protected TextVisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
