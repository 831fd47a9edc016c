/*
 * Keeps a comment row's thumb icon and its click handling in step with a SingleCommentModel.
 * Setting the model registers it as observed field 0 and sets a dirty bit, and later property
 * notifications from the model arrive through onFieldChange and set their own bits.
 * executeBindings, run by the library after requestRebind, takes and clears the bits under the
 * lock and then refreshes the icon image and its click listener only when the matching bits are
 * set. One OnClickListenerImpl is reused across model changes, so a rebind does not allocate a new
 * listener.
 */
package com.bytedance.live.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;
import com.bytedance.live.sdk.R;

public class TvuPortraitCommentItemBindingImpl extends TvuPortraitCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: the card goes to slot 2 and
        // the text view to slot 3, and the private constructor hands both to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_item_cv, 2);
        sViewsWithIds.put(R.id.comment, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    private OnClickListenerImpl mCommentModelOnThumbAndroidViewViewOnClickListener;

    public TvuPortraitCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the thumb ImageView at 1, and the two id-mapped
        // views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TvuPortraitCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single model registered as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the icon and listener reflect whatever model, possibly null,
        // is present at creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags field starts with every bit set, and this call replaces it with 0x4,
                // the full-refresh bit. 0x4 is contained in both masks checked in executeBindings
                // (0x5 and 0x7), so every binding step runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell that this layout does
        // not declare it.
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.SingleCommentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.SingleCommentModel CommentModel) {
        // Moves observation from the previous model to this one, so thumbed changes on the old
        // model stop marking this binding dirty.
        updateRegistration(0, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // Bit 0x1 means the model object itself was replaced, which makes both the listener
            // step (mask 0x5) and the icon step (mask 0x7) run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.SingleCommentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.SingleCommentModel CommentModel, int fieldId) {
        // BR._all means the model reported that any of its properties may have changed, which is
        // handled like a model swap.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbed) {
            synchronized(this) {
                    // Bit 0x2 only matches mask 0x7. For example, flags 0x2 give 0x2 & 0x5 = 0 and
                    // 0x2 & 0x7 = 0x2, so the icon is redrawn but the listener is left as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored and reported as causing no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so bits set by notifications
            // during the view updates remain for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isThumbedCommentModel = false;
        OnClickListenerImpl commentModelOnThumbAndroidViewViewOnClickListener = null;
        com.bytedance.live.sdk.player.model.SingleCommentModel CommentModel = mCommentModel;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the local listener stays null, so the icon's click listener is
                // removed by the setOnClickListener call below.
                if (CommentModel != null) {
                    // read CommentModel.onThumb(mboundView1)
                    if (mCommentModelOnThumbAndroidViewViewOnClickListener == null) {
                        mCommentModelOnThumbAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    commentModelOnThumbAndroidViewViewOnClickListener = mCommentModelOnThumbAndroidViewViewOnClickListener.setValue(CommentModel);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (CommentModel != null) {
                    // read CommentModel.isThumbed()
                    isThumbedCommentModel = CommentModel.isThumbed();
                }

            // A null model leaves isThumbedCommentModel false, so setImageUrl receives false.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.setImageUrl(this.mboundView1, isThumbedCommentModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(commentModelOnThumbAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.bytedance.live.sdk.player.model.SingleCommentModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.SingleCommentModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed when there is no model to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the model most recently passed to
            // setValue.
            this.value.onThumb(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
