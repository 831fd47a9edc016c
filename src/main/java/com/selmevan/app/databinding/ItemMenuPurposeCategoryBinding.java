/*
 * Binds one purpose-category menu item, a LinearLayout root holding an icon ImageView, to a
 * PurposeCategories value passed to setPurposeCategories, which a subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.PurposeCategories;

public abstract class ItemMenuPurposeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView iconView;

  @Bindable
  protected PurposeCategories mPurposeCategories;

  protected ItemMenuPurposeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconView = iconView;
  }

  public abstract void setPurposeCategories(@Nullable PurposeCategories purposeCategories);
}
