/*
 * Holds the header views of the item_product_review_header layout (title, date, body, rating bar,
 * avatar and a sort spinner) and two variables, a nullable Float rating and a Review. The
 * spinner's choices are not bound here, so callers must give sortSpinner an adapter and listener
 * of their own. Both setters are abstract and are implemented by a concrete subclass.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Review;

public abstract class ItemProductReviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  /**
   * Float, not float, so the rating may be null; code reading it must check for null before
   * unboxing, for example before passing it to RatingBar.setRating.
   */
  @Bindable
  protected Float rating;

  /**
   * Review model feeding the header, settable through setReviewer; there is no getter in this
   * class.
   */
  @Bindable
  protected Review reviewer;

  /**
   * Only the views kept as final fields are reachable by callers; all must come from the layout
   * rooted at _root.
   */
  protected ItemProductReviewHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout linearLayout0, TextView dateText,
      TextView bodyText, RatingBar ratingBar, RelativeLayout linearLayout1,
      RelativeLayout linearLayout2, ImageView avatar, AppCompatSpinner sortSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.bodyText = bodyText;
    this.ratingBar = ratingBar;
    this.avatar = avatar;
    this.sortSpinner = sortSpinner;
  }

  public abstract void setRating(@Nullable Float rating);

  public abstract void setReviewer(@Nullable Review reviewer);

  /**
   * Delegates to the four-argument overload using the default component.
   */
  @NonNull
  public static ItemProductReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_product_review_header and returns it typed as this binding.
   */
  @Deprecated
  @NonNull
  public static ItemProductReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductReviewHeaderBinding>inflateInternal(inflater, R.layout.item_product_review_header, root, attachToRoot, component);
  }
}
