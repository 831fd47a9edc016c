/*
 * Abstract holder for a product review layout that exposes eleven views, including a rating bar, a
 * comment input and a submit button, and declares three bindable properties: a rating product, a
 * note string and a review submit view model. The constructor also receives content, footerLayout
 * and header views that it does not keep. Each property reaches the layout only through its
 * abstract setter, which the implementing class provides.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.model2.RatingProduct;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.ui.review.viewmodel.ReviewSubmitViewModel;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RoundCornerButtonView submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footer;

  /**
   * Bindable so layout expressions can observe it; written only through setProduct.
   */
  @Bindable
  protected RatingProduct product;

  /**
   * Bindable note text; written only through setNote.
   */
  @Bindable
  protected String note;

  /**
   * Holds a ReviewSubmitViewModel despite its name; written only through setShippingInfo.
   */
  @Bindable
  protected ReviewSubmitViewModel shippingInfo;

  /**
   * content, footerLayout and header are dropped after this call, so code needing them has to find
   * them in the view tree.
   */
  protected ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView recyclerView, ImageView icon, LinearLayout content,
      LinearLayout footerLayout, RelativeLayout header, ImageView image, RelativeLayout container,
      TextView subtitle, RatingBar ratingBar, EditText commentInput,
      RoundCornerButtonView submitButton, Toolbar toolbar, TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.image = image;
    this.container = container;
    this.subtitle = subtitle;
    this.ratingBar = ratingBar;
    this.commentInput = commentInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.footer = footer;
  }

  public abstract void setNote(@Nullable String note);

  public abstract void setProduct(@Nullable RatingProduct product);

  public abstract void setShippingInfo(@Nullable ReviewSubmitViewModel shippingInfo);
}
