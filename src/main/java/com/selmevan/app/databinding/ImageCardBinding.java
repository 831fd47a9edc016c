/*
 * Abstract binding for a card holding an image view and a title text view, with one bindable
 * RedemptionDetail as its data. The constructor stores the three views after the superclass is set
 * up, and setItem, implemented by a subclass, is the only way this class offers to supply the
 * item.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.RedemptionDetail;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected RedemptionDetail mItem;

  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CardView cardView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.titleView = titleView;
  }

  /**
   * Accepts null, so implementations must handle a missing detail.
   */
  public abstract void setItem(@Nullable RedemptionDetail item);
}
