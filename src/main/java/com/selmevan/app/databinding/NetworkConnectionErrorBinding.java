/*
 * Abstract binding for view_network_connection_error that exposes only a retry Button. It is
 * created through the static inflate overloads, which resolve the default binding component when
 * none is given and pass the layout id to ViewDataBinding.inflateInternal.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class NetworkConnectionErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button retryButton;

  protected NetworkConnectionErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Exposed so the owner can attach its own retry handling to the button.
    this.retryButton = retryButton;
  }

  @NonNull
  public static NetworkConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetworkConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated for this binding type.
    return ViewDataBinding.<NetworkConnectionErrorBinding>inflateInternal(inflater, R.layout.view_network_connection_error, root, attachToRoot, component);
  }
}
