/*
 * Abstract binding for the view_combine_shipping_method layout: it exposes four image views and a
 * bindable list of shipping-method strings. Callers create it through the static inflate
 * overloads. The three-argument form supplies DataBindingUtil's default component and forwards to
 * the four-argument form, which passes the layout id to ViewDataBinding.inflateInternal to build
 * the concrete binding.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

import java.util.List;

public abstract class CombineShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView first;

  @NonNull
  public final ImageView second;

  @NonNull
  public final ImageView third;

  @NonNull
  public final ImageView fourth;

  /**
   * Written only through setShippingMethods; this class does not map list entries onto the four
   * images itself.
   */
  @Bindable
  protected List<String> shippingMethods;

  protected CombineShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView first, ImageView second, ImageView third, ImageView fourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Abstract, so storing the list and refreshing the images is left to the concrete subclass; null
   * is accepted.
   */
  public abstract void setShippingMethods(@Nullable List<String> shippingMethods);

  @NonNull
  public static CombineShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers skip choosing a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CombineShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<CombineShippingMethodBinding>inflateInternal(inflater, R.layout.view_combine_shipping_method, root, attachToRoot, component);
  }
}
