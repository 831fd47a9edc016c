/*
 * Binds the highlight category list item, exposing its container layout and RecyclerView as final
 * fields. The RecyclerView shows no rows until a caller gives it an adapter. inflate chains to
 * inflateWithComponent with the default component, which inflates
 * R.layout.item_highlight_category_list.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class HighlightCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  protected HighlightCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HighlightCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static HighlightCategoryListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding created for this layout is this class or a subclass
    // of it; otherwise it throws ClassCastException.
    return (HighlightCategoryListBinding)inflateInternal(inflater, R.layout.item_highlight_category_list, root, attachToRoot, component);
  }
}
