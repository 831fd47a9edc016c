/*
 * Concrete binding for a layout that nests four included layouts inside its inner LinearLayout,
 * alongside a tab row, a horizontal scroller, a container, a dismiss icon and a details list. It
 * holds the included bindings and forwards invalidation, the pending check, the lifecycle owner
 * and each rebind pass to them. Its own dirty flag carries no view updates, so its rebind work
 * consists of running the four child bindings. It accepts one variable id, which routes to
 * setShippingType.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevan.app.R;

public class ShippingTypeBindingImpl extends ScrollListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total: 0 is the root, 1 the inner LinearLayout, 2 to 5 the
        // included layouts, and 6 to 10 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares that the view at slot 1 hosts the four includes; each layout name, its slot and
        // its layout resource sit at the same position in their arrays.
        sIncludes.setIncludes(1, 
            new String[] {"item_checkout_product_reject_item", "item_customer_details", "view_selected_spu", "view_printed_receipt"},
            new int[] {2, 3, 4, 5},
            new int[] {com.selmevan.app.R.layout.item_checkout_product_reject_item,
                com.selmevan.app.R.layout.item_customer_details,
                com.selmevan.app.R.layout.view_selected_spu,
                com.selmevan.app.R.layout.view_printed_receipt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tabs, 6);
        sViewsWithIds.put(R.id.scrollView_shipping_type, 7);
        sViewsWithIds.put(R.id.container_shipping_type, 8);
        sViewsWithIds.put(R.id.ic_dismiss, 9);
        sViewsWithIds.put(R.id.shipping_details, 10);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    @Nullable
    private final com.selmevan.app.databinding.FrameImagesBinding rejectItemBinding;
    @Nullable
    private final com.selmevan.app.databinding.EditTextFormBinding customerDetailsBinding;
    @Nullable
    private final com.selmevan.app.databinding.SelfPickUpAddressBinding selectedSpuBinding;
    @Nullable
    private final com.selmevan.app.databinding.PrintedReceiptBinding3 printedReceiptBinding;

    public ShippingTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eleven slots, creating a child binding for each include; the
        // private constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShippingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        this.rejectItemBinding = (com.selmevan.app.databinding.FrameImagesBinding) bindings[2];
        // setContainedBinding registers each include as a child of this binding.
        setContainedBinding(this.rejectItemBinding);
        this.customerDetailsBinding = (com.selmevan.app.databinding.EditTextFormBinding) bindings[3];
        setContainedBinding(this.customerDetailsBinding);
        this.selectedSpuBinding = (com.selmevan.app.databinding.SelfPickUpAddressBinding) bindings[4];
        setContainedBinding(this.selectedSpuBinding);
        this.printedReceiptBinding = (com.selmevan.app.databinding.PrintedReceiptBinding3) bindings[5];
        setContainedBinding(this.printedReceiptBinding);
        setRootTag(root);
        // Runs after all four children are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so the pass that requestRebind schedules re-executes
        // every include.
        rejectItemBinding.invalidateAll();
        customerDetailsBinding.invalidateAll();
        selectedSpuBinding.invalidateAll();
        printedReceiptBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks each child in turn and stops at the first with pending work; it returns false
        // only when this binding and all four children are clean.
        if (rejectItemBinding.hasPendingBindings()) {
            return true;
        }
        if (customerDetailsBinding.hasPendingBindings()) {
            return true;
        }
        if (selectedSpuBinding.hasPendingBindings()) {
            return true;
        }
        if (printedReceiptBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 458 is handled, and any other id returns false. The value is cast to String.
        if (458 == variableId) {
            setShippingType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        rejectItemBinding.setLifecycleOwner(lifecycleOwner);
        customerDetailsBinding.setLifecycleOwner(lifecycleOwner);
        selectedSpuBinding.setLifecycleOwner(lifecycleOwner);
        printedReceiptBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setShippingType(@Nullable String ShippingType) {
        // not used
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears its own flags first; the children then run their pending bindings in declaration
        // order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rejectItemBinding);
        executeBindingsOn(customerDetailsBinding);
        executeBindingsOn(selectedSpuBinding);
        executeBindingsOn(printedReceiptBinding);
    }
}
