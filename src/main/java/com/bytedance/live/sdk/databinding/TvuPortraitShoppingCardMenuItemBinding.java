/*
 * Binds one shopping card menu item layout to a ShoppingCardItemModel and exposes its seven views
 * as final fields. A binding is either created by one of the inflate overloads or attached to an
 * already inflated view through bind; both resolve R.layout.tvu_portrait_shopping_card_menu_item
 * and use DataBindingUtil's default component when none is passed. The constructor only stores the
 * views, and the single model setter is left to the concrete subclass.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.ShoppingCardItemModel;

public abstract class TvuPortraitShoppingCardMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView highlight;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout itemRootLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView redirectImage;

  @NonNull
  public final TextView strikethrough;

  /**
   * The only bound value; protected so the subclass setter can assign it.
   */
  @Bindable
  protected ShoppingCardItemModel mShoppingCardItemModel;

  /**
   * Each view argument is stored as is; _localFieldCount goes to the superclass for observable
   * field tracking.
   */
  protected TvuPortraitShoppingCardMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView highlight, TextView index, ImageView itemImage,
      LinearLayout itemRootLayout, TextView itemTitle, ImageView redirectImage,
      TextView strikethrough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlight = highlight;
    this.index = index;
    this.itemImage = itemImage;
    this.itemRootLayout = itemRootLayout;
    this.itemTitle = itemTitle;
    this.redirectImage = redirectImage;
    this.strikethrough = strikethrough;
  }

  /**
   * Null until the subclass stores an item model.
   */
  @Nullable
  public ShoppingCardItemModel getShoppingCardItemModel() {
    return mShoppingCardItemModel;
  }

  /**
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setShoppingCardItemModel(
      @Nullable ShoppingCardItemModel shoppingCardItemModel);

  @NonNull
  public static TvuPortraitShoppingCardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvuPortraitShoppingCardMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TvuPortraitShoppingCardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding created for its root view.
    return ViewDataBinding.<TvuPortraitShoppingCardMenuItemBinding>inflateInternal(inflater, R.layout.tvu_portrait_shopping_card_menu_item, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TvuPortraitShoppingCardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached item view.
    return ViewDataBinding.<TvuPortraitShoppingCardMenuItemBinding>inflateInternal(inflater, R.layout.tvu_portrait_shopping_card_menu_item, null, false, component);
  }

  public static TvuPortraitShoppingCardMenuItemBinding bind(@NonNull View view) {
    // The view must already be the root of the item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TvuPortraitShoppingCardMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id.
    return (TvuPortraitShoppingCardMenuItemBinding)bind(component, view, R.layout.tvu_portrait_shopping_card_menu_item);
  }
}
