/*
 * Exposes a collapsing-header list screen: title text, header layout, network-error view, recycler
 * list, back button and toolbar, with a PromotionViewModel slot for data binding. Ten views are
 * passed in but only six are kept as public fields; the app bar, back image, collapsing layout and
 * subtitle text are not retained. A concrete subclass supplies the binding setter.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.promotion.viewmodel2.PromotionViewModel;

public abstract class ActivityListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PromotionViewModel mViewModel;

  /**
   * The caller must pass views in this exact order, because they are matched by position and not
   * by name.
   */
  protected ActivityListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backImage, TextView titleText,
      RelativeLayout toolbarLayout, CollapsingToolbarLayout collapsingToolbar,
      NetworkConnectionErrorView errorView, RecyclerView recyclerView, ImageButton backButton,
      TextView subtitleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PromotionViewModel viewModel);
}
