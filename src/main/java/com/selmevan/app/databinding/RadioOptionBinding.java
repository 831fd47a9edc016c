/*
 * Binds an address option row with a label TextView, a RadioButton and a bindable Address option,
 * for which no setter is declared here.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.Address;

public abstract class RadioOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton radio;

  @Bindable
  protected Address option;

  /**
   * Of the eight view arguments only textView, stored as label, and radioButton, stored as radio,
   * are kept in fields.
   */
  protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tileLayout, TextView textView, LinearLayout item, ImageButton editMapButton,
      RadioButton radioButton, TextView title, TextView tvCustomerAddress, TextView tvRecipient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = textView;
    this.radio = radioButton;
  }
}
