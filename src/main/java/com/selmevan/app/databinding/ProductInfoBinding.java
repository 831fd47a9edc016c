/*
 * Abstract data binding for a layout with a RelativeLayout container and a label TextView. It is
 * bound to a MemberExclusive through the info variable, whose abstract setter the concrete binding
 * supplies.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.MemberExclusive;

public abstract class ProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label;

  @Bindable
  protected MemberExclusive info;

  protected ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  /**
   * Accepts null, as the annotation allows.
   */
  public abstract void setInfo(@Nullable MemberExclusive info);
}
