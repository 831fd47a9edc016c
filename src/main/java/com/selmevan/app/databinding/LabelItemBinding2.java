/*
 * Binds a label layout whose root RelativeLayout holds an image, a text container, a label, a
 * label text and a remark, and hands all six views to the superclass. setVariable accepts two
 * variable ids, but executeBindings writes to no view. It only clears the dirty bits that
 * invalidateAll sets, so a rebind changes nothing on screen.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LabelItemBinding2 extends ZmileClubLabelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.selmevan.app.R.id.label_image, 1);
        sViewsWithIds.put(com.selmevan.app.R.id.label_text_container, 2);
        sViewsWithIds.put(com.selmevan.app.R.id.label, 3);
        sViewsWithIds.put(com.selmevan.app.R.id.label_text, 4);
        sViewsWithIds.put(com.selmevan.app.R.id.label_remark, 5);
    }

    public LabelItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All five non-root slots are keyed in sViewsWithIds, so slot 0 holds the root, which the
        // superclass receives as container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LabelItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order: slot 3
        // comes first and the root second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; hasPendingBindings reports true until executeBindings
                // zeroes the field.
                mDirtyFlags = 0x4L;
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
        // Ids 271 and 543 are the only ones answered true; a value of the wrong type for either
        // throws ClassCastException at the cast.
        if (271 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (543 == variableId) {
            setLabelItem((com.selmevan.app.helper.LabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelText(@Nullable java.lang.String LabelText) {
    }

    public void setLabelItem(@Nullable com.selmevan.app.helper.LabelItem LabelItem) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
