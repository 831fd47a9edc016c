/*
 * Declares the binding for an image-text list item layout. It exposes an award container with
 * title, status and join count text views, plus a recycler view for images. It carries an award,
 * custom settings and the item model as bindable values. The setters are abstract and left to a
 * concrete subclass, while static factories either inflate the layout or bind an already inflated
 * root view.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.ImageTextItemModel;
import com.bytedance.live.sdk.player.model.vo.Award;

public abstract class TvuImageTextItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awardContainer;

  @NonNull
  public final TextView awardJoinCountTv;

  @NonNull
  public final TextView awardStatusTv;

  @NonNull
  public final TextView awardTitleTv;

  /**
   * Only the view reference is exposed here; this class sets neither its adapter nor its items.
   */
  @NonNull
  public final RecyclerView imageTextImageRecyclerView;

  @Bindable
  @Nullable
  protected Award mAward;

  @Bindable
  @Nullable
  protected CustomSettings mCustomSetting;

  @Bindable
  @Nullable
  protected ImageTextItemModel mImageTextItemModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will
   * register.
   */
  protected TvuImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awardContainer, TextView awardJoinCountTv, TextView awardStatusTv,
      TextView awardTitleTv, RecyclerView imageTextImageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardContainer = awardContainer;
    this.awardJoinCountTv = awardJoinCountTv;
    this.awardStatusTv = awardStatusTv;
    this.awardTitleTv = awardTitleTv;
    this.imageTextImageRecyclerView = imageTextImageRecyclerView;
  }

  /**
   * Each setter is abstract; the getter beside it returns the field as last stored, which is null
   * before any set.
   */
  public abstract void setAward(@Nullable Award award);

  @Nullable
  public Award getAward() {
    return mAward;
  }

  public abstract void setCustomSetting(@Nullable CustomSettings customSetting);

  @Nullable
  public CustomSettings getCustomSetting() {
    return mCustomSetting;
  }

  public abstract void setImageTextItemModel(@Nullable ImageTextItemModel imageTextItemModel);

  @Nullable
  public ImageTextItemModel getImageTextItemModel() {
    return mImageTextItemModel;
  }

  /**
   * Passes the default binding component; with attachToRoot true, the new view is added to root.
   */
  @NonNull
  public static TvuImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvuImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvuImageTextItemBinding>inflateInternal(inflater, R.layout.tvu_image_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static TvuImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and unattached, leaving layout params and placement to the caller.
   */
  @NonNull
  @Deprecated
  public static TvuImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvuImageTextItemBinding>inflateInternal(inflater, R.layout.tvu_image_text_item, null, false, component);
  }

  public static TvuImageTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's result to this type, so the view must be the root of this item layout.
   */
  @Deprecated
  public static TvuImageTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TvuImageTextItemBinding)bind(component, view, R.layout.tvu_image_text_item);
  }
}
