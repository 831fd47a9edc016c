/*
 * Wraps the item_thematic_product_place_holder layout, whose single exposed view is the plain View
 * placeHolder. It has no variables or setters, so any change to the placeholder's look is made
 * directly on that view after inflate.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ItemThematicProductPlaceHolderBinding extends ViewDataBinding {
  /**
   * Typed as View, so only base View operations such as visibility and layout parameters are
   * available without a cast.
   */
  @NonNull
  public final View placeHolder;

  protected ItemThematicProductPlaceHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View placeHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolder = placeHolder;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemThematicProductPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_thematic_product_place_holder; pass attachToRoot as false if root will
   * add the view itself.
   */
  @Deprecated
  @NonNull
  public static ItemThematicProductPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThematicProductPlaceHolderBinding>inflateInternal(inflater, R.layout.item_thematic_product_place_holder, root, attachToRoot, component);
  }
}
