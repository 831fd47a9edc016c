/*
 * Binding type for one delivery method row, holding its icon, title and description views plus two
 * bindable inputs: the shipping item and whether it is selected. The constructor only stores the
 * view references, and the concrete subclass fills the views from mItem and mSelected when the
 * setters are called and bindings run. The three-argument factory forwards to the deprecated
 * overload with the default component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.SupportShippings;

public abstract class DeliveryMethodInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @Bindable
  protected SupportShippings mItem;

  /**
   * Boxed Boolean, so the selected state can be null as well as true or false.
   */
  @Bindable
  protected Boolean mSelected;

  protected DeliveryMethodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  public abstract void setItem(@Nullable SupportShippings item);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static DeliveryMethodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryMethodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the result to this type; if attachToRoot is
    // true and root is non-null, the row is also added to root.
    return ViewDataBinding.<DeliveryMethodInfoBinding>inflateInternal(inflater, R.layout.view_delivery_method_info, root, attachToRoot, component);
  }
}
