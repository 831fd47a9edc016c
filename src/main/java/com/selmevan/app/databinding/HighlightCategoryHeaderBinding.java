/*
 * Binding type for a category highlight header whose content sits in a CardView, with a Category
 * as its single bindable input. Callers inflate it with either static factory, then call setItem,
 * and the concrete subclass maps the category onto the card.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Category;

public abstract class HighlightCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Backing value for setItem; it stays null until an item is bound.
   */
  @Bindable
  protected Category mItem;

  protected HighlightCategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setItem(@Nullable Category item);

  @NonNull
  public static HighlightCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HighlightCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the item_highlight_category_header layout; root supplies layout parameters even when
    // attachToRoot is false, so passing the intended parent keeps the card's width and height
    // rules.
    return ViewDataBinding.<HighlightCategoryHeaderBinding>inflateInternal(inflater, R.layout.item_highlight_category_header, root, attachToRoot, component);
  }
}
