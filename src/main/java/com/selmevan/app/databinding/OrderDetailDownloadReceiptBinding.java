/*
 * Binding for the view_order_detail_download_receipt layout, which exposes a single text view. The
 * static inflate methods are the entry points: the three-argument version supplies the default
 * binding component and calls the four-argument version, which inflates the layout and returns the
 * binding typed as this class. The constructor only records the component, root and local field
 * count in the superclass and then keeps the text view.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class OrderDetailDownloadReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected OrderDetailDownloadReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static OrderDetailDownloadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may return null when no default component was set, which
    // the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailDownloadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every binding this method returns wraps a fresh
    // inflation of view_order_detail_download_receipt; attachToRoot decides whether the new view
    // is added to root immediately.
    return ViewDataBinding.<OrderDetailDownloadReceiptBinding>inflateInternal(inflater, R.layout.view_order_detail_download_receipt, root, attachToRoot, component);
  }
}
