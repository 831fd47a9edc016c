/*
 * Ties a CheckoutAddressViewModel to a screen with a toolbar, a list, a network error view and an
 * included loading layout, and drives only their visibility. The model's loading and networkError
 * LiveData are watched as local fields 0 and 1. A change sets a dirty bit and requestRebind
 * schedules executeBindings, which reads the current values and sets visibility. Setting the model
 * or calling invalidateAll marks every expression dirty, so both LiveData are read again and
 * observed from the new model. The lifecycle owner is passed on to the included layout as well.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.CheckoutAddressViewModel;

public class AddAddressBinding2 extends ListToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final EmptyViewBinding2 mboundView04;

  // 0x1: model.loading, 0x2: model.networkError, 0x4: model, 0x8: invalidate all
  private long mDirtyFlags = -1L;

  static {
    // Seven binding slots: 0 is the root, 1 to 3 are views bound by tag, 4 holds the view_loading
    // layout included inside the view in slot 1, and 5 and 6 are views found only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"view_loading"},
        new int[] {4},
        new int[] {R.layout.view_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.add_new_address, 6);
  }

  public AddAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the seven-slot array, so the private
    // constructor can cast each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AddAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (TextView) bindings[6]
        , (RecyclerView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (NetworkConnectionErrorView) bindings[3]
        , (Toolbar) bindings[5]
        );
    this.recyclerView.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView04 = (EmptyViewBinding2) bindings[4];
    setContainedBinding(this.mboundView04);
    this.errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: any pending single bits are covered by 0x8, which falls
        // inside both masks 0xd and 0xe.
        mDirtyFlags = 0x8L;
    }
    mboundView04.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts, so a clean parent with a dirty child still
    // reports true.
    if (mboundView04.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 537 is accepted, as the model; any other id returns false to show it was
    // not applied, and a value of the wrong type fails the cast.
    if (537 == variableId) {
      setModel((CheckoutAddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is model.loading and 1 is
    // model.networkError. Each handler reacts only to fieldId 0 and returns false otherwise,
    // meaning no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFlag((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelOther((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFlag(MutableLiveData<Boolean> ViewModelFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOther(MutableLiveData<Boolean> ViewModelOther, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared under the lock, so a change arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelLoadingINVISIBLEVISIBLE = View.VISIBLE;
    int modelLoadingVISIBLEGONE = View.VISIBLE;
    int modelNetworkErrorVISIBLEGONE = View.VISIBLE;
    LiveData<Boolean> modelLoading = null;
    LiveData<Boolean> modelNetworkError = null;
    Boolean modelLoadingGetValue = null;
    Boolean modelNetworkErrorGetValue = null;
    boolean modelLoadingGetValueBoolean = false;
    boolean modelNetworkErrorGetValueBoolean = false;
    CheckoutAddressViewModel model = this.model;

    // 0xd is loading, model or all; 0xe is networkError, model or all. For example a networkError
    // change alone gives 0x2, which meets only 0xe, so the loading views are left as they are.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                // read model.loading
                modelLoading = model.getLoading();
            }
            // Called even with null, so an observer on a previously registered LiveData in this
            // slot is dropped when the model changes.
            updateLiveDataRegistration(0, modelLoading);

            if (modelLoading != null) {
                modelLoadingGetValue = modelLoading.getValue();
            }
            // safeUnbox turns a null LiveData or a null value into false, so before any value
            // arrives the list shows and the loading layout is gone.
            modelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(modelLoadingGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if (modelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Loading true gives the list INVISIBLE, which keeps its space, and the loading layout
            // VISIBLE; false gives the list VISIBLE and the loading layout GONE.
            modelLoadingVISIBLEGONE = ((modelLoadingGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            modelLoadingINVISIBLEVISIBLE = ((modelLoadingGetValueBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
                // read model.networkError
                modelNetworkError = model.getNetworkError();
            }
            updateLiveDataRegistration(1, modelNetworkError);

            if (modelNetworkError != null) {
                modelNetworkErrorGetValue = modelNetworkError.getValue();
            }
            modelNetworkErrorGetValueBoolean = ViewDataBinding.safeUnbox(modelNetworkErrorGetValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if (modelNetworkErrorGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The error view shows only when networkError is true; null or false hides it with
            // GONE.
            modelNetworkErrorVISIBLEGONE = ((modelNetworkErrorGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.recyclerView.setVisibility(modelLoadingINVISIBLEVISIBLE);
        this.mboundView04.getRoot().setVisibility(modelLoadingVISIBLEGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.errorView.setVisibility(modelNetworkErrorVISIBLEGONE);
    }
    executeBindingsOn(mboundView04);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView04.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public void setModel(@Nullable CheckoutAddressViewModel Model) {
    // 0x4 is in both masks, so the next pass re-reads both LiveData from the new model;
    // notifyPropertyChanged(537) tells listeners that this variable changed.
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }
}
