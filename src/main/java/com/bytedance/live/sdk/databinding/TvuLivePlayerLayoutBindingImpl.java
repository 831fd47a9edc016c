/*
 * Binds the live player screen layout to nine model variables and two included child layouts (a
 * comment menu and a portrait account banner). Setters and observable property changes only set
 * bits in one shared dirty mask and ask for a rebind. The later executeBindings pass takes and
 * clears that mask, reads only the model getters whose bits are set, and pushes the results into
 * the views through binding adapters. It then flushes the two included bindings. Every read in
 * that pass is guarded by the same mask as the view write that uses it, so a stale default is
 * never written to a view.
 */
package com.bytedance.live.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.adapter.DebugBindingAdapter;

public class TvuLivePlayerLayoutBindingImpl extends TvuLivePlayerLayoutBinding {

    /**
     * Tells mapBindings which binding slots hold included layouts, so those slots are filled with
     * child bindings rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 21 binding slots (indices 0 to 20) that mapBindings fills for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 3 includes the comment layout, and its child binding is stored in slot
        // 15, which the constructor passes to the base class as the first included binding.
        sIncludes.setIncludes(3,
                new String[]{"tvu_comment_layout"},
                new int[]{15},
                new int[]{R.layout.tvu_comment_layout});
        // The view in slot 4 includes the portrait account layout, and its child binding goes into
        // slot 14.
        sIncludes.setIncludes(4,
                new String[]{"tvu_portrait_account"},
                new int[]{14},
                new int[]{R.layout.tvu_portrait_account});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids registered here take slots 13 and 16 to 20, which lie outside the slots that
        // binding expressions use.
        sViewsWithIds.put(R.id.tvu_floating_views_container, 13);
        sViewsWithIds.put(R.id.head_container, 16);
        sViewsWithIds.put(R.id.live_player_card_view, 17);
        sViewsWithIds.put(R.id.mid_container, 18);
        sViewsWithIds.put(R.id.mid_tvu_container, 19);
        sViewsWithIds.put(R.id.live_announcement_view, 20);
    }

    /**
     * A bound view without an id, so it is kept here rather than in the base class.
     * executeBindings writes the room name into it.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Another id-less bound view. Its visibility is driven by the account banner flags in
     * executeBindings.
     */
    @NonNull
    private final android.view.View mboundView9;
    /**
     * A bitmask of pending work. Bits 0x1 to 0x400 stand for the eleven observed objects, and bits
     * 0x800 to 0x1000000 stand for single observable properties. 0x2000000 means everything. The
     * higher bits only exist inside executeBindings as local branch markers. Starting at -1 leaves
     * every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public TvuLivePlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated view tree and returns an array of 21 entries indexed by
        // binding slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private TvuLivePlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 11 is the number of local observable field ids (0 to 10) that onFieldChange
        // dispatches on. The remaining arguments hand the base class its typed views and child
        // bindings, taken from the mapped slots.
        super(bindingComponent, root, 11
                , (com.bytedance.live.sdk.databinding.TvuCommentLayoutBinding) bindings[15]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[4]
                , (com.bytedance.live.sdk.player.view.LiveAnnouncementView) bindings[20]
                , (com.bytedance.live.sdk.player.view.TVUAspectRatioCardView) bindings[17]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (com.bytedance.live.sdk.player.view.CustomViewPager) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[13]
                , (com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding) bindings[14]
        );
        // Clears the binding tag that mapBindings used to locate each of these views.
        this.contentContainer.setTag(null);
        this.exitBtn.setTag(null);
        this.floatingContainer.setTag(null);
        this.headBar.setTag(null);
        this.headTvuContainer.setTag(null);
        this.livePlayerContainer.setTag(null);
        // Slots 7 and 9 have no id and no base class field, so they are cast and kept locally.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.mobileBackImage.setTag(null);
        this.pageAds.setTag(null);
        this.pageHeaderImage.setTag(null);
        this.rootContainer.setTag(null);
        this.shareBtn.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to compute and apply every value, because no setter has
        // been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x2000000 appears in every mask that
            // executeBindings tests, so this one bit makes the next pass recompute everything.
            mDirtyFlags = 0x2000000L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated separately.
        tvuLiveRoomAccount.invalidateAll();
        bottomTvuMenuContainer.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is read under the same lock that the setters and change handlers use when
        // they write to it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout also counts, since executeBindings flushes
        // both of them.
        if (tvuLiveRoomAccount.hasPendingBindings()) {
            return true;
        }
        if (bottomTvuMenuContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches the id against each known variable. An unknown id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        } else if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        } else if (BR.shareModel == variableId) {
            setShareModel((com.bytedance.live.sdk.player.model.ShareModel) variable);
        } else if (BR.playerModel == variableId) {
            setPlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) variable);
        } else if (BR.accountBannerModel == variableId) {
            setAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) variable);
        } else if (BR.speedModel == variableId) {
            setSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) variable);
        } else if (BR.pageCenterAdModel == variableId) {
            setPageCenterAdModel((com.bytedance.live.sdk.player.model.PageCenterAdModel) variable);
        } else if (BR.resolutionModel == variableId) {
            setResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) variable);
        } else if (BR.menuPagerModel == variableId) {
            setMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Local field id 0 attaches a change listener to the new object, so its property changes
        // reach onFieldChange as case 0. Passing null detaches the previous listener.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized (this) {
            // 0x1 is included in every CustomSettings mask in executeBindings, so all of its
            // derived values are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        // Coalesces with any other pending changes into a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel commentModel) {
        updateRegistration(2, commentModel);
        this.mCommentModel = commentModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    public void setShareModel(@Nullable com.bytedance.live.sdk.player.model.ShareModel shareModel) {
        updateRegistration(3, shareModel);
        this.mShareModel = shareModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.shareModel);
        super.requestRebind();
    }

    @Override
    public void setPlayerModel(@Nullable com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel) {
        updateRegistration(4, playerModel);
        this.mPlayerModel = playerModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }

    @Override
    public void setAccountBannerModel(@Nullable com.bytedance.live.sdk.player.model.AccountBannerModel accountBannerModel) {
        updateRegistration(5, accountBannerModel);
        this.mAccountBannerModel = accountBannerModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.accountBannerModel);
        super.requestRebind();
    }

    @Override
    public void setSpeedModel(@Nullable com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel) {
        // Only stores the reference. No listener is registered, no dirty bit is set and no rebind
        // is requested here.
        this.mSpeedModel = SpeedModel;
    }

    @Override
    public void setPageCenterAdModel(@Nullable com.bytedance.live.sdk.player.model.PageCenterAdModel pageCenterAdModel) {
        updateRegistration(7, pageCenterAdModel);
        this.mPageCenterAdModel = pageCenterAdModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.pageCenterAdModel);
        super.requestRebind();
    }

    @Override
    public void setResolutionModel(@Nullable com.bytedance.live.sdk.player.model.SettingResolutionModel settingResolutionModel) {
        // Same as the speed model setter: the value is stored with no listener, dirty bit or
        // rebind.
        this.mResolutionModel = settingResolutionModel;
    }

    @Override
    public void setMenuPagerModel(@Nullable com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel) {
        updateRegistration(9, menuPagerModel);
        this.mMenuPagerModel = menuPagerModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.menuPagerModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so that their own bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tvuLiveRoomAccount.setLifecycleOwner(lifecycleOwner);
        bottomTvuMenuContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id given to updateRegistration. Ids 1 and 10 are the
        // two included child bindings. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1:
                return onChangeBottomTvuMenuContainer((com.bytedance.live.sdk.databinding.TvuCommentLayoutBinding) object, fieldId);
            case 2:
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
            case 3:
                return onChangeShareModel((com.bytedance.live.sdk.player.model.ShareModel) object, fieldId);
            case 4:
                return onChangePlayerModel((com.bytedance.live.sdk.player.model.FusionPlayerModel) object, fieldId);
            case 5:
                return onChangeAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) object, fieldId);
            case 6:
                return onChangeSpeedModel((com.bytedance.live.sdk.player.model.SettingSpeedModel) object, fieldId);
            case 7:
                return onChangePageCenterAdModel((com.bytedance.live.sdk.player.model.PageCenterAdModel) object, fieldId);
            case 8:
                return onChangeResolutionModel((com.bytedance.live.sdk.player.model.SettingResolutionModel) object, fieldId);
            case 9:
                return onChangeMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) object, fieldId);
            case 10:
                return onChangeTvuLiveRoomAccount((com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change to the whole object marks every CustomSettings value, while a change to a single
     * property marks only its own bit. For example, a shareIcon change sets 0x1000, which
     * refreshes only the share button icon.
     */
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.exitRoomIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.shareIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.pageCenterAdRatio) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any change in the comment layout binding is recorded as 0x2. This bit appears in none of
     * executeBindings' masks, so it causes no view writes here.
     */
    private boolean onChangeBottomTvuMenuContainer(com.bytedance.live.sdk.databinding.TvuCommentLayoutBinding TvuCommentLayoutBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel commentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to enableShare sets 0x4000, which falls inside the 0x2004008 mask that recomputes
     * and applies share button visibility.
     */
    private boolean onChangeShareModel(com.bytedance.live.sdk.player.model.ShareModel shareModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.enableShare) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each player model property has its own bit from 0x8000 to 0x200000. For example, a name
     * change sets 0x100000, which matches only the 0x2100010 read-and-apply pair, so only the room
     * name text is rewritten.
     */
    private boolean onChangePlayerModel(com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.backgroundColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.mobileBackImage) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.mobileBackImageEnable) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == BR.headerImageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == BR.headerImageEnable) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == BR.fullScreen) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to either banner property matches the 0x2c00020 mask, which recomputes both the
     * account view's visibility and the visibility of slot 9.
     */
    private boolean onChangeAccountBannerModel(com.bytedance.live.sdk.player.model.AccountBannerModel accountBannerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.businessAccountEnable) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == BR.forceGone) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpeedModel(com.bytedance.live.sdk.player.model.SettingSpeedModel SpeedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to pageAdvertisementEnable sets 0x1000000, which is covered by the 0x3000080 mask
     * controlling the ad container's visibility.
     */
    private boolean onChangePageCenterAdModel(com.bytedance.live.sdk.player.model.PageCenterAdModel pageCenterAdModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.pageAdvertisementEnable) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResolutionModel(com.bytedance.live.sdk.player.model.SettingResolutionModel settingResolutionModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The menu pager model is only passed on to the comment layout binding, under the 0x2000200
     * mask.
     */
    private boolean onChangeMenuPagerModel(com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the portrait account binding as changed. Its own pending work is flushed by
     * executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeTvuLiveRoomAccount(com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding TvuPortraitAccountBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock. Any change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass uses one consistent set of model references
        // even if a setter runs at the same time.
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        com.bytedance.live.sdk.player.model.ShareModel shareModel = mShareModel;
        com.bytedance.live.sdk.player.model.FusionPlayerModel playerModel = mPlayerModel;
        com.bytedance.live.sdk.player.model.AccountBannerModel accountBannerModel = mAccountBannerModel;
        com.bytedance.live.sdk.player.model.PageCenterAdModel pageCenterAdModel = mPageCenterAdModel;
        com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel = mMenuPagerModel;
        // These defaults (0, null, false) are what the views receive when the matching model is
        // null.
        float customSettingsPageCenterAdRatio = 0;
        android.graphics.drawable.Drawable customSettingsExitRoomIcon = null;
        android.graphics.drawable.Drawable customSettingsShareIcon = null;
        boolean customSettingsLandScapeExitIconPosition = false;
        boolean shareModelEnableShare = false;
        int shareModelEnableShareViewVISIBLEViewGONE = 0;
        boolean playerModelFullScreen = false;
        java.lang.String playerModelHeaderImageUrl = null;
        java.lang.String playerModelMobileBackImage = null;
        java.lang.String playerModelName = null;
        int playerModelBackgroundColor = 0;
        boolean playerModelHeaderImageEnable = false;
        int playerModelHeaderImageEnableViewVISIBLEViewGONE = 0;
        boolean playerModelMobileBackImageEnable = false;
        int playerModelMobileBackImageEnableViewVISIBLEViewGONE = 0;
        boolean accountBannerModelBusinessAccountEnable = false;
        boolean accountBannerModelForceGone = false;
        boolean accountBannerModelForceGoneNot = false;
        boolean accountBannerModelBusinessAccountEnableBooleanTrueAccountBannerModelForceGone = false;
        boolean accountBannerModelBusinessAccountEnableAccountBannerModelForceGoneNotBooleanFalse = false;
        int mboundView9Visibility = 0;
        int tvuLiveRoomAccountVisibility = 0;
        boolean pageCenterAdModelPageAdvertisementEnable = false;
        int pageCenterAdModelPageAdvertisementEnableViewVISIBLEViewGONE = 0;

        // 0x2003801 is the union of everything that reads CustomSettings: invalidateAll,
        // pageCenterAdRatio, shareIcon, exitRoomIcon and the whole object. If only exitRoomIcon
        // changed (0x800), only the 0x2000801 read runs.
        if ((dirtyFlags & 0x2003801L) != 0) {
            if ((dirtyFlags & 0x2000801L) != 0) {
                if (customSettings != null) {
                    // read CustomSettings.exitRoomIcon
                    customSettingsExitRoomIcon = customSettings.getExitRoomIcon();
                }
            }
            if ((dirtyFlags & 0x2000001L) != 0) {
                if (customSettings != null) {
                    // read CustomSettings.landScapeExitIconPosition
                    customSettingsLandScapeExitIconPosition = customSettings.isLandScapeExitIconPosition();
                }
            }
            if ((dirtyFlags & 0x2002001L) != 0) {
                if (customSettings != null) {
                    // read CustomSettings.pageCenterAdRatio
                    customSettingsPageCenterAdRatio = customSettings.getPageCenterAdRatio();
                }
            }
            if ((dirtyFlags & 0x2001001L) != 0) {
                if (customSettings != null) {
                    // read CustomSettings.shareIcon
                    customSettingsShareIcon = customSettings.getShareIcon();
                }
            }
        }
        // A null share model leaves enableShare false, so the share button becomes GONE.
        if ((dirtyFlags & 0x2004008L) != 0) {
            if (shareModel != null) {
                // read ShareModel.enableShare
                shareModelEnableShare = shareModel.isEnableShare();
            }
            if (shareModelEnableShare) {
                dirtyFlags |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x4000000000L;
            }
            // read ShareModel.enableShare ? View.VISIBLE : View.GONE
            shareModelEnableShareViewVISIBLEViewGONE = ((shareModelEnableShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x23f8010 is the union of all player model bits. Each inner read uses the same mask as
        // the view write that consumes it, so values that are not re-read are also not written.
        if ((dirtyFlags & 0x23f8010L) != 0) {
            if ((dirtyFlags & 0x2040010L) != 0) {
                if (playerModel != null) {
                    // read PlayerModel.headerImageUrl
                    playerModelHeaderImageUrl = playerModel.getHeaderImageUrl();
                }
            }
            if ((dirtyFlags & 0x2008010L) != 0) {
                if (playerModel != null) {
                    // read PlayerModel.backgroundColor
                    playerModelBackgroundColor = playerModel.getBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x2080010L) != 0) {
                if (playerModel != null) {
                    // read PlayerModel.headerImageEnable
                    playerModelHeaderImageEnable = playerModel.isHeaderImageEnable();
                }
                // The header image is VISIBLE only when headerImageEnable is true. Otherwise it is
                // GONE, which also covers a null model.
                if (playerModelHeaderImageEnable) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
                // read PlayerModel.headerImageEnable ? View.VISIBLE : View.GONE
                playerModelHeaderImageEnableViewVISIBLEViewGONE = ((playerModelHeaderImageEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2100010L) != 0) {
                if (playerModel != null) {
                    // read PlayerModel.name
                    playerModelName = playerModel.getName();
                }
            }
            if ((dirtyFlags & 0x2010010L) != 0) {
                if (playerModel != null) {
                    // read PlayerModel.mobileBackImage
                    playerModelMobileBackImage = playerModel.getMobileBackImage();
                }
            }
            if ((dirtyFlags & 0x2020010L) != 0) {
                if (playerModel != null) {
                    // read PlayerModel.mobileBackImageEnable
                    playerModelMobileBackImageEnable = playerModel.isMobileBackImageEnable();
                }
                if (playerModelMobileBackImageEnable) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
                // read PlayerModel.mobileBackImageEnable ? View.VISIBLE : View.GONE
                playerModelMobileBackImageEnableViewVISIBLEViewGONE = ((playerModelMobileBackImageEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2200010L) != 0) {
                if (playerModel != null) {
                    // read PlayerModel.fullScreen
                    playerModelFullScreen = playerModel.getFullScreen();
                }
            }
        }
        // 0x2c00020 covers the banner object, businessAccountEnable, forceGone and invalidateAll.
        // Either branch below sets a bit that the forceGone read at 607 tests.
        if ((dirtyFlags & 0x2c00020L) != 0) {
            if (accountBannerModel != null) {
                // read AccountBannerModel.businessAccountEnable
                accountBannerModelBusinessAccountEnable = accountBannerModel.isBusinessAccountEnable();
            }
            if (accountBannerModelBusinessAccountEnable) {
                dirtyFlags |= 0x20000000L;
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x10000000L;
                dirtyFlags |= 0x40000000L;
            }
        }
        // A null ad model yields false, so the page ad container is hidden with GONE.
        if ((dirtyFlags & 0x3000080L) != 0) {
            if (pageCenterAdModel != null) {
                // read PageCenterAdModel.pageAdvertisementEnable
                pageCenterAdModelPageAdvertisementEnable = pageCenterAdModel.isPageAdvertisementEnable();
            }
            if (pageCenterAdModelPageAdvertisementEnable) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
            // read PageCenterAdModel.pageAdvertisementEnable ? View.VISIBLE : View.GONE
            pageCenterAdModelPageAdvertisementEnableViewVISIBLEViewGONE = ((pageCenterAdModelPageAdvertisementEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x90000000 contains the marker from both branches above, so forceGone is read whenever
        // the banner block ran. Its negation is needed only when businessAccountEnable is true
        // (marker 0x80000000).
        if ((dirtyFlags & 0x90000000L) != 0) {
            if (accountBannerModel != null) {
                // read AccountBannerModel.forceGone
                accountBannerModelForceGone = accountBannerModel.isForceGone();
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                // read !AccountBannerModel.forceGone
                accountBannerModelForceGoneNot = !accountBannerModelForceGone;
            }
        }
        // Slot 9 is hidden when business accounts are enabled or forceGone is set. The account
        // view is shown only when business accounts are enabled and forceGone is not set. For
        // example, enable=true and forceGone=false gives slot 9 GONE and the account VISIBLE.
        // enable=false and forceGone=false gives slot 9 VISIBLE and the account GONE.
        if ((dirtyFlags & 0x2c00020L) != 0) {
            // read AccountBannerModel.businessAccountEnable ? true : AccountBannerModel.forceGone
            accountBannerModelBusinessAccountEnableBooleanTrueAccountBannerModelForceGone = ((accountBannerModelBusinessAccountEnable) ? (true) : (accountBannerModelForceGone));
            // read AccountBannerModel.businessAccountEnable ? !AccountBannerModel.forceGone : false
            accountBannerModelBusinessAccountEnableAccountBannerModelForceGoneNotBooleanFalse = ((accountBannerModelBusinessAccountEnable) ? (accountBannerModelForceGoneNot) : (false));
            if (accountBannerModelBusinessAccountEnableBooleanTrueAccountBannerModelForceGone) {
                dirtyFlags |= 0x20000000000L;
            } else {
                dirtyFlags |= 0x10000000000L;
            }
            if (accountBannerModelBusinessAccountEnableAccountBannerModelForceGoneNotBooleanFalse) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
            mboundView9Visibility = ((accountBannerModelBusinessAccountEnableBooleanTrueAccountBannerModelForceGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            tvuLiveRoomAccountVisibility = ((accountBannerModelBusinessAccountEnableAccountBannerModelForceGoneNotBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // From this point the pass writes to views and child bindings. Each write is guarded by
        // the same mask used when its value was read.
        if ((dirtyFlags & 0x2000004L) != 0) {
            bottomTvuMenuContainer.setCommentConfig(commentModel);
        }
        // Both included bindings receive the settings object itself, and the head bar layout is
        // adjusted to the landscape exit icon position.
        if ((dirtyFlags & 0x2000001L) != 0) {
            bottomTvuMenuContainer.setCustomSettings(customSettings);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.exitIconPosition(headBar, customSettingsLandScapeExitIconPosition);
            tvuLiveRoomAccount.setCustomSetting(customSettings);
        }
        if ((dirtyFlags & 0x2000200L) != 0) {
            bottomTvuMenuContainer.setMenuPagerModel(menuPagerModel);
        }
        if ((dirtyFlags & 0x2000801L) != 0) {
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(exitBtn, customSettingsExitRoomIcon);
        }
        // Applies the full screen flag to the player container through a binding adapter.
        if ((dirtyFlags & 0x2200010L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.fusionPlayerFullScreen(this.livePlayerContainer, playerModelFullScreen);
        }
        if ((dirtyFlags & 0x2100010L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.roomName(this.mboundView7, playerModelName);
        }
        // The two visibilities are written together because they come from the same two banner
        // flags and must stay consistent.
        if ((dirtyFlags & 0x2c00020L) != 0) {
            this.mboundView9.setVisibility(mboundView9Visibility);
            this.tvuLiveRoomAccount.getRoot().setVisibility(tvuLiveRoomAccountVisibility);
        }
        if ((dirtyFlags & 0x2010010L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.mobileBackImage, playerModelMobileBackImage);
        }
        if ((dirtyFlags & 0x2020010L) != 0) {
            this.mobileBackImage.setVisibility(playerModelMobileBackImageEnableViewVISIBLEViewGONE);
        }
        // Applies the ad ratio from CustomSettings. The visibility of the same container is
        // controlled separately by the ad model at 669.
        if ((dirtyFlags & 0x2002001L) != 0) {
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.customRatio(this.pageAds, customSettingsPageCenterAdRatio);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            this.pageAds.setVisibility(pageCenterAdModelPageAdvertisementEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2040010L) != 0) {
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setImageUrl(this.pageHeaderImage, playerModelHeaderImageUrl);
        }
        if ((dirtyFlags & 0x2080010L) != 0) {
            this.pageHeaderImage.setVisibility(playerModelHeaderImageEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2008010L) != 0) {
            // The color int is turned into a drawable before it is set as the root container's
            // background. A null player model gives color 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(playerModelBackgroundColor));
        }
        if ((dirtyFlags & 0x2001001L) != 0) {
            DebugBindingAdapter.customIcon(this.shareBtn, customSettingsShareIcon);
        }
        if ((dirtyFlags & 0x2004008L) != 0) {
            this.shareBtn.setVisibility(shareModelEnableShareViewVISIBLEViewGONE);
        }
        // Passes the banner model down so the account layout can bind its own fields.
        if ((dirtyFlags & 0x2000020L) != 0) {
            tvuLiveRoomAccount.setAccountBannerModel(accountBannerModel);
        }
        // The child bindings run last, after every parent value above has been pushed into them,
        // so they bind against the current values.
        executeBindingsOn(tvuLiveRoomAccount);
        executeBindingsOn(bottomTvuMenuContainer);
    }
}
