/*
 * Connects a frame layout's nine id-bearing child views to typed fields; no data is bound to them,
 * so other code must fill them. The public constructor finds the views through the id table and
 * hands them to the superclass. It then tags the root and sets one dirty bit, so the first rebind
 * pass runs once and clears it.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binds the view_delivery_method_tag layout. It has no variables: its views are only looked up by id.
 */
public class DeliveryMethodTagBindingImpl extends DeliveryMethodTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is kept for the root, so the nine
        // ids take slots 1 to 9 and mapBindings is sized 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tags_container, 1);
        sViewsWithIds.put(R.id.first_row, 2);
        sViewsWithIds.put(R.id.second_row, 3);
        sViewsWithIds.put(R.id.third_row, 4);
        sViewsWithIds.put(R.id.flex_tags, 5);
        sViewsWithIds.put(R.id.price_promo_tag, 6);
        sViewsWithIds.put(R.id.collect_today_tag, 7);
        sViewsWithIds.put(R.id.new_customer_tag, 8);
        sViewsWithIds.put(R.id.pre_order_tag, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DeliveryMethodTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeliveryMethodTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root frame from slot 0 is kept here because the superclass receives only slots 1 to
        // 9.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this one bit is used; it records that a full pass is due until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is refused and the caller learns the value was
        // not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the superclass constructor but
     * before the constructor body, so the invalidateAll call there replaces this value with 0x1 at
     * once.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
