/*
 * Gives typed references to an error view, a recycler list, a tab strip and a toolbar, plus a
 * UserOverviewViewModel slot that a concrete subclass sets through setViewModel.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.UserOverviewViewModel;

public abstract class ActivityTabListBinding extends ViewDataBinding {
  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UserOverviewViewModel mViewModel;

  protected ActivityTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkConnectionErrorView errorView, RecyclerView recyclerView, TabLayout tabLayout,
      Toolbar toolbar) {
    // The parent constructor must run first; it records the root view and the count of locally
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UserOverviewViewModel viewModel);
}
