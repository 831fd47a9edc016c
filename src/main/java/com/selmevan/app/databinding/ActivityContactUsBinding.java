/*
 * Typed holder for the views of the activity_contact_us layout: a toolbar and nine text views,
 * each exposed as a final public field. Static factories either inflate the layout or bind a view
 * already inflated from it. Both routes go through the data-binding library, which creates the
 * concrete subclass and passes each located view to the protected constructor in a fixed order.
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
 * Binding for R.layout.activity_contact_us.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commentToSelmevan;

  @NonNull
  public final android.widget.TextView ngbPickupPoint;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBeOurSupplier;

  @NonNull
  public final android.widget.TextView tvCsEmail;

  @NonNull
  public final android.widget.TextView tvCsTel;

  @NonNull
  public final android.widget.TextView tvCsWhatsapp;

  @NonNull
  public final android.widget.TextView tvCsWhatsappTitle;

  @NonNull
  public final android.widget.TextView tvMarketingOpportunities;

  @NonNull
  public final android.widget.TextView tvServiceHours;

  /**
   * The parameter order must match the order in which the concrete class passes views. Swapping
   * two TextView parameters would still compile but bind the wrong views, with no error.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView commentToSelmevan,
      android.widget.TextView ngbPickupPoint,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvBeOurSupplier,
      android.widget.TextView tvCsEmail,
      android.widget.TextView tvCsTel,
      android.widget.TextView tvCsWhatsapp,
      android.widget.TextView tvCsWhatsappTitle,
      android.widget.TextView tvMarketingOpportunities,
      android.widget.TextView tvServiceHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentToSelmevan = commentToSelmevan;
    this.ngbPickupPoint = ngbPickupPoint;
    this.toolbar = toolbar;
    this.tvBeOurSupplier = tvBeOurSupplier;
    this.tvCsEmail = tvCsEmail;
    this.tvCsTel = tvCsTel;
    this.tvCsWhatsapp = tvCsWhatsapp;
    this.tvCsWhatsappTitle = tvCsWhatsappTitle;
    this.tvMarketingOpportunities = tvMarketingOpportunities;
    this.tvServiceHours = tvServiceHours;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component; only the deprecated overload lets a caller supply its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_contact_us and returns the binding the library creates for it.
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, as an activity does before passing the binding's
    // root to setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_contact_us; the cast is only valid for a binding of
    // that layout.
    return (ActivityContactUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact_us);
  }
}
