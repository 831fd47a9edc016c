/*
 * Abstract data binding for the home screen layout, which combines a toolbar with a title, a
 * RecyclerView inside a constraint container, an empty-state text, a message icon, a network error
 * view and a floating banner. Three bindable variables feed it: a HomeViewModel2 state, the
 * HomeCategoryWidget data and a loading flag. Each has an abstract setter that the concrete
 * subclass implements, and the view fields are final and assigned once in the constructor.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.model2.HomeCategoryWidget;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.module.home.ui.view.FloatingBannerView;
import com.selmevan.app.module.main.view.IconMessageView;
import com.selmevan.app.home.viewmodel.HomeViewModel2;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final IconMessageView iconMessage;

  @NonNull
  public final NetworkConnectionErrorView networkError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final FloatingBannerView floatingBanner;

  @Bindable
  protected HomeViewModel2 homeViewState;

  @Bindable
  protected HomeCategoryWidget homeData;

  /**
   * Boxed Boolean rather than boolean, so the field holds null until a loading state is set.
   */
  @Bindable
  protected Boolean loading;

  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBarcode, TextView textEmpty, ConstraintLayout layoutContainer,
      RecyclerView recyclerView, RelativeLayout layoutRelative, IconMessageView iconMessage,
      NetworkConnectionErrorView networkError, Toolbar toolbar, TextView textTitle,
      FloatingBannerView floatingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textEmpty = textEmpty;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.layoutRelative = layoutRelative;
    this.iconMessage = iconMessage;
    this.networkError = networkError;
    this.toolbar = toolbar;
    this.textTitle = textTitle;
    this.floatingBanner = floatingBanner;
  }

  public abstract void setHomeViewState(@Nullable HomeViewModel2 homeViewState);

  public abstract void setHomeData(@Nullable HomeCategoryWidget homeData);

  /**
   * Like the other two setters, this takes a nullable value; the subclass decides how it is stored
   * and rebound.
   */
  public abstract void setLoading(@Nullable Boolean loading);
}
