/*
 * Abstract binding for the payment-method selection layout that keeps an image, an error view, a
 * list and a container, plus a bindable selected flag whose setter a subclass must supply. Both
 * inflate methods build it from view_payment_method_selection_bottom.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class PaymentMethodSelectionBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected Boolean selected;

  protected PaymentMethodSelectionBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, NetworkConnectionErrorView errorView,
      RecyclerView recyclerView, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static PaymentMethodSelectionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMethodSelectionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for the new views.
    return ViewDataBinding.<PaymentMethodSelectionBottomBinding>inflateInternal(inflater, R.layout.view_payment_method_selection_bottom, root, attachToRoot, bindingComponent);
  }
}
