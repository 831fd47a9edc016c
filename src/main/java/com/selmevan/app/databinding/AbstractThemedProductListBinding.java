/*
 * Typed view holder for a category section with a header row, icon, arrow, a RecyclerView and a
 * horizontal scroller; a concrete subclass implements setCategoryInfo to apply a HomeCategoryInfo
 * to the layout.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.model2.HomeCategoryInfo;

public abstract class AbstractThemedProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @Bindable
  protected HomeCategoryInfo categoryInfo;

  /**
   * The top ConstraintLayout and the product-list image view are received but not stored; the
   * other six views become public fields.
   */
  protected AbstractThemedProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topLayout, LinearLayout container,
      RelativeLayout headerLayout, ImageView productListImageView, ImageView iconView,
      ImageView arrowView, RecyclerView recyclerView, HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * Accepts null; what a null category shows is left to the implementation.
   */
  public abstract void setCategoryInfo(@Nullable HomeCategoryInfo categoryInfo);

}
