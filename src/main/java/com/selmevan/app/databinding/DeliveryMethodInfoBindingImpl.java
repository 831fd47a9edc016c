/*
 * Fills a delivery method row: an item supplies the name and description text, and a selected flag
 * marks the whole row as selected. Each setter stores its value, sets its bit (item 0x1, selected
 * 0x2) and requests a rebind. executeBindings swaps out the flags under the lock and updates only
 * the parts whose bit, or the full-invalidate bit 0x4, is set.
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
 * Binds the view_delivery_method_info layout.
 */
public class DeliveryMethodInfoBindingImpl extends DeliveryMethodInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // icon, title and description take slots 1 to 3 and the root slot 0, hence the count of 4.
        // Only title and description are written here.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DeliveryMethodInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeliveryMethodInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above both variable bits, so each mask in executeBindings includes it.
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
        // Accepts BR.item and BR.selected; any other id returns false, and a value of the wrong
        // type fails its cast.
        if (BR.item == variableId) {
            setItem((com.selmevan.app.model2.SupportShippings) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.selmevan.app.model2.SupportShippings item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so an edited item shows only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags under the lock keeps bits raised by a setter during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.SupportShippings item = mItem;
        java.lang.Boolean selected = mSelected;
        // Mask 0x5 is item or full invalidation. After setSelected alone the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the texts stay. A null item leaves the previous texts.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            // The delivery method's name and its description.
            this.title.setText(item.getName());
            this.description.setText(item.getDescription());
        }
        // Mask 0x6 is selected or full invalidation. safeUnbox turns a null selected into false,
        // so the row is unselected, and the root ViewGroup passes its selected state down to its
        // child views.
        if ((dirtyFlags & 0x6L) != 0) {
            // The chosen method's row is shown selected.
            getRoot().setSelected(androidx.databinding.ViewDataBinding.safeUnbox(selected));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
