/*
 * Binding type for one zdollar record row: title, subtitle and amount texts in a RelativeLayout
 * root, bound to a PointLogDetail. Callers inflate it and call setItem with the entry, and the
 * concrete subclass applies the entry when bindings run.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.PointLogDetail;

public abstract class ZdollarRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout root;

  /**
   * Backing value for setItem; null until an entry is bound.
   */
  @Bindable
  protected PointLogDetail mItem;

  protected ZdollarRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView amount, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
    this.root = root;
  }

  public abstract void setItem(@Nullable PointLogDetail item);

  @NonNull
  public static ZdollarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZdollarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_zdollar_record and returns it typed as ZdollarRecordBinding.
    return ViewDataBinding.<ZdollarRecordBinding>inflateInternal(inflater, R.layout.item_zdollar_record, root, attachToRoot, component);
  }
}
