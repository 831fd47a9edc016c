/*
 * Binds the footer icon of the view_sub_category_footer layout and inflates that layout into a
 * binding.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class SubCategoryFooterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView footerIcon;

  /**
   * The icon view is stored once as a final field after the base class is built.
   */
  protected SubCategoryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView footerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerIcon = footerIcon;
  }

  @NonNull
  public static SubCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates view_sub_category_footer and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<SubCategoryFooterBinding>inflateInternal(inflater, R.layout.view_sub_category_footer, root, attachToRoot, bindingComponent);
  }
}
