/*
 * Wraps the delivery-method tag layout: a tags container, three row layouts and a FlexboxLayout,
 * kept as final fields. inflate passes the default binding component to inflateWithComponent,
 * which inflates R.layout.view_delivery_method_tag and casts it. There are no bindable properties,
 * so content is placed through the view fields directly.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selmevan.app.R;

public abstract class DeliveryMethodTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final FlexboxLayout flexTags;

  /**
   * Arguments are matched by position, so the three LinearLayout rows must arrive in first,
   * second, third order after tagsContainer; swapping them would put content into the wrong row.
   */
  protected DeliveryMethodTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tagsContainer, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, FlexboxLayout flexTags, TextView pricePromoTag,
      TextView collectTodayTag, TextView newCustomerTag, TextView preOrderTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsContainer = tagsContainer;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.flexTags = flexTags;
  }

  @NonNull
  public static DeliveryMethodTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root gives a view without any.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static DeliveryMethodTagBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeliveryMethodTagBinding)inflateInternal(inflater, R.layout.view_delivery_method_tag, root, attachToRoot, component);
  }
}
