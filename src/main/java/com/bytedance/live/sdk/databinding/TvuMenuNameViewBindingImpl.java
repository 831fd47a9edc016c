/*
 * Keeps the root TextView of the menu name layout in step with a CommentModel and a
 * MenuPagerModel. Each setter or field-change callback ORs a bit into mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings then takes and clears those bits. Whenever any bit
 * is set it recomputes the view's appearance from the page index and font color together, but it
 * replaces the click listener only when the pager model itself changes or everything is
 * invalidated. Clicks go through one reused OnClickListenerImpl that forwards to the current
 * MenuPagerModel.
 */
package com.bytedance.live.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.live.sdk.BR;

public class TvuMenuNameViewBindingImpl extends TvuMenuNameViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    private OnClickListenerImpl mOnSelectMenuListener;

    public TvuMenuNameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of view slots mapBindings fills; slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TvuMenuNameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed: id 0 for commentModel and id 1 for menuPagerModel, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes both models to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 falls inside both masks used in executeBindings
                // (0x1f and 0x12), so both the text styling and the listener are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x10, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare; a value of the wrong type for a known id
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.commentModel == variableId) {
            setCommentModel((com.bytedance.live.sdk.player.model.CommentModel) variable);
        }
        else if (BR.menuPagerModel == variableId) {
            setMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable com.bytedance.live.sdk.player.model.CommentModel CommentModel) {
        // Moves the observer from the old model to the new one under local field 0 before storing
        // it, so later property changes arrive in onFieldChange.
        updateRegistration(0, CommentModel);
        this.mCommentModel = CommentModel;
        synchronized(this) {
            // 0x1 lies within 0x1f but not 0x12, so a new comment model redraws the text but keeps
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commentModel);
        super.requestRebind();
    }
    @Override
    public void setMenuPagerModel(@Nullable com.bytedance.live.sdk.player.model.MenuPagerModel MenuPagerModel) {
        // 0x2 lies in both masks, so a new pager model refreshes the text and rebuilds the click
        // target.
        updateRegistration(1, MenuPagerModel);
        this.mMenuPagerModel = MenuPagerModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuPagerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result signals that a rebind is needed; unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentModel((com.bytedance.live.sdk.player.model.CommentModel) object, fieldId);
            case 1 :
                return onChangeMenuPagerModel((com.bytedance.live.sdk.player.model.MenuPagerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentModel(com.bytedance.live.sdk.player.model.CommentModel CommentModel, int fieldId) {
        // BR._all is treated like replacing the model. A fontColor change sets 0x4, which only the
        // 0x1f update reads. Any other property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fontColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuPagerModel(com.bytedance.live.sdk.player.model.MenuPagerModel MenuPagerModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentPageIdx) {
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
            // Snapshot and clear under the lock, so bits set by a change that arrives while views
            // update are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // use local fields for member variables to prevent repeated evaluation in multithreading context
        com.bytedance.live.sdk.player.model.CommentModel commentModel = mCommentModel;
        // Defaults used when a model is null: font color 0 and page index 0 go to the adapter.
        int fontColorInt = 0;
        int currentPageIdxInt = 0;
        com.bytedance.live.sdk.player.model.MenuPagerModel menuPagerModel = mMenuPagerModel;
        int menuPagerModelCurrentPageIdx = 0;
        OnClickListenerImpl menuPagerModelOnSelectMenuJavaLangObjectNullChecker = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (commentModel != null) {
                // read commentModel.fontColor
                fontColorInt = commentModel.getFontColor();
            }
            if (menuPagerModel != null) {
                // read menuPagerModel.currentPageIdx
                menuPagerModelCurrentPageIdx = menuPagerModel.getCurrentPageIdx();
            }
            currentPageIdxInt = menuPagerModelCurrentPageIdx;

            // Runs only when menuPagerModel is non-null; otherwise the local stays null and the
            // listener is removed below. Example: after setMenuPagerModel(null), flags 0x2 & 0x12
            // is nonzero, so setOnClickListener(null) runs.
            if (((dirtyFlags & 0x12L) != 0) && (menuPagerModel != null)) {
                    // read menuPagerModel::onSelectMenu
                    if (mOnSelectMenuListener == null) {
                        mOnSelectMenuListener = new OnClickListenerImpl();
                    }
                    menuPagerModelOnSelectMenuJavaLangObjectNullChecker = mOnSelectMenuListener.setValue(menuPagerModel);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setOnClickListener(menuPagerModelOnSelectMenuJavaLangObjectNullChecker);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a fontColor notification sets 0x4. 0x4 & 0x1f is nonzero, so this runs with
            // both current values, while 0x4 & 0x12 is zero, so the listener is left alone.
            com.bytedance.live.sdk.player.adapter.CommentBindingAdapter.currentCommentType(this.mboundView0, currentPageIdxInt, fontColorInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bytedance.live.sdk.player.model.MenuPagerModel value;
        public OnClickListenerImpl setValue(com.bytedance.live.sdk.player.model.MenuPagerModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener instead of one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reads the model at click time, so it follows whichever model the last setValue
            // stored.
            this.value.onSelectMenu(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentModel
        flag 1 (0x2L): menuPagerModel
        flag 2 (0x4L): commentModel.fontColor
        flag 3 (0x8L): menuPagerModel.currentPageIdx
        flag 4 (0x10L): null
    flag mapping end*/
}
