/*
 * Keeps a receipt screen's views in step with two variables: a float discount and a checkout view
 * model named cart. Setters and the LiveData callback each OR a bit into mDirtyFlags under the
 * object lock and schedule a rebind. executeBindings later takes and clears the bits in one step
 * and refreshes only the views whose inputs changed. The retry button follows the cart's
 * progressing LiveData, registered under local id 0 so its changes come back through
 * onFieldChange, and the price text is formatted from discount.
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
 * Binds the activity_pre_sales_shipping layout.
 */
public class ReceiptBindingImpl extends ReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array filled by mapBindings; slot 0 is the root and slot
        // 8 an id-less TextView, so the size passed is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_layout, 1);
        sViewsWithIds.put(R.id.retry_button, 2);
        sViewsWithIds.put(R.id.summary_layout, 3);
        sViewsWithIds.put(R.id.error_view, 4);
        sViewsWithIds.put(R.id.item_list, 5);
        sViewsWithIds.put(R.id.receipt, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable ids this binding uses, matching the single id 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.selmevan.app.module.checkout.ui.view.PrintedReceiptView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit 0x4 is set, and both masks in executeBindings include it,
                // so the first pass refreshes the button and the price.
                mDirtyFlags = 0x4L;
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
        if (BR.discount == variableId) {
            // Casting Object to float unboxes a Float, so a null or non-Float value throws here.
            setDiscount((float) variable);
        }
        else if (BR.cart == variableId) {
            setCart((com.selmevan.app.checkout.payment.CheckoutViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Calls made before the scheduled pass only OR more bits, so several setters share one
     * executeBindings.
     */
    public void setDiscount(@Nullable float discount) {
        this.discount = discount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discount);
        super.requestRebind();
    }

    public void setCart(@Nullable com.selmevan.app.checkout.payment.CheckoutViewModel2 cart) {
        this.cart = cart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is cart.progressing, registered in executeBindings.
        if (localFieldId == 0 && fieldId == 0) {
            // Bit 0x8 is only in mask 0xe, so a progressing change refreshes just the button;
            // returning true reports the change as taken.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float discount = this.discount;
        com.selmevan.app.checkout.payment.CheckoutViewModel2 cart = this.cart;
        // The next button waits while the cart is being fetched.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> progressing = cart != null ? cart.getProgressing() : null;
            // This replaces whatever was registered under id 0, so a new cart's LiveData is
            // observed in place of the old one; a null cart leaves id 0 unobserved.
            updateLiveDataRegistration(0, progressing);
            // Trace: a null cart, or a LiveData holding null or false, gives busy false, so the
            // adapter gets true then false; a value of true swaps them.
            boolean busy = ViewDataBinding.safeUnbox(progressing != null ? progressing.getValue() : null);
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundCornerButton(this.retryButton, null, !busy, busy, null);
        }
        // The price to pay, under the products.
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is discount 0x1 or the initial bit 0x4; discount is the format argument of
            // pre_sales_final_price.
            this.mboundView8.setText(this.mboundView8.getResources().getString(R.string.pre_sales_final_price, discount));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
