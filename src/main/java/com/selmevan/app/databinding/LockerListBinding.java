/*
 * Binds a locker list screen to a LockerViewModel, whose three Boolean LiveData drive the round
 * button's pending state, the visibility of an included loading layout and the visibility of the
 * network error view. Setters and LiveData callbacks only set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and refreshes only the views whose bits are set. The included loading layout has its own
 * binding, which is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.ui.viewmodel.LockerViewModel;

public class LockerListBinding extends RoundButtonListBinding {

    /**
     * Slot layout for mapBindings: the root in slot 0 holds the included view_loading layout,
     * whose binding lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, placed in slots 4 to 6 of the seven-slot
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final EmptyViewBinding2 mboundView3;
    /**
     * Bit set of pending work: 0x1, 0x2 and 0x4 mark changes of LiveData slots 0, 1 and 2, 0x8
     * marks a new view model and 0x10 a full invalidation; the constructor's invalidateAll
     * replaces the initial value with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{3}, new int[]{com.selmevan.app.R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.normal_locker_list, 5);
        sViewsWithIds.put(R.id.hot_locker_list, 6);
    }

    public LockerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills seven slots: tagged bound views in 1 and
        // 2, the include in 3 and the id-mapped views in 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LockerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching registrations 0 to
        // 2 in executeBindings.
        super(bindingComponent, root, 3
            , (RoundCornerButtonView) bindings[1]
            , (RecyclerView) bindings[6]
            , (NetworkConnectionErrorView) bindings[2]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.button.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EmptyViewBinding2) bindings[3];
        setContainedBinding(this.mboundView3);
        this.errorView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every bound view is set even before a view model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass refreshes all
                // three views.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, since executeBindingsOn only runs bindings
        // that are already pending there.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts as pending for this binding.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 537 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (537 == variableId) {
            setViewModel((LockerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the model's deleting
        // LiveData, 1 its loading LiveData and 2 its refreshing LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLoaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPending(MutableLiveData<Boolean> modelPending, int fieldId) {
        // Only fieldId 0, the id a LiveData change arrives with, marks the slot dirty; returning
        // true lets the caller schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoaded(MutableLiveData<Boolean> modelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocked(MutableLiveData<Boolean> modelLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LockerViewModel ViewModel) {
        // The new model's LiveData are fetched and re-registered only in the next executeBindings,
        // through bit 0x8, which all three masks include.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a bit set while this pass runs is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockerViewModel viewModel = this.mViewModel;
        MutableLiveData<Boolean> modelPending = null;
        Boolean modelPendingGet = null;
        MutableLiveData<Boolean> modelLoaded = null;
        boolean modelLoadedGet = false;
        int modelLoadedGetMboundView3RootJavaLangObjectNullMboundView3RootVISIBLEMboundView3RootGONE = View.VISIBLE;
        MutableLiveData<Boolean> modelLocked = null;
        boolean modelLockedGet = false;
        int modelLockedGetErrorViewJavaLangObjectNullErrorViewVISIBLEErrorViewGONE = View.VISIBLE;

        // 0x1f is the union of the three masks below, each pairing one LiveData bit with 0x8 and
        // 0x10. Example: if only the loading LiveData changes, the flags are 0x2, so only the 0x1a
        // branch runs and only the loading layout's visibility is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                modelPending = (viewModel != null) ? viewModel.getDeleting() : null;
                updateLiveDataRegistration(0, modelPending);
                // passed on unboxed, so it may stay null
                if (modelPending != null) {
                    modelPendingGet = modelPending.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                modelLoaded = (viewModel != null) ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, modelLoaded);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // which hides the loading layout with GONE.
                modelLoadedGet = ViewDataBinding.safeUnbox(modelLoaded != null ? modelLoaded.getValue() : null);
                dirtyFlags |= modelLoadedGet ? 0x100L : 0x80L;
                modelLoadedGetMboundView3RootJavaLangObjectNullMboundView3RootVISIBLEMboundView3RootGONE = ((modelLoadedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                modelLocked = (viewModel != null) ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(2, modelLocked);
                // True on the refreshing LiveData shows the error view; false or null hides it
                // with GONE.
                modelLockedGet = ViewDataBinding.safeUnbox(modelLocked != null ? modelLocked.getValue() : null);
                dirtyFlags |= modelLockedGet ? 0x40L : 0x20L;
                modelLockedGetErrorViewJavaLangObjectNullErrorViewVISIBLEErrorViewGONE = ((modelLockedGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The button always gets the same confirm text from resources; only the pending value
            // changes between passes.
            ViewBindingAdapters.bindRoundCornerButton(this.button, this.button.getResources().getString(com.selmevan.app.R.string.locker_pick_up_confirm), modelPendingGet, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.getRoot().setVisibility(modelLoadedGetMboundView3RootJavaLangObjectNullMboundView3RootVISIBLEMboundView3RootGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.errorView.setVisibility(modelLockedGetErrorViewJavaLangObjectNullErrorViewVISIBLEErrorViewGONE);
        }
        // Runs the included layout's own pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView3);
    }
}
