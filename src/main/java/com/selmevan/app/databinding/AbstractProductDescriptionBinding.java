/*
 * Typed view holder whose static inflate methods build it from a layout resource; it keeps the
 * item's root and three text views, and both overloads end in ViewDataBinding.inflateInternal.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class AbstractProductDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Only the root and three text views are stored; the saved-amount views, qualified icon and
   * extra-info text are received but not kept.
   */
  protected AbstractProductDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView savedAmountText, LinearLayout totalSavedPrice,
      ImageView qualifiedIcon, RelativeLayout itemRoot, TextView itemAdditionalInfo,
      TextView itemSubTitle, TextView itemTitle, TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = itemRoot;
    this.titleText = itemSubTitle;
    this.subtitleText = itemTitle;
    this.priceText = itemPrice;
  }

  /**
   * Uses DataBindingUtil's app-wide default component, which is null unless one was registered,
   * and forwards to the four-argument overload.
   */
  @NonNull
  public static AbstractProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_shopping_cart_empty_redemption under root, attaching only when attachToRoot is
    // true, and returns the binding the runtime builds for that layout as this type.
    return ViewDataBinding.<AbstractProductDescriptionBinding>inflateInternal(inflater, R.layout.item_shopping_cart_empty_redemption, root, attachToRoot, component);
  }
}
