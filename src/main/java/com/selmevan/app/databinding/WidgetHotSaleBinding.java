/*
 * Binding for the view_widget_hot_sale layout, exposing two RecyclerView lists, two radio buttons
 * and the radio group that holds them. Instances come from the static inflate pair, where the
 * three-argument form passes the default binding component to the four-argument form that inflates
 * the layout. The constructor initialises the superclass and then stores the five views; switching
 * between the two lists with the radio buttons is left to the code that uses the binding.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class WidgetHotSaleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RadioButton secondRadio;

  /**
   * Views are assigned by position, and the two RecyclerView and two RadioButton parameters share
   * types, so swapping first and second arguments would compile yet bind the wrong views.
   */
  protected WidgetHotSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstList, RadioButton firstRadio, RadioGroup radioGroup,
      RecyclerView secondList, RadioButton secondRadio, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.firstRadio = firstRadio;
    this.radioGroup = radioGroup;
    this.secondList = secondList;
    this.secondRadio = secondRadio;
  }

  @NonNull
  public static WidgetHotSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHotSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_widget_hot_sale and returns it typed as this binding; with attachToRoot false
    // and a non-null root, root supplies layout params but the view is not added.
    return ViewDataBinding.<WidgetHotSaleBinding>inflateInternal(inflater, R.layout.view_widget_hot_sale, root, attachToRoot, component);
  }
}
