/*
 * Exposes a RoundCornerButtonView and a RecyclerView from one layout and keeps a nullable
 * CheckoutViewModel that a concrete subclass binds into them. Of the five view arguments the
 * constructor takes, it keeps only these two.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.order.summary.CheckoutViewModel;

public abstract class RoundCornerButtonRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButtonView actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CheckoutViewModel mViewModel;

  protected RoundCornerButtonRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, RoundCornerButtonView actionButton,
      RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle) {
    // The base class must be set up before the button and list are kept; the toolbar-related
    // arguments and actionLayout are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null; how the model drives the button and list is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);
}
