/*
 * Abstract base binding for the shopping guide layout, exposing its toolbar and eight text views
 * as final fields that a subclass fills through the protected constructor. The static inflate
 * overloads funnel into one call that inflates R.layout.activity_shopping_guide through
 * inflateInternal, using the default binding component unless one is given. bind instead wraps a
 * view of that layout that is already inflated. It declares no binding variables.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.activity_shopping_guide.
 */
public abstract class DeliveryGuideBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBeginnerGuide;

  @NonNull
  public final android.widget.TextView tvCombinedDelivery;

  @NonNull
  public final android.widget.TextView tvFaq;

  @NonNull
  public final android.widget.TextView tvHomeDelivery;

  @NonNull
  public final android.widget.TextView tvLockerPickup;

  @NonNull
  public final android.widget.TextView tvMerchantDelivery;

  @NonNull
  public final android.widget.TextView tvPreOrderGuide;

  @NonNull
  public final android.widget.TextView tvSelfPickup;

  /**
   * The views arrive already looked up and cast by the subclass; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DeliveryGuideBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvBeginnerGuide,
      android.widget.TextView tvCombinedDelivery,
      android.widget.TextView tvFaq,
      android.widget.TextView tvHomeDelivery,
      android.widget.TextView tvLockerPickup,
      android.widget.TextView tvMerchantDelivery,
      android.widget.TextView tvPreOrderGuide,
      android.widget.TextView tvSelfPickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvBeginnerGuide = tvBeginnerGuide;
    this.tvCombinedDelivery = tvCombinedDelivery;
    this.tvFaq = tvFaq;
    this.tvHomeDelivery = tvHomeDelivery;
    this.tvLockerPickup = tvLockerPickup;
    this.tvMerchantDelivery = tvMerchantDelivery;
    this.tvPreOrderGuide = tvPreOrderGuide;
    this.tvSelfPickup = tvSelfPickup;
  }

  @NonNull
  public static DeliveryGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryGuideBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Accepts any component object and inflates the fixed layout; the other inflate overloads end
    // here.
    return ViewDataBinding.<DeliveryGuideBindingBase>inflateInternal(inflater, R.layout.activity_shopping_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryGuideBindingBase inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached, and LayoutInflater
    // ignores the root's layout_ attributes, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  public static DeliveryGuideBindingBase bind(@NonNull View view) {
    // Uses the default component and casts the result to this type.
    return (DeliveryGuideBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shopping_guide);
  }
}
