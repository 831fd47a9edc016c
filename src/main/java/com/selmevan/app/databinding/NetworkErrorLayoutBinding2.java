/*
 * Drives a list and a network error view from two LiveData flags, isDetailLoading and
 * isResultRefreshing, on a ZDollarViewModel kept in the superclass field networkState. Setting the
 * model or a change in either LiveData sets a dirty bit and requests a rebind. executeBindings
 * reads the flags, registering isDetailLoading in slot 0 and isResultRefreshing in slot 1. The
 * error view is visible only while refreshing, and the list becomes invisible while either flag is
 * true. A missing model or a null value counts as false.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selmevan.app.viewmodel.ZDollarViewModel;

@SuppressWarnings("unchecked")
public class NetworkErrorLayoutBinding2 extends NetworkErrorRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public NetworkErrorLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, all three slots (root 0, list 1, error view 2) are found
        // through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NetworkErrorLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is used for isDetailLoading and slot 1 for isResultRefreshing, so onFieldChange
        // handles local ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.networkError.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes both masks 0xf and 0xe (for example, 0x8 & 0xe = 0x8), so a
                // full invalidation recomputes both views.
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
        // Only id 537 is accepted, and it is routed to setViewModel.
        if (537 == variableId) {
            setViewModel((ZDollarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ZDollarViewModel ViewModel) {
        // The model goes into networkState, which executeBindings reads back as its local
        // viewModel.
        this.networkState = ViewModel;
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
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onErrorChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> LoadingVar, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorChanged(MutableLiveData<Boolean> ErrorVar, int fieldId) {
        switch (fieldId) {
            // 0: all properties changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int networkErrorVISIBLEGONE = View.VISIBLE;
        LiveData<Boolean> viewModelIsDetailLoading = null;
        boolean viewModelIsResultRefreshingBoolean = false;
        boolean viewModelIsDetailLoadingViewModelIsResultRefreshing = false;
        int recyclerViewINVISIBLEVISIBLE = View.VISIBLE;
        LiveData<Boolean> viewModelIsResultRefreshing = null;
        Boolean viewModelIsResultRefreshingValue = null;
        boolean viewModelIsDetailLoadingBoolean = false;
        ZDollarViewModel viewModel = this.networkState;

        // 0xf covers the detail slot (0x1), the refreshing slot (0x2), the model (0x4) and
        // invalidation (0x8), so any of them rereads isDetailLoading.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isDetailLoading
                    viewModelIsDetailLoading = viewModel.isDetailLoading();
                }
                updateLiveDataRegistration(0, viewModelIsDetailLoading);


                // read ViewDataBinding.safeUnbox(viewModel.isDetailLoading)
                viewModelIsDetailLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsDetailLoading != null ? viewModelIsDetailLoading.getValue() : null);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsDetailLoadingBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // 0xe leaves out 0x1. For example, when only isDetailLoading changed the flags are
            // 0x101 or 0x201, the result is 0, and the error view is left as it is.
            if((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isResultRefreshing
                            viewModelIsResultRefreshing = viewModel.isResultRefreshing();
                        }
                        updateLiveDataRegistration(1, viewModelIsResultRefreshing);
                        if (viewModelIsResultRefreshing != null) {
                            viewModelIsResultRefreshingValue = viewModelIsResultRefreshing.getValue();
                        }
                        // read ViewDataBinding.safeUnbox(viewModel.isResultRefreshing)
                        viewModelIsResultRefreshingBoolean = ViewDataBinding.safeUnbox(viewModelIsResultRefreshingValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsResultRefreshingBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read ViewDataBinding.safeUnbox(viewModel.isResultRefreshing) ? View.VISIBLE : View.GONE
                        networkErrorVISIBLEGONE = ((viewModelIsResultRefreshingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Bit 0x100 means isDetailLoading was false, so the list's visibility depends on
        // isResultRefreshing. For example, with flags 0x101 the block above was skipped, and this
        // block reads and registers the refreshing value. When detail loading is true the OR below
        // is true regardless.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isResultRefreshing
                    viewModelIsResultRefreshing = viewModel.isResultRefreshing();
                }
                updateLiveDataRegistration(1, viewModelIsResultRefreshing);


                // read ViewDataBinding.safeUnbox(viewModel.isResultRefreshing)
                viewModelIsResultRefreshingBoolean = ViewDataBinding.safeUnbox(viewModelIsResultRefreshing != null ? viewModelIsResultRefreshing.getValue() : viewModelIsResultRefreshingValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsResultRefreshingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Detail loading false and refreshing true give true, so the list becomes INVISIBLE and
        // keeps its layout space. Both flags false give VISIBLE.
        if((dirtyFlags & 0xfL) != 0) {
                    // read ViewDataBinding.safeUnbox(viewModel.isDetailLoading) || ViewDataBinding.safeUnbox(viewModel.isResultRefreshing)
                    viewModelIsDetailLoadingViewModelIsResultRefreshing = viewModelIsDetailLoadingBoolean || viewModelIsResultRefreshingBoolean;
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelIsDetailLoadingViewModelIsResultRefreshing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read ViewDataBinding.safeUnbox(viewModel.isDetailLoading) || ViewDataBinding.safeUnbox(viewModel.isResultRefreshing) ? View.INVISIBLE : View.VISIBLE
                    recyclerViewINVISIBLEVISIBLE = ((viewModelIsDetailLoadingViewModelIsResultRefreshing) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // The error view is updated only under mask 0xe, so a change in isDetailLoading alone
        // leaves it unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            this.networkError.setVisibility(networkErrorVISIBLEGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.recyclerView.setVisibility(recyclerViewINVISIBLEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
