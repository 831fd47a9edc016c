/*
 * Binds a list screen with a toolbar, a RecyclerView, a network error view and an included loading
 * view to two Boolean LiveData of the list model. isDeleting drives the error view between VISIBLE
 * and GONE. isSaving drives the loading root between VISIBLE and GONE and the RecyclerView between
 * INVISIBLE and VISIBLE. Setters and LiveData callbacks only set bits in dirtyFlags and request a
 * rebind; executeBindings takes the bits and uses two masks to recompute only the views whose
 * inputs changed. The included loading binding shares this binding's invalidation, pending check,
 * lifecycle owner and execution.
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

public class NetworkErrorListBinding2 extends RecyclerToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, the RecyclerView at 1, the error view at 2, the included loading
    // layout at 3 and the toolbar at 4. The include sits directly in the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"view_loading"},
      new int[] {3},
      new int[] {R.layout.view_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
  }
  // views
  @Nullable
  private final EmptyViewBinding2 loadingBinding;
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 means isDeleting changed, 0x2 means isSaving changed, 0x4 means a model was set and
   * 0x8 means full invalidation. The -1 start sets every bit until the constructor resets it to
   * 0x8.
   */
  private long dirtyFlags = -1;

  public NetworkErrorListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NetworkErrorListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields, slots 0 and 1, for the two LiveData registered in executeBindings.
    super(bindingComponent, root, 2
        , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingBinding = (EmptyViewBinding2) bindings[3];
    setContainedBinding(this.loadingBinding);
    // Only the two views that receive bound values have their tags cleared; the toolbar, found by
    // id, is not touched here.
    this.networkErrorView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Must follow the assignment of loadingBinding, since invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation replaces the bits rather than adding 0x8, because it covers every
        // expression anyway.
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
    // Only id 537 is accepted, and its value must be a UserRankViewModel4 or the cast throws
    // ClassCastException.
    if (537 == variableId) {
      setListModel((com.selmevan.app.viewmodel.UserRankViewModel4) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListModel(@Nullable com.selmevan.app.viewmodel.UserRankViewModel4 ListModel) {
    this.mListModel = ListModel;
    synchronized(this) {
        // Setting the model marks 0x4, which lies inside both masks 0xd and 0xe, so every bound
        // view is refreshed.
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
      // Slot 0 holds listModel.isDeleting() and slot 1 holds getIsSaving(), whatever the
      // handler names say. Each handler only sets its dirty bit.
      case 0 :
        return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
    switch (fieldId) {
      // Only field id 0, the LiveData's own value, counts as a change.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Empty, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
      // Swapping the bits under the lock means a setter running in the meantime sets bits for the
      // next pass rather than having them cleared unseen.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> listModelIsDeleting = null;
    java.lang.Boolean IsDeletingGetValue = null;
    boolean IsDeletingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsDe = false;
    int listModelIsDeletingViewNetworkErrorViewVISIBLEViewNetworkErrorViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> listModelIsSaving = null;
    java.lang.Boolean IsSavingGetValue = null;
    boolean IsSavingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsS = false;
    int listModelIsSavingViewLoadingRootVISIBLEViewLoadingRootGONE = 0;
    int listModelIsSavingViewRecyclerViewINVISIBLEViewRecyclerViewVISIBLE = 0;
    com.selmevan.app.viewmodel.UserRankViewModel4 listModel = this.mListModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8, so isDeleting is re-read only when it fired, when the model changed
        // or when everything was invalidated. For example, a lone isSaving change (0x2) gives 0x2
        // & 0xd == 0 and leaves the error view alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (listModel != null) {
                    // read listModel.isDeleting
                    listModelIsDeleting = listModel.isDeleting();
                }
                // Registered even when the LiveData is null, so a replaced model's old LiveData
                // stops triggering rebinds.
                updateLiveDataRegistration(0, listModelIsDeleting);


                if (listModelIsDeleting != null) {
                    // read listModel.isDeleting.getValue()
                    IsDeletingGetValue = listModelIsDeleting.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.isDeleting.getValue())
                IsDeletingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsDe = androidx.databinding.ViewDataBinding.safeUnbox(IsDeletingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(IsDeletingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsDe) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.isDeleting.getValue()) ? View.VISIBLE : View.GONE
                listModelIsDeletingViewNetworkErrorViewVISIBLEViewNetworkErrorViewGONE = ((IsDeletingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsDe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe is 0x2|0x4|0x8, the isSaving counterpart of 0xd; a lone isDeleting change (0x1)
        // skips this branch.
        if ((dirtyFlags & 0xeL) != 0) {

                if (listModel != null) {
                    // read listModel.isSaving
                    listModelIsSaving = listModel.isSaving();
                }
                updateLiveDataRegistration(1, listModelIsSaving);


                if (listModelIsSaving != null) {
                    // read listModel.isSaving.getValue()
                    IsSavingGetValue = listModelIsSaving.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.isSaving.getValue())
                IsSavingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsS = androidx.databinding.ViewDataBinding.safeUnbox(IsSavingGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(IsSavingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsS) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(IsSavingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsS) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.isSaving.getValue()) ? View.VISIBLE : View.GONE
                listModelIsSavingViewLoadingRootVISIBLEViewLoadingRootGONE = ((IsSavingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.isSaving.getValue()) ? View.INVISIBLE : View.VISIBLE
                listModelIsSavingViewRecyclerViewINVISIBLEViewRecyclerViewVISIBLE = ((IsSavingGetValueAndroidDatabindingViewDataBindingSafeUnboxIsS) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
    }
    // While saving, the loading root is VISIBLE and the list is INVISIBLE, which keeps its layout
    // space. Otherwise the loading root is GONE and the list is VISIBLE. A null model or an unset
    // value unboxes to false.
    if ((dirtyFlags & 0xeL) != 0) {

        this.loadingBinding.getRoot().setVisibility(listModelIsSavingViewLoadingRootVISIBLEViewLoadingRootGONE);
        this.recyclerView.setVisibility(listModelIsSavingViewRecyclerViewINVISIBLEViewRecyclerViewVISIBLE);
    }
    // Uses the same mask as the deleting branch, so the error view is set only when its value was
    // recomputed. The local's default of 0, which is View.VISIBLE, is therefore never applied.
    if ((dirtyFlags & 0xdL) != 0) {

        this.networkErrorView.setVisibility(listModelIsDeletingViewNetworkErrorViewVISIBLEViewNetworkErrorViewGONE);
    }
    // Runs the included binding's pending work in the same pass.
    executeBindingsOn(loadingBinding);
  }
}
