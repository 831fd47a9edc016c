/*
 * Abstract binding that exposes a CardView and carries one bindable Product; setItem is left
 * abstract, so the concrete subclass decides how a Product reaches mItem and the card.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.Product;

public abstract class CardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Protected so an implementing subclass can store and read the product; it may be null since
   * setItem accepts null.
   */
  @Bindable
  protected Product mItem;

  protected CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItem(@Nullable Product item);
}
