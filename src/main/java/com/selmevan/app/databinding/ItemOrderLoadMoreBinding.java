/*
 * Binds the load-more row of an order list, R.layout.item_order_load_more, made of a root
 * LinearLayout and a ProgressBar. The row is driven by two Boolean flags, isLoading and hasMore,
 * and each flag has its own abstract setter.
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

public abstract class ItemOrderLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two flags are independent and boxed, so any combination, including null for either one,
   * can reach the layout; the class itself enforces no rule between them.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mHasMore;

  protected ItemOrderLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.progressBar = progressBar;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  public abstract void setHasMore(@Nullable Boolean hasMore);

  @NonNull
  public static ItemOrderLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When inflating for a RecyclerView, attachToRoot must be false, because the RecyclerView adds
    // item views itself.
    return ViewDataBinding.<ItemOrderLoadMoreBinding>inflateInternal(inflater, R.layout.item_order_load_more, root, attachToRoot, component);
  }
}
