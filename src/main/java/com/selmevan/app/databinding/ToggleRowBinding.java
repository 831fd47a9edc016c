/*
 * Exposes a container and a valueText, plus three variables: a nullable checked flag, a label and
 * a nullable enabled flag. All three setters are abstract, and no inflate method is declared.
 * Because checked and enabled are Boolean objects, each can be null as well as true or false.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected Boolean checked;

  @Bindable
  protected String label;

  /**
   * Nullable, so implementations must choose how the row behaves when enabled is null rather than
   * true or false.
   */
  @Bindable
  protected Boolean enabled;

  protected ToggleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.valueText = valueText;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setEnabled(@Nullable Boolean enabled);
}
