/*
 * Typed view holder for a single total-saved text view, built from item_total_saved_price through
 * the two inflate overloads.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class AbstractSavedAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView savedAmountText;

  /**
   * Stores the one TextView argument under the savedAmountText name; nothing else is kept.
   */
  protected AbstractSavedAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalSavedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.savedAmountText = totalSavedText;
  }

  @NonNull
  public static AbstractSavedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorter overload that supplies DataBindingUtil's default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSavedAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the runtime creates for that layout, typed as this class; root may be
    // null when the view is attached later.
    return ViewDataBinding.<AbstractSavedAmountBinding>inflateInternal(inflater, R.layout.item_total_saved_price, root, attachToRoot, component);
  }
}
