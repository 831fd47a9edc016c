/*
 * Wraps the item_mini_thematic_footer layout, exposing a CardView and ImageView and storing a
 * nullable DynamicDisplaySlotStyle. The short inflate overload adds the default binding component,
 * and the long one inflates the layout through ViewDataBinding.inflateInternal, returning this
 * binding type.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.DynamicDisplaySlotStyle;

public abstract class ItemMiniThematicFooterBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @Bindable
  protected DynamicDisplaySlotStyle mThematic;

  protected ItemMiniThematicFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView image) {
    // The base constructor runs first, then the two final view references are stored exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }

  /**
   * Accepts null; the concrete binding decides how the style is applied to card and image.
   */
  public abstract void setThematic(@Nullable DynamicDisplaySlotStyle thematic);

  @NonNull
  public static ItemMiniThematicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so both overloads produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniThematicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; then the new view is added as a child of
    // root.
    return ViewDataBinding.<ItemMiniThematicFooterBinding>inflateInternal(inflater, R.layout.item_mini_thematic_footer, root, attachToRoot, component);
  }
}
