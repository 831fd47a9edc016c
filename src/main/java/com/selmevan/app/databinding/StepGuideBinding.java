/*
 * Binds a fixed card of ten views (two carets, an icon, several text views and containers) and has
 * no variables, so the binding only wires views and runs one empty bind pass. The constructor
 * passes nine id-mapped views and the root container to the superclass. It then clears the
 * container's tag and calls invalidateAll, whose single dirty bit executeBindings resets.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

@SuppressWarnings({"deprecation","unchecked", "UncheckedInspection"})
public class StepGuideBinding extends ImageTextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 come from these ids. Slot 0, the container, is not listed and is found by
        // tag, so the array size passed to mapBindings is 10.
        sViewsWithIds.put(R.id.top_caret, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.next, 6);
        sViewsWithIds.put(R.id.tv_next_step_title, 7);
        sViewsWithIds.put(R.id.tv_step, 8);
        sViewsWithIds.put(R.id.bottom_caret, 9);
    }
    // Starts at -1, and invalidateAll in the constructor then sets it to 1. hasPendingBindings
    // stays true until executeBindings resets it.
    private long mDirtyFlags = -1L;

    public StepGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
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
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    private StepGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is registered and onFieldChange returns false. The
        // arguments are positional, so each slot must stay in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
