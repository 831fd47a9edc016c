/*
 * Toggles a loading view and a network error view from two LiveData booleans of an OrderViewModel.
 * setViewState stores the model and marks bit 4. onFieldChange marks bit 1 when the loading value
 * changes and bit 2 when the completed value changes, and invalidateAll sets bit 8.
 * executeBindings copies and clears the mask under the lock, re-registers observers on the
 * LiveData it reads, and sets each view's visibility from the unboxed value. The included loading
 * layout is a child binding, so invalidation, lifecycle owner and rebinds are all forwarded to it.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.order.viewmodel.OrderViewModel;

public class NetworkErrorLoadingBinding extends NetworkErrorLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Child binding of the included view_loading layout in slot 2; only the visibility of its root
     * view is set here.
     */
    @Nullable
    private final EmptyViewBinding2 loadingBinding;
    /**
     * Bits: 1 loading value changed, 2 completed value changed, 4 model replaced, 8 full refresh;
     * guarded by synchronized(this).
     */
    private long dirtyFlags;

    public NetworkErrorLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, error view 1, included loading layout 2. viewIds is null, so only
        // tagged views and the include are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (537 == variableId) {
            this.setViewState((OrderViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewState(@Nullable OrderViewModel viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 4 lies in both masks 13 and 14, so a new model recomputes both visibilities.
            this.dirtyFlags |= 4L;
        }

        // Observers of property 537 are told of the new model, then executeBindings is scheduled.
        this.notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int viewStateLoadingViewGone = View.VISIBLE;
        int viewStateCompletedViewGone = View.VISIBLE;
        LiveData viewStateCompletedName = null;
        LiveData viewStateLoadingIsLoading = null;
        Boolean viewStateLoadingValue = null;
        Boolean viewStateCompletedValue = null;
        boolean viewStateLoadingIsLoadingJavaLangBooleanFalse = false;
        boolean viewStateCompletedValueUnboxed = false;
        // The mask is copied and cleared in one locked step, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OrderViewModel viewState = this.mViewState;
        // 15 = 1|2|4|8, so any pending change enters this block.
        if ((15L & dirtyFlags) != 0L) {
            // 13 = 1|4|8. If only the completed value changed, the mask is 2 and 2 & 13 = 0, so
            // the loading lookup is skipped.
            if ((13L & dirtyFlags) != 0L) {
                if (viewState != null) {
                    viewStateLoadingIsLoading = viewState.getLoading();
                }

                // Slot 0 moves the observer to the current LiveData, or drops it when that is
                // null, so later changes reach onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, viewStateLoadingIsLoading);
                viewStateLoadingValue = viewStateLoadingIsLoading != null ? (Boolean)viewStateLoadingIsLoading.getValue() : null;
                // safeUnbox maps null to false, so a null model or an unset value hides the
                // loading view.
                viewStateLoadingIsLoadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewStateLoadingValue);
                if ((dirtyFlags & 13L) != 0L) {
                    if (viewStateLoadingIsLoadingJavaLangBooleanFalse) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // The loading view shows only while loading is true.
                viewStateLoadingViewGone = viewStateLoadingIsLoadingJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }

            // 14 = 2|4|8, the matching mask for the completed value.
            if ((14L & dirtyFlags) != 0L) {
                if (viewState != null) {
                    viewStateCompletedName = viewState.getCompleted();
                }

                // Slot 1 observes the completed LiveData; its changes arrive as localFieldId 1.
                this.updateLiveDataRegistration(1, viewStateCompletedName);
                viewStateCompletedValue = viewStateCompletedName != null ? (Boolean)viewStateCompletedName.getValue() : null;
                viewStateCompletedValueUnboxed = ViewDataBinding.safeUnbox(viewStateCompletedValue);
                if ((dirtyFlags & 14L) != 0L) {
                    if (viewStateCompletedValueUnboxed) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // The error view is visible only while the completed value is true; null counts as
                // false and gives View.GONE.
                viewStateCompletedViewGone = viewStateCompletedValueUnboxed ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            // The same masks guard the writes, so a view is only touched when its input may have
            // changed.
            this.loadingBinding.getRoot().setVisibility(viewStateLoadingViewGone);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.networkErrorView.setVisibility(viewStateCompletedViewGone);
        }

        // The included layout's own pending bindings run in this same pass.
        ViewDataBinding.executeBindingsOn(this.loadingBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child counts as pending for this binding.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 is in both 13 and 14, so a full refresh recomputes both views even without a
            // model.
            this.dirtyFlags = 8L;
        }

        // The child is invalidated too, so its views also refresh on the next pass.
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData observers follow the same lifecycle.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is loading, 1 is
        // completed.
        switch(localFieldId) {
            case 0:
                return this.onLoadingChanged((MutableLiveData)observable, fieldId);
            case 1:
                return this.onErrorChanged((MutableLiveData)observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> viewStateLoading, int fieldId) {
        // Only fieldId 0 marks the mask; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onErrorChanged(MutableLiveData<Boolean> viewStateCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private NetworkErrorLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData registration slots.
        super(bindingComponent, root, 2, (NetworkConnectionErrorView)bindings[1]);
        this.dirtyFlags = -1L;
        this.loadingBinding = (EmptyViewBinding2)bindings[2];
        // Registers the loading binding as contained in this one, so its rebind requests go
        // through this binding.
        this.setContainedBinding(this.loadingBinding);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Clears the mapped views' layout tags once they have been read.
        this.networkErrorView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // The array size 3 matches the slot count. setIncludes at index 0 places view_loading
        // under the root view, in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{2}, new int[]{R.layout.view_loading});
        viewIds = null;
    }
}
