/*
 * Binds the locker pick-up checkout screen. Five variables, set through setVariable or the typed
 * setters, become show/hide decisions for three included layouts in executeBindings, and a fourth
 * included layout and the confirm button are bound alongside them. Every setter, and every change
 * an included binding reports, ORs a bit into dirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes and clears those bits and recomputes only what they cover.
 * Included bindings are invalidated, given the lifecycle owner and executed together with this
 * one, so pending work in any of them keeps the whole screen pending.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckoutLockerBinding extends CheckoutLockerBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in all. The root's include of the delivery-methods layout
        // lands in slot 6, and the three layouts included under slot 2 land in slots 3, 4 and 5;
        // the constructor casts each slot to its type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_checkout_delivery_methods"},
            new int[] {6},
            new int[] {com.selmevan.app.R.layout.view_checkout_delivery_methods});
        sIncludes.setIncludes(2, 
            new String[] {"item_customer_details", "item_selected_locker_pick_up_address", "view_locker_unsupported"},
            new int[] {3, 4, 5},
            new int[] {com.selmevan.app.R.layout.item_customer_details,
                com.selmevan.app.R.layout.item_selected_locker_pick_up_address,
                com.selmevan.app.R.layout.view_locker_unsupported});
        // Views that have ids but no binding expressions take the last three slots, 7 to 9, so
        // they can still be handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.confirm_button_container, 7);
        sViewsWithIds.put(com.selmevan.app.R.id.container, 8);
        sViewsWithIds.put(com.selmevan.app.R.id.scroll_view, 9);
    }

    /**
     * Bits 0x1 to 0x8 mark included bindings that changed, 0x10 to 0x100 mark the five variables,
     * and 0x200 marks a full refresh. Higher bits exist only in the local copy inside
     * executeBindings. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout lockerContainer;

    public CheckoutLockerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CheckoutLockerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, matching the localFieldId cases 0 to
        // 3 in onFieldChange. Slot 1 becomes the confirm button, and slots 7 to 9 become the
        // id-only views.
        super(bindingComponent, root, 4
            , (com.selmevan.app.helper.ui.RoundCornerButtonView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.selmevan.app.databinding.ProductInfoBinding2) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (com.selmevan.app.databinding.EditTextFormBinding) bindings[3]
            , (com.selmevan.app.databinding.RoundedCornerBinding3) bindings[5]
            , (com.selmevan.app.databinding.EditTextFormBinding2) bindings[4]
            );
        this.confirmButton.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.deliveryMethods);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lockerContainer = (android.widget.LinearLayout) bindings[2];
        this.lockerContainer.setTag(null);
        setContainedBinding(this.customerDetails);
        setContainedBinding(this.lockerUnsupported);
        setContainedBinding(this.lockerAddress);
        setRootTag(root);
        // Schedules a first pass that recomputes every variable-driven view while all variables
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns instead of ORing. 0x200 alone falls inside the 0x3f0 mask, so every
        // visibility and the confirm button are recomputed. Change bits from included bindings are
        // dropped because each of those bindings is invalidated right after.
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        customerDetails.invalidateAll();
        lockerAddress.invalidateAll();
        lockerUnsupported.invalidateAll();
        deliveryMethods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the four included ones has work queued; the
        // own-flag check uses the same lock as every writer.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (customerDetails.hasPendingBindings()) {
            return true;
        }
        if (lockerAddress.hasPendingBindings()) {
            return true;
        }
        if (lockerUnsupported.hasPendingBindings()) {
            return true;
        }
        if (deliveryMethods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves all state as it was. A known id with a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
            if (455 == variableId) {
                setDeliveryOption((com.selmevan.app.model2.ShippingOption) variable);
            }
            else if (196 == variableId) {
                setDeliveryHidden((java.lang.Boolean) variable);
            }
            else if (195 == variableId) {
                setPickUpHidden((java.lang.Boolean) variable);
            }
            else if (464 == variableId) {
                setLockerInfo((com.selmevan.app.model2.ShoppingCart) variable);
            }
            else if (395 == variableId) {
                setProduct((com.selmevan.app.model2.PromotionCode) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDeliveryOption(@Nullable com.selmevan.app.model2.ShippingOption DeliveryOption) {
        // Each setter follows the same order: store the value, OR its own bit (0x10 here) under
        // the lock, report the change under the id setVariable uses, then request a rebind. A null
        // option is read as not disabled.
        this.mShippingOption = DeliveryOption;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }
    @Override
    public void setDeliveryHidden(@Nullable Boolean DeliveryHidden) {
        // Bit 0x20. A null value unboxes to false, so null counts as not hidden.
        this.mDeliveryHidden = DeliveryHidden;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    @Override
    public void setPickUpHidden(@Nullable Boolean PickUpHidden) {
        // Bit 0x40. As with the delivery flag, null counts as not hidden.
        this.mPickUpHidden = PickUpHidden;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    @Override
    public void setLockerInfo(@Nullable com.selmevan.app.model2.ShoppingCart LockerInfo) {
        // Bit 0x80. A null cart leaves locker support false in executeBindings.
        this.mShoppingCart = LockerInfo;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.selmevan.app.model2.PromotionCode Product) {
        // Bit 0x100. A null value counts as not private, since its flag unboxes to false.
        this.mPromotionCode = Product;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData observed by the included bindings follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        customerDetails.setLifecycleOwner(lifecycleOwner);
        lockerAddress.setLifecycleOwner(lifecycleOwner);
        lockerUnsupported.setLifecycleOwner(lifecycleOwner);
        deliveryMethods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in, and each of the four slots
        // holds one included binding. Ids outside 0 to 3 are ignored.
        switch (localFieldId) {
            case 0 :
                return onDeliveryMethodsChanged((com.selmevan.app.databinding.ProductInfoBinding2) object, fieldId);
            case 1 :
                return onLockerUnsupportedChanged((com.selmevan.app.databinding.RoundedCornerBinding3) object, fieldId);
            case 2 :
                return onPickUpAddressChanged((com.selmevan.app.databinding.EditTextFormBinding2) object, fieldId);
            case 3 :
                return onCustomerDetailsChanged((com.selmevan.app.databinding.EditTextFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDeliveryMethodsChanged(com.selmevan.app.databinding.ProductInfoBinding2 deliveryMethods, int fieldId) {
        // fieldId 0 means the whole included binding changed; only then is bit 0x1 set and true
        // returned, so a rebind follows. These low bits lie outside 0x3f0, so they cause no
        // visibility recomputation here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLockerUnsupportedChanged(com.selmevan.app.databinding.RoundedCornerBinding3 lockerUnsupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickUpAddressChanged(com.selmevan.app.databinding.EditTextFormBinding2 lockerAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCustomerDetailsChanged(com.selmevan.app.databinding.EditTextFormBinding customerDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, instead of being lost. From here on,
        // bits 0x400 and above are written only into this local copy, to record which way each
        // condition went.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.selmevan.app.model2.ShippingOption deliveryOption = mShippingOption;
        java.lang.Boolean deliveryHidden = mDeliveryHidden;
        java.lang.Boolean pickUpHidden = mPickUpHidden;
        com.selmevan.app.model2.ShoppingCart lockerInfo = mShoppingCart;
        com.selmevan.app.model2.PromotionCode product = mPromotionCode;
        int customerDetailsVisibility = 0;
        int lockerUnsupportedVisibility;

        // The locker pick-up is usable only when every condition in this chain holds;
        // each one is read only when the previous one held.
        boolean productIsNotPrivateSpu;
        // 0x3f0 covers the five variables and the full-refresh bit, so a change reported only by
        // an included binding skips the whole chain. A null product yields null, which safeUnbox
        // turns into false, so the product counts as not private.
        if ((dirtyFlags & 0x3f0L) != 0) {
            productIsNotPrivateSpu = !androidx.databinding.ViewDataBinding.safeUnbox(product != null ? product.is_private_spu() : null);
            if (productIsNotPrivateSpu) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        else {
            productIsNotPrivateSpu = false;
        }

        boolean lockerInfoIsSupportLockerProduct;
        // A null cart, or a product that is private, leaves support false without calling the
        // cart.
        if ((dirtyFlags & 0x200000L) != 0 && lockerInfo != null) {
            lockerInfoIsSupportLockerProduct = lockerInfo.is_support_locker_product();
        }
        else {
            lockerInfoIsSupportLockerProduct = false;
        }
        if ((dirtyFlags & 0x3f0L) != 0) {
            // Re-applies the previous condition so support can be true only when the product is
            // not private. The outcome picks bit 0x800 or 0x400 for the next step.
            if (!productIsNotPrivateSpu) {
                lockerInfoIsSupportLockerProduct = false;
            }
            if (lockerInfoIsSupportLockerProduct) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            lockerInfoIsSupportLockerProduct = false;
        }

        boolean pickUpShown;
        // The pick-up flag is read only after support held (bit 0x800). Null unboxes to false, so
        // pick-up counts as shown.
        if ((dirtyFlags & 0x800L) != 0) {
            pickUpShown = !androidx.databinding.ViewDataBinding.safeUnbox(pickUpHidden);
        }
        else {
            pickUpShown = false;
        }
        if ((dirtyFlags & 0x3f0L) != 0) {
            if (!lockerInfoIsSupportLockerProduct) {
                pickUpShown = false;
            }
            if (pickUpShown) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            pickUpShown = false;
        }

        boolean deliveryShown;
        // Same pattern one step further: the delivery flag counts only after pick-up was shown
        // (bit 0x8000).
        if ((dirtyFlags & 0x8000L) != 0) {
            deliveryShown = !androidx.databinding.ViewDataBinding.safeUnbox(deliveryHidden);
        }
        else {
            deliveryShown = false;
        }
        if ((dirtyFlags & 0x3f0L) != 0) {
            if (!pickUpShown) {
                deliveryShown = false;
            }
            if (deliveryShown) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        else {
            deliveryShown = false;
        }

        boolean lockerAvailable;
        if ((dirtyFlags & 0x20000L) != 0) {
            // Reached only with bit 0x20000 set. A null delivery option counts as not disabled, so
            // the locker is available.
            lockerAvailable = !(deliveryOption != null ? deliveryOption.is_disabled() : false);
        }
        else {
            lockerAvailable = false;
        }
        if ((dirtyFlags & 0x3f0L) != 0) {
            if (!deliveryShown) {
                lockerAvailable = false;
            }
            if (lockerAvailable) {
                    dirtyFlags |= 0x2000L | 0x80000L;
            }
            else {
                    dirtyFlags |= 0x1000L | 0x40000L;
            }
            // Example: a product that is not private, a cart that supports lockers, both hidden
            // flags null and the option disabled give lockerAvailable false. The unsupported
            // layout then becomes VISIBLE, while customer details and address become GONE. With
            // the option enabled, the unsupported layout is GONE and the other two keep 0, which
            // is View.VISIBLE.
            lockerUnsupportedVisibility = lockerAvailable ? android.view.View.GONE : android.view.View.VISIBLE;
            if (!lockerAvailable) {
                customerDetailsVisibility = android.view.View.GONE;
            }
        }
        else {
            // This default is never written to a view, because the visibility updates below use
            // the same 0x3f0 condition.
            lockerUnsupportedVisibility = 0;
        }

        // The confirm button is bound only on a full refresh, since none of the variables feed it;
        // its label comes from a string resource.
        if ((dirtyFlags & 0x200L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindRoundCornerButton(confirmButton,
                    confirmButton.getResources().getString(com.selmevan.app.R.string.locker_pick_up_comfirm_button_text),
                    null, null, 44);
        }
        if ((dirtyFlags & 0x3f0L) != 0) {
            // Customer details and the locker address share one value, so they are always shown or
            // hidden together, opposite to the unsupported layout.
            this.customerDetails.getRoot().setVisibility(customerDetailsVisibility);
            this.lockerUnsupported.getRoot().setVisibility(lockerUnsupportedVisibility);
            this.lockerAddress.getRoot().setVisibility(customerDetailsVisibility);
        }
        // Included bindings run on every pass, after their root visibility is set, so their own
        // pending changes apply even when nothing here changed.
        executeBindingsOn(customerDetails);
        executeBindingsOn(lockerAddress);
        executeBindingsOn(lockerUnsupported);
        executeBindingsOn(deliveryMethods);
    }
}
