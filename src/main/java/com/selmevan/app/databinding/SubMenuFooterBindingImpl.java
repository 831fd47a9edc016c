/*
 * Wraps the sub-menu footer, whose root holds a corner view and an included layout bound as
 * footerContent. The single Boolean variable, expanded, sets bit 0x1 in mDirtyFlags when changed,
 * and invalidateAll sets 0x2. executeBindings clears the flags and then forwards to the included
 * binding, so any work pending in footerContent runs as part of this binding's pass.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.BR;
import com.selmevan.app.R;

/**
 * Binds the item_sub_menu_footer layout.
 */
public class SubMenuFooterBindingImpl extends SubMenuFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots are used. The root is at 0 and corner_view is at 1. Slot 2 holds the binding
        // for the view_menu_over_scroll layout included directly under the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_menu_over_scroll"},
            new int[] {2},
            new int[] {R.layout.view_menu_over_scroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.corner_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubMenuFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubMenuFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selmevan.app.helper.ui.RoundedCornerView) bindings[1]
            , (com.selmevan.app.databinding.ToggleRowBinding) bindings[2]
            );
        // Marks footerContent as contained in this binding, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.footerContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is dropped once it has been mapped, and setRootTag then ties the
        // root to this binding so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.expanded == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException; null passes
            // through to the setter.
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        this.expanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so a setExpanded call made
            // during that run stays pending for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerContent);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
