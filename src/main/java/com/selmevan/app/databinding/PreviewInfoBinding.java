/*
 * Holds the header image and item list views of the view_preview_info layout, and inflates that
 * layout into a binding through ViewDataBinding.inflateInternal.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class PreviewInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Both views are stored once as final fields; the local field count goes to the base class
   * unchanged.
   */
  protected PreviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, RecyclerView itemList, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.itemList = itemList;
  }

  /**
   * Delegates using the default binding component, so both inflate overloads produce the same kind
   * of binding.
   */
  @NonNull
  public static PreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates view_preview_info and returns its binding typed as this class;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<PreviewInfoBinding>inflateInternal(inflater, R.layout.view_preview_info, root, attachToRoot, bindingComponent);
  }
}
