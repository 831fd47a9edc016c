/*
 * Abstract binding for the view_floating_banner layout that exposes its RelativeLayout container
 * and banner ImageView and declares a nullable bannerVisible variable. Callers create an instance
 * through the static inflate methods and supply the visibility value through setBannerVisible.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ViewFloatingBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout container;

  /**
   * A Bindable property that holds a Boolean object rather than a primitive, so null is a possible
   * value, as the setter's annotation allows.
   */
  @Bindable
  protected Boolean mBannerVisible;

  protected ViewFloatingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bannerImage = bannerImage;
  }

  @Deprecated
  @NonNull
  public static ViewFloatingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_floating_banner, attaches it to root only when attachToRoot is
    // true, and uses component as the binding component.
    return ViewDataBinding.<ViewFloatingBannerBinding>inflateInternal(inflater, R.layout.view_floating_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFloatingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point: it delegates to the variant above with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setBannerVisible(@Nullable Boolean bannerVisible);
}
