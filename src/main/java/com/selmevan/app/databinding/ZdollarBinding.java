/*
 * Binds a layout whose LinearLayout root holds one TextView and which has no variables. The public
 * constructor maps the view tree into a two-slot array. The private one gives the text view in
 * slot 1 to SingleTextBinding2, keeps the root from slot 0 and ties the binding to the view. It
 * then calls invalidateAll so a first bind is scheduled, and that bind only resets the dirty
 * flags.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class ZdollarBinding extends SingleTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ZdollarBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings has run, since the flags start
            // at -1 and invalidateAll sets them to 1.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored, and the result is always true.
        return true;
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Maps the view id to its slot in the bound views array
        viewIdMap.put(R.id.zdollar, 1);
    }

    private ZdollarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        // Starting at -1 marks the binding dirty even before invalidateAll runs.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
