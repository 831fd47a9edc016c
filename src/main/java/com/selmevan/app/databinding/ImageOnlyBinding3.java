/*
 * Binding base for a layout with one ImageView and a bindable BeginnerGuideBanner item, which a
 * subclass receives through setItem.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.BeginnerGuideBanner;

public abstract class ImageOnlyBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  /**
   * Protected, so subclasses read it directly; outside code sets it through setItem.
   */
  @Bindable
  protected BeginnerGuideBanner item;

  protected ImageOnlyBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setItem(@Nullable BeginnerGuideBanner item);

  public abstract void setSelected(@Nullable Boolean selected);
}
