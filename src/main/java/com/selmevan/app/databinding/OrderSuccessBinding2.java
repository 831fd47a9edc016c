/*
 * Drives an order success screen from an OrderSuccessViewModel. Its loading LiveData shows or
 * hides an included view_loading layout, its resetState LiveData shows or hides the error view,
 * and the action button gets its label on full passes. Dirty bits 0x1 and 0x2 come from the two
 * LiveData changing, 0x4 from setViewModel and 0x8 from invalidateAll. Mask 0xd covers loading,
 * 0xe covers resetState, and 0x8 alone covers the button. The included binding follows this one:
 * it is invalidated, given the lifecycle owner, checked for pending work and executed after this
 * binding's own views.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ViewBindingAdapters;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.order.summary.OrderSuccessViewModel;

public class OrderSuccessBinding2 extends CartActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 7-slot array holds the root at 0 and the included view_loading layout at 3, while
        // the toolbar, list and confirm container take slots 4 to 6 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_loading"}, new int[] {3}, new int[] {R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.order_success_recycler_view, 5);
        sViewsWithIds.put(R.id.confirm_button_container, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    @Nullable
    private final EmptyViewBinding2 mboundView3;

    private long mDirtyFlags = -1L;

    public OrderSuccessBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable OrderSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 537 is the id that setVariable uses for the view model, so notifying it tells property
        // observers the model changed.
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelLoadingViewVisibility = View.VISIBLE;
        Boolean viewModelGetLoadingGetValue = null;
        int viewModelErrorViewVisibility = View.VISIBLE;
        LiveData<Boolean> viewModelGetLoading = null;
        LiveData<Boolean> viewModelGetResetState = null;
        OrderSuccessViewModel viewModel = this.viewModel;
        boolean convertBooleantoDataBindBoolean = false;
        Boolean viewModelGetResetStateGetValue = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf matches any bit; when no bit is set, neither LiveData is read or registered.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelGetLoading = viewModel.getLoading();
                    }
                // Registers the loading LiveData in local slot 0 and replaces any earlier
                // registration there, so its changes arrive through onFieldChange with id 0; a
                // null model registers null and so stops observing.
                updateLiveDataRegistration(0, viewModelGetLoading);


                // safeUnbox then turns a null or unset value into false, so the loading view stays
                // GONE until loading holds true.
                if (viewModelGetLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelGetLoadingGetValue = viewModelGetLoading.getValue();
                }
                // read safeUnbox(viewModel.loading.getValue())
                convertBooleantoDataBindBoolean = ViewDataBinding.safeUnbox(viewModelGetLoadingGetValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(convertBooleantoDataBindBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read convertBooleantoDataBindBoolean ? View.VISIBLE : View.GONE
                viewModelLoadingViewVisibility = (convertBooleantoDataBindBoolean) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.resetState
                        viewModelGetResetState = viewModel.getResetState();
                    }
                // Local slot 1 tracks resetState the same way; the boolean flag is reused, but the
                // loading visibility was already taken from it above.
                updateLiveDataRegistration(1, viewModelGetResetState);


                // A true resetState shows the error view; a null or false one hides it.
                if (viewModelGetResetState != null) {
                    // read viewModel.resetState.getValue()
                    viewModelGetResetStateGetValue = viewModelGetResetState.getValue();
                }
                // read safeUnbox(viewModel.resetState.getValue())
                convertBooleantoDataBindBoolean = ViewDataBinding.safeUnbox(viewModelGetResetStateGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if(convertBooleantoDataBindBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read convertBooleantoDataBindBoolean ? View.VISIBLE : View.GONE
                viewModelErrorViewVisibility = (convertBooleantoDataBindBoolean) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView3.getRoot().setVisibility(viewModelLoadingViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.errorView.setVisibility(viewModelErrorViewVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            String actionButtonResourcesGetStringOrderSuccessBottomButtonText = this.actionButton.getResources().getString(R.string.order_success_bottom_button_text);
            // Runs only for invalidateAll's 0x8, so the label is set on full invalidations and not
            // on each LiveData change.
            ViewBindingAdapters.bindRoundCornerButton(this.actionButton, actionButtonResourcesGetStringOrderSuccessBottomButtonText, null, null, 44);
        }
        // The included loading layout runs its own pending bindings after this binding's views are
        // written.
        executeBindingsOn(mboundView3);

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included binding also counts as pending.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included binding as well makes the next pass refresh it fully.
        mboundView3.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is resetState, matching the updateLiveDataRegistration
        // calls; returning true tells the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(MutableLiveData<Boolean> Loading, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; setting 0x1 brings loading, through
        // mask 0xd, into the next pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChanged(MutableLiveData<Boolean> Visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 brings only the resetState branch, mask 0xe, into the next pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is observed only while a lifecycle owner is set, so the included layout gets
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (537 == variableId) {
            setViewModel((OrderSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private OrderSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two local observer slots used for loading and resetState.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (NetworkConnectionErrorView) bindings[2]
            , (RoundCornerButtonView) bindings[1]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (EmptyViewBinding2) bindings[3];
        // setContainedBinding links the included binding to this one so it rebinds with its
        // parent.
        setContainedBinding(this.mboundView3);
        this.errorView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
