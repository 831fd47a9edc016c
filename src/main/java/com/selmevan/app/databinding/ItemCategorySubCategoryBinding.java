/*
 * Binds a card list item showing an icon and a label, with two bindable values: an Integer index
 * and a Category, whose setters a concrete subclass implements. Inflation uses
 * item_category_other_sub_category, whose name differs from the class name, so that resource is
 * where the views come from.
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
import com.selmevan.app.model2.Category;

public abstract class ItemCategorySubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  /**
   * Boxed Integer, so it is null before setIndex runs or when null is passed.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Category mCategory;

  protected ItemCategorySubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setCategory(@Nullable Category category);

  @NonNull
  public static ItemCategorySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; prefer the overload without a component, which supplies DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ItemCategorySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns its binding typed as this
    // class.
    return ViewDataBinding.<ItemCategorySubCategoryBinding>inflateInternal(inflater, R.layout.item_category_other_sub_category, root, attachToRoot, component);
  }
}
