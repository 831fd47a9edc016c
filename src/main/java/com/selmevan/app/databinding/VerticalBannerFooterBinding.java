/*
 * Binds the vertical banner footer, whose single view field is a TextView that callers fill
 * directly. inflate sends DataBindingUtil's default component to inflateWithComponent. That method
 * inflates R.layout.item_vertical_banner_footer and casts it to this type.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class VerticalBannerFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected VerticalBannerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // textView is final and set only here, so it stays the same TextView for the binding's
    // lifetime.
    this.textView = textView;
  }

  @NonNull
  public static VerticalBannerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static VerticalBannerFooterBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VerticalBannerFooterBinding)inflateInternal(inflater, R.layout.item_vertical_banner_footer, root, attachToRoot, component);
  }
}
