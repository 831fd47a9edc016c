/*
 * Binds a layout made of a LinearLayout, a Button and a RecyclerView, but keeps none of them in
 * fields, so callers reach those views from getRoot().
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Button addButton, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
