/*
 * Holds the views of a product section, a title row with an icon and a more button above a
 * RecyclerView, found by id under a ConstraintLayout root, and binds no data to them.
 * invalidateAll sets the single dirty bit 0x1 and requests a rebind. executeBindings only clears
 * it, so each pass leaves the views unchanged.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class ProductSectionBinding extends SuperMondayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // These ids fill slots 1 to 4, but the superclass takes them as more button, icon, list
        // and title row, not in slot order.
        viewIdMap.put(R.id.title_container, 1);
        viewIdMap.put(R.id.iv_title, 2);
        viewIdMap.put(R.id.btn_more, 3);
        viewIdMap.put(R.id.product_items, 4);
    }

    /**
     * The root layout, held only here because the superclass constructor is not given it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProductSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ProductSectionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (android.view.View) objects[3]
            , (android.widget.ImageView) objects[2]
            , (androidx.recyclerview.widget.RecyclerView) objects[4]
            , (android.widget.LinearLayout) objects[1]
        );
        // initialize components
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected void executeBindings() {
        // No expressions exist, so the pass just clears the bit so that hasPendingBindings stops
        // returning true.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
