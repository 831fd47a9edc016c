/*
 * A concrete binding for a shipping-method selection layout with no bindable variables. Its
 * constructor maps the root and four id-tagged views into five slots and passes them to
 * ShippingMethodSelectionBinding in that class's parameter order. Its binding pass only clears the
 * dirty mask, because there are no expressions to evaluate.
 */
package com.selmevan.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class ShippingMethodBindingImpl extends ShippingMethodSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's casts: 1 CoordinatorLayout, 2 LinearLayout, 3
        // TextView, 4 RecyclerView; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.slide_view, 1);
        sViewsWithIds.put(R.id.shipping_method_container, 2);
        sViewsWithIds.put(R.id.return_to_cart, 3);
        sViewsWithIds.put(R.id.shipping_method_recycler_view, 4);
    }

    private long dirtyFlags = -1L;

    public ShippingMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root plus the four listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShippingMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        // Clears the tag of the superclass's container view, then stores this binding as the
        // root's tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is never tested in executeBindings. It only keeps hasPendingBindings
                // true until the next pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false after the pass.
            dirtyFlags = 0L;
        }
    }
}
