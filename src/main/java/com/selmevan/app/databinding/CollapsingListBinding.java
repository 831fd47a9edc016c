/*
 * Abstract holder for a collapsing-toolbar list layout that keeps a toolbar, a container and a
 * recycler view as public fields for callers to configure. The constructor also receives the app
 * bar, collapsing toolbar, coordinator and title views but stores none of them.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * appbar, collapsingToolbar, coordinator and toolbarTitle are dropped after this call, so code
   * needing them has to find them in the view tree.
   */
  protected CollapsingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinator, TextView toolbarTitle, Toolbar toolbar, RelativeLayout container,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
