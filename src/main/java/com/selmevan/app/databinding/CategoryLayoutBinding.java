/*
 * Abstract binding for a category screen. It holds final references to its lists, layouts, custom
 * widget views and error views, together with a bindable WidgetViewModel and two Boolean flags.
 * Concrete subclasses set the model and flags through three nullable setters. Views come in by
 * position in the constructor and are stored after ViewDataBinding is initialised.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.home.viewmodel.WidgetViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.SmoothStickyNestedScrollView;
import com.selmevan.app.module.category.ui.View.SubCategoryFooterView;
import com.selmevan.app.module.search.ui.view.SearchNotFoundView;
import com.selmevan.app.module.widget.ui.view.HotSaleWidgetView;
import com.selmevan.app.module.widget.ui.view.WidgetView;

public abstract class CategoryLayoutBinding extends ViewDataBinding {
  /**
   * Typed WidgetViewModel despite the name mCategoryState. setCategoryState takes the same type.
   */
  @Bindable
  protected WidgetViewModel mCategoryState;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mExpanded;

  @NonNull
  public final SubCategoryFooterView footerView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final HotSaleWidgetView hotSaleWidget;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final NetworkConnectionErrorView networkErrorView;

  /**
   * The scroll container uses the project's sticky nested scroll view type, not a plain
   * NestedScrollView.
   */
  @NonNull
  public final SmoothStickyNestedScrollView scrollView;

  /**
   * A second boxed flag. Like mExpanded, it can be null.
   */
  @Bindable
  protected Boolean mSelected;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final SearchNotFoundView searchNotFoundView;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final LinearLayout sectionLayout;

  @NonNull
  public final WidgetView widget;

  /**
   * The parameters are positional and do not follow the field declaration order. Several
   * LinearLayout and RecyclerView parameters sit next to each other, so a swap would compile but
   * bind the wrong view.
   */
  protected CategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, HotSaleWidgetView hotSaleWidget, RecyclerView productList,
      RelativeLayout headerLayout, WidgetView widget, SubCategoryFooterView footerView,
      LinearLayout loadingLayout, NetworkConnectionErrorView networkErrorView,
      SearchNotFoundView searchNotFoundView, LinearLayout emptyLayout, LinearLayout contentLayout,
      RecyclerView sectionList, LinearLayout sectionLayout,
      SmoothStickyNestedScrollView scrollView, LinearLayout bottomLayout,
      RecyclerView bottomList) {
    // Java requires this call first. The final view fields can only be assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotSaleWidget = hotSaleWidget;
    this.productList = productList;
    this.headerLayout = headerLayout;
    this.widget = widget;
    this.footerView = footerView;
    this.loadingLayout = loadingLayout;
    this.networkErrorView = networkErrorView;
    this.searchNotFoundView = searchNotFoundView;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.sectionList = sectionList;
    this.sectionLayout = sectionLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.bottomList = bottomList;
  }

  /**
   * Accepts null, so code reading the bound state must allow for no WidgetViewModel.
   */
  public abstract void setCategoryState(@Nullable WidgetViewModel categoryState);

  public abstract void setExpanded(@Nullable Boolean expanded);

  /**
   * Takes a nullable Boolean, so it can clear the flag to null as well as set it true or false.
   */
  public abstract void setSelected(@Nullable Boolean selected);
}
