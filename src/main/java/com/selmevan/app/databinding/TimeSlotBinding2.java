/*
 * Declares a time-slot item layout with one container view and two bindable inputs: the slot and
 * whether it is selected. A subclass implements the setters and the binding. inflate creates the
 * binding from view_time_slot, using the default component unless one is given.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.TimeSlot;

public abstract class TimeSlotBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout slotContainer;

  /**
   * Nullable inputs stored by the subclass's setters and read while binding.
   */
  @Bindable
  protected TimeSlot timeSlot;

  @Bindable
  protected Boolean selected;

  protected TimeSlotBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout slotContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slotContainer = slotContainer;
  }

  public abstract void setTimeSlot(@Nullable TimeSlot timeSlot);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static TimeSlotBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeSlotBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_time_slot, optionally attaching it to root, and narrows the result to this
    // type.
    return (TimeSlotBinding2)ViewDataBinding.<TimeSlotBinding2>inflateInternal(inflater, R.layout.view_time_slot, root, attachToRoot, component);
  }
}
