/*
 * Wraps a header layout with title and subtitle texts, a network-error view and a content area,
 * and carries a DiscoverViewModel for binding expressions. Eight views reach the constructor but
 * only six become public fields, so the back image and the collapsing frame are not reachable
 * through this class.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.home.viewmodel.DiscoverViewModel;

public abstract class ActivityErrorToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DiscoverViewModel mViewModel;

  protected ActivityErrorToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView titleText, RelativeLayout toolbarLayout,
      NetworkConnectionErrorView errorView, ConstraintLayout contentLayout,
      FrameLayout collapsingToolbar, TextView subtitleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);
}
