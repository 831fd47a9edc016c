/*
 * Binds the address search screen's views. The constructor maps the root into four slots and hands
 * the container, toolbar, address input and suggestion list to the RecyclerListBinding parent.
 * Only variable id 537 is accepted, and it is routed to setListState. A rebind writes no view. The
 * dirty mask only records whether a rebind is pending, and it is read and reset under the object's
 * lock.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.module.address.setting.viewmodel.AddressListViewModel;

public class AddressSearchBinding extends RecyclerListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit mask of pending changes. It is only touched inside synchronized(this), so
     * hasPendingBindings and executeBindings see a consistent value across threads.
     */
    private long dirtyFlags;

    public AddressSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array: slot 0 is the root, and slots 1 to 3 come from the
        // viewIds table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding does not own that variable.
        if (537 == variableId) {
            this.setListState((AddressListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setListState(@Nullable AddressListViewModel listState) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 makes hasPendingBindings return true until the next executeBindings clears it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    private AddressSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 2 input, slot 0
        // container, slot 3 list, slot 1 toolbar.
        super(bindingComponent, root, 0, (CustomEditText)bindings[2], (RelativeLayout)bindings[0], (RecyclerView)bindings[3], (Toolbar)bindings[1]);
        // All bits are set while the views are wired, and invalidateAll at the end then replaces
        // the mask with 2.
        this.dirtyFlags = -1L;
        this.contentContainer.setTag((Object)null);
        // setRootTag records this binding on the root view once its mapped child tags have been
        // cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        // Each layout id maps to its index in the array that mapBindings returns.
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.address_edit_text, 2);
        viewIds.put(R.id.suggest_list, 3);
    }
}
