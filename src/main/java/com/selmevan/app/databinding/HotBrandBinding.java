/*
 * Binding type for a hot brand tile: a LinearLayout holding the brand image, a RoundedCornerView
 * and a text label, bound to one HotBrand value. The constructor stores the four view references
 * for direct access by callers. setBrand hands the brand to the concrete subclass, which updates
 * the views when bindings execute. Inflation always targets item_hot_brand.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.RoundedCornerView;
import com.selmevan.app.model2.HotBrand;

public abstract class HotBrandBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedCornerView cornerView;

  @NonNull
  public final TextView text;

  /**
   * Backing field for setBrand; null until a brand is bound.
   */
  @Bindable
  protected HotBrand mBrand;

  protected HotBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, ImageView image, RoundedCornerView cornerView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.image = image;
    this.cornerView = cornerView;
    this.text = text;
  }

  public abstract void setBrand(@Nullable HotBrand brand);

  @NonNull
  public static HotBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Three-argument form; passes DataBindingUtil's default component, so any registered binding
    // component also applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotBrandBinding>inflateInternal(inflater, R.layout.item_hot_brand, root, attachToRoot, component);
  }
}
