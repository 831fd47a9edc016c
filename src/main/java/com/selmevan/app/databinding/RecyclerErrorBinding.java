/*
 * Shows or hides a list and a network error view from two boolean LiveData objects supplied by the
 * bound list model. setListModel and the LiveData callbacks raise bits in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears the bits, reads the LiveData values and applies
 * visibilities. The list becomes INVISIBLE when either value is true, and the error view is
 * VISIBLE only when the secondary value is true.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerErrorBinding extends RecyclerListBinding3 {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Bits: 0x1 primary LiveData, 0x2 secondary LiveData, 0x4 list model, 0x8 full refresh; 0x10 to
   * 0x200 are derived only inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RecyclerErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecyclerErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 matches the two LiveData slots that onFieldChange handles.
    super(bindingComponent, root, 2
        , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.networkErrorView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks 0xf and 0xe, so a full refresh updates both views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 537 is accepted; any other id returns false.
    if (537 == variableId) {
      setListModel((com.selmevan.app.order.summary.OrderListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListModel(@Nullable com.selmevan.app.order.summary.OrderListViewModel ListModel) {
    this.mListModel = ListModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(537);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeListModelPrimaryLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeListModelSecondaryLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListModelPrimaryLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelPrimaryLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListModelSecondaryLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ListModelSecondaryLiveData, int fieldId) {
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    com.selmevan.app.order.summary.OrderListViewModel listModel = mListModel;
    // the recycler view is hidden when either live data is set
    boolean hideRecyclerView = true;
    boolean listModelPrimaryLiveDataGetValue;
    androidx.lifecycle.LiveData<java.lang.Boolean> listModelSecondaryLiveData;
    java.lang.Boolean listModelSecondaryLiveDataGetValue;
    boolean listModelSecondaryLiveDataGetValue1;
    int networkErrorViewVisibility;

    // Any dirty bit makes the primary value get read and its slot 0 observation refreshed; a null
    // model or value counts as false.
    if ((dirtyFlags & 0xfL) != 0) {
        androidx.lifecycle.LiveData<java.lang.Boolean> listModelPrimaryLiveData = null;
        if (listModel != null) {
            listModelPrimaryLiveData = listModel.getPrimaryLiveData();
        }
        updateLiveDataRegistration(0, listModelPrimaryLiveData);
        listModelPrimaryLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(listModelPrimaryLiveData != null ? listModelPrimaryLiveData.getValue() : null);
        if ((dirtyFlags & 0xfL) != 0) {
            if (listModelPrimaryLiveDataGetValue) {
                    // 0x200 means primary true and 0x100 means primary false; 0x100 triggers the
                    // extra secondary read below.
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // 0xe excludes the primary bit, so a change to the primary value alone skips this block
        // and leaves the error view untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            if (listModel != null) {
                listModelSecondaryLiveData = listModel.getSecondaryLiveData();
            }
            else {
                listModelSecondaryLiveData = null;
            }
            updateLiveDataRegistration(1, listModelSecondaryLiveData);
            if (listModelSecondaryLiveData != null) {
                listModelSecondaryLiveDataGetValue = listModelSecondaryLiveData.getValue();
            }
            else {
                listModelSecondaryLiveDataGetValue = null;
            }
            listModelSecondaryLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(listModelSecondaryLiveDataGetValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if (listModelSecondaryLiveDataGetValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            networkErrorViewVisibility = ((listModelSecondaryLiveDataGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            listModelSecondaryLiveData = null;
            networkErrorViewVisibility = 0;
            listModelSecondaryLiveDataGetValue = null;
            listModelSecondaryLiveDataGetValue1 = false;
        }
    }
    else {
        listModelSecondaryLiveData = null;
        listModelPrimaryLiveDataGetValue = false;
        networkErrorViewVisibility = 0;
        listModelSecondaryLiveDataGetValue = null;
        listModelSecondaryLiveDataGetValue1 = false;
    }
    // Covers the case where only the primary changed to false. For example, with flags 0x1,
    // primary false and secondary true, the block above was skipped, so the secondary is read here
    // and the list is hidden.
    if ((dirtyFlags & 0x100L) != 0) {
        if (listModel != null) {
            listModelSecondaryLiveData = listModel.getSecondaryLiveData();
        }
        updateLiveDataRegistration(1, listModelSecondaryLiveData);
        // If the model gave no LiveData, the value from the earlier block, or null, is used
        // instead.
        listModelSecondaryLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(listModelSecondaryLiveData != null ? listModelSecondaryLiveData.getValue() : listModelSecondaryLiveDataGetValue);
        if ((dirtyFlags & 0xeL) != 0) {
            if (listModelSecondaryLiveDataGetValue1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    int recyclerViewVisibility;
    if ((dirtyFlags & 0xfL) != 0) {
        // A true primary keeps the default of true, so the secondary is never consulted for the
        // list in that case.
        if (!listModelPrimaryLiveDataGetValue) {
            hideRecyclerView = listModelSecondaryLiveDataGetValue1;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (hideRecyclerView) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // INVISIBLE keeps the list's layout space while hidden, unlike GONE.
        recyclerViewVisibility = ((hideRecyclerView) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    else {
        recyclerViewVisibility = 0;
    }
    // The error view is set only when the secondary value, the model or a full refresh is dirty.
    if ((dirtyFlags & 0xeL) != 0) {
        this.networkErrorView.setVisibility(networkErrorViewVisibility);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
  }
}
