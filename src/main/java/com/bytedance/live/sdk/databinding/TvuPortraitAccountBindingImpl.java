/*
 * Binds the account banner with dirty bits 0x1 for accountBannerModel, 0x2 for customSetting and
 * 0x4 for a full invalidate. Setters and observed property changes set their bit under the lock
 * and request a rebind. executeBindings then splits the work: mask 0x5 covers the visibility, head
 * image and name, which come from accountBannerModel. Mask 0x6 covers the head size, the name's
 * font size, color and typeface, and the banner color, which come from customSetting. A change to
 * one variable therefore leaves the other group untouched.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_portrait_account layout (the room's account banner): it shows while accountBannerModel's business account is
 * on and not forced away, with its head image and name; customSetting sizes the head and styles the name and the banner.
 */
public class TvuPortraitAccountBindingImpl extends TvuPortraitAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public TvuPortraitAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views indexed by their binding number; the constructor
        // keeps indices 0, 1, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TvuPortraitAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for accountBannerModel and 1 for customSetting.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the CardView that later takes the account image size.
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks (0x4 & 0x5 = 4 and 0x4 & 0x6 = 4), so everything is
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the all-ones start value included, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are BR.accountBannerModel and BR.customSetting. Passing BR.customSettings, as
        // used by the other layouts, falls through and returns false.
        if (BR.accountBannerModel == variableId) {
            setAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) variable);
        }
        else if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountBannerModel(@Nullable com.bytedance.live.sdk.player.model.AccountBannerModel AccountBannerModel) {
        // Slot 0 moves to the new banner model; a null leaves it unobserved.
        updateRegistration(0, AccountBannerModel);
        this.mAccountBannerModel = AccountBannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accountBannerModel);
        super.requestRebind();
    }
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        // Slot 1 moves to the new settings object before the field and dirty bit 0x2 are set.
        updateRegistration(1, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountBannerModel((com.bytedance.live.sdk.player.model.AccountBannerModel) object, fieldId);
            case 1 :
                return onChangeCustomSetting((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
        }
        return false;
    }
    /** Any property change of accountBannerModel redraws what reads it. */
    private boolean onChangeAccountBannerModel(com.bytedance.live.sdk.player.model.AccountBannerModel AccountBannerModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // True makes the base class schedule a rebind.
        return true;
    }
    /** Any property change of customSetting redraws what reads it. */
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes made mid-bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.model.AccountBannerModel accountBannerModel = mAccountBannerModel;
        com.bytedance.live.sdk.player.CustomSettings customSetting = mCustomSetting;

        // Mask 0x5 is the banner bit plus invalidate. A customSetting change sets 0x2, and 0x2 &
        // 0x5 = 0, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean accountBannerModelBusinessAccountEnable = false;
            boolean accountBannerModelForceGone = false;
            java.lang.String accountBannerModelAccountHeadImage = null;
            java.lang.String accountBannerModelAccountName = null;
            // With no banner model the booleans stay false and the image URL and name stay null.
            if (accountBannerModel != null) {
                // read accountBannerModel.businessAccountEnable, forceGone, accountHeadImage, accountName
                accountBannerModelBusinessAccountEnable = accountBannerModel.isBusinessAccountEnable();
                accountBannerModelForceGone = accountBannerModel.isForceGone();
                accountBannerModelAccountHeadImage = accountBannerModel.getAccountHeadImage();
                accountBannerModelAccountName = accountBannerModel.getAccountName();
            }
            // Shown only when the business account is enabled and not forced gone. For example,
            // enable true with forceGone true gives false and hides the banner, and a null model
            // also hides it.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.viewVisible(this.mboundView0, accountBannerModelBusinessAccountEnable && !accountBannerModelForceGone);
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.portraitImageUrl(this.mboundView3, accountBannerModelAccountHeadImage);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accountBannerModelAccountName);
        }

        // Mask 0x6 is the customSetting bit plus invalidate; a banner change alone (0x1) skips the
        // styling.
        if ((dirtyFlags & 0x6L) != 0) {
            int customSettingAccountImageSize = 0;
            int customSettingAccountFontSize = 0;
            int customSettingAccountFontColor = 0;
            android.graphics.Typeface customSettingAccountFontType = null;
            int customSettingAccountViewColor = 0;
            // With no customSetting, zeros and a null typeface reach the adapters, which decide
            // how to treat them.
            if (customSetting != null) {
                customSettingAccountImageSize = customSetting.getAccountImageSize();
                customSettingAccountFontSize = customSetting.getAccountFontSize();
                customSettingAccountFontColor = customSetting.getAccountFontColor();
                customSettingAccountFontType = customSetting.getAccountFontType();
                customSettingAccountViewColor = customSetting.getAccountViewColor();
            }
            // The size goes to the CardView wrapping the head image, not to the ImageView itself.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customAccountSize(this.mboundView1, customSettingAccountImageSize);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.mboundView4, customSettingAccountFontSize);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontColor(this.mboundView4, customSettingAccountFontColor);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.mboundView4, customSettingAccountFontType);
            // The banner color is applied to the root LinearLayout.
            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.customBgColor(this.mboundView0, customSettingAccountViewColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
