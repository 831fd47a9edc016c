/*
 * Binds a review list screen with a toolbar, a RecyclerView, a network error view and an included
 * loading view to two Boolean LiveData of the review view model. The loading LiveData shows or
 * hides the loading root, and the loadingMore LiveData shows or hides the network error view; each
 * view is VISIBLE when its value is true and GONE otherwise. Setting the model or a LiveData
 * callback sets bits in dirtyFlags and asks for a rebind; executeBindings takes the bits and
 * recomputes only the branch whose inputs changed. The included loading binding shares this
 * binding's invalidation, pending checks, lifecycle owner and execution.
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

public class ReviewListBinding extends RecyclerToolbarListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root at 0, the error view at 1, the included loading layout at 2, and the
    // toolbar at 3 and RecyclerView at 4, both found by id. The include sits in the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"view_loading"},
      new int[] {2},
      new int[] {R.layout.view_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.review_list, 4);
  }
  // views
  @Nullable
  private final EmptyViewBinding2 loadingBinding;
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 means loading changed, 0x2 means loadingMore changed, 0x4 means a model was set and
   * 0x8 means full invalidation. The initial -1 is replaced by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public ReviewListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: slot 0 for loading and slot 1 for loadingMore.
    super(bindingComponent, root, 2
        , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.loadingBinding = (EmptyViewBinding2) bindings[2];
    setContainedBinding(this.loadingBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Of the base class views, only the error view receives a bound value, so only its tag is
    // cleared; the RecyclerView and toolbar were found by id.
    this.networkErrorView.setTag(null);
    setRootTag(root);
    // Runs after loadingBinding is set, since invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits rather than ORing them, because a full invalidation covers every
        // expression.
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
    // 537 is the only accepted id, and its value must be a ReviewViewModel2 or the cast throws
    // ClassCastException.
    if (537 == variableId) {
      setListModel((com.selmevan.app.review.viewmodel.ReviewViewModel2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setListModel(@Nullable com.selmevan.app.review.viewmodel.ReviewViewModel2 ListModel) {
    this.mListModel = ListModel;
    synchronized(this) {
        // 0x4 lies in both masks 0xd and 0xe, so a new model refreshes both views.
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the included binding so its observers follow the same lifecycle.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is loading and slot 1 is loadingMore, as registered in executeBindings.
        return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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
      // Copy and clear under the lock, so bits that a concurrent setter sets afterwards survive
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.selmevan.app.review.viewmodel.ReviewViewModel2 listModel = this.mListModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> listModelLoading = null;
    java.lang.Boolean loadingGetValue = null;
    int loadingViewLoadingRootVISIBLEViewLoadingRootGONE = 0;
    java.lang.Boolean loadingMoreGetValue = null;
    int loadingMoreViewNetworkErrorViewVISIBLEViewNetworkErrorViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> listModelLoadingMore = null;
    boolean loadingGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa = false;
    boolean loadingMoreGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1|0x4|0x8. For example, a lone loadingMore change (0x2) gives 0x2 & 0xd == 0,
        // so loading is not re-read and the loading root is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

                if (listModel != null) {
                  // read listModel.loading
                  listModelLoading = listModel.getLoading();
                }
                // Done even for a null model, so the old model's LiveData stops triggering
                // rebinds.
                updateLiveDataRegistration(0, listModelLoading);


                if (listModelLoading != null) {
                  // read listModel.loading.getValue()
                  loadingGetValue = listModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.loading.getValue())
                loadingGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                  if(loadingGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa) {
                        dirtyFlags |= 0x80L;
                  }
                  else {
                        dirtyFlags |= 0x40L;
                  }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.loading.getValue()) ? View.VISIBLE : View.GONE
                loadingViewLoadingRootVISIBLEViewLoadingRootGONE = ((loadingGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe is 0x2|0x4|0x8, the loadingMore counterpart of 0xd.
        if ((dirtyFlags & 0xeL) != 0) {

                if (listModel != null) {
                  // read listModel.loadingMore
                  listModelLoadingMore = listModel.getLoadingMore();
                }
                updateLiveDataRegistration(1, listModelLoadingMore);


                if (listModelLoadingMore != null) {
                  // read listModel.loadingMore.getValue()
                  loadingMoreGetValue = listModelLoadingMore.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.loadingMore.getValue())
                loadingMoreGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa = androidx.databinding.ViewDataBinding.safeUnbox(loadingMoreGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                  if(loadingMoreGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa) {
                        dirtyFlags |= 0x20L;
                  }
                  else {
                        dirtyFlags |= 0x10L;
                  }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(listModel.loadingMore.getValue()) ? View.VISIBLE : View.GONE
                loadingMoreViewNetworkErrorViewVISIBLEViewNetworkErrorViewGONE = ((loadingMoreGetValueAndroidDatabindingViewDataBindingSafeUnboxLoa) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // These masks match the ones used to compute the values, so a local left at its default 0,
    // which is View.VISIBLE, is never applied.
    if ((dirtyFlags & 0xdL) != 0) {

        this.loadingBinding.getRoot().setVisibility(loadingViewLoadingRootVISIBLEViewLoadingRootGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.networkErrorView.setVisibility(loadingMoreViewNetworkErrorViewVISIBLEViewNetworkErrorViewGONE);
    }
    // Runs the included binding's pending work in the same pass.
    executeBindingsOn(loadingBinding);
  }
}
