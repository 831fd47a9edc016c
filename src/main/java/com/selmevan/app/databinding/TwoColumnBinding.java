/*
 * Binding with no fields, variables or inflate method; the three views its constructor receives
 * are not stored, so callers can reach only what ViewDataBinding offers.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoColumnBinding extends ViewDataBinding {
  protected TwoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout0, LinearLayout linearLayout1, TextView view0) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
