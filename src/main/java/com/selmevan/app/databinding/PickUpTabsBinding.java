/*
 * Drives a screen whose root RelativeLayout holds a network error view, a list, a tab layout, a
 * toolbar and an included loading layout, using a user overview view model. Setters and LiveData
 * callbacks only set dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock, then sets the visibility of the loading view, error view and list from the
 * loading, submitting and refreshing LiveData. The list is hidden only while loading and
 * refreshing are both true. The included loading binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;

public class PickUpTabsBinding extends ActivityTabListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are filled: 0 is the root, 1 and 2 are the tagged list and error view, 3 is
        // the included loading binding, and 4 and 5 are the toolbar and tab layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {3},
            new int[] {R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    @Nullable
    private final EmptyViewBinding2 loadingView;

    public PickUpTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PickUpTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields, local ids 0, 1 and 2, which executeBindings
        // registers for loading, submitting and refreshing.
        super(bindingComponent, root, 3
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.loadingView = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[3];
        setContainedBinding(this.loadingView);
        this.errorView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in masks 0x1f, 0x1d, 0x19 and 0x1a, so a full rebind sets all three
                // visibilities; refreshing is still read only when loading turns out true.
                mDirtyFlags = 0x10L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts as pending here.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 537 is accepted; any other id returns false and stores nothing.
        if (537 == variableId) {
            setViewModel((com.selmevan.app.viewmodel.UserOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selmevan.app.viewmodel.UserOverviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1a and 0x1d, so a new view model re-registers its LiveData and
            // recomputes every visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it can observe its own LiveData.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids follow the registrations in executeBindings: 0 is loading, 1 is submitting
            // and 2 is refreshing, whatever the handler names say.
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 lies in 0x19 and 0x1d, so a change in loading updates both the
                        // loading view and the list.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 lies only in 0x1a, so a change in submitting updates just the error
                        // view.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x4 lies in 0x1d, so loading is read again and the list is recomputed,
                        // but it is outside 0x19, so the loading view keeps its current
                        // visibility.
                        mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.viewmodel.UserOverviewViewModel viewModel = this.mViewModel;
        // Both start false, so a missing view model or missing values count as neither loading nor
        // refreshing.
        boolean viewModelLoadingJava = false;
        boolean viewModelSelectedJava = false;
        int viewModelLoadingViewGONE = View.VISIBLE;
        int viewModelSubmittingViewErrorViewVISIBLE = View.VISIBLE;
        int viewModelLoadingViewRecyclerViewVISIBLE = View.VISIBLE;

        if ((dirtyFlags & 0x1fL) != 0) {
            long loadingDirtyFlags = dirtyFlags & 0x1dL;
            if (loadingDirtyFlags != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering under local id 0 moves observation to the current loading LiveData,
                // or drops it when there is no view model.
                updateLiveDataRegistration(0, viewModelLoading);
                // read viewModel.loading.getValue()
                viewModelLoadingJava = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    // 0x40 is set in the local copy only when loading is true, and the refreshing
                    // read below depends on that bit.
                    dirtyFlags |= viewModelLoadingJava ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelLoadingJava ? 0x1000L : 0x800L;
                }
                // The loading view keeps VISIBLE while loading and goes GONE otherwise.
                if ((dirtyFlags & 0x19L) != 0 && !viewModelLoadingJava) {
                    viewModelLoadingViewGONE = View.GONE;
                }
            }
            long submittingDirtyFlags = dirtyFlags & 0x1aL;
            if (submittingDirtyFlags != 0) {
                LiveData<Boolean> viewModelSubmitting = null;
                if (viewModel != null) {
                    // read viewModel.submitting
                    viewModelSubmitting = viewModel.getSubmitting();
                }
                // Registers submitting under local id 1, the id onFieldChange maps to bit 0x2.
                updateLiveDataRegistration(1, viewModelSubmitting);
                // read viewModel.submitting.getValue()
                boolean viewModelSubmittingJava = ViewDataBinding.safeUnbox(viewModelSubmitting != null ? viewModelSubmitting.getValue() : null);
                if (submittingDirtyFlags != 0) {
                    dirtyFlags |= viewModelSubmittingJava ? 0x400L : 0x200L;
                }
                // The error view follows submitting: VISIBLE when it is true, and GONE when it is
                // false or missing.
                viewModelSubmittingViewErrorViewVISIBLE = viewModelSubmittingJava ? View.VISIBLE : View.GONE;
            }
        }

        // the refreshing state is only read while loading
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData<Boolean> viewModelRefreshing = null;
            if (viewModel != null) {
                // read viewModel.refreshing
                viewModelRefreshing = viewModel.getRefreshing();
            }
            // Local id 2 is registered only on this path, so while loading is false the earlier
            // refreshing registration is left unchanged.
            updateLiveDataRegistration(2, viewModelRefreshing);
            // read viewModel.refreshing.getValue()
            viewModelSelectedJava = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
        }

        // This uses the same mask as the loading read above, so viewModelLoadingJava is always
        // fresh whenever this branch runs.
        long recyclerDirtyFlags = dirtyFlags & 0x1dL;
        if (recyclerDirtyFlags != 0) {
            // A false loading value forces refreshing to false. For example, loading true and
            // refreshing true gives INVISIBLE, while loading false and refreshing true gives
            // VISIBLE.
            if (!viewModelLoadingJava) {
                viewModelSelectedJava = false;
            }
            if (recyclerDirtyFlags != 0) {
                dirtyFlags |= viewModelSelectedJava ? 0x100L : 0x80L;
            }
            // INVISIBLE rather than GONE keeps the list's space in the layout while it is hidden.
            viewModelLoadingViewRecyclerViewVISIBLE = viewModelSelectedJava ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingView.getRoot().setVisibility(viewModelLoadingViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.errorView.setVisibility(viewModelSubmittingViewErrorViewVISIBLE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.recyclerView.setVisibility(viewModelLoadingViewRecyclerViewVISIBLE);
        }
        // Runs the included loading binding's pending updates after this binding's own views are
        // set.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
