/*
 * Abstract binding for the address selection row. It exposes the title, address, container and
 * close button views as final fields, and holds the bound Address in mItem. The concrete subclass
 * implements setItem. The static inflate and bind methods create an instance for
 * R.layout.item_address_selection, or attach one to an existing view, through ViewDataBinding,
 * using the default DataBindingComponent unless one is passed in.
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

/**
 * Binding for R.layout.item_address_selection.
 */
public abstract class ItemAddressSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView userTitle;

  @NonNull
  public final android.widget.TextView userAddress;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView closeButton;

  /**
   * The subclass's setItem writes this field and getItem returns it; it is null until an item is
   * set.
   */
  @Bindable
  protected com.selmevan.app.model2.Address mItem;

  protected ItemAddressSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView userTitle,
      android.widget.TextView userAddress,
      android.widget.LinearLayout rootLayout,
      android.widget.ImageView closeButton) {
    // _localFieldCount is the number of observable fields the subclass tracks, and
    // ItemAddressSelectionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.userTitle = userTitle;
    this.userAddress = userAddress;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
  }

  public abstract void setItem(@Nullable com.selmevan.app.model2.Address item);

  @Nullable
  public com.selmevan.app.model2.Address getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns the binding for its root view.
    return ViewDataBinding.<ItemAddressSelectionBinding>inflateInternal(inflater, R.layout.item_address_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemAddressSelectionBinding bind(@NonNull View view) {
    return (ItemAddressSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_address_selection);
  }
}
