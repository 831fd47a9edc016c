/*
 * Binds a nullable PurposeCategories value to the item_purpose_category layout, exposing its name
 * text, icon and card views. Callers inflate through the three-argument method, which fills in the
 * default binding component and hands off to the four-argument method. That method inflates the
 * layout via ViewDataBinding.inflateInternal and returns this typed binding.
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
import com.selmevan.app.model2.PurposeCategories;

public abstract class ItemPurposeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView card;

  @Bindable
  protected PurposeCategories mCategory;

  protected ItemPurposeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView icon, CardView card) {
    // The base class keeps the root view and observable-field count, and it is set up before the
    // three final view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.icon = icon;
    this.card = card;
  }

  /**
   * Accepts null; the concrete subclass fills the name, icon and card from the stored category.
   */
  public abstract void setCategory(@Nullable PurposeCategories category);

  @NonNull
  public static ItemPurposeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses DataBindingUtil's default component so both overloads behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurposeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding for each call; attachToRoot decides whether the view is added to root
    // at once or left for the caller to add.
    return ViewDataBinding.<ItemPurposeCategoryBinding>inflateInternal(inflater, R.layout.item_purpose_category, root, attachToRoot, component);
  }
}
