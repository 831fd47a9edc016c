/*
 * Abstract binding for a coordinator-based list screen. It holds a confirm button, an error view,
 * a nested header binding and a RecyclerView, plus two bindable variables set through nullable
 * setters. The constructor passes the component and root view to ViewDataBinding and then stores
 * the views it keeps.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.checkout.viewmodel.OrderViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.model2.PromotionCode;

public abstract class CoordinatorListBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButtonView confirmButton;

  /**
   * mAccount is typed OrderViewModel and mUser is typed PromotionCode; go by the types, not the
   * names. Both may be null.
   */
  @Bindable
  protected OrderViewModel mAccount;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  /**
   * A nested binding object, not a View. Its views are reached through its own fields.
   */
  @NonNull
  public final ProductInfoBinding2 headerView;

  @NonNull
  public final RecyclerView itemList;

  @Bindable
  protected PromotionCode mUser;

  /**
   * The views arrive by position, and they must line up with the order used by the caller.
   */
  protected CoordinatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButtonView confirmButton, LinearLayout contentLayout,
      CoordinatorLayout coordinator, ProductInfoBinding2 headerView,
      NetworkConnectionErrorView errorView, RecyclerView itemList, TextView upperText,
      TextView upperTextSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.coordinator = coordinator;
    this.headerView = headerView;
    this.errorView = errorView;
    this.itemList = itemList;
  }

  /**
   * Accepts a null OrderViewModel.
   */
  public abstract void setAccount(@Nullable OrderViewModel account);

  /**
   * The PromotionCode passed here may be null. The method name says user, but the type is a
   * promotion code.
   */
  public abstract void setUser(@Nullable PromotionCode user);
}
