/*
 * Declares the binding type for the view_flash_sale_widget layout, exposing its button, a
 * ConstraintLayout, an image and a list as public final fields. Static inflate methods build it
 * through the binding library.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class FlashSaleWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the four views
   * for callers.
   */
  protected FlashSaleWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout layout, ImageView imageStub, ImageView image,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FlashSaleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlashSaleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overload is deprecated, so the three-argument form is the one to call.
    return ViewDataBinding.<FlashSaleWidgetBinding>inflateInternal(inflater, R.layout.view_flash_sale_widget, root, attachToRoot, component);
  }
}
