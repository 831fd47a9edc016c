/*
 * Binding for a row layout containing a card, five icon ImageViews, a RelativeLayout row and label
 * and value text views, with bindable flags showIcons and showLabel and a bindable list of image
 * strings. Callers inflate it, then set the list and flags through the abstract setters a subclass
 * implements.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

import java.util.List;

public abstract class ViewChangeDeliveryTimeSlotOrderInfoImgRowBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  /**
   * Five separate fields rather than an array, so code that walks positions must map them to icon1
   * through icon5 by hand.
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
  public final RelativeLayout row;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @Bindable
  protected Boolean showIcons;

  /**
   * No size limit at this level; the setter signature accepts null, and an empty list is also a
   * valid value.
   */
  @Bindable
  protected List<String> imageList;

  /**
   * Boxed like showIcons, so null is possible.
   */
  @Bindable
  protected Boolean showLabel;

  protected ViewChangeDeliveryTimeSlotOrderInfoImgRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, RelativeLayout row, TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.row = row;
    this.label = label;
    this.value = value;
  }

  public abstract void setShowIcons(@Nullable Boolean showIcons);

  public abstract void setImageList(@Nullable List<String> imageList);

  public abstract void setShowLabel(@Nullable Boolean showLabel);

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ViewChangeDeliveryTimeSlotOrderInfoImgRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row layout and returns it typed; with root null, attachToRoot has no effect.
   */
  @Deprecated
  @NonNull
  public static ViewChangeDeliveryTimeSlotOrderInfoImgRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewChangeDeliveryTimeSlotOrderInfoImgRowBinding>inflateInternal(inflater, R.layout.view_change_delivert_time_slot_order_info_img_row, root, attachToRoot, bindingComponent);
  }
}
