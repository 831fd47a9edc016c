/*
 * Holds the root of a product description layout and seven child views found by id, and binds no
 * data to them. The constructor calls invalidateAll, which sets the single dirty bit 0x1 and
 * requests a rebind. executeBindings then only clears that bit, so hasPendingBindings turns false
 * after the first pass and stays false unless invalidateAll runs again.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class ProductDescriptionBinding extends AbstractProductDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // These ids fill slots 1 to 7; slot 0 is the root, cast to RelativeLayout and passed to
        // the superclass as its container field.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_description, 1);
        viewIdMap.put(R.id.image_view, 2);
        viewIdMap.put(R.id.bottom_description, 3);
        viewIdMap.put(R.id.reward_bottom_description, 4);
        viewIdMap.put(R.id.container_action_btn, 5);
        viewIdMap.put(R.id.tv_featured_products, 6);
        viewIdMap.put(R.id.tv_top_deals, 7);
    }

    private long dirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProductDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ProductDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) objects[3]
            , (android.widget.LinearLayout) objects[5]
            , (android.widget.ImageView) objects[2]
            , (android.widget.RelativeLayout) objects[0]
            , (android.widget.TextView) objects[4]
            , (android.widget.TextView) objects[1]
            , (android.widget.TextView) objects[6]
            , (android.widget.TextView) objects[7]
        );
        // initialize components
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
        // With nothing to compute, a pass only resets the flag that invalidateAll set.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
