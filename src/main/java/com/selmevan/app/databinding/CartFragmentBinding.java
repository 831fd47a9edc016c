/*
 * Binds a fragment layout's title, count text, message icon, network-error view and included
 * loading layout to a view state, a loading flag and category data. Each setter stores its
 * variable, sets one dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, reads the view state's loading, loaded and selected-position LiveData, and
 * writes only to the views whose bits are set. LiveData changes return through onFieldChange as
 * bits 0x1, 0x2 and 0x4, and the included loading binding shares the lifecycle owner, invalidation
 * and each pass.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.module.home.ui.view.FloatingBannerView;
import com.selmevan.app.module.main.view.IconMessageView;

public class CartFragmentBinding extends HomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray idMap;

  static {
    // Eleven slots in all; slot 5 is the included view_loading layout placed under the root at
    // slot 0, so mapBindings builds a binding for it.
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(0, 
      new String[] {"view_loading"},
      new int[] {5},
      new int[] {R.layout.view_loading});
    // Views with ids but no bound expressions take slots 6 to 10, which the private constructor
    // casts to toolbar, container, button, list and banner types.
    idMap = new SparseIntArray();
    idMap.put(R.id.toolbar, 6);
    idMap.put(R.id.cart_button_container, 7);
    idMap.put(R.id.cart_button, 8);
    idMap.put(R.id.category_list, 9);
    idMap.put(R.id.view_floating_banner, 10);
  }

  @Nullable
  private final EmptyViewBinding2 loadingBinding;

  /**
   * Bits: 0x1, 0x2 and 0x4 for the loading, loaded and selected-position LiveData, 0x8 view state,
   * 0x10 loading flag, 0x20 category data and 0x40 full invalidation. The starting value -1 marks
   * everything dirty until the constructor's invalidateAll sets 0x40.
   */
  private long mDirtyFlags = -1L;

  public CartFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, idMap));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a setter that runs during this pass leaves its bit
    // for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    com.selmevan.app.home.viewmodel.HomeViewModel2 homeViewState = this.homeViewState;
    java.lang.Boolean loading = this.loading;
    com.selmevan.app.model2.HomeCategoryWidget homeData = this.homeData;
    int loadingVisibility;
    int loadedVisibility;
    int selectedPosition;
    boolean selectedPositionOver99;
    int countVisibility;
    // 0x4f covers the three LiveData bits, the view-state bit and invalidation, so any of them
    // recomputes the state-derived values.
    if ((dirtyFlags & 0x4fL) != 0L) {
      long loadingDirty = dirtyFlags & 0x49L;
      if (loadingDirty != 0L) {
        LiveData<Boolean> homeViewStateLoading;
        if (homeViewState != null) {
          homeViewStateLoading = homeViewState.getLoading();
        } else {
          homeViewStateLoading = null;
        }
        // Slot 0 now watches this LiveData, so later changes to it come through onFieldChange with
        // localFieldId 0 and set bit 0x1.
        updateLiveDataRegistration(0, homeViewStateLoading);
        // A null view state, a null LiveData or a null value unboxes to false and hides the
        // loading view.
        boolean loadingValue = ViewDataBinding.safeUnbox(homeViewStateLoading != null ? homeViewStateLoading.getValue() : null);
        if (loadingDirty != 0L) {
          // These high bits only record the branch taken in the local copy and are never written
          // back to mDirtyFlags.
          dirtyFlags |= loadingValue ? 65536L : 32768L;
        }
        loadingVisibility = loadingValue ? View.VISIBLE : View.GONE;
      } else {
        loadingVisibility = View.VISIBLE;
      }
      long loadedDirty = dirtyFlags & 0x4aL;
      if (loadedDirty != 0L) {
        LiveData<Boolean> homeViewStateLoaded;
        if (homeViewState != null) {
          homeViewStateLoaded = homeViewState.getLoaded();
        } else {
          homeViewStateLoaded = null;
        }
        updateLiveDataRegistration(1, homeViewStateLoaded);
        boolean loadedValue = ViewDataBinding.safeUnbox(homeViewStateLoaded != null ? homeViewStateLoaded.getValue() : null);
        if (loadedDirty != 0L) {
          dirtyFlags |= loadedValue ? 4096L : 2048L;
        }
        loadedVisibility = loadedValue ? View.VISIBLE : View.GONE;
      } else {
        loadedVisibility = View.VISIBLE;
      }
      long selectedPositionDirty = dirtyFlags & 0x4cL;
      if (selectedPositionDirty != 0L) {
        LiveData<Integer> homeViewStateSelectedPosition;
        if (homeViewState != null) {
          homeViewStateSelectedPosition = homeViewState.getSelectedPosition();
        } else {
          homeViewStateSelectedPosition = null;
        }
        updateLiveDataRegistration(2, homeViewStateSelectedPosition);
        // Example: 150 sets the over-99 bit 0x100, so the text reads 99+; 5 sets 0x80 and reads 5;
        // 0 or a null value reads 0 and the count is hidden.
        selectedPosition = ViewDataBinding.safeUnbox(homeViewStateSelectedPosition != null ? homeViewStateSelectedPosition.getValue() : null);
        selectedPositionOver99 = selectedPosition > 99;
        boolean selectedPositionPositive = selectedPosition > 0;
        if (selectedPositionDirty != 0L) {
          dirtyFlags |= selectedPositionOver99 ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
          dirtyFlags |= selectedPositionPositive ? 16384L : 8192L;
        }
        countVisibility = selectedPositionPositive ? View.VISIBLE : View.GONE;
      } else {
        selectedPosition = 0;
        selectedPositionOver99 = false;
        countVisibility = View.VISIBLE;
      }
    } else {
      selectedPosition = 0;
      loadingVisibility = View.VISIBLE;
      selectedPositionOver99 = false;
      loadedVisibility = View.VISIBLE;
      countVisibility = View.VISIBLE;
    }
    long loadingFlagDirty = dirtyFlags & 0x50L;
    int iconMessageVisibility;
    if (loadingFlagDirty != 0L) {
      // The loading flag alone decides the message icon: true shows it, while false or null hides
      // it.
      boolean loadingFlag = ViewDataBinding.safeUnbox(loading);
      if (loadingFlagDirty != 0L) {
        dirtyFlags |= loadingFlag ? 1024L : 512L;
      }
      iconMessageVisibility = loadingFlag ? View.VISIBLE : View.GONE;
    } else {
      iconMessageVisibility = View.VISIBLE;
    }
    // 0x60 is the category-data bit or invalidation; a null widget or null info leaves the title
    // text null.
    long homeDataDirty = dirtyFlags & 0x60L;
    String homeDataInfoTitle;
    if (homeDataDirty != 0L) {
      com.selmevan.app.model2.HomeCategoryInfo homeDataInfo;
      if (homeData != null) {
        homeDataInfo = homeData.getInfo();
      } else {
        homeDataInfo = null;
      }
      if (homeDataInfo != null) {
        homeDataInfoTitle = homeDataInfo.getTitle();
      } else {
        homeDataInfoTitle = null;
      }
    } else {
      homeDataInfoTitle = null;
    }
    // 0x80 is set only when the position was read in this pass and is at most 99, so the number is
    // formatted only when it is shown.
    String selectedPositionString = (dirtyFlags & 0x80L) != 0L ? Integer.toString(selectedPosition) : null;
    long countDirty = dirtyFlags & 0x4cL;
    // counts above 99 are shown as "99+"
    String textEmptyCount = countDirty != 0L ? (selectedPositionOver99 ? "99+" : selectedPositionString) : null;
    if (countDirty != 0L) {
      TextViewBindingAdapter.setText(this.textEmpty, textEmptyCount);
      this.textEmpty.setVisibility(countVisibility);
    }
    if ((dirtyFlags & 0x50L) != 0L) {
      this.iconMessage.setVisibility(iconMessageVisibility);
    }
    if ((0x49L & dirtyFlags) != 0L) {
      this.loadingBinding.getRoot().setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x4aL) != 0L) {
      this.networkError.setVisibility(loadedVisibility);
    }
    if (homeDataDirty != 0L) {
      TextViewBindingAdapter.setText(this.textTitle, homeDataInfoTitle);
    }
    // Runs the included layout's own pending bindings in the same pass, after this binding's views
    // are set.
    ViewDataBinding.executeBindingsOn(loadingBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
}

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x40 matches every mask in executeBindings, so the next pass rewrites every bound
            // view; the included binding is invalidated as well.
            mDirtyFlags = 0x40L;
    }
    this.loadingBinding.invalidateAll();
    requestRebind();
}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id goes to its setter after a cast to the expected type; an id not listed returns false
    // and stores nothing.
    if (537 == variableId) {
      setHomeViewState((com.selmevan.app.home.viewmodel.HomeViewModel2) variable);
    }
    else if (251 == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else if (146 == variableId) {
      setHomeData((com.selmevan.app.model2.HomeCategoryWidget) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHomeViewState(@Nullable com.selmevan.app.home.viewmodel.HomeViewModel2 HomeViewState) {
    // Stores the value, flags its own bit under the lock, notifies property listeners and
    // schedules a rebind; the views change only when executeBindings runs.
    this.homeViewState = HomeViewState;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  public void setLoading(@Nullable java.lang.Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(251);
    super.requestRebind();
  }

  @Override
  public void setHomeData(@Nullable com.selmevan.app.model2.HomeCategoryWidget HomeData) {
    this.homeData = HomeData;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }


  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner_) {
    super.setLifecycleOwner(lifecycleOwner_);
    this.loadingBinding.setLifecycleOwner(lifecycleOwner_);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 loaded, 2
    // selected position; any other slot reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeHomeViewStateLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1:
        return onChangeHomeViewStateLoaded((MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeHomeViewStateSelectedPosition((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHomeViewStateLoading(MutableLiveData<Boolean> homeViewStateLoading, int fieldId) {
    // Only fieldId 0, a change of the LiveData value, sets the bit; returning true has the base
    // class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeHomeViewStateLoaded(MutableLiveData<Boolean> homeViewStateLoaded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeHomeViewStateSelectedPosition(MutableLiveData<Integer> homeViewStateSelectedPosition, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  private CartFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData slots, and each cast picks the view that mapBindings put at that
    // index.
    super(bindingComponent, root, 3, (ImageView) bindings[8], (TextView) bindings[2],
        (ConstraintLayout) bindings[7], (RecyclerView) bindings[9], (RelativeLayout) bindings[0],
        (IconMessageView) bindings[3], (NetworkConnectionErrorView) bindings[4],
        (Toolbar) bindings[6], (TextView) bindings[1], (FloatingBannerView) bindings[10]);
    this.textEmpty.setTag(null);
    this.layoutRelative.setTag(null);
    this.iconMessage.setTag(null);
    this.loadingBinding = (EmptyViewBinding2) bindings[5];
    setContainedBinding(this.loadingBinding);
    this.networkError.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
