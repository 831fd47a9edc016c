/*
 * Binds a section with an icon, an action button, a RecyclerView and title and "more" texts,
 * driven by one DiscoverBrand set through setSection. It has no inflate helper.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreText;

  /**
   * Declared with a fully qualified type because no import for DiscoverBrand exists in this class.
   */
  @Bindable
  protected com.selmevan.app.model2.DiscoverBrand mSection;

  /**
   * heroImageContainer sits between titleText and moreText and is not stored, so both TextView
   * arguments must stay in order.
   */
  protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button actionButton, RecyclerView recyclerView, TextView titleText,
      LinearLayout heroImageContainer, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.moreText = moreText;
  }

  /**
   * Accepts null; the concrete subclass stores the value in mSection.
   */
  public abstract void setSection(@Nullable com.selmevan.app.model2.DiscoverBrand section);
}
