/*
 * Drives the visibility of the home screen's list, message view, placeholder layouts and network
 * error view from a view model's loading, error and empty LiveData plus the bound loading and
 * empty flags. Setters and LiveData callbacks through onFieldChange each raise a bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, reads only the
 * sources those bits touch, derives extra bits (0x200 and up) for the intermediate results, and
 * then sets each view whose mask hit. The included announcement bar binding gets every invalidate,
 * pending check, lifecycle owner and rebind passed on to it.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragmentBinding extends FragmentDynamicHomeBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Bits: 0x1 isLoading, 0x2 announcement bar, 0x4 isError, 0x8 isEmpty, 0x10 view model, 0x20
   * loading, 0x80 empty, 0x100 full refresh; higher bits exist only inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  static {
    // Slot 6 of the eight mapBindings slots receives the included search-bar layout, which the
    // constructor casts to the announcement bar binding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"item_widget_search_bar"},
        new int[] {6},
        new int[] {com.selmevan.app.R.layout.item_widget_search_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.selmevan.app.R.id.view_floating_banner, 7);
  }

  public HomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 matches the four local field ids, 0 to 3, that onFieldChange dispatches.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.selmevan.app.module.main.view.IconMessageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[5]
        , (com.selmevan.app.databinding.AnnouncementBarLayoutBinding) bindings[6]
        , (com.selmevan.app.module.home.ui.view.FloatingBannerView) bindings[7]
        );
    this.recyclerView.setTag(null);
    this.iconMessageView.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[2];
    this.mboundView1.setTag(null);
    this.networkErrorView.setTag(null);
    // Registers the included binding as contained in this one, so its changes reach onFieldChange
    // as local field 1.
    setContainedBinding(this.announcementBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask tested in executeBindings, so a full refresh recomputes
        // every view.
        mDirtyFlags = 0x100L;
    }
    announcementBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the included binding also counts, even when this binding has no dirty
    // bits.
    if (announcementBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (537 == variableId) {
      setViewModel((com.selmevan.app.home.viewmodel2.HomeViewModel) variable);
    }
    else if (228 == variableId) {
      setLoading((Boolean) variable);
    }
    else if (227 == variableId) {
      setRefreshing((Boolean) variable);
    }
    else if (251 == variableId) {
      setEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selmevan.app.home.viewmodel2.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }
  @Override
  public void setLoading(@Nullable Boolean showLoading) {
    this.mLoading = showLoading;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(228);
    super.requestRebind();
  }
  @Override
  public void setRefreshing(@Nullable Boolean showContent) {
    // showContent is not bound in this layout
  }
  @Override
  public void setEmpty(@Nullable Boolean showEmpty) {
    this.mEmpty = showEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(251);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    announcementBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case raises the one dirty bit for that source; an unknown id returns false and no
    // rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeSearchBar((com.selmevan.app.databinding.AnnouncementBarLayoutBinding) object, fieldId);
      case 2 :
        return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // Only field id 0 marks the source dirty; any other field id returns false and leaves the
    // flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchBar(com.selmevan.app.databinding.AnnouncementBarLayoutBinding SearchBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    com.selmevan.app.home.viewmodel2.HomeViewModel viewModel = mViewModel;
    java.lang.Boolean showLoading = mLoading;
    java.lang.Boolean showEmpty = mEmpty;
    boolean viewModelIsLoadingGetValue;
    boolean notViewModelIsLoadingGetValue;
    boolean viewModelIsEmptyGetValue;
    int recyclerViewVisibility;

    // 0x13d joins every bit that feeds the LiveData-based results: full refresh, view model,
    // loading, isEmpty, isError and isLoading.
    if ((dirtyFlags & 0x13dL) != 0) {
        if ((dirtyFlags & 0x115L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            // Observes the current isLoading LiveData as slot 0, so its later changes come back
            // through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelIsLoading);
            // safeUnbox turns a missing LiveData or a null value into false.
            viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 0x115L) != 0) {
                if (viewModelIsLoadingGetValue) {
                        // 0x10000 and 0x8000 record loading true or false; 0x8000 later decides
                        // whether isError is read at all.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            notViewModelIsLoadingGetValue = !viewModelIsLoadingGetValue;
            if ((dirtyFlags & 0x115L) != 0) {
                if (notViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            viewModelIsLoadingGetValue = false;
            notViewModelIsLoadingGetValue = false;
        }
        if ((dirtyFlags & 0x138L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty = null;
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.isEmpty();
            }
            updateLiveDataRegistration(3, viewModelIsEmpty);
            // If the view model or its isEmpty value is null, this is false and the list stays
            // visible.
            viewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
            if ((dirtyFlags & 0x118L) != 0) {
                if (viewModelIsEmptyGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x138L) != 0) {
                if (viewModelIsEmptyGetValue) {
                        // 0x80000 records isEmpty as false, and only then is the bound loading
                        // flag read further down.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x118L) != 0 && viewModelIsEmptyGetValue) {
                recyclerViewVisibility = android.view.View.GONE;
            }
            else {
                recyclerViewVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            viewModelIsEmptyGetValue = false;
            recyclerViewVisibility = 0;
        }
    }
    else {
        viewModelIsLoadingGetValue = false;
        notViewModelIsLoadingGetValue = false;
        viewModelIsEmptyGetValue = false;
        recyclerViewVisibility = 0;
    }
    int iconMessageViewVisibility;
    if ((dirtyFlags & 0x180L) != 0) {
        // The message view follows the bound empty variable, not the view model's isEmpty.
        boolean showEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showEmpty);
        if ((dirtyFlags & 0x180L) != 0) {
            if (showEmptyGetValue) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        iconMessageViewVisibility = ((showEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    else {
        iconMessageViewVisibility = 0;
    }
    // combined below with the loading state: placeholders hide while loading or on error
    boolean viewModelIsErrorGetValue;
    boolean placeholderActive;
    // 0x8000 and 0x40000 both mean isLoading is false, so isError is read only when not loading.
    // With loading false and isError false, placeholderActive becomes true.
    if ((dirtyFlags & 0x48000L) != 0) {
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsError = null;
        if (viewModel != null) {
            viewModelIsError = viewModel.isError();
        }
        // Slot 2 is registered only here, so isError is observed only on passes where loading was
        // false.
        updateLiveDataRegistration(2, viewModelIsError);
        viewModelIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsError != null ? viewModelIsError.getValue() : null);
        if ((dirtyFlags & 0x40000L) != 0) {
            placeholderActive = !viewModelIsErrorGetValue;
        }
        else {
            placeholderActive = false;
        }
    }
    else {
        viewModelIsErrorGetValue = false;
        placeholderActive = false;
    }
    // combined below with the empty state: the error view shows when either is set
    boolean showLoadingGetValue;
    // Read only when isEmpty was false; when isEmpty is true, the value is forced to true below
    // anyway.
    if ((dirtyFlags & 0x80000L) != 0) {
        showLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
    }
    else {
        showLoadingGetValue = false;
    }
    int placeholderViewsVisibility;
    if ((dirtyFlags & 0x115L) != 0) {
        // Here viewModelIsErrorGetValue means hide the placeholders. isLoading true forces it,
        // giving GONE, while loading false and isError false give VISIBLE.
        if (viewModelIsLoadingGetValue) {
            viewModelIsErrorGetValue = true;
        }
        // With isLoading true, notViewModelIsLoadingGetValue is false, so the shimmer is turned
        // off.
        if (!notViewModelIsLoadingGetValue) {
            placeholderActive = false;
        }
        if ((dirtyFlags & 0x115L) != 0) {
            if (viewModelIsErrorGetValue) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        placeholderViewsVisibility = ((viewModelIsErrorGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    else {
        placeholderViewsVisibility = 0;
        placeholderActive = false;
    }
    int errorViewVisibility;
    if ((dirtyFlags & 0x138L) != 0) {
        // isEmpty true, or isEmpty false with bound loading true, shows the error view; both false
        // hide it.
        if (viewModelIsEmptyGetValue) {
            showLoadingGetValue = true;
        }
        if ((dirtyFlags & 0x138L) != 0) {
            if (showLoadingGetValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        errorViewVisibility = ((showLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    else {
        errorViewVisibility = 0;
    }
    if ((dirtyFlags & 0x118L) != 0) {
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        this.iconMessageView.setVisibility(iconMessageViewVisibility);
    }
    if ((dirtyFlags & 0x115L) != 0) {
        this.contentLayout.setVisibility(placeholderViewsVisibility);
        // Both placeholder layouts get the same visibility and the same placeholderActive flag.
        // They differ only in layout resource, counts, spacing strings and header layout id.
        com.selmevan.app.helper.ViewBindingAdapters.bindShimmer(this.contentLayout, com.selmevan.app.R.layout.placeholder_item_feature_view, 1, 3, null, null, null, null, 1.0F, placeholderActive, false, null, null, null, null);
        this.mboundView1.setVisibility(placeholderViewsVisibility);
        com.selmevan.app.helper.ViewBindingAdapters.bindShimmer(this.mboundView1, com.selmevan.app.R.layout.placeholder_recommended_product, 1, 2, "24,0,18,12", "18,0,0,0", -1, -2, 1.0F, placeholderActive, false, null, null, java.lang.String.format("%d", java.lang.Integer.valueOf(com.selmevan.app.R.layout.placeholder_widget_view_header)), null);
    }
    if ((dirtyFlags & 0x138L) != 0) {
        this.networkErrorView.setVisibility(errorViewVisibility);
    }
    // The included binding is rebound last, after this binding's own views are set.
    executeBindingsOn(announcementBar);
  }
}
