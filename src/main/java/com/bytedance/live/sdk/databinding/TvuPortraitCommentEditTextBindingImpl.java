/*
 * Keeps the entry bar's TextView showing commentModel's hint text. The model is observed in slot
 * 0. Setting it, or any property change it signals, ORs bit 0x1 into the dirty flags and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and writes the hint when either bit is set. A null model passes null as the text.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.BR;

/**
 * Binds the tvu_portrait_comment_edit_text layout (the bottom bar's comment entry, bottom_text): it shows commentModel's
 * hint in the current language. PortraitLiveRoomActivity sets its click listener.
 */
public class TvuPortraitCommentEditTextBindingImpl extends TvuPortraitCommentEditTextBinding {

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
    private final android.widget.TextView mboundView1;

    public TvuPortraitCommentEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: index 0 is the root LinearLayout and index 1 is the hint TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TvuPortraitCommentEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no public view fields, and one observed local field, the model.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending bits are replaced by the full-refresh
                // bit, which executeBindings treats like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only commentModel is accepted; any other id returns false.
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.PortraitCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.PortraitCommentModel CommentModel) {
        // Moves the slot-0 registration to the new model before storing it, so a replaced model no
        // longer triggers rebinds.
        updateRegistration(0, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding about the new variable first, then schedules the rebind.
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.PortraitCommentModel) object, fieldId);
        }
        return false;
    }
    /** Any property change of commentModel redraws what reads it. */
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.PortraitCommentModel CommentModel, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // True requests a rebind for any fieldId, even one this layout never reads.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during binding
            // leave bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bytedance.live.sdk.player.model.PortraitCommentModel commentModel = mCommentModel;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String commentModelHintText = null;
            if (commentModel != null) {
                // read commentModel.hintText
                commentModelHintText = commentModel.getHintText();
            }
            // Example: a model whose getHintText returns a hint is set, so the flags are 0x1 and
            // the hint is written to mboundView1 on the next pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentModelHintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
