/*
 * Binds the address book screen's layout to a CheckoutAddressViewModel, showing or hiding the
 * included loading view and the network error view from the model's loading and networkError
 * LiveData flags. The public constructor maps the view tree into a slot array, and the private one
 * hands the toolbar, add-new-address text, address list and network error view to the
 * NetworkErrorListBinding superclass. Setting the view model or a LiveData change raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. The included loading binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selmevan.app.R;
import com.selmevan.app.viewmodel.CheckoutAddressViewModel;

public class AddressBookBinding extends NetworkErrorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0, the root, includes view_loading, whose binding is placed in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {2},
            new int[] {R.layout.view_loading});
        // Views with ids go to fixed slots 3 to 5, which the private constructor casts to toolbar,
        // add-new-address text and address list, so these indices and the casts must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.add_new_address, 4);
        sViewsWithIds.put(R.id.address_list, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.selmevan.app.databinding.EmptyViewBinding2 mboundView2;

    public AddressBookBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressBookBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, matching slot 0 (loading) and slot 1
        // (networkError) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView2 = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[2];
        // Registers the included loading binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkError.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings reads the model and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: 0x8 alone means a full refresh, because
                // it falls inside both the 0xd and 0xe masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so the whole tree is redrawn.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding may still have pending work even when this binding's own flags are
        // clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 537 is accepted; any other id returns false. An object that is not a
        // CheckoutAddressViewModel fails the cast.
        if (537 == variableId) {
            setViewModel((com.selmevan.app.viewmodel.CheckoutAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selmevan.app.viewmodel.CheckoutAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced. It lies in both masks 0xd and 0xe, so both
            // LiveData are read again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's LiveData observers follow the same
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change; the matching bit 0x1 selects the loading branch in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNetworkError, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. Changes that arrive during binding then
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> viewModelNetworkError = null;
        CheckoutAddressViewModel viewModel = mViewModel;
        int viewModelNetworkErrorViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelLoadingViewVISIBLEViewGONE = View.VISIBLE;
        boolean viewModelLoadingValue = false;
        boolean viewModelNetworkErrorValue = false;

        // 0xf is every input bit. 0xd (loading, view model, full refresh) and 0xe (networkError,
        // view model, full refresh) split the work. A loading change alone (0x1) matches 0xd but
        // not 0xe, so the network error view is left untouched.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Moves the slot-0 observer to the current loading LiveData, or clears it
                        // when the view model is null.
                        updateLiveDataRegistration(0, viewModelLoading);

                        // safeUnbox turns a null value or a missing LiveData into false, so the
                        // loading view is GONE until loading holds true.
                        viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLoadingValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValue) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.networkError
                            viewModelNetworkError = viewModel.getNetworkError();
                        }
                        updateLiveDataRegistration(1, viewModelNetworkError);

                        viewModelNetworkErrorValue = ViewDataBinding.safeUnbox(viewModelNetworkError != null ? viewModelNetworkError.getValue() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelNetworkErrorValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                        viewModelNetworkErrorViewVISIBLEViewGONE = ((viewModelNetworkErrorValue) ? (View.VISIBLE) : (View.GONE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same mask guards both computing and applying the visibility, so the default
            // VISIBLE above is never written by itself.
            this.mboundView2.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.networkError.setVisibility(viewModelNetworkErrorViewVISIBLEViewGONE);
        }
        // Runs the included binding's own pending bindings now, in this same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
