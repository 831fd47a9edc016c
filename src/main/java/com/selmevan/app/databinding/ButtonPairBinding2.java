/*
 * Abstract binding exposing two buttons and a label text view from its layout as final fields; the
 * constructor hands the component, root and local field count to ViewDataBinding first and then
 * stores the three views.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding2 extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView label;

  /**
   * The two Button arguments share a type, so swapping them would compile but wire firstButton and
   * secondButton to the wrong views.
   */
  protected ButtonPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }
}
