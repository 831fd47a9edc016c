/*
 * Binds a RelativeLayout holding one list to an OrderRatingViewModel stored as sectionState, and
 * hides the list while the model's summaryLoading LiveData is true. The setter and the LiveData
 * callback only set dirty bits and request a rebind. executeBindings takes and clears the bits,
 * registers the LiveData again and sets the list's visibility.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel;

@SuppressWarnings("unchecked")
public class RecyclerLayoutBinding extends SectionRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots hold the root and the list, and both are found through their layout tags
        // because there are no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for summaryLoading.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes mask 0x7, so a full invalidation recomputes the list's
                // visibility.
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
        // Only id 537 is accepted, and it is routed to setSectionState.
        if (537 == variableId) {
            setSectionState((OrderRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionState(@Nullable OrderRatingViewModel SectionState) {
        this.sectionState = SectionState;
        synchronized(this) {
            // Bit 0x2 marks the model as changed, and after the rebind the new model's
            // summaryLoading is read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, and any other id returns false.
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to request a rebind.
     */
    private boolean onLoadingChanged(MutableLiveData<Boolean> LoadingVar, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock so updates made during the pass are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> sectionStateSummaryLoading = null;
        int sectionStateSummaryLoadingINVISIBLEVISIBLE = View.VISIBLE;
        com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel sectionState = this.sectionState;

        // 0x7 combines summaryLoading (0x1), sectionState (0x2) and invalidation (0x4), and any of
        // them triggers a reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sectionState != null) {
                    // read sectionState.summaryLoading
                    sectionStateSummaryLoading = sectionState.getSummaryLoading();
                }
                // Registering in slot 0 routes later changes to onLoadingChanged, and null when
                // there is no model drops the earlier observation.
                updateLiveDataRegistration(0, sectionStateSummaryLoading);


                // read ViewDataBinding.safeUnbox(sectionState.summaryLoading)
                boolean sectionStateSummaryLoadingBoolean = ViewDataBinding.safeUnbox(sectionStateSummaryLoading != null ? sectionStateSummaryLoading.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(sectionStateSummaryLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(sectionState.summaryLoading) ? View.INVISIBLE : View.VISIBLE
                sectionStateSummaryLoadingINVISIBLEVISIBLE = ((sectionStateSummaryLoadingBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // With summaryLoading true the list is INVISIBLE and keeps its space, and with false,
            // a null value or no model it is VISIBLE.
            this.recyclerView.setVisibility(sectionStateSummaryLoadingINVISIBLEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
