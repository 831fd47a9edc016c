/*
 * Typed view holder for a title, subtitle and action button, with three bindable strings each set
 * through its own abstract setter.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleSubtitleButtonBinding extends ViewDataBinding {
  @Bindable
  protected String subtitle;

  @Bindable
  protected String actionText;

  @NonNull
  public final Button actionButton;

  /**
   * Declared after the button but, like subtitle and actionText, null until its setter runs.
   */
  @Bindable
  protected String title;

  /**
   * The single Button argument, reload, is stored as actionButton.
   */
  protected AbstractTitleSubtitleButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button reload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = reload;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setActionText(@Nullable String actionText);

  public abstract void setTitle(@Nullable String title);

}
