/*
 * Abstract data binding for the item_timeslot_group layout, exposing its container, content layout
 * and start, end and status texts. It is bound to a GroupTimeSlot and a nullable expanded flag,
 * each with an abstract setter, so the slot and the expanded state are set independently. The
 * three-argument inflate passes DataBindingUtil's default component to the four-argument form,
 * which calls ViewDataBinding.inflateInternal with the layout id.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model.GroupTimeSlot;

public abstract class TimeslotGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected GroupTimeSlot timeslot;

  /**
   * Boxed Boolean, so besides true or false the field is null when the binding is constructed.
   */
  @Bindable
  protected Boolean expanded;

  protected TimeslotGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout content, TextView startText, TextView endText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.startText = startText;
    this.endText = endText;
    this.statusText = statusText;
  }

  @NonNull
  public static TimeslotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeslotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<TimeslotGroupBinding>inflateInternal(inflater, R.layout.item_timeslot_group, root, attachToRoot, component);
  }

  public abstract void setTimeslot(@Nullable GroupTimeSlot timeslot);

  public abstract void setExpanded(@Nullable Boolean expanded);
}
