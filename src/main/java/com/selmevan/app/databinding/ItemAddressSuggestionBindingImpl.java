/*
 * Fills an address suggestion row from two inputs. The selected AddressSuggestion supplies the
 * display address and a district-and-region line, and the visible flag shows or hides a separate
 * view. setVisible marks dirty bit 0x1, setSelectedItem marks 0x2 and invalidateAll sets 0x4; each
 * then requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * updates only the views whose input bit, or the full-rebind bit, is set.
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
 * Binds the item_address_suggestion layout.
 */
public class ItemAddressSuggestionBindingImpl extends ItemAddressSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only root_layout has an id entry. mapBindings finds the views for slots 2 to 4 without
        // one, and they are held privately in this class.
        sViewsWithIds.put(R.id.root_layout, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemAddressSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, root_layout, two TextViews and a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits outside both variable bits, so it matches both masks, 0x6 and 0x5, in
                // executeBindings.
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
        // Two ids are accepted here; any other id returns false.
        if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.selectedItem == variableId) {
            setSelectedItem((com.selmevan.app.model2.AddressSuggestion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(@Nullable java.lang.Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    public void setSelectedItem(@Nullable com.selmevan.app.model2.AddressSuggestion selectedItem) {
        this.mSelectedItem = selectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedItem);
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
        java.lang.Boolean visible = mVisible;
        com.selmevan.app.model2.AddressSuggestion selectedItem = mSelectedItem;
        // Mask 0x6 means the selectedItem bit (0x2) or a full rebind (0x4). For example, a call to
        // setVisible alone leaves the flags at 0x1, so the texts are not rewritten.
        if ((dirtyFlags & 0x6L) != 0 && selectedItem != null) {
            com.selmevan.app.model2.AddressSuggestionComponent components = selectedItem.getAddress_components();
            this.mboundView2.setText(selectedItem.getDisplay_address());
            // When components are present, the second line joins district and region with a comma
            // and a space, for example "A, B"; when they are absent, the text is cleared.
            this.mboundView3.setText(components == null ? null : components.getDistrict() + ", " + components.getRegion());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null visible into false, so the view stays GONE until visible is
            // set to true.
            this.mboundView4.setVisibility(ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
