/*
 * Drives a screen whose root RelativeLayout holds an action button, a network error view, a list,
 * a toolbar and an included loading layout, using a self pick-up view model and a button-enabled
 * flag. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates just the views
 * whose inputs changed. The view model's loading and empty LiveData are registered again on each
 * matching rebind, so a new view model moves observation to its own LiveData. The included loading
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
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

public class LockerPickUpBinding extends FragmentRoundButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are filled: 0 is the root, 1 and 2 are the tagged button and error view, 3 is
        // the included view_loading binding, and 4 and 5 are the toolbar and list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {3},
            new int[] {R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.self_pick_up_address_list, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    @Nullable
    private final EmptyViewBinding2 loadingView;

    public LockerPickUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LockerPickUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding can observe, matching local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[1]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.actionButton.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.loadingView = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[3];
        setContainedBinding(this.loadingView);
        this.errorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies in every mask executeBindings tests (0x1b,
                // 0x14, 0x19 and 0x1a), so the button, the loading view and the error view are all
                // updated.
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
        // The included loading layout keeps its own dirty state, so its pending work also counts
        // as pending here.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 175 and 537 are accepted; any other id returns false and stores nothing.
        if (175 == variableId) {
            setButtonEnabled((Boolean) variable);
        }
        else if (537 == variableId) {
            setViewModel((com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonEnabled(@Nullable Boolean buttonEnabled) {
        this.mButtonEnabled = buttonEnabled;
        synchronized(this) {
            // 0x4 lies only in mask 0x14, so a change to the enabled flag rebinds the button and
            // leaves both visibilities alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new view model re-registers both LiveData and
            // recomputes both visibilities, but not the button.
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
            case 0 :
                // Local id 0 is the loading LiveData and id 1 the empty LiveData, matching the
                // registrations in executeBindings; the casts hold only for objects registered
                // under those ids.
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed. It sets 0x1, which lies in mask 0x19,
            // so only the loading view's visibility is recomputed; returning true asks the base
            // class to rebind.
            case 0: {
                synchronized(this) {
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
                        // 0x2 lies only in mask 0x1a, so an empty change recomputes just the error
                        // view's visibility.
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing under one lock means a change that arrives while the views are
            // being set marks new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean buttonEnabled = this.mButtonEnabled;
        com.selmevan.app.checkout.viewmodel4.SelfPickUpViewModel viewModel = this.mViewModel;
        // These VISIBLE defaults are never applied, because each setVisibility call below uses the
        // same mask as the branch that overwrites its value.
        int viewModelLoadingLoadingViewVISIBLE = View.VISIBLE;
        int viewModelErrorViewVISIBLEViewErrorViewGONE = View.VISIBLE;
        java.lang.String actionButtonAndroidStringLockerPickUpConfirm = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            long loadingDirtyFlags = dirtyFlags & 0x19L;
            if (loadingDirtyFlags != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Registering under local id 0 moves observation to the current LiveData, or drops
                // it when there is no view model.
                updateLiveDataRegistration(0, viewModelLoading);
                // read viewModel.loading.getValue()
                boolean viewModelLoadingJava = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= viewModelLoadingJava ? 0x100L : 0x80L;
                }
                // A missing view model, LiveData or value unboxes to false, so with no view model
                // set the loading view is GONE.
                viewModelLoadingLoadingViewVISIBLE = viewModelLoadingJava ? View.VISIBLE : View.GONE;
            }
            long emptyDirtyFlags = dirtyFlags & 0x1aL;
            if (emptyDirtyFlags != 0) {
                LiveData<Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Registers the empty LiveData under local id 1 in the same way.
                updateLiveDataRegistration(1, viewModelEmpty);
                // read viewModel.empty.getValue()
                boolean viewModelEmptyJava = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if (emptyDirtyFlags != 0) {
                    dirtyFlags |= viewModelEmptyJava ? 0x40L : 0x20L;
                }
                // The error view is shown when the empty value is true, for example an empty list
                // gives VISIBLE, and GONE otherwise.
                viewModelErrorViewVISIBLEViewErrorViewGONE = viewModelEmptyJava ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

                // read buttonEnabled
                actionButtonAndroidStringLockerPickUpConfirm = actionButton.getResources().getString(R.string.locker_pick_up_confirm);
        }
        // The confirm label is loaded from resources under the same mask, so the text and the
        // enabled flag reach the adapter together.
        if ((dirtyFlags & 0x14L) != 0) {

            com.selmevan.app.helper.ViewBindingAdapters.bindRoundCornerButton(this.actionButton, actionButtonAndroidStringLockerPickUpConfirm, buttonEnabled, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.loadingView.getRoot().setVisibility(viewModelLoadingLoadingViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.errorView.setVisibility(viewModelErrorViewVISIBLEViewErrorViewGONE);
        }
        // Runs the included loading binding's pending updates after this binding's own views are
        // set.
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
