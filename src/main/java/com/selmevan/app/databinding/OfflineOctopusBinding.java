/*
 * Binds a payment layout whose included loading view is shown when the payment view model's
 * loadingState LiveData is true or when the separately set loading Boolean is true. The two
 * setters and the LiveData callback set bits in dirtyFlags and request a rebind. executeBindings
 * takes the bits, re-registers the LiveData observer in slot 0 and evaluates the OR so that the
 * Boolean is unboxed only when the LiveData value is false. The included loading binding is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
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

import com.selmevan.app.R;

public class OfflineOctopusBinding extends OfflineOctopusBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, the coordinator layout at 1, the included loading layout at 2,
    // the dim view at 3 and the payment view at 4. The include lives inside slot 1, not inside the
    // root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
      new String[] {"view_loading"},
      new int[] {2},
      new int[] {R.layout.view_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dim_view, 3);
    sViewsWithIds.put(R.id.offline_octopus_view, 4);
  }
  // views
  @Nullable
  private final EmptyViewBinding2 loadingBinding;
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 means loadingState changed, 0x2 means the Boolean was set, 0x4 means the view model
   * was set and 0x8 means full invalidation. The -1 start is replaced by the constructor's
   * invalidateAll.
   */
  private long dirtyFlags = -1;

  public OfflineOctopusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OfflineOctopusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.view.View) bindings[3]
        , (com.selmevan.app.module.payment.ui.view.OfflineOctopusView) bindings[4]
        );
    this.coordinatorLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingBinding = (EmptyViewBinding2) bindings[2];
    setContainedBinding(this.loadingBinding);
    setRootTag(root);
    // Must come after loadingBinding is assigned, as invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 223 and 537 are accepted, and a value of the wrong type throws ClassCastException. Any
    // other id returns false.
    if (223 == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else if (537 == variableId) {
      setPaymentViewModel((com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoading(@Nullable java.lang.Boolean Dimmed) {
    // The Boolean may be null; executeBindings unboxes null to false.
    this.mLoading = Dimmed;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(223);
    super.requestRebind();
  }
  @Override
  public void setPaymentViewModel(@Nullable com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel2 ViewModel) {
    this.mPaymentViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the loadingState LiveData; a change in its value marks 0x1.
        return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the bits under the lock keeps bits from concurrent setters for the
      // next pass.
      this.dirtyFlags = 0;
    }
    boolean viewModelGetLoadingStateGetValueAndroidDatabindingViewDataBindingSafeUnboxGet = false;
    java.lang.Boolean dimmed = this.mLoading;
    com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel2 viewModel = this.mPaymentViewModel;
    int viewLoadingRootVISIBLEViewLoadingRootGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
    java.lang.Boolean viewModelGetLoadingStateGetValue = null;
    boolean loadingStateOrDimmed = false;

    // Mask 0xf covers every trigger, so any of the four changes re-evaluates the whole expression.
    if ((dirtyFlags & 0xfL) != 0) {

        if (viewModel != null) {
          // read viewModel.loadingState
          viewModelLoadingState = viewModel.getLoadingState();
        }
        // Done even for a null model, so a replaced view model's LiveData no longer triggers
        // rebinds.
        updateLiveDataRegistration(0, viewModelLoadingState);


        if (viewModelLoadingState != null) {
          // read viewModel.loadingState.getValue()
          viewModelGetLoadingStateGetValue = viewModelLoadingState.getValue();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue())
        viewModelGetLoadingStateGetValueAndroidDatabindingViewDataBindingSafeUnboxGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLoadingStateGetValue);
        // Records in the local bits which side of the OR is needed: 0x10 when loadingState is
        // false, 0x20 when it is true.
        if((dirtyFlags & 0xfL) != 0) {
          if(viewModelGetLoadingStateGetValueAndroidDatabindingViewDataBindingSafeUnboxGet) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // dimmed is only read when the loading state is false
        loadingStateOrDimmed = androidx.databinding.ViewDataBinding.safeUnbox(dimmed);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue()) || androidx.databinding.ViewDataBinding.safeUnbox(dimmed))
        if (viewModelGetLoadingStateGetValueAndroidDatabindingViewDataBindingSafeUnboxGet) {
          // Example: loadingState true with the Boolean null gives true without unboxing the
          // Boolean. loadingState null with the Boolean TRUE takes the 0x10 path and also gives
          // true. Both false or null gives false.
          loadingStateOrDimmed = true;
        }
        if((dirtyFlags & 0xfL) != 0) {
          if(loadingStateOrDimmed) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // VISIBLE when either input is true, GONE otherwise.
        viewLoadingRootVISIBLEViewLoadingRootGONE = ((loadingStateOrDimmed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xfL) != 0) {

        this.loadingBinding.getRoot().setVisibility(viewLoadingRootVISIBLEViewLoadingRootGONE);
    }
    // Runs the included binding's pending work in the same pass.
    executeBindingsOn(loadingBinding);
  }
}
