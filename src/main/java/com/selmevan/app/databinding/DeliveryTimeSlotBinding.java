/*
 * Binds the item_checkout_delivery_time_slot layout, which shows one delivery day with a list of
 * time slots. It keeps the day, time and slot containers, an icon and a RecyclerView. Three
 * bindable Boolean flags (selected, available, expanded) are written only through abstract setters
 * that a concrete subclass implements. Instances come from the static inflate pair.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class DeliveryTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout slotContainer;

  @NonNull
  public final RecyclerView slotList;

  /**
   * Boxed Booleans, so each of the three flags can be null as well as true or false; layout
   * expressions must treat null separately.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected Boolean available;

  @Bindable
  protected Boolean expanded;

  /**
   * Arguments are matched by position: textContainer is stored in slotContainer and timeSlotList
   * in slotList, while text and timeText are kept in no field.
   */
  protected DeliveryTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayContainer, LinearLayout timeContainer, ImageView icon, TextView text,
      LinearLayout textContainer, RecyclerView timeSlotList, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayContainer = dayContainer;
    this.timeContainer = timeContainer;
    this.icon = icon;
    this.slotContainer = textContainer;
    this.slotList = timeSlotList;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setAvailable(@Nullable Boolean available);

  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static DeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_checkout_delivery_time_slot and casts the resulting binding to this type.
    return ViewDataBinding.<DeliveryTimeSlotBinding>inflateInternal(inflater, R.layout.item_checkout_delivery_time_slot, root, attachToRoot, component);
  }
}
