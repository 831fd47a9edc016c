/*
 * Abstract binding for a layout with five RoundedCornerView views and three text views, carrying
 * four bindable values: title, subtitle and caption strings and a Boolean selection flag. Each
 * value has an abstract setter that a subclass implements, and the values are kept in protected
 * fields so that subclass can read them. The constructor builds the superclass first and then
 * stores all eight views.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.RoundedCornerView;

public abstract class RoundedCornerBinding3 extends ViewDataBinding {
  @NonNull
  public final RoundedCornerView cornerOne;

  @NonNull
  public final RoundedCornerView cornerTwo;

  @NonNull
  public final RoundedCornerView cornerThree;

  @NonNull
  public final RoundedCornerView cornerFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final RoundedCornerView cornerFive;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mCaption;

  /**
   * Boxed Boolean, so the selection state may be null rather than only true or false, and code
   * unboxing it must check for null.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Views are assigned by position and four RoundedCornerView parameters plus three TextView
   * parameters share types, so a reordered call still compiles but binds the wrong views; note
   * cornerFive comes last, after the text views.
   */
  protected RoundedCornerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView cornerOne, RoundedCornerView cornerTwo, RoundedCornerView cornerThree,
      RoundedCornerView cornerFour, TextView textOne, TextView textTwo, TextView textThree,
      RoundedCornerView cornerFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerOne = cornerOne;
    this.cornerTwo = cornerTwo;
    this.cornerThree = cornerThree;
    this.cornerFour = cornerFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.cornerFive = cornerFive;
  }

  /**
   * All four setters accept null, so implementations must handle missing text and an unknown
   * selection state.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setCaption(@Nullable String caption);

  public abstract void setTitle(@Nullable String title);
}
