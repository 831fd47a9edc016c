/*
 * Binds the portrait live room layout to a page model, comment model, share model, player model,
 * account banner model, speed model and custom settings, plus four included sub-layout bindings.
 * Each setter registers its model for property callbacks under a fixed local id and sets a bit in
 * mDirtyFlags. onFieldChange turns later property callbacks into narrower bits. executeBindings
 * runs after requestRebind: it takes and clears the flags under the lock, reads only the model
 * values whose bits are set, writes them to views, hands models to the included bindings and then
 * flushes those with executeBindingsOn. Bit 0x400000 means a full refresh and is part of every
 * mask guarding a view write, so invalidateAll forces every view update.
 */
package com.bytedance.live.sdk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.player.CustomSettings;
import com.bytedance.live.sdk.player.adapter.DebugBindingAdapter;
import com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter;
import com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter;
import com.bytedance.live.sdk.player.model.AccountBannerModel;
import com.bytedance.live.sdk.player.model.LanguageModel;
import com.bytedance.live.sdk.player.model.PortraitCommentModel;
import com.bytedance.live.sdk.player.model.PortraitPageModel;
import com.bytedance.live.sdk.player.model.PortraitPlayerModel;
import com.bytedance.live.sdk.player.model.SettingSpeedModel;
import com.bytedance.live.sdk.player.model.ShareModel;

/**
 * Keeps private references only to bound views that have no field in
 * TvuPortraitLiveRoomLayoutBinding; the others reach the parent through the super call and are
 * used here by their parent field names.
 */
public class TvuPortraitLiveRoomLayoutBindingImpl extends TvuPortraitLiveRoomLayoutBinding  {

