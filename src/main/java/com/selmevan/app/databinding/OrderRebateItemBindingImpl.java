/*
 * Fills one rebate row of view_order_rebate_item from a bound Discount: its name, its remark, and
 * its subtotal formatted through the rebate_amount string resource. setProduct is the only setter;
 * it stores the Discount, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. The
 * constructor maps eight slots: seven views found by id go to the parent class, and the root
 * LinearLayout stays here.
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
 * Binds the view_order_rebate_item layout.
 */
public class OrderRebateItemBindingImpl extends OrderRebateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.relative_layout, 3);
        sViewsWithIds.put(R.id.text_view, 4);
        sViewsWithIds.put(R.id.linear_layout2, 5);
        sViewsWithIds.put(R.id.text_view2, 6);
        sViewsWithIds.put(R.id.text_view3, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderRebateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 and the seven ids in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderRebateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, one above the product bit 0x1.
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
        if (BR.product == variableId) {
            // The BR id is product, but the value must be a Discount; any other class throws
            // ClassCastException.
            setProduct((com.selmevan.app.model2.Discount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable com.selmevan.app.model2.Discount product) {
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            // The flags are taken and cleared in one locked step, so a setProduct during the pass
            // sets its bit again for the next one.
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the null check and the reads below see the same
        // object. If the Discount is null, the block is skipped and the three texts keep what they
        // showed before.
        com.selmevan.app.model2.Discount product = mProduct;
        // The rebate's name, its remark (the view shows the row only with one) and its amount.
        if ((dirtyFlags & 0x3L) != 0 && product != null) {
            this.rebateTitle.setText(product.getName());
            this.rebateDescription.setText(product.getRemark());
            // getString with a format argument puts getSubtotal() into the resource's placeholder.
            // The resources come from the amount view's own context.
            this.rebateAmount.setText(this.rebateAmount.getResources().getString(R.string.rebate_amount, product.getSubtotal()));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
