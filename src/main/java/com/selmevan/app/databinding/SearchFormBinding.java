/*
 * Abstract data binding for a form screen with a toolbar, a NestedScrollView, name and email
 * CustomEditText inputs, a hint text and a submit RoundCornerButtonView. It is bound to a
 * CheckoutViewModel through searchItem. It also declares a searchKeyword String variable and an
 * abstract setTitle that takes a String.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.checkout.viewmodel2.CheckoutViewModel;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class SearchFormBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButtonView submitButton;

  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CheckoutViewModel searchItem;

  @Bindable
  protected String searchKeyword;

  protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButtonView submitButton, CustomEditText nameInput, CustomEditText emailInput,
      NestedScrollView scrollView, TextView hintText, Toolbar toolbar) {
    // The superclass gets the root view and observer count first; the view fields are then
    // assigned once, as their final modifier requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.scrollView = scrollView;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  public abstract void setSearchItem(@Nullable CheckoutViewModel searchItem);

  public abstract void setTitle(@Nullable String title);
}
