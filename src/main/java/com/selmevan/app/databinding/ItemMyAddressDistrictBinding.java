/*
 * Binding for the item_my_address_district layout that keeps a reference to the district TextView
 * only and has no bindable values, so text is set on that view directly.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ItemMyAddressDistrictBinding extends ViewDataBinding {

  @NonNull
  public final TextView district;

  protected ItemMyAddressDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView district, ImageView icon, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.district = district;
  }

  /**
   * Wrapper over the four-argument inflate that fills in DataBindingUtil's default component.
   */
  @NonNull
  public static ItemMyAddressDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the typed binding for the inflated layout, cast from ViewDataBinding by the type
   * argument given to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemMyAddressDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAddressDistrictBinding>inflateInternal(inflater, R.layout.item_my_address_district, root, attachToRoot, component);
  }
}
