/*
 * Binds a vendor contact row with name, phone and email TextViews, driven by a bindable Vendor.
 * inflate resolves item_vendor_contact and returns this type. setContact, which a concrete
 * subclass implements, supplies the model.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Vendor;

public abstract class VendorContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView email;

  /**
   * Bindable, so layout expressions can read the vendor once setContact has supplied it.
   */
  @Bindable
  protected Vendor contact;

  protected VendorContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView phone, TextView email) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.phone = phone;
    this.email = email;
  }

  public abstract void setContact(@Nullable Vendor contact);

  @NonNull
  public static VendorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so both inflate forms share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VendorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it typed as this binding. attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<VendorContactBinding>inflateInternal(inflater, R.layout.item_vendor_contact, root, attachToRoot, component);
  }
}
