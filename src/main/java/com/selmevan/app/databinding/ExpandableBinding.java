/*
 * Binds an expandable section: an image, a container, an ExpandableRelativeLayout body, an arrow
 * ImageView, a FlexboxLayout of tags and a text label. It has no bindable fields, so callers fill
 * the views directly.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ExpandableRelativeLayout expandable;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final FlexboxLayout tags;

  @NonNull
  public final TextView text;

  /**
   * Parameters are renamed on storage: expandableLayout becomes expandable, expandableToggle
   * becomes arrow, expandedLayout becomes tags and label becomes text, while expandableHeader is
   * kept in no field.
   */
  protected ExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container, RelativeLayout expandableHeader,
      ExpandableRelativeLayout expandableLayout, ImageView expandableToggle,
      FlexboxLayout expandedLayout, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.expandable = expandableLayout;
    this.arrow = expandableToggle;
    this.tags = expandedLayout;
    this.text = label;
  }
}
