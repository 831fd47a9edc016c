/*
 * Holds three buttons and an icon from a rating-review popup layout, with a bindable
 * RatingReviewPopup. The constructor fixes each view in a final field. The popup model is handed
 * over through setViewModel, which a concrete subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.RatingReviewPopup;

public abstract class FourButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button thirdButton;

  /**
   * Bindable, so layout expressions can observe the popup model.
   */
  @Bindable
  protected RatingReviewPopup item;

  protected FourButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, ImageView icon, Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.icon = icon;
    this.thirdButton = thirdButton;
  }

  public abstract void setViewModel(@Nullable RatingReviewPopup viewModel);
}
