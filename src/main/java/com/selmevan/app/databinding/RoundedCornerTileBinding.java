/*
 * Binds a home menu tile: a RoundedCornerView, a ConstraintLayout and a label, driven by a
 * bindable MenuItemViewModel. The tile model reaches the layout through setTile, which a concrete
 * subclass implements. The views stay reachable as final fields.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.RoundedCornerView;
import com.selmevan.app.home.viewmodel.MenuItemViewModel;

public abstract class RoundedCornerTileBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerView cornerView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView label;

  /**
   * Bindable, so layout expressions can read the tile's values.
   */
  @Bindable
  protected MenuItemViewModel tile;

  protected RoundedCornerTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView cornerView, ConstraintLayout root, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerView = cornerView;
    this.root = root;
    this.label = label;
  }

  public abstract void setTile(@Nullable MenuItemViewModel tile);
}
