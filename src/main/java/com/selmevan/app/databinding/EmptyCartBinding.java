/*
 * Binds the item_shopping_cart_empty layout: a RedemptionBubbleView and three TextViews, plus
 * bindable Integer count and total values set through abstract setters. The constructor stores the
 * text views under names that differ from its parameter names, so field order matters when
 * matching views. Instances come from the static inflate pair.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.RedemptionBubbleView;

public abstract class EmptyCartBinding extends ViewDataBinding {
  @NonNull
  public final RedemptionBubbleView bubble;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView action;

  /**
   * Boxed Integers, so count and total may be null, and expressions that unbox them must allow for
   * that.
   */
  @Bindable
  protected Integer count;

  @Bindable
  protected Integer total;

  /**
   * Only bubble and three TextViews are stored; container and priceLayout are passed in but kept
   * in no field.
   */
  protected EmptyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RedemptionBubbleView bubble, TextView caption, TextView price,
      TextView title, ConstraintLayout priceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    // Parameter caption goes into title, price into subtitle and title into action, so callers
    // must match views by position, not by name.
    this.title = caption;
    this.subtitle = price;
    this.action = title;
  }

  public abstract void setCount(@Nullable Integer count);

  public abstract void setTotal(@Nullable Integer total);

  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_shopping_cart_empty and returns its binding cast to this type.
    return ViewDataBinding.<EmptyCartBinding>inflateInternal(inflater, R.layout.item_shopping_cart_empty, root, attachToRoot, component);
  }
}
