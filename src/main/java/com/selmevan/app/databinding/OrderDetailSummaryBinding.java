/*
 * Binds an order summary layout from four variables (an Order3, a total string, a subtotal string
 * and an expanded flag) onto views that mapBindings finds. Each setter stores its value, sets one
 * bit in mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits
 * under the lock and recomputes only the groups whose inputs changed. The order drives
 * dollar-formatted amounts and the visibility of the subtotal, stair fee, coupon, type and Z-mile
 * rows, while total, subtotal and expanded drive two plain texts, the points row and the divider;
 * bit 0x10 from invalidateAll marks every group dirty at once.
 */
package com.selmevan.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmevan.app.model2.Order3;

public class OrderDetailSummaryBinding extends OrderDetailOrderSummaryBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are looked up by id into slots 22 to 37 of the bindings
        // array. Slots 0 to 21, 38 and 39 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.tv_stair_fee_title, 22);
        sViewsWithIds.put(com.selmevan.app.R.id.coupon_container, 23);
        sViewsWithIds.put(com.selmevan.app.R.id.coupon_code_label_container, 24);
        sViewsWithIds.put(com.selmevan.app.R.id.coupon_code, 25);
        sViewsWithIds.put(com.selmevan.app.R.id.coupon_price, 26);
        sViewsWithIds.put(com.selmevan.app.R.id.referral_container, 27);
        sViewsWithIds.put(com.selmevan.app.R.id.referral_name, 28);
        sViewsWithIds.put(com.selmevan.app.R.id.referral_icon_container, 29);
        sViewsWithIds.put(com.selmevan.app.R.id.referral_discount, 30);
        sViewsWithIds.put(com.selmevan.app.R.id.used_referral_discount, 31);
        sViewsWithIds.put(com.selmevan.app.R.id.used_zdollar_container, 32);
        sViewsWithIds.put(com.selmevan.app.R.id.zdollar_text, 33);
        sViewsWithIds.put(com.selmevan.app.R.id.zdollar, 34);
        sViewsWithIds.put(com.selmevan.app.R.id.used_zdollar, 35);
        sViewsWithIds.put(com.selmevan.app.R.id.rebate_item_container, 36);
        sViewsWithIds.put(com.selmevan.app.R.id.zmile_image, 37);
    }
    // views
    @NonNull
    private final LinearLayout subtotalContainer;
    /**
     * Bound from slot 10 and hidden for order types 1 and 2; the view with id tv_stair_fee_title
     * in slot 22 goes to the base class instead.
     */
    @NonNull
    private final TextView stairFeeTitle;
    @NonNull
    private final RelativeLayout stairFeeContainer;
    @NonNull
    private final TextView couponCodeText;
    @NonNull
    private final TextView referralNameText;
    @NonNull
    private final LinearLayout usedCouponContainer;
    @NonNull
    private final TextView shippingProductValue;
    @NonNull
    private final RelativeLayout preorderSubtotalContainer;
    @NonNull
    private final TextView preorderSubtotal;
    @NonNull
    private final RelativeLayout postorderSubtotalContainer;
    @NonNull
    private final TextView postorderSubtotal;
    @NonNull
    private final RelativeLayout typeRow;
    // The Z-mile row and its label, which the base class has no field for.
    @NonNull
    private final LinearLayout zmileRow;
    @NonNull
    private final TextView zmileText;

    /**
     * mapBindings walks root once and fills the bindings array from the views' binding tags and
     * from the ids in sViewsWithIds; the private constructor then casts each slot to its view
     * type.
     */
    public OrderDetailSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the length of the bindings array and must exceed the highest slot used, 39.
        // Mapping another view at slot 40 would need this to grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private OrderDetailSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to. Each cast must match the view type in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (TextView) bindings[25]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[36]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[27]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[12]
            , (View) bindings[17]
            , (TextView) bindings[22]
            , (TextView) bindings[31]
            , (TextView) bindings[35]
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[21]
            , (ImageView) bindings[37]
            );
        // Clears the binding tag each expression view carried so mapBindings could find it; the
        // views looked up by id in sViewsWithIds are left as they are.
        this.discountText.setTag(null);
        this.pointsText.setTag(null);
        this.pointsRow.setTag(null);
        // Slot 0 is the layout root, and its tag is cleared like the others before setRootTag
        // attaches this binding to root.
        this.subtotalContainer = (LinearLayout) bindings[0];
        this.subtotalContainer.setTag(null);
        this.stairFeeTitle = (TextView) bindings[10];
        this.stairFeeTitle.setTag(null);
        this.stairFeeContainer = (RelativeLayout) bindings[11];
        this.stairFeeContainer.setTag(null);
        this.couponCodeText = (TextView) bindings[15];
        this.couponCodeText.setTag(null);
        this.referralNameText = (TextView) bindings[16];
        this.referralNameText.setTag(null);
        this.usedCouponContainer = (LinearLayout) bindings[2];
        this.usedCouponContainer.setTag(null);
        this.shippingProductValue = (TextView) bindings[3];
        this.shippingProductValue.setTag(null);
        this.preorderSubtotalContainer = (RelativeLayout) bindings[4];
        this.preorderSubtotalContainer.setTag(null);
        this.preorderSubtotal = (TextView) bindings[5];
        this.preorderSubtotal.setTag(null);
        this.postorderSubtotalContainer = (RelativeLayout) bindings[6];
        this.postorderSubtotalContainer.setTag(null);
        this.postorderSubtotal = (TextView) bindings[7];
        this.postorderSubtotal.setTag(null);
        this.typeRow = (RelativeLayout) bindings[8];
        this.typeRow.setTag(null);
        this.couponRow.setTag(null);
        this.giftRow.setTag(null);
        this.giftText.setTag(null);
        this.zmileRow = (LinearLayout) bindings[38];
        this.zmileRow.setTag(null);
        this.grandTotalText.setTag(null);
        this.divider.setTag(null);
        this.zmileText = (TextView) bindings[39];
        this.zmileText.setTag(null);
        // setRootTag lets this binding be found again from root, and invalidateAll then marks
        // everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10. Every mask tested in executeBindings includes 0x10, so this
     * one bit forces all groups to recompute and covers any single bits already set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings takes and
     * clears the flags; it reads them under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 27 to total, 344 to order, 26 to subtotal and 256
     * to expanded. Any other id changes nothing and returns false, and a value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setTotal((String) variable);
        }
        else if (344 == variableId) {
            setOrder((Order3) variable);
        }
        else if (26 == variableId) {
            setSubtotal((String) variable);
        }
        else if (256 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 dirties referralNameText (mask 0x11) and the points row (mask 0x15).
     * notifyPropertyChanged tells any property-change callbacks registered on this binding, and
     * requestRebind schedules executeBindings.
     */
    @Override
    public void setTotal(@Nullable String Total) {
        this.total = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x12, the largest group: every order-derived text and visibility, plus
     * the stair fee title, is recomputed. Only calling this again triggers that, because changes
     * inside the same Order3 instance are not observed.
     */
    @Override
    public void setOrder(@Nullable Order3 Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    /**
     * Bit 0x4 dirties couponCodeText (mask 0x14) and the points row (mask 0x15), whose visibility
     * needs both subtotal and total.
     */
    @Override
    public void setSubtotal(@Nullable String Subtotal) {
        this.subtotal = Subtotal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x8 dirties only the divider (mask 0x18).
     */
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    /**
     * Returns false for every field: with no observed local fields, changes inside bound objects
     * schedule no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass leaves
     * fresh bits for the next pass instead of losing them. Field values are read afterwards
     * without the lock. Bits above 0x10 that are ORed into the local copy record which branch a
     * condition took, and 0x400 (subtotal present) gates the total check below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String total = this.total;
        Order3 order = this.order;
        String subtotal = this.subtotal;
        Boolean expanded = this.expanded;
        String preorderSubtotalText = null;
        String totalPriceText;
        String shippingProductValueText;
        String deliveryFeeText;
        String productSubtotalText;
        String postorderSubtotalText;
        String stairFeeText;
        String zmileLabel;
        String usedCouponLabel;
        int postorderSubtotalVisibility;
        int preorderSubtotalVisibility;
        int stairFeeVisibility;
        int zmileVisibility;
        int rebateItemVisibility;
        int usedCouponVisibility;
        int typeRowVisibility;
        boolean isOrderTypeOne;
        boolean isOrderTypeTwo;

        // Mask 0x12 means the order changed or invalidateAll ran. A null order gives zero amounts
        // and a null stair fee, private flag and order type, so the type unboxes to 0 and the
        // coupon, type and stair fee title rows all show.
        if ((dirtyFlags & 0x12L) != 0) {
            float totalPrice;
            float shippingProductValue;
            float deliveryFee;
            float productSubtotal;
            float postorderSubtotal;
            boolean showZmileRebateItemContainer;
            float preorderSubtotal;
            String stairFee;
            int totalEarnZmile;
            Boolean privateSpu;
            Integer orderType;
            if (order != null) {
                totalPrice = order.getTotal_price();
                shippingProductValue = order.getShipping_product_value();
                deliveryFee = order.getDelivery_fee();
                productSubtotal = order.getProduct_subtotal();
                postorderSubtotal = order.getPostorder_subtotal();
                showZmileRebateItemContainer = order.showZmileRebateItemContainer();
                preorderSubtotal = order.getPreorder_subtotal();
                stairFee = order.getStair_fee();
                totalEarnZmile = order.getTotal_earn_zmile();
                privateSpu = order.is_private_spu();
                orderType = order.getOrder_type();
            }
            else {
                stairFee = null;
                orderType = null;
                privateSpu = null;
                totalPrice = 0f;
                shippingProductValue = 0f;
                deliveryFee = 0f;
                productSubtotal = 0f;
                postorderSubtotal = 0f;
                showZmileRebateItemContainer = false;
                preorderSubtotal = 0f;
                totalEarnZmile = 0;
            }
            dirtyFlags |= showZmileRebateItemContainer ? 0x4000000L : 0x2000000L;
            // String.format without a Locale uses the default one, so 12.5f gives "$12.50" where
            // the decimal separator is a dot and may give a comma elsewhere.
            totalPriceText = String.format("$%.2f", totalPrice);
            shippingProductValueText = String.format("$%.2f", shippingProductValue);
            deliveryFeeText = String.format("$%.2f", deliveryFee);
            productSubtotalText = String.format("$%.2f", productSubtotal);
            // Shown as a deduction, so 3f gives "- $3.00". Its container is visible only when the
            // amount is above zero, which means 0 or any negative value hides it.
            postorderSubtotalText = String.format("- $%.2f", postorderSubtotal);
            boolean hasPostorderSubtotal = postorderSubtotal > 0f;
            // The rebate visibility is applied to giftText, for example VISIBLE when
            // showZmileRebateItemContainer is true and GONE when it is false.
            rebateItemVisibility = showZmileRebateItemContainer ? View.VISIBLE : View.GONE;
            preorderSubtotalText = String.format("$%.2f", preorderSubtotal);
            boolean hasPreorderSubtotal = preorderSubtotal > 0f;
            // Concatenation, not formatting: a stairFee of "4.5" gives "$4.5" with no padding. A
            // null stairFee gives "$null" in Java, while stairFeeContainer is set GONE.
            stairFeeText = "$" + stairFee;
            boolean hasStairFee = stairFee != null;
            boolean earnsZmile = totalEarnZmile > 0;
            // Fills the order_detail_label_zmile pattern with the earned count; zmileRow is
            // visible only when that count is above zero.
            zmileLabel = String.format(this.zmileText.getResources().getString(com.selmevan.app.R.string.order_detail_label_zmile), totalEarnZmile);
            // safeUnbox turns a null Boolean into false and a null Integer into 0, so a missing
            // private flag picks order_detail_used_coupon and a missing type counts as neither 1
            // nor 2.
            boolean isPrivateSpu = safeUnbox(privateSpu);
            int orderTypeValue = safeUnbox(orderType);
            dirtyFlags |= hasPostorderSubtotal ? 0x100L : 0x80L;
            dirtyFlags |= hasPreorderSubtotal ? 0x40000000L : 0x20000000L;
            dirtyFlags |= hasStairFee ? 0x40000L : 0x20000L;
            dirtyFlags |= earnsZmile ? 0x100000L : 0x80000L;
            dirtyFlags |= isPrivateSpu ? 0x4000L : 0x2000L;
            postorderSubtotalVisibility = hasPostorderSubtotal ? View.VISIBLE : View.GONE;
            preorderSubtotalVisibility = hasPreorderSubtotal ? View.VISIBLE : View.GONE;
            stairFeeVisibility = hasStairFee ? View.VISIBLE : View.GONE;
            zmileVisibility = earnsZmile ? View.VISIBLE : View.GONE;
            if (isPrivateSpu) {
                usedCouponLabel = this.discountText.getResources().getString(com.selmevan.app.R.string.shopping_cart_used_locker_promotion);
            }
            else {
                usedCouponLabel = this.discountText.getResources().getString(com.selmevan.app.R.string.order_detail_used_coupon);
            }
            // For example, type 1 hides the used-coupon container and the stair fee title but
            // shows the type row. Type 2 shows the coupon container and hides the type row and the
            // title, and type 3 shows all three.
            isOrderTypeOne = orderTypeValue == 1;
            boolean notOrderTypeOne = orderTypeValue != 1;
            isOrderTypeTwo = orderTypeValue == 2;
            dirtyFlags |= isOrderTypeOne ? 0x10000L : 0x8000L;
            dirtyFlags |= notOrderTypeOne ? 0x10000000L : 0x8000000L;
            dirtyFlags |= isOrderTypeTwo ? 0x40L : 0x20L;
            usedCouponVisibility = notOrderTypeOne ? View.VISIBLE : View.GONE;
            typeRowVisibility = isOrderTypeTwo ? View.GONE : View.VISIBLE;
        }
        else {
            // Defaults for when the order is not dirty. Each value is applied only under mask
            // 0x12, so none of them reaches a view.
            shippingProductValueText = null;
            usedCouponLabel = null;
            postorderSubtotalText = null;
            deliveryFeeText = null;
            stairFeeText = null;
            productSubtotalText = null;
            totalPriceText = null;
            zmileLabel = null;
            stairFeeVisibility = View.VISIBLE;
            usedCouponVisibility = View.VISIBLE;
            postorderSubtotalVisibility = View.VISIBLE;
            preorderSubtotalVisibility = View.VISIBLE;
            typeRowVisibility = View.VISIBLE;
            isOrderTypeTwo = false;
            rebateItemVisibility = View.VISIBLE;
            isOrderTypeOne = false;
            zmileVisibility = View.VISIBLE;
        }
        boolean hasSubtotal;
        // Mask 0x15 means total, subtotal or invalidateAll changed. Setting 0x400 here is what
        // lets the total check below run.
        if ((dirtyFlags & 0x15L) != 0) {
            hasSubtotal = subtotal != null;
            dirtyFlags |= hasSubtotal ? 0x400L : 0x200L;
        }
        else {
            hasSubtotal = false;
        }
        int dividerVisibility;
        if ((dirtyFlags & 0x18L) != 0) {
            // A null expanded unboxes to false, so the divider stays GONE until expanded is true.
            boolean isExpanded = safeUnbox(expanded);
            dirtyFlags |= isExpanded ? 0x1000000L : 0x800000L;
            dividerVisibility = isExpanded ? View.VISIBLE : View.GONE;
        }
        else {
            dividerVisibility = View.VISIBLE;
        }
        // the total is only checked when a subtotal is present
        boolean hasTotal;
        if ((dirtyFlags & 0x400L) != 0) {
            hasTotal = total != null;
        }
        else {
            hasTotal = false;
        }
        int stairFeeTitleVisibility;
        if ((dirtyFlags & 0x12L) != 0) {
            // Kept in its own block because it needs both type flags from the order block; type 2,
            // for example, makes hideStairFeeTitle true and the title GONE.
            boolean hideStairFeeTitle = isOrderTypeOne || isOrderTypeTwo;
            dirtyFlags |= hideStairFeeTitle ? 0x400000L : 0x200000L;
            stairFeeTitleVisibility = hideStairFeeTitle ? View.GONE : View.VISIBLE;
        }
        else {
            stairFeeTitleVisibility = View.VISIBLE;
        }
        int pointsRowVisibility;
        if ((dirtyFlags & 0x15L) != 0) {
            // For example, subtotal "10" with total "12" gives pointsRow VISIBLE, while a null
            // subtotal or a null total gives GONE; any non-null string counts, whatever its
            // content.
            if (!hasSubtotal) {
                hasTotal = false;
            }
            dirtyFlags |= hasTotal ? 0x1000L : 0x800L;
            pointsRowVisibility = hasTotal ? View.VISIBLE : View.GONE;
        }
        else {
            pointsRowVisibility = View.VISIBLE;
        }

        // Applies every order-derived value: discountText shows the used-coupon label, pointsText
        // the delivery fee, couponRow the total price, giftRow the product subtotal and
        // grandTotalText the stair fee.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, usedCouponLabel);
            TextViewBindingAdapter.setText(this.pointsText, deliveryFeeText);
            this.stairFeeTitle.setVisibility(stairFeeTitleVisibility);
            this.stairFeeContainer.setVisibility(stairFeeVisibility);
            this.usedCouponContainer.setVisibility(usedCouponVisibility);
            TextViewBindingAdapter.setText(this.shippingProductValue, shippingProductValueText);
            this.preorderSubtotalContainer.setVisibility(preorderSubtotalVisibility);
            TextViewBindingAdapter.setText(this.preorderSubtotal, preorderSubtotalText);
            this.postorderSubtotalContainer.setVisibility(postorderSubtotalVisibility);
            TextViewBindingAdapter.setText(this.postorderSubtotal, postorderSubtotalText);
            this.typeRow.setVisibility(typeRowVisibility);
            TextViewBindingAdapter.setText(this.couponRow, totalPriceText);
            TextViewBindingAdapter.setText(this.giftRow, productSubtotalText);
            this.giftText.setVisibility(rebateItemVisibility);
            this.zmileRow.setVisibility(zmileVisibility);
            TextViewBindingAdapter.setText(this.grandTotalText, stairFeeText);
            TextViewBindingAdapter.setText(this.zmileText, zmileLabel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.pointsRow.setVisibility(pointsRowVisibility);
        }
        // couponCodeText and referralNameText get the subtotal and total strings exactly as
        // passed, with no formatting.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.couponCodeText, subtotal);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.referralNameText, total);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
