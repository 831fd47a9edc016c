/*
 * Binds the checkout screen's views to an item height and a CombineShippingViewModel, and rebinds
 * lazily through a bit mask of dirty flags. Setters and LiveData change callbacks store their
 * input, set a bit and request a rebind. Later, executeBindings takes a snapshot of the mask and
 * recomputes only the values whose inputs changed. It then pushes them to the action button, the
 * included loading layout and the error layout. The view model's enabled and loading LiveData are
 * observed through local slots 0 and 1, so their changes come back through onFieldChange.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.combineshipping.viewmodel.CombineShippingViewModel;

public class CheckoutBinding extends AddressListBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots in total; slot 0 is the root, whose layout includes view_loading, and
    // that included binding is placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"view_loading"},
        new int[] {3},
        new int[] {R.layout.view_loading});
    // Views found by ID rather than by tag go to slots 4, 5 and 6, which the private constructor
    // casts to the toolbar, the recycler view and the bottom container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.combine_shipping_container, 5);
    sViewsWithIds.put(R.id.bottom_button_container, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Binding of the included view_loading layout taken from slot 3; the enabled value drives the
   * visibility of its root.
   */
  @Nullable
  private final EmptyViewBinding2 mboundView2;
  // 0x1: enabled LiveData, 0x2: loading LiveData, 0x4: itemHeight, 0x8: selectedAddress, 0x10: all
  private long mDirtyFlags = -1L;

  public CheckoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view tree once and returns the views and the included binding in
    // slot order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of local observable slots, matching the enabled and loading LiveData
    // registered at indexes 0 and 1; slots 1 and 2 hold the tagged action button and error view.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[6]
        , (RoundCornerButtonView) bindings[1]
        , (RecyclerView) bindings[5]
        , (NetworkConnectionErrorView) bindings[2]
        , (Toolbar) bindings[4]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.actionButton.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (EmptyViewBinding2) bindings[3];
    setContainedBinding(this.mboundView2);
    this.errorLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
        // executeBindings includes that bit.
        mDirtyFlags = 0x10L;
    }
    // The included loading layout is invalidated too, otherwise it would keep its old bindings.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending while any local bit is set or the included binding still has its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ids 524 and 537 are accepted, and any other id returns false; a null item height throws
    // NullPointerException when the Float is unboxed for setItemHeight.
    if (524 == variableId) {
      setItemHeight((java.lang.Float) variable);
    }
    else if (537 == variableId) {
      setSelectedAddress((CombineShippingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included binding observe its own LiveData with the same
    // lifecycle.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the index given to updateLiveDataRegistration: 0 for enabled, 1 for
    // loading; any other index reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedAddressEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeSelectedAddressLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedAddressEnabled(MutableLiveData<java.lang.Boolean> SelectedAddressEnabled, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind;
    // any other fieldId is ignored.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSelectedAddressLoading(MutableLiveData<java.lang.Boolean> SelectedAddressLoading, int fieldId) {
    // Same rule as for enabled, but sets bit 0x2 for the loading LiveData.
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setItemHeight(float ItemHeight) {
    // The views change later in executeBindings, not here; this only records the value, sets bit
    // 0x4 and announces property 524.
    this.mItemHeight = ItemHeight;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(524);
    super.requestRebind();
  }
  @Override
  public void setSelectedAddress(@Nullable CombineShippingViewModel SelectedAddress) {
    // Bit 0x8 makes executeBindings read both LiveData again from the new view model and move the
    // observers to them.
    this.mSelectedAddress = SelectedAddress;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    float itemHeight = mItemHeight;
    CombineShippingViewModel selectedAddress = mSelectedAddress;
    // These defaults are used when the matching input did not change; views receive them only
    // under the same masks that compute them.
    boolean buttonEnabled = false;
    int loadingViewVisibility = View.VISIBLE;
    int errorViewVisibility = View.VISIBLE;
    java.lang.String buttonText = null;

    // Mask 0x1d covers enabled, item height, selected address and all. Example: after only
    // setItemHeight the flags are 0x4, so the text is rebuilt and the button rebound, while 0x4 &
    // 0x19 and 0x4 & 0x1a are zero and neither visibility is touched.
    if ((dirtyFlags & 0x1dL) != 0) {
        // read String.format(actionButton.getResources().getString(R.string.delivery_checkout_btn), itemHeight)
        buttonText = java.lang.String.format(actionButton.getResources().getString(R.string.delivery_checkout_btn), java.lang.Float.valueOf(itemHeight));
    }
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x1dL) != 0) {
            LiveData<java.lang.Boolean> selectedAddressEnabled = null;
            if (selectedAddress != null) {
                // read selectedAddress.getEnabled()
                selectedAddressEnabled = selectedAddress.getEnabled();
            }
            // Registering again observes the current enabled LiveData, or none if the view model
            // or its LiveData is null, so later changes arrive through slot 0 of onFieldChange.
            updateLiveDataRegistration(0, selectedAddressEnabled);
            // safeUnbox turns a null value into false, so a missing view model or LiveData reads
            // as false.
            boolean enabledValue = ViewDataBinding.safeUnbox(selectedAddressEnabled != null ? selectedAddressEnabled.getValue() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= enabledValue ? 0x100L : 0x80L;
            }
            // The included layout is hidden only when a bit from 0x19 is set and the enabled value
            // is false; otherwise it stays visible.
            loadingViewVisibility = ((dirtyFlags & 0x19L) != 0 && !enabledValue) ? View.GONE : View.VISIBLE;
            buttonEnabled = !enabledValue;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<java.lang.Boolean> selectedAddressLoading = null;
            if (selectedAddress != null) {
                // read selectedAddress.getLoading()
                selectedAddressLoading = selectedAddress.getLoading();
            }
            // The loading LiveData is registered the same way in slot 1, so its changes arrive
            // through onFieldChange case 1.
            updateLiveDataRegistration(1, selectedAddressLoading);
            boolean loadingValue = ViewDataBinding.safeUnbox(selectedAddressLoading != null ? selectedAddressLoading.getValue() : null);
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= loadingValue ? 0x40L : 0x20L;
            }
            // The error layout is shown while loading is true, and gone when it is false or null.
            errorViewVisibility = loadingValue ? View.VISIBLE : View.GONE;
        }
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // Text and enabled state go to the button together in one adapter call; with only bit 0x1
        // set the text is rebuilt as well, since 0x1 is part of 0x1d.
        ViewBindingAdapters.bindRoundCornerButton(this.actionButton, buttonText, buttonEnabled, null, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.mboundView2.getRoot().setVisibility(loadingViewVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.errorLayout.setVisibility(errorViewVisibility);
    }
    // Runs any pending bindings of the included layout after this layout's own views are updated.
    executeBindingsOn(mboundView2);
  }
}
