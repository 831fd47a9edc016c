/*
 * Binds one payment-method row of a bottom sheet. It exposes the close button, the root
 * ConstraintLayout, an icon, title, subtitle and divider. Eight bindable variables, among them
 * selection, enabled, checked, visible, expanded, discount and the PaymentMethodDetail itself, are
 * set through matching abstract setters, and the concrete subclass keeps them in the m-fields for
 * the layout's expressions. Instances come from the inflate overloads, which both end in
 * inflateInternal.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.PaymentMethodDetail;

public abstract class PaymentMethodBottomBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * A plain View, so code can toggle its visibility or size but not call typed widget methods on
   * it.
   */
  @NonNull
  public final View divider;

  /**
   * Every state flag here is a boxed Boolean that may be null, so each has three possible values
   * rather than two.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected PaymentMethodDetail mPaymentMethod;

  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected Boolean mVisible;

  /**
   * Boxed Float, so null stands apart from a zero discount.
   */
  @Bindable
  protected Float mDiscount;

  @Bindable
  protected Boolean mExpanded;

  /**
   * The root field is this layout's inner ConstraintLayout and has nothing to do with the root
   * ViewGroup parameter of inflate. The LinearLayout argument sits between root and icon, so
   * positions must still match the layout.
   */
  protected PaymentMethodBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ConstraintLayout root, LinearLayout payWithConatiner,
      ImageView icon, TextView title, TextView subtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  /**
   * Each setter takes a nullable value; a concrete subclass must implement all eight.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setPaymentMethod(@Nullable PaymentMethodDetail paymentMethod);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setDiscount(@Nullable Float discount);

  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static PaymentMethodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the parent the row is inflated into, not the root field; with attachToRoot
    // false the row is returned detached so a list or sheet can add it itself.
    return ViewDataBinding.<PaymentMethodBottomBinding>inflateInternal(inflater, R.layout.item_payment_method_bottom, root, attachToRoot, component);
  }
}
