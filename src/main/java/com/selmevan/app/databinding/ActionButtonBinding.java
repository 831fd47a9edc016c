/*
 * Holds the Button of a one-button layout and a bindable enabled flag, which a concrete subclass
 * must write through setEnabled.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * A boxed Boolean, so null is a possible state separate from false.
   */
  @Bindable
  protected Boolean enabled;

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);
}
