/*
 * Fills the shipping section of an order from an Order3 value, on top of
 * CombineShippingOrderInfoBinding. setOrder stores the order and sets bit 0x1. invalidateAll sets
 * bit 0x2, which also applies the fixed text widths. executeBindings reads the combined address,
 * delivery time, user name and phone numbers, and writes them to four text views when either bit
 * is set. Bits 0x4 and 0x8 exist only within one pass and record whether contact_no equals "".
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShippingAddressBinding extends CombineShippingOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The underline is found by id. The other nine slots are found by position and have their
        // tags cleared below.
        sViewsWithIds.put(com.selmevan.app.R.id.underline, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mRootView;
    @NonNull
    private final android.widget.TextView mLabelText1;
    @NonNull
    private final android.widget.TextView mLabelText2;
    @NonNull
    private final android.widget.TextView mLabelText3;
    @NonNull
    private final android.widget.TextView mLabelText4;

    public ShippingAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShippingAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parent argument order differ: labelText is slot 6, valueText 8, noteText
        // 2, amountText 4 and underline 9. The odd slots 1, 3, 5 and 7 stay private.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        this.amountText.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mLabelText1 = (android.widget.TextView) bindings[1];
        this.mLabelText1.setTag(null);
        this.mLabelText2 = (android.widget.TextView) bindings[3];
        this.mLabelText2.setTag(null);
        this.mLabelText3 = (android.widget.TextView) bindings[5];
        this.mLabelText3.setTag(null);
        this.mLabelText4 = (android.widget.TextView) bindings[7];
        this.mLabelText4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It alone makes executeBindings apply the widths,
                // and it is also in mask 0x3, so the texts are rebuilt too.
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
        // 344 is the id setOrder passes to notifyPropertyChanged. Every other id returns false.
        if (344 == variableId) {
            setOrder((com.selmevan.app.model2.Order3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.selmevan.app.model2.Order3 Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Only 0x1 is set, so a new order rewrites the texts but does not reapply the widths.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(344);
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
            mDirtyFlags = 0;
        }
        java.lang.String orderCombineShippingAddress = null;
        java.lang.String jAddressContactNo = null;
        java.lang.String orderDelivery_time_with_weekday = null;
        boolean jAddressContactNoIsEnabled = false;
        java.lang.String addressMobileJAddress = null;
        java.lang.String jAddressUserNameGetRootContextJAddress = null;
        // With a null order every text local stays null, so all four views are set to null text.
        com.selmevan.app.model2.Order3 order = this.mOrder;
        com.selmevan.app.model2.Address jAddress = null;
        String addressMobileContactNo = null;
        java.lang.String jAddressMobileJAddress = null;

            if ((dirtyFlags & 0x3L) != 0) {

                    if (order != null) {
                        // read order.combineShippingAddress
                        orderCombineShippingAddress = order.getCombineShippingAddress();
                        // read order.address
                        jAddress = order.getAddress();
                        // read order.delivery_time_with_weekday
                        orderDelivery_time_with_weekday = order.getDelivery_time_with_weekday();
                    }


                    // Address values, including the name from getUserName with the root's context,
                    // are read only when the order has an address.
                    if (jAddress != null) {
                        // read order.address.contact_no
                        jAddressContactNo = jAddress.getContact_no();
                        // read order.address.getUserName(getRoot().getContext())
                        jAddressUserNameGetRootContextJAddress = jAddress.getUserName(getRoot().getContext());
                    }


                    // read order.address.contact_no=""
                    jAddressContactNoIsEnabled = "".equals(jAddressContactNo);
                // The inner check repeats the outer mask and is always true here. It picks bit 0x8
                // when contact_no is "" and 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(jAddressContactNoIsEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }
            // Mask 0xc means either branch. Both need mobile: alone for 0x8, or joined for 0x4.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (jAddress != null) {
                        // read order.address.mobile
                        jAddressMobileJAddress = jAddress.getMobile();
                    }

                // Example: mobile "555" and contact_no "777" give "555 / 777". A null contact_no
                // is not equal to "", so it takes this branch and is written as "null" by string
                // concatenation.
                if ((dirtyFlags & 0x4L) != 0) {

                    // read order.address.mobile+" / "
                    addressMobileJAddress = jAddressMobileJAddress + " / ";


                    // read order.address.mobile+" / "+order.address.contact_no
                    addressMobileContactNo = addressMobileJAddress + jAddressContactNo;
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows mobile alone when contact_no is "", otherwise the joined string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, jAddressContactNoIsEnabled ? jAddressMobileJAddress : addressMobileContactNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, orderCombineShippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, jAddressUserNameGetRootContextJAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, orderDelivery_time_with_weekday);
        }
        // Labels get 110 and values get 208, only on a full invalidate. A width change set after
        // the constructor needs invalidateAll to take effect.
        if ((dirtyFlags & 0x2L) != 0) {

            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.amountText, 208);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.labelText, 208);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mLabelText1, 110);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mLabelText2, 110);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mLabelText3, 110);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.mLabelText4, 110);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.noteText, 208);
            com.selmevan.app.helper.ViewBindingAdapters.bindResponsiveWidth(this.valueText, 208);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
