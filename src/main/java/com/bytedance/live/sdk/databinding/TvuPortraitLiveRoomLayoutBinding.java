/*
 * Holds the views of the portrait live room layout as final fields, together with the eight model
 * objects the layout reads from. The static inflate and bind methods are the entry points: every
 * overload ends in a ViewDataBinding call for R.layout.tvu_portrait_live_room_layout, and the
 * overloads without a component argument pass DataBindingUtil's default component. The constructor
 * receives each view already located in the inflated tree and stores it. Two of those fields are
 * nested bindings, which the constructor links to this binding. The model setters are abstract, so
 * how a new model reaches the views is decided by the concrete subclass; the getters only return
 * the stored field.
 */
package com.bytedance.live.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.PortraitPageModel;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.view.PortraitCenterAdPageView;
import com.bytedance.live.sdk.player.view.PortraitCommentListView;

public abstract class TvuPortraitLiveRoomLayoutBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; its own views are reached through it, and it is linked to this
   * binding in the constructor.
   */
  @NonNull
  public final TvuPortraitControlBarBinding bottomControlBar;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final FrameLayout commentEditTextLayout;

  @NonNull
  public final LinearLayout endPositionTopBar;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView imageTextCardBtn;

  @NonNull
  public final CardView imageTextCardBtnLayout;

  @NonNull
  public final ImageView imageTextMenuBtn;

  @NonNull
  public final CardView imageTextMenuBtnLayout;

  @NonNull
  public final CardView moreFunctionBtn;

  @NonNull
  public final ImageView portraitBgImage;

  @NonNull
  public final LinearLayout portraitBottomBar;

  @NonNull
  public final LinearLayout portraitBottomLayout;

  @NonNull
  public final PortraitCenterAdPageView portraitCenterAdPage;

  @NonNull
  public final PortraitCommentListView portraitCommentList;

  /**
   * Also a nested binding, linked to this one the same way as bottomControlBar.
   */
  @NonNull
  public final TvuPortraitAccountBinding portraitLiveRoomAccount;

  @NonNull
  public final RelativeLayout portraitTopBar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView shoppingCardMenuBtn;

  @NonNull
  public final CardView shoppingCardMenuBtnLayout;

  @NonNull
  public final TextView speedSelectToast;

  @NonNull
  public final LinearLayout startPositionTopBar;

  @NonNull
  public final ImageView thumbUpBtn;

  @NonNull
  public final FrameLayout topBarBg;

  @NonNull
  public final ImageView transitionPageIv;

  /**
   * Typed only as View, so a caller must cast it before using any container-specific API.
   */
  @NonNull
  public final View tvuFloatingViewsContainer;

  @Bindable
  protected AccountBannerModel mAccountBannerModel;

  @Bindable
  protected PortraitCommentModel mCommentModel;

  @Bindable
  protected CustomSettings mCustomSetting;

  @Bindable
  protected LanguageModel mLanguageModel;

  @Bindable
  protected PortraitPageModel mPageModel;

  @Bindable
  protected PortraitPlayerModel mPlayerModel;

  @Bindable
  protected ShareModel mShareModel;

  @Bindable
  protected SettingSpeedModel mSpeedModel;

  /**
   * _localFieldCount tells the superclass how many observable fields it can hold listeners for;
   * the view arguments are stored unchanged, in the same order as the fields.
   */
  protected TvuPortraitLiveRoomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvuPortraitControlBarBinding bottomControlBar, EditText commentEditText,
      FrameLayout commentEditTextLayout, LinearLayout endPositionTopBar, ImageView exitBtn,
      ImageView imageTextCardBtn, CardView imageTextCardBtnLayout, ImageView imageTextMenuBtn,
      CardView imageTextMenuBtnLayout, CardView moreFunctionBtn, ImageView portraitBgImage,
      LinearLayout portraitBottomBar, LinearLayout portraitBottomLayout,
      PortraitCenterAdPageView portraitCenterAdPage, PortraitCommentListView portraitCommentList,
      TvuPortraitAccountBinding portraitLiveRoomAccount, RelativeLayout portraitTopBar,
      FrameLayout rootLayout, ImageView shareBtn, ImageView shoppingCardMenuBtn,
      CardView shoppingCardMenuBtnLayout, TextView speedSelectToast,
      LinearLayout startPositionTopBar, ImageView thumbUpBtn, FrameLayout topBarBg,
      ImageView transitionPageIv, View tvuFloatingViewsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlBar = bottomControlBar;
    // Marks the control bar binding as contained in this one, so a rebind it requests is passed up
    // to this binding rather than scheduled on its own.
    setContainedBinding(this.bottomControlBar);
    this.commentEditText = commentEditText;
    this.commentEditTextLayout = commentEditTextLayout;
    this.endPositionTopBar = endPositionTopBar;
    this.exitBtn = exitBtn;
    this.imageTextCardBtn = imageTextCardBtn;
    this.imageTextCardBtnLayout = imageTextCardBtnLayout;
    this.imageTextMenuBtn = imageTextMenuBtn;
    this.imageTextMenuBtnLayout = imageTextMenuBtnLayout;
    this.moreFunctionBtn = moreFunctionBtn;
    this.portraitBgImage = portraitBgImage;
    this.portraitBottomBar = portraitBottomBar;
    this.portraitBottomLayout = portraitBottomLayout;
    this.portraitCenterAdPage = portraitCenterAdPage;
    this.portraitCommentList = portraitCommentList;
    this.portraitLiveRoomAccount = portraitLiveRoomAccount;
    // The account binding is linked the same way, otherwise its rebind requests would not be
    // routed through this parent.
    setContainedBinding(this.portraitLiveRoomAccount);
    this.portraitTopBar = portraitTopBar;
    this.rootLayout = rootLayout;
    this.shareBtn = shareBtn;
    this.shoppingCardMenuBtn = shoppingCardMenuBtn;
    this.shoppingCardMenuBtnLayout = shoppingCardMenuBtnLayout;
    this.speedSelectToast = speedSelectToast;
    this.startPositionTopBar = startPositionTopBar;
    this.thumbUpBtn = thumbUpBtn;
    this.topBarBg = topBarBg;
    this.transitionPageIv = transitionPageIv;
    this.tvuFloatingViewsContainer = tvuFloatingViewsContainer;
  }

  /**
   * Returns the last model the subclass stored; null until one is assigned, since the field starts
   * unset.
   */
  @Nullable
  public AccountBannerModel getAccountBannerModel() {
    return mAccountBannerModel;
  }

  public abstract void setAccountBannerModel(@Nullable AccountBannerModel accountBannerModel);

  @Nullable
  public PortraitCommentModel getCommentModel() {
    return mCommentModel;
  }

  public abstract void setCommentModel(@Nullable PortraitCommentModel commentModel);

  @Nullable
  public CustomSettings getCustomSetting() {
    return mCustomSetting;
  }

  public abstract void setCustomSetting(@Nullable CustomSettings customSetting);

  @Nullable
  public LanguageModel getLanguageModel() {
    return mLanguageModel;
  }

  public abstract void setLanguageModel(@Nullable LanguageModel languageModel);

  @Nullable
  public PortraitPageModel getPageModel() {
    return mPageModel;
  }

  public abstract void setPageModel(@Nullable PortraitPageModel pageModel);

  @Nullable
  public PortraitPlayerModel getPlayerModel() {
    return mPlayerModel;
  }

  public abstract void setPlayerModel(@Nullable PortraitPlayerModel playerModel);

  @Nullable
  public ShareModel getShareModel() {
    return mShareModel;
  }

  public abstract void setShareModel(@Nullable ShareModel shareModel);

  @Nullable
  public SettingSpeedModel getSpeedModel() {
    return mSpeedModel;
  }

  public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. The default component is filled in before delegating.
   */
  @NonNull
  public static TvuPortraitLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the XML root are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static TvuPortraitLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TvuPortraitLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns the binding
    // created for its root view.
    return ViewDataBinding.<TvuPortraitLiveRoomLayoutBinding>inflateInternal(inflater, R.layout.tvu_portrait_live_room_layout, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TvuPortraitLiveRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree, matching the single-argument
    // overload.
    return ViewDataBinding.<TvuPortraitLiveRoomLayoutBinding>inflateInternal(inflater, R.layout.tvu_portrait_live_room_layout, null, false, component);
  }

  /**
   * For a view that is already the root of this layout; only the component is defaulted.
   */
  public static TvuPortraitLiveRoomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TvuPortraitLiveRoomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id on the view; the result is cast
    // because that lookup returns the general ViewDataBinding type.
    return (TvuPortraitLiveRoomLayoutBinding)bind(component, view, R.layout.tvu_portrait_live_room_layout);
  }
}
