/*
 * Shows one selectable option of view_order_combine. The bound title becomes the value text, and
 * the bound selected flag sets the selected state of both the container and the value text. The
 * setters store their value, set bit 0x1 (title) or 0x2 (selected) and schedule a rebind, and
 * invalidateAll sets 0x4. executeBindings writes each part only when its own bit or the
 * full-refresh bit is set.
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
 * Binds the view_order_combine layout.
 */
public class OrderCombineBindingImpl extends OrderCombineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        // value_view fills slot 2 and is passed to the parent after the container in slot 1. The
        // root LinearLayout in slot 0 stays in this class.
        sViewsWithIds.put(R.id.value_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderCombineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderCombineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of ORing is enough, since both masks in executeBindings
                // include that bit.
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.selected == variableId) {
            // Casting null to Boolean succeeds. setSelected stores it, and the rebind treats it as
            // false.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        // The bit set next is 0x2. The title's bit, 0x1, is left as it was, so a pending title
        // change still gets written.
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a concurrent setter's bit from
            // being wiped before it is acted on.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean selected = this.selected;
        // The order number, and the chosen order marked.
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is title plus full refresh, so a change to selected alone (0x2) does not rewrite
            // the text.
            this.valueView.setText(title);
        }
        // 0x6 is selected plus full refresh. After setTitle alone the flags are 0x1, so this block
        // is skipped and the selected state stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected value leaves both
            // views unselected.
            this.container.setSelected(ViewDataBinding.safeUnbox(selected));
            this.valueView.setSelected(ViewDataBinding.safeUnbox(selected));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
