/*
 * Declares the binding for the tvu_setting_speed_dialog layout: it holds the cancel text view and
 * a SettingSpeedModel field that a concrete subclass fills through setSpeedModel. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component when none is passed.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;

public abstract class TvuSettingSpeedDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView speedDialogCancel;

  @Bindable
  protected SettingSpeedModel mSpeedModel;

  protected TvuSettingSpeedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView speedDialogCancel) {
    // _localFieldCount tells the base class how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.speedDialogCancel = speedDialogCancel;
  }

  public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

  @Nullable
  public SettingSpeedModel getSpeedModel() {
    return mSpeedModel;
  }

  @NonNull
  public static TvuSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvuSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TvuSettingSpeedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TvuSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<TvuSettingSpeedDialogBinding>inflateInternal(inflater, R.layout.tvu_setting_speed_dialog, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TvuSettingSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<TvuSettingSpeedDialogBinding>inflateInternal(inflater, R.layout.tvu_setting_speed_dialog, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TvuSettingSpeedDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a tvu_setting_speed_dialog layout.
    return (TvuSettingSpeedDialogBinding)bind(component, view, R.layout.tvu_setting_speed_dialog);
  }
}
