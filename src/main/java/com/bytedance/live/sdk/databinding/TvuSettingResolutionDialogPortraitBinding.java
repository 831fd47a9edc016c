/*
 * Declares the typed binding for the portrait resolution-setting dialog. It exposes two
 * LinearLayout containers and holds a FusionPlayerModel and a SettingResolutionModel variable,
 * which a concrete subclass binds through the abstract setters. Every inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.tvu_setting_resolution_dialog_portrait; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;

public abstract class TvuSettingResolutionDialogPortraitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLineResolutions;

  @NonNull
  public final LinearLayout secondLineResolutions;

  /**
   * Read back by getPlayerModel; null until a subclass stores a value.
   */
  @Bindable
  protected FusionPlayerModel mPlayerModel;

  @Bindable
  protected SettingResolutionModel mResolutionModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; both containers are
   * stored exactly as passed.
   */
  protected TvuSettingResolutionDialogPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstLineResolutions, LinearLayout secondLineResolutions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLineResolutions = firstLineResolutions;
    this.secondLineResolutions = secondLineResolutions;
  }

  public abstract void setPlayerModel(@Nullable FusionPlayerModel playerModel);

  @Nullable
  public FusionPlayerModel getPlayerModel() {
    return mPlayerModel;
  }

  public abstract void setResolutionModel(@Nullable SettingResolutionModel resolutionModel);

  @Nullable
  public SettingResolutionModel getResolutionModel() {
    return mResolutionModel;
  }

  @NonNull
  public static TvuSettingResolutionDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingResolutionDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuSettingResolutionDialogPortraitBinding>inflateInternal(inflater, R.layout.tvu_setting_resolution_dialog_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static TvuSettingResolutionDialogPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvuSettingResolutionDialogPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent's layout params are applied to the
    // root view.
    return ViewDataBinding.<TvuSettingResolutionDialogPortraitBinding>inflateInternal(inflater, R.layout.tvu_setting_resolution_dialog_portrait, null, false, component);
  }

  public static TvuSettingResolutionDialogPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvuSettingResolutionDialogPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (TvuSettingResolutionDialogPortraitBinding)bind(component, view, R.layout.tvu_setting_resolution_dialog_portrait);
  }
}
