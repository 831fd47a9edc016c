/*
 * Keeps a layout of two checkboxes and two rows in step with three model objects: a shopping cart,
 * an order-info state and a promotion code. Each setter stores its object, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 0x8 stands for a full refresh, so
 * every mask tested there includes it, and the first pass after construction updates every view.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeliveryOptionsBinding extends ItemShoppingCartDisclaimerBinding  {

    /**
     * Both tables are null, so mapBindings resolves all five views, indexes 0 to 4, without any id
     * lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public DeliveryOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[4]
            );
        this.acceptBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.declineBox.setTag(null);
        this.setRootTag(root);
        // Comes last, after every view field is assigned, so the rebind it requests can write to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already satisfies every mask, so per-variable
                // bits add nothing until the next pass clears them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings.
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
            setCartItem((com.selmevan.app.model2.ShoppingCart) variable);
        }
        else if (465 == variableId) {
            setDisclaimer((com.selmevan.app.model.ShoppingCartOrderInfoState) variable);
        }
        else if (395 == variableId) {
            setTerms((com.selmevan.app.model2.PromotionCode) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable,
            // and a value of the wrong type fails its cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartItem(@Nullable com.selmevan.app.model2.ShoppingCart CartItem) {
        this.cartItem = CartItem;
        synchronized(this) {
            // Bit 0x1 ties the cart to the masks 0x9 used in executeBindings, and listeners on
            // this variable id are told before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setDisclaimer(@Nullable com.selmevan.app.model.ShoppingCartOrderInfoState Disclaimer) {
        this.disclaimer = Disclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }
    @Override
    public void setTerms(@Nullable com.selmevan.app.model2.PromotionCode Terms) {
        this.terms = Terms;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model objects never mark
        // anything dirty; only the setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a bit set by a setter on another thread
        // during this pass stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmevan.app.model2.ShoppingCart cartItem = this.cartItem;
        com.selmevan.app.model.ShoppingCartOrderInfoState disclaimer = this.disclaimer;
        com.selmevan.app.model2.PromotionCode terms = this.terms;
        int termsVisibility = View.VISIBLE;
        int alcoholVisibility = View.VISIBLE;

        // 0x9 is the cart bit 0x1 plus the full-refresh bit 0x8. A null cart counts as no alcohol
        // product, so a cart whose getter returns false, or no cart at all, hides mboundView1 with
        // GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read cartItem.include_alcohol_product
                boolean cartItemInclude_alcohol_product = safeUnbox(java.lang.Boolean.valueOf(cartItem != null ? cartItem.getInclude_alcohol_product() : false));
            if((dirtyFlags & 0x9L) != 0) {
                if(cartItemInclude_alcohol_product) {
                        // 0x10 and 0x20 only record which branch was taken. They lie outside the
                        // masks 0x9, 0xa and 0xc, so they change no later test.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                alcoholVisibility = cartItemInclude_alcohol_product ? View.VISIBLE : View.GONE;
        }

        boolean disclaimerIsClickedPromotionCodeWarning = false;
        boolean disclaimerIsClickedAlcoholWarning = false;
        // With a null disclaimer both flags stay false, so a disclaimer change then unchecks both
        // boxes.
        if ((dirtyFlags & 0xaL) != 0 && disclaimer != null) {
                // read disclaimer.clickedPromotionCodeWarning
                disclaimerIsClickedPromotionCodeWarning = disclaimer.isClickedPromotionCodeWarning();
                // read disclaimer.clickedAlcoholWarning
                disclaimerIsClickedAlcoholWarning = disclaimer.isClickedAlcoholWarning();
        }

        java.lang.Boolean termsIsSpecificFreeHomeDelivery = null;
        java.lang.String termsPromotion_tnc_message = null;
        if ((dirtyFlags & 0xcL) != 0) {

                if (terms != null) {
                    // read terms.is_specific_free_home_delivery_shipping_control
                    termsIsSpecificFreeHomeDelivery = terms.is_specific_free_home_delivery_shipping_control();
                    // read terms.promotion_tnc_message
                    termsPromotion_tnc_message = terms.getPromotion_tnc_message();
                }

                // safeUnbox turns a null Boolean, from a null terms or a null getter result, into
                // false, so mboundView3 is then hidden.
                boolean termsIsSpecificFreeHomeDelivery1 = safeUnbox(termsIsSpecificFreeHomeDelivery);
            if((dirtyFlags & 0xcL) != 0) {
                if(termsIsSpecificFreeHomeDelivery1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                termsVisibility = termsIsSpecificFreeHomeDelivery1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // acceptBox follows the alcohol-warning flag and declineBox follows the promotion-code
            // flag, and both are written under the same mask 0xa.
            CompoundButtonBindingAdapter.setChecked(this.acceptBox, disclaimerIsClickedAlcoholWarning);
            CompoundButtonBindingAdapter.setChecked(this.declineBox, disclaimerIsClickedPromotionCodeWarning);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(alcoholVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(termsVisibility);
            // declineBox gets its text from terms under mask 0xc, apart from its checked state
            // under 0xa, so changing only the disclaimer leaves that text as it was.
            TextViewBindingAdapter.setText(this.declineBox, termsPromotion_tnc_message);
        }
    }
}
