/*
 * Abstract binding for a layout with two buttons, an icon and two text views. It declares five
 * nullable String variables, each set through its own abstract setter. The constructor keeps only
 * the views assigned to final fields, after ViewDataBinding receives the root view and component.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mActionText;

  @Bindable
  protected String mDetailValue;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @Bindable
  protected String mLabel;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * The parameter order differs from the order in which the fields are declared. primaryButton
   * comes first, so keep the positions aligned with the caller.
   */
  protected ButtonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, ImageView iconView, TextView labelText, Button secondaryButton,
      TextView detailText, View footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.iconView = iconView;
    this.labelText = labelText;
    this.secondaryButton = secondaryButton;
    this.detailText = detailText;
  }

  public abstract void setActionText(@Nullable String actionText);

  /**
   * The String passed here shares the name detailText with the TextView field, but it is a plain
   * value, not that view.
   */
  public abstract void setDetailText(@Nullable String detailValue);

  public abstract void setLabel(@Nullable String label);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);
}
