/*
 * Declares the typed binding for the tvu_portrait_image_view_ad layout, with a single bindable
 * SingleAdModel. The inflate overloads create the layout through ViewDataBinding.inflateInternal
 * and bind wraps an existing view; the shorter forms supply DataBindingUtil's default component.
 * getSingleAdModel reads the protected field. The abstract setter leaves storing the model,
 * listening to it and scheduling a rebind to the subclass.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.SingleAdModel;

public abstract class TvuPortraitImageViewAdBinding extends ViewDataBinding {
  @Bindable
  protected SingleAdModel mSingleAdModel;

  @NonNull
  public static TvuPortraitImageViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitImageViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuPortraitImageViewAdBinding>inflateInternal(inflater, R.layout.tvu_portrait_image_view_ad, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitImageViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitImageViewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container, and the caller must attach the view itself.
    return ViewDataBinding.<TvuPortraitImageViewAdBinding>inflateInternal(inflater, R.layout.tvu_portrait_image_view_ad, null, false, component);
  }

  public static TvuPortraitImageViewAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitImageViewAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TvuPortraitImageViewAdBinding)bind(component, view, R.layout.tvu_portrait_image_view_ad);
  }

  @Nullable
  public SingleAdModel getSingleAdModel() {
    return mSingleAdModel;
  }

  public abstract void setSingleAdModel(@Nullable SingleAdModel singleAdModel);

  /**
   * The local field count is the number of observable slots; the implementation passes 1, for the
   * ad model.
   */
  protected TvuPortraitImageViewAdBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
