/*
 * Binding for the item_load_more layout, holding its LinearLayout container and ProgressBar plus
 * two bindable flags, loading and hasMore. After inflate, callers drive the row through setLoading
 * and setHasMore, whose subclass implementations decide how the views react.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ItemLoadMoreBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  /**
   * Boxed Boolean, so null is a third state beside true and false; the setter accepts it.
   */
  @Bindable
  protected Boolean loading;

  @Bindable
  protected Boolean hasMore;

  protected ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setHasMore(@Nullable Boolean hasMore);

  /**
   * Inflates with the default component; the four-argument overload is only needed to pass a
   * specific component.
   */
  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLoadMoreBinding>inflateInternal(inflater, R.layout.item_load_more, root, attachToRoot, bindingComponent);
  }
}
