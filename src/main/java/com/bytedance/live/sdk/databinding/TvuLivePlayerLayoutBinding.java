/*
 * Declares the typed view handles and model variables of the live player layout's binding. The
 * constructor receives nineteen handles, two of which are child bindings of included layouts, and
 * stores each in a public final field, so the set is fixed for the binding's lifetime. Nine
 * bindable model variables each have an abstract setter for a concrete subclass and a getter that
 * returns the stored field. The static inflate and bind overloads resolve tvu_live_player_layout
 * through ViewDataBinding, using the default binding component when none is passed.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.CommentModel;
import com.bytedance.live.sdk.player.model.FusionPlayerModel;
import com.bytedance.live.sdk.player.model.MenuPagerModel;
import com.bytedance.live.sdk.player.model.PageCenterAdModel;
import com.bytedance.live.sdk.player.model.SettingResolutionModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.model.ShareModel;
import com.bytedance.live.sdk.player.view.CustomViewPager;
import com.bytedance.live.sdk.player.view.LiveAnnouncementView;
import com.bytedance.live.sdk.player.view.TVUAspectRatioCardView;

/**
 * Binding for the tvu_live_player_layout layout: the landscape live room with its player card, head bar, adverts and the comment and account layouts it includes.
 */
public abstract class TvuLivePlayerLayoutBinding extends ViewDataBinding {

    /**
     * Not a view but the child binding of the included comment layout. The constructor fills it
     * from its commentLayout parameter, so the field name and parameter name differ.
     */
    @NonNull
    public final TvuCommentLayoutBinding bottomTvuMenuContainer;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final ImageView exitBtn;
    @NonNull
    public final FrameLayout floatingContainer;
    @NonNull
    public final FrameLayout headBar;
    @NonNull
    public final LinearLayout headContainer;
    @NonNull
    public final LinearLayout headTvuContainer;
    @NonNull
    public final LiveAnnouncementView liveAnnouncementView;
    @NonNull
    public final TVUAspectRatioCardView livePlayerCardView;
    @NonNull
    public final FrameLayout livePlayerContainer;
    @NonNull
    public final LinearLayout midContainer;
    @NonNull
    public final LinearLayout midTvuContainer;
    @NonNull
    public final ImageView mobileBackImage;
    @NonNull
    public final CustomViewPager pageAds;
    @NonNull
    public final ImageView pageHeaderImage;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final ImageView shareBtn;
    /**
     * Declared as a plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull
    public final View tvuFloatingViewsContainer;
    /**
     * Child binding of the included portrait account layout; its own views and variables are
     * reached through it.
     */
    @NonNull
    public final TvuPortraitAccountBinding tvuLiveRoomAccount;
    /**
     * Like the other eight variables below, this is written by the subclass's setter and is null
     * until set.
     */
    @Bindable
    protected CustomSettings mCustomSettings;
    @Bindable
    protected CommentModel mCommentModel;
    @Bindable
    protected ShareModel mShareModel;
    @Bindable
    protected FusionPlayerModel mPlayerModel;
    @Bindable
    protected AccountBannerModel mAccountBannerModel;
    @Bindable
    protected SettingSpeedModel mSpeedModel;
    @Bindable
    protected PageCenterAdModel mPageCenterAdModel;
    @Bindable
    protected SettingResolutionModel mResolutionModel;
    @Bindable
    protected MenuPagerModel mMenuPagerModel;

