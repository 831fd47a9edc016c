/*
 * Exposes a LinearLayout and four TextViews from one layout and keeps a title String and a
 * LockerPickUpAddress as protected bindable values. This class declares no setter or inflate
 * method of its own.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.LockerPickUpAddress;

public abstract class LinearTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView originalPrice;

  @Bindable
  protected String mTitle;

  @Bindable
  protected LockerPickUpAddress mSummary;

  protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView label, TextView address, TextView price, TextView originalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.label = label;
    // The public subtitle field is filled from the constructor argument named address.
    this.subtitle = address;
    this.price = price;
    this.originalPrice = originalPrice;
  }
}
