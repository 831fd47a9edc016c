/*
 * Fills one order row of item_order_record from a bound Order3: its formatted order number, date,
 * status label and total price. setOrder stores the order, sets bit 0x1 and schedules a rebind,
 * and invalidateAll sets 0x2. executeBindings writes the four texts when either bit is set and the
 * order is not null. The constructor maps nineteen slots: the eighteen ids below go to the parent
 * class in slot order, and the root LinearLayout in slot 0 stays here.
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
 * Binds the item_order_record layout.
 */
public class OrderRecordBindingImpl extends OrderRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots line up with the parent constructor's argument order, so a change on one side must
        // be mirrored on the other and in the array size.
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.order_number, 2);
        sViewsWithIds.put(R.id.root_container, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.items_container, 6);
        sViewsWithIds.put(R.id.details_container, 7);
        sViewsWithIds.put(R.id.date_text, 8);
        sViewsWithIds.put(R.id.total_text, 9);
        sViewsWithIds.put(R.id.price_text, 10);
        sViewsWithIds.put(R.id.icon1, 11);
        sViewsWithIds.put(R.id.icon2, 12);
        sViewsWithIds.put(R.id.icon3, 13);
        sViewsWithIds.put(R.id.icon4, 14);
        sViewsWithIds.put(R.id.icon5, 15);
        sViewsWithIds.put(R.id.icon6, 16);
        sViewsWithIds.put(R.id.order_button_container, 17);
        sViewsWithIds.put(R.id.order_button, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrderRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, one above the order bit 0x1.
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
        if (BR.order == variableId) {
            // A value that is not an Order3 throws ClassCastException; an unknown id returns false
            // and changes nothing.
            setOrder((com.selmevan.app.model2.Order3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(@Nullable com.selmevan.app.model2.Order3 order) {
        this.order = order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock keeps a setOrder that races with this pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read once into a local, so the null check and every read below use the same
        // object.
        com.selmevan.app.model2.Order3 order = this.order;
        // 0x3 is the order bit plus full refresh. With a null order the block is skipped and the
        // texts keep their old values.
        if ((dirtyFlags & 0x3L) != 0 && order != null) {
            // The order number label, date, status label and total of the row.
            this.orderNumber.setText(String.format(orderNumber.getResources().getString(R.string.order_list_order_sn), order.getOrder_sn()));
            this.dateText.setText(order.getDate());
            this.totalText.setText(order.getOrder_status_label_text());
            // String.valueOf gives the total's plain string form, with no currency sign added.
            this.priceText.setText(String.valueOf(order.getTotal_price()));
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
