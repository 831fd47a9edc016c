/*
 * Binds a checkbox row: it keeps the CheckBox and its LinearLayout container, plus a bindable
 * label string and a ViralSubscription item for the layout's expressions.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.ViralSubscription;

public abstract class CheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected String label;

  /**
   * Protected and with no setter in this class, so only a subclass or code in this package can
   * assign it.
   */
  @Bindable
  protected ViralSubscription item;

  protected CheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
  }
}
