/*
 * Binds an order list screen to an OrderListViewModel, whose Boolean loading LiveData controls the
 * visibility of an included loading layout. Setting the model or a change of that LiveData sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings reads and clears the bits,
 * re-registers the LiveData observer, updates the loading layout and then runs the included
 * binding.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.order.summary.OrderListViewModel;

public class OrderListBinding extends TabLayoutBinding {

    /**
     * The root holds the included view_loading layout, whose binding lands in slot 1 of the
     * five-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Toolbar, tab layout and frame layout are found by id and placed in slots 2 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final EmptyViewBinding2 mboundView1;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * 0x1 marks a loading LiveData change, 0x2 a new view model and 0x4 a full invalidation; all
     * three fall within mask 0x7.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{1}, new int[]{com.selmevan.app.R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.order_list_frame_layout, 4);
    }

    public OrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData slots observed, matching the single registration in slot
        // 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.mboundView1 = (EmptyViewBinding2) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the loading layout's visibility is set before any model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so executeBindingsOn has work to run there.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (537 == variableId) {
            setViewModel((OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model's loading LiveData; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(MutableLiveData<Boolean> modelLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true, which lets the caller schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderListViewModel ViewModel) {
        // The new model's loading LiveData is looked up and re-registered in the next
        // executeBindings, through bit 0x2.
        this.mViewModel = ViewModel;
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
        OrderListViewModel viewModel = this.mViewModel;
        MutableLiveData<Boolean> modelLoading = null;
        boolean modelLoadingGet = false;
        int modelLoadingGetMboundView1RootJavaLangObjectNullMboundView1RootGONEMboundView1RootVISIBLE = View.VISIBLE;

        // Every dirty bit falls within 0x7, so the loading LiveData is fetched and re-registered
        // on each pass; with a null model, LiveData or value, safeUnbox gives false and the
        // loading layout is set to GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            modelLoading = (viewModel != null) ? viewModel.getLoading() : null;
            updateLiveDataRegistration(0, modelLoading);
            modelLoadingGet = ViewDataBinding.safeUnbox(modelLoading != null ? modelLoading.getValue() : null);
            dirtyFlags |= modelLoadingGet ? 0x10L : 0x8L;
            // the loading view is shown while loading
            modelLoadingGetMboundView1RootJavaLangObjectNullMboundView1RootGONEMboundView1RootVISIBLE = ((modelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Same mask as the branch above, so the visibility computed there is always applied.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.getRoot().setVisibility(modelLoadingGetMboundView1RootJavaLangObjectNullMboundView1RootGONEMboundView1RootVISIBLE);
        }
        executeBindingsOn(mboundView1);
    }
}
