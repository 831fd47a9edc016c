/*
 * Binds a screen with a toolbar and a list, where an included loading layout and a network error
 * view are shown or hidden by two LiveData booleans on an AddressViewModel. Setting the view
 * model, a LiveData change or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags, re-registers the LiveData observers and applies visibility
 * only for the branches the bits select. The included loading binding is chained into
 * invalidation, pending checks, the lifecycle owner and execution.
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
import com.selmevan.app.ui.viewmodel.AddressViewModel;

public class LockerRegionDistrictBinding extends RecyclerToolbarBinding2 {
  /**
   * Declares one include under root slot 0: the view_loading layout is bound into slot 2 of the
   * 5-slot array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"view_loading"},
        new int[] {2},
        new int[] {R.layout.view_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.locker_region_district_list, 4);
  }

  // views
  @NonNull
  private final RelativeLayout container;

  @Nullable
  private final EmptyViewBinding2 loadingBinding;

  /**
   * Bits: 0x1 means the loading LiveData changed, 0x2 the submitting LiveData changed, 0x4 the
   * view model was replaced, 0x8 a full invalidate. Starting at -1 sets every bit.
   */
  private long mDirtyFlags = -1L;

  public LockerRegionDistrictBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LockerRegionDistrictBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observer slots: 0 for the loading LiveData and 1 for the submitting
    // LiveData. These match the ids used in updateLiveDataRegistration and onFieldChange. Slot 1
    // holds the error view, which is not listed in sViewsWithIds.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.container = (android.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.loadingBinding = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[2];
    // Links the included binding to this one, so its rebinds run as part of this binding's pass.
    setContainedBinding(this.loadingBinding);
    this.networkErrorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks 0xd and 0xe, so the next pass recomputes both visibilities.
        mDirtyFlags = 0x8L;
    }
    // The included binding keeps its own flags, so it must be invalidated separately.
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so callers checking this binding see it.
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 537 is the variable id of the view model
    if (537 == variableId) {
      // The cast throws ClassCastException if another type is passed under id 537; null is
      // accepted.
      setViewModel((AddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddressViewModel viewModel) {
    this.addressViewModel = viewModel;
    synchronized(this) {
      // 0x4 lies in both masks, so a new view model re-reads both LiveData fields and re-registers
      // their observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Each slot number matches the updateLiveDataRegistration call that registered that
        // LiveData.
        return onRootVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onErrorVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner to the included binding lets its LiveData observers follow this
    // screen's lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onRootVisibilityChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of the whole value
      case 0: {
        synchronized(this) {
            // Only mask 0xd contains 0x1, so just the loading visibility is recomputed and the
            // error view is left as it is.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onErrorVisibilityChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of the whole value
      case 0: {
        synchronized(this) {
            // Only mask 0xe contains 0x2, so just the error view's visibility is recomputed.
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
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means changes that arrive during this pass set fresh
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    AddressViewModel viewModel = this.addressViewModel;
    int rootViewVisibility = View.VISIBLE;
    LiveData<Boolean> isLoadingLiveData = null;
    int isLoadingLiveDataViewVisibility = View.VISIBLE;
    LiveData<Boolean> isSubmittingLiveData = null;

    // 0xf covers all four input bits; if none is set, nothing is read.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                isLoadingLiveData = viewModel.getLoading();
            }
            // When the view model is null this registers null, which drops any observer held in
            // slot 0.
            updateLiveDataRegistration(0, isLoadingLiveData);

            // read isLoadingLiveData.getValue()
            boolean isLoadingLiveDataBoolean = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(isLoadingLiveDataBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read isLoadingLiveDataBoolean ? View.VISIBLE : View.GONE
            rootViewVisibility = ((isLoadingLiveDataBoolean) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.submitting
                isSubmittingLiveData = viewModel.getSubmitting();
            }
            // Same pattern as slot 0: a null view model leaves slot 1 with no observer and the
            // value unboxes to false.
            updateLiveDataRegistration(1, isSubmittingLiveData);

            // read isSubmittingLiveData.getValue()
            boolean isSubmittingLiveDataBoolean = ViewDataBinding.safeUnbox(isSubmittingLiveData != null ? isSubmittingLiveData.getValue() : null);
            if((dirtyFlags & 0xeL) != 0) {
                if(isSubmittingLiveDataBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read isSubmittingLiveDataBoolean ? View.VISIBLE : View.GONE
            isLoadingLiveDataViewVisibility = ((isSubmittingLiveDataBoolean) ? (View.VISIBLE) : (View.GONE));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // The loading value sets the visibility of the included loading layout's root.
        this.loadingBinding.getRoot().setVisibility(rootViewVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The submitting value, held in isLoadingLiveDataViewVisibility, sets the error view's
        // visibility.
        this.networkErrorView.setVisibility(isLoadingLiveDataViewVisibility);
    }
    // Runs the included binding's own pending work after this binding's views are updated.
    ViewDataBinding.executeBindingsOn(loadingBinding);
  }
}
