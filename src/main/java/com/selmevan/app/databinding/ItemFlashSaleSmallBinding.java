/*
 * Exposes the views of the item_flash_sale_small layout (an image, a price label, a title, a
 * subtitle and two containers) together with one FlashSaleItem variable. Data enters through two
 * abstract setters, setFlashSaleItem and setAvailable. setAvailable has no matching field in this
 * class, so where its value is kept depends on the implementing subclass.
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

public abstract class ItemFlashSaleSmallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the current item for binding expressions; there is no getter here, so subclasses read
   * the field directly.
   */
  @Bindable
  protected FlashSaleItem flashSaleItem;

  /**
   * The views must come from the inflated layout that _root belongs to; content and container are
   * distinct views, held in separate final fields.
   */
  protected ItemFlashSaleSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView productImage, ConstraintLayout linearLayout1,
      TextView priceLabel, ConstraintLayout content, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.productImage = productImage;
    this.priceLabel = priceLabel;
    this.content = content;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setFlashSaleItem(@Nullable FlashSaleItem flashSaleItem);

  /**
   * Takes a nullable Boolean, so null is a legal third state beside true and false, and
   * implementations must handle it.
   */
  public abstract void setAvailable(@Nullable Boolean available);

  /**
   * Delegates with the default component; pass attachToRoot as false when root will add the view
   * itself.
   */
  @NonNull
  public static ItemFlashSaleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_flash_sale_small through inflateInternal and returns it typed as this
   * binding.
   */
  @Deprecated
  @NonNull
  public static ItemFlashSaleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlashSaleSmallBinding>inflateInternal(inflater, R.layout.item_flash_sale_small, root, attachToRoot, component);
  }
}
