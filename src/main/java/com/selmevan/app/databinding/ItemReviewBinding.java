/*
 * Binds one ReviewItem to the item_review layout, which exposes title, name, date, body and reply
 * texts, a rating bar, an avatar, a container and a photoList RecyclerView. A
 * ReviewSelectionViewModel can also be passed through setReviewPhotos. No field for it appears in
 * this class, so where that value is kept depends on the concrete subclass. Callers inflate the
 * binding and then call the two abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.model2.ReviewItem;
import com.selmevan.app.review.viewmodel.ReviewSelectionViewModel;

public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  /**
   * Holds the review's photos as a nested list; it needs its own adapter and layout manager like
   * any RecyclerView.
   */
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView replyText;

  /**
   * Current review for binding expressions; there is no getter here, so subclasses read it
   * directly.
   */
  @Bindable
  protected ReviewItem review;

  /**
   * The view arguments must belong to the layout rooted at _root; the fields that are kept stay
   * fixed afterwards.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout linearLayout0, TextView dateText, RecyclerView photoList,
      RatingBar ratingBar, View view, ImageView avatar, RelativeLayout container, TextView nameText,
      TextView bodyText, TextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.photoList = photoList;
    this.ratingBar = ratingBar;
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.bodyText = bodyText;
    this.replyText = replyText;
  }

  public abstract void setReview(@Nullable ReviewItem review);

  /**
   * Accepts null, so implementations must cope with a review that has no photo selection model.
   */
  public abstract void setReviewPhotos(@Nullable ReviewSelectionViewModel reviewPhotos);

  /**
   * Uses the default component; pass attachToRoot as false when root is a RecyclerView.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_review and returns it cast to this binding type.
   */
  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
  }
}
