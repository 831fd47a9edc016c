/*
 * Declares the typed binding for the tvu_portrait_hot_count layout, holding a CustomSettings and a
 * PortraitPlayerModel as bindable variables. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated; the
 * shorter overloads fill in DataBindingUtil's default component. The getters read the protected
 * fields directly. The setters are abstract, so a subclass such as TvuPortraitHotCountBindingImpl
 * stores the value, registers for change notices and schedules a rebind.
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
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;

public abstract class TvuPortraitHotCountBinding extends ViewDataBinding {
  @Bindable
  protected CustomSettings mCustomSetting;

  @Bindable
  protected PortraitPlayerModel mPlayerModel;

  @NonNull
  public static TvuPortraitHotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated view to that parent; with a
    // null root the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitHotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuPortraitHotCountBinding>inflateInternal(inflater, R.layout.tvu_portrait_hot_count, root, attachToRoot, component);
  }

  @NonNull
  public static TvuPortraitHotCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuPortraitHotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuPortraitHotCountBinding>inflateInternal(inflater, R.layout.tvu_portrait_hot_count, null, false, component);
  }

  public static TvuPortraitHotCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuPortraitHotCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TvuPortraitHotCountBinding)bind(component, view, R.layout.tvu_portrait_hot_count);
  }

  @Nullable
  public PortraitPlayerModel getPlayerModel() {
    return mPlayerModel;
  }

  public abstract void setPlayerModel(@Nullable PortraitPlayerModel playerModel);

  @Nullable
  public CustomSettings getCustomSetting() {
    return mCustomSetting;
  }

  public abstract void setCustomSetting(@Nullable CustomSettings customSetting);

  /**
   * The local field count sets how many observable slots the base class tracks; the implementation
   * passes 2, one for the player model and one for the settings.
   */
  protected TvuPortraitHotCountBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
