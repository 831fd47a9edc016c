/*
 * Exposes one TextView from a layout and keeps a ShoppingCart value as a protected bindable field;
 * of the views passed to the constructor, only text is stored.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.ShoppingCart;

public abstract class LinearTextInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected ShoppingCart mInfo;

  protected LinearTextInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoIcon1, LinearLayout infoTextContainer1, ImageView infoIcon2, TextView text,
      LinearLayout infoTextContainer2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after the base constructor has run; the other view arguments are not kept as fields.
    this.text = text;
  }
}
