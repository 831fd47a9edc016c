/*
 * Binding for the item_widget_article layout, whose one exposed view is a WidgetView, with a
 * bindable ArticleWidget item. The static inflate pair creates instances: the three-argument call
 * supplies the default binding component and the four-argument call inflates the layout. The item
 * is supplied through the abstract setItem, which a subclass implements.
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
import com.selmevan.app.model2.ArticleWidget;
import com.selmevan.app.module.widget.ui.view.WidgetView;

public abstract class WidgetArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final WidgetView widget;

  /**
   * Protected so the implementing subclass can read the current article widget; may be null.
   */
  @Bindable
  protected ArticleWidget mItem;

  protected WidgetArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetView widget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget = widget;
  }

  /**
   * Accepts null, so implementations must handle an empty item.
   */
  public abstract void setItem(@Nullable ArticleWidget item);

  @NonNull
  public static WidgetArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_widget_article under root and returns the binding; attachToRoot controls
    // whether the new view joins root right away.
    return ViewDataBinding.<WidgetArticleItemBinding>inflateInternal(inflater, R.layout.item_widget_article, root, attachToRoot, component);
  }
}
