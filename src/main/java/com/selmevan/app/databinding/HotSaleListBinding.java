/*
 * Concrete binding for a hot and sale widget: a radio group with sale and hot buttons above two
 * item lists, all inside a widget container under a LinearLayout root. The constructor finds the
 * six views by id in one pass and hands them to WidgetHotSaleBinding. With no variables, the rest
 * of the class only tracks a single dirty bit so the data binding runtime knows when
 * executeBindings is due.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public class HotSaleListBinding extends WidgetHotSaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 6 of the array that mapBindings fills. Slot 0 stays the root,
        // so the array length is 7.
        sViewsWithIds.put(R.id.widget_container, 1);
        sViewsWithIds.put(R.id.hot_sale_radio_group, 2);
        sViewsWithIds.put(R.id.sale_radio_button, 3);
        sViewsWithIds.put(R.id.hot_radio_button, 4);
        sViewsWithIds.put(R.id.sale_item_list, 5);
        sViewsWithIds.put(R.id.hot_item_list, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // -1 marks every binding as pending
    private long mDirtyFlags = -1L;

    public HotSaleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HotSaleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent constructor, not the slot numbers: 6 hot list, 4 hot
        // button, 2 group, 5 sale list, 3 sale button, 1 container. Passing slot 5 where 6 is
        // expected would still compile and swap the two lists.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[2]
            , (RecyclerView) bindings[5]
            , (RadioButton) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's lookup tag so that setRootTag can attach this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // invalidations in a row lead to one pass.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there is nothing else to apply because no variables exist.
            mDirtyFlags = 0;
        }
    }
}
