/*
 * Binds an order's detail views to seven bound values: a title string, an OrderVendor order info,
 * an Order3 order detail and four flags. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock and schedules a rebind. executeBindings later takes and clears
 * both dirty words, derives texts and visibilities only for groups whose bits are set, and writes
 * them to views under the same masks. While deriving, it records branch bits in the two dirty
 * words, and later steps test those bits to decide which lazy values to read, so the order of the
 * steps matters. The constructor maps the inflated views into fields and ends with invalidateAll,
 * which forces a full first bind.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.R;
import com.selmevan.app.model2.Address;
import com.selmevan.app.model2.GroupPickup;
import com.selmevan.app.model2.Order3;
import com.selmevan.app.model2.OrderVendor;
import com.selmevan.app.helper.ViewBindingAdapters;

public class FragmentOrderDetailBindingImpl extends OrderDetailInfoBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can find those views by id
     * rather than by tag. The static block builds it once and shares it with every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipping_image_view, 66);
        sViewsWithIds.put(R.id.icon_copy, 67);
        sViewsWithIds.put(R.id.tv_cs_link, 68);
        sViewsWithIds.put(R.id.ic_more_items_into_order, 69);
        sViewsWithIds.put(R.id.tv_order_info_title, 70);
        sViewsWithIds.put(R.id.pick_up_qr_code, 71);
        sViewsWithIds.put(R.id.shop_information_container, 72);
        sViewsWithIds.put(R.id.shop_information, 73);
        sViewsWithIds.put(R.id.remark_load_more_button_container, 74);
        sViewsWithIds.put(R.id.left_dotted_line, 75);
        sViewsWithIds.put(R.id.remark_load_more_button, 76);
        sViewsWithIds.put(R.id.right_dotted_line, 77);
        sViewsWithIds.put(R.id.rl_order_state_remark, 78);
        sViewsWithIds.put(R.id.rl_order_remark, 79);
        sViewsWithIds.put(R.id.business_hours, 80);
        sViewsWithIds.put(R.id.delivery_message, 81);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout orderContainer;
    /**
     * Views held only by this class, not passed to the superclass; the private constructor takes
     * each one from a fixed slot of the bindings array and clears its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout shipmentRow;
    @NonNull
    private final android.widget.TextView shipmentTitle;
    @NonNull
    private final android.widget.TextView shipmentValue;
    @NonNull
    private final android.widget.TextView shipmentNote;
    @NonNull
    private final android.widget.RelativeLayout courierRow;
    @NonNull
    private final android.widget.TextView courierValue;
    @NonNull
    private final android.widget.RelativeLayout trackingRow;
    @NonNull
    private final android.widget.TextView trackingLabel;
    @NonNull
    private final android.widget.TextView trackingValue;
    @NonNull
    private final android.widget.RelativeLayout lockerRow;
    @NonNull
    private final android.widget.TextView lockerLabel;
    @NonNull
    private final android.widget.TextView orderSnText;
    @NonNull
    private final android.widget.TextView waybillText;
    @NonNull
    private final android.widget.TextView remarkLabel;
    @NonNull
    private final android.widget.TextView remarkValue;
    @NonNull
    private final android.widget.LinearLayout pickupContainer;
    @NonNull
    private final android.widget.TextView pickupCodeLabel;
    @NonNull
    private final android.widget.TextView pickupCodeValue;
    @NonNull
    private final android.widget.TextView pickupStatusText;
    @NonNull
    private final android.widget.TextView deliveryDateText;
    @NonNull
    private final android.widget.RelativeLayout paymentRow;
    @NonNull
    private final android.widget.TextView paymentLabel;
    @NonNull
    private final android.widget.RelativeLayout deliveryRow;
    @NonNull
    private final android.widget.TextView deliveryLabel;
    @NonNull
    private final android.widget.RelativeLayout addressRow;
    @NonNull
    private final android.widget.TextView addressLabel;
    @NonNull
    private final android.widget.TextView deliveryAddressText;
    @NonNull
    private final android.widget.LinearLayout shopContainer;
    @NonNull
    private final android.widget.RelativeLayout shopInfoRow;
    @NonNull
    private final android.widget.TextView shopLabel;
    @NonNull
    private final android.widget.TextView shopValue;
    @NonNull
    private final android.widget.TextView shopInfoText;
    @NonNull
    private final android.widget.RelativeLayout remarkRow;
    @NonNull
    private final android.widget.TextView totalLabel;
    @NonNull
    private final android.widget.TextView totalValue;
    /**
     * Stores the order info and sets dirty bit 0x4, which is part of the orderInfo masks 0x404 and
     * 0x444 in executeBindings. The bit is set under the same lock that executeBindings uses to
     * take and clear the flags, so a set made during a pass is kept for the next one.
     * requestRebind schedules a pass rather than running one, so several setter calls in a row end
     * in a single executeBindings.
     */
    @Override
    public void setOrderInfo(@Nullable OrderVendor orderInfo) {
        this.orderInfo = orderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word. No setter touches it; only executeBindings sets branch bits in its local
     * copy, and invalidateAll and executeBindings reset it to zero.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 82 is the number of view slots in the layout. The ids listed in sViewsWithIds fill slots
        // 66 to 81.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Passes views from the bindings slots to the superclass in the order its constructor
     * declares, so each index and cast must match that parameter list; a wrong view type throws
     * ClassCastException at inflation. The 0 is the count of observable local fields, which fits
     * onFieldChange never reacting. It then fills this class's own view fields, clears their tags,
     * links the root view to this binding and requests a full first bind.
     */
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[57]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[75]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.Button) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.view.View) bindings[77]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            );
        // mapBindings located these views through their layout tags. Each tag is cleared once its
        // view is held in a field.
        this.addressText.setTag(null);
        this.actionButton.setTag(null);
        this.orderDateText.setTag(null);
        this.infoContainer.setTag(null);
        this.bottomSection.setTag(null);
        this.orderNumberText.setTag(null);
        this.paymentText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.phoneText.setTag(null);
        this.nameText.setTag(null);
        this.noteText.setTag(null);
        this.emailText.setTag(null);
        this.orderContainer = (android.widget.LinearLayout) bindings[0];
        this.orderContainer.setTag(null);
        this.shipmentRow = (android.widget.RelativeLayout) bindings[11];
        this.shipmentRow.setTag(null);
        this.shipmentTitle = (android.widget.TextView) bindings[12];
        this.shipmentTitle.setTag(null);
        this.shipmentValue = (android.widget.TextView) bindings[13];
        this.shipmentValue.setTag(null);
        this.shipmentNote = (android.widget.TextView) bindings[15];
        this.shipmentNote.setTag(null);
        this.courierRow = (android.widget.RelativeLayout) bindings[20];
        this.courierRow.setTag(null);
        this.courierValue = (android.widget.TextView) bindings[21];
        this.courierValue.setTag(null);
        this.trackingRow = (android.widget.RelativeLayout) bindings[23];
        this.trackingRow.setTag(null);
        this.trackingLabel = (android.widget.TextView) bindings[24];
        this.trackingLabel.setTag(null);
        this.trackingValue = (android.widget.TextView) bindings[26];
        this.trackingValue.setTag(null);
        this.lockerRow = (android.widget.RelativeLayout) bindings[28];
        this.lockerRow.setTag(null);
        this.lockerLabel = (android.widget.TextView) bindings[29];
        this.lockerLabel.setTag(null);
        this.orderSnText = (android.widget.TextView) bindings[3];
        this.orderSnText.setTag(null);
        this.waybillText = (android.widget.TextView) bindings[30];
        this.waybillText.setTag(null);
        this.remarkLabel = (android.widget.TextView) bindings[31];
        this.remarkLabel.setTag(null);
        this.remarkValue = (android.widget.TextView) bindings[33];
        this.remarkValue.setTag(null);
        this.pickupContainer = (android.widget.LinearLayout) bindings[35];
        this.pickupContainer.setTag(null);
        this.pickupCodeLabel = (android.widget.TextView) bindings[36];
        this.pickupCodeLabel.setTag(null);
        this.pickupCodeValue = (android.widget.TextView) bindings[39];
        this.pickupCodeValue.setTag(null);
        this.pickupStatusText = (android.widget.TextView) bindings[41];
        this.pickupStatusText.setTag(null);
        this.deliveryDateText = (android.widget.TextView) bindings[43];
        this.deliveryDateText.setTag(null);
        this.paymentRow = (android.widget.RelativeLayout) bindings[45];
        this.paymentRow.setTag(null);
        this.paymentLabel = (android.widget.TextView) bindings[46];
        this.paymentLabel.setTag(null);
        this.deliveryRow = (android.widget.RelativeLayout) bindings[48];
        this.deliveryRow.setTag(null);
        this.deliveryLabel = (android.widget.TextView) bindings[49];
        this.deliveryLabel.setTag(null);
        this.addressRow = (android.widget.RelativeLayout) bindings[51];
        this.addressRow.setTag(null);
        this.addressLabel = (android.widget.TextView) bindings[52];
        this.addressLabel.setTag(null);
        this.deliveryAddressText = (android.widget.TextView) bindings[54];
        this.deliveryAddressText.setTag(null);
        this.shopContainer = (android.widget.LinearLayout) bindings[55];
        this.shopContainer.setTag(null);
        this.shopInfoRow = (android.widget.RelativeLayout) bindings[58];
        this.shopInfoRow.setTag(null);
        this.shopLabel = (android.widget.TextView) bindings[59];
        this.shopLabel.setTag(null);
        this.shopValue = (android.widget.TextView) bindings[6];
        this.shopValue.setTag(null);
        this.shopInfoText = (android.widget.TextView) bindings[60];
        this.shopInfoText.setTag(null);
        this.remarkRow = (android.widget.RelativeLayout) bindings[61];
        this.remarkRow.setTag(null);
        this.totalLabel = (android.widget.TextView) bindings[62];
        this.totalLabel.setTag(null);
        this.totalValue = (android.widget.TextView) bindings[9];
        this.totalValue.setTag(null);
        this.extraText.setTag(null);
        this.dateText.setTag(null);
        this.discountText.setTag(null);
        this.shippingText.setTag(null);
        this.remarkText.setTag(null);
        this.deliveryText.setTag(null);
        this.footerText.setTag(null);
        this.container.setTag(null);
        this.detailLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.couponText.setTag(null);
        this.subtotalText.setTag(null);
        this.refundText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the library can look the binding up from that
        // view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view, including the
        // width and strike bindings that only bit 0x400 triggers.
        invalidateAll();
    }

    /**
     * Assigns both words instead of ORing bits into them. Bit 0x400 is part of every group mask
     * that executeBindings tests (0x402, 0x404, 0x408, 0x420, 0x440, 0x444, 0x480, 0x600), so it
     * alone makes every group recompute, and any stale branch bits are dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * True while either word has any bit set. executeBindings clears both words under the same
     * lock, so after a pass this stays false until a setter or invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to its typed setter and returns false only for ids outside
     * the ten listed. Each cast follows the id, so a value of another type throws
     * ClassCastException. For id 229 a null Boolean also throws NullPointerException, because it
     * is unboxed into the primitive parameter of setEnabledFlag.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (346 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (347 == variableId) {
            setOrderInfo((OrderVendor) variable);
        }
        else if (229 == variableId) {
            setEnabledFlag((java.lang.Boolean) variable);
        }
        else if (256 == variableId) {
            setHasPending((java.lang.Boolean) variable);
        }
        else if (248 == variableId) {
            setLoadingFlag((java.lang.Boolean) variable);
        }
        else if (344 == variableId) {
            setOrderDetail((Order3) variable);
        }
        else if (253 == variableId) {
            setExpandedFlag((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setTitle2((java.lang.String) variable);
        }
        else if (252 == variableId) {
            setEmptyFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocation(@Nullable java.lang.String Location) {
    }
    /**
     * Marks bit 0x2. The title feeds titleText and the visibility of summaryLayout, and both are
     * written under mask 0x402.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }
    public void setTitle2(@Nullable java.lang.String Title2) {
    }
    /**
     * Marks bit 0x8; only the visibility of trackingRow reads it, under mask 0x408.
     */
    @Override
    public void setEnabledFlag(boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    public void setHasPending(@Nullable java.lang.Boolean HasPending) {
    }
    /**
     * Marks bit 0x20; only the visibility of actionButton depends on it, under mask 0x420.
     */
    @Override
    public void setLoadingFlag(@Nullable java.lang.Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    /**
     * Marks bit 0x40, which is part of masks 0x440 and 0x444. Changing the order detail therefore
     * recomputes both the views fed from orderDetail alone and the views that combine it with the
     * order info.
     */
    @Override
    public void setOrderDetail(@Nullable Order3 orderDetail) {
        this.orderDetail = orderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80; only the visibility of headerLayout depends on it, under mask 0x480.
     */
    @Override
    public void setExpandedFlag(@Nullable java.lang.Boolean expandedFlag) {
        this.expandedFlag = expandedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200; only the visibility of rootLayout depends on it, under mask 0x600.
     */
    @Override
    public void setEmptyFlag(@Nullable java.lang.Boolean emptyFlag) {
        this.emptyFlag = emptyFlag;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }

    /**
     * No bound value is observed, so field callbacks never dirty anything. A change made inside an
     * Order3 or OrderVendor object reaches the views only through another setter call or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in three phases: take and clear the dirty words, derive each text and visibility whose
     * group bit is set, and then write to views under the same masks. Derivation ORs branch bits
     * into the local copies, and later steps test those bits before they read lazy values such as
     * payment. Moving a step above the one that sets its bit would leave that value unset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Both words are read and zeroed in one locked block. A setter that runs after this point
        // sets bits for a new pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each field is copied into a local once, so every value derived in this pass comes from
        // the same inputs even if a setter changes a field during the pass.
        java.lang.String title = this.title;
        OrderVendor orderInfo = this.orderInfo;
        boolean enabledFlag = this.enabledFlag;
        java.lang.Boolean loadingFlag = this.loadingFlag;
        Order3 orderDetail = this.orderDetail;
        java.lang.Boolean expandedFlag = this.expandedFlag;
        java.lang.Boolean emptyFlag = this.emptyFlag;

        // Bit 0x400000 of the second word is set for a non-null title. It later allows the isEmpty
        // call in titleNotEmpty without a null check.
        long titleDirty = dirtyFlags & 0x402L;
        boolean titleNotNull;
        if (titleDirty != 0L) {
            titleNotNull = title != null;
            if (titleDirty != 0L) {
                if (titleNotNull) {
                    dirtyFlags_1 |= 0x400000L;
                } else {
                    dirtyFlags_1 |= 0x200000L;
                }
            }
        } else {
            titleNotNull = false;
        }
        java.lang.String paymentDescription = null;
        java.lang.String orderStatusLabelCode;
        boolean isCompleted;
        boolean isVoided;
        boolean isLocker;
        boolean hasWaybillNo;
        boolean hasShopInformation;
        java.lang.String deliveryTimeWithWeekday;
        java.lang.String orderStatusLabelText;
        java.lang.String pickUpStatus;
        int timeWorkDayVisibility;
        java.lang.String qrReminder;
        java.lang.String createdDate;
        java.lang.String fullBackupDeliveryAddress;
        boolean pickupCodeMissing;
        boolean hasGroupPickup;
        java.lang.String pickupCode;
        int relatedOrderItemVisibility;
        boolean hasMessage;
        java.lang.String shopInformation;
        java.lang.String orderSnLabel;
        boolean paymentIdIs11;
        java.lang.String message;
        int paymentId;
        java.lang.String fullDeliveryAddress;
        java.lang.String userName;
        int backupAddressVisibility;
        java.lang.String extraStorageEndAt;
        java.lang.String waybillNo;
        java.lang.String freeStorageEndAt;
        boolean isPickup;
        int combineOrderItemVisibility;
        // Every value read from orderInfo or orderDetail is derived inside this 0x444 block. When
        // neither value changed, the final else gives defaults that are never written, because
        // each write of these values uses a mask that then fails as well.
        if ((dirtyFlags & 0x444L) != 0L) {
            java.lang.String shippingCode;
            if (orderInfo != null) {
                orderStatusLabelCode = orderInfo.getOrder_status_label_code();
                shippingCode = orderInfo.getShipping_code();
            } else {
                shippingCode = null;
                orderStatusLabelCode = null;
            }
            // The group pickup comes from orderDetail, not from orderInfo. It is only tested for
            // null, and that test gates the NOTFULFILL message choice.
            GroupPickup groupPickup = orderDetail != null ? orderDetail.getGroup_pickup() : null;
            // isCompleted and isLocker are computed only when orderInfo or the full bit changed. A
            // pass caused only by orderDetail leaves them false, and that is harmless because each
            // is read only under mask 0x404. Both compare the exact string, and a null code gives
            // false.
            long orderInfoDirty = dirtyFlags & 0x404L;
            if (orderInfoDirty != 0L) {
                if (orderStatusLabelCode != null) {
                    isCompleted = orderStatusLabelCode.equals("COMPLETED");
                } else {
                    isCompleted = false;
                }
                if (orderInfoDirty != 0L) {
                    if (isCompleted) {
                        dirtyFlags_1 |= 0x4000L;
                    } else {
                        dirtyFlags_1 |= 0x2000L;
                    }
                }
                if (shippingCode != null) {
                    isLocker = shippingCode.equals("LOCKER");
                } else {
                    isLocker = false;
                }
                if (orderInfoDirty != 0L) {
                    if (isLocker) {
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                isCompleted = false;
                isLocker = false;
            }
            // isVoided is computed on any change to either object, because the pickup container
            // under mask 0x444 uses it as well as the 0x404 views.
            if (orderStatusLabelCode != null) {
                isVoided = orderStatusLabelCode.equals("VOIDED");
            } else {
                isVoided = false;
            }
            if ((dirtyFlags & 0x444L) != 0L) {
                // The not-voided bit 33554432 is the 0x2000000L tested further down, and it is
                // what lets hidePickupContainer call is_new_spu_order.
                dirtyFlags |= isVoided ? 67108864L : 33554432L;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags |= isVoided ? 72057594037927936L : 36028797018963968L;
            }
            // isPickup is true only for the shipping code PICKUP. Its branch bits, 0x40000000000
            // in the first word and 0x100 in the second, gate the extra and free storage date
            // checks further down.
            if (shippingCode != null) {
                isPickup = shippingCode.equals("PICKUP");
            } else {
                isPickup = false;
            }
            if ((dirtyFlags & 0x444L) != 0L) {
                if (isPickup) {
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags_1 |= 256L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags_1 |= 128L;
                }
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags_1 |= isPickup ? 4096L : 2048L;
            }
            // The group pickup bit 4294967296, which is 0x100000000, gates the NOTFULFILL
            // comparison that sets isNotFulfill.
            hasGroupPickup = groupPickup != null;
            if ((dirtyFlags & 0x444L) != 0L) {
                dirtyFlags |= hasGroupPickup ? 4294967296L : 2147483648L;
            }
            // Address texts come only from orderInfo. The full and backup addresses and the user
            // name are built with the root view's Context. With no orderInfo they are all null,
            // and a null text leaves the TextView empty.
            long addressDirty = dirtyFlags & 0x404L;
            if (addressDirty != 0L) {
                Address address;
                Address backupAddress;
                if (orderInfo != null) {
                    fullDeliveryAddress = orderInfo.getFullDeliveryAddress(getRoot().getContext());
                    deliveryTimeWithWeekday = orderInfo.getDelivery_time_with_weekday();
                    address = orderInfo.getAddress();
                    orderStatusLabelText = orderInfo.getOrder_status_label_text();
                    fullBackupDeliveryAddress = orderInfo.getFullBackupDeliveryAddress(getRoot().getContext());
                    backupAddress = orderInfo.getBackup_address();
                } else {
                    address = null;
                    fullBackupDeliveryAddress = null;
                    backupAddress = null;
                    deliveryTimeWithWeekday = null;
                    fullDeliveryAddress = null;
                    orderStatusLabelText = null;
                }
                if (address != null) {
                    userName = address.getUserName(getRoot().getContext());
                } else {
                    userName = null;
                }
                // The backup address counts as present only when both the backup address object
                // and its getAddress() are non-null. addressText shows the backup address and is
                // hidden (8) otherwise.
                boolean hasBackupAddress = (backupAddress != null ? backupAddress.getAddress() : null) != null;
                dirtyFlags_1 = addressDirty != 0L ? dirtyFlags_1 | (hasBackupAddress ? 64L : 32L) : dirtyFlags_1;
                backupAddressVisibility = hasBackupAddress ? View.VISIBLE : View.GONE;
            } else {
                fullDeliveryAddress = null;
                userName = null;
                fullBackupDeliveryAddress = null;
                deliveryTimeWithWeekday = null;
                orderStatusLabelText = null;
                backupAddressVisibility = View.VISIBLE;
            }
            // Reads each Order3 value once when orderDetail or the full bit is dirty. A null
            // orderDetail gives null strings, false for both container tests and a null payment
            // id, which safeUnbox turns into 0, so paymentIdIs11 is false.
            long orderDetailDirty = dirtyFlags & 0x440L;
            if (orderDetailDirty != 0L) {
                boolean showCombineOrderItemContainer;
                java.lang.String orderSn;
                boolean showRelatedOrderItemContainer;
                java.lang.String timeWorkDay;
                java.lang.Integer paymentIdValue;
                if (orderDetail != null) {
                    pickupCode = orderDetail.getPickup_code();
                    waybillNo = orderDetail.getWaybill_no();
                    extraStorageEndAt = orderDetail.getExtra_storage_end_at();
                    showCombineOrderItemContainer = orderDetail.showCombineOrderItemContainer();
                    pickUpStatus = orderDetail.getPick_up_status();
                    orderSn = orderDetail.getOrder_sn();
                    showRelatedOrderItemContainer = orderDetail.showRelatedOrderItemContainer();
                    qrReminder = orderDetail.getQr_reminder();
                    createdDate = orderDetail.getCreated_date();
                    message = orderDetail.getMessage();
                    freeStorageEndAt = orderDetail.getFree_storage_end_at();
                    timeWorkDay = orderDetail.getTime_work_day();
                    paymentIdValue = orderDetail.getPayment_id();
                    shopInformation = orderDetail.getShop_information();
                } else {
                    pickupCode = null;
                    waybillNo = null;
                    extraStorageEndAt = null;
                    pickUpStatus = null;
                    orderSn = null;
                    qrReminder = null;
                    createdDate = null;
                    message = null;
                    freeStorageEndAt = null;
                    timeWorkDay = null;
                    paymentIdValue = null;
                    shopInformation = null;
                    showCombineOrderItemContainer = false;
                    showRelatedOrderItemContainer = false;
                }
                if (orderDetailDirty != 0L) {
                    dirtyFlags_1 |= showCombineOrderItemContainer ? 262144L : 131072L;
                }
                if (orderDetailDirty != 0L) {
                    dirtyFlags |= showRelatedOrderItemContainer ? 1152921504606846976L : 576460752303423488L;
                }
                // pickupCodeMissing and hasMessage test only for null. An empty pickup code is
                // shown as it is, and only null is later replaced by "-".
                pickupCodeMissing = pickupCode == null;
                hasWaybillNo = waybillNo != null;
                combineOrderItemVisibility = showCombineOrderItemContainer ? View.VISIBLE : View.GONE;
                // Fills the order_list_order_sn format string, taken from the resources of
                // orderSnText, with the order number for that view.
                orderSnLabel = String.format(orderSnText.getResources().getString(R.string.order_list_order_sn), orderSn);
                relatedOrderItemVisibility = showRelatedOrderItemContainer ? View.VISIBLE : View.GONE;
                hasMessage = message != null;
                boolean hasTimeWorkDay = timeWorkDay != null;
                paymentId = ViewDataBinding.safeUnbox(paymentIdValue);
                hasShopInformation = shopInformation != null;
                // Each branch bit records a null test so a later step can skip work. The waybill
                // bit 17592186044416, which is 0x100000000000, enables the waybillNoNotEmpty
                // check, and the message bit 0x100000 enables the empty-string check in
                // showMessage.
                if ((dirtyFlags & 0x440L) != 0L) {
                    dirtyFlags |= pickupCodeMissing ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x440L) != 0L) {
                    dirtyFlags |= hasWaybillNo ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x440L) != 0L) {
                    dirtyFlags |= hasMessage ? 0x100000L | 1125899906842624L : 0x80000L | 562949953421312L;
                }
                if ((dirtyFlags & 0x440L) != 0L) {
                    dirtyFlags |= hasTimeWorkDay ? 4096L : 2048L;
                }
                // Bit 0x100000 of the second word feeds showShopInformation. When the payment id
                // is not 11, bit 2305843009213693952 (0x2000000000000000) of the first word
                // enables the payment id 12 test.
                long shopInformationDirty = dirtyFlags & 0x440L;
                if (shopInformationDirty != 0L) {
                    if (hasShopInformation) {
                        dirtyFlags_1 |= 0x100000L;
                    } else {
                        dirtyFlags_1 |= 0x80000L;
                    }
                }
                // remarkRow shows for any non-null work-day time, an empty string included,
                // because only null hides it.
                timeWorkDayVisibility = hasTimeWorkDay ? View.VISIBLE : View.GONE;
                paymentIdIs11 = paymentId == 11;
                if (shopInformationDirty != 0L) {
                    dirtyFlags |= paymentIdIs11 ? 4611686018427387904L : 2305843009213693952L;
                }
            } else {
                shopInformation = null;
                orderSnLabel = null;
                pickupCode = null;
                extraStorageEndAt = null;
                freeStorageEndAt = null;
                pickUpStatus = null;
                qrReminder = null;
                createdDate = null;
                paymentIdIs11 = false;
                relatedOrderItemVisibility = View.VISIBLE;
                hasMessage = false;
                pickupCodeMissing = false;
                hasShopInformation = false;
                hasWaybillNo = false;
                combineOrderItemVisibility = View.VISIBLE;
                timeWorkDayVisibility = View.VISIBLE;
                message = null;
                waybillNo = null;
                paymentId = 0;
            }
        } else {
            shopInformation = null;
            message = null;
            waybillNo = null;
            orderStatusLabelCode = null;
            orderSnLabel = null;
            fullDeliveryAddress = null;
            pickupCode = null;
            userName = null;
            extraStorageEndAt = null;
            fullBackupDeliveryAddress = null;
            freeStorageEndAt = null;
            deliveryTimeWithWeekday = null;
            orderStatusLabelText = null;
            pickUpStatus = null;
            qrReminder = null;
            createdDate = null;
            isPickup = false;
            paymentIdIs11 = false;
            paymentId = 0;
            hasGroupPickup = false;
            isCompleted = false;
            isVoided = false;
            relatedOrderItemVisibility = View.VISIBLE;
            hasMessage = false;
            isLocker = false;
            pickupCodeMissing = false;
            backupAddressVisibility = View.VISIBLE;
            hasShopInformation = false;
            hasWaybillNo = false;
            combineOrderItemVisibility = View.VISIBLE;
            timeWorkDayVisibility = View.VISIBLE;
        }
        // trackingRow hides only when enabledFlag is false. The flag is a primitive, so there is
        // no null case.
        long enabledFlagDirty = dirtyFlags & 0x408L;
        int trackingRowVisibility;
        if (enabledFlagDirty != 0L) {
            if (enabledFlagDirty != 0L) {
                if (enabledFlag) {
                    dirtyFlags_1 |= 0x400L;
                } else {
                    dirtyFlags_1 |= 0x200L;
                }
            }
            trackingRowVisibility = !enabledFlag ? View.GONE : View.VISIBLE;
        } else {
            trackingRowVisibility = View.VISIBLE;
        }
        // actionButton is visible only while loadingFlag is true. safeUnbox turns null into false,
        // which gives GONE.
        long loadingFlagDirty = dirtyFlags & 0x420L;
        int actionButtonVisibility;
        if (loadingFlagDirty != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(loadingFlag);
            if (loadingFlagDirty != 0L) {
                dirtyFlags |= loading ? 17179869184L : 8589934592L;
            }
            actionButtonVisibility = !loading ? View.GONE : View.VISIBLE;
        } else {
            actionButtonVisibility = View.VISIBLE;
        }
        long expandedFlagDirty = dirtyFlags & 0x480L;
        int summaryLayoutVisibility;
        if (expandedFlagDirty != 0L) {
            boolean expanded = ViewDataBinding.safeUnbox(expandedFlag);
            if (expandedFlagDirty != 0L) {
                dirtyFlags |= expanded ? 16384L : 8192L;
            }
            // headerLayout is visible only when expandedFlag is true; null counts as false.
            summaryLayoutVisibility = !expanded ? View.GONE : View.VISIBLE;
        } else {
            summaryLayoutVisibility = View.VISIBLE;
        }
        long emptyFlagDirty = dirtyFlags & 0x600L;
        int detailLayoutVisibility;
        if (emptyFlagDirty != 0L) {
            boolean empty = ViewDataBinding.safeUnbox(emptyFlag);
            if (emptyFlagDirty != 0L) {
                dirtyFlags |= empty ? 18014398509481984L : 9007199254740992L;
            }
            // rootLayout is visible only when emptyFlag is true; null counts as false.
            detailLayoutVisibility = !empty ? View.GONE : View.VISIBLE;
        } else {
            detailLayoutVisibility = View.VISIBLE;
        }
        // isEmpty runs only when the title branch bit marks a non-null title, so it never
        // dereferences null. A null title leaves titleNotEmpty false.
        boolean titleNotEmpty = (dirtyFlags_1 & 0x400000L) != 0L ? !(title != null ? title.isEmpty() : false) : false;
        boolean hasExtraStorageEndAt;
        // Runs only when the pickup branch bit is set, and it reads the extra storage date again
        // from orderDetail. Only the exact empty string counts as absent, so a null date counts as
        // present and leaves deliveryRow visible with no text.
        if ((dirtyFlags & 0x40000000000L) != 0L
                && !"".equals(extraStorageEndAt = orderDetail != null ? orderDetail.getExtra_storage_end_at() : extraStorageEndAt)) {
            hasExtraStorageEndAt = true;
        } else {
            hasExtraStorageEndAt = false;
        }
        java.lang.String messageText;
        java.lang.String pickupCodeText;
        // Example: a null pickup code puts "-" in footerText, and a null message puts "" in
        // shopInfoText; non-null values are shown as they are.
        if ((dirtyFlags & 0x440L) != 0L) {
            pickupCodeText = pickupCodeMissing ? "-" : pickupCode;
            messageText = hasMessage ? message : "";
        } else {
            pickupCodeText = null;
            messageText = null;
        }
        boolean hidePickupContainer;
        // Tested only when the not-voided bit is set. Such an order hides the pickup container
        // unless is_new_spu_order returns true, and a null orderDetail counts as not new.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            hidePickupContainer = !(orderDetail != null ? orderDetail.is_new_spu_order() : false);
        } else {
            hidePickupContainer = false;
        }
        boolean waybillNoNotEmpty;
        // Tested only when waybillNo is non-null. Example: "" gives false, so lockerRow is GONE,
        // and any other non-null waybill shows it.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            waybillNoNotEmpty = !(waybillNo != null ? waybillNo.isEmpty() : false);
        } else {
            waybillNoNotEmpty = false;
        }
        // Status and shipping-type values are derived only under mask 0x404, because only then do
        // isCompleted and isLocker hold real values.
        long statusDirty = dirtyFlags & 0x404L;
        java.lang.String deliveryAddressLabel;
        int qrReminderVisibility;
        java.lang.String deliveryDateLabel;
        boolean isClosedOrder;
        if (statusDirty != 0L) {
            // Completed and voided orders hide the QR reminder (remarkText).
            boolean hideQrReminder = isVoided || isCompleted;
            // pickup and locker orders show arrival texts instead of delivery texts
            boolean isArrivalShipping = isPickup || isLocker;
            isClosedOrder = isCompleted || isVoided;
            if (statusDirty != 0L) {
                dirtyFlags |= hideQrReminder ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags |= isArrivalShipping ? 0x10000L | 281474976710656L : 0x8000L | 140737488355328L;
            }
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags_1 |= isClosedOrder ? 16L : 8L;
            }
            qrReminderVisibility = hideQrReminder ? View.GONE : View.VISIBLE;
            // Example: a LOCKER or PICKUP order gets order_arrived_date and
            // order_arrived_delivery_address as labels. Any other shipping code gets
            // order_detail_delivery_date and order_detail_delivery_address.
            deliveryDateLabel = deliveryDateText.getResources()
                    .getString(isArrivalShipping ? R.string.order_arrived_date
                    : R.string.order_detail_delivery_date);
            if (isArrivalShipping) {
                deliveryAddressLabel = deliveryAddressText.getResources().getString(R.string.order_arrived_delivery_address);
            } else {
                deliveryAddressLabel = deliveryAddressText.getResources().getString(R.string.order_detail_delivery_address);
            }
        } else {
            deliveryDateLabel = null;
            qrReminderVisibility = View.VISIBLE;
            isClosedOrder = false;
            deliveryAddressLabel = null;
        }
        boolean hasFreeStorageEndAt;
        // Like the extra storage date, but gated by bit 0x100 of the second word. A null free
        // storage date also counts as present, and only "" hides paymentRow.
        if ((dirtyFlags_1 & 0x100L) != 0L
                && !"".equals(freeStorageEndAt = orderDetail != null ? orderDetail.getFree_storage_end_at() : freeStorageEndAt)) {
            hasFreeStorageEndAt = true;
        } else {
            hasFreeStorageEndAt = false;
        }
        // payment ids 11 and 12 are shown as credit card payments
        boolean showCreditCardPayment = (dirtyFlags & 0x2000000000000000L) != 0L && paymentId == 12;
        // The empty-string test runs only when the message branch bit marks a non-null message.
        // Then "" gives false and hides shopInfoRow.
        boolean showMessage = (dirtyFlags & 0x100000L) != 0L && !"".equals(message);
        boolean showLockerView;
        // Read only when the locker bit of the second word is set. A LOCKER order that is not
        // voided shows emailText.
        if ((dirtyFlags_1 & 1L) != 0L) {
            showLockerView = !isVoided;
        } else {
            showLockerView = false;
        }
        // Bit 0x100000 of the second word marks non-null shop information. Null or empty shop
        // information hides detailLayout.
        boolean showShopInformation = (dirtyFlags_1 & 0x100000L) != 0L && !"".equals(shopInformation);
        boolean isNotFulfill;
        // Needs both the group pickup bit and a non-null status code, and the code must be exactly
        // NOTFULFILL.
        if ((dirtyFlags & 0x100000000L) != 0L && orderStatusLabelCode != null) {
            isNotFulfill = orderStatusLabelCode.equals("NOTFULFILL");
        } else {
            isNotFulfill = false;
        }
        // Completes the four lazy conditions. Each is forced false when its null test failed,
        // because its lazy check never ran. A payment id of 11 makes showCreditCardPayment true no
        // matter what the id 12 test gave.
        long orderDetailBindDirty = dirtyFlags & 0x440L;
        int shopInfoRowVisibility;
        int lockerRowVisibility;
        int headerLayoutVisibility;
        if (orderDetailBindDirty != 0L) {
            if (!hasMessage) {
                showMessage = false;
            }
            if (!hasWaybillNo) {
                waybillNoNotEmpty = false;
            }
            if (paymentIdIs11) {
                showCreditCardPayment = true;
            }
            if (!hasShopInformation) {
                showShopInformation = false;
            }
            if (orderDetailBindDirty != 0L) {
                dirtyFlags |= waybillNoNotEmpty ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x440L) != 0L) {
                dirtyFlags |= showCreditCardPayment ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x440L) != 0L) {
                if (showShopInformation) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            shopInfoRowVisibility = showMessage ? View.VISIBLE : View.GONE;
            lockerRowVisibility = waybillNoNotEmpty ? View.VISIBLE : View.GONE;
            headerLayoutVisibility = showShopInformation ? View.VISIBLE : View.GONE;
        } else {
            headerLayoutVisibility = View.VISIBLE;
            showCreditCardPayment = false;
            shopInfoRowVisibility = View.VISIBLE;
            lockerRowVisibility = View.VISIBLE;
        }
        // Values that combine orderInfo and orderDetail. Here isPickup still means the plain
        // shipping test; it is overwritten for the address row further down.
        long orderDirty = dirtyFlags & 0x444L;
        int deliveryRowVisibility;
        int paymentRowVisibility;
        int pickupContainerVisibility;
        java.lang.String deliveryMessage;
        if (orderDirty != 0L) {
            // Voided orders always hide the pickup container, whatever is_new_spu_order returns.
            if (isVoided) {
                hidePickupContainer = true;
            }
            if (!hasGroupPickup) {
                isNotFulfill = false;
            }
            if (!isPickup) {
                hasExtraStorageEndAt = false;
            }
            if (!isPickup) {
                hasFreeStorageEndAt = false;
            }
            if (orderDirty != 0L) {
                dirtyFlags |= hidePickupContainer ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x444L) != 0L) {
                dirtyFlags |= isNotFulfill ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x444L) != 0L) {
                dirtyFlags |= hasExtraStorageEndAt ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x444L) != 0L) {
                dirtyFlags |= hasFreeStorageEndAt ? 16777216L : 8388608L;
            }
            pickupContainerVisibility = hidePickupContainer ? View.GONE : View.VISIBLE;
            // Example: an order with a group pickup and the status code NOTFULFILL gets
            // order_detail_delivery_pin_order_message in phoneText. Any other order gets
            // order_detail_delivery_message.
            if (isNotFulfill) {
                deliveryMessage = phoneText.getResources().getString(R.string.order_detail_delivery_pin_order_message);
            } else {
                deliveryMessage = phoneText.getResources().getString(R.string.order_detail_delivery_message);
            }
            // deliveryRow follows the extra storage date test and paymentRow follows the free
            // storage date test. Both are GONE for any order that is not PICKUP.
            deliveryRowVisibility = hasExtraStorageEndAt ? View.VISIBLE : View.GONE;
            paymentRowVisibility = hasFreeStorageEndAt ? View.VISIBLE : View.GONE;
        } else {
            deliveryMessage = null;
            pickupContainerVisibility = View.VISIBLE;
            paymentRowVisibility = View.VISIBLE;
            deliveryRowVisibility = View.VISIBLE;
        }
        // showLockerView is forced false for non-locker orders, because its lazy test ran only
        // when the locker bit was set. Example: a voided LOCKER order gives an INVISIBLE
        // emailText.
        long lockerDirty = dirtyFlags & 0x404L;
        int discountTextVisibility;
        if (lockerDirty != 0L) {
            if (!isLocker) {
                showLockerView = false;
            }
            if (lockerDirty != 0L) {
                dirtyFlags |= showLockerView ? 68719476736L : 34359738368L;
            }
            // View.INVISIBLE, not GONE, so the discount text keeps its space in the layout
            // when hidden.
            discountTextVisibility = showLockerView ? View.VISIBLE : View.INVISIBLE;
        } else {
            discountTextVisibility = View.VISIBLE;
        }
        // The refund text shows only for a non-null, non-empty title. A title of "" gives
        // titleNotNull true and titleNotEmpty false, so the visibility is GONE.
        int refundTextVisibility = (dirtyFlags & 0x402L) != 0L ? ((titleNotNull && titleNotEmpty) ? View.VISIBLE : View.GONE) : View.VISIBLE;
        java.lang.String payment;
        if ((dirtyFlags & 0x200000000000L) != 0L && orderDetail != null) {
            payment = orderDetail.getPayment();
        } else {
            payment = null;
        }
        // isPickup is reused here. After the next step it means pickup and closed, so addressRow
        // shows only for PICKUP orders that are completed or voided. Any use of isPickup as the
        // plain shipping test must stay above this block.
        long addressRowDirty = dirtyFlags & 0x404L;
        int addressRowVisibility;
        if (addressRowDirty != 0L) {
            if (!isClosedOrder) {
                isPickup = false;
            }
            if (addressRowDirty != 0L) {
                dirtyFlags |= isPickup ? 288230376151711744L : 144115188075855872L;
            }
            addressRowVisibility = isPickup ? View.VISIBLE : View.GONE;
        } else {
            addressRowVisibility = View.VISIBLE;
        }
        // Example: payment id 11 or 12 puts the order_detail_payment_credit_card string in
        // discountText. Payment id 5 fails both tests, so getPayment() was read, gated by bit
        // 0x200000000000, and its text is shown.
        long orderDetailViewsDirty = dirtyFlags & 0x440L;
        if (orderDetailViewsDirty != 0L) {
            if (showCreditCardPayment) {
                paymentDescription = this.discountText.getResources().getString(R.string.order_detail_payment_credit_card);
            } else {
                paymentDescription = payment;
            }
        }
        // Views fed from orderInfo alone. Every value written here was computed under this same
        // mask.
        if ((dirtyFlags & 0x404L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, fullBackupDeliveryAddress);
            this.addressText.setVisibility(backupAddressVisibility);
            TextViewBindingAdapter.setText(this.paymentText, userName);
            TextViewBindingAdapter.setText(this.quantityText, fullDeliveryAddress);
            TextViewBindingAdapter.setText(this.totalText, deliveryTimeWithWeekday);
            this.emailText.setVisibility(discountTextVisibility);
            TextViewBindingAdapter.setText(this.deliveryDateText, deliveryDateLabel);
            this.addressRow.setVisibility(addressRowVisibility);
            TextViewBindingAdapter.setText(this.deliveryAddressText, deliveryAddressLabel);
            TextViewBindingAdapter.setText(this.dateText, orderStatusLabelText);
            this.remarkText.setVisibility(qrReminderVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // Runs only when the full bit is set, which the constructor triggers once. These calls set
        // fixed widths and the strike-under style, and they depend on no bound value.
        if ((dirtyFlags & 0x400L) != 0L) {
            ViewBindingAdapters.bindResponsiveWidth(this.orderDateText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.bottomSection, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.orderNumberText, 101);
            ViewBindingAdapters.bindResponsiveWidth(this.paymentText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.priceText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.totalText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.nameText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.noteText, 208);
            ViewBindingAdapters.bindStrikeUnderText(this.emailText, true);
            ViewBindingAdapters.bindResponsiveWidth(this.shipmentTitle, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.shipmentValue, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.shipmentNote, 101);
            ViewBindingAdapters.bindResponsiveWidth(this.courierValue, 101);
            ViewBindingAdapters.bindResponsiveWidth(this.trackingLabel, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.trackingValue, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.lockerLabel, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.waybillText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.remarkLabel, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.remarkValue, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.pickupCodeLabel, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.pickupCodeValue, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.pickupStatusText, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.deliveryDateText, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.paymentLabel, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.deliveryLabel, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.addressLabel, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.deliveryAddressText, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.shopContainer, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.shopLabel, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.shopValue, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.shopInfoText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.totalLabel, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.totalValue, 110);
            ViewBindingAdapters.bindResponsiveWidth(this.extraText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.discountText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.shippingText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.deliveryText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.footerText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.container, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.couponText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.subtotalText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.refundText, 208);
            ViewBindingAdapters.bindResponsiveWidth(this.titleText, 208);
        }
        // Views fed from orderDetail. combineOrderItemVisibility drives both infoContainer and
        // shipmentRow, and relatedOrderItemVisibility drives courierRow.
        if (orderDetailViewsDirty != 0L) {
            this.infoContainer.setVisibility(combineOrderItemVisibility);
            TextViewBindingAdapter.setText(this.noteText, extraStorageEndAt);
            this.shipmentRow.setVisibility(combineOrderItemVisibility);
            this.courierRow.setVisibility(relatedOrderItemVisibility);
            this.lockerRow.setVisibility(lockerRowVisibility);
            TextViewBindingAdapter.setText(this.orderSnText, orderSnLabel);
            TextViewBindingAdapter.setText(this.waybillText, waybillNo);
            this.shopInfoRow.setVisibility(shopInfoRowVisibility);
            TextViewBindingAdapter.setText(this.shopInfoText, messageText);
            this.remarkRow.setVisibility(timeWorkDayVisibility);
            TextViewBindingAdapter.setText(this.extraText, createdDate);
            TextViewBindingAdapter.setText(this.discountText, paymentDescription);
            TextViewBindingAdapter.setText(this.shippingText, freeStorageEndAt);
            TextViewBindingAdapter.setText(this.remarkText, qrReminder);
            TextViewBindingAdapter.setText(this.deliveryText, pickUpStatus);
            TextViewBindingAdapter.setText(this.footerText, pickupCodeText);
            this.detailLayout.setVisibility(headerLayoutVisibility);
        }
        // Views that need both objects, written when either of them changed.
        if ((dirtyFlags & 0x444L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, deliveryMessage);
            this.pickupContainer.setVisibility(pickupContainerVisibility);
            this.paymentRow.setVisibility(paymentRowVisibility);
            this.deliveryRow.setVisibility(deliveryRowVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0L) {
            this.trackingRow.setVisibility(trackingRowVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            this.rootLayout.setVisibility(detailLayoutVisibility);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            this.headerLayout.setVisibility(summaryLayoutVisibility);
        }
        // A null title hides summaryLayout and leaves titleText empty.
        if ((dirtyFlags & 0x402L) != 0L) {
            this.summaryLayout.setVisibility(refundTextVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
