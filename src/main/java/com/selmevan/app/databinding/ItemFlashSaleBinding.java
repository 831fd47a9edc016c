/*
 * Binding for the item_flash_sale layout, exposing its container, name, image, price, content,
 * discount and stock views and a bindable FlashSaleItem. Callers create it through inflate, which
 * inflates that layout and returns the typed binding; the item is then supplied through
 * setFlashSaleItem.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.FlashSaleItem;

public abstract class ItemFlashSaleBinding extends ViewDataBinding {

  /**
   * Bindable: a setter implementation can announce changes to this property by its own id.
   */
  @Bindable
  protected FlashSaleItem flashSaleItem;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView stock;

  protected ItemFlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collection, LinearLayout container, TextView name, ImageView image,
      ConstraintLayout banner, TextView price, ConstraintLayout content, TextView discount,
      TextView stock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
    this.image = image;
    this.price = price;
    this.content = content;
    this.discount = discount;
    this.stock = stock;
  }

  public abstract void setFlashSaleItem(@Nullable FlashSaleItem flashSaleItem);

  public abstract void setSoldOut(@Nullable Boolean soldOut);

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was set
   * with setDefaultComponent.
   */
  @NonNull
  public static ItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_flash_sale under root; with attachToRoot true the new view is also
   * added to root, otherwise root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFlashSaleBinding>inflateInternal(inflater, R.layout.item_flash_sale, root, attachToRoot, bindingComponent);
  }
}
