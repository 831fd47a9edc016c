/*
 * Binds one redeemable product item: an image, a container and a title TextView kept as final
 * fields, plus a bindable RedemptionDetail. inflate or the deprecated inflateWithComponent loads
 * R.layout.item_redeem_product. setRedeemProduct, implemented by a subclass, then hands over the
 * detail to show.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class RedeemProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  /**
   * May hold null, since setRedeemProduct accepts a null detail according to its annotation.
   */
  @Bindable
  protected com.selmevan.app.model2.RedemptionDetail redeemProduct;

  /**
   * Two RelativeLayout arguments appear, indicator and then container, and the container field
   * takes the second one, so their order must be kept.
   */
  protected RedeemProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout indicator, ImageView imageView, RelativeLayout container,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public static RedeemProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static RedeemProductItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RedeemProductItemBinding)inflateInternal(inflater, R.layout.item_redeem_product, root, attachToRoot, component);
  }

  public abstract void setRedeemProduct(@Nullable com.selmevan.app.model2.RedemptionDetail redeemProduct);
}
