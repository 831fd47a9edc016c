/*
 * Keeps the views of the item_mini_thematic_header layout in step with its bound title and item.
 * Each setter stores its value, ORs in its own dirty bit and schedules a rebind. executeBindings
 * later takes and clears the bits under the object's lock and writes only the views those bits
 * call for; here that is the TextView in slot 2. The constructor maps the layout's views into a
 * three-slot array, hands the card to the parent class, then marks everything dirty so the first
 * pass writes the title.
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
 * Binds the item_mini_thematic_header layout.
 */
public class MiniThematicHeaderBindingImpl extends MiniThematicHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.card_view fills slot 1 of the array that mapBindings builds, and the constructor
        // reads that slot as the CardView it passes to the parent.
        sViewsWithIds.put(R.id.card_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MiniThematicHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, for slots 0 to 2; a slot index at or past it would be out of range
        // when the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MiniThematicHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll comes after every view field is assigned, because the pass it schedules
        // writes to those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the two variable bits, item 0x1 and title 0x2, and
                // stands for a full refresh. Assigning it instead of ORing drops other pending
                // bits, which 0x4 already covers.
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
        if (BR.item == variableId) {
            // The cast must match the setter's type, so a value of another class throws
            // ClassCastException; null passes through and is stored as null.
            setItem((com.selmevan.app.model2.DynamicDisplaySlotStyle) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.DynamicDisplaySlotStyle item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            // Reading and clearing the flags in one locked step means a setter that runs in
            // between is either caught now or left for the next pass, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        // 0x6 is title (0x2) plus full refresh (0x4). After setItem alone the flags are 0x1, 0x1 &
        // 0x6 is 0, and the text is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setText(title);
        }
    }
    /**
     * Starts as all ones until invalidateAll, at the end of the constructor, replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
