/*
 * Holds typed, non-null references to the views of a banner layout: a ConstraintLayout container,
 * two image views, a rounded-corner view and a product RecyclerView. A subclass finds these views
 * and passes them to the protected constructor, which hands the binding component, root view and
 * observed-field count to ViewDataBinding before storing each reference.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.helper.ui.RoundedCornerView;

public abstract class CategoryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedCornerView roundedImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final RecyclerView productList;

  /**
   * The views arrive already resolved, so callers read these final fields instead of looking views
   * up by id.
   */
  protected CategoryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerContainer, ImageView image, RoundedCornerView roundedImage, ImageView overlayImage,
      RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.image = image;
    this.roundedImage = roundedImage;
    this.overlayImage = overlayImage;
    this.productList = productList;
  }
}
