/*
 * Binds a record screen with a tab bar whose included loading view is shown while the
 * ZDollarViewModel's isDetailLoading LiveData holds true and is hidden otherwise. setTabData and
 * LiveData changes set dirty bits and request a rebind. executeBindings reads the flag, sets the
 * included view's visibility and then runs the included binding's own pending work. The included
 * binding is kept in step with this one for invalidation, pending checks and lifecycle owner.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.viewmodel.ZDollarViewModel;

public class RecordFrameBinding extends TabLayoutBinding2 {

    /**
     * Declares that the root in slot 0 contains one include, the view_loading layout, whose
     * binding lands in slot 1 of the five-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    static {
        sIncludes.setIncludes(0, new String[]{"view_loading"},
                new int[]{1}, new int[]{R.layout.view_loading});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.record_frame_layout, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included loading layout; its root view is what gets shown or hidden.
     */
    @Nullable
    private final com.selmevan.app.databinding.EmptyViewBinding2 mboundView1;

    // bit 0: loading live data, bit 1: tabData, bit 2: full invalidation,
    // bits 3-4: visibility branch taken
    private long mDirtyFlags = -1L;

    public RecordFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Called for registration 0. Only field id 0 sets bit 0x1, so the loading flag is re-read on
     * the next pass.
     */
    private boolean onChangeTabDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TabDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 only; the LiveData registration moves to the new view model's isDetailLoading
     * during executeBindings.
     */
    @Override
    public void setTabData(@Nullable ZDollarViewModel TabData) {
        this.mTabData = TabData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> tabDataIsDetailLoading = null;
        boolean tabDataIsDetailLoadingGetValue = false;
        ZDollarViewModel tabData = mTabData;
        int tabDataIsDetailLoadingViewGONEViewVISIBLE = View.VISIBLE;

        // Mask 0x7 covers the flag, a new tabData and a full invalidation. With a null tabData, or
        // a LiveData holding null, the flag is false and the included view becomes GONE; for
        // example, setTabData(null) leads to GONE on the next pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (tabData != null) {
                    // read tabData.isDetailLoading
                    tabDataIsDetailLoading = tabData.isDetailLoading();
                }
                // Registering null here removes the observer left on an earlier view model's
                // LiveData.
                updateLiveDataRegistration(0, tabDataIsDetailLoading);

                if (tabDataIsDetailLoading != null) {
                    // read tabData.isDetailLoading.getValue(); a null value counts as false
                    tabDataIsDetailLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tabDataIsDetailLoading.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(tabDataIsDetailLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read tabData.isDetailLoading.getValue() ? View.VISIBLE : View.GONE
                tabDataIsDetailLoadingViewGONEViewVISIBLE = ((tabDataIsDetailLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.getRoot().setVisibility(tabDataIsDetailLoadingViewGONEViewVISIBLE);
        }
        // Runs after this binding's own writes, so the included binding's pending bindings are
        // flushed in the same pass.
        executeBindingsOn(mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding also reports pending work that is
        // left in the included binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well makes the next pass rebind both.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the id used in setTabData's notification is accepted; any other id returns false.
        if (537 == variableId) {
            setTabData((ZDollarViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private RecordFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, matching registration id 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (TabLayout) bindings[3], (Toolbar) bindings[2]);
        this.mboundView1 = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
