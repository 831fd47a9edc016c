/*
 * Binds a region list item from R.layout.item_region, exposing only the name text and declaring no
 * variables, so callers write the name directly after inflating.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class RegionBinding extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  /**
   * Only nameText is stored; the image and topView arguments still hold their positions.
   */
  protected RegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView nameText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  @NonNull
  public static RegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the region layout and casts it; with a null root no layout parameters are
    // inherited.
    return ViewDataBinding.<RegionBinding>inflateInternal(inflater, R.layout.item_region, root, attachToRoot, component);
  }
}
