/*
 * Typed view holder for a shop header inside a NestedScrollView, keeping the name, description,
 * rating, review-count, phone, address and hours text views plus the four row layouts; a concrete
 * subclass implements setVendorShop to apply a VendorShop.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.VendorShop;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView hoursText;

  @Bindable
  protected VendorShop vendorShop;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout hoursLayout;

  /**
   * All twelve view arguments are stored, renamed on the way, for example ratingReviews becomes
   * reviewCountText and shopOperatingHours becomes hoursText.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, TextView shopNameTitle, TextView shopDesc, TextView ratingScore,
      TextView ratingReviews, TextView shopPhone, TextView shopAddress, TextView shopOperatingHours,
      RelativeLayout ratingLayout, RelativeLayout phoneLayout, RelativeLayout addressLayout,
      RelativeLayout hoursLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.nameText = shopNameTitle;
    this.descriptionText = shopDesc;
    this.ratingText = ratingScore;
    this.reviewCountText = ratingReviews;
    this.phoneText = shopPhone;
    this.addressText = shopAddress;
    this.hoursText = shopOperatingHours;
    this.ratingLayout = ratingLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.hoursLayout = hoursLayout;
  }

  public abstract void setVendorShop(@Nullable VendorShop vendorShop);
}
