/*
 * Carries the views and bindable inputs of a pick-up form for a concrete subclass to fill. The
 * consignee fields come in two sets of name and title inputs, prefixed en and tc, beside a
 * telephone input. Eight bindable inputs are declared: a SelfPickUpViewModel, three Boolean flags,
 * a promotion code, primary and backup addresses, and a language string. Each input is changed
 * only through its abstract setter. The protected constructor initialises ViewDataBinding and then
 * stores each resolved view.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.model2.LockerPickUpAddress;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.module.selfPickUp.ui.view.SelectedSelfPickUpAddressView;

/**
 * Binding for the self pick-up tab (fragment_self_pick_up): the shipping method item, the
 * consignee form, the normal and backup pick-up address views and the late-charge message.
 */
public abstract class SelfPickUpAddressBinding extends ViewDataBinding {
  @NonNull
  public final SelectedSelfPickUpAddressView backupSelfPickUpAddressView;

  @NonNull
  public final RoundCornerButtonView confirmButton;

  @NonNull
  public final CustomEditText enFirstNameEditText;

  @NonNull
  public final CustomEditText enLastNameEditText;

  @NonNull
  public final TextView enUserTitle;

  /**
   * Despite its name this is a CustomEditText input; the enUserTitle beside it is a plain
   * TextView. The tc pair follows the same pattern.
   */
  @NonNull
  public final CustomEditText enUserTitleLayout;

  @NonNull
  public final TextView lateChargeMessage;

  @NonNull
  public final LinearLayout lateChargeMessageContainer;

  @NonNull
  public final TextView lockerDate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SelectedSelfPickUpAddressView selfPickUpAddressView;

  @NonNull
  public final CoordinatorLayout selfPickUpLayout;

  /**
   * A nested binding rather than a view; the shipping-method row's own views are reached through
   * it.
   */
  @NonNull
  public final ProductInfoBinding2 shippingMethodItem;

  @NonNull
  public final CustomEditText tcFirstNameEditText;

  @NonNull
  public final CustomEditText tcLastNameEditText;

  @NonNull
  public final TextView tcUserTitle;

  @NonNull
  public final CustomEditText tcUserTitleLayout;

  @NonNull
  public final CustomEditText telephoneNumber;

  /**
   * Each bindable field pairs with the abstract setter of the same name below. A direct field
   * write would neither notify observers nor request a rebind, so the setters are the way to
   * change these values.
   */
  @Bindable
  protected SelfPickUpViewModel mViewModel;

  /**
   * The three flags are boxed Booleans, so each can also be null.
   */
  @Bindable
  protected Boolean mIsExceedCbmInAll;

  @Bindable
  protected Boolean mIsSupportSpu;

  @Bindable
  protected Boolean mIsPickUpDisabled;

  @Bindable
  protected PromotionCode mPromotionCode;

  /**
   * The primary and backup addresses are separate inputs, matching the two
   * SelectedSelfPickUpAddressView fields.
   */
  @Bindable
  protected LockerPickUpAddress mSelectedAddress;

  @Bindable
  protected LockerPickUpAddress mSelectedBackupAddress;

  @Bindable
  protected String mLanguage;

  /**
   * Parameters follow the fields' alphabetical order. Seven of them share the CustomEditText type,
   * so a swapped argument still compiles but binds the wrong view.
   */
  protected SelfPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectedSelfPickUpAddressView backupSelfPickUpAddressView, RoundCornerButtonView confirmButton,
      CustomEditText enFirstNameEditText, CustomEditText enLastNameEditText, TextView enUserTitle,
      CustomEditText enUserTitleLayout, TextView lateChargeMessage,
      LinearLayout lateChargeMessageContainer, TextView lockerDate, ScrollView scrollView,
      SelectedSelfPickUpAddressView selfPickUpAddressView, CoordinatorLayout selfPickUpLayout,
      ProductInfoBinding2 shippingMethodItem, CustomEditText tcFirstNameEditText,
      CustomEditText tcLastNameEditText, TextView tcUserTitle, CustomEditText tcUserTitleLayout,
      CustomEditText telephoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupSelfPickUpAddressView = backupSelfPickUpAddressView;
    this.confirmButton = confirmButton;
    this.enFirstNameEditText = enFirstNameEditText;
    this.enLastNameEditText = enLastNameEditText;
    this.enUserTitle = enUserTitle;
    this.enUserTitleLayout = enUserTitleLayout;
    this.lateChargeMessage = lateChargeMessage;
    this.lateChargeMessageContainer = lateChargeMessageContainer;
    this.lockerDate = lockerDate;
    this.scrollView = scrollView;
    this.selfPickUpAddressView = selfPickUpAddressView;
    this.selfPickUpLayout = selfPickUpLayout;
    this.shippingMethodItem = shippingMethodItem;
    this.tcFirstNameEditText = tcFirstNameEditText;
    this.tcLastNameEditText = tcLastNameEditText;
    this.tcUserTitle = tcUserTitle;
    this.tcUserTitleLayout = tcUserTitleLayout;
    this.telephoneNumber = telephoneNumber;
  }

  /**
   * Implemented by the concrete subclass; every setter here accepts null.
   */
  public abstract void setViewModel(@Nullable SelfPickUpViewModel viewModel);

  public abstract void setIsExceedCbmInAll(@Nullable Boolean isExceedCbmInAll);

  public abstract void setIsSupportSpu(@Nullable Boolean isSupportSpu);

  public abstract void setIsPickUpDisabled(@Nullable Boolean isPickUpDisabled);

  public abstract void setPromotionCode(@Nullable PromotionCode promotionCode);

  public abstract void setSelectedAddress(@Nullable LockerPickUpAddress selectedAddress);

  public abstract void setSelectedBackupAddress(@Nullable LockerPickUpAddress selectedBackupAddress);

  public abstract void setLanguage(@Nullable String language);
}
