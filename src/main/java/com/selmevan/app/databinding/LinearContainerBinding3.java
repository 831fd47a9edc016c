/*
 * Wraps a vertical or horizontal container bound to one Article. It has no inflate helper, so it
 * is built only through a subclass, and data arrives through setItem.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.Article;

public abstract class LinearContainerBinding3 extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the Article last given to setItem. It may be null, so layout expressions must tolerate a
   * missing item.
   */
  @Bindable
  protected Article mItem;

  protected LinearContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable Article item);
}
