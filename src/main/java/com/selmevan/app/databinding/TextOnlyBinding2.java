/*
 * Binding base holding one TextView for its layout, with no bindable values, so callers write text
 * to that view directly.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView text;

  protected TextOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
