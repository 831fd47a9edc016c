/*
 * Tracks pending work in mDirtyFlags: bit 0x1 is commentModel, 0x2 is customSettings and 0x4 is a
 * full rebind. Setters and observed property changes set their bit and ask for a rebind.
 * executeBindings takes and clears the flags under the lock, then rewrites only the view groups
 * whose mask hits a set bit. Slot 0 holds the comment model and slot 1 the settings, and these
 * numbers match the cases in onFieldChange.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_comment_hot_comment layout (a page of the comment pager): while the room has no comments the list gives way to
 * commentModel's no-comments text, in the room's font colour and with the custom no-comment icon above it. The list's
 * adapter is set by ViewPagerAdapter.
 */
public class TvuCommentHotCommentBindingImpl extends TvuCommentHotCommentBinding {

    /**
     * Both tables are null, so mapBindings finds every view from the layout's binding tags alone.
     */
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

    public TvuCommentHotCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 the comment list and 2 the no-comments text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TvuCommentHotCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, slots 0 and 1, one registered by each setter.
        super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 is inside both masks, 0x5 and 0x6, so every view
                // group is rewritten anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, and that variable stays unbound.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else if (BR.customSettings == variableId) {
            setCustomSettings((com.bytedance.live.sdk.player.CustomSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentModel) {
        // Observes the new model in slot 0 in place of the earlier one, so its property changes
        // reach case 0 of onFieldChange.
        updateRegistration(0, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for any fieldId schedules a rebind; an unknown slot returns false and
        // nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
            case 1 :
                return onChangeCustomSettings((com.bytedance.live.sdk.player.CustomSettings) object, fieldId);
        }
        return false;
    }
    /** Any property change of commentModel redraws what reads it. */
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommentModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /** Any property change of customSettings redraws what reads it. */
    private boolean onChangeCustomSettings(com.bytedance.live.sdk.player.CustomSettings CustomSettings, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        com.bytedance.live.sdk.player.CustomSettings customSettings = mCustomSettings;

        // 0x5 covers a commentModel change or a full rebind; for example, flags of 0x2 alone skip
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // These defaults apply when commentModel is null: the list stays visible, the text is
            // null and the colour passed is 0.
            boolean commentModelNoComment = false;
            java.lang.String commentModelNoCommentsText = null;
            int commentModelFontColor = 0;
            if (commentModel != null) {
                // read commentModel.noComment, commentModel.noCommentsText, commentModel.fontColor
                commentModelNoComment = commentModel.isNoComment();
                commentModelNoCommentsText = commentModel.getNoCommentsText();
                commentModelFontColor = commentModel.getFontColor();
            }
            // Both visibilities come from one boolean, so the list and the no-comments text are
            // shown opposite each other.
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.viewVisible(this.commentList, !commentModelNoComment);
            com.bytedance.live.sdk.player.adapter.LivePlayerBindingAdapter.viewVisible(this.noComments, commentModelNoComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noComments, commentModelNoCommentsText);
            com.bytedance.live.sdk.player.adapter.DebugBindingAdapter.fontColor(this.noComments, commentModelFontColor);
        }

        // 0x6 covers a customSettings change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            android.graphics.drawable.Drawable customSettingsNoCommentIcon = null;
            if (customSettings != null) {
                // read customSettings.noCommentIcon
                customSettingsNoCommentIcon = customSettings.getNoCommentIcon();
            }
            // Sets the icon as the top drawable and clears the left, right and bottom ones; a null
            // icon leaves the text with no drawable.
            this.noComments.setCompoundDrawablesWithIntrinsicBounds(null, customSettingsNoCommentIcon, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
