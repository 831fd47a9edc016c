/*
 * Holds a title TextView for a header layout; the close button and action text are passed to the
 * constructor but are not kept as fields.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected ViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView closeBtn, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
