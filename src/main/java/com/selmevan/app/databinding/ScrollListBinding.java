/*
 * Abstract data-binding base whose constructor is handed a container, image, loading layout,
 * horizontal scroll view and list; it declares no members of its own and passes component, root
 * and field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
  protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imageView, RelativeLayout layoutLoading,
      HorizontalScrollView scrollView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
