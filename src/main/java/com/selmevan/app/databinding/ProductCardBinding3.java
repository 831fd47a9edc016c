/*
 * Binds a product card showing a RedeemItem. It exposes the image, an inner container and title
 * and subtitle texts, and keeps the item in mItem for the layout's expressions.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.RedeemItem;

public abstract class ProductCardBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the RedeemItem for the card; no setter is declared at this level.
   */
  @Bindable
  protected RedeemItem mItem;

  /**
   * Of the six view arguments only the last four are stored; the CardView and the first
   * RelativeLayout still take positions, so argument order must match the layout.
   */
  protected ProductCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout contentLayout, ImageView image, RelativeLayout container,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
