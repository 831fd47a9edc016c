/*
 * Abstract binding for item_sub_category_container, whose only exposed view is a RecyclerView.
 * Callers use the static inflate overloads. The three-argument one fills in DataBindingUtil's
 * default component and forwards to the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class ItemSubCategoryContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ItemSubCategoryContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemSubCategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that need no custom binding component use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add the returned binding's root view itself.
    return ViewDataBinding.<ItemSubCategoryContainerBinding>inflateInternal(inflater, R.layout.item_sub_category_container, root, attachToRoot, component);
  }
}
