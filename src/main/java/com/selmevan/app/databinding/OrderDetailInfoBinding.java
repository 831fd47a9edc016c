/*
 * Declares the view references and bindable variables for the view_order_detail_info layout, and
 * inflates that layout into a binding. Each view field is final and set once by the constructor.
 * The bindable variables are protected and are set through abstract setters that a concrete
 * subclass implements, so this class fixes the shape but holds no binding logic. Both inflate
 * methods end in ViewDataBinding.inflateInternal; the shorter one supplies the default binding
 * component. Callers read views directly from the public fields and push data through the setters.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class OrderDetailInfoBinding extends ViewDataBinding {

  /**
   * Each view field below is assigned exactly once in the constructor from its matching argument,
   * so it stays fixed for the life of the binding.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ConstraintLayout listContainer;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The bindable variables are protected and are written through the abstract setters below; the
   * implementing subclass decides how each change reaches the views.
   */
  @Bindable
  protected com.selmevan.app.model2.OrderVendor orderInfo;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView dateText;

  /**
   * orderDetail is a separate variable from orderInfo and has its own setter, so the two are set
   * independently.
   */
  @Bindable
  protected com.selmevan.app.model2.Order3 orderDetail;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView deliveryText;

  /**
   * The Boolean flags start as null until set, so code reading them has to handle null as well as
   * true and false.
   */
  @Bindable
  protected Boolean expandedFlag;

  @Bindable
  protected Boolean loadingFlag;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected Boolean emptyFlag;

  /**
   * Unlike the other flags this one is a primitive, so it starts as false and can never be null;
   * it is the only variable here with getters.
   */
  @Bindable
  protected boolean enabledFlag;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final RelativeLayout summaryLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView refundText;

  @Bindable
  protected String title;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout rlOrderStateRemark;

  @NonNull
  public final RelativeLayout rlOrderRemark;

  @NonNull
  public final TextView businessHours;

  @NonNull
  public final TextView deliveryMessage;

  /**
   * The argument order differs from the field declaration order, so a caller must pass views by
   * parameter position. _localFieldCount tells the base class how many observable slots are used.
   */
  protected OrderDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, Button actionButton, TextView orderDateText,
      RelativeLayout detailLayout, LinearLayout bottomSection, TextView orderNumberText,
      TextView paymentText, TextView priceText, TextView quantityText, TextView totalText,
      TextView phoneText, TextView nameText, ImageView arrowIcon, ImageView bannerImage,
      TextView noteText, View firstView, TextView emailText, TextView extraText,
      TextView dateText, TextView discountText, TextView shippingText, ImageView logoIcon,
      TextView remarkText, TextView deliveryText, TextView footerText, LinearLayout container,
      LinearLayout infoContainer, Button cancelButton, ConstraintLayout listContainer,
      View secondView, RelativeLayout rootLayout, RelativeLayout headerLayout,
      RelativeLayout summaryLayout, ImageView statusIcon, TextView statusText,
      LinearLayout topSection, TextView taxText, TextView couponText, TextView subtotalText,
      TextView pointsText, TextView refundText, TextView titleText,
      RelativeLayout rlOrderStateRemark, RelativeLayout rlOrderRemark, TextView businessHours,
      TextView deliveryMessage) {
    // The base class receives the component, root view and slot count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.actionButton = actionButton;
    this.arrowIcon = arrowIcon;
    this.bannerImage = bannerImage;
    this.bottomSection = bottomSection;
    this.cancelButton = cancelButton;
    this.container = container;
    this.detailLayout = detailLayout;
    this.infoContainer = infoContainer;
    this.listContainer = listContainer;
    this.logoIcon = logoIcon;
    this.orderDateText = orderDateText;
    this.orderNumberText = orderNumberText;
    this.paymentText = paymentText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.rootLayout = rootLayout;
    this.topSection = topSection;
    this.statusIcon = statusIcon;
    this.totalText = totalText;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.emailText = emailText;
    this.extraText = extraText;
    this.dateText = dateText;
    this.discountText = discountText;
    this.shippingText = shippingText;
    this.remarkText = remarkText;
    this.deliveryText = deliveryText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.headerLayout = headerLayout;
    this.taxText = taxText;
    this.summaryLayout = summaryLayout;
    this.couponText = couponText;
    this.subtotalText = subtotalText;
    this.pointsText = pointsText;
    this.refundText = refundText;
    this.titleText = titleText;
    this.rlOrderStateRemark = rlOrderStateRemark;
    this.rlOrderRemark = rlOrderRemark;
    this.businessHours = businessHours;
    this.deliveryMessage = deliveryMessage;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static OrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates view_order_detail_info and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<OrderDetailInfoBinding>inflateInternal(inflater, R.layout.view_order_detail_info, root, attachToRoot, bindingComponent);
  }

  /**
   * The setters are abstract, so changing how a variable reaches the views means editing the
   * implementing subclass.
   */
  public abstract void setOrderInfo(@Nullable com.selmevan.app.model2.OrderVendor orderInfo);

  public abstract void setEnabledFlag(boolean enabledFlag);

  public abstract void setExpandedFlag(@Nullable Boolean expandedFlag);

  public abstract void setEmptyFlag(@Nullable Boolean emptyFlag);

  /**
   * isEnabledFlag and getEnabledFlag return the same field, so either name gives the current
   * enabledFlag value, which is false until it is assigned.
   */
  public boolean isEnabledFlag() {
    return enabledFlag;
  }

  /**
   * Takes a nullable Boolean like the other Boolean flags, unlike setEnabledFlag, which takes a
   * primitive.
   */
  public abstract void setLoadingFlag(@Nullable Boolean loadingFlag);

  public abstract void setOrderDetail(@Nullable com.selmevan.app.model2.Order3 orderDetail);

  public abstract void setTitle(@Nullable String title);

  public boolean getEnabledFlag() {
    return enabledFlag;
  }
}
