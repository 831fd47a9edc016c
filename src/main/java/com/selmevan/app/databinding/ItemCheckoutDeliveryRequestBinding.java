/*
 * Holds the views and bound variables of the item_checkout_delivery_request layout: four check
 * boxes, a remarks input, a title and their container, plus six nullable Boolean options, two
 * strings and one DeliveryOptions value. Callers obtain an instance through inflate and then push
 * data in through the abstract setters, which a concrete subclass must implement. Of the nine
 * variables, only optionFive and optionSix can be read back from this class.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.DeliveryOptions;

public abstract class ItemCheckoutDeliveryRequestBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final CheckBox checkBoxThree;

  @NonNull
  public final CheckBox checkBoxFour;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText remarksInput;

  @NonNull
  public final TextView titleText;

  /**
   * Boolean rather than boolean, so this and the other option fields can be null as well as true
   * or false, and code reading them must allow for null before unboxing.
   */
  @Bindable
  protected Boolean optionOne;

  @Bindable
  protected String remarks;

  @Bindable
  protected String notes;

  @Bindable
  protected Boolean optionTwo;

  @Bindable
  protected Boolean optionThree;

  @Bindable
  protected Boolean optionFour;

  @Bindable
  protected Boolean optionFive;

  @Bindable
  protected Boolean optionSix;

  /**
   * The whole delivery request model; it sits beside the separate option and text variables, so
   * the view can be fed either way.
   */
  @Bindable
  protected DeliveryOptions deliveryRequest;

  /**
   * Every view argument must come from the same inflated layout as _root; those kept become final
   * fields and cannot be replaced after construction.
   */
  protected ItemCheckoutDeliveryRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree,
      CheckBox checkBoxFour, LinearLayout container, EditText remarksInput,
      LinearLayout linearLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.container = container;
    this.remarksInput = remarksInput;
    this.titleText = titleText;
  }

  public abstract void setOptionOne(@Nullable Boolean optionOne);

  public abstract void setRemarks(@Nullable String remarks);

  public abstract void setNotes(@Nullable String notes);

  public abstract void setOptionTwo(@Nullable Boolean optionTwo);

  public abstract void setOptionThree(@Nullable Boolean optionThree);

  public abstract void setOptionFour(@Nullable Boolean optionFour);

  public abstract void setOptionFive(@Nullable Boolean optionFive);

  /**
   * Returns whatever optionFive currently holds, which is null until something assigns the field;
   * unboxing it straight into a boolean would then throw.
   */
  @Nullable
  public Boolean getOptionFive() {
    return optionFive;
  }

  public abstract void setOptionSix(@Nullable Boolean optionSix);

  @Nullable
  public Boolean getOptionSix() {
    return optionSix;
  }

  public abstract void setDeliveryRequest(@Nullable DeliveryOptions deliveryRequest);

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered; with
   * attachToRoot false, root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ItemCheckoutDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still the path the three-argument overload takes despite the deprecation; inflateInternal
   * inflates R.layout.item_checkout_delivery_request and returns the result typed as this binding.
   */
  @Deprecated
  @NonNull
  public static ItemCheckoutDeliveryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutDeliveryRequestBinding>inflateInternal(inflater, R.layout.item_checkout_delivery_request, root, attachToRoot, component);
  }
}
