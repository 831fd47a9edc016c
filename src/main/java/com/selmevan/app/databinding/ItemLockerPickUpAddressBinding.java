/*
 * Abstract data-binding base for one row of a locker pick-up address list. It holds the row
 * layout's views as final public fields so that holders and adapters reach them without lookups,
 * and it declares three bindable variables: the address summary and the selected and enabled
 * flags. A concrete binding subclass implements the three setters and writes the views from these
 * values.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.LockerPickUpAddress;

public abstract class ItemLockerPickUpAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView detailOne;

  @NonNull
  public final TextView detailTwo;

  @NonNull
  public final TextView detailThree;

  @NonNull
  public final TextView detailFour;

  @NonNull
  public final TextView detailFive;

  @Bindable
  protected LockerPickUpAddress summary;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected Boolean enabled;

  protected ItemLockerPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, LinearLayout container, CheckBox checkBox, TextView amountText,
      TextView priceText, ImageView icon, TextView detailOne, TextView detailTwo,
      TextView detailThree, TextView detailFour, TextView detailFive, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.container = container;
    this.checkBox = checkBox;
    this.amountText = amountText;
    this.priceText = priceText;
    this.icon = icon;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.detailFive = detailFive;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSummary(@Nullable LockerPickUpAddress summary);
}
