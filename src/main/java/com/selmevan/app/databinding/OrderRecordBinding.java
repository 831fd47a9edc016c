/*
 * Binds one order record card. It holds the order number, status, date, total and price texts, the
 * item and detail containers, six icon ImageViews, and an order button inside its own container,
 * all driven by a bindable Order3. inflate resolves item_order_record and returns this type, and
 * the order is then supplied through setOrder, which a concrete subclass implements. Each view
 * sits in a final field, so callers read views from the binding instead of searching the
 * hierarchy.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Order3;

public abstract class OrderRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView status;

  /**
   * Holds the order's item views as children, apart from the detail rows below it.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView priceText;

  /**
   * icon1 through icon6 are separate fields, one per fixed slot in the layout. Code that addresses
   * them by index must map each index to its field itself.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final LinearLayout orderButtonContainer;

  @NonNull
  public final TextView orderButton;

  /**
   * Bindable, so layout expressions can read the order once setOrder has supplied it.
   */
  @Bindable
  protected Order3 order;

  protected OrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView orderNumber, RelativeLayout rootContainer, ImageView arrow,
      TextView status, LinearLayout itemsContainer, LinearLayout detailsContainer, TextView dateText,
      TextView totalText, TextView priceText, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, ImageView icon6, LinearLayout orderButtonContainer,
      TextView orderButton) {
    // Java requires the base constructor first. Each view field is final, so it is assigned
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.orderNumber = orderNumber;
    this.status = status;
    this.itemsContainer = itemsContainer;
    this.detailsContainer = detailsContainer;
    this.dateText = dateText;
    this.totalText = totalText;
    this.priceText = priceText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.orderButtonContainer = orderButtonContainer;
    this.orderButton = orderButton;
  }

  public abstract void setOrder(@Nullable Order3 order);

  @NonNull
  public static OrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path for callers that inflate a record without a custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned view itself.
    return ViewDataBinding.<OrderRecordBinding>inflateInternal(inflater, R.layout.item_order_record, root, attachToRoot, component);
  }
}
