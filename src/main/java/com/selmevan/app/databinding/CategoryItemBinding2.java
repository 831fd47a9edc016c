/*
 * Holds direct references to the views of one list row (two text views, five image views and a
 * divider) plus two bindable values, a CombineOrder and a selection flag. A concrete subclass
 * receives the views through the constructor and implements the two abstract setters that push new
 * values into the row.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model.CombineOrder;

public abstract class CategoryItemBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView check;

  @NonNull
  public final View divider;

  /**
   * Marked bindable so the property gets its own id for change notification.
   */
  @Bindable
  protected CombineOrder category;

  /**
   * Boxed Boolean, so null is a possible state alongside true and false.
   */
  @Bindable
  protected Boolean selected;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected CategoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, ImageView icon, ImageView badge, ImageView thumbnail,
      ImageView arrow, ImageView check, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.icon = icon;
    this.badge = badge;
    this.thumbnail = thumbnail;
    this.arrow = arrow;
    this.check = check;
    this.divider = divider;
  }

  public abstract void setCategory(@Nullable CombineOrder category);

  public abstract void setSelected(@Nullable Boolean selected);
}
