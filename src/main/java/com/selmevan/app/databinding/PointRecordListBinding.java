/*
 * Drives a record list screen from a ZDollarViewModel. Two Boolean LiveData on the model set the
 * visibility of a network-error view and of a RecyclerView, and the second also feeds the list's
 * shimmer placeholder setup. Setting the model, or an emission from either LiveData, ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings reads and clears the bits, then
 * recomputes only the side whose mask matches and re-registers that side's LiveData observer in
 * the same step.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PointRecordListBinding extends PointRecordListBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks an emission from the refreshing LiveData, 0x2 one from the saving LiveData,
     * 0x4 a new view model and 0x8 a full refresh. The constructor replaces the initial -1 through
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public PointRecordListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PointRecordListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: slot 0 for isResultRefreshing and slot 1 for isSaving,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkError.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any pending bits, but 0x8 lies in both masks used by
                // executeBindings, so both sides are recomputed anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (537 == variableId) {
                setViewModel((com.selmevan.app.viewmodel.ZDollarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selmevan.app.viewmodel.ZDollarViewModel ViewModel) {
        // A null model is allowed; on the next pass both LiveData are unregistered and both views
        // end up GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides which bit is set, so an emission from one LiveData recomputes
        // only the view that depends on it.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondaryFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared in one locked step, so an emission during this pass triggers
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsResultRefreshing = null;
        com.selmevan.app.viewmodel.ZDollarViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsResultRefreshingGetValue = null;
        int recyclerViewVISIBLERecyclerViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaving = null;
        java.lang.Boolean viewModelIsSavingGetValue = null;
        boolean recyclerViewViewModelIsSaving = false;
        int recyclerViewViewModelIsSavingVISIBLERecyclerViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8. The refreshing side reruns on its own emission, a new model
            // or a full refresh, but not when only isSaving changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelIsResultRefreshing = viewModel.isResultRefreshing();
                    }
                    // Re-registering on each pass moves the observer to the current model's
                    // LiveData, or removes it when there is none.
                    updateLiveDataRegistration(0, viewModelIsResultRefreshing);


                    if (viewModelIsResultRefreshing != null) {
                        viewModelIsResultRefreshingGetValue = viewModelIsResultRefreshing.getValue();
                    }


                    // A null model, or a LiveData with no value yet, unboxes to false.
                    boolean viewModelIsResultRefreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsResultRefreshingGetValue);

                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsResultRefreshingBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Refreshing true shows the network-error view; false hides it with GONE.
                recyclerViewVISIBLERecyclerViewGONE = viewModelIsResultRefreshingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe is 0x2, 0x4 and 0x8. Example: if only isSaving emits, dirtyFlags is 0x2, so 0x2
            // & 0xd is 0 and the error view is left alone, while 0x2 & 0xe is nonzero and the list
            // is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelIsSaving = viewModel.isSaving();
                    }
                    updateLiveDataRegistration(1, viewModelIsSaving);


                    if (viewModelIsSaving != null) {
                        viewModelIsSavingGetValue = viewModelIsSaving.getValue();
                    }


                    recyclerViewViewModelIsSaving = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSavingGetValue);

                if((dirtyFlags & 0xeL) != 0) {
                    if(recyclerViewViewModelIsSaving) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Saving true shows the list; false hides it with GONE.
                recyclerViewViewModelIsSavingVISIBLERecyclerViewGONE = recyclerViewViewModelIsSaving ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are touched only when their side was recomputed; otherwise the default 0 values
        // declared above would be written.
        if ((dirtyFlags & 0xdL) != 0) {

            this.networkError.setVisibility(recyclerViewVISIBLERecyclerViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The visibility and the shimmer setup both come from the saving flag, so they always
            // update together.
            this.recyclerView.setVisibility(recyclerViewViewModelIsSavingVISIBLERecyclerViewGONE);
            // the list is configured with the inverse of the flag that makes it visible
            com.selmevan.app.helper.ViewBindingAdapters.bindShimmer(this.recyclerView, com.selmevan.app.R.layout.item_point_record,
                    10, 1, "12,0,12,0", "12,9,12,9", -1, 120, null, !recyclerViewViewModelIsSaving, false, null, null, null, null);
        }
    }
}
