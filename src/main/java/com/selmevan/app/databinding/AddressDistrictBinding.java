/*
 * Connects a layout holding a toolbar, a tab layout and a recycler view to the RecyclerTabBinding
 * base fields, and carries no bound expressions. The constructor maps the views into a four-slot
 * array, hands slots 1 to 3 to the base class, keeps slot 0 as the container, then marks the
 * binding dirty. executeBindings later only clears the flags, so no view is ever written.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.R;
import com.selmevan.app.viewmodel.AddressListViewModel;

public class AddressDistrictBinding extends RecyclerTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array filled by mapBindings; slot 0 is left for the root
        // container, which is why the count passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.address_district_list, 3);
    }
    @NonNull
    private final RelativeLayout container;

    public AddressDistrictBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressDistrictBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3], (TabLayout) bindings[2], (Toolbar) bindings[1]
            );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so only the initial-binding bit 0x2
                // remains before the rebind is requested.
                mDirtyFlags = 0x2L;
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
        // Only id 537 is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (537 == variableId) {
            setTabItems((AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // The layout binds no expressions to this variable.
    @Override
    public void setTabItems(@Nullable AddressListViewModel TabItems) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
