/*
 * Abstract data binding for the category list item layout, holding its WidgetView child and a
 * bindable category name. Callers get an instance through inflate, which hands the layout id to
 * ViewDataBinding.inflateInternal and casts the result. A concrete subclass supplies
 * setCategoryName.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.module.widget.ui.view.WidgetView;

public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final WidgetView widgetView;

  @Bindable
  protected String categoryName;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetView widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widgetView = widgetView;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The cast relies on
    // item_category_list being the layout bound to this binding type.
    return (CategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_list, root, attachToRoot, component);
  }
}
