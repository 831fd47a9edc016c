/*
 * Binds a vendor contact sheet: setShopDelivery supplies name, email, mobile and WhatsApp strings,
 * and setShopDetail supplies an order_sn value, each setting a dirty bit and requesting a rebind.
 * executeBindings reads the bits and formats order_sn into a resource string. It sets each contact
 * row container VISIBLE or GONE from its string and writes the four strings into TextViews. A
 * one-time bit from invalidateAll also applies strike-under styling to three of those views, and
 * the dirty bits are shared between setters and executeBindings under a lock on this.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.Order3;
import com.selmevan.app.model2.OrderVendor;

public class OrderVendorBinding extends ViewDropshippingShopDetailBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The close icon and the order_sn container take slots 10 and 11; they have no expressions
        // and are only passed to the parent.
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.fl_order_sn_container, 11);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView orderSnTextView;
    @NonNull
    private final LinearLayout nameContainer;
    @NonNull
    private final LinearLayout mobileContainer;
    @NonNull
    private final LinearLayout whatsappContainer;
    @NonNull
    private final LinearLayout emailContainer;

    public OrderVendorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 9 for tagged views, and 10 and 11 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderVendorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Views the parent does not hold are kept here, and each mapped view has the tag
        // mapBindings used to locate it cleared.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderSnTextView = (TextView) bindings[1];
        this.orderSnTextView.setTag(null);
        this.nameContainer = (LinearLayout) bindings[2];
        this.nameContainer.setTag(null);
        this.mobileContainer = (LinearLayout) bindings[4];
        this.mobileContainer.setTag(null);
        this.whatsappContainer = (LinearLayout) bindings[6];
        this.whatsappContainer.setTag(null);
        this.emailContainer = (LinearLayout) bindings[8];
        this.emailContainer.setTag(null);
        this.title.setTag(null);
        this.address.setTag(null);
        this.phone.setTag(null);
        this.hours.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4; every view-writing mask in executeBindings (0x5, 0x6, 0x4) contains it, so
     * one call rewrites all rows and texts from the current values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. A value of the wrong class throws ClassCastException at the
        // cast, while null is accepted.
        if (347 == variableId) {
            setShopDelivery((OrderVendor) variable);
        }
        else if (344 == variableId) {
            setShopDetail((Order3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only 0x2, which rewrites just the order_sn text and leaves the contact rows alone.
     */
    @Override
    public void setShopDetail(@Nullable Order3 ShopDetail) {
        this.shopDetail = ShopDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    /**
     * Marks 0x1, which recomputes the four contact rows and their texts but not the order_sn text.
     */
    @Override
    public void setShopDelivery(@Nullable OrderVendor ShopDelivery) {
        this.shopDelivery = ShopDelivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a setter racing with this pass
        // sets a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderVendor vendorShopDelivery = shopDelivery;
        Order3 shopDetail = this.shopDetail;
        String orderSnText = null;
        String vendorShopDeliveryVendor_email;
        String vendorShopDeliveryName;
        String vendorShopDeliveryVendor_mobile;
        String vendorShopDeliveryVendor_whatsapp;
        boolean hasVendorEmail;
        boolean hasName;
        boolean hasVendorMobile;
        boolean hasVendorWhatsapp;

        // 0x1: shopDelivery, 0x2: shopDetail, 0x4: one-time bindings
        if ((dirtyFlags & 0x5L) != 0) {
            // A null shopDelivery leaves all four strings null, which hides every contact row and
            // sets the four texts to null.
            if (vendorShopDelivery != null) {
                vendorShopDeliveryVendor_email = vendorShopDelivery.getVendor_email();
                vendorShopDeliveryName = vendorShopDelivery.getName();
                vendorShopDeliveryVendor_mobile = vendorShopDelivery.getVendor_mobile();
                vendorShopDeliveryVendor_whatsapp = vendorShopDelivery.getVendor_whatsapp();
            }
            else {
                vendorShopDeliveryVendor_whatsapp = null;
                vendorShopDeliveryVendor_email = null;
                vendorShopDeliveryName = null;
                vendorShopDeliveryVendor_mobile = null;
            }
            hasVendorEmail = vendorShopDeliveryVendor_email != null;
            hasName = vendorShopDeliveryName != null;
            hasVendorMobile = vendorShopDeliveryVendor_mobile != null;
            hasVendorWhatsapp = vendorShopDeliveryVendor_whatsapp != null;
            // The bits set here record which strings are non-null (0x100 name, 0x400 email,
            // 0x40000 mobile, 0x10000 WhatsApp). The emptiness checks below read these bits.
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasVendorEmail ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasName ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasVendorMobile ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasVendorWhatsapp ? 0x10000L : 0x8000L;
            }
        }
        else {
            // When shopDelivery is not dirty these defaults go nowhere, since every use of them is
            // under the 0x5 mask.
            vendorShopDeliveryVendor_whatsapp = null;
            vendorShopDeliveryVendor_mobile = null;
            vendorShopDeliveryVendor_email = null;
            vendorShopDeliveryName = null;
            hasVendorEmail = false;
            hasName = false;
            hasVendorMobile = false;
            hasVendorWhatsapp = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null shopDetail the argument stays null and is still passed to the format.
            if (shopDetail != null) {
                orderSnText = shopDetail.getOrder_sn();
            }
            // This also runs when only the one-time bit is set, so the first pass always writes
            // the order_sn text.
            orderSnText = String.format(orderSnTextView.getResources().getString(R.string.order_list_order_sn), orderSnText);
        }

        // a row is shown only when its value is present and not empty
        boolean showName;
        // Example: a name of "" is non-null, so 0x100 is set and showName = !"".isEmpty() = false;
        // "abc" gives true; a null name leaves the bit clear and showName false.
        if ((dirtyFlags & 0x100L) != 0) {
            showName = !(vendorShopDeliveryName != null ? vendorShopDeliveryName.isEmpty() : false);
        }
        else {
            showName = false;
        }
        boolean showVendorEmail;
        if ((dirtyFlags & 0x400L) != 0) {
            showVendorEmail = !(vendorShopDeliveryVendor_email != null ? vendorShopDeliveryVendor_email.isEmpty() : false);
        }
        else {
            showVendorEmail = false;
        }
        boolean showVendorWhatsapp;
        if ((dirtyFlags & 0x10000L) != 0) {
            showVendorWhatsapp = !(vendorShopDeliveryVendor_whatsapp != null ? vendorShopDeliveryVendor_whatsapp.isEmpty() : false);
        }
        else {
            showVendorWhatsapp = false;
        }
        boolean showVendorMobile;
        if ((dirtyFlags & 0x40000L) != 0) {
            showVendorMobile = !(vendorShopDeliveryVendor_mobile != null ? vendorShopDeliveryVendor_mobile.isEmpty() : false);
        }
        else {
            showVendorMobile = false;
        }

        int nameVisibility;
        int mobileVisibility;
        int whatsappVisibility;
        int emailVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            // Forces each flag false when its string was null, so a stale true from the checks
            // above cannot survive.
            if (!hasName) {
                showName = false;
            }
            if (!hasVendorEmail) {
                showVendorEmail = false;
            }
            if (!hasVendorWhatsapp) {
                showVendorWhatsapp = false;
            }
            if (!hasVendorMobile) {
                showVendorMobile = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showName ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showVendorEmail ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showVendorWhatsapp ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showVendorMobile ? 0x1000L : 0x800L;
            }
            nameVisibility = showName ? View.VISIBLE : View.GONE;
            emailVisibility = showVendorEmail ? View.VISIBLE : View.GONE;
            whatsappVisibility = showVendorWhatsapp ? View.VISIBLE : View.GONE;
            mobileVisibility = showVendorMobile ? View.VISIBLE : View.GONE;
        }
        else {
            // These VISIBLE defaults are never applied, since the setVisibility calls run under
            // the same 0x5 mask.
            nameVisibility = View.VISIBLE;
            mobileVisibility = View.VISIBLE;
            whatsappVisibility = View.VISIBLE;
            emailVisibility = View.VISIBLE;
        }

        // Only shopDetail (0x2) and the one-time bit reach the order_sn text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.orderSnTextView, orderSnText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameContainer.setVisibility(nameVisibility);
            this.mobileContainer.setVisibility(mobileVisibility);
            this.whatsappContainer.setVisibility(whatsappVisibility);
            this.emailContainer.setVisibility(emailVisibility);
            // Mapping as written: email goes to title, name to address, mobile to phone and
            // WhatsApp to hours. The containers are toggled on their own above.
            TextViewBindingAdapter.setText(this.title, vendorShopDeliveryVendor_email);
            TextViewBindingAdapter.setText(this.address, vendorShopDeliveryName);
            TextViewBindingAdapter.setText(this.phone, vendorShopDeliveryVendor_mobile);
            TextViewBindingAdapter.setText(this.hours, vendorShopDeliveryVendor_whatsapp);
        }
        // Strike-under styling is applied once, after invalidateAll, to title, phone and hours;
        // address gets none.
        if ((dirtyFlags & 0x4L) != 0) {
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeUnderText(this.title, true);
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeUnderText(this.phone, true);
            com.selmevan.app.helper.ViewBindingAdapters.bindStrikeUnderText(this.hours, true);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
