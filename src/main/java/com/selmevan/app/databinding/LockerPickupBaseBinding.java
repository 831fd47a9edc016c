/*
 * Holds the views of a locker pick-up row together with three bindable inputs: whether the row is
 * selected, which locker it shows and whether it is highlighted. The constructor only stores the
 * fifteen view references passed in by a subclass. Values arrive through the abstract setters,
 * whose implementations decide how they reach the views. The three stored inputs are protected and
 * have no getters here.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.LockerPickUpAddress;

/**
 * Base of LockerPickupBinding: one locker row with its check box, choice, full, hot and time views.
 */
public abstract class LockerPickupBaseBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is assigned once in the constructor and never changes.
   */
  @NonNull
  public final android.widget.TextView addressView;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView choiceView;

  @NonNull
  public final android.widget.TextView fullView;

  @NonNull
  public final android.widget.TextView checkedBadgeView;

  @NonNull
  public final android.widget.TextView hotIconView;

  @NonNull
  public final android.widget.ImageView introIconView;

  @NonNull
  public final android.widget.TextView hotBadgeView;

  @NonNull
  public final android.widget.TextView timeAllView;

  @NonNull
  public final android.widget.TextView timeHolidayView;

  @NonNull
  public final android.widget.TextView timeSaturdayView;

  @NonNull
  public final android.widget.TextView timeSundayView;

  @NonNull
  public final android.widget.TextView timeWorkdayView;

  /**
   * A plain View, unlike the text and image fields.
   */
  @NonNull
  public final android.view.View underline;

  /**
   * Nullable Boolean, so a subclass must handle null as well as true and false.
   */
  @Bindable
  protected Boolean selected;

  /**
   * The locker whose details the row presents, which may be null.
   */
  @Bindable
  protected LockerPickUpAddress locker;

  /**
   * Nullable Boolean, kept separately from selected.
   */
  @Bindable
  protected Boolean highlighted;

  protected LockerPickupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addressView, android.widget.LinearLayout container,
      android.widget.CheckBox checkBox, android.widget.TextView choiceView,
      android.widget.TextView fullView, android.widget.TextView checkedBadgeView,
      android.widget.TextView hotIconView, android.widget.ImageView introIconView,
      android.widget.TextView hotBadgeView, android.widget.TextView timeAllView,
      android.widget.TextView timeHolidayView, android.widget.TextView timeSaturdayView,
      android.widget.TextView timeSundayView, android.widget.TextView timeWorkdayView,
      android.view.View underline) {
    // The superclass is initialised before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.container = container;
    this.checkBox = checkBox;
    this.choiceView = choiceView;
    this.fullView = fullView;
    this.checkedBadgeView = checkedBadgeView;
    this.hotIconView = hotIconView;
    this.introIconView = introIconView;
    this.hotBadgeView = hotBadgeView;
    this.timeAllView = timeAllView;
    this.timeHolidayView = timeHolidayView;
    this.timeSaturdayView = timeSaturdayView;
    this.timeSundayView = timeSundayView;
    this.timeWorkdayView = timeWorkdayView;
    this.underline = underline;
  }

  /**
   * Subclasses are expected to store the value and schedule a rebind, and null is permitted by the
   * annotation.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  /**
   * null is permitted, so implementations must cope with a row that has no locker.
   */
  public abstract void setLocker(@Nullable LockerPickUpAddress locker);

  /**
   * Same contract as setSelected, but for the highlighted flag.
   */
  public abstract void setHighlighted(@Nullable Boolean highlighted);
}
