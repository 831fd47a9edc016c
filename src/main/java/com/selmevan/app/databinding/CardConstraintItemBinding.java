/*
 * Exposes the views of a card row (a ConstraintLayout holding title and subtitle text, an icon, an
 * arrow icon and a CardView) as final fields, with a bindable PromotionDetail item. The
 * constructor stores each view once, so callers read the views directly instead of looking them
 * up. The item reaches the layout through setItem, which a concrete subclass must implement.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.PromotionDetail;

public abstract class CardConstraintItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected PromotionDetail item;

  protected CardConstraintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView title, ImageView icon, CardView card, ImageView arrowIcon,
      TextView subtitle) {
    // Java requires the base constructor to run first, and each final view field is then assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.card = card;
    this.arrowIcon = arrowIcon;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable PromotionDetail item);
}
