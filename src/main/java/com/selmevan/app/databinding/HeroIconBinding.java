/*
 * Binds a hero icon tile: a LinearLayout container holding an ImageView and a text label, driven
 * by a bindable HeroIcon item. Callers create it with inflate, which resolves item_hero_icon, then
 * pass in the model through setItem, which a concrete subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.HeroIcon;

public abstract class HeroIconBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  protected HeroIcon item;

  protected HeroIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setItem(@Nullable HeroIcon item);

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, so both entry
   * points share one inflation route.
   */
  @NonNull
  public static HeroIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeroIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root view is already added to root.
    return ViewDataBinding.<HeroIconBinding>inflateInternal(inflater, R.layout.item_hero_icon, root, attachToRoot, component);
  }
}
