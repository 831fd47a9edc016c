/*
 * Abstract binding for the shipping-method selection layout, holding its container, coordinator,
 * recycler view and title views. The static inflate methods build it from the
 * view_shipping_method_selection layout through ViewDataBinding.inflateInternal, the short form
 * supplying the default binding component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class ShippingMethodSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Stores the container, title, recycler and coordinator views; the field count goes to
   * ViewDataBinding.
   */
  protected ShippingMethodSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView title, LinearLayout toolbarLayout,
      RecyclerView recyclerView, CoordinatorLayout coordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.recyclerView = recyclerView;
    this.coordinator = coordinator;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so any globally set DataBindingComponent
   * is used; attachToRoot follows LayoutInflater rules, adding the view to root when true.
   */
  @NonNull
  public static ShippingMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the result is cast to this type, so the layout's generated
   * binding must extend this class.
   */
  @Deprecated
  @NonNull
  public static ShippingMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShippingMethodSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_shipping_method_selection, root, attachToRoot, component);
  }
}
