/*
 * Binds a toolbar screen to a DiscoverViewModel through three observed LiveData values: title,
 * visible and selected index. Changes set bits in dirtyFlags (0x1 title, 0x2 visible, 0x4 selected
 * index, 0x8 view model, 0x10 full refresh) and request a rebind. executeBindings snapshots the
 * bits and updates only the matching views. The title text comes from the title string, the error
 * view follows visible, and the subtitle shows the selected index capped at "99+".
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.home.viewmodel.DiscoverViewModel;

public class SearchToolbarBinding2 extends ActivityErrorToolbarBinding {
  /**
   * No included layouts; the null is passed straight to mapBindings.
   */
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps the ids of views without binding expressions to slots 4 to 7 of the 8-slot bindings
   * array.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar, 4);
    viewIdMap.put(R.id.cart_button_container, 5);
    viewIdMap.put(R.id.cart_button, 6);
    viewIdMap.put(R.id.search_result_container, 7);
  }

  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x10.
   */
  private long dirtyFlags = -1L;

  public SearchToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  private SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observable fields, matching the three updateLiveDataRegistration slots used in
    // executeBindings.
    super(bindingComponent, root, 3
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[5]
        , (NetworkConnectionErrorView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[1]
        , (Toolbar) bindings[4]
        );
    // Clears the tags mapBindings used to locate bound views, then schedules the initial full
    // bind.
    this.subtitleText.setTag(null);
    this.errorView.setTag(null);
    this.contentLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in every mask executeBindings tests, so every view is recomputed.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false; a value of another type fails the cast.
      if (537 == variableId) {
        setViewModel((DiscoverViewModel) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiscoverViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x8 appears in all three group masks, so a new view model re-registers all three LiveData.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the registrations in executeBindings: 0 title, 1 visible, 2 selected index.
    switch (localFieldId) {
      case 0 :
        return onBadgeTextChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onBadgeVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onBadgeCountChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onBadgeTextChanged(MutableLiveData<String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      // Field id 0 means a new value; 0x1 marks the title for re-reading.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onBadgeVisibleChanged(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
    switch (fieldId) {
      // 0x2 marks the visible flag for re-reading.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onBadgeCountChanged(MutableLiveData<Integer> ViewModelSelectedIndex, int fieldId) {
    switch (fieldId) {
      // 0x4 marks the selected index for re-reading.
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear under the lock, so concurrent changes set fresh bits for another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DiscoverViewModel viewModel = this.mViewModel;
    String viewModelBadgeTextGetValue = null;
    int errorViewVisibility = View.VISIBLE;
    int selectedIndexValue = 0;
    boolean selectedIndexOver99 = false;
    int subtitleTextVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 covers a title change, a new view model or a full refresh. The string is passed
      // through without unboxing, so a missing view model or LiveData gives a null title.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData<String> viewModelBadgeText = null;
        if (viewModel != null) {
          viewModelBadgeText = viewModel.getTitle();
        }
        updateLiveDataRegistration(0, viewModelBadgeText);
        if (viewModelBadgeText != null) {
          viewModelBadgeTextGetValue = viewModelBadgeText.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData<Boolean> viewModelVisible = null;
        if (viewModel != null) {
          viewModelVisible = viewModel.getVisible();
        }
        updateLiveDataRegistration(1, viewModelVisible);
        Boolean viewModelVisibleGetValue = null;
        if (viewModelVisible != null) {
          viewModelVisibleGetValue = viewModelVisible.getValue();
        }
        boolean visible = ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
        dirtyFlags |= visible ? 0x100L : 0x80L;
        // Visible true keeps the error view VISIBLE; false or null gives GONE.
        errorViewVisibility = visible ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData<Integer> viewModelSelectedIndex = null;
        if (viewModel != null) {
          viewModelSelectedIndex = viewModel.getSelectedIndex();
        }
        updateLiveDataRegistration(2, viewModelSelectedIndex);
        Integer viewModelSelectedIndexGetValue = null;
        if (viewModelSelectedIndex != null) {
          viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
        }
        // Null unboxes to 0. Example: 0 hides the subtitle (GONE); 7 sets bit 0x20 and shows "7";
        // 120 exceeds 99 and shows "99+".
        selectedIndexValue = ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue);
        selectedIndexOver99 = selectedIndexValue > 99;
        boolean selectedIndexPositive = selectedIndexValue > 0;
        dirtyFlags |= selectedIndexOver99 ? 0x40L : 0x20L;
        dirtyFlags |= selectedIndexPositive ? 0x400L : 0x200L;
        subtitleTextVisibility = selectedIndexPositive ? View.VISIBLE : View.GONE;
      }
    }

    String selectedIndexString = null;
    // 0x20 is set only when the index was read this pass and is at most 99, so the decimal string
    // is built only when it will be shown.
    if ((dirtyFlags & 0x20L) != 0) {
      selectedIndexString = Integer.toString(selectedIndexValue);
    }

    if ((dirtyFlags & 0x1cL) != 0) {
      // counts above 99 are shown as "99+"
      String countText = selectedIndexOver99 ? "99+" : selectedIndexString;
      TextViewBindingAdapter.setText(this.subtitleText, countText);
      this.subtitleText.setVisibility(subtitleTextVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.errorView.setVisibility(errorViewVisibility);
    }
    // Applies the title value read in the 0x19 branch above.
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelBadgeTextGetValue);
    }
  }
}
