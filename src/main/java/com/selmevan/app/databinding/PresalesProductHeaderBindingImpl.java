/*
 * Fills the shopping cart's pre-sale header from a ShoppingCart variable named header. The
 * layout's root and two TextViews have no ids, so mapBindings stores them in slots 0 to 2 and the
 * constructor keeps them as private fields. setHeader stores the cart, sets bit 0x1 and schedules
 * a rebind, and invalidateAll sets 0x2. executeBindings writes fixed string resources to both text
 * views when either bit is set and a cart is present.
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
 * Binds the item_presales_product_header layout.
 */
public class PresalesProductHeaderBindingImpl extends PresalesProductHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id: the two text views reach slots 1 and 2 only because the layout
        // marks them for binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PresalesProductHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PresalesProductHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each text view's binding tag is cleared once the view is read, as with the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it falls inside the 0x3 mask tested in
                // executeBindings.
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
        // Any other variable id is refused with false.
        if (BR.header == variableId) {
            // A null passes this cast; any type other than ShoppingCart throws ClassCastException.
            setHeader((com.selmevan.app.model2.ShoppingCart) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(@Nullable com.selmevan.app.model2.ShoppingCart header) {
        this.header = header;
        synchronized(this) {
            // The bit is set even when the same cart is passed again, so each call leads to
            // another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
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
            // The flags are copied and zeroed in one locked step, so a setHeader that arrives
            // during the pass triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: if the last call was setHeader(null), bit 0x1 is set but header is null, so
        // both texts keep whatever they showed before. Only whether a cart is present is checked;
        // its contents are not read.
        com.selmevan.app.model2.ShoppingCart header = this.header;
        // The pre-sale heading and what pre-sale products mean for the order.
        if ((dirtyFlags & 0x3L) != 0 && header != null) {
            this.mboundView1.setText(R.string.shopping_cart_pre_sales_title);
            this.mboundView2.setText(R.string.shopping_cart_pre_sales_desc);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
