/*
 * Wraps an inflated view_shopping_cart_delivery_method_message layout. The public constructor has
 * mapBindings gather the root and seven id-bearing views into an eight-slot array. The private
 * constructor casts slots 1 to 7 to their widget types and passes them to the superclass. With no
 * variables, setVariable and onFieldChange always return false, and executeBindings only clears
 * the dirty flag.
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
 * Binds the view_shopping_cart_delivery_method_message layout.
 */
public class ViewShoppingCartDeliveryMethodMessageBindingImpl extends ViewShoppingCartDeliveryMethodMessageBinding {

    /**
     * The layout includes no sub-layouts, so there are no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a slot from 1 to 7 in the order the superclass expects; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_error_icon, 1);
        sViewsWithIds.put(R.id.ll_error_message, 2);
        sViewsWithIds.put(R.id.ll_success_message, 3);
        sViewsWithIds.put(R.id.tv_error_message, 4);
        sViewsWithIds.put(R.id.tv_error_title, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewShoppingCartDeliveryMethodMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus seven ids; a new id needs the size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartDeliveryMethodMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout. If the view under tv_message is not a
        // TextView, for example, this throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later bind on it returns this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules a first, empty, executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the request, so the pass that follows sees it.
        requestRebind();
    }

    /**
     * True until executeBindings zeroes the flag after the latest invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every variableId because the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * All bits set at start mark the binding as pending before invalidateAll sets the flag to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
