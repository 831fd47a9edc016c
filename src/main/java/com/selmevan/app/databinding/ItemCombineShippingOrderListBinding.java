/*
 * Wraps the item_combine_shipping_order_list layout, whose one exposed view is the
 * shippingOrderList RecyclerView. There are no bound variables, so callers fill the list by giving
 * that RecyclerView an adapter and layout manager after calling inflate.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class ItemCombineShippingOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shippingOrderList;

  protected ItemCombineShippingOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView shippingOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shippingOrderList = shippingOrderList;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, which may be
   * null.
   */
  @NonNull
  public static ItemCombineShippingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_combine_shipping_order_list; when root is a RecyclerView, pass
   * attachToRoot as false, because the RecyclerView adds item views itself.
   */
  @Deprecated
  @NonNull
  public static ItemCombineShippingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCombineShippingOrderListBinding>inflateInternal(inflater, R.layout.item_combine_shipping_order_list, root, attachToRoot, component);
  }
}
