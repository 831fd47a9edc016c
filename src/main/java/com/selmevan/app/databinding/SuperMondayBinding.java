/*
 * Typed view holder for a section with an icon, a sub-category RecyclerView and a top container,
 * with no bindable variables or inflate methods.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SuperMondayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The divider view argument is received but not stored; the image, list and top layout are
   * renamed to iconView, recyclerView and containerLayout.
   */
  protected SuperMondayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View articleDivider, ImageView superMondayImageView, RecyclerView subCategoryRecyclerView,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = superMondayImageView;
    this.recyclerView = subCategoryRecyclerView;
    this.containerLayout = topLayout;
  }
}
