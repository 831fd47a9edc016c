/*
 * Binds the item_presale_product layout, keeping no view fields. Its only state is a bindable
 * Product that a concrete subclass writes through setProduct, and instances come from the static
 * inflate pair.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Product;

public abstract class PresaleProductBinding extends ViewDataBinding {
  /**
   * No view fields are kept, so this Product is what the layout's expressions read to fill the
   * row.
   */
  @Bindable
  protected Product product;

  protected PresaleProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable Product product);

  @NonNull
  public static PresaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresaleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_presale_product and returns its binding cast to this type; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<PresaleProductBinding>inflateInternal(inflater, R.layout.item_presale_product, root, attachToRoot, component);
  }
}
