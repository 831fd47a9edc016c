/*
 * Binds the combined-shipping order info row. inflate builds the view tree from
 * R.layout.item_combine_shipping_order_info and returns it typed as this class, with its four text
 * views exposed as final fields. setOrder then hands over the Order3 that the row's expressions
 * read from mOrder. The three-argument inflate only supplies the default binding component and
 * defers to the four-argument form.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Order3;

public abstract class CombineShippingOrderInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView amountText;

  /**
   * Backing field for the order variable, protected so the concrete subclass can store what
   * setOrder receives; null is a valid value.
   */
  @Bindable
  protected Order3 mOrder;

  /**
   * The TextView arguments are matched to fields purely by position. Swapping two of them still
   * compiles but points labelText, valueText, noteText or amountText at the wrong view.
   */
  protected CombineShippingOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText, TextView noteText, TextView amountText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.amountText = amountText;
  }

  public abstract void setOrder(@Nullable Order3 order);

  @NonNull
  public static CombineShippingOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.setDefaultComponent last installed, which is null if nothing
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CombineShippingOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and casts the result to this
    // type. With attachToRoot true the new tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CombineShippingOrderInfoBinding>inflateInternal(inflater, R.layout.item_combine_shipping_order_info, root, attachToRoot, component);
  }
}
