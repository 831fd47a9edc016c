/*
 * Binds one VendorShop to a scroll view of rows, setting four vendor strings as text and hiding
 * related views when a string is null or empty. setVendorShop stores the vendor, marks bit 0x1 and
 * requests a rebind; invalidateAll marks bit 0x2. executeBindings takes and clears the bits under
 * the lock, records null and empty checks as per-pass bits, then writes text and visibility. Three
 * text views also get the strike-under style, only on full invalidation.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.model2.VendorShop;
import com.selmevan.app.helper.ViewBindingAdapters;

public class MerchantInfoBinding extends HeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are collected by id, so every one of the 13 slots comes from a binding tag in
        // the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public MerchantInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root scroll view; slot 3 is kept locally and the rest go to HeaderBinding in
     * the order its constructor expects.
     */
    private MerchantInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Slot 3 receives the shop_about text.
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.hoursText.setTag(null);
        this.ratingLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.hoursLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both masks executeBindings tests (0x2 and 0x3), so it alone forces
                // a full pass.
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
            // Any other id returns false; a non-VendorShop object for 531 throws
            // ClassCastException.
            if (531 == variableId) {
                setVendorShop((VendorShop) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVendorShop(@Nullable VendorShop merchant) {
        // Bit 0x1 marks the vendor; a null vendor is accepted and hides every row.
        this.vendorShop = merchant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a concurrent setVendorShop causes another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VendorShop vendor = vendorShop;

        java.lang.String vendorMerchantEmail = null;
        java.lang.String vendorMerchantMobile = null;
        java.lang.String vendorMerchantWhatsapp = null;
        java.lang.String vendorShopAbout = null;
        boolean vendorMerchantEmailNull = false;
        boolean vendorMerchantMobileNull = false;
        boolean vendorWhatsappNull = false;
        boolean vendorShopAboutNull = false;

        // A null vendor leaves all four strings null, which makes every row GONE below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vendor != null) {
                    // read vendor.merchant_email
                    vendorMerchantEmail = vendor.getMerchant_email();
                    // read vendor.merchant_mobile
                    vendorMerchantMobile = vendor.getMerchant_mobile();
                    // read vendor.merchant_whatsapp
                    vendorMerchantWhatsapp = vendor.getMerchant_whatsapp();
                    // read vendor.shop_about
                    vendorShopAbout = vendor.getShop_about();
                }

                vendorMerchantEmailNull = (vendorMerchantEmail) == (null);
                vendorMerchantMobileNull = (vendorMerchantMobile) == (null);
                vendorWhatsappNull = (vendorMerchantWhatsapp) == (null);
                vendorShopAboutNull = (vendorShopAbout) == (null);
            // Of these per-pass bits, only the not-null ones (0x40, 0x4000, 0x100, 0x4) are read
            // later, to guard the isEmpty calls.
            if(vendorMerchantEmailNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vendorMerchantMobileNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vendorWhatsappNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vendorShopAboutNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the empty checks only run for values that are not null
        boolean vendorMerchantEmailEmpty = false;
        // isEmpty runs only on strings already known to be present, so no null is dereferenced.
        if ((dirtyFlags & 0x40L) != 0 && vendorMerchantEmail != null) {
                vendorMerchantEmailEmpty = vendorMerchantEmail.isEmpty();
        }
        boolean vendorWhatsappEmpty = false;
        if ((dirtyFlags & 0x100L) != 0 && vendorMerchantWhatsapp != null) {
                vendorWhatsappEmpty = vendorMerchantWhatsapp.isEmpty();
        }
        boolean vendorShopAboutEmpty = false;
        if ((dirtyFlags & 0x4L) != 0 && vendorShopAbout != null) {
                vendorShopAboutEmpty = vendorShopAbout.isEmpty();
        }
        boolean vendorMerchantMobileEmpty = false;
        if ((dirtyFlags & 0x4000L) != 0 && vendorMerchantMobile != null) {
                vendorMerchantMobileEmpty = vendorMerchantMobile.isEmpty();
        }
        int vendorShopAboutNullViewGONEViewVISIBLE = 0;
        int vendorWhatsappNullViewGONEViewVISIBLE = 0;
        int vendorMerchantEmailNullViewGONEViewVISIBLE = 0;
        int vendorMerchantMobileNullViewGONEViewVISIBLE = 0;

        // A null string counts as empty. Example: merchant_mobile "" gives empty true, so
        // phoneText and addressLayout become GONE while reviewCountText is set to "".
        if ((dirtyFlags & 0x3L) != 0) {
                // read value == null || value.isEmpty()
                if (vendorShopAboutNull) {
                    vendorShopAboutEmpty = true;
                }
                if (vendorMerchantEmailNull) {
                    vendorMerchantEmailEmpty = true;
                }
                if (vendorWhatsappNull) {
                    vendorWhatsappEmpty = true;
                }
                if (vendorMerchantMobileNull) {
                    vendorMerchantMobileEmpty = true;
                }
                dirtyFlags |= vendorShopAboutEmpty ? 0x20000L : 0x10000L;
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= vendorMerchantEmailEmpty ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= vendorWhatsappEmpty ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= vendorMerchantMobileEmpty ? 0x20L : 0x10L;
            }
                // Each visibility is GONE when its string is null or empty and VISIBLE otherwise.
                vendorShopAboutNullViewGONEViewVISIBLE = vendorShopAboutEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                vendorMerchantEmailNullViewGONEViewVISIBLE = vendorMerchantEmailEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                vendorWhatsappNullViewGONEViewVISIBLE = vendorWhatsappEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                vendorMerchantMobileNullViewGONEViewVISIBLE = vendorMerchantMobileEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // shop_about goes to mboundView1 with nameText and ratingLayout; merchant_email goes
            // to descriptionText with ratingText and phoneLayout; merchant_mobile goes to
            // reviewCountText with phoneText and addressLayout; merchant_whatsapp goes to
            // addressText with hoursText and hoursLayout.
            TextViewBindingAdapter.setText(this.mboundView1, vendorShopAbout);
            this.nameText.setVisibility(vendorShopAboutNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.descriptionText, vendorMerchantEmail);
            this.ratingText.setVisibility(vendorMerchantEmailNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.reviewCountText, vendorMerchantMobile);
            this.phoneText.setVisibility(vendorMerchantMobileNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.addressText, vendorMerchantWhatsapp);
            this.hoursText.setVisibility(vendorWhatsappNullViewGONEViewVISIBLE);
            this.ratingLayout.setVisibility(vendorShopAboutNullViewGONEViewVISIBLE);
            this.phoneLayout.setVisibility(vendorMerchantEmailNullViewGONEViewVISIBLE);
            this.addressLayout.setVisibility(vendorMerchantMobileNullViewGONEViewVISIBLE);
            this.hoursLayout.setVisibility(vendorWhatsappNullViewGONEViewVISIBLE);
        }
        // Runs only after invalidateAll, since setVendorShop never sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.bindStrikeUnderText(this.descriptionText, true);
            ViewBindingAdapters.bindStrikeUnderText(this.reviewCountText, true);
            ViewBindingAdapters.bindStrikeUnderText(this.addressText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
