/*
 * Binds one hot-comment row: the ranking number, the author's tag, the nickname and comment text,
 * a like count and a thumb icon, fed from three observable sources (a comment config, custom
 * settings and a single hot-comment model). Each setter or observed property change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots those bits, reads only the
 * getters whose bit groups are dirty, and pushes the values to the views through adapter methods.
 * Bits 0x1 to 0x4 mark whole-object replacement, 0x8 to 0x1000 mark single properties, and 0x2000
 * marks a full invalidation.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.player.model.SingleHotCommentModel;

/**
 * 热门评论 item
 */
public class TvuSingleHotCommentBindingImpl extends TvuSingleHotCommentBinding  {

    /**
     * No included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content view is found by resource id; it lands in slot 5 of the bindings array
        // and is handed to the superclass.
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    private OnClickListenerImpl mCommentModelOnThumbAndroidViewViewOnClickListener;
    // runtime flag
    private long mDirtyFlags = -1L;

    public TvuSingleHotCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 is the root FrameLayout, 1 to 4 are the tagged children, and 5
        // is the id-mapped content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TvuSingleHotCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields; it matches registration ids 0 to 2 used
        // by the setters and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.hostTag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root keeps a "hot" tag while the other bound views have theirs cleared, so
        // setRootTag and the children's own tags do not collide.
        this.mboundView0.setTag("hot");
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, since field values are still at
        // their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright with 0x2000 rather than OR-ing it in. Every apply
                // mask in executeBindings contains 0x2000, so this one bit redraws all views. It
                // also discards the -1 the field starts with.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x2000, counts as pending until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // variable was ignored. A value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.commentConfig == variableId) {
            setCommentConfig((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.SingleHotCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentConfig(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentConfig) {
        // Registration id 0 ties property notifications from this config to onChangeCommentConfig.
        // Calling it with a new object moves the listener from the old object to the new one.
        updateRegistration(0, CommentConfig);
        this.mCommentConfig = CommentConfig;
        synchronized(this) {
            // Whole-object bit 0x1 is in every mask that reads a config getter, so a new config
            // re-reads fontColor, hostCommentColor, curLanguageIdx and thumbCountUnit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentConfig);
        super.requestRebind();
    }
    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        updateRegistration(1, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    @Override
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.SingleHotCommentModel CommentModel) {
        updateRegistration(2, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch cases must match the ids passed to updateRegistration in the three setters;
        // an unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentConfig((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
            case 1 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 2 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.SingleHotCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentConfig(com.bytedance.live.sdk.player.model.CommentModel CommentConfig, int fieldId) {
        // Each branch maps one property id to its own bit and returns true so a rebind is
        // scheduled; ids not listed return false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == BR.fontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        else if (fieldId == BR.hostCommentColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        else if (fieldId == BR.curLanguageIdx) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        else if (fieldId == BR.thumbCountUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        // Only font size (0x80) and font style (0x100) of the settings are observed; both feed
        // just the host tag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == BR.hostTagFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        else if (fieldId == BR.hostTagFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.SingleHotCommentModel CommentModel, int fieldId) {
        // Nickname, rank, likeNum and thumbed get separate bits. The model's content and presenter
        // flag have none and are re-read only on 0x4, 0x2000 or another bit in the same mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        else if (fieldId == BR.rank) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        else if (fieldId == BR.likeNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        else if (fieldId == BR.thumbed) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock before any getter is called. A change
        // arriving mid-bind sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.model.CommentModel commentConfig = mCommentConfig;
        java.lang.String javaLangStringCommentConfigThumbCountUnit = null;
        int commentConfigCurLanguageIdx = 0;
        int customSettingsHostTagFontSize = 0;
        android.graphics.Typeface customSettingsHostTagFontStyle = null;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        com.bytedance.live.sdk.player.model.SingleHotCommentModel commentModel = mCommentModel;
        int commentConfigHostCommentColor = 0;
        int commentConfigFontColor = 0;
        boolean commentModelLikeNumIntN1 = false;
        boolean commentModelIsThumbed = false;
        java.lang.String commentModelNickname = null;
        java.lang.String commentModelContent = null;
        int commentModelLikeNum = 0;
        boolean commentModelIsPresenter = false;
        int commentModelIsPresenterViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener commentModelOnThumbAndroidViewView = null;
        int commentModelLikeNumIntN1ViewGONEViewVISIBLE = 0;
        int commentModelRank = 0;

        // The outer mask is the union of the three inner config masks, so the config is skipped
        // entirely when none of its bits are dirty.
        if ((dirtyFlags & 0x2e7dL) != 0) {



                // 0x2845 is 0x2000, 0x800, 0x40, 0x4 and 0x1. A likeNum change alone re-reads the
                // unit, because formatNum needs both values.
                if ((dirtyFlags & 0x2845L) != 0) {

                if (commentConfig != null) {
                    // read commentConfig.thumbCountUnit
                    javaLangStringCommentConfigThumbCountUnit = commentConfig.getThumbCountUnit();
                }
            }
                // A null config leaves language index and host colour at 0; the adapters then
                // receive 0 rather than skipping the call.
                if ((dirtyFlags & 0x223dL) != 0) {

                if (commentConfig != null) {
                    // read commentConfig.curLanguageIdx
                    commentConfigCurLanguageIdx = commentConfig.getCurLanguageIdx();
                    // read commentConfig.hostCommentColor
                    commentConfigHostCommentColor = commentConfig.getHostCommentColor();
                }
            }
                // Font colour uses a wider mask than 0x223d because it also feeds the rank view.
                // 0x263d adds the rank bit 0x400.
                if ((dirtyFlags & 0x263dL) != 0) {

                if (commentConfig != null) {
                    // read commentConfig.fontColor
                    commentConfigFontColor = commentConfig.getFontColor();
                }
            }
        }
        // Settings values default to 0 and a null Typeface when customSettings is null; the
        // adapters still run with those defaults.
        if ((dirtyFlags & 0x2182L) != 0) {



                if ((dirtyFlags & 0x2102L) != 0) {

                if (customSettings != null) {
                    // read customSettings.hostTagFontStyle
                    customSettingsHostTagFontStyle = customSettings.getHostTagFontStyle();
                }
            }
                if ((dirtyFlags & 0x2082L) != 0) {

                if (customSettings != null) {
                    // read customSettings.hostTagFontSize
                    customSettingsHostTagFontSize = customSettings.getHostTagFontSize();
                }
            }
        }
        if ((dirtyFlags & 0x3e7dL) != 0) {


                // 0x3004 is 0x2000, 0x1000 and 0x4, so only a thumbed change, a new model or a
                // full invalidation re-reads the thumb state.
                if ((dirtyFlags & 0x3004L) != 0) {

                if (commentModel != null) {
                    // read commentModel.thumbed
                    commentModelIsThumbed = commentModel.isThumbed();
                }
            }
                // Nickname, content and presenter are read together because commonComment takes
                // all three. A nickname change (0x200) therefore also re-reads content.
                if ((dirtyFlags & 0x223dL) != 0) {

                if (commentModel != null) {
                    // read commentModel.nickname
                    commentModelNickname = commentModel.getNickname();
                    // read commentModel.content
                    commentModelContent = commentModel.getContent();
                    // read commentModel.presenter
                    commentModelIsPresenter = commentModel.isPresenter();
                }
                // These extra high bits are OR-ed into the local copy only; no later mask in this
                // method tests 0x4000 or 0x8000.
                if((dirtyFlags & 0x2004L) != 0) {
                    if(commentModelIsPresenter) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read (commentModel.presenter) ? (View.VISIBLE) : (View.GONE)
                commentModelIsPresenterViewVISIBLEViewGONE = ((commentModelIsPresenter) ? (true) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
                // The click listener is rebuilt only on model replacement or full invalidation. A
                // single OnClickListenerImpl is created lazily and reused, with its target swapped
                // to the current model.
                if ((dirtyFlags & 0x2004L) != 0) {

                if (commentModel != null) {
                    // read commentModel::onThumb
                    commentModelOnThumbAndroidViewView = (((mCommentModelOnThumbAndroidViewViewOnClickListener == null) ? (mCommentModelOnThumbAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommentModelOnThumbAndroidViewViewOnClickListener).setValue(commentModel));
                }
            }
                // Rank defaults to 0 when the model is null.
                if ((dirtyFlags & 0x240dL) != 0) {

                if (commentModel != null) {
                    // read commentModel.rank
                    commentModelRank = commentModel.getRank();
                }
            }
                // With a null model likeNum stays 0, so the later test against -1 is false and the
                // count and icon stay visible.
                if ((dirtyFlags & 0x2845L) != 0) {

                if (commentModel != null) {
                    // read commentModel.likeNum
                    commentModelLikeNum = commentModel.getLikeNum();
                }
                // A likeNum of -1 hides both the count text and the thumb icon. For example, -1
                // gives GONE, while 0 or 12 give VISIBLE.
                if ((dirtyFlags & 0x2804L) != 0) {

                // read commentModel.likeNum == -1
                commentModelLikeNumIntN1 = ((commentModelLikeNum) == (-1)) ? (true) : (false);
                if((dirtyFlags & 0x2804L) != 0) {
                    if(commentModelLikeNumIntN1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read commentModel.likeNum == -1 ? View.GONE : View.VISIBLE
                commentModelLikeNumIntN1ViewGONEViewVISIBLE = ((commentModelLikeNumIntN1) ? (true) : (false)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            }
        }
        // Font size and typeface of the host tag are applied separately, so a size-only change
        // (0x80) leaves the typeface untouched.
        if ((dirtyFlags & 0x2082L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(hostTag, customSettingsHostTagFontSize);
            }
        if ((dirtyFlags & 0x2102L) != 0) {

                com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(hostTag, customSettingsHostTagFontStyle);
            }
        // The host tag is shown only for presenter comments. The thumb listener is set in the same
        // step, and becomes null when the model is null.
        if ((dirtyFlags & 0x2004L) != 0) {

                this.hostTag.setVisibility(commentModelIsPresenterViewVISIBLEViewGONE);
                this.mboundView4.setOnClickListener(commentModelOnThumbAndroidViewView);
            }
        // 0x2225 lacks the colour bits 0x8 and 0x10, so a colour change rewrites the comment body
        // but not the nickname in the tag.
        if ((dirtyFlags & 0x2225L) != 0) {

                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.updateNickname(this.hostTag, commentModelNickname, commentConfigCurLanguageIdx);
            }
        // The full comment body is rebuilt from nickname, content, presenter flag, both colours
        // and language index whenever any of them, or either source object, changes.
        if ((dirtyFlags & 0x223dL) != 0) {

                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.commonComment(this.mboundView0, commentModelNickname, commentModelContent, commentModelIsPresenter, commentConfigFontColor, commentConfigHostCommentColor, commentConfigCurLanguageIdx);
            }
        // Rank is coloured with the config font colour, so a font colour change (0x8) redraws it
        // too.
        if ((dirtyFlags & 0x240dL) != 0) {

                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.rank(this.mboundView1, commentModelRank, commentConfigFontColor);
            }
        // 0x2009 holds only the invalidate, config and fontColor bits; the like-count colour
        // ignores model changes.
        if ((dirtyFlags & 0x2009L) != 0) {

                this.mboundView3.setTextColor(commentConfigFontColor);
            }
        // Count text and thumb icon share one visibility value, so they always appear or disappear
        // together.
        if ((dirtyFlags & 0x2804L) != 0) {

                this.mboundView3.setVisibility(commentModelLikeNumIntN1ViewGONEViewVISIBLE);
                this.mboundView4.setVisibility(commentModelLikeNumIntN1ViewGONEViewVISIBLE);
            }
        // The count text is formatted from the raw number and the config's unit string; the unit
        // is null when the config is null.
        if ((dirtyFlags & 0x2845L) != 0) {

                com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.formatNum(this.mboundView3, commentModelLikeNum, javaLangStringCommentConfigThumbCountUnit);
            }
        // The thumb image depends only on the thumbed flag, which is false when the model is null.
        if ((dirtyFlags & 0x3004L) != 0) {

                com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.setImageUrl(this.mboundView4, commentModelIsThumbed);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose onThumb handles the click; it is replaced on each rebind that
         * touches the listener.
         */
        private SingleHotCommentModel value;
        public OnClickListenerImpl setValue(SingleHotCommentModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener rather than one with an
            // empty target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; the binding itself keeps no thumb state.
            this.value.onThumb(arg0); 
        }
    }
}
