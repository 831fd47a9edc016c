/*
 * Binds the login screen's views to three inputs: a showButtons flag, a showTabs flag and an
 * AccountViewModel whose loading LiveData is observed. It also nests an included loading layout.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind; executeBindings
 * later snapshots those bits and updates just the views whose inputs changed. Bit 0x1 marks a
 * loading change, 0x2 showButtons, 0x4 the view model, 0x8 showTabs and 0x10 a full invalidation.
 * Invalidation, pending checks, lifecycle owner and bind passes are all forwarded to the included
 * loading binding so both stay in step.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.viewmodel.auth.AccountViewModel;

public class LoginBinding extends FragmentTabsBinding {
  /**
   * Slot 0 (the root) includes the view_loading layout, whose binding lands in bindings[4]; 14 is
   * the total number of binding slots.
   */
  @Nullable
  private static final IncludedLayouts includedLayouts = new IncludedLayouts(14);

  static {
    includedLayouts.setIncludes(0, 
      new String[] {"view_loading"},
      new int[] {4},
      new int[] {R.layout.view_loading});
  }

  /**
   * Maps the ids of views that carry no binding expressions to their bindings[] slots, so
   * mapBindings can still hand them to the base class.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.view_pager, 5);
    viewIdMap.put(R.id.tab_layout, 6);
    viewIdMap.put(R.id.status_bar_spacing, 7);
    viewIdMap.put(R.id.login_container, 8);
    viewIdMap.put(R.id.facebook_login, 9);
    viewIdMap.put(R.id.email_login_button, 10);
    viewIdMap.put(R.id.privacy_text_view, 11);
    viewIdMap.put(R.id.register_text, 12);
    viewIdMap.put(R.id.register_button, 13);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with the 0x10
   * full-refresh bit.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootContainer;

  @Nullable
  private final EmptyViewBinding2 loadingBinding;

  public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the 14 views and the included binding into an array, then delegates to the private
    // constructor that casts each slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }

  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable fields: only local field 0, the view model's loading
    // LiveData.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (Button) bindings[10]
        , (Button) bindings[9]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (View) bindings[7]
        , (TabLayout) bindings[6]
        , (ViewPager) bindings[5]
        );
    // Clears the tags mapBindings used to find bound views; setContainedBinding links the included
    // loading binding to this one so its rebinds are driven from here.
    this.iconView.setTag(null);
    this.rootContainer = (RelativeLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.loadingBinding = (EmptyViewBinding2) bindings[4];
    setContainedBinding(this.loadingBinding);
    this.containerLayout.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // Schedules the first bind so every view gets its initial state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask checked in executeBindings, so all views are recomputed.
        dirtyFlags = 0x10L;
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
    // The included loading layout can have pending work even when this binding has none.
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id this layout doesn't declare; a value of the wrong type fails the
    // cast with ClassCastException.
    boolean variableSet = true;
      if (258 == variableId) {
        setShowButtons((Boolean) variable);
      }
      else if (537 == variableId) {
        setViewModel((AccountViewModel) variable);
      }
      else if (182 == variableId) {
        setShowTabs((Boolean) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowButtons(@Nullable Boolean showButtons) {
    this.mShowButtons = showButtons;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged informs listeners on this binding, then requestRebind schedules
    // executeBindings to apply the 0x2 bit.
    notifyPropertyChanged(258);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AccountViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  public void setShowTabs(@Nullable Boolean showTabs) {
    this.mShowTabs = showTabs;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout's LiveData observers follow the same lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the loading LiveData registered in executeBindings; no other slot is
    // observed here.
    switch (localFieldId) {
      case 0 :
        return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onEnabledChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the LiveData's value changed; the bit makes the next executeBindings
      // re-read it.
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
    // Flags are read and cleared under the lock, so a change that arrives while binding sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean showButtonsBoolean = this.mShowButtons;
    AccountViewModel viewModel = this.mViewModel;
    Boolean showTabs = this.mShowTabs;
    int loadingVisibility = View.GONE;
    int containerLayoutVisibility = View.VISIBLE;
    int footerTextVisibility;
    int iconViewVisibility;

    // 0x12 covers a showButtons change or a full refresh. A null showButtons unboxes to false,
    // giving footer GONE and icon VISIBLE; true swaps them. The added high bits only record the
    // chosen branch on the local copy.
    if ((dirtyFlags & 0x12L) != 0) {
      boolean showButtonsValue = ViewDataBinding.safeUnbox(showButtonsBoolean);
      if (showButtonsValue) {
        dirtyFlags |= 0x40L | 0x1000L;
      } else {
        dirtyFlags |= 0x20L | 0x800L;
      }
      footerTextVisibility = showButtonsValue ? View.VISIBLE : View.GONE;
      iconViewVisibility = showButtonsValue ? View.GONE : View.VISIBLE;
    } else {
      iconViewVisibility = View.VISIBLE;
      footerTextVisibility = View.VISIBLE;
    }
    // 0x15 covers a loading change, a new view model or a full refresh. Re-registering slot 0
    // moves observation to the current view model's LiveData, or drops it when the view model is
    // null; a null value counts as not loading, leaving the loading view GONE.
    if ((dirtyFlags & 0x15L) != 0) {
      LiveData<Boolean> viewModelLoading = null;
      if (viewModel != null) {
        viewModelLoading = viewModel.getLoading();
      }
      updateLiveDataRegistration(0, viewModelLoading);
      Boolean viewModelLoadingGetValue = null;
      if (viewModelLoading != null) {
        viewModelLoadingGetValue = viewModelLoading.getValue();
      }
      boolean loading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
      dirtyFlags |= loading ? 0x100L : 0x80L;
      if (loading) {
        loadingVisibility = View.VISIBLE;
      }
    } else {
      loadingVisibility = View.VISIBLE;
    }
    // showTabs true makes the container INVISIBLE, which hides it but keeps its space in the
    // layout; false or null leaves it VISIBLE.
    if ((dirtyFlags & 0x18L) != 0) {
      boolean showTabsValue = ViewDataBinding.safeUnbox(showTabs);
      dirtyFlags |= showTabsValue ? 0x400L : 0x200L;
      if (showTabsValue) {
        containerLayoutVisibility = View.INVISIBLE;
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.iconView.setVisibility(iconViewVisibility);
      this.footerText.setVisibility(footerTextVisibility);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      this.loadingBinding.getRoot().setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.containerLayout.setVisibility(containerLayoutVisibility);
    }
    // Runs the included loading binding's own pending bindings after this one's.
    executeBindingsOn(loadingBinding);
  }
}
