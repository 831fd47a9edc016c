/*
 * Abstract data binding for a filter and sort screen. The screen has sort, brand and tag
 * FilteringContainerView sections, a result count, an apply button, a clear text, an error view
 * and a toolbar. Four @Bindable variables feed the layout: a DiscoverProductViewModel plus the
 * showFilter, loading and empty flags, each set through its own abstract setter. The flags are
 * boxed Booleans, so each can be null as well as true or false, and the layout's binding
 * expressions have to handle that.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selmevan.app.discover.viewmodel.DiscoverProductViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.search.ui.view.FilteringContainerView;

public abstract class FilterSortBinding extends ViewDataBinding {
  @NonNull
  public final FilteringContainerView sortFilter;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final RoundCornerButtonView applyButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final FilteringContainerView brandFilter;

  @NonNull
  public final FilteringContainerView tagFilter;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DiscoverProductViewModel filterItem;

  @Bindable
  protected Boolean showFilter;

  @Bindable
  protected Boolean loading;

  @Bindable
  protected Boolean empty;

  protected FilterSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorContainer, FilteringContainerView sortFilter, TextView resultCount,
      RoundCornerButtonView applyButton, TextView titleText, TextView subtitleText,
      TextView clearText, NetworkConnectionErrorView errorView, FilteringContainerView brandFilter,
      FilteringContainerView tagFilter, FlexboxLayout tagContainer, Toolbar toolbar) {
    // Fields are assigned after super returns, so the final view references are fixed to one
    // inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.sortFilter = sortFilter;
    this.resultCount = resultCount;
    this.applyButton = applyButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.clearText = clearText;
    this.errorView = errorView;
    this.brandFilter = brandFilter;
    this.tagFilter = tagFilter;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the concrete binding decides how the view model reaches the filter sections.
   */
  public abstract void setFilterItem(@Nullable DiscoverProductViewModel filterItem);

  public abstract void setShowFilter(@Nullable Boolean showFilter);

  /**
   * Loading, empty and showFilter have separate setters, so callers can change one state without
   * resetting the others.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setEmpty(@Nullable Boolean empty);
}
