/*
 * Binds a comment panel's views to two observable sources, a CommentModel and a CustomSettings,
 * and also to the model's current top comment. Setters and change callbacks only OR bits into
 * mDirtyFlags under a lock and then request a rebind. executeBindings later takes and clears those
 * bits, calls only the getters whose bits are set, and pushes the values into views through static
 * adapter methods. Each observable has a fixed registration slot (0 for settings, 1 for the top
 * comment, 2 for the model), and onFieldChange routes callbacks by that slot. Bit 0x200000 means a
 * full refresh and is in every mask, so invalidateAll reruns every binding.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

/**
 * Concrete binding for the chatting comment layout. The base class supplies the public view fields
 * and the variable fields mCustomSettings and mCommonCommentModel that this class assigns.
 */
public class TvuCommentChattingBindingImpl extends TvuCommentChattingBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 12 and 13 have ids but no bindings of their own. This table tells mapBindings
        // which array slots to fill by looking up those ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expend_top_btn, 12);
        sViewsWithIds.put(R.id.new_message_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 through mboundView7 hold the views at binding slots 0, 1, 4, 5, 6 and 7. These
     * views receive values or listeners below but have no public field in the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.bytedance.live.sdk.player.view.CommentListLayout mboundView7;
    // listeners
    private OnClickListenerImpl mCommonCommentModelOnClickLikeAndroidViewViewOnClickListener;
    /**
     * Each click listener is created on the first bind that has a non-null model. After that the
     * same instance is reused, and only its target model is replaced through setValue.
     */
    private OnClickListenerImpl1 mCommonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCommonCommentModelExpandTopCommentAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 14-slot array, one slot per view index
     * the layout uses, by reading binding tags and sViewsWithIds.
     */
    public TvuCommentChattingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * 3 is the number of observable slots this binding registers: settings, top comment and model.
     * The bindings indices passed to super must follow the base constructor's parameter order, or
     * views would be cast to the wrong fields.
     */
    private TvuCommentChattingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.bytedance.live.sdk.player.view.MyEditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The edit text gets a fixed tag string. Every other bound view has its tag cleared now
        // that mapBindings has located it.
        this.commentEditText.setTag("comment_edit");
        this.commentList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.bytedance.live.sdk.player.view.CommentListLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.newMessageCount.setTag(null);
        this.thumbImage.setTag(null);
        this.topCommentText.setTag(null);
        this.topTag.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so views are filled even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200000. The next pass therefore
                // re-reads and re-applies every value.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until a pass runs. It is also true whenever a setter or
            // change callback has set a bit that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A known id paired with an object of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else if (BR.commonCommentModel == variableId) {
            setCommonCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomSettings(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSettings) {
        // Slot 0 observation moves to the new settings object and is dropped for null. Its
        // property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, CustomSettings);
        this.mCustomSettings = CustomSettings;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads CustomSettings, so replacing the object
            // refreshes every settings-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customSettings);
        super.requestRebind();
    }
    @Override
    public void setCommonCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommonCommentModel) {
        // Slot 2 tracks the model itself. The model's top comment is registered separately on slot
        // 1 during executeBindings.
        updateRegistration(2, CommonCommentModel);
        this.mCommonCommentModel = CommonCommentModel;
        synchronized(this) {
            // Bit 0x4 is in every mask that reads the model, so a new model refreshes every
            // model-driven view, including the three click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commonCommentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class to schedule a rebind, while returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 1 :
                return onChangeCommonCommentModelTopComment((com.bytedance.live.sdk.player.model.SingleCommentModel) object, fieldId);
            case 2 :
                return onChangeCommonCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        // Each known settings property sets its own bit, so only the blocks whose mask includes
        // that bit rerun. For example, a topCommentFontSize change sets 0x20, which makes 0x200021
        // match, so only topCommentText's size is reapplied. Properties not listed here return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.topCommentTagFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == BR.topCommentTagFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == BR.topCommentFontSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == BR.topCommentFontStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        else if (fieldId == BR.noCommentIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        else if (fieldId == BR.commentEditViewHintTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommonCommentModelTopComment(com.bytedance.live.sdk.player.model.SingleCommentModel CommonCommentModelTopComment, int fieldId) {
        // Only a whole-object notification from the top comment is handled. It sets 0x2, the same
        // bit as the model's topComment property, so nickname and content are read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommonCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommonCommentModel, int fieldId) {
        // A whole-model notification sets 0x4, which every model mask contains, so all
        // model-driven views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == BR.messageCountText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        else if (fieldId == BR.newCommentsCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                return true;
            }
        }
        else if (fieldId == BR.fontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        else if (fieldId == BR.pinnedText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        else if (fieldId == BR.topComment) {
            // Sharing bit 0x2 with the top comment's own notifications means the top comment block
            // reads the new object and re-registers slot 1 on it.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.curLanguageIdx) {
            // Only the top comment mask contains 0x2000, because the nickname is looked up by this
            // language index.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        else if (fieldId == BR.noComment) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        else if (fieldId == BR.noCommentsText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        else if (fieldId == BR.eventBus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        else if (fieldId == BR.scrollListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        else if (fieldId == BR.hintText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        else if (fieldId == BR.editViewListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        else if (fieldId == BR.thumbUpUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. Changes that arrive while views are
        // being updated set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default of 0, false or null. A null model or null settings
        // therefore passes these defaults on to the views.
        int topCommentFontSize = 0;
        int commentModelTopCommentTopCommentTagFontSize1 = 0;
        android.graphics.Typeface topCommentFontStyle = null;
        android.graphics.drawable.Drawable commentEditViewHintIcon = null;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;
        java.lang.String messageCountText = null;
        android.graphics.drawable.Drawable noCommentIcon = null;
        java.lang.String commonCommentModelHintText = null;
        boolean commonCommentModelNoComment = false;
        int noCommentVisibilityCommonCommentModelShowNoComment = 0;
        int commonCommentModelNewCommentsCount = 0;
        java.lang.String commonCommentModelPinnedText = null;
        android.graphics.Typeface commentModelTopCommentTopCommentTagFontStyle = null;
        java.lang.String commonCommentModelNoCommentsText = null;
        com.bytedance.live.sdk.player.model.CommentModel commonCommentModel = mCommonCommentModel;
        boolean commentModelTopCommentTopCommentBackGroundHorizontalFill = false;
        int commonCommentModelCurLanguageIdx = 0;
        int commentEditViewHintTextColor = 0;
        com.bytedance.live.sdk.player.model.SingleCommentModel commonCommentModelTopComment = null;
        java.lang.String commonCommentModelTopCommentNickname = null;
        java.lang.String commonCommentModelThumbUpUrl = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener commonCommentModelScrollListener = null;
        org.greenrobot.eventbus.EventBus commonCommentModelEventBus = null;
        com.bytedance.live.sdk.player.listener.CommentEditTextListener commonCommentModelEditViewListener = null;
        int commonCommentModelFontColor = 0;
        java.lang.String commonCommentModelTopCommentContent = null;
        OnClickListenerImpl commonCommentModelOnClickLikeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 commonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 commonCommentModelExpandTopCommentAndroidViewViewOnClickListener = null;

        // 0x204004 combines noComment (0x4000), the model (0x4) and a full refresh. With a null
        // model, noComment stays false and the empty-state container becomes GONE.
        if ((dirtyFlags & 0x204004L) != 0) {

                if (commonCommentModel != null) {
                    // read commonCommentModel.noComment
                    commonCommentModelNoComment = commonCommentModel.isNoComment();
                }
            if((dirtyFlags & 0x204004L) != 0) {
                if(commonCommentModelNoComment) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read commonCommentModel.noComment ? View.VISIBLE : View.GONE
                noCommentVisibilityCommonCommentModelShowNoComment = ((commonCommentModelNoComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each settings block below tests its own property bit together with 0x1 (object replaced)
        // and 0x200000 (full refresh).
        if ((dirtyFlags & 0x200001L) != 0) {



                if (customSettings != null) {
                    // read customSettings.topCommentBackGroundHorizontalFill
                    commentModelTopCommentTopCommentBackGroundHorizontalFill = customSettings.isTopCommentBackGroundHorizontalFill();
                }
        }
        if ((dirtyFlags & 0x200009L) != 0) {


                if (customSettings != null) {
                    // read customSettings.topCommentTagFontSize
                    commentModelTopCommentTopCommentTagFontSize1 = customSettings.getTopCommentTagFontSize();
                }
        }
        // This local holds the tag typeface despite its name. It is applied to topTag further
        // down.
        if ((dirtyFlags & 0x200011L) != 0) {


                if (customSettings != null) {
                    // read customSettings.topCommentTagFontStyle
                    topCommentFontStyle = customSettings.getTopCommentTagFontStyle();
                }
        }
        if ((dirtyFlags & 0x200021L) != 0) {

                if (customSettings != null) {
                    // read customSettings.topCommentFontSize
                    topCommentFontSize = customSettings.getTopCommentFontSize();
                }
        }
        // This local receives the top comment's typeface, not the tag's, and it is applied to
        // topCommentText.
        if ((dirtyFlags & 0x200041L) != 0) {



                if (customSettings != null) {
                    // read customSettings.topCommentFontStyle
                    commentModelTopCommentTopCommentTagFontStyle = customSettings.getTopCommentFontStyle();
                }
        }
        if ((dirtyFlags & 0x200081L) != 0) {


                if (customSettings != null) {
                    // read customSettings.noCommentIcon
                    noCommentIcon = customSettings.getNoCommentIcon();
                }
        }
        // 0x240105 joins settings (0x1), model (0x4), hint colour (0x100) and hintText (0x40000),
        // because customHint needs icon, text and colour in one call. The hint icon has no bit of
        // its own, so it refreshes only together with these. For example, a hintText change sets
        // 0x40000, and this block then re-reads the colour and icon as well.
        if ((dirtyFlags & 0x240105L) != 0) {


                if (customSettings != null) {
                    // read customSettings.commentEditViewHintTextColor
                    commentEditViewHintTextColor = customSettings.getCommentEditViewHintTextColor();
                    // read customSettings.commentEditViewHintIcon
                    commentEditViewHintIcon = customSettings.getCommentEditViewHintIcon();
                }
        }
        // Count and text are read together because the root's newCommentsCount adapter takes both
        // values. A change to either one (0x400 or 0x200) refreshes the pair.
        if ((dirtyFlags & 0x200604L) != 0) {



                if (commonCommentModel != null) {
                    // read commonCommentModel.newCommentsCount
                    commonCommentModelNewCommentsCount = commonCommentModel.getNewCommentsCount();
                    // read commonCommentModel.messageCountText
                    messageCountText = commonCommentModel.getMessageCountText();
                }
        }
        // 0x203806 covers topComment, fontColor, pinnedText and curLanguageIdx. Since 0x201004 is
        // a subset of this mask, the topTag text block below always runs after pinnedText has been
        // read here.
        if ((dirtyFlags & 0x203806L) != 0) {


                if (commonCommentModel != null) {
                    // read commonCommentModel.topComment
                    commonCommentModelTopComment = commonCommentModel.getTopComment();
                    // read commonCommentModel.curLanguageIdx
                    commonCommentModelCurLanguageIdx = commonCommentModel.getCurLanguageIdx();
                    // read commonCommentModel.fontColor
                    commonCommentModelFontColor = commonCommentModel.getFontColor();
                    // read commonCommentModel.pinnedText
                    commonCommentModelPinnedText = commonCommentModel.getPinnedText();
                }
            // This runs outside the null check. It moves slot 1 to the current top comment, or
            // drops the observation when the top comment is null, so a removed top comment stops
            // sending callbacks.
            updateRegistration(1, commonCommentModelTopComment);


                if (commonCommentModelTopComment != null) {
                    // read commonCommentModel.topComment.content
                    commonCommentModelTopCommentContent = commonCommentModelTopComment.getContent();
                    // read commonCommentModel.topComment.nickname
                    commonCommentModelTopCommentNickname = commonCommentModelTopComment.getNickname(commonCommentModelCurLanguageIdx);
                }
        }
        if ((dirtyFlags & 0x208004L) != 0) {

                if (commonCommentModel != null) {
                    // read commonCommentModel.noCommentsText
                    commonCommentModelNoCommentsText = commonCommentModel.getNoCommentsText();
                }
        }
        if ((dirtyFlags & 0x210004L) != 0) {

                if (commonCommentModel != null) {
                    // read commonCommentModel.eventBus
                    commonCommentModelEventBus = commonCommentModel.getEventBus();
                }
        }
        if ((dirtyFlags & 0x220004L) != 0) {

                if (commonCommentModel != null) {
                    // read commonCommentModel.scrollListener
                    commonCommentModelScrollListener = commonCommentModel.getScrollListener();
                }
        }
        if ((dirtyFlags & 0x240105L) != 0) {



                if (commonCommentModel != null) {
                    // read commonCommentModel.hintText
                    commonCommentModelHintText = commonCommentModel.getHintText();
                }
        }
        if ((dirtyFlags & 0x280004L) != 0) {

                if (commonCommentModel != null) {
                    // read commonCommentModel.editViewListener
                    commonCommentModelEditViewListener = commonCommentModel.getEditViewListener();
                }
        }
        if ((dirtyFlags & 0x300004L) != 0) {


                if (commonCommentModel != null) {
                    // read commonCommentModel.thumbUpUrl
                    commonCommentModelThumbUpUrl = commonCommentModel.getThumbUpUrl();
                }
        }

        // Listeners are built only for a non-null model. With a null model they stay null, and the
        // setOnClickListener calls below clear the handlers.
        if ((dirtyFlags & 0x200004L) != 0) {
                if (commonCommentModel != null) {
                    // read commonCommentModel::onClickLike
                    commonCommentModelOnClickLikeAndroidViewViewOnClickListener = (((mCommonCommentModelOnClickLikeAndroidViewViewOnClickListener == null) ? (mCommonCommentModelOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommonCommentModelOnClickLikeAndroidViewViewOnClickListener).setValue(commonCommentModel));
                    // read commonCommentModel::onClickNewMessageTip
                    commonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener = (((mCommonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener == null) ? (mCommonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCommonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener).setValue(commonCommentModel));
                    // read commonCommentModel::expandTopComment
                    commonCommentModelExpandTopCommentAndroidViewViewOnClickListener = (((mCommonCommentModelExpandTopCommentAndroidViewViewOnClickListener == null) ? (mCommonCommentModelExpandTopCommentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCommonCommentModelExpandTopCommentAndroidViewViewOnClickListener).setValue(commonCommentModel));
                }
        }
        if ((dirtyFlags & 0x280004L) != 0) {

            // Hands the model's edit-view listener to the edit text. This reruns only when
            // editViewListener (0x80000), the model or a full refresh is flagged.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.onFocusListener(this.commentEditText, commonCommentModelEditViewListener);
        }
        if ((dirtyFlags & 0x240105L) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.customHint(this.commentEditText, commentEditViewHintIcon, commonCommentModelHintText, commentEditViewHintTextColor);
        }
        if ((dirtyFlags & 0x220004L) != 0) {

            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.scrollListener(this.commentList, commonCommentModelScrollListener);
        }
        if ((dirtyFlags & 0x200604L) != 0) {

            // The root frame displays the new-message count through this adapter.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.newCommentsCount(this.mboundView0, commonCommentModelNewCommentsCount, messageCountText);
        }
        if ((dirtyFlags & 0x200001L) != 0) {

            // mboundView1 takes the background fill flag here, and below it also takes the top
            // comment text and the expand click.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.customTopCommentBg(this.mboundView1, commentModelTopCommentTopCommentBackGroundHorizontalFill);
        }
        if ((dirtyFlags & 0x200004L) != 0) {

            // All three click handlers are set under the model bit, so a new model rewires every
            // click to point at it.
            this.mboundView1.setOnClickListener(commonCommentModelExpandTopCommentAndroidViewViewOnClickListener);
            this.newMessageCount.setOnClickListener(commonCommentModelOnClickNewMessageTipAndroidViewViewOnClickListener);
            this.thumbImage.setOnClickListener(commonCommentModelOnClickLikeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x203806L) != 0) {

            // The nickname was resolved with curLanguageIdx. When topComment is null, nickname and
            // content arrive as null, while fontColor and pinnedText still come from the model.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.topComment(this.mboundView1, commonCommentModelTopCommentNickname, commonCommentModelTopCommentContent, commonCommentModelFontColor, commonCommentModelPinnedText);
        }
        if ((dirtyFlags & 0x204004L) != 0) {

            // The container is VISIBLE only while the model reports noComment; otherwise it is
            // GONE.
            this.mboundView4.setVisibility(noCommentVisibilityCommonCommentModelShowNoComment);
        }
        if ((dirtyFlags & 0x200081L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.customIcon(this.mboundView5, noCommentIcon);
        }
        if ((dirtyFlags & 0x208004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commonCommentModelNoCommentsText);
        }
        if ((dirtyFlags & 0x210004L) != 0) {

            // The comment list layout receives the model's EventBus, which is read again only when
            // eventBus (0x10000), the model or a full refresh is flagged.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.commentModelEventBus(this.mboundView7, commonCommentModelEventBus);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            // thumbImage takes the thumb-up URL through this adapter. Its click handler was set
            // separately under the model bit.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.setVisibilityImageUrl(this.thumbImage, commonCommentModelThumbUpUrl);
        }
        if ((dirtyFlags & 0x200021L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.topCommentText, topCommentFontSize);
        }
        if ((dirtyFlags & 0x200041L) != 0) {

            // topCommentText receives the top comment typeface read under 0x40, while the tag
            // typeface goes to topTag below.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.topCommentText, commentModelTopCommentTopCommentTagFontStyle);
        }
        if ((dirtyFlags & 0x200009L) != 0) {

            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontSize(this.topTag, commentModelTopCommentTopCommentTagFontSize1);
        }
        if ((dirtyFlags & 0x200011L) != 0) {

            // topTag receives the tag typeface read under 0x10.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.typeFace(this.topTag, topCommentFontStyle);
        }
        if ((dirtyFlags & 0x201004L) != 0) {

            // topTag shows the pinned text as its label. The same value is also passed to the top
            // comment adapter above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topTag, commonCommentModelPinnedText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks forward to. setValue returns null for a null model, so a view gets
         * this listener only while it points at a model.
         */
        private com.bytedance.live.sdk.player.model.CommentModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.CommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Runs against the model stored by the most recent executeBindings pass.
            this.value.onClickLike(view); 
        }
    }
    /**
     * Follows the same pattern as above but forwards to onClickNewMessageTip. It is attached to
     * newMessageCount.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.CommentModel value;
        public OnClickListenerImpl1 setValue(com.bytedance.live.sdk.player.model.CommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickNewMessageTip(view); 
        }
    }
    /**
     * Forwards to expandTopComment and is attached to mboundView1, the top comment frame.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.CommentModel value;
        public OnClickListenerImpl2 setValue(com.bytedance.live.sdk.player.model.CommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.expandTopComment(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
