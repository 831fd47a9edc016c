/*
 * Drives the icon's visibility and the title's text in view_icon_message from two values, visible
 * and text. Each setter stores its value, sets its own dirty bit (0x1 or 0x2) and requests a
 * rebind, and invalidateAll sets 0x4 to mean both. executeBindings tests a separate mask for each
 * view, so changing one value leaves the other view untouched.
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
 * Binds the view_icon_message layout.
 */
public class IconMessageBindingImpl extends IconMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.flipper, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IconMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then title, icon and flipper at 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ViewFlipper) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, included in both masks used by executeBindings.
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
        // Example: BR.text with a String calls setText and returns true; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(@Nullable java.lang.Boolean visible) {
        // A null visible value is stored as is and later hides the icon.
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    public void setText(@Nullable java.lang.String text) {
        // A null text is stored too, and the title is then cleared.
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
            // Clearing under the lock means a setter running during the pass sets its bit again
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.lang.String text = this.text;
        // 0x5 is the visible bit plus the full bit. Example: after only setText the flags are 0x2,
        // and 0x2 & 0x5 = 0, so the icon is left alone; Boolean.TRUE.equals shows it only for an
        // explicit true.
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setVisibility(java.lang.Boolean.TRUE.equals(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 is the text bit plus the full bit: 0x2 & 0x6 = 0x2, so the title is written.
        if ((dirtyFlags & 0x6L) != 0) {
            this.title.setText(text);
        }
    }
    /**
     * All bits set at first; invalidateAll in the constructor replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
