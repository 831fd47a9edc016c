/*
 * Abstract binding for a scrollable form with a title, subtitle and value text, three
 * RelativeLayout rows and a bindable VendorShop. The protected constructor stores views that a
 * subclass has already resolved. Because setViewModel is abstract, writing the viewModel field and
 * refreshing the views is up to the concrete subclass.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.VendorShop;

public abstract class ScrollableFormBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * A TextView, not a data value; the bound data lives in viewModel.
   */
  @NonNull
  public final TextView value;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @Bindable
  protected VendorShop viewModel;

  protected ScrollableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView title, TextView subtitle, TextView value,
      RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  /**
   * Null is accepted, so implementations receive a form with no shop.
   */
  public abstract void setViewModel(@Nullable VendorShop viewModel);
}
