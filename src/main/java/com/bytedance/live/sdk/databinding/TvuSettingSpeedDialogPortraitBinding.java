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

/**
 * Typed binding for R.layout.tvu_setting_speed_dialog_portrait. It exposes one variable,
 * speedModel.
 */
public abstract class TvuSettingSpeedDialogPortraitBinding extends ViewDataBinding {

  /**
   * Subclasses store the variable here. getSpeedModel returns it as set, including null.
   */
  @Bindable
  protected com.bytedance.live.sdk.player.model.SettingSpeedModel mSpeedModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected TvuSettingSpeedDialogPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Binds an already inflated {@link TvuSettingSpeedDialogPortraitBinding} layout from the
   * root, using the default binding component.
   */
  public static TvuSettingSpeedDialogPortraitBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a {@link TvuSettingSpeedDialogPortraitBinding}, using the
   * default binding component.
   */
  @NonNull
  public static TvuSettingSpeedDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a {@link TvuSettingSpeedDialogPortraitBinding}, using the
   * specified binding component.
   */
  @NonNull
  @Deprecated
  public static TvuSettingSpeedDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only when this layout resource maps to this binding type.
    return (TvuSettingSpeedDialogPortraitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tvu_setting_speed_dialog_portrait, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates and binds the layout for a {@link TvuSettingSpeedDialogPortraitBinding} without a
   * parent, using the default binding component.
   */
  @NonNull
  public static TvuSettingSpeedDialogPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a {@link TvuSettingSpeedDialogPortraitBinding} without a
   * parent, using the specified binding component.
   */
  @NonNull
  @Deprecated
  public static TvuSettingSpeedDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root, so layout parameters from a
    // parent are not applied.
    return (TvuSettingSpeedDialogPortraitBinding)ViewDataBinding.<TvuSettingSpeedDialogPortraitBinding>inflateInternal(inflater, R.layout.tvu_setting_speed_dialog_portrait, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated {@link TvuSettingSpeedDialogPortraitBinding} layout from the
   * root, using the specified binding component.
   */
  @Deprecated
  public static TvuSettingSpeedDialogPortraitBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (TvuSettingSpeedDialogPortraitBinding)ViewDataBinding.<TvuSettingSpeedDialogPortraitBinding>bind(bindingComponent, root, R.layout.tvu_setting_speed_dialog_portrait);
  }

  /**
   * Implementations must both store the value and schedule a rebind.
   */
  public abstract void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel speedModel);

  @Nullable
  public com.bytedance.live.sdk.player.model.SettingSpeedModel getSpeedModel() {
    return mSpeedModel;
  }
}
