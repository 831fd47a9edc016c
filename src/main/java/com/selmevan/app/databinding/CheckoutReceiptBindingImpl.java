/*
 * Connects a checkout screen's inflated views to its data. A static table gives each of 36 view
 * ids a slot in the array that mapBindings fills, and the constructor casts those slots into the
 * base class's view fields. Each setter stores its variable, raises that variable's bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits under the
 * same lock and pushes only the affected values into views. It uses cartSummary and receiptModel
 * to drive the two box check boxes, and sets the bottom button's text only on a full invalidation.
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
 * Binds the activity_delivery_time_slot layout.
 */
public class CheckoutReceiptBindingImpl extends CheckoutReceiptBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array, and the constructor reads the same
     * indices. Adding a view therefore needs a new entry here, a larger count in the mapBindings
     * call and a cast at the matching position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.terms_check_box, 2);
        sViewsWithIds.put(R.id.save_check_box, 3);
        sViewsWithIds.put(R.id.newsletter_check_box, 4);
        sViewsWithIds.put(R.id.receipt_check_box, 5);
        sViewsWithIds.put(R.id.total_text, 6);
        sViewsWithIds.put(R.id.subtotal_text, 7);
        sViewsWithIds.put(R.id.delivery_section_edit, 8);
        sViewsWithIds.put(R.id.root_layout, 9);
        sViewsWithIds.put(R.id.discount_text, 10);
        sViewsWithIds.put(R.id.items_container, 11);
        sViewsWithIds.put(R.id.logo_image, 12);
        sViewsWithIds.put(R.id.coupon_input, 13);
        sViewsWithIds.put(R.id.receipt_send_hint_icon, 14);
        sViewsWithIds.put(R.id.receipt_send_hint_text, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.network_error, 18);
        sViewsWithIds.put(R.id.tax_text, 19);
        sViewsWithIds.put(R.id.item_list, 20);
        sViewsWithIds.put(R.id.summary_layout, 21);
        sViewsWithIds.put(R.id.receipt_view, 22);
        sViewsWithIds.put(R.id.terms_layout, 23);
        sViewsWithIds.put(R.id.user_info_layout, 24);
        sViewsWithIds.put(R.id.footer_layout, 25);
        sViewsWithIds.put(R.id.option_list, 26);
        sViewsWithIds.put(R.id.toolbar_title, 27);
        sViewsWithIds.put(R.id.app_toolbar, 28);
        sViewsWithIds.put(R.id.heading_text, 29);
        sViewsWithIds.put(R.id.footer_text, 30);
        sViewsWithIds.put(R.id.checkbox_deliver_new_box, 31);
        sViewsWithIds.put(R.id.checkbox_deliver_recycled_box, 32);
        sViewsWithIds.put(R.id.delivery_address, 33);
        sViewsWithIds.put(R.id.time_slot_loading_container, 34);
        sViewsWithIds.put(R.id.time_slot_layout, 35);
        sViewsWithIds.put(R.id.time_slot_recycler_view, 36);
    }
    /**
     * The root LinearLayout, which mapBindings always puts in slot 0; it is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckoutReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 is the 36 id entries (slots 1 to 36) plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CheckoutReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange. Slot n must be cast to the type of the view mapped to n above, in the
        // order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.selmevan.app.helper.ui.SmoothStickyNestedScrollView) bindings[17]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.selmevan.app.module.checkout.ui.view.PrintedReceiptView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags already holds all ones here;
        // this call replaces that value with 0x40 and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is the bit above the six variable bits (0x1 to 0x20). Every mask in executeBindings
        // includes it, so a full invalidation runs every block.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter or from invalidateAll, means a binding pass is still
        // due; the read is taken under the same lock the setters write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for an id this layout does not declare. A null
        // passes the cast, but an object of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.cartSummary == variableId) {
            setCartSummary((com.selmevan.app.model.OrderCheckoutState) variable);
        }
        else if (BR.payment == variableId) {
            setPayment((com.selmevan.app.checkout.CheckoutViewModel) variable);
        }
        else if (BR.deliveryOption == variableId) {
            setDeliveryOption((com.selmevan.app.checkout.payment.CheckoutViewModel2) variable);
        }
        else if (BR.checkoutModel == variableId) {
            setCheckoutModel((com.selmevan.app.model2.Address) variable);
        }
        else if (BR.receiptModel == variableId) {
            setReceiptModel((com.selmevan.app.model2.DeliveryOptions) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same steps: store the field, set its own bit, notify, then request
     * a rebind. The bits are cartSummary 0x1, payment 0x2, deliveryOption 0x4, checkoutModel 0x8,
     * receiptModel 0x10 and loading 0x20.
     */
    public void setCartSummary(@Nullable com.selmevan.app.model.OrderCheckoutState cartSummary) {
        this.mCartSummary = cartSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartSummary);
        super.requestRebind();
    }

    public void setPayment(@Nullable com.selmevan.app.checkout.CheckoutViewModel payment) {
        this.mPayment = payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    public void setDeliveryOption(@Nullable com.selmevan.app.checkout.payment.CheckoutViewModel2 deliveryOption) {
        this.mDeliveryOption = deliveryOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deliveryOption);
        super.requestRebind();
    }

    public void setCheckoutModel(@Nullable com.selmevan.app.model2.Address checkoutModel) {
        this.mCheckoutModel = checkoutModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkoutModel);
        super.requestRebind();
    }

    public void setReceiptModel(@Nullable com.selmevan.app.model2.DeliveryOptions receiptModel) {
        this.mReceiptModel = receiptModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.receiptModel);
        super.requestRebind();
    }

    public void setLoading(@Nullable java.lang.Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    /**
     * Nothing inside the variables is observed, so a change within an object shows only after its
     * setter or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a bit set by a setter while this pass runs
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model.OrderCheckoutState cartSummary = mCartSummary;
        com.selmevan.app.model2.DeliveryOptions receiptModel = mReceiptModel;
        // The button's text comes from a fixed string resource, so it is rebound only on full
        // invalidation and never for a single variable's change.
        if ((dirtyFlags & 0x40L) != 0) {
            // The bottom button's word.
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundCornerButton(this.submitButton, this.submitButton.getResources().getString(R.string.delivery_home_confirm_button_text), null, null, null);
        }
        // Runs on a full invalidation or when cartSummary changes. After setCartSummary alone the
        // flags are 0x1: 0x1 & 0x41 is nonzero, so this block runs, and 0x1 & 0x50 is 0, so the
        // texts below are left alone. A null cartSummary leaves both boxes as they were, and
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x41L) != 0 && cartSummary != null) {
            // The box choice kept in the checkout state (the screen sets the address rows itself).
            this.checkboxDeliverNewBox.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(cartSummary.isNewBox()));
            this.checkboxDeliverRecycledBox.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(cartSummary.isAgreeReusedBox()));
        }
        // Runs on a full invalidation or on setReceiptModel (bit 0x10) only. A disabled option is
        // set to GONE, which removes it from the layout rather than leaving a gap. A null
        // receiptModel leaves texts and visibility unchanged.
        if ((dirtyFlags & 0x50L) != 0 && receiptModel != null) {
            // The box options the delivery offers, with their texts.
            this.checkboxDeliverNewBox.setText(receiptModel.getText_new_box());
            this.checkboxDeliverNewBox.setVisibility(receiptModel.getEnable_new_box() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.checkboxDeliverRecycledBox.setText(receiptModel.getText_reused_box());
            this.checkboxDeliverRecycledBox.setVisibility(receiptModel.getEnable_reused_box() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
