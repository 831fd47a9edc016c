/*
 * Binds a section header made of a root RelativeLayout, a title TextView, a membership
 * RecyclerView and an underline, and lets the view model drive one thing: whether the title is
 * visible. setViewModel stores the model in mListItem and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and both then request a rebind. executeBindings takes and clears the bits under the
 * lock and shows the title unless the model's title is exactly the empty string.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeSectionHeaderBinding extends RecyclerHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1, the title TextView, is not keyed here; the constructor clears its tag because it
        // is the view whose visibility executeBindings sets.
        sViewsWithIds.put(com.selmevan.app.R.id.membership, 2);
        sViewsWithIds.put(com.selmevan.app.R.id.underline, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeSectionHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeSectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (534 == variableId) {
            // The cast throws ClassCastException if the value is not a MemberShipOfferView; any
            // other id leaves the binding unchanged and returns false.
            setViewModel((com.selmevan.app.module.home.ui.view.MemberShipOfferView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selmevan.app.module.home.ui.view.MemberShipOfferView ViewModel) {
        // The model is stored before the dirty bit is set, so a rebind that sees the bit also
        // reads the new model.
        this.mListItem = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(534);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setViewModel call made while the
            // rest of this pass runs sets its bit again and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        int viewModelTitleViewVISIBLEViewGONE = 0;
        com.selmevan.app.module.home.ui.view.MemberShipOfferView viewModel = mListItem;

        // Mask 0x3 covers both a newly set view model (0x1) and a full invalidation (0x2); with
        // neither bit set, the title is left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read viewModel.title is not ""
                boolean viewModelTitleNotEmpty = !"".equals(viewModelTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTitleNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModel.title is not "" ? View.VISIBLE : View.GONE
                viewModelTitleViewVISIBLEViewGONE = viewModelTitleNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setVisibility(viewModelTitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.title is "" (View.GONE)
        flag 3 (0x8L): viewModel.title is not "" (View.VISIBLE)
    flag mapping end*/
}
