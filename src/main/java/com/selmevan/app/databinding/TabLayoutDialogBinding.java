/*
 * Binds a bottom-sheet layout with a title, tab layout, scrolling content, sample tab, description
 * and dismiss button to ShelfLifeGuaranteeBottomSheetBinding. The binding defines no variables and
 * no expressions. The constructor maps 9 slots, passes eight views to the parent and keeps only
 * the root. A rebind just clears the dirty flag set by invalidateAll, so any content for these
 * views has to be set through the parent's fields.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabLayoutDialogBinding extends ShelfLifeGuaranteeBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All eight child views are found by id, so the root is the only view whose tag is
        // cleared.
        sViewsWithIds.put(com.selmevan.app.R.id.title, 1);
        sViewsWithIds.put(com.selmevan.app.R.id.tabLayout, 2);
        sViewsWithIds.put(com.selmevan.app.R.id.tab_content_scroll, 3);
        sViewsWithIds.put(com.selmevan.app.R.id.tab_sample_layout, 4);
        sViewsWithIds.put(com.selmevan.app.R.id.ic_tab_sample, 5);
        sViewsWithIds.put(com.selmevan.app.R.id.tab_title, 6);
        sViewsWithIds.put(com.selmevan.app.R.id.tv_description_content, 7);
        sViewsWithIds.put(com.selmevan.app.R.id.dismiss_button, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public TabLayoutDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TabLayoutDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: the button from slot 8 comes first
        // and the description from slot 7 last.
        super(bindingComponent, root, 0
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The cast requires the layout root to be a LinearLayout; any other type throws at
        // construction.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only marks pending work, which keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // Nothing is stored for any id, yet true is returned, so the result does not tell
            // whether a variable exists.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, this pass only resets the flags; after it, hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
