/*
 * Binds a tabbed redeem list screen to a RankDetailViewModel, turning its loading, empty and error
 * LiveData into view visibility. mapBindings fills 11 slots: tagged views in slots 0 to 4, the
 * included view_loading layout in slot 5 as an EmptyViewBinding2, and the toolbar, tab layout and
 * three tab items in slots 6 to 10. setViewModel sets bit 0x8 and requests a rebind.
 * executeBindings then registers the three LiveData as local fields 0 to 2, so their later changes
 * reach onFieldChange and set bits 0x1, 0x2 and 0x4. The included binding follows this one for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.RankDetailViewModel;

public class RedeemTabsBinding extends TabbedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include is declared on slot 1, the RelativeLayout, and places view_loading into slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
        new String[] {"view_loading"},
        new int[] {5},
        new int[] {R.layout.view_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.all_redeem, 8);
    sViewsWithIds.put(R.id.coupon_redeem, 9);
    sViewsWithIds.put(R.id.promo_product_redeem, 10);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;
  @Nullable
  private final EmptyViewBinding2 mboundView5;
  @NonNull
  private final LinearLayout mboundView3;

  public RedeemTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RedeemTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, matching the LiveData registrations with ids 0, 1 and 2 made in
    // executeBindings.
    super(bindingComponent, root, 3
        , (TabItem) bindings[8]
        , (TabItem) bindings[9]
        , (RecyclerView) bindings[2]
        , (NetworkConnectionErrorView) bindings[4]
        , (TabItem) bindings[10]
        , (TabLayout) bindings[7]
        , (Toolbar) bindings[6]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (EmptyViewBinding2) bindings[5];
    // Links the included binding to this one, so rebind requests from the included binding are
    // routed through this binding.
    setContainedBinding(this.mboundView5);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.list.setTag(null);
    this.errorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit. It alone passes every mask tested in executeBindings
        // (0x19, 0x1a, 0x1c), so all three LiveData are read and every view is set.
        mDirtyFlags = 0x10L;
    }
    // The included loading binding is refreshed together with this one, and hasPendingBindings
    // below likewise counts its pending work.
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView5.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 537 is the id of the viewModel variable; other ids are reported unhandled with false.
    if (537 == variableId) {
      setViewModel((RankDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RankDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of all three masks (0x19, 0x1a, 0x1c), so a new view model makes each LiveData
      // be fetched from it again and its registration replaced.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Data binding observes LiveData only while a lifecycle owner is set, so the included binding
    // is given the same owner.
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 is empty and 2
    // is error.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onEmptyChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onErrorChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
    // returned, and that return makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmptyChanged(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
    // Same rule as for loading; it sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorChanged(MutableLiveData<Boolean> ViewModelError, int fieldId) {
    // Same rule as for loading; it sets bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes during execution set bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RankDetailViewModel viewModel = this.viewModel;
    int placeholderVisibility;
    int listVisibility;
    int loadingVisibility;
    int errorVisibility;
    boolean showPlaceholder;

    // 0x1f covers all five input bits. If none is set, the defaults below are never applied,
    // because every view write later is gated by a narrower mask inside 0x1f.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoadingState();
            }
            // Passing null when there is no view model clears any earlier observation of slot 0.
            updateLiveDataRegistration(0, viewModelLoading);
            // safeUnbox turns a missing or null value into false. For example, null or false gives
            // GONE, and true gives VISIBLE.
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (loading) {
                    // Bits 0x800 and 0x1000 record which branch was taken; the view writes below
                    // test only the input masks.
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        }
        else {
            // Not applied, since the loading view is written only under 0x19, the same condition
            // that computes the real value.
            loadingVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Boolean> viewModelEmpty = null;
            if (viewModel != null) {
                viewModelEmpty = viewModel.getEmpty();
            }
            // Slot 1 must match case 1 in onFieldChange so that later changes set 0x2.
            updateLiveDataRegistration(1, viewModelEmpty);
            boolean empty = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (empty) {
                    dirtyFlags |= 0x40L | 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
            }
            // Worked case: empty true gives placeholder GONE, list VISIBLE and showPlaceholder
            // false. Empty false or null gives placeholder VISIBLE, list GONE and showPlaceholder
            // true.
            placeholderVisibility = empty ? View.GONE : View.VISIBLE;
            listVisibility = empty ? View.VISIBLE : View.GONE;
            showPlaceholder = !empty;
        }
        else {
            placeholderVisibility = View.VISIBLE;
            showPlaceholder = false;
            listVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Boolean> viewModelError = null;
            if (viewModel != null) {
                viewModelError = viewModel.getError();
            }
            // Slot 2 must match case 2 in onFieldChange so that later changes set 0x4.
            updateLiveDataRegistration(2, viewModelError);
            boolean error = ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.getValue() : null);
            if ((dirtyFlags & 0x1cL) != 0) {
                if (error) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The error view is VISIBLE only while the error value is true; null counts as false.
            errorVisibility = error ? View.VISIBLE : View.GONE;
        }
        else {
            errorVisibility = View.VISIBLE;
        }
    }
    else {
        listVisibility = View.VISIBLE;
        errorVisibility = View.VISIBLE;
        placeholderVisibility = View.VISIBLE;
        loadingVisibility = View.VISIBLE;
        showPlaceholder = false;
    }

    // Each view is written only when its own input, the view model or a full refresh is dirty. For
    // example, an error-only change (0x4) passes 0x1c alone and touches only errorView.
    if ((dirtyFlags & 0x19L) != 0) {
        // The included layout is shown or hidden through its root view.
        this.mboundView5.getRoot().setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The placeholder container and the list always get opposite visibilities, and
        // showPlaceholder switches the shimmer rows with the placeholder.
        this.mboundView3.setVisibility(placeholderVisibility);
        // placeholder rows stand in for the list until it is shown
        ViewBindingAdapters.bindShimmer(this.mboundView3, R.layout.placeholder_item_zmile_redeem_reward, 4, 2, "12,24,12,0",
            "12,9,0,9", -1, -2, 1.0F, showPlaceholder, false, null, null, null, null);
        this.list.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.errorView.setVisibility(errorVisibility);
    }
    // Runs the included binding's own pending work on every pass, even when none of this binding's
    // bits were set.
    ViewDataBinding.executeBindingsOn(mboundView5);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
