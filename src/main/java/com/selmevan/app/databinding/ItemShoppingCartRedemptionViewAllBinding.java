/*
 * Exposes a title, three RoundedCornerView cards and a ConstraintLayout container from the
 * item_shopping_cart_redemption_view_all layout, plus four variables: a nullable Integer count and
 * title, subtitle and action label strings. All four setters are abstract, so how the count
 * affects the three cards is decided by the implementing subclass. Callers inflate the binding and
 * then call the setters.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.RoundedCornerView;

public abstract class ItemShoppingCartRedemptionViewAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedCornerView cardOne;

  @NonNull
  public final RoundedCornerView cardTwo;

  @NonNull
  public final RoundedCornerView cardThree;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Integer, not int, so the count may be null; code comparing it with a number must check for
   * null first, or unboxing throws.
   */
  @Bindable
  protected Integer redemptionCount;

  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String actionLabel;

  /**
   * Each kept view is stored as a final field; all view arguments must come from the layout rooted
   * at _root.
   */
  protected ItemShoppingCartRedemptionViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout linearLayout0,
      LinearLayoutCompat linearLayoutCompat1, TextView titleText, RoundedCornerView cardOne,
      RoundedCornerView cardTwo, RoundedCornerView cardThree, ConstraintLayout container,
      TextView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.container = container;
  }

  /**
   * Accepts null as well as any int value, including zero and negative numbers, so implementations
   * decide how each is shown.
   */
  public abstract void setRedemptionCount(@Nullable Integer redemptionCount);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setActionLabel(@Nullable String actionLabel);

  /**
   * Uses the default component; with attachToRoot true, the view is added to root at once.
   */
  @NonNull
  public static ItemShoppingCartRedemptionViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_shopping_cart_redemption_view_all and returns it typed as this binding.
   */
  @Deprecated
  @NonNull
  public static ItemShoppingCartRedemptionViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCartRedemptionViewAllBinding>inflateInternal(inflater, R.layout.item_shopping_cart_redemption_view_all, root, attachToRoot, component);
  }
}
