/*
 * Binds one IncorrectPayment object to a summary layout made of a description text and two
 * buttons. setCouponInfo stores the object and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and, when either bit is set, reads four strings
 * from the object. It writes the description to descriptionText and the specified payment to
 * cancelButton, and joins the keep payment with the total price text for applyButton.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.IncorrectPayment;

public class CheckoutSummaryBinding extends ButtonPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout summaryContainer;
    @NonNull
    private final android.widget.TextView descriptionText;

    //dirty flag
    private  long mDirtyFlags = -1L;

    public CheckoutSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: slot 0 is the root LinearLayout, slot 1 the description TextView,
        // and slots 2 and 3 the two buttons passed to the superclass in reverse slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckoutSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
        );
        this.summaryContainer = (android.widget.LinearLayout) bindings[0];
        this.summaryContainer.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.applyButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // A full invalidation in the constructor makes the first pass write all three texts even
        // before any coupon is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 2 replaces any pending bits but stays inside the 0x3 mask, so the next
                // pass rebinds every text.
                mDirtyFlags = 2L;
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
            // Only id 169 is accepted and any other id returns false. A value of another type
            // makes the cast to IncorrectPayment throw.
            if (169 == variableId) {
                setCouponInfo((IncorrectPayment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setCouponInfo(@Nullable IncorrectPayment CouponInfo) {
        // A null coupon is allowed; the next pass then skips every getter and leaves the plain
        // strings null.
        this.mCouponInfo = CouponInfo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent
            // setCouponInfo from being lost; its bit simply triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.IncorrectPayment couponInfo = this.mCouponInfo;
        java.lang.String couponInfoKeepPayment = null;
        java.lang.String couponInfoDescription = null;
        java.lang.String couponInfoSpecifiedPayment = null;
        java.lang.String couponInfoTotalPriceText = null;

        java.lang.String minThreshold = null;

        java.lang.String minThreshold2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // All four getters are read in one place, so a single changed coupon refreshes
                // every text that depends on it.
                if (couponInfo != null) {
                    couponInfoKeepPayment = couponInfo.getKeepPayment();
                    couponInfoDescription = couponInfo.getDescription();
                    couponInfoSpecifiedPayment = couponInfo.getSpecifiedPayment();
                    couponInfoTotalPriceText = couponInfo.getTotalPriceText();
                }
            // Example: a keep payment of "Pay" and a total price text of "$30" give applyButton
            // the text "Pay $30".
            minThreshold = (couponInfoKeepPayment + " ");
            minThreshold2 = (minThreshold + couponInfoTotalPriceText);
        }
        // Both button texts are written under the same mask as the description, so the three views
        // never show values from different coupons.
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, minThreshold2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, couponInfoSpecifiedPayment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, couponInfoDescription);
        }
    }
}