    /**
     * Arguments are positional: a subclass passing two same-typed neighbours, such as
     * headContainer and headTvuContainer, in the wrong order would compile and bind the wrong
     * views.
     */
    protected TvuLivePlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TvuCommentLayoutBinding commentLayout, LinearLayout contentContainer, ImageView exitBtn, FrameLayout floatingContainer, FrameLayout headBar, LinearLayout headContainer, LinearLayout headTvuContainer, LiveAnnouncementView liveAnnouncementView, TVUAspectRatioCardView livePlayerCardView, FrameLayout livePlayerContainer, LinearLayout midContainer, LinearLayout midTvuContainer, ImageView mobileBackImage, CustomViewPager pageAds, ImageView pageHeaderImage, FrameLayout rootContainer, ImageView shareBtn, View tvuFloatingViewsContainer, TvuPortraitAccountBinding tvuLiveRoomAccount) {
        // The base is built first, then each final field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTvuMenuContainer = commentLayout;
        this.contentContainer = contentContainer;
        this.exitBtn = exitBtn;
        this.floatingContainer = floatingContainer;
        this.headBar = headBar;
        this.headContainer = headContainer;
        this.headTvuContainer = headTvuContainer;
        this.liveAnnouncementView = liveAnnouncementView;
        this.livePlayerCardView = livePlayerCardView;
        this.livePlayerContainer = livePlayerContainer;
        this.midContainer = midContainer;
        this.midTvuContainer = midTvuContainer;
        this.mobileBackImage = mobileBackImage;
        this.pageAds = pageAds;
        this.pageHeaderImage = pageHeaderImage;
        this.rootContainer = rootContainer;
        this.shareBtn = shareBtn;
        this.tvuFloatingViewsContainer = tvuFloatingViewsContainer;
        this.tvuLiveRoomAccount = tvuLiveRoomAccount;
    }
    /**
     * Implemented by the concrete binding; getCustomSettings returns whatever mCustomSettings
     * holds, which is null until written.
     */
    public abstract void setCustomSettings(@Nullable CustomSettings customSettings);

    @Nullable
    public CustomSettings getCustomSettings() {
        return mCustomSettings;
    }

    /**
     * Each setter and getter pair below follows the same pattern: the getter never calls the
     * setter and returns the field as last written.
     */
    public abstract void setCommentModel(@Nullable CommentModel commentModel);

    @Nullable
    public CommentModel getCommentModel() {
        return mCommentModel;
    }

    public abstract void setShareModel(@Nullable ShareModel shareModel);

    @Nullable
    public ShareModel getShareModel() {
        return mShareModel;
    }

    /**
     * Takes a FusionPlayerModel under the shorter variable name playerModel.
     */
    public abstract void setPlayerModel(@Nullable FusionPlayerModel playerModel);

    @Nullable
    public FusionPlayerModel getPlayerModel() {
        return mPlayerModel;
    }

    public abstract void setAccountBannerModel(@Nullable AccountBannerModel accountBannerModel);

    @Nullable
    public AccountBannerModel getAccountBannerModel() {
        return mAccountBannerModel;
    }

    /**
     * The speed and resolution variables use the names speedModel and resolutionModel rather than
     * their type names.
     */
    public abstract void setSpeedModel(@Nullable SettingSpeedModel speedModel);

    @Nullable
    public SettingSpeedModel getSpeedModel() {
        return mSpeedModel;
    }

    public abstract void setPageCenterAdModel(@Nullable PageCenterAdModel pageCenterAdModel);

    @Nullable
    public PageCenterAdModel getPageCenterAdModel() {
        return mPageCenterAdModel;
    }

    public abstract void setResolutionModel(@Nullable SettingResolutionModel resolutionModel);

    @Nullable
    public SettingResolutionModel getResolutionModel() {
        return mResolutionModel;
    }

    public abstract void setMenuPagerModel(@Nullable MenuPagerModel menuPagerModel);

    @Nullable
    public MenuPagerModel getMenuPagerModel() {
        return mMenuPagerModel;
    }

    @NonNull
    public static TvuLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; it delegates so that every path reaches inflateInternal with
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TvuLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, not attached: the caller must add the returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TvuLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast relies on the tvu_live_player_layout id resolving to a binding of this type.
        return (TvuLivePlayerLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_live_player_layout, null, false, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TvuLivePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Honours attachToRoot with the given parent; with attachToRoot true, the root is added to
        // that parent.
        return (TvuLivePlayerLayoutBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.tvu_live_player_layout, root, attachToRoot, _bindingComponent);
    }
    /**
     * The view must be the root of an inflated tvu_live_player_layout layout.
     */
    public static TvuLivePlayerLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from tvu_live_player_layout; builds its binding with the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TvuLivePlayerLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Deprecated, like the other overloads that take an explicit component; it passes the
        // component and layout id to ViewDataBinding.bind.
        return (TvuLivePlayerLayoutBinding)bind(_bindingComponent, view, R.layout.tvu_live_player_layout);
    }
}
