/*
 * Binds a float progress value to the item_payment_info_card_bottom_collect layout, exposing its
 * icon, title and subtitle views. The three-argument inflate adds DataBindingUtil's default
 * component and delegates to the four-argument overload, which calls
 * ViewDataBinding.inflateInternal with the fixed layout id.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ItemPaymentInfoCardBottomCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected float mCollectProgress;

  protected ItemPaymentInfoCardBottomCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, TextView subtitle) {
    // The base constructor has to run before the three final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Unlike the object-typed setters in this package, this setter takes a primitive float and so
   * cannot receive null; for example, a progress that was never set is still 0.0f.
   */
  public abstract void setCollectProgress(float collectProgress);

  @NonNull
  public static ItemPaymentInfoCardBottomCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component rather than a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentInfoCardBottomCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_payment_info_card_bottom_collect; when root is null, the new view gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ItemPaymentInfoCardBottomCollectBinding>inflateInternal(inflater, R.layout.item_payment_info_card_bottom_collect, root, attachToRoot, component);
  }
}
