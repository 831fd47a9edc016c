/*
 * Exposes a ConstraintLayout, an ImageView and a title TextView from one layout as final public
 * fields. It also keeps a nullable Product that a concrete subclass pushes into those views.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.Product;

public abstract class ConstraintImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected Product mProduct;

  protected ConstraintImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView image, TextView title) {
    // ViewDataBinding has to be set up first, because the three view fields are final and assigned
    // only once, right after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.title = title;
  }

  /**
   * Takes null as well as a Product; the concrete subclass defines what the image and title then
   * show.
   */
  public abstract void setProduct(@Nullable Product product);
}
