/*
 * Wraps the item_highlight_category_footer layout, exposing its CardView and ImageView and keeping
 * a nullable Category for binding. Callers normally use the three-argument inflate, which fills in
 * the default component and delegates to the four-argument version, which inflates the layout and
 * casts the result to this type.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Category;

public abstract class ItemHighlightCategoryFooterBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @Bindable
  protected Category mCategory;

  protected ItemHighlightCategoryFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView image) {
    // Must precede the field assignments, since the base class holds the root view and the
    // observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }

  /**
   * Null is allowed; how the category reaches the card and image is left to the concrete subclass.
   */
  public abstract void setCategory(@Nullable Category category);

  @NonNull
  public static ItemHighlightCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() on, so the call matches the four-argument
    // overload with no extra setup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHighlightCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this method always inflates item_highlight_category_footer
    // whatever the caller passes.
    return ViewDataBinding.<ItemHighlightCategoryFooterBinding>inflateInternal(inflater, R.layout.item_highlight_category_footer, root, attachToRoot, component);
  }
}
