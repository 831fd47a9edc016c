/*
 * Declares the views and bindable inputs of the printed-receipt layout, leaving the binding to a
 * concrete subclass. A subclass passes the inflated views to the constructor, which keeps some of
 * them in public fields. The subclass also implements the abstract setters, and the inflate
 * methods create the binding from view_printed_receipt.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.CustomEditText;

public abstract class PrintedReceiptBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout printerSection;

  @NonNull
  public final CheckBox printCheckBox;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final Switch taxSwitch;

  @NonNull
  public final TextView footerText;

  /**
   * Nullable inputs for the subclass to store and read while binding.
   */
  @Bindable
  protected Boolean printReceipt;

  @Bindable
  protected Boolean emailReceipt;

  @Bindable
  protected Boolean showTax;

  @Bindable
  protected String receiptNumber;

  protected PrintedReceiptBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout printerSection, CheckBox printCheckBox, View divider,
      CustomEditText emailInput, ImageView imageView36, LinearLayout layoutCabkeQrcode,
      Switch taxSwitch, TextView textView135, TextView textView136, TextView thanksMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printerSection = printerSection;
    this.printCheckBox = printCheckBox;
    this.divider = divider;
    this.emailInput = emailInput;
    this.taxSwitch = taxSwitch;
    // footerText takes the view passed as textView136, so the subclass's argument order decides
    // which text view this is.
    this.footerText = textView136;
  }

  /**
   * Each setter accepts null; how the value affects the views is left to the subclass.
   */
  public abstract void setPrintReceipt(@Nullable Boolean printReceipt);

  public abstract void setEmailReceipt(@Nullable Boolean emailReceipt);

  public abstract void setShowTax(@Nullable Boolean showTax);

  public abstract void setTaxEnabled(@Nullable Boolean taxEnabled);

  @NonNull
  public static PrintedReceiptBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintedReceiptBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_printed_receipt, optionally attaching it to root, and narrows the returned
    // binding to this type.
    return (PrintedReceiptBinding3)ViewDataBinding.<PrintedReceiptBinding3>inflateInternal(inflater, R.layout.view_printed_receipt, root, attachToRoot, component);
  }
}
