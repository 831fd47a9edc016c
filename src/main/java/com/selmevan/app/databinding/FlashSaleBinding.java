/*
 * Abstract data binding for a home widget layout built around a product RecyclerView and a
 * FlashSaleTimerView, with a title, icon, button and footer. It binds a FlashSaleHomeWidget and a
 * nullable showAll flag. Each variable has its own abstract setter, so the widget data and the
 * flag can be pushed independently.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.selmevan.app.model2.FlashSaleHomeWidget;
import com.selmevan.app.module.home.ui.view.FlashSaleTimerView;

public abstract class FlashSaleBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FlashSaleTimerView timer;

  @Bindable
  protected FlashSaleHomeWidget flashSale;

  /**
   * Boxed Boolean, so besides true and false the flag is null until a value is set.
   */
  @Bindable
  protected Boolean showAll;

  protected FlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ShimmerFrameLayout header, ConstraintLayout container, LinearLayout group,
      FlexboxLayout iconContainer, ImageView icon, RecyclerView recyclerView,
      ConstraintLayout footer, TextView titleText, FlashSaleTimerView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.group = group;
    this.icon = icon;
    // The layout's recyclerView is published under the name productList, so callers reach the list
    // through binding.productList.
    this.productList = recyclerView;
    this.footer = footer;
    this.titleText = titleText;
    this.timer = timer;
  }

  public abstract void setFlashSale(@Nullable FlashSaleHomeWidget flashSale);

  public abstract void setShowAll(@Nullable Boolean showAll);
}