    /**
     * Describes which included layouts sit inside which parent view. For example,
     * tvu_portrait_account is inflated inside the view at binding index 3, and its binding goes to
     * slot 19 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding-array slots for views that carry an id but no bound
     * expression, so mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 34 slots that mapBindings fills, so every slot index used in these tables
        // and in the constructor must stay below 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(3, 
            new String[] {"tvu_portrait_account"},
            new int[] {19},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_portrait_account});
        sIncludes.setIncludes(4, 
            new String[] {"tvu_portrait_hot_count"},
            new int[] {20},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_portrait_hot_count});
        // Include slots do not follow parent order: the control bar inside view 6 lands in slot
        // 22, while the comment edit text inside view 8 lands in slot 21.
        sIncludes.setIncludes(6, 
            new String[] {"tvu_portrait_control_bar"},
            new int[] {22},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_portrait_control_bar});
        sIncludes.setIncludes(8, 
            new String[] {"tvu_portrait_comment_edit_text"},
            new int[] {21},
            new int[] {com.bytedance.live.sdk.R.layout.tvu_portrait_comment_edit_text});
        // Id-only views use slot 18 and slots 23 to 33, which keeps them clear of the include
        // slots 19 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.tvu_floating_views_container, 18);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.portrait_bg_image, 23);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.top_bar_bg, 24);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.portrait_comment_list, 25);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.image_text_card_btn_layout, 26);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.image_text_card_btn, 27);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.image_text_menu_btn_layout, 28);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.image_text_menu_btn, 29);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.shopping_card_menu_btn_layout, 30);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.shopping_card_menu_btn, 31);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.more_function_btn, 32);
        sViewsWithIds.put(com.bytedance.live.sdk.R.id.comment_edit_text_layout, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    /**
     * Hot count binding included inside view 4, read from slot 20 rather than slot 4.
     */
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuPortraitHotCountBinding mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Comment edit text binding included inside view 8, read from slot 21.
     */
    @Nullable
    private final com.bytedance.live.sdk.databinding.TvuPortraitCommentEditTextBinding mboundView8;
    // listeners
    private OnClickListenerImpl mPageModelChangeClearScreenAndroidViewViewOnClickListener;
    /**
     * Both listener objects are cached across passes and re-pointed at the current page model by
     * setValue, so a rebind reuses them instead of allocating new ones.
     */
    private OnClickListenerImpl1 mPageModelShowMoreDialogAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x400000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public TvuPortraitLiveRoomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 34-slot array, using the index tags on views, the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TvuPortraitLiveRoomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the parent is the number of local observer ids, matching cases 0 to 9
        // in onFieldChange. Each cast must match the view type at that slot in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 10
            , (com.bytedance.live.sdk.databinding.TvuPortraitControlBarBinding) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bytedance.live.sdk.player.view.PortraitCenterAdPageView) bindings[17]
            , (com.bytedance.live.sdk.player.view.PortraitCommentListView) bindings[25]
            , (com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[18]
            );
        // Views found through their index tags have those tags cleared once they are captured into
        // fields.
        this.commentEditText.setTag(null);
        this.endPositionTopBar.setTag(null);
        this.exitBtn.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (com.bytedance.live.sdk.databinding.TvuPortraitHotCountBinding) bindings[20];
        // Links the included binding to this one as its container; the same is done for the
        // comment edit text binding below.
        setContainedBinding(this.mboundView4);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.bytedance.live.sdk.databinding.TvuPortraitCommentEditTextBinding) bindings[21];
        setContainedBinding(this.mboundView8);
        this.portraitBottomBar.setTag(null);
        this.portraitBottomLayout.setTag(null);
        this.portraitCenterAdPage.setTag(null);
        this.portraitTopBar.setTag(null);
        this.rootLayout.setTag(null);
        this.shareBtn.setTag(null);
        this.speedSelectToast.setTag(null);
        this.startPositionTopBar.setTag(null);
        this.thumbUpBtn.setTag(null);
        this.transitionPageIv.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed. The single bit 0x400000 lies inside every view-writing
        // mask in executeBindings, so it already covers all narrower bits.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Included bindings are invalidated too, so their own views refresh when executeBindingsOn
        // runs them at the end of the next pass.
        portraitLiveRoomAccount.invalidateAll();
        mboundView4.invalidateAll();
        mboundView8.invalidateAll();
        bottomControlBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, then asks each included binding in
        // turn. The answer is true as soon as any one of them has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (portraitLiveRoomAccount.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (bottomControlBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. An object of the wrong type throws
        // ClassCastException from the cast, and an unknown id returns false with nothing changed.
        boolean variableSet = true;
        if (BR.pageModel == variableId) {
            setPageModel((PortraitPageModel) variable);
        }
        else if (BR.commentModel == variableId) {
            setCommentModel((PortraitCommentModel) variable);
        }
        else if (BR.shareModel == variableId) {
            setShareModel((ShareModel) variable);
        }
        else if (BR.playerModel == variableId) {
            setPlayerModel((PortraitPlayerModel) variable);
        }
        else if (BR.accountBannerModel == variableId) {
            setAccountBannerModel((AccountBannerModel) variable);
        }
        else if (BR.speedModel == variableId) {
            setSpeedModel((SettingSpeedModel) variable);
        }
        else if (BR.languageModel == variableId) {
            setLanguageModel((LanguageModel) variable);
        }
        else if (BR.customSetting == variableId) {
            setCustomSetting((CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable PortraitPageModel PageModel) {
        // updateRegistration ties this model to local id 0, so its property callbacks reach
        // onChangePageModel; passing null drops the old registration.
        updateRegistration(0, PageModel);
        this.mPageModel = PageModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every page-model value and rewire both click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the variable changed, then requestRebind
        // schedules a pass.
        notifyPropertyChanged(BR.pageModel);
        super.requestRebind();
    }
    @Override
    public void setCommentModel(@Nullable PortraitCommentModel CommentModel) {
        // Local id 1. Bit 0x2 covers the hint, the thumb-up url and the model passed to the
        // comment edit text binding.
        updateRegistration(1, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }
    @Override
    public void setShareModel(@Nullable ShareModel ShareModel) {
        // Local id 2. Bit 0x4 recomputes share button visibility.
        updateRegistration(2, ShareModel);
        this.mShareModel = ShareModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shareModel);
        super.requestRebind();
    }
    @Override
    public void setPlayerModel(@Nullable PortraitPlayerModel PlayerModel) {
        // Local id 3. Bit 0x8 lies inside every player-model mask, so replacing the model
        // refreshes the background, the back image view, control bar visibility, the hot count and
        // the model passed to two included bindings.
        updateRegistration(3, PlayerModel);
        this.mPlayerModel = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.playerModel);
        super.requestRebind();
    }
    @Override
    public void setAccountBannerModel(@Nullable AccountBannerModel AccountBannerModel) {
        // Local id 4. Bit 0x10 refreshes account row visibility and the model handed to the
        // account binding.
        updateRegistration(4, AccountBannerModel);
        this.mAccountBannerModel = AccountBannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.accountBannerModel);
        super.requestRebind();
    }
    @Override
    public void setSpeedModel(@Nullable SettingSpeedModel SpeedModel) {
        // Local id 5. Bit 0x20 refreshes the toast text and the speed model given to the control
        // bar.
        updateRegistration(5, SpeedModel);
        this.mSpeedModel = SpeedModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.speedModel);
        super.requestRebind();
    }
    @Override
    public void setLanguageModel(@Nullable LanguageModel LanguageModel) {
        // Only stores the reference: unlike the other setters, it registers no observer, sets no
        // dirty bit and requests no rebind.
        this.mLanguageModel = LanguageModel;
    }
    @Override
    public void setCustomSetting(@Nullable CustomSettings CustomSetting) {
        // Local id 9, bit 0x200. This bit lies inside the masks for the center ad size and
        // corners, exit icon position and drawable, transition image, share icon and the settings
        // forwarded to three included bindings.
        updateRegistration(9, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        portraitLiveRoomAccount.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        bottomControlBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires. The local id picks the handler, and a true
        // result means a flag was set, which leads to a rebind. Unknown local ids and unhandled
        // property ids return false, so no pass is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePageModel((PortraitPageModel) object, fieldId);
            case 1 :
                return onChangeCommentModel((PortraitCommentModel) object, fieldId);
            case 2 :
                return onChangeShareModel((ShareModel) object, fieldId);
            case 3 :
                return onChangePlayerModel((PortraitPlayerModel) object, fieldId);
            case 4 :
                return onChangeAccountBannerModel((AccountBannerModel) object, fieldId);
            case 5 :
                return onChangeSpeedModel((SettingSpeedModel) object, fieldId);
            case 6 :
                return onChangeBottomControlBar((com.bytedance.live.sdk.databinding.TvuPortraitControlBarBinding) object, fieldId);
            case 7 :
                return onChangePortraitLiveRoomAccount((com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding) object, fieldId);
            case 8 :
                return onChangeLanguageModel((LanguageModel) object, fieldId);
            case 9 :
                return onChangeCustomSetting((CustomSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageModel(PortraitPageModel PageModel, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // model, while a named property sets only its narrow bit. For example, an isClearScreen
        // change sets 0x400, which hits masks 0x400401 and 0x410409 but not 0x400001, so the
        // listeners are left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isClearScreen) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentModel(PortraitCommentModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.thumbUpUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.hintText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareModel(ShareModel ShareModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enableShare) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(PortraitPlayerModel PlayerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.mobileBackImageEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.peopleCountEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.controlBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountBannerModel(AccountBannerModel AccountBannerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.businessAccountEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedModel(SettingSpeedModel SpeedModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.toastText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomControlBar(com.bytedance.live.sdk.databinding.TvuPortraitControlBarBinding BottomControlBar, int fieldId) {
        // For the included control bar and account bindings, only a whole-object change is
        // tracked, giving bits 0x40 and 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortraitLiveRoomAccount(com.bytedance.live.sdk.databinding.TvuPortraitAccountBinding PortraitLiveRoomAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguageModel(LanguageModel LanguageModel, int fieldId) {
        // Only a whole-object change is tracked here, giving bit 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomSetting(CustomSettings CustomSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.exitRoomIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.shareIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Models are copied into locals once, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        PortraitPageModel pageModel = mPageModel;
        PortraitCommentModel commentModel = mCommentModel;
        ShareModel shareModel = mShareModel;
        PortraitPlayerModel playerModel = mPlayerModel;
        AccountBannerModel accountBannerModel = mAccountBannerModel;
        SettingSpeedModel speedModel = mSpeedModel;
        CustomSettings customSetting = mCustomSetting;
        // Locals start at defaults. A value reaches a view only when the block that computes it
        // has run, because each view write tests the same mask as its computing block. A null
        // model leaves booleans false, so derived visibilities become GONE.
        OnClickListenerImpl pageModelChangeClearScreenAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageModelShowMoreDialogAndroidViewViewOnClickListener = null;
        boolean pageModelIsClearScreen = false;
        boolean pageModelIsClearScreenInv = false;
        java.lang.String commentModelHintText = null;
        java.lang.String commentModelThumbUpUrl = null;
        boolean shareModelEnableShare = false;
        int shareModelEnableShareBoolean8 = View.VISIBLE;
        int playerModelBackgroundColor = 0;
        boolean playerModelControlBarVisible = false;
        int playerModelControlBarVisibility = View.VISIBLE;
        boolean playerModelIsMobileBackImageEnable = false;
        boolean playerModelIsPeopleCountEnable = false;
        boolean accountBannerModelBusinessAccountEnable = false;
        int accountBannerModelBusinessAccountVisibility = View.VISIBLE;
        java.lang.String speedModelToastText = null;
        int customSettingPageCenterAdWidth = 0;
        int customSettingPageCenterAdHeight = 0;
        boolean isPortraitExitIconPosition = false;
        int customSettingCenterAdRadius = 0;
        Drawable customSettingTransitionPage = null;
        Drawable customSettingShareIcon = null;
        Drawable customSettingExitRoomIcon = null;
        boolean hotCountVisible = false;

        // When only bit 0x400 changes, the inner listener step is skipped, because the listeners
        // depend only on which page model is set.
        if ((dirtyFlags & 0x400401L) != 0) {
            if ((dirtyFlags & 0x400001L) != 0) {
                if (pageModel != null) {
                    // read pageModel::changeClearScreen
                    if (mPageModelChangeClearScreenAndroidViewViewOnClickListener == null) {
                        mPageModelChangeClearScreenAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // With no page model this block is skipped and the locals stay null, so the
                    // later setOnClickListener calls remove both listeners.
                    pageModelChangeClearScreenAndroidViewViewOnClickListener = mPageModelChangeClearScreenAndroidViewViewOnClickListener.setValue(pageModel);
                    // read pageModel::showMoreDialog
                    if (mPageModelShowMoreDialogAndroidViewViewOnClickListener == null) {
                        mPageModelShowMoreDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    pageModelShowMoreDialogAndroidViewViewOnClickListener = mPageModelShowMoreDialogAndroidViewViewOnClickListener.setValue(pageModel);
                }
            }
            // isClearScreen is read whenever the page model or that property changed. With no
            // model it counts as false, so its inverse is true.
            if (pageModel != null) {
                // read pageModel.isClearScreen
                pageModelIsClearScreen = pageModel.isIsClearScreen();
            }
            // read !pageModel.isClearScreen
            pageModelIsClearScreenInv = !pageModelIsClearScreen;
        }

        // The outer mask is the union of the two inner ones, so a hint change (0x1000) rereads
        // only the hint and a thumb-up change (0x800) only the url.
        if ((dirtyFlags & 0x401802L) != 0) {
            if ((dirtyFlags & 0x400802L) != 0) {
                if (commentModel != null) {
                    // read commentModel.thumbUpUrl
                    commentModelThumbUpUrl = commentModel.getThumbUpUrl();
                }
            }
            if ((dirtyFlags & 0x401002L) != 0) {
                if (commentModel != null) {
                    // read commentModel.hintText
                    commentModelHintText = commentModel.getHintText();
                }
            }
        }

        if ((dirtyFlags & 0x402004L) != 0) {
            // enableShare maps to VISIBLE or GONE, so with no share model the share button is
            // hidden.
            if (shareModel != null) {
                // read shareModel.enableShare
                shareModelEnableShare = shareModel.isEnableShare();
            }
            // Bits from 0x800000 upward exist only in the local copy and record which branch a
            // condition took in this pass.
            dirtyFlags |= shareModelEnableShare ? 0x4000000L : 0x2000000L;
            // read shareModel.enableShare ? 0 : 8
            shareModelEnableShareBoolean8 = shareModelEnableShare ? View.VISIBLE : View.GONE;
        }

        // The outer mask is the union of the four player masks below. Each inner test reads only
        // the property whose bit, or the model bit 0x8, is set.
        if ((dirtyFlags & 0x43c409L) != 0) {
            if ((dirtyFlags & 0x404008L) != 0) {
                // Without a player model the color stays 0, which convertColorToDrawable turns
                // into a fully transparent ColorDrawable.
                if (playerModel != null) {
                    // read playerModel.backgroundColor
                    playerModelBackgroundColor = playerModel.getBackgroundColor();
                }
            }
            if ((dirtyFlags & 0x420008L) != 0) {
                if (playerModel != null) {
                    // read playerModel.controlBarVisible
                    playerModelControlBarVisible = playerModel.isControlBarVisible();
                }
                dirtyFlags |= playerModelControlBarVisible ? 0x40000000L : 0x20000000L;
                // read playerModel.controlBarVisible ? 0 : 8
                playerModelControlBarVisibility = playerModelControlBarVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x408008L) != 0) {
                if (playerModel != null) {
                    // read playerModel.mobileBackImageEnable
                    playerModelIsMobileBackImageEnable = playerModel.isMobileBackImageEnable();
                }
            }
            // This mask also contains the page model bits 0x1 and 0x400, because hot count
            // visibility combines both models, so a page change reruns it even when the player
            // model did not change.
            if ((dirtyFlags & 0x410409L) != 0) {
                if (playerModel != null) {
                    // read playerModel.peopleCountEnable
                    playerModelIsPeopleCountEnable = playerModel.isPeopleCountEnable();
                }
                // Enabled sets local bit 0x1000000, which makes the step after the batch reread
                // isClearScreen. This matters when only 0x10000 changed, because then the page
                // block did not run and pageModelIsClearScreenInv still holds its default false.
                if (playerModelIsPeopleCountEnable) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        if ((dirtyFlags & 0x440010L) != 0) {
            // The account row is GONE when there is no banner model or the business account is
            // off.
            if (accountBannerModel != null) {
                // read accountBannerModel.businessAccountEnable
                accountBannerModelBusinessAccountEnable = accountBannerModel.isBusinessAccountEnable();
            }
            dirtyFlags |= accountBannerModelBusinessAccountEnable ? 0x10000000L : 0x8000000L;
            // read accountBannerModel.businessAccountEnable ? 0 : 8
            accountBannerModelBusinessAccountVisibility = accountBannerModelBusinessAccountEnable ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x480020L) != 0) {
            // The toast text stays null without a speed model.
            if (speedModel != null) {
                // read speedModel.toastText
                speedModelToastText = speedModel.getToastText();
            }
        }

        // A shareIcon change (0x200000) passes the outer mask, but only the share-icon read
        // matches. Size, radius, position and transition image are neither read nor applied,
        // because their apply block tests 0x400200.
        if ((dirtyFlags & 0x700200L) != 0) {

            if((dirtyFlags & 0x400200L) != 0) {
                // Without settings these stay 0, false and null, and those defaults are still
                // passed to the adapters.
                if(customSetting != null) {
                    // read customSetting.pageCenterAdWidth
                    customSettingPageCenterAdWidth = customSetting.getPageCenterAdWidth();
                    // read customSetting.pageCenterAdHeight
                    customSettingPageCenterAdHeight = customSetting.getPageCenterAdHeight();
                    // read customSetting.portraitExitIconPosition
                    isPortraitExitIconPosition = customSetting.isPortraitExitIconPosition();
                    // read customSetting.centerAdRadius
                    customSettingCenterAdRadius = customSetting.getCenterAdRadius();
                    // read customSetting.transitionPage
                    customSettingTransitionPage = customSetting.getTransitionPage();
                }
            }
            if((dirtyFlags & 0x600200L) != 0) {
                if(customSetting != null) {
                    // read customSetting.shareIcon
                    customSettingShareIcon = customSetting.getShareIcon();
                }
            }
            if((dirtyFlags & 0x500200L) != 0) {
                if(customSetting != null) {
                    // read customSetting.exitRoomIcon
                    customSettingExitRoomIcon = customSetting.getExitRoomIcon();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Reread here so hotCountVisible uses the current clear-screen state even when the
            // page block was skipped.
            if (pageModel != null) {
                // read pageModel.isClearScreen
                pageModelIsClearScreen = pageModel.isIsClearScreen();
            }
            // read !pageModel.isClearScreen
            pageModelIsClearScreenInv = !pageModelIsClearScreen;
        }
        // the hot count shows only when people count is enabled and the screen is not cleared
        if ((dirtyFlags & 0x410409L) != 0 && playerModelIsPeopleCountEnable) {
            // Example: people count enabled and isClearScreen false give true, and isClearScreen
            // true gives false. With people count disabled, the value stays false whatever the
            // page model says.
            hotCountVisible = pageModelIsClearScreenInv;
        }
        // batch finished
        if ((dirtyFlags & 0x420008L) != 0) {
            // The whole included control bar root follows controlBarVisible and is GONE when the
            // player model is missing.
            this.bottomControlBar.getRoot().setVisibility(playerModelControlBarVisibility);
        }
        if ((dirtyFlags & 0x400200L) != 0) {
            // The included bindings apply the forwarded settings when executeBindingsOn runs them
            // at the end of this pass.
            this.bottomControlBar.setCustomSetting(customSetting);
            this.mboundView4.setCustomSetting(customSetting);
            // Corner radius, width and height go to the adapter together because they come from
            // the same settings read.
            PortraitLiveRoomBindingAdapter.customPageCenterCorner(this.portraitCenterAdPage, customSettingCenterAdRadius, customSettingPageCenterAdWidth, customSettingPageCenterAdHeight);
            this.portraitLiveRoomAccount.setCustomSetting(customSetting);
            PortraitLiveRoomBindingAdapter.portraitExitIconPosition(this.portraitTopBar, isPortraitExitIconPosition);
            PortraitLiveRoomBindingAdapter.portraitImageDrawable(this.transitionPageIv, customSettingTransitionPage);
        }
        if ((dirtyFlags & 0x400008L) != 0) {
            // The same player model goes to the control bar and to the hot count binding.
            this.bottomControlBar.setPlayerModel(playerModel);
            this.mboundView4.setPlayerModel(playerModel);
        }
        if ((dirtyFlags & 0x400020L) != 0) {
            // Only the control bar receives the speed model; the toast text is written separately
            // below.
            this.bottomControlBar.setSpeedModel(speedModel);
        }
        if ((dirtyFlags & 0x401002L) != 0) {
            // The hint is null when no comment model is set.
            this.commentEditText.setHint(commentModelHintText);
        }
        if ((dirtyFlags & 0x500200L) != 0) {
            // The exit icon is redrawn on bit 0x100000, the settings bit or a full refresh.
            PortraitLiveRoomBindingAdapter.customExitIcon(this.exitBtn, customSettingExitRoomIcon);
        }
        if ((dirtyFlags & 0x408008L) != 0) {
            // The view in slot 1 is shown only when mobileBackImageEnable is true.
            LivePlayerBindingAdapter.viewVisible(this.mboundView1, playerModelIsMobileBackImageEnable);
        }
        if ((dirtyFlags & 0x400001L) != 0) {
            // Listeners are installed only on bit 0x1 or 0x400000, which matches the block that
            // built them.
            this.mboundView10.setOnClickListener(pageModelShowMoreDialogAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(pageModelChangeClearScreenAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            // Clear-screen state flips these views. mboundView13, whose click toggles clear
            // screen, shows only while the screen is cleared; mboundView16 and mboundView7 show
            // only while it is not.
            LivePlayerBindingAdapter.viewVisible(this.mboundView13, pageModelIsClearScreen);
            LivePlayerBindingAdapter.viewVisible(this.mboundView16, pageModelIsClearScreenInv);
            LivePlayerBindingAdapter.viewVisible(this.mboundView7, pageModelIsClearScreenInv);
        }
        if ((dirtyFlags & 0x410409L) != 0) {
            // The hot count root uses the combined value computed after the batch.
            LivePlayerBindingAdapter.viewVisible(this.mboundView4.getRoot(), hotCountVisible);
        }
        if ((dirtyFlags & 0x400002L) != 0) {
            // Passed only when the comment model itself is replaced or on a full refresh, not on
            // hint or url changes.
            this.mboundView8.setCommentModel(commentModel);
        }
        if ((dirtyFlags & 0x440010L) != 0) {
            // Visibility comes from businessAccountEnable, while the model handed over below
            // depends only on bit 0x10.
            this.portraitLiveRoomAccount.getRoot().setVisibility(accountBannerModelBusinessAccountVisibility);
        }
        if ((dirtyFlags & 0x400010L) != 0) {
            this.portraitLiveRoomAccount.setAccountBannerModel(accountBannerModel);
        }
        if ((dirtyFlags & 0x404008L) != 0) {
            // The root background is rebuilt from the player color on each background or model
            // change.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(playerModelBackgroundColor));
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // The share icon and share visibility use separate bits, so either can change without
            // touching the other.
            DebugBindingAdapter.customIcon(this.shareBtn, customSettingShareIcon);
        }
        if ((dirtyFlags & 0x402004L) != 0) {
            this.shareBtn.setVisibility(shareModelEnableShareBoolean8);
        }
        if ((dirtyFlags & 0x480020L) != 0) {
            // The toast text is replaced on every toastText or speed model change.
            TextViewBindingAdapter.setText(this.speedSelectToast, speedModelToastText);
        }
        if ((dirtyFlags & 0x400802L) != 0) {
            // The thumb-up image reloads from the url, which is null when no comment model is set.
            PortraitLiveRoomBindingAdapter.portraitImageUrl(this.thumbUpBtn, commentModelThumbUpUrl);
        }
        // Included bindings run last, after every value has been handed to them, so each of their
        // passes sees this pass's models.
        executeBindingsOn(portraitLiveRoomAccount);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView8);
        executeBindingsOn(bottomControlBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Page model that receives the click; the instance is kept and reused across passes.
         */
        private PortraitPageModel value;
        public OnClickListenerImpl setValue(PortraitPageModel value) {
            this.value = value;
            // Returning null for a null model lets a caller install no listener instead of one
            // holding no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page model's changeClearScreen.
            this.value.changeClearScreen(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PortraitPageModel value;
        public OnClickListenerImpl1 setValue(PortraitPageModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page model's showMoreDialog.
            this.value.showMoreDialog(arg0); 
        }
    }
    
}
