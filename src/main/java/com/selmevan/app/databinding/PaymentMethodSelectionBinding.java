/*
 * Binds a payment-method selection sheet: a title, a close button, a list container, a
 * RecyclerView, a NetworkConnectionErrorView and a footer, with one bindable loading flag. inflate
 * resolves view_payment_method_selection and returns this type. setLoading, which a concrete
 * subclass implements, passes the flag to the layout. Each view is a separate final field, so
 * callers reach the list, the error view and the footer directly.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class PaymentMethodSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView closeButton;

  /**
   * Boxed Boolean, so loading can be null as well as true or false.
   */
  @Bindable
  protected Boolean loading;

  protected PaymentMethodSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, LinearLayout listContainer,
      NetworkConnectionErrorView errorView, RecyclerView recyclerView, RelativeLayout container,
      RelativeLayout footer, ImageView closeButton) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.listContainer = listContainer;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.footer = footer;
    this.closeButton = closeButton;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @NonNull
  public static PaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the two inflate paths share one route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<PaymentMethodSelectionBinding>inflateInternal(inflater, R.layout.view_payment_method_selection, root, attachToRoot, component);
  }
}
