/*
 * Binding for the item_shopping_cart_redemption_list layout, keeping its RelativeLayout container
 * and RecyclerView and no bindable data. The RecyclerView shows nothing until a caller gives it an
 * adapter and a layout manager.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class ItemShoppingCartRedemptionListBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  protected ItemShoppingCartRedemptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, ImageView leadIcon, RecyclerView recyclerView,
      TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * Resolves the component with DataBindingUtil.getDefaultComponent() before delegating.
   */
  @NonNull
  public static ItemShoppingCartRedemptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated root is not added to root; root only supplies layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemShoppingCartRedemptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemShoppingCartRedemptionListBinding>inflateInternal(inflater, R.layout.item_shopping_cart_redemption_list, root, attachToRoot, bindingComponent);
  }
}
