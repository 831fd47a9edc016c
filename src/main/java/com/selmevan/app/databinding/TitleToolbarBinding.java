/*
 * Abstract data binding for a toolbar layout with a title TextView and no bindable variables; it
 * only keeps final references to both views, set in the constructor.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class TitleToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  protected TitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }
}
