/*
 * Abstract binding for view_payment_info_vendor_detail: it exposes an icon image, a container
 * LinearLayout and a title text, plus a bindable Boolean visible flag. The static inflate
 * overloads create it, the shorter one using the default binding component. Changing the flag goes
 * through the abstract setVisible, which a concrete subclass implements.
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

import com.selmevan.app.R;

public abstract class PaymentInfoVendorDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * A boxed Boolean, so it may hold null as well as true or false; this class only declares it.
   */
  @Bindable
  protected Boolean visible;

  protected PaymentInfoVendorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * Abstract: storing the flag and updating views is left to the concrete subclass.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static PaymentInfoVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentInfoVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentInfoVendorDetailBinding>inflateInternal(inflater, R.layout.view_payment_info_vendor_detail, root, attachToRoot, component);
  }
}
