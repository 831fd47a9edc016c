/*
 * Abstract data binding for a layout that combines a RecyclerView with an icon, a content layout,
 * a title text and a placeholder view. It declares no public fields or variables, so only the
 * ViewDataBinding root is reachable.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
  protected EmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView icon, LinearLayout contentLayout, TextView titleText,
      View buttonPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
