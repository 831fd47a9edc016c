/*
 * Maps a layout with a title text, a recycler view and an underline view into the base class's
 * fields, and accepts one item variable without binding anything to it. Because nothing depends on
 * the item, executeBindings writes no views and only clears the dirty flags, so hasPendingBindings
 * turns false after the first pass.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class TitlePurposeBinding extends TitlePurposeBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids fill slots 1 to 3; slot 0 is the root layout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.purpose, 2);
        sViewsWithIds.put(R.id.underline, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TitlePurposeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitlePurposeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: slot 2 (purpose) as a RecyclerView, slot 1
        // (title) as a TextView, slot 3 (underline) as a plain View.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is ever set; executeBindings clears it without reading it.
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
            // Any other id returns false; a matching id with the wrong object type throws
            // ClassCastException.
            if (534 == variableId) {
                setItem((com.selmevan.app.module.home.ui.view.TitledBindingView) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The argument is not stored, no bit is set and no rebind is requested, so passing an item
     * leaves both the views and hasPendingBindings unchanged.
     */
    public void setItem(@Nullable com.selmevan.app.module.home.ui.view.TitledBindingView Item) {
        // the layout binds no expression to the item
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only effect, which makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
