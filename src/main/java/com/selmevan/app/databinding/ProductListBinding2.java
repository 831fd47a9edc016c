/*
 * Binds a layout whose scrolling root holds a LinearLayout containing an included not-found view,
 * plus locker, filtering and ordering containers and a product RecyclerView. It has no variables
 * of its own. Its work is to forward invalidation, lifecycle and pending-work checks to the
 * included binding, held in content, and to run that binding in each pass. Changes inside the
 * included binding arrive through onFieldChange as local field 0 and set bit 0x1, so this binding
 * reports pending work.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductListBinding2 extends IncludeContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. setIncludes(1, ...) declares that the LinearLayout in slot
        // 1 contains view_not_found, whose own binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_not_found"},
            new int[] {2},
            new int[] {com.selmevan.app.R.layout.view_not_found});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 3 to 6; slots 0 and 1, the scroll view and its LinearLayout, have
        // no entry here.
        sViewsWithIds.put(com.selmevan.app.R.id.locker_container, 3);
        sViewsWithIds.put(com.selmevan.app.R.id.filtering_container, 4);
        sViewsWithIds.put(com.selmevan.app.R.id.ordering_container, 5);
        sViewsWithIds.put(com.selmevan.app.R.id.product_list, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ProductListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, local field 0, for the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selmevan.app.databinding.ViewNotFoundBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers content as a contained binding so its change notices reach onFieldChange as
        // local field 0; otherwise, changes inside the include would not mark this binding dirty.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, then invalidates content as well, because this binding has no
                // expressions of its own and any visible refresh happens in the included one.
                mDirtyFlags = 0x2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true while content has work pending, so a caller waiting on this binding waits for
        // the include as well.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here; nothing is stored, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so lifecycle-aware values bound inside the included layout
        // follow the same lifecycle as this binding.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotFound((com.selmevan.app.databinding.ViewNotFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotFound(com.selmevan.app.databinding.ViewNotFoundBinding NotFound, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read: whichever bit was set, the pass does the
            // same thing.
            mDirtyFlags = 0;
        }
        // Runs content's pending bindings within this pass rather than leaving them to its own
        // scheduling.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
