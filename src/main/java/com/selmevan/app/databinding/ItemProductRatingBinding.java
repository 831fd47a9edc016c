/*
 * Binding for the item_product_rating layout, exposing title, image, count, rating bar and
 * container views and a bindable RatingProduct. A caller inflates it, then passes the product
 * through setProductRating so the subclass can fill the views.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.RatingProduct;

public abstract class ItemProductRatingBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView count;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout container;

  /**
   * Protected and bindable: subclasses read it when rebinding, and its property id lets observers
   * be told of changes.
   */
  @Bindable
  protected RatingProduct productRating;

  protected ItemProductRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkout, LinearLayout recyclerView, TextView title, ImageView image,
      TextView count, RatingBar ratingBar, RelativeLayout button, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.count = count;
    this.ratingBar = ratingBar;
    this.container = container;
  }

  public abstract void setProductRating(@Nullable RatingProduct productRating);

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so the result depends on whether a default
   * component was installed beforehand.
   */
  @NonNull
  public static ItemProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; the view then has no parent layout parameters until it is added elsewhere.
   */
  @Deprecated
  @NonNull
  public static ItemProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductRatingBinding>inflateInternal(inflater, R.layout.item_product_rating, root, attachToRoot, component);
  }
}
