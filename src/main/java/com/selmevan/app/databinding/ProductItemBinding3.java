/*
 * Holds the views of a product item row (an icon, a count, a name and a price), found by id below
 * a ConstraintLayout root, and binds no data to them. Its dirty bit 0x1 is set by invalidateAll,
 * whether from the constructor or from later callers. executeBindings only clears that bit, so a
 * pass changes no view.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class ProductItemBinding3 extends AbstractProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // These ids fill slots 1 to 4, but the superclass receives them in the order icon, price,
        // count, name, so slot order and argument order differ.
        viewIdMap.put(R.id.iv_product_icon, 1);
        viewIdMap.put(R.id.tv_product_count, 2);
        viewIdMap.put(R.id.tv_product_name, 3);
        viewIdMap.put(R.id.tv_price, 4);
    }

    /**
     * The root layout is kept here rather than passed to the superclass, and only its tag is reset
     * in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProductItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ProductItemBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) objects[1]
            , (android.widget.TextView) objects[4]
            , (android.widget.TextView) objects[2]
            , (android.widget.TextView) objects[3]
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
        // Clearing the bit makes hasPendingBindings report false after the first pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
