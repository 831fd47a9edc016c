/*
 * Binds the main screen shell: a BottomNavigationView, top and bottom RoundedCornerViews, a
 * CoordinatorLayout, content, header and footer RelativeLayouts, and title and subtitle TextViews.
 * Four bindable values (a BottomNavigationListener view model, loading and enabled flags and a
 * title string) are written through abstract setters that a concrete subclass implements. getTitle
 * reads back the stored title.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selmevan.app.helper.navigation.BottomNavigationListener;
import com.selmevan.app.helper.ui.RoundedCornerView;

public abstract class MainNavigationBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RoundedCornerView topCorners;

  @NonNull
  public final RoundedCornerView bottomCorners;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as BottomNavigationListener, so the layout's expressions can call that listener from
   * navigation events.
   */
  @Bindable
  protected BottomNavigationListener viewModel;

  /**
   * Boxed Booleans, so null is possible for loading and enabled as well as true or false.
   */
  @Bindable
  protected Boolean loading;

  @Bindable
  protected String title;

  @Bindable
  protected Boolean enabled;

  /**
   * flFragHolder is passed in but kept in no field; every other view argument is stored under its
   * own name.
   */
  protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, RoundedCornerView topCorners,
      RoundedCornerView bottomCorners, CoordinatorLayout coordinator, FrameLayout flFragHolder,
      RelativeLayout contentLayout, RelativeLayout headerLayout, RelativeLayout footerLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.topCorners = topCorners;
    this.bottomCorners = bottomCorners;
    this.coordinator = coordinator;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setViewModel(@Nullable BottomNavigationListener viewModel);

  public abstract void setTitle(@Nullable String title);

  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * Returns the title field as it stands, which stays null until setTitle in a subclass or
   * same-package code assigns it.
   */
  @Nullable
  public String getTitle() {
    return title;
  }
}
