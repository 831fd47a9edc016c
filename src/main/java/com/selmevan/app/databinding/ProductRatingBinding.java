/*
 * Binds an order rating screen with a toolbar, a tab layout, a list frame, an error view and an
 * included loading overlay. setViewItem stores the view model and marks it dirty. The model's
 * summary-loading and summary-error LiveData are observed in slots 0 and 1, and their changes set
 * their own bits through onFieldChange. executeBindings turns these two booleans into three
 * visibilities: the loading overlay follows loading, the error view follows error, and the tab
 * layout is hidden whenever either holds.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.model2.Order3;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel;

public class ProductRatingBinding extends TabbedToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the container that includes view_loading at slot 3, slots 4 and 5
        // come from the id table, slot 1 is the tab layout and slot 2 the error view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"view_loading"},
                new int[] {3},
                new int[] {R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.product_rating_list_frame_layout, 5);
    }
    @NonNull
    private final RelativeLayout container;
    @Nullable
    private final ViewLoadingBinding loadingView;

    public ProductRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (NetworkConnectionErrorView) bindings[2], (FrameLayout) bindings[5], (TabLayout) bindings[1], (Toolbar) bindings[4]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.loadingView = (ViewLoadingBinding) bindings[3];
        setContainedBinding(this.loadingView);
        this.errorView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the initial bit 0x10, which lies in masks 0x15, 0x16 and 0x17, so the
                // next pass sets all three visibilities.
                mDirtyFlags = 0x10L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 537 routes to the view model and 344 to the details; other ids return false.
        if (537 == variableId) {
            setViewItem((OrderRatingViewModel) variable);
        }
        else if (344 == variableId) {
            setDetails((Order3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewItem(@Nullable OrderRatingViewModel ViewItem) {
        this.viewItem = ViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    // This layout does not use the details variable.
    public void setDetails(@Nullable Order3 Details) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewItemSummaryLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewItemSummaryError((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewItemSummaryLoading(MutableLiveData<Boolean> ViewItemSummaryLoading, int fieldId) {
        // Only fieldId 0, a change of the value itself, marks the loading bit and requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewItemSummaryError(MutableLiveData<Boolean> ViewItemSummaryError, int fieldId) {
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderRatingViewModel viewItem = this.viewItem;
        // Starts true so that tabs stay hidden whenever an error holds, since only the no-error
        // branch below can clear it.
        boolean hideTabs = true;
        MutableLiveData<Boolean> viewItemSummaryLoading = null;
        // VISIBLE is used when neither error nor loading holds.
        int tabLayoutVisibility = View.VISIBLE;
        Boolean summaryLoadingValue;
        boolean summaryLoading;
        boolean summaryError;
        int errorVisibility;
        int loadingVisibility;

        // 0x17 is 0x10, 0x4, 0x2 and 0x1; when none is set, nothing below is recomputed or
        // written.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 is 0x10, 0x4 and 0x1: loading is re-read on the first pass, on a new view model
            // or on a loading change, but not on an error change alone.
            long loadingDirty = dirtyFlags & 0x15L;
            if (loadingDirty != 0) {
                viewItemSummaryLoading = (viewItem != null) ? viewItem.getSummaryLoading() : null;
                // Registering slot 0 follows the current view model's LiveData; a null view model
                // leaves the slot empty, and loading then reads as false.
                updateLiveDataRegistration(0, viewItemSummaryLoading);
                summaryLoadingValue = (viewItemSummaryLoading != null) ? viewItemSummaryLoading.getValue() : null;
                summaryLoading = ViewDataBinding.safeUnbox(summaryLoadingValue);
                if (loadingDirty != 0) {
                    dirtyFlags |= summaryLoading ? 0x100L : 0x80L;
                }
                loadingVisibility = summaryLoading ? View.VISIBLE : View.GONE;
            } else {
                viewItemSummaryLoading = null;
                summaryLoadingValue = null;
                loadingVisibility = View.VISIBLE;
                summaryLoading = false;
            }
            // Error is read and re-registered in slot 1 on every pass under 0x17, since the tab
            // decision needs it even when only loading changed.
            LiveData viewItemSummaryError = (viewItem != null) ? viewItem.getSummaryError() : null;
            updateLiveDataRegistration(1, viewItemSummaryError);
            summaryError = ViewDataBinding.safeUnbox(viewItemSummaryError != null ? (Boolean) viewItemSummaryError.getValue() : null);
            if ((dirtyFlags & 0x16L) != 0) {
                dirtyFlags |= summaryError ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x17L) != 0) {
                // 0x800 records that no error holds, which gates the loading re-read below.
                dirtyFlags |= summaryError ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                errorVisibility = summaryError ? View.VISIBLE : View.GONE;
            } else {
                errorVisibility = View.VISIBLE;
            }
        } else {
            summaryLoadingValue = null;
            errorVisibility = View.VISIBLE;
            summaryError = false;
            loadingVisibility = View.VISIBLE;
            summaryLoading = false;
        }
        // Without an error, the tab visibility depends on the loading state.
        if ((dirtyFlags & 0x800L) != 0) {
            // This re-read covers passes where only the error bit was dirty and loading was
            // skipped above; without it, hideTabs would take the default false.
            LiveData summaryLoadingData = (viewItem != null) ? viewItem.getSummaryLoading() : viewItemSummaryLoading;
            updateLiveDataRegistration(0, summaryLoadingData);
            summaryLoading = ViewDataBinding.safeUnbox(summaryLoadingData != null ? (Boolean) summaryLoadingData.getValue() : summaryLoadingValue);
            if ((dirtyFlags & 0x15L) != 0) {
                dirtyFlags |= summaryLoading ? 0x100L : 0x80L;
            }
        }
        long tabDirty = dirtyFlags & 0x17L;
        if (tabDirty != 0) {
            // Example: error false and loading true give hideTabs true and invisible tabs; error
            // true keeps hideTabs true whatever loading is.
            if (!summaryError) {
                hideTabs = summaryLoading;
            }
            if (tabDirty != 0) {
                dirtyFlags |= hideTabs ? 0x400L : 0x200L;
            }
            if (hideTabs) {
                // INVISIBLE, unlike GONE, keeps the tab row's space in the layout.
                tabLayoutVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.errorView.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.tabLayout.setVisibility(tabLayoutVisibility);
        }
        // Pending bindings of the loading overlay run after these visibilities are set.
        ViewDataBinding.executeBindingsOn(loadingView);
    }
    // dirty bits: 0x1 summary loading, 0x2 summary error, 0x4 viewItem, 0x10 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;
}
