/*
 * Gives typed access to nine views of the portrait player layout and to three bound values: the
 * custom settings, the player model and the player view object. The static inflate and bind
 * methods create or attach the binding for R.layout.tvu_portrait_player_layout, and the overloads
 * without a component argument fall back to DataBindingUtil's default. The constructor only stores
 * each view; it links no nested bindings. Setters are abstract and the getters return the stored
 * fields.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.view.PortraitPlayerView;
import com.bytedance.live.sdk.player.view.RoundTextView;

public abstract class TvuPortraitPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView netErrorBtn;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView portraitLoadingIv;

  @NonNull
  public final LinearLayout portraitLoadingLayout;

  @NonNull
  public final CardView portraitNonWifiTv;

  @NonNull
  public final ImageView portraitPlayerCover;

  @NonNull
  public final TextView portraitPreviewPrompt;

  @NonNull
  public final FrameLayout portraitReplayBtn;

  @NonNull
  public final TextureView portraitTextureView;

  @Bindable
  protected CustomSettings mCustomSetting;

  @Bindable
  protected PortraitPlayerModel mPlayerModel;

  /**
   * A bound value that is a view object rather than a model, so layout expressions can refer to
   * the PortraitPlayerView itself.
   */
  @Bindable
  protected PortraitPlayerView mPlayerView;

  /**
   * The views arrive already found in the inflated tree; _localFieldCount sizes the superclass's
   * observable field tracking.
   */
  protected TvuPortraitPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView netErrorBtn, ImageView playIcon, ImageView portraitLoadingIv,
      LinearLayout portraitLoadingLayout, CardView portraitNonWifiTv, ImageView portraitPlayerCover,
      TextView portraitPreviewPrompt, FrameLayout portraitReplayBtn, TextureView portraitTextureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netErrorBtn = netErrorBtn;
    this.playIcon = playIcon;
    this.portraitLoadingIv = portraitLoadingIv;
    this.portraitLoadingLayout = portraitLoadingLayout;
    this.portraitNonWifiTv = portraitNonWifiTv;
    this.portraitPlayerCover = portraitPlayerCover;
    this.portraitPreviewPrompt = portraitPreviewPrompt;
    this.portraitReplayBtn = portraitReplayBtn;
    this.portraitTextureView = portraitTextureView;
  }

  @Nullable
  public CustomSettings getCustomSetting() {
    return mCustomSetting;
  }

  public abstract void setCustomSetting(@Nullable CustomSettings customSetting);

  /**
   * Returns null until the subclass stores a player model.
   */
  @Nullable
  public PortraitPlayerModel getPlayerModel() {
    return mPlayerModel;
  }

  public abstract void setPlayerModel(@Nullable PortraitPlayerModel playerModel);

  @Nullable
  public PortraitPlayerView getPlayerView() {
    return mPlayerView;
  }

  /**
   * Implemented by the concrete subclass; null is accepted by the annotation.
   */
  public abstract void setPlayerView(@Nullable PortraitPlayerView playerView);

  @NonNull
  public static TvuPortraitPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvuPortraitPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout parameters are not applied at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TvuPortraitPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the player layout and returns the binding made for its root view.
    return ViewDataBinding.<TvuPortraitPlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_portrait_player_layout, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TvuPortraitPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call with a null root and no attachment, giving a detached view tree.
    return ViewDataBinding.<TvuPortraitPlayerLayoutBinding>inflateInternal(inflater, R.layout.tvu_portrait_player_layout, null, false, component);
  }

  public static TvuPortraitPlayerLayoutBinding bind(@NonNull View view) {
    // Expects a view that is already the root of the player layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TvuPortraitPlayerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id.
    return (TvuPortraitPlayerLayoutBinding)bind(component, view, R.layout.tvu_portrait_player_layout);
  }
}
