/*
 * Binding for the item_redeem_reward_list layout, holding an image view, a card view and a title
 * text view, with one bindable RedemptionDetail. The static inflate pair creates instances: the
 * three-argument call supplies the default binding component and the four-argument call inflates
 * the layout. The item reaches the binding only through the abstract setItem, which a subclass
 * implements, so callers set it on each inflated binding before it is displayed.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.RedemptionDetail;

public abstract class RedeemRewardListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected RedemptionDetail mItem;

  /**
   * The three views are assigned by position, so the constructor arguments must come in image,
   * card, title order.
   */
  protected RedeemRewardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CardView cardView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.titleView = titleView;
  }

  /**
   * Nullable, so an implementation must handle a row without a detail.
   */
  public abstract void setItem(@Nullable RedemptionDetail item);

  @NonNull
  public static RedeemRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RedeemRewardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_redeem_reward_list under root and returns it typed as this binding; when used
    // as a list row, attachToRoot is normally false so the list can attach the view itself.
    return ViewDataBinding.<RedeemRewardListItemBinding>inflateInternal(inflater, R.layout.item_redeem_reward_list, root, attachToRoot, component);
  }
}
