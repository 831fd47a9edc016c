/*
 * Binds a layout with a LinearLayout container and a bindable TimeSlot, held in the field named
 * product, for the layout's expressions to read.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.TimeSlot;

public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * No setter is declared here, so only a subclass or same-package code assigns it.
   */
  @Bindable
  protected TimeSlot product;

  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
