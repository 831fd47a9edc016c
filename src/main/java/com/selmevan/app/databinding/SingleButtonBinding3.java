/*
 * Base binding that exposes one submit button view, set once by the constructor after the base
 * class is built.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding3 extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  protected SingleButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }
}
