/*
 * Abstract data binding for a layout with an icon and a title text. It exposes no fields or
 * variables beyond ViewDataBinding's own root view.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyImageTextBinding extends ViewDataBinding {
  protected EmptyImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
