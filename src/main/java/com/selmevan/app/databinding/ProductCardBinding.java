/*
 * Abstract data binding for a card layout showing an image and a title inside a RelativeLayout
 * container, bound to a MembershipOffer through the product variable.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.MembershipOffer;

public abstract class ProductCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @Bindable
  protected MembershipOffer product;

  protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView image, RelativeLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.title = title;
  }

  /**
   * Abstract setter; the parameter is named product but takes a MembershipOffer, matching the
   * field type.
   */
  public abstract void setProduct(@Nullable MembershipOffer product);
}
