/*
 * Binds a form field built around a CustomEditText: a title, an icon and nine label TextViews. It
 * also holds bindable required and valid flags, a LockerPickUpAddress form model, a hint and a
 * value. The constructor keeps each stored view in a final field, so form code can reach the input
 * and the labels directly. Values reach the layout only through the abstract setters, which a
 * concrete subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.LockerPickUpAddress;
import com.selmevan.app.helper.ui.CustomEditText;

public abstract class EditTextFormBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  /**
   * This is the text entry view. The nine labels are separate TextViews and are not part of the
   * input.
   */
  @NonNull
  public final CustomEditText input;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  /**
   * Boxed Boolean, so null is a third state besides true and false. The same holds for valid.
   */
  @Bindable
  protected Boolean required;

  @Bindable
  protected Boolean valid;

  /**
   * The form model is bindable, so layout expressions can read its fields once setFormData has
   * supplied it.
   */
  @Bindable
  protected LockerPickUpAddress formData;

  @Bindable
  protected String hint;

  @Bindable
  protected String value;

  protected EditTextFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout container, ImageView icon, CustomEditText input,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine) {
    // The base constructor must run before the final fields are assigned. Each field is then set
    // once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.input = input;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }

  public abstract void setRequired(@Nullable Boolean required);

  public abstract void setValid(@Nullable Boolean valid);

  public abstract void setFormData(@Nullable LockerPickUpAddress formData);

  public abstract void setMaxLength(@Nullable Integer maxLength);

  public abstract void setHint(@Nullable String hint);

  public abstract void setValue(@Nullable String value);
}
