/*
 * Binds an action button, an error view, a recycler list and a toolbar. It carries two bindable
 * values: a SelfPickUpViewModel and a Boolean, mButtonEnabled. Both setters are abstract, and the
 * concrete subclass implements them.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel;

public abstract class FragmentRoundButtonBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButtonView actionButton;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SelfPickUpViewModel mViewModel;

  /**
   * A boxed Boolean, so it has three states: true, false, and null when it has never been set or
   * null was passed.
   */
  @Bindable
  protected Boolean mButtonEnabled;

  protected FragmentRoundButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButtonView actionButton, NetworkConnectionErrorView errorView,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SelfPickUpViewModel viewModel);

  /**
   * Accepts null, which the boxed field can hold.
   */
  public abstract void setButtonEnabled(@Nullable Boolean buttonEnabled);
}
