/*
 * Binding for the item_payment_info_card_rebate_bottom layout, keeping the root LinearLayout, a
 * divider view, rebate and amount containers, and the rebate title and amount text views. Three
 * bindable values drive it: a ShoppingCart in mInfo and two flags, mShowDivider and mExpanded,
 * each set through an abstract setter that a subclass implements. Instances come from the static
 * inflate pair, where the three-argument form supplies the default component and the four-argument
 * form inflates the layout. Because the setters are abstract, callers set info and the flags on
 * the returned binding before its bindings run.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.ShoppingCart;

public abstract class PaymentInfoCardRebateBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rebateContainer;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final TextView rebateTitle;

  @NonNull
  public final TextView rebateAmount;

  /**
   * Nullable cart whose values the rebate row shows; protected so the implementing subclass can
   * read it during binding.
   */
  @Bindable
  protected ShoppingCart mInfo;

  /**
   * Primitive boolean, so it defaults to false until setShowDivider is called and can never be
   * null.
   */
  @Bindable
  protected boolean mShowDivider;

  /**
   * Also a primitive defaulting to false, so the row starts in the not-expanded state unless
   * setExpanded(true) is called.
   */
  @Bindable
  protected boolean mExpanded;

  protected PaymentInfoCardRebateBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, View divider, LinearLayout rebateContainer,
      LinearLayout amountContainer, TextView rebateTitle, TextView rebateAmount,
      ImageView rebateIcon) {
    // The superclass is constructed before the final view fields are assigned, as Java requires
    // for the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.rebateContainer = rebateContainer;
    this.amountContainer = amountContainer;
    this.rebateTitle = rebateTitle;
    this.rebateAmount = rebateAmount;
  }

  public abstract void setShowDivider(boolean showDivider);

  public abstract void setExpanded(boolean expanded);

  /**
   * Unlike the two flag setters this takes a nullable object, so implementations must cope with
   * info being null.
   */
  public abstract void setInfo(@Nullable ShoppingCart info);

  @NonNull
  public static PaymentInfoCardRebateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so most callers
    // never touch the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentInfoCardRebateBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_payment_info_card_rebate_bottom and casts the result to this binding type; if
    // root is null no layout params are generated for the new view.
    return ViewDataBinding.<PaymentInfoCardRebateBottomBinding>inflateInternal(inflater, R.layout.item_payment_info_card_rebate_bottom, root, attachToRoot, component);
  }
}
