/*
 * Binds an address-selection row: a LinearLayout container, a RecyclerView of addresses and a
 * title, plus three nullable Boolean flags for enabled, selected and loading state. Callers create
 * it through inflate, which resolves the item_delivery_select_address layout and returns this
 * type. The flags then reach the layout through the abstract setters that a concrete subclass
 * supplies.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class DeliverySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView title;

  /**
   * Boxed Booleans, so each flag can be null as well as true or false.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected Boolean loading;

  protected DeliverySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView addressList, TextView title, TextView deliveryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.addressList = addressList;
    this.title = title;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setLoading(@Nullable Boolean loading);

  /**
   * This overload passes DataBindingUtil's default binding component, so callers without a custom
   * component need not supply one.
   */
  @NonNull
  public static DeliverySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliverySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. When attachToRoot is
    // true the new view is added to root; when it is false, root only supplies layout parameters.
    return ViewDataBinding.<DeliverySelectAddressBinding>inflateInternal(inflater, R.layout.item_delivery_select_address, root, attachToRoot, component);
  }
}
