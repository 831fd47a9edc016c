/*
 * Binds a product card: a CardView holding an image, a price container and a name TextView, driven
 * by a bindable ShopInShop product. The constructor stores the views as final fields. The product
 * reaches the layout through setProduct, which a concrete subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.ShopInShop;

public abstract class ProductCardBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  /**
   * A container rather than a single TextView, so the price views are its children.
   */
  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView name;

  @Bindable
  protected ShopInShop product;

  protected ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image, LinearLayout priceContainer, RelativeLayout rootContainer,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.priceContainer = priceContainer;
    this.name = name;
  }

  public abstract void setProduct(@Nullable ShopInShop product);
}
