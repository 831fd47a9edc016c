/*
 * Binds a ScrollView-rooted layout holding a message text, an underline view and a back button,
 * all found by id and handed to the parent binding class. No variables are bound. The single dirty
 * bit, set by invalidateAll and cleared by executeBindings, only tracks whether a rebind is
 * outstanding.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class MaintenanceBindingImpl extends ButtonTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maintenance_message, 1);
        sViewsWithIds.put(R.id.underline, 2);
        // Slots 1 to 3 follow the root in slot 0, which is why mapBindings is asked for 4 slots.
        // The constructor casts each slot to the view type it passes on, so a new id here needs a
        // matching slot count and cast.
        sViewsWithIds.put(R.id.back_button, 3);
    }
    @NonNull
    private final android.widget.ScrollView rootLayout;

    private long mDirtyFlags = -1L;

    public MaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[1], (View) bindings[2]);
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the binding tag on the root once it is mapped, while setRootTag below ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
