/*
 * Typed view holder for a promotion-offer header with a not-found view, header and content layouts
 * and a RecyclerView, inflated from item_promotion_offer_header; it holds a Boolean flag and an
 * Integer tab index as bindable variables, each set through an abstract setter.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.module.search.ui.view.SearchNotFoundView;

public abstract class ItemPromotionOfferHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SearchNotFoundView searchNotFoundView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Boxed, so null is possible besides true and false.
   */
  @Bindable
  protected Boolean flag;

  /**
   * Null until setTabIndex runs; no range is enforced here.
   */
  @Bindable
  protected Integer tabIndex;

  /**
   * The result ConstraintLayout and the footer view are received but not stored.
   */
  protected ItemPromotionOfferHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchNotFoundView searchNotFoundView, LinearLayout headerLayout,
      ConstraintLayout resultLayout, LinearLayout contentLayout, RecyclerView recyclerView,
      View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchNotFoundView = searchNotFoundView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @NonNull
  public static ItemPromotionOfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromotionOfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and returns the runtime-built binding as
    // this type.
    return ViewDataBinding.<ItemPromotionOfferHeaderBinding>inflateInternal(inflater, R.layout.item_promotion_offer_header, root, attachToRoot, component);
  }
}
