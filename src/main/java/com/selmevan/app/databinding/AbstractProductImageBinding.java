/*
 * Typed view holder for a sub-category item, built from item_sub_category by the inflate
 * overloads; a concrete subclass implements setSubCategory to apply the bound SubCategory to the
 * title, image and root views it keeps.
 */
package com.selmevan.app.databinding;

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

import com.selmevan.app.R;
import com.selmevan.app.model2.SubCategory;

public abstract class AbstractProductImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected SubCategory subCategory;

  protected AbstractProductImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTitle, ImageView itemImage, LinearLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = itemTitle;
    this.imageView = itemImage;
    this.rootLayout = itemRoot;
  }

  public abstract void setSubCategory(@Nullable SubCategory subCategory);

  @NonNull
  public static AbstractProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; root may be null, in
    // which case no layout params are taken from it.
    return ViewDataBinding.<AbstractProductImageBinding>inflateInternal(inflater, R.layout.item_sub_category, root, attachToRoot, component);
  }
}
