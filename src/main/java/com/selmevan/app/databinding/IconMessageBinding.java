/*
 * Binds an icon-and-message view: a title, an icon and a ViewFlipper, with a bindable visible flag
 * and message text. inflate resolves the view_icon_message layout and returns this type. The flag
 * and the text then reach the layout through setVisible and setText, which a concrete subclass
 * implements.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class IconMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  /**
   * A ViewFlipper shows one child at a time, so its current child decides which of its views is on
   * screen.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * Boxed Boolean, so visibility can be null as well as true or false.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected String text;

  protected IconMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView icon, ViewFlipper flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.flipper = flipper;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static IconMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A custom component can be passed only through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconMessageBinding>inflateInternal(inflater, R.layout.view_icon_message, root, attachToRoot, component);
  }
}
