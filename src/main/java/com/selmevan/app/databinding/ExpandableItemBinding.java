/*
 * Binding type for an expandable promotion row: a header with a title, an image, and an
 * ExpandableRelativeLayout that holds the collapsible content. It declares no inflate factory of
 * its own. Values arrive through setItem and setExpandState, and the concrete subclass applies
 * them when bindings run.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.selmevan.app.model2.Promotion;
import com.selmevan.app.review.viewmodel.ReviewEmptyViewModel;

public abstract class ExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ExpandableRelativeLayout expandableLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView title;

  /**
   * Last promotion passed to setItem; null until an item is bound.
   */
  @Bindable
  protected Promotion mItem;

  protected ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView image, ExpandableRelativeLayout expandableLayout,
      RelativeLayout header, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.expandableLayout = expandableLayout;
    this.header = header;
    this.title = title;
  }

  public abstract void setItem(@Nullable Promotion item);

  public abstract void setExpandState(@Nullable ReviewEmptyViewModel state);
}
