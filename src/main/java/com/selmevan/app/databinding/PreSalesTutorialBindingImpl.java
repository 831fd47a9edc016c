/*
 * Shows one text line for a ShoppingCart: empty when no cart is set, otherwise a string resource
 * formatted with the cart's delivery_status door_target. setOrder, also reached through
 * setVariable with id 464, stores the cart, sets bit 0x1 and queues a rebind. executeBindings
 * recomputes the text when that bit or the full-invalidate bit 0x2 is set. The other views of the
 * layout are only located, not bound.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public class PreSalesTutorialBindingImpl extends LinearTextInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four views are found by id into slots 2 to 5; slot 0 (the root layout) and slot 1 (the
        // text view) come from binding tags.
        sViewsWithIds.put(R.id.pre_sales_tutorial_container, 2);
        sViewsWithIds.put(R.id.tutorial_button_container, 3);
        sViewsWithIds.put(R.id.arrow_image, 4);
        sViewsWithIds.put(R.id.pre_sales_tutorial_image, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public PreSalesTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PreSalesTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root LinearLayout has no field in the base type, so it is held here and its mapping
        // tag is cleared like the text view's.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the mask 0x3 in executeBindings pairs it with
                // the order bit, so a fresh binding also sets the text.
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
        if (464 == variableId) {
            setOrder((com.selmevan.app.model2.ShoppingCart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.selmevan.app.model2.ShoppingCart order) {
        // The cart goes into the inherited field mInfo, which executeBindings reads back as order.
        this.mInfo = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(464);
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
        com.selmevan.app.model2.ShoppingCart order = this.mInfo;
        int orderDeliveryStatusDoorTarget = 0;
        java.lang.String formatPreSalesDescOrderDeliveryStatusDoorTarget = null;
        com.selmevan.app.model2.ShoppingCartDeliveryStatus orderDeliveryStatus = null;
        boolean orderNull = false;
        java.lang.String orderEqualsNullEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read order == null
                orderNull = (order) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x4 or 0x8 on the local copy records whether a cart is present; only 0x8
                // opens the formatting block below, so nothing is formatted for a null cart.
                if(orderNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (order != null) {
                    // read order.delivery_status
                    orderDeliveryStatus = order.getDelivery_status();
                }
                // A missing delivery_status leaves door_target at its default 0, so such a cart
                // still gets the formatted description, with 0 as its argument.
                if (orderDeliveryStatus != null) {
                    // read order.delivery_status.door_target
                    orderDeliveryStatusDoorTarget = orderDeliveryStatus.getDoor_target();
                }


                // read text.getResources().getString(R.string.shopping_cart_pre_sales_desc)
                java.lang.String preSalesDesc = this.text.getResources().getString(R.string.shopping_cart_pre_sales_desc);
                // read String.format(preSalesDesc, order.delivery_status.door_target)
                java.lang.Object[] formatPreSalesDescOrderDeliveryStatusDoorTargetObjects = new java.lang.Object[]{orderDeliveryStatusDoorTarget};
                // The int is boxed into a one-element array and formatted against the resource
                // string, which is read from the text view's resources on each pass.
                formatPreSalesDescOrderDeliveryStatusDoorTarget = java.lang.String.format(preSalesDesc, formatPreSalesDescOrderDeliveryStatusDoorTargetObjects);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: order null sets the text to ""; a cart whose door_target is 3 gets the
                // resource string formatted with 3.
                if (orderNull) {
                    orderEqualsNullEmpty = "";
                } else {
                    orderEqualsNullEmpty = formatPreSalesDescOrderDeliveryStatusDoorTarget;
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, orderEqualsNullEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): order == null TRUE
        flag 3 (0x8L): order == null FALSE
    flag mapping end*/
}
