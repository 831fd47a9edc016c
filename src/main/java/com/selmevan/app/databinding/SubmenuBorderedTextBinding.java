/*
 * Binding type for a bordered text item in a submenu: a LinearLayout root wrapping one TextView,
 * driven by a title string and a selected flag. Each setter stores its own input for the concrete
 * subclass to apply, so the title and the selection can be updated separately.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class SubmenuBorderedTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  @Bindable
  protected String mTitle;

  /**
   * Boxed, so the selected state may be null before setSelected is called.
   */
  @Bindable
  protected Boolean mSelected;

  protected SubmenuBorderedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.text = text;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static SubmenuBorderedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubmenuBorderedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_submenu_bordered_text and casts the result to this binding type.
    return ViewDataBinding.<SubmenuBorderedTextBinding>inflateInternal(inflater, R.layout.item_submenu_bordered_text, root, attachToRoot, component);
  }
}
