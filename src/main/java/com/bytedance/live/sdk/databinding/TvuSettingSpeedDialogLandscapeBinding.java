/*
 * Declares the binding for the tvu_setting_speed_dialog_landscape layout, which exposes no view
 * fields, only the SettingSpeedModel that a concrete subclass stores through setSpeedModel. Its
 * inflate and bind overloads fill in DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or bind with the landscape layout id, and the concrete class
 * returned is chosen from that id.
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
import com.bytedance.live.sdk.player.model.SettingSpeedModel;

public abstract class TvuSettingSpeedDialogLandscapeBinding extends ViewDataBinding {
  @Bindable
  protected SettingSpeedModel mSpeedModel;

  protected TvuSettingSpeedDialogLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

  @Nullable
  public SettingSpeedModel getSpeedModel() {
    return mSpeedModel;
  }

  @NonNull
  public static TvuSettingSpeedDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each short overload adds the default component and calls the longer one, so all inflation
    // goes through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvuSettingSpeedDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TvuSettingSpeedDialogLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TvuSettingSpeedDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<TvuSettingSpeedDialogLandscapeBinding>inflateInternal(inflater, R.layout.tvu_setting_speed_dialog_landscape, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TvuSettingSpeedDialogLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuSettingSpeedDialogLandscapeBinding>inflateInternal(inflater, R.layout.tvu_setting_speed_dialog_landscape, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TvuSettingSpeedDialogLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a tvu_setting_speed_dialog_landscape layout.
    return (TvuSettingSpeedDialogLandscapeBinding)bind(component, view, R.layout.tvu_setting_speed_dialog_landscape);
  }
}
