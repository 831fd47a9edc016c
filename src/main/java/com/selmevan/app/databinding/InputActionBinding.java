/*
 * Holds the views of a text-input row: a root RelativeLayout plus seven views found by id and
 * handed to the superclass. These are the input layout, the edit text, the action text and icon,
 * the check button, the tick animation and the action button. The only variable, id 194, goes
 * through setVariable to setChecked, which keeps nothing, so executeBindings only clears the dirty
 * flags.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class InputActionBinding extends ViewCustomEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_input_layout, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.action_text, 3);
        sViewsWithIds.put(R.id.action_icon, 4);
        sViewsWithIds.put(R.id.check_button, 5);
        sViewsWithIds.put(R.id.animation_tick, 6);
        sViewsWithIds.put(R.id.action_button, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    //dirty flag
    private  long mDirtyFlags = -1L;

    public InputActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: slot 0 is the root, and slots 1 to 7 come from the id map above.
        // The constructor passes them to the superclass in its own parameter order, not in slot
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InputActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the other seven views are reached through their
        // ids rather than through tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is set, but executeBindings never reads any bit, so this only makes
                // hasPendingBindings report true until the next pass.
                mDirtyFlags = 2L;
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
        // Id 194 is cast to Boolean, which throws for any other non-null type; every other id
        // returns false.
        switch(variableId) {
            case 194:
                setChecked((Boolean) variable);
                break;
            default:
            {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass does nothing beyond resetting the flags that
        // hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // the variable is declared in the layout but not bound to any view
    public void setChecked(@Nullable Boolean Checked) {
    }
}
