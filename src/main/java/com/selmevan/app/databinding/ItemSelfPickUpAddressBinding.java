/*
 * Abstract binding for a self pick-up address row. It holds the four views reached by id
 * (estimated delivery days, special message, the address item container and the select button) and
 * four bindable variables: the locker address, the price, a divider flag and a price flag. The
 * generated subclass turns these variables into view updates. Setters are abstract so that the
 * subclass can mark dirty bits and request rebinds, while the getters just return the stored
 * fields. Static factories inflate the layout or bind an existing view.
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
 * Binding for R.layout.item_self_pick_up_address.
 */
public abstract class ItemSelfPickUpAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSpecificEstimatedDeliveryDays;

  @NonNull
  public final android.widget.TextView tvSpecialMessage;

  @NonNull
  public final android.widget.LinearLayout layoutAddressItem;

  @NonNull
  public final android.widget.Button btnSelect;

  @Bindable
  protected com.selmevan.app.model2.LockerPickUpAddress mLockerPickUpAddress;

  @Bindable
  protected java.lang.Float mPrice;

  @Bindable
  protected java.lang.Boolean mShowDivider;

  @Bindable
  protected java.lang.Boolean mShowPrice;

  /**
   * The subclass passes mapped slots 1 to 4 in this order. The fields are final, so these views
   * are fixed for the life of the binding.
   */
  protected ItemSelfPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSpecificEstimatedDeliveryDays,
      android.widget.TextView tvSpecialMessage,
      android.widget.LinearLayout layoutAddressItem,
      android.widget.Button btnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpecificEstimatedDeliveryDays = tvSpecificEstimatedDeliveryDays;
    this.tvSpecialMessage = tvSpecialMessage;
    this.layoutAddressItem = layoutAddressItem;
    this.btnSelect = btnSelect;
  }

  /**
   * The subclass implements each abstract setter by storing the value, setting its own bit and
   * requesting a rebind. The bits are address 0x1, price 0x2, divider 0x4 and show-price 0x8.
   */
  public abstract void setLockerPickUpAddress(@Nullable com.selmevan.app.model2.LockerPickUpAddress lockerPickUpAddress);

  @Nullable
  public com.selmevan.app.model2.LockerPickUpAddress getLockerPickUpAddress() {
    // Returns the last value set, which is null if no value has been set.
    return mLockerPickUpAddress;
  }

  public abstract void setPrice(@Nullable java.lang.Float price);

  @Nullable
  public java.lang.Float getPrice() {
    // A null price here means the subclass clears the price text on its next pass.
    return mPrice;
  }

  public abstract void setShowDivider(@Nullable java.lang.Boolean showDivider);

  @Nullable
  public java.lang.Boolean getShowDivider() {
    // A null flag counts as false when the subclass binds it, so the divider stays hidden.
    return mShowDivider;
  }

  public abstract void setShowPrice(@Nullable java.lang.Boolean showPrice);

  @Nullable
  public java.lang.Boolean getShowPrice() {
    return mShowPrice;
  }

  @NonNull
  public static ItemSelfPickUpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfPickUpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfPickUpAddressBinding>inflateInternal(inflater, R.layout.item_self_pick_up_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfPickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemSelfPickUpAddressBinding bind(@NonNull View view) {
    return (ItemSelfPickUpAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_self_pick_up_address);
  }
}
