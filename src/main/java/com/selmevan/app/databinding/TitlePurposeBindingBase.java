/*
 * Minimal typed view holder whose constructor passes the binding component, root and field count
 * to ViewDataBinding and keeps none of its views.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitlePurposeBindingBase extends ViewDataBinding {
  protected TitlePurposeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tabRecyclerView, TextView titlePurposeTitle, View titlePurposeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
