/*
 * Shows or hides a RecyclerView according to an Integer position variable: a position above 0
 * makes the list VISIBLE, while 0, a negative value or null makes it GONE. setPosition sets bit
 * 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings copies
 * and clears the flags, then applies the visibility whenever either bit is present.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSectionBinding extends com.selmevan.app.databinding.AddressSuggestionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by their binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: position is a plain value and changes only through setPosition.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.suggestionList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it shares mask 0x3 with the position bit, so a
                // full invalidation also reapplies the list's visibility.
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
            // 12 is the id setPosition reports through notifyPropertyChanged; any other id returns
            // false and changes nothing.
            if (12 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        // The default 0 equals View.VISIBLE, but it never reaches the view, since the only
        // setVisibility call is under the same 0x3 mask that recomputes it.
        int positionViewGONEViewVISIBLE = 0;
        boolean positionInt0 = false;

        // Example: position 3 gives true and VISIBLE; position 0, or null which safeUnbox turns
        // into 0, gives false and GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                    // read safeUnbox(position) > 0
                    positionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(position) > 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(positionInt0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read safeUnbox(position) > 0 ? View.VISIBLE : View.GONE
                    positionViewGONEViewVISIBLE = ((positionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.suggestionList.setVisibility(positionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
        flag 2 (0x4L): position > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): position > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
