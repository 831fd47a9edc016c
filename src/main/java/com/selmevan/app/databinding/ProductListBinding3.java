/*
 * Abstract data binding for a layout holding one RecyclerView, published as a final field. It
 * accepts an Order3 through the abstract setItems, and how that value is stored is up to the
 * concrete binding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.model2.Order3;

public abstract class ProductListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ProductListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItems(@Nullable Order3 items);
}
