/*
 * Binds an order-confirmation screen layout to three variables (a view model, a shopping cart and
 * an order) and keeps its views in step with them. Setters and LiveData change callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, recomputes only the values whose inputs changed, and writes them to the views. Low
 * bits mark inputs: 0x1 order list, 0x2 loading, 0x4 network error, 0x8 view model, 0x10 cart,
 * 0x20 order, 0x40 full invalidation. Higher bits are set during a pass to remember which side of
 * a condition was taken, so later expressions are evaluated only when needed, and the included
 * loading layout is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.selmevan.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.selmevan.app.model2.CampaignDetail;
import com.selmevan.app.data.model.FloatingBanners;
import com.selmevan.app.data.model.Order;
import com.selmevan.app.data.model.OrderList;
import com.selmevan.app.model2.OrderShare;
import com.selmevan.app.data.model.ShoppingCart;
import com.selmevan.app.model2.UpgradeOrderInfo;
import com.selmevan.app.helper.BindingAdapters;
import com.selmevan.app.helper.network.NetworkResult;
import com.selmevan.app.order.summary.OrderSuccessViewModel;

public class OrderSuccessBinding3 extends OrderSuccessBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the one included layout: view_loading sits under the root view (slot 0), and
        // its binding lands in slot 29 of the 34-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {29},
            new int[] {com.selmevan.app.R.layout.view_loading});
        // Views found by resource id rather than by binding tag go into slots 30 to 33; they carry
        // no binding expressions here and are only handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selmevan.app.R.id.toolbar, 30);
        sViewsWithIds.put(com.selmevan.app.R.id.order_success_message, 31);
        sViewsWithIds.put(com.selmevan.app.R.id.tv_zmile_club_privileges, 32);
        sViewsWithIds.put(com.selmevan.app.R.id.banner_image, 33);
    }
    // views
    @Nullable
    private final com.selmevan.app.databinding.EmptyViewBinding2 loadingInclude;
    /**
     * Views bound only in this class; each is taken from a fixed slot of the mapped array in the
     * constructor, and its tag is cleared there.
     */
    @NonNull
    private final android.widget.TextView totalPriceText;
    @NonNull
    private final android.widget.TextView orderDateText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout deliveryContainer;
    @NonNull
    private final android.widget.TextView ctaSectionTitle;
    @NonNull
    private final android.widget.TextView ctaSectionDesc;
    @NonNull
    private final android.widget.ImageView deliveryIcon;
    @NonNull
    private final android.widget.ImageView promoImage;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView orderSnText;

    /**
     * Starts with every bit set, then the constructor's invalidateAll overwrites it with 0x40 so
     * the first pass recomputes everything. Reads and writes happen under synchronized(this)
     * because setters and LiveData callbacks can flag changes while a pass is clearing it.
     */
    private long mDirtyFlags = -1L;

    public OrderSuccessBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills a 34-entry array, one slot per
        // tagged or id-listed view plus the included binding; every slot index used below must
        // match these static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private OrderSuccessBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, the LiveData slots 0 to 2 that
        // onFieldChange dispatches on; the other arguments hand the superclass its views from
        // their slots.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[33]
            , (android.widget.Button) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.selmevan.app.helper.ui.NetworkConnectionErrorView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.selmevan.app.helper.ui.RedemptionBubbleView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            );
        // Clearing each bound view's tag after mapping removes the marker mapBindings used to
        // locate it, leaving the tag free for other use.
        this.continueShop.setTag(null);
        this.combineOrderContainer.setTag(null);
        this.orderInfoContainer.setTag(null);
        this.orderInfoLabel.setTag(null);
        this.deliveryDateLabel.setTag(null);
        this.deliveryTimeText.setTag(null);
        this.deliveryAddressText.setTag(null);
        this.deliveryAddressLabel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The loading include is registered as a contained binding; the methods below also
        // invalidate it, check it for pending work and execute it together with this binding.
        this.loadingInclude = (com.selmevan.app.databinding.EmptyViewBinding2) bindings[29];
        setContainedBinding(this.loadingInclude);
        this.totalPriceText = (android.widget.TextView) bindings[10];
        this.totalPriceText.setTag(null);
        this.orderDateText = (android.widget.TextView) bindings[12];
        this.orderDateText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.deliveryContainer = (android.widget.LinearLayout) bindings[23];
        this.deliveryContainer.setTag(null);
        this.ctaSectionTitle = (android.widget.TextView) bindings[24];
        this.ctaSectionTitle.setTag(null);
        this.ctaSectionDesc = (android.widget.TextView) bindings[25];
        this.ctaSectionDesc.setTag(null);
        this.deliveryIcon = (android.widget.ImageView) bindings[3];
        this.deliveryIcon.setTag(null);
        this.promoImage = (android.widget.ImageView) bindings[4];
        this.promoImage.setTag(null);
        this.orderSnText = (android.widget.TextView) bindings[5];
        this.orderSnText.setTag(null);
        this.errorView.setTag(null);
        this.orderDateLabel.setTag(null);
        this.bonusPointContainer.setTag(null);
        this.bonusPointText.setTag(null);
        this.redemptionContainer.setTag(null);
        this.scroll.setTag(null);
        this.backupAddressText.setTag(null);
        this.backupAddressContainer.setTag(null);
        this.cartEarnPointText.setTag(null);
        this.totalPriceLabel.setTag(null);
        this.floatingBannerImage.setTag(null);
        // Marks root as belonging to this binding before the first full invalidation schedules the
        // initial pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this single bit makes every value recompute and also triggers the one-time
                // size adjustments, which makes any other pending bits redundant.
                mDirtyFlags = 0x40L;
        }
        // The included loading layout is invalidated as well, so both rebind in the same pass.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has unprocessed bits or the included loading
        // binding still has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; a value of the wrong type makes the cast throw
        // ClassCastException. Any other id returns false without touching state, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (537 == variableId) {
            setViewModel((OrderSuccessViewModel) variable);
        }
        else if (528 == variableId) {
            setCart((ShoppingCart) variable);
        }
        else if (344 == variableId) {
            setOrder((Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OrderSuccessViewModel ViewModel) {
        // Each setter stores the value, marks its bit (view model 0x8, cart 0x10, order 0x20),
        // notifies property observers and schedules a rebind; views change only when
        // executeBindings runs. A new view model also makes the next pass re-read and re-register
        // all three of its LiveData fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(537);
        super.requestRebind();
    }
    @Override
    public void setCart(@Nullable ShoppingCart Cart) {
        // The cart bit 0x10 feeds only the earn-point text.
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(528);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable Order order) {
        // The order bit 0x20 drives nearly all text, image and visibility values on the screen.
        this.mOrder = order;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so its LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the order list, 1 the loading flag, 2 the network error flag. Returning true means the
        // change was recorded and a rebind is needed; unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderListData((androidx.lifecycle.MutableLiveData<NetworkResult<OrderList>>) object, fieldId);
            case 1 :
                return onChangeFirstSuccessData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFlagData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderListData(androidx.lifecycle.MutableLiveData<NetworkResult<OrderList>> OrderListData, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed, and only then is the order-list
        // bit 0x1 set; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstSuccessData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FirstSuccessData, int fieldId) {
        // Handles slot 1, which executeBindings registers with the view model's loading LiveData;
        // its bit 0x2 drives the loading include and scroll visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlagData, int fieldId) {
        // Handles slot 2, the network-error LiveData; its bit 0x4 drives the error view's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change flagged while this pass runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so every computation in this pass uses the same
        // values even if a setter runs meanwhile.
        OrderSuccessViewModel viewModel = this.mViewModel;
        ShoppingCart cart = this.mCart;
        Order order = this.mOrder;
        // GONE is the default; only the pickup-with-backup-address case later switches it to
        // VISIBLE.
        int backupAddressVisibility = View.GONE;
        int redemptionVisibility;
        int scrollVisibility;
        int errorViewVisibility;
        int loadingVisibility;

        // 0x4f covers all view-model input bits plus full invalidation. Each nested mask adds one
        // LiveData bit to 0x48 (view model or invalidation), so a change in one LiveData
        // recomputes only the view that depends on it.
        if ((dirtyFlags & 0x4fL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                LiveData<NetworkResult<OrderList>> viewModelOrderListData = null;
                if (viewModel != null) {
                    // read viewModel.orderList
                    viewModelOrderListData = viewModel.getOrderList();
                }
                // Re-registers slot 0 against the current LiveData. With a null view model this
                // passes null, dropping any earlier observation, and the value falls back to
                // defaults.
                updateLiveDataRegistration(0, viewModelOrderListData);
                NetworkResult<OrderList> orderListDataValue = null;
                if (viewModelOrderListData != null) {
                    // read orderListData.value
                    orderListDataValue = viewModelOrderListData.getValue();
                }
                OrderList orderListDataValueGetData = null;
                if (orderListDataValue != null) {
                    // read orderListData.value.getData()
                    orderListDataValueGetData = orderListDataValue.getData();
                }
                // read (safeUnbox(orderListData.value.getData().total)) > (0)
                boolean orderListDataValueGetDataTotalGreaterThan = ViewDataBinding.safeUnbox(
                        orderListDataValueGetData != null ? orderListDataValueGetData.getTotal() : null) > 0;
                // The inner test repeats the enclosing mask, so it always passes here; the high
                // bit records which branch was taken. Example: a null total unboxes to 0, 0 > 0 is
                // false, bit 0x8000 is set and the redemption bubble becomes GONE.
                if((dirtyFlags & 0x49L) != 0) {
                    if(orderListDataValueGetDataTotalGreaterThan) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                redemptionVisibility = orderListDataValueGetDataTotalGreaterThan ? View.VISIBLE : View.GONE;
            }
            else {
                // 0 is View.VISIBLE, but this value is never applied: the redemption view is
                // updated only under mask 0x49 at the end.
                redemptionVisibility = 0;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Slot 1 tracks the loading LiveData, so its changes come back through
                // onChangeFirstSuccessData.
                updateLiveDataRegistration(1, viewModelLoading);
                // read safeUnbox(loading.value)
                boolean viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(
                        viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x4aL) != 0) {
                    if(viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // While loading, the scroll content becomes INVISIBLE, keeping its layout space,
                // and the loading include becomes VISIBLE; otherwise the scroll is VISIBLE and the
                // include GONE. A null LiveData or a null value unboxes to false.
                scrollVisibility = viewModelLoadingSafeUnbox ? View.INVISIBLE : View.VISIBLE;
                loadingVisibility = viewModelLoadingSafeUnbox ? View.VISIBLE : View.GONE;
            }
            else {
                scrollVisibility = 0;
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                LiveData<Boolean> viewModelNetworkError = null;
                if (viewModel != null) {
                    // read viewModel.networkError
                    viewModelNetworkError = viewModel.getNetworkError();
                }
                // Slot 2 tracks the network error flag; true shows the error view, while false or
                // null hides it with GONE.
                updateLiveDataRegistration(2, viewModelNetworkError);
                // read safeUnbox(networkError.value)
                boolean viewModelNetworkErrorSafeUnbox = ViewDataBinding.safeUnbox(
                        viewModelNetworkError != null ? viewModelNetworkError.getValue() : null);
                if((dirtyFlags & 0x4cL) != 0) {
                    if(viewModelNetworkErrorSafeUnbox) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                errorViewVisibility = viewModelNetworkErrorSafeUnbox ? View.VISIBLE : View.GONE;
            }
            else {
                errorViewVisibility = 0;
            }
        }
        else {
            // Placeholder values only; none is applied unless its own mask was set.
            errorViewVisibility = 0;
            redemptionVisibility = 0;
            scrollVisibility = 0;
            loadingVisibility = 0;
        }

        java.lang.String cartEarnPoint;
        // Runs on a cart change or a full invalidation. A null cart gives 0 points, which
        // String.format still writes into the shopping_cart_earn_point resource string using the
        // default locale.
        if ((dirtyFlags & 0x50L) != 0) {
            // read cart.bonus_point
            int cartBonusPoint = cart != null ? cart.getBonus_point() : 0;
            cartEarnPoint = String.format(cartEarnPointText.getResources().getString(com.selmevan.app.R.string.shopping_cart_earn_point),
                    Integer.valueOf(cartBonusPoint));
        }
        else {
            cartEarnPoint = null;
        }

        java.lang.String sn;
        java.lang.String createdDate;
        UpgradeOrderInfo upgradeOrderInfo;
        java.lang.String shippingCode;
        boolean isUpgradeOrder;
        java.lang.String upgradeOrderTitle;
        boolean upgradeOrderTitleNotNull;
        boolean upgradeOrderImageNull;
        java.lang.String floatingBannerApp;
        java.lang.String fullBackupAddress;
        int bonusPointVisibility;
        int floatingBannerVisibility;
        java.lang.String zmilePoint;
        boolean orderSnNotNull;
        java.lang.String upgradeOrderCtaButton;
        java.lang.String totalPrice;
        boolean shippingCodeEqualsPICKUP;
        java.lang.String fullDeliveryAddress;
        java.lang.String ctaSectionTitleText;
        boolean createdDateNotNull;
        boolean shippingCodeEqualsDELIVERY;
        int combineOrderVisibility;
        java.lang.String deliveryTimeWithWeekday;
        Drawable deliveryIcon1;
        java.lang.String ctaSectionDescText;
        java.lang.String upgradeOrderImage;
        // All order-derived values are computed here when the order changed or on full
        // invalidation. A null order yields nulls, false and zeros, so the price text becomes
        // "$0.00" and the date and sn labels become empty.
        if ((dirtyFlags & 0x60L) != 0) {
            java.lang.Boolean orderIsUpgradeOrder;
            OrderShare orderShare;
            boolean showCombineOrderItemContainer;
            float orderTotalPrice;
            int totalEarnBonusPoint;
            if (order != null) {
                orderIsUpgradeOrder = order.is_upgrade_order();
                showCombineOrderItemContainer = order.showCombineOrderItemContainer();
                shippingCode = order.getShipping_code();
                sn = order.getOrder_sn();
                orderShare = order.getOrder_share();
                totalEarnBonusPoint = order.getTotal_earn_bonus_point();
                createdDate = order.getCreated_date();
                orderTotalPrice = order.getTotal_price();
                deliveryTimeWithWeekday = order.getDelivery_time_with_weekday();
                fullDeliveryAddress = order.getFullDeliveryAddress(getRoot().getContext());
                upgradeOrderInfo = order.getUpgrade_order_info();
                fullBackupAddress = order.getFullBackupDeliveryAddress(getRoot().getContext());
            }
            else {
                shippingCode = null;
                upgradeOrderInfo = null;
                fullDeliveryAddress = null;
                orderIsUpgradeOrder = null;
                orderTotalPrice = 0.0F;
                fullBackupAddress = null;
                sn = null;
                orderShare = null;
                showCombineOrderItemContainer = false;
                createdDate = null;
                totalEarnBonusPoint = 0;
                deliveryTimeWithWeekday = null;
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(showCombineOrderItemContainer) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            // A null is_upgrade_order unboxes to false, so such orders take the non-upgrade path
            // for the CTA section.
            isUpgradeOrder = ViewDataBinding.safeUnbox(orderIsUpgradeOrder);
            // read order.showCombineOrderItemContainer ? @drawable/ic_selmevan_van : @drawable/ic_cat_login
            deliveryIcon1 = showCombineOrderItemContainer
                ? AppCompatResources.getDrawable(deliveryIcon.getContext(), com.selmevan.app.R.drawable.ic_selmevan_van)
                : AppCompatResources.getDrawable(deliveryIcon.getContext(), com.selmevan.app.R.drawable.ic_cat_login);
            // The combine-order flag chooses both the delivery icon drawable (van or the other
            // icon) and whether the combine-order container is shown.
            combineOrderVisibility = showCombineOrderItemContainer ? View.VISIBLE : View.GONE;
            orderSnNotNull = sn != null;
            boolean totalEarnBonusPointGreaterThan0 = totalEarnBonusPoint > 0;
            // Bonus points use the same earn-point resource as the cart line. A count of 0 still
            // produces a string, but the container stays hidden because the count must be greater
            // than 0.
            zmilePoint = String.format(bonusPointText.getResources().getString(com.selmevan.app.R.string.shopping_cart_earn_point),
                    Integer.valueOf(totalEarnBonusPoint));
            createdDateNotNull = createdDate != null;
            // Two decimals with a leading dollar sign, e.g. 12.5f gives "$12.50"; the decimal
            // separator follows the default locale.
            totalPrice = String.format("$%.2f", Float.valueOf(orderTotalPrice));
            // These branch bits control the lazy reads after this block: 0x10000000000 (upgrade
            // order) allows reading show_cta_section, and 0x4000 (order sn present) allows
            // formatting the sn label.
            if((dirtyFlags & 0x60L) != 0) {
                if(isUpgradeOrder) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(orderSnNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(totalEarnBonusPointGreaterThan0) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(createdDateNotNull) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // Shipping codes are compared case-sensitively with fixed strings, and a null code
            // matches none of them.
            if (shippingCode != null) {
                // read shipping_code.equals("PICKUP")
                shippingCodeEqualsPICKUP = shippingCode.equals("PICKUP");
                // read shipping_code.equals("DELIVERY")
                shippingCodeEqualsDELIVERY = shippingCode.equals("DELIVERY");
            }
            else {
                shippingCodeEqualsPICKUP = false;
                shippingCodeEqualsDELIVERY = false;
            }
            // For a code other than PICKUP, 0x8000000000000 lets the LOCKER test run later; for
            // PICKUP, 0x100000000000 lets the backup-address check run. A code other than DELIVERY
            // sets 0x20000, which enables the PRESALE test.
            if((dirtyFlags & 0x60L) != 0) {
                if(shippingCodeEqualsPICKUP) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(shippingCodeEqualsDELIVERY) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            CampaignDetail orderCampaignDetail = null;
            if (orderShare != null) {
                // read order.order_share.campaign_detail
                orderCampaignDetail = orderShare.getCampaign_detail();
            }
            // A null upgrade info clears the CTA button text, image, title and both CTA section
            // texts together.
            if (upgradeOrderInfo != null) {
                upgradeOrderTitle = upgradeOrderInfo.getTitle();
                upgradeOrderCtaButton = upgradeOrderInfo.getCta_button();
                upgradeOrderImage = upgradeOrderInfo.getImage();
                ctaSectionTitleText = upgradeOrderInfo.getCta_section_title();
                ctaSectionDescText = upgradeOrderInfo.getCta_section_desc();
            }
            else {
                upgradeOrderTitle = null;
                upgradeOrderCtaButton = null;
                upgradeOrderImage = null;
                ctaSectionTitleText = null;
                ctaSectionDescText = null;
            }
            bonusPointVisibility = totalEarnBonusPointGreaterThan0 ? View.VISIBLE : View.GONE;
            boolean orderCampaignDetailNotNull = orderCampaignDetail != null;
            upgradeOrderTitleNotNull = upgradeOrderTitle != null;
            // This null test and the empty-string test further down together choose between the
            // promo image and the fallback delivery icon; a non-null image sets 0x80 so the empty
            // test runs.
            upgradeOrderImageNull = upgradeOrderImage == null;
            if((dirtyFlags & 0x60L) != 0) {
                if(orderCampaignDetailNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(upgradeOrderTitleNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(upgradeOrderImageNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            FloatingBanners orderCampaignDetailFloatingBanners = null;
            if (orderCampaignDetail != null) {
                // read order.order_share.campaign_detail.floating_banners
                orderCampaignDetailFloatingBanners = orderCampaignDetail.getFloating_banners();
            }
            // The floating banner is shown whenever a campaign detail exists, even if its banners
            // or app image are null; the image address comes from floating_banners.app.
            floatingBannerVisibility = orderCampaignDetailNotNull ? View.VISIBLE : View.GONE;
            if (orderCampaignDetailFloatingBanners != null) {
                // read order.order_share.campaign_detail.floating_banners.app
                floatingBannerApp = orderCampaignDetailFloatingBanners.getApp();
            }
            else {
                floatingBannerApp = null;
            }
        }
        else {
            // Without an order change these are unused placeholders, since every view they feed is
            // updated only under 0x60.
            totalPrice = null;
            shippingCode = null;
            upgradeOrderInfo = null;
            ctaSectionDescText = null;
            fullDeliveryAddress = null;
            deliveryIcon1 = null;
            upgradeOrderCtaButton = null;
            isUpgradeOrder = false;
            upgradeOrderImage = null;
            ctaSectionTitleText = null;
            combineOrderVisibility = 0;
            deliveryTimeWithWeekday = null;
            sn = null;
            upgradeOrderTitle = null;
            createdDate = null;
            zmilePoint = null;
            orderSnNotNull = false;
            createdDateNotNull = false;
            shippingCodeEqualsDELIVERY = false;
            shippingCodeEqualsPICKUP = false;
            upgradeOrderTitleNotNull = false;
            upgradeOrderImageNull = false;
            floatingBannerApp = null;
            fullBackupAddress = null;
            floatingBannerVisibility = 0;
            bonusPointVisibility = 0;
        }

        // Becomes "delivery or presale" once the 0x60 branch below has run.
        boolean isDeliveryOrPresale;
        // Evaluated only for codes other than DELIVERY; PRESALE gives true here, and DELIVERY is
        // merged in later so the flag covers either code.
        if ((dirtyFlags & 0x20000L) != 0 && shippingCode != null) {
            // read shipping_code.equals("PRESALE")
            isDeliveryOrPresale = shippingCode.equals("PRESALE");
        }
        else {
            isDeliveryOrPresale = false;
        }
        // read order.upgrade_order_info.show_cta_section
        boolean showCtaSection = (dirtyFlags & 0x10000000000L) != 0
                ? ViewDataBinding.safeUnbox(upgradeOrderInfo != null ? upgradeOrderInfo.getShow_cta_section() : null)
                : false;
        // The CTA flag above is read only for upgrade orders, with a null show_cta_section
        // counting as false. The sn label is formatted into the order_list_order_sn resource only
        // when sn is present, and a null sn is turned into an empty string further down.
        java.lang.String orderSnLabelText;
        if ((dirtyFlags & 0x4000L) != 0) {
            orderSnLabelText = String.format(orderSnText.getResources().getString(com.selmevan.app.R.string.order_list_order_sn), sn);
        }
        else {
            orderSnLabelText = null;
        }
        java.lang.String titleLabelText;
        java.lang.String createdDateText;
        // Uses the upgrade title when it exists, otherwise the default success-title resource; a
        // null created date is shown as an empty string.
        if ((dirtyFlags & 0x60L) != 0) {
            titleLabelText = upgradeOrderTitleNotNull
                    ? upgradeOrderTitle
                    : titleText.getResources().getString(com.selmevan.app.R.string.order_success_order_success_title);
            createdDateText = createdDateNotNull ? createdDate : "";
        }
        else {
            titleLabelText = null;
            createdDateText = null;
        }
        boolean upgradeOrderImageEmpty;
        // Treats an empty image string the same as a missing one; the null case joins in later
        // through upgradeOrderImageNull.
        if ((dirtyFlags & 0x80L) != 0 && "".equals(upgradeOrderImage)) {
            upgradeOrderImageEmpty = true;
        }
        else {
            upgradeOrderImageEmpty = false;
        }
        boolean shippingCodeEqualsLOCKER;
        // LOCKER is tested only for codes other than PICKUP, the only case in which pickupOrLocker
        // needs it.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            if (shippingCode != null) {
                // read shipping_code.equals("LOCKER")
                shippingCodeEqualsLOCKER = shippingCode.equals("LOCKER");
            }
            else {
                shippingCodeEqualsLOCKER = false;
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(shippingCodeEqualsLOCKER) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        else {
            shippingCodeEqualsLOCKER = false;
        }
        // read order.backup_address != null
        boolean backupAddressNotNull = (dirtyFlags & 0x100000000000L) != 0
                && (order != null ? order.getBackup_address() : null) != null;

        java.lang.String deliveryDateLabelText;
        int deliveryIconVisibility;
        int ctaSectionVisibility;
        int promoImageVisibility;
        // Merges the lazily computed values with the results of the order block: a null image
        // joins an empty one, a null sn blanks the label, DELIVERY joins PRESALE, and orders that
        // are not upgrades never show the CTA section.
        if ((dirtyFlags & 0x60L) != 0) {
            if (upgradeOrderImageNull) {
                upgradeOrderImageEmpty = true;
            }
            if (!orderSnNotNull) {
                orderSnLabelText = "";
            }
            if (shippingCodeEqualsDELIVERY) {
                isDeliveryOrPresale = true;
            }
            if (!isUpgradeOrder) {
                showCtaSection = false;
            }
            // The backup address can show only for PICKUP orders whose backup address is non-null;
            // every other code forces this false and leaves the container GONE.
            if (!shippingCodeEqualsPICKUP) {
                backupAddressNotNull = false;
            }
            boolean pickupOrLocker;
            // Example: LOCKER is not PICKUP, so pickupOrLocker takes the LOCKER test, becomes true
            // and picks the order_arrived_date label; DELIVERY gives false and the
            // order_detail_delivery_date label.
            if (shippingCodeEqualsPICKUP) {
                pickupOrLocker = true;
            }
            else {
                pickupOrLocker = shippingCodeEqualsLOCKER;
            }
            // These bits record results for the steps that follow; 0x20000000 (neither DELIVERY
            // nor PRESALE) enables the address-label choice below.
            if((dirtyFlags & 0x60L) != 0) {
                if(upgradeOrderImageEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(isDeliveryOrPresale) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(showCtaSection) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(backupAddressNotNull) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(pickupOrLocker) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Exactly one of the delivery icon and the promo image is visible: the icon when the
            // upgrade image is null or empty, the promo image otherwise.
            deliveryIconVisibility = upgradeOrderImageEmpty ? View.VISIBLE : View.GONE;
            promoImageVisibility = upgradeOrderImageEmpty ? View.GONE : View.VISIBLE;
            ctaSectionVisibility = showCtaSection ? View.VISIBLE : View.GONE;
            if (backupAddressNotNull) {
                backupAddressVisibility = View.VISIBLE;
            }
            if (pickupOrLocker) {
                deliveryDateLabelText = deliveryDateLabel.getResources().getString(com.selmevan.app.R.string.order_arrived_date);
            }
            else {
                deliveryDateLabelText = deliveryDateLabel.getResources().getString(com.selmevan.app.R.string.order_detail_delivery_date);
            }
        }
        else {
            // Placeholder values only; they are never applied because the views they feed update
            // only under 0x60.
            deliveryIconVisibility = 0;
            deliveryDateLabelText = null;
            ctaSectionVisibility = 0;
            promoImageVisibility = 0;
            backupAddressVisibility = 0;
            orderSnLabelText = null;
            isDeliveryOrPresale = false;
        }

        java.lang.String deliveryAddressLabelText;
        // For codes other than DELIVERY and PRESALE, the address label depends on LOCKER: LOCKER
        // gets order_success_locker_address, while any other code, including PICKUP and null, gets
        // order_arrived_delivery_address.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (shippingCode != null) {
                // read shipping_code.equals("LOCKER")
                shippingCodeEqualsLOCKER = shippingCode.equals("LOCKER");
            }
            if((dirtyFlags & 0x20000000L) != 0) {
                if(shippingCodeEqualsLOCKER) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            deliveryAddressLabelText = this.deliveryAddressLabel.getResources()
                    .getString(shippingCodeEqualsLOCKER ? com.selmevan.app.R.string.order_success_locker_address
                    : com.selmevan.app.R.string.order_arrived_delivery_address);
        }
        else {
            deliveryAddressLabelText = null;
        }
        // DELIVERY and PRESALE orders override the label with order_detail_delivery_address;
        // without an order change the label stays null and is not applied.
        if ((dirtyFlags & 0x60L) != 0) {
            if (isDeliveryOrPresale) {
                deliveryAddressLabelText = this.deliveryAddressLabel.getResources().getString(com.selmevan.app.R.string.order_detail_delivery_address);
            }
        }
        else {
            deliveryAddressLabelText = null;
        }

        // Applies every order-derived value in one place. continueShop gets the upgrade CTA text,
        // which is null for orders without upgrade info, and both images are loaded through
        // BindingAdapters.loadImage from their address strings.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.continueShop, upgradeOrderCtaButton);
            this.combineOrderContainer.setVisibility(combineOrderVisibility);
            TextViewBindingAdapter.setText(this.deliveryDateLabel, deliveryDateLabelText);
            TextViewBindingAdapter.setText(this.deliveryTimeText, deliveryTimeWithWeekday);
            TextViewBindingAdapter.setText(this.deliveryAddressText, fullDeliveryAddress);
            TextViewBindingAdapter.setText(this.deliveryAddressLabel, deliveryAddressLabelText);
            TextViewBindingAdapter.setText(this.totalPriceText, totalPrice);
            TextViewBindingAdapter.setText(this.orderDateText, createdDateText);
            TextViewBindingAdapter.setText(this.titleText, titleLabelText);
            this.deliveryContainer.setVisibility(ctaSectionVisibility);
            TextViewBindingAdapter.setText(this.ctaSectionTitle, ctaSectionTitleText);
            TextViewBindingAdapter.setText(this.ctaSectionDesc, ctaSectionDescText);
            ImageViewBindingAdapter.setImageDrawable(this.deliveryIcon, deliveryIcon1);
            this.deliveryIcon.setVisibility(deliveryIconVisibility);
            this.promoImage.setVisibility(promoImageVisibility);
            BindingAdapters.loadImage(this.promoImage, upgradeOrderImage, null);
            TextViewBindingAdapter.setText(this.orderSnText, orderSnLabelText);
            this.bonusPointContainer.setVisibility(bonusPointVisibility);
            TextViewBindingAdapter.setText(this.bonusPointText, zmilePoint);
            TextViewBindingAdapter.setText(this.backupAddressText, fullBackupAddress);
            this.backupAddressContainer.setVisibility(backupAddressVisibility);
            this.floatingBannerImage.setVisibility(floatingBannerVisibility);
            BindingAdapters.loadImage(this.floatingBannerImage, floatingBannerApp, null);
        }
        // These size and position adjustments depend on no variable, so they run only on full
        // invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setScaledWidth(this.orderInfoContainer, 208);
            BindingAdapters.setScaledWidth(this.orderInfoLabel, 101);
            BindingAdapters.setScaledWidth(this.deliveryDateLabel, 101);
            BindingAdapters.setScaledWidth(this.deliveryTimeText, 214);
            BindingAdapters.setScaledWidth(this.deliveryAddressText, 214);
            BindingAdapters.setScaledWidth(this.deliveryAddressLabel, 101);
            BindingAdapters.setScaledWidth(this.totalPriceText, 214);
            BindingAdapters.setScaledWidth(this.orderDateText, 214);
            BindingAdapters.setScaledHeight(this.deliveryIcon, 140);
            BindingAdapters.setScaledWidth(this.deliveryIcon, 375);
            BindingAdapters.setScaledHeight(this.promoImage, 140);
            BindingAdapters.setScaledWidth(this.promoImage, 375);
            BindingAdapters.setScaledWidth(this.orderDateLabel, 101);
            BindingAdapters.setPosition(this.redemptionContainer, "top_right", 0);
            BindingAdapters.setScaledWidth(this.backupAddressText, 214);
            BindingAdapters.setScaledWidth(this.totalPriceLabel, 101);
        }
        // Each remaining group is applied only when its own input bits changed, using the same
        // masks that guarded the computation of its values.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.loadingInclude.getRoot().setVisibility(loadingVisibility);
            this.scroll.setVisibility(scrollVisibility);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.redemptionContainer.setVisibility(redemptionVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.cartEarnPointText, cartEarnPoint);
        }
        // Runs the included loading binding's pending work after this pass has set its root view's
        // visibility.
        executeBindingsOn(loadingInclude);
    }
}
