/*
 * Keeps one image-text list card in step with three observable sources: an ImageTextItemModel, an
 * Award and a CustomSettings object. Setters and property-change callbacks do no view work. They
 * only set bits in mDirtyFlags under the object lock and then request a rebind. executeBindings
 * later takes a snapshot of those bits and clears them. It reads only the values whose bits are
 * set and pushes them into the views through binding adapters. The award held inside the item
 * model is watched through its own slot, 3, which is registered again on each pass that reads it.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuImageTextItemBindingImpl extends TvuImageTextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The recycler view has no binding expression, so it is found by id: this entry makes
        // mapBindings put it at bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_text_image_recycler_view, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public TvuImageTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views, indices 0 to 8, into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TvuImageTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, which match the cases in onFieldChange.
        // Indices 4 to 8 fill the named view fields of the superclass.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views gives the views back to the
        // layout with no tags.
        this.awardContainer.setTag(null);
        this.awardJoinCountTv.setTag(null);
        this.awardStatusTv.setTag(null);
        this.awardTitleTv.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Unlike the other views, mboundView3 keeps a tag: a string resource. Code that reads this
        // view's tag sees that string, not null.
        this.mboundView3.setTag(mboundView3.getResources().getString(R.string.tvu_string_is_add_dialog));
        setRootTag(root);
        // Without this call the views would stay empty until some variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed, because 0x800 appears in every mask that
                // executeBindings tests. On its own it makes every branch run, so any bits already
                // pending are covered.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the first set bit until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable id that this layout does not use leaves the binding unchanged and returns
        // false. A known id with an object of the wrong type fails at the cast with
        // ClassCastException.
        if (BR.imageTextItemModel == variableId) {
            setImageTextItemModel((com.bytedance.live.sdk.player.model.ImageTextItemModel) variable);
        }
        else if (BR.award == variableId) {
            setAward((com.bytedance.live.sdk.player.model.vo.Award) variable);
        }
        else if (BR.customSetting == variableId) {
            setCustomSetting((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageTextItemModel(@Nullable com.bytedance.live.sdk.player.model.ImageTextItemModel ImageTextItemModel) {
        // updateRegistration moves the slot 0 listener from the previous model to this one, so its
        // property changes reach onFieldChange with localFieldId 0. Bit 0x1 then marks every
        // expression that reads the model.
        updateRegistration(0, ImageTextItemModel);
        this.mImageTextItemModel = ImageTextItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageTextItemModel);
        super.requestRebind();
    }
    @Override
    public void setAward(@Nullable com.bytedance.live.sdk.player.model.vo.Award Award) {
        updateRegistration(1, Award);
        this.mAward = Award;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.award);
        super.requestRebind();
    }
    @Override
    public void setCustomSetting(@Nullable com.bytedance.live.sdk.player.CustomSettings CustomSetting) {
        updateRegistration(2, CustomSetting);
        this.mCustomSetting = CustomSetting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.customSetting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot 3 is the award inside
        // the item model, which executeBindings registers, not a setter.
        switch (localFieldId) {
            case 0 :
                return onChangeImageTextItemModel((com.bytedance.live.sdk.player.model.ImageTextItemModel) object, fieldId);
            case 1 :
                return onChangeAward((com.bytedance.live.sdk.player.model.vo.Award) object, fieldId);
            case 2 :
                return onChangeCustomSetting((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
            case 3 :
                return onChangeImageTextItemModelAward((com.bytedance.live.sdk.player.model.vo.Award) object, fieldId);
        }
        return false;
    }
    /**
     * Each tracked property sets its own bit, so only the views that depend on it update. Any
     * other property returns false, and no rebind follows.
     */
    private boolean onChangeImageTextItemModel(com.bytedance.live.sdk.player.model.ImageTextItemModel ImageTextItemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hostCreateTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.imageTextContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.imageTextContentVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAward(com.bytedance.live.sdk.player.model.vo.Award Award, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nameStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.joinCountStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.statusStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The background color has no bit of its own. A change reported only for
     * imageTextCardBackgroundColor returns false here. mboundView1 then keeps its old color until
     * the settings object is set again, a BR._all change arrives or the whole binding is
     * invalidated.
     */
    private boolean onChangeCustomSetting(com.bytedance.live.sdk.player.CustomSettings CustomSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.imageTextCardFontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all is tracked because the nested award feeds a single expression, the null check
     * behind awardContainer's visibility.
     */
    private boolean onChangeImageTextItemModelAward(com.bytedance.live.sdk.player.model.vo.Award Award, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass then sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.model.ImageTextItemModel imageTextItemModel = mImageTextItemModel;
        com.bytedance.live.sdk.player.model.vo.Award imageTextItemModelAward = null;
        com.bytedance.live.sdk.player.model.vo.Award award = mAward;
        com.bytedance.live.sdk.player.CustomSettings customSetting = mCustomSetting;
        boolean imageTextItemModelAwardNotNull = false;
        java.lang.String statusStrAward = null;
        java.lang.String imageTextContentImageTextItem = null;
        boolean imageTextContentVisibleJavaLangBooleanFalse = false;
        int imageTextContentVisibleJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.String hostCreateTimeImageTextItem = null;
        java.lang.String joinCountStrAward = null;
        int imageTextCardFontColorCustomSetting = 0;
        int imageTextCardBackgroundColorCustomSetting = 0;
        java.lang.String nameStrAward = null;

        // 0x879 is 0x800, 0x40, 0x20, 0x10, 0x8 and 0x1: a full refresh, a new model, or a change
        // to any of its tracked properties or its award.
        if ((dirtyFlags & 0x879L) != 0) {


            // For example, a hostCreateTime change sets only 0x10. Of the masks here, 0x811 is the
            // only one that matches, so only this read and the mboundView2 text update run.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (imageTextItemModel != null) {
                        // read imageTextItemModel.hostCreateTime
                        hostCreateTimeImageTextItem = imageTextItemModel.getHostCreateTime();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (imageTextItemModel != null) {
                        // read imageTextItemModel.imageTextContent
                        imageTextContentImageTextItem = imageTextItemModel.getImageTextContent();
                    }
            }
            // Registering slot 3 again on each pass makes the listener follow whatever award the
            // current model holds. With a null model, null is registered, and nothing is watched
            // in that slot.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (imageTextItemModel != null) {
                        // read imageTextItemModel.award
                        imageTextItemModelAward = imageTextItemModel.getAward();
                    }
                    updateRegistration(3, imageTextItemModelAward);


                    // read imageTextItemModel.award != null
                    imageTextItemModelAwardNotNull = (imageTextItemModelAward)!=(null);
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    // With a null model the flag stays false, so mboundView3 ends up GONE.
                    if (imageTextItemModel != null) {
                        // read imageTextItemModel.imageTextContentVisible
                        imageTextContentVisibleJavaLangBooleanFalse = imageTextItemModel.isImageTextContentVisible();
                    }
                if((dirtyFlags & 0x841L) != 0) {
                    if(imageTextContentVisibleJavaLangBooleanFalse) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read imageTextItemModel.imageTextContentVisible ? View.VISIBLE : View.GONE
                    imageTextContentVisibleJavaLangBooleanFalseViewVISIBLEViewGONE = ((imageTextContentVisibleJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xb82 is 0x800, 0x200, 0x100, 0x80 and 0x2: a full refresh, a new award, or a change to
        // any of its three strings.
        if ((dirtyFlags & 0xb82L) != 0) {


            if ((dirtyFlags & 0x882L) != 0) {

                    // With a null award the strings stay null, and setText then empties the views.
                    if (award != null) {
                        // read award.nameStr
                        nameStrAward = award.getNameStr();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (award != null) {
                        // read award.statusStr
                        statusStrAward = award.getStatusStr();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (award != null) {
                        // read award.joinCountStr
                        joinCountStrAward = award.getJoinCountStr();
                    }
            }
        }
        // 0xc04 also covers a font color change, but the background color below is read only for
        // 0x804, when the settings object is replaced or everything is refreshed.
        if ((dirtyFlags & 0xc04L) != 0) {


                // With null settings both colors stay 0 and are still passed to the adapters.
                if (customSetting != null) {
                    // read customSetting.imageTextCardFontColor
                    imageTextCardFontColorCustomSetting = customSetting.getImageTextCardFontColor();
                }
            if ((dirtyFlags & 0x804L) != 0) {

                    if (customSetting != null) {
                        // read customSetting.imageTextCardBackgroundColor
                        imageTextCardBackgroundColorCustomSetting = customSetting.getImageTextCardBackgroundColor();
                    }
            }
        }
        // Whether the award block is shown depends on the item model's own award. Its texts come
        // from the separately set award variable.
        if ((dirtyFlags & 0x809L) != 0) {

            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.viewVisible(this.awardContainer, imageTextItemModelAwardNotNull);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardJoinCountTv, joinCountStrAward);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardStatusTv, statusStrAward);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // One font color is applied to both the award title and the content text.
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontColor(this.awardTitleTv, imageTextCardFontColorCustomSetting);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontColor(this.mboundView3, imageTextCardFontColorCustomSetting);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardTitleTv, nameStrAward);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.imageTextBackGroundColor(this.mboundView1, imageTextCardBackgroundColorCustomSetting);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hostCreateTimeImageTextItem);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            com.bytedance.live.sdk.player.adapter.PortraitLiveRoomBindingAdapter.imageTextItemContent(this.mboundView3, imageTextContentImageTextItem);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // The visibility is applied after the content text, but it is computed from its own
            // bit 0x40. So a visibility change alone does not reset the content.
            this.mboundView3.setVisibility(imageTextContentVisibleJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageTextItemModel
        flag 1 (0x2L): award
        flag 2 (0x4L): customSetting
        flag 3 (0x8L): imageTextItemModel.award
        flag 4 (0x10L): imageTextItemModel.hostCreateTime
        flag 5 (0x20L): imageTextItemModel.imageTextContent
        flag 6 (0x40L): imageTextItemModel.imageTextContentVisible
        flag 7 (0x80L): award.nameStr
        flag 8 (0x100L): award.joinCountStr
        flag 9 (0x200L): award.statusStr
        flag 10 (0x400L): customSetting.imageTextCardFontColor
        flag 11 (0x800L): null
        flag 12 (0x1000L): imageTextItemModel.imageTextContentVisible ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): imageTextItemModel.imageTextContentVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
