/*
 * Binds one vendor's order summary onto a checkout-success row, using three inputs: an expanded
 * flag, an OrderVendor and a position. Each setter stores its value, ORs in a dirty bit and
 * requests a rebind. executeBindings later snapshots and clears those bits under the lock, then
 * recomputes and writes only the view groups whose bits are set. The vendor's shipping code
 * decides which address and date titles show, whether the backup-address block shows and whether
 * the locker row shows. The product list fills up to five image slots plus a "+ n" overflow count.
 * invalidateAll raises the full bit, which runs every section, including the one-time size
 * bindings.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.Address;
import com.selmevan.app.model2.OrderVendor;
import com.selmevan.app.model2.Product;
import com.selmevan.app.helper.ViewBindingAdapters;

import java.util.List;

public class OrderSuccessBinding extends ItemCheckoutSuccessVendorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the underline view is located by id. It lands in slot 20 of the 21-slot bindings
        // array and goes to the superclass as its last view.
        sViewsWithIds.put(R.id.underline, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public OrderSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21-entry array indexed by binding slot, which the
        // private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OrderSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which matches onFieldChange always returning false.
        // The remaining arguments are inherited views in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            );
        // Each mapped view's tag is cleared once the view has been placed in its field.
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.logoView.setTag(null);
        this.badgeView.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.priceText.setTag(null);
        this.containerLayout.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full pass; hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The 0x8 bit alone makes every section of
                // executeBindings run, because each section's mask (0x9, 0xa, 0xc, 0x8) includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a setter after the last pass, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (217 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (347 == variableId) {
            setVendor((OrderVendor) variable);
        }
        else if (530 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        // The field is written before the bit is raised, so the scheduled pass reads the new
        // value. notifyPropertyChanged uses the same id that setVariable dispatches on.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setVendor(@Nullable OrderVendor Vendor) {
        this.mVendor = Vendor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(530);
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
            // Bits are copied and cleared in one locked step. A setter running during this pass
            // therefore raises a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;
        OrderVendor vendor = mVendor;
        java.lang.Integer position = mPosition;
        float vendorTotal = 0.0f;

        Drawable containerBackground;
        int dividerVisibility;
        // Runs when expanded or the full bit changed, and a null expanded unboxes to false. For
        // example, true gives a visible divider and the bottom-rounded background; false or null
        // gives a hidden divider and the white background.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isExpanded) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000000L;
                }
            }
            dividerVisibility = isExpanded ? View.VISIBLE : View.GONE;
            containerBackground = AppCompatResources.getDrawable(mboundView0.getContext(),
                    isExpanded ? R.drawable.bg_bottom_rounded : R.drawable.bg_white);
        } else {
            // These defaults are never applied, because the background and divider are only
            // written under the same bits.
            containerBackground = null;
            dividerVisibility = View.VISIBLE;
        }

        // 0xa is the vendor bit plus the full bit. Every vendor-derived value below is computed,
        // and later written, only under this mask.
        long vendorDirtyFlags = dirtyFlags & 0xaL;
        boolean isDelivery;
        boolean isPickup;
        boolean isLocker;
        String shippingCode;
        String fullDeliveryAddress;
        String fullBackupDeliveryAddress;
        String shippingCodeName;
        String deliveryTime;
        String vendorName;
        String totalText;
        String moreCountText;
        String productImage0Url;
        String productImage1Url;
        String productImage2Url;
        String productImage3Url;
        String productImage4Url;
        int productImage1Visibility;
        int productImage2Visibility;
        int productImage3Visibility;
        int moreLayoutVisibility;
        int moreCountVisibility;
        int lockerVisibility;
        if (vendorDirtyFlags != 0) {
            List<Product> vendorProducts;
            // With no vendor every text is null and vendorTotal keeps 0, so the total text reads
            // "$0.00".
            if (vendor != null) {
                fullDeliveryAddress = vendor.getFullDeliveryAddress(getRoot().getContext());
                deliveryTime = vendor.getDelivery_time_with_weekday();
                vendorName = vendor.getName();
                vendorProducts = vendor.getProducts();
                fullBackupDeliveryAddress = vendor.getFullBackupDeliveryAddress(getRoot().getContext());
                shippingCodeName = vendor.getShippingCodeName(getRoot().getContext());
                vendorTotal = vendor.getTotal();
                shippingCode = vendor.getShipping_code();
            } else {
                shippingCode = null;
                fullDeliveryAddress = null;
                shippingCodeName = null;
                fullBackupDeliveryAddress = null;
                vendorProducts = null;
                deliveryTime = null;
                vendorName = null;
            }

            Product product0;
            Product product1;
            Product product2;
            Product product3;
            Product product4;
            int productsSize;
            // getFromList returns null for an index past the end. A three-product list therefore
            // yields products 0 to 2 and null for slots 3 and 4.
            if (vendorProducts != null) {
                product4 = ViewDataBinding.getFromList(vendorProducts, 4);
                productsSize = vendorProducts.size();
                product1 = ViewDataBinding.getFromList(vendorProducts, 1);
                product0 = ViewDataBinding.getFromList(vendorProducts, 0);
                product3 = ViewDataBinding.getFromList(vendorProducts, 3);
                product2 = ViewDataBinding.getFromList(vendorProducts, 2);
            } else {
                productsSize = 0;
                product2 = null;
                product4 = null;
                product1 = null;
                product0 = null;
                product3 = null;
            }

            totalText = String.format("$%.2f", vendorTotal);
            // Codes are compared exactly and case-sensitively; a null or unrecognised code leaves
            // all three flags false.
            if (shippingCode != null) {
                isDelivery = shippingCode.equals("DELIVERY");
                isPickup = shippingCode.equals("PICKUP");
                isLocker = shippingCode.equals("LOCKER");
            } else {
                isDelivery = false;
                isLocker = false;
                isPickup = false;
            }
            // The high bits ORed into dirtyFlags here and below record which branch each condition
            // took. Later sections test them to decide whether to read more vendor data.
            if (vendorDirtyFlags != 0) {
                if (isDelivery) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isPickup) {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isLocker ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                dirtyFlags |= isLocker ? 0x2000000L : 0x1000000L;
            }

            productImage4Url = product4 != null ? product4.getImage() : null;

            // With 3 products, slots 1 and 2 show while slot 3 and the overflow layout hide. With
            // 7 products every slot shows and the count reads "+ 2". With exactly 5, the count
            // text is still set, to "+ 0", but it is hidden.
            boolean hasMoreThanFive = productsSize > 5;
            boolean hasMoreThanTwo = productsSize > 2;
            boolean hasMoreThanThree = productsSize > 3;
            int moreCount = productsSize - 5;
            boolean hasMoreThanOne = productsSize > 1;
            boolean hasMoreThanFour = productsSize > 4;
            lockerVisibility = isLocker ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasMoreThanFive ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasMoreThanTwo ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasMoreThanThree ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasMoreThanOne ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasMoreThanFour ? 0x80000L : 0x40000L;
            }
            productImage1Url = product1 != null ? product1.getImage() : null;
            productImage0Url = product0 != null ? product0.getImage() : null;
            productImage3Url = product3 != null ? product3.getImage() : null;
            productImage2Url = product2 != null ? product2.getImage() : null;
            productImage2Visibility = hasMoreThanTwo ? View.VISIBLE : View.GONE;
            productImage3Visibility = hasMoreThanThree ? View.VISIBLE : View.GONE;
            moreCountVisibility = hasMoreThanFive ? View.VISIBLE : View.GONE;
            moreCountText = String.format("+ %d", moreCount);
            productImage1Visibility = hasMoreThanOne ? View.VISIBLE : View.GONE;
            moreLayoutVisibility = hasMoreThanFour ? View.VISIBLE : View.GONE;
        } else {
            // These values are not applied: the vendor views are only written when a bit in 0xa is
            // set.
            moreLayoutVisibility = View.VISIBLE;
            moreCountText = null;
            shippingCode = null;
            totalText = null;
            fullDeliveryAddress = null;
            shippingCodeName = null;
            productImage1Visibility = View.VISIBLE;
            deliveryTime = null;
            moreCountVisibility = View.VISIBLE;
            productImage0Url = null;
            vendorName = null;
            isPickup = false;
            isLocker = false;
            isDelivery = false;
            fullBackupDeliveryAddress = null;
            productImage4Url = null;
            productImage3Visibility = View.VISIBLE;
            productImage2Url = null;
            productImage2Visibility = View.VISIBLE;
            productImage1Url = null;
            lockerVisibility = View.VISIBLE;
            productImage3Url = null;
        }

        String vendorTitle;
        // 0xc is the position bit or the full bit; position is the only format argument given to
        // the vendor title string.
        if ((dirtyFlags & 0xcL) != 0) {
            String vendorTitleFormat = mboundView1.getResources().getString(R.string.order_success_vendor);
            vendorTitle = String.format(vendorTitleFormat, position);
        } else {
            vendorTitle = null;
        }

        boolean hasBackupAddress;
        Address backupAddress;
        // Bit 0x80000000 is raised only for pickup orders, so the backup address is fetched only
        // then.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (vendor != null) {
                backupAddress = vendor.getBackup_address();
            } else {
                backupAddress = null;
            }
            hasBackupAddress = backupAddress != null;
        } else {
            backupAddress = null;
            hasBackupAddress = false;
        }

        long dateDirtyFlags = dirtyFlags & 0xaL;
        String dateTitle;
        if (dateDirtyFlags != 0) {
            // PICKUP or LOCKER selects the arrived-date title; DELIVERY, any other code or a null
            // code selects the delivery-date title.
            boolean isPickupOrLocker = isPickup || isLocker;
            if (dateDirtyFlags != 0) {
                dirtyFlags |= isPickupOrLocker ? 0x200000000L : 0x100000000L;
            }
            if (isPickupOrLocker) {
                dateTitle = mboundView10.getResources().getString(R.string.order_arrived_date);
            } else {
                dateTitle = mboundView10.getResources().getString(R.string.order_detail_delivery_date);
            }
        } else {
            dateTitle = null;
        }

        boolean isDeliveryOrPresale;
        // PRESALE is only tested when the code was not DELIVERY (bit 0x400000), and either code
        // makes isDeliveryOrPresale true.
        if ((dirtyFlags & 0x400000L) != 0 && shippingCode != null) {
            isDeliveryOrPresale = shippingCode.equals("PRESALE");
        } else {
            isDeliveryOrPresale = false;
        }
        long presaleDirtyFlags = dirtyFlags & 0xaL;
        if (presaleDirtyFlags != 0) {
            if (isDelivery) {
                isDeliveryOrPresale = true;
            }
            // the backup address only applies to pickup orders
            if (!isPickup) {
                hasBackupAddress = false;
            }
            if (presaleDirtyFlags != 0) {
                if (isDeliveryOrPresale) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (hasBackupAddress) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            isDeliveryOrPresale = false;
            hasBackupAddress = false;
        }

        boolean useDeliveryAddressTitle;
        // DROPSHIPPING is only tested when neither DELIVERY nor PRESALE matched (bit 0x10000).
        // After the step below, all three of these codes use the delivery-address title.
        if ((dirtyFlags & 0x10000L) != 0 && shippingCode != null) {
            useDeliveryAddressTitle = shippingCode.equals("DROPSHIPPING");
        } else {
            useDeliveryAddressTitle = false;
        }

        boolean hasBackupDisplayAddress;
        // Read only for a pickup order that has a backup address (bit 0x800). The display address
        // is compared with an empty string, so a null display address still counts as present.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vendor != null) {
                backupAddress = vendor.getBackup_address();
            }
            hasBackupDisplayAddress = !"".equals(backupAddress != null ? backupAddress.getDisplay_address() : null);
        } else {
            hasBackupDisplayAddress = false;
        }

        long backupDirtyFlags = dirtyFlags & 0xaL;
        int backupAddressVisibility;
        if (backupDirtyFlags != 0) {
            if (!hasBackupAddress) {
                hasBackupDisplayAddress = false;
            }
            if (isDeliveryOrPresale) {
                useDeliveryAddressTitle = true;
            }
            if (backupDirtyFlags != 0) {
                dirtyFlags |= hasBackupDisplayAddress ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (useDeliveryAddressTitle) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // The backup block therefore shows only for a pickup order whose backup address exists
            // and whose display address is not the empty string; every other case hides it.
            backupAddressVisibility = hasBackupDisplayAddress ? View.VISIBLE : View.GONE;
        } else {
            backupAddressVisibility = View.VISIBLE;
            useDeliveryAddressTitle = false;
        }

        // Bit 0x400000000 marks codes that do not use the delivery-address title. LOCKER gets the
        // locker-address title, PICKUP or an unknown code gets the arrived-delivery-address title,
        // and DELIVERY, PRESALE or DROPSHIPPING are switched to the delivery-address title just
        // below.
        String addressTitle = (dirtyFlags & 0x400000000L) != 0
                ? titleText.getResources()
                .getString(isLocker ? R.string.order_success_locker_address : R.string.order_arrived_delivery_address)
                : null;
        long addressDirtyFlags = dirtyFlags & 0xaL;
        if (addressDirtyFlags != 0) {
            if (useDeliveryAddressTitle) {
                addressTitle = titleText.getResources().getString(R.string.order_detail_delivery_address);
            }
        } else {
            addressTitle = null;
        }

        // Every vendor-derived view is written together. Image slots 1 to 3 get visibility here,
        // but the first and fifth images only receive their URLs; the layout in slot 16 follows
        // the more-than-four rule.
        if (addressDirtyFlags != 0) {
            TextViewBindingAdapter.setText(titleText, addressTitle);
            TextViewBindingAdapter.setText(mboundView10, dateTitle);
            TextViewBindingAdapter.setText(mboundView11, deliveryTime);
            mboundView16.setVisibility(moreLayoutVisibility);
            TextViewBindingAdapter.setText(mboundView18, moreCountText);
            mboundView18.setVisibility(moreCountVisibility);
            TextViewBindingAdapter.setText(mboundView2, vendorName);
            TextViewBindingAdapter.setText(mboundView3, totalText);
            TextViewBindingAdapter.setText(mboundView4, shippingCodeName);
            TextViewBindingAdapter.setText(mboundView6, fullDeliveryAddress);
            ViewBindingAdapters.bindImageUrl(logoView, productImage0Url, null);
            badgeView.setVisibility(productImage1Visibility);
            ViewBindingAdapters.bindImageUrl(badgeView, productImage1Url, null);
            statusIcon.setVisibility(productImage2Visibility);
            ViewBindingAdapters.bindImageUrl(statusIcon, productImage2Url, null);
            actionIcon.setVisibility(productImage3Visibility);
            ViewBindingAdapters.bindImageUrl(actionIcon, productImage3Url, null);
            ViewBindingAdapters.bindImageUrl(this.arrowIcon, productImage4Url, null);
            // By what it is bound to, priceText shows the backup delivery address, containerLayout
            // holds the backup block's visibility and subtitleText follows the locker flag.
            TextViewBindingAdapter.setText(priceText, fullBackupDeliveryAddress);
            containerLayout.setVisibility(backupAddressVisibility);
            this.subtitleText.setVisibility(lockerVisibility);
        }
        // Size bindings run only on the full bit, that is after invalidateAll, since their
        // arguments are constant.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.bindResponsiveWidth(titleText, 101);
            ViewBindingAdapters.bindResponsiveHeight(mboundView18, 56);
            ViewBindingAdapters.bindResponsiveWidth(mboundView18, 56);
            ViewBindingAdapters.bindResponsiveWidth(mboundView6, 214);
            ViewBindingAdapters.bindResponsiveHeight(logoView, 56);
            ViewBindingAdapters.bindResponsiveWidth(logoView, 56);
            ViewBindingAdapters.bindResponsiveHeight(badgeView, 56);
            ViewBindingAdapters.bindResponsiveWidth(badgeView, 56);
            ViewBindingAdapters.bindResponsiveHeight(statusIcon, 56);
            ViewBindingAdapters.bindResponsiveWidth(statusIcon, 56);
            ViewBindingAdapters.bindResponsiveHeight(actionIcon, 56);
            ViewBindingAdapters.bindResponsiveWidth(actionIcon, 56);
            ViewBindingAdapters.bindResponsiveHeight(this.arrowIcon, 56);
            ViewBindingAdapters.bindResponsiveWidth(this.arrowIcon, 56);
            ViewBindingAdapters.bindResponsiveWidth(priceText, 214);
            ViewBindingAdapters.bindResponsiveWidth(this.subtitleText, 101);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(mboundView0, containerBackground);
            this.mboundView19.setVisibility(dividerVisibility);
        }
        // Position alone changing rewrites only this title.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(mboundView1, vendorTitle);
        }
    }
    // dirty bits: 0x1 expanded, 0x2 vendor, 0x4 position, 0x8 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
