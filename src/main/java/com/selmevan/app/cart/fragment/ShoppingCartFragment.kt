/*
 * Shows the shopping cart as a RecyclerView list and connects its ShoppingCartAdapter callbacks to
 * a CheckoutViewModel2, whose LiveData is observed either inline or by observer classes that
 * receive this fragment. Shipping choices live on AppPreferences.currentCookie. The apply… methods
 * fill consignee and address fields from last shipping info or user info, but only where those
 * fields are still empty. updateShippingFlags then records which locker and pickup options the
 * cart exceeds. Four flags copied from view model LiveData (isBusy, isSubmitting,
 * isRequestInProgress, isPreviewShowing) block most user actions while a request or preview is
 * running. The required order is: injection in onAttach, then adapter, list, observers and the
 * first cart load in onActivityCreated.
 */
package com.selmevan.app.cart.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.databinding.ViewRecyclerBinding
import com.selmevan.app.helper.swipe.SwipeCallback
import com.selmevan.app.cart.CartItem
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.LastShippingInfo
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model2.Vendor
import com.selmevan.app.model2.ViralSubscription
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.request.ConsumeType
import com.selmevan.app.request.DistrictPromotionParams
import com.selmevan.app.request.LockerRequest
import com.selmevan.app.request.PickupNumber
import com.selmevan.app.request.ProductId
import com.selmevan.app.model.GuestModeState
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model.VendorShipping
import com.selmevan.app.module.checkout.ui.fragment.DeliverMethodBottomSheetFragment
import com.selmevan.app.payment.selection.PaymentMethodSelectionDialog
import com.selmevan.app.review.viewmodel.ReviewViewModel
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.cart.adapter.ShoppingCartAdapter
import com.selmevan.app.cart.ui.decoration.DropShippingItemDecoration
import com.selmevan.app.cart.promo.SelectPromotionCouponDialog
import com.selmevan.app.cart.viewholder.ProductViewHolder
import com.selmevan.app.cart.viewholder.PromotionCodeViewHolder
import com.selmevan.app.cart.viewholder.RedemptionListViewHolder
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.PopupMenuHelper
import com.selmevan.app.util.AppUtils
import javax.inject.Inject

/**
 * The binding type is ViewRecyclerBinding and the layout comes from getLayoutId.
 * binding.recyclerView is used throughout, so every method that touches it must run after the view
 * is inflated.
 */
class ShoppingCartFragment : BaseCartListFragment<ViewRecyclerBinding>() {

    companion object {

        /**
         * The state is stored under the key "SHOPPING_CART_ORDER_INFO_STATE", and initCartAdapter
         * reads that same key back. Both spots must change together, or the fragment silently
         * falls back to a default ShoppingCartOrderInfoState.
         */
        fun createInstance(shoppingCartOrderInfoState: ShoppingCartOrderInfoState): ShoppingCartFragment {
            return ShoppingCartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("SHOPPING_CART_ORDER_INFO_STATE", shoppingCartOrderInfoState)
                }
            }
        }

    }

    /**
     * Assigned in initCartAdapter during onActivityCreated. refresh checks isInitialized before
     * using it, but the other public methods that delegate to it (updateProductQuantity,
     * addProductToAdapter, applyPromoCodeToAdapter) assume onActivityCreated has already run.
     */
    lateinit var mShoppingCartAdapter: ShoppingCartAdapter
    /**
     * Assigned only inside arguments?.let in initCartAdapter. The fragment therefore needs
     * arguments, as createInstance provides, before any adapter callback writes to this state.
     */
    private lateinit var mShoppingCartOrderInfoState: ShoppingCartOrderInfoState
    /**
     * Created and attached in initCartAdapter. The busy LiveData drives its swipe lock and the
     * checkingOut LiveData drives its scroll lock.
     */
    private lateinit var itemTouchHelperCallback: SwipeCallback
    var defaultAddressId = 0
    /**
     * When true, isAddressValid skips the no-route check and only requires the address data to be
     * present.
     */
    var isAddressLoading = false
    /**
     * The three injected holders are filled by getFragmentComponent().inject in onAttach. Reading
     * them before onAttach throws, because they are lateinit.
     */
    @Inject
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    @Inject
    lateinit var mCurrentShipping: ShippingManager
    @Inject
    lateinit var mCurrentGuestModeAction: GuestModeState
    /**
     * isBusy mirrors cartViewModel.confirmed and isSubmitting mirrors cartViewModel.submitted. A
     * null emission keeps the previous value. In the code shown, only showProductMenu checks these
     * two flags.
     */
    private var isBusy = false
    private var isSubmitting = false

    /**
     * Kept so openDeliveryMethodSheet can tell that a sheet is already showing and skip opening a
     * second one.
     */
    var deliveryMethodDialog: DeliverMethodBottomSheetFragment? = null
    var shoppingCartListener: SelectPromotionCouponDialog? = null
    /**
     * When is_private_spu is true, updateShippingFlags uses the cookie's private pickup address
     * instead of selfPickUpAddress, and applySelfPickupConsignee skips its pickup delivery-type
     * loads.
     */
    var selectedSpu: PromotionCode? = null

    /**
     * isRequestInProgress mirrors cartViewModel.busy and isPreviewShowing mirrors
     * cartViewModel.checkingOut. Most callbacks return early while either is true.
     */
    private var isRequestInProgress = false
    private var isPreviewShowing = false
    /**
     * True from when startCartItemUpdate posts an AdjustCartQtyTask until stopCartItemUpdate runs.
     * It stops a second ordinary press from queuing a parallel task.
     */
    private var isUpdatePending = false
    /**
     * Runs the repeating quantity task. stopCartItemUpdate calls removeCallbacksAndMessages(null)
     * on it, which drops every runnable posted to this handler, not only the quantity task.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    var cartItems: List<ViralSubscription> = listOf()

    var promoCode = ""

    /**
     * Created lazily on first access. The activity is passed to getInjectViewModel here but not
     * for redemptionViewModel.
     */
    val cartViewModel by lazy {
        getInjectViewModel(CheckoutViewModel2::class.java, activity)
    }

    private val redemptionViewModel by lazy {
        getInjectViewModel(ReviewViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_recycler_view


    override var basePath = "/checkout/cart(cart)"


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish here, before onActivityCreated runs and reads
        // mCurrentShoppingCart, mCurrentShipping and mCurrentGuestModeAction.
        getFragmentComponent().inject(this)
    }

    // region Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The order matters. setupRecyclerView binds callbacks onto the adapter built here.
        // observeViewModels sets locks on the itemTouchHelperCallback created here. refreshCart
        // comes last so its results reach observers that are already registered.
        initCartAdapter()
        setupRecyclerView()
        observeViewModels()
        // The first load passes refreshAll = false. Calls to refreshCart without an argument use
        // true.
        refreshCart(refreshAll = false)
    }

    override fun refresh() {
        if (::mShoppingCartAdapter.isInitialized) {
            // Posting defers the work to a later main-thread message, after the current one
            // finishes. The result is that impression tracking restarts: tracked items are cleared
            // and every visible row is reported again.
            Handler(Looper.getMainLooper()).post {
                mShoppingCartAdapter.clearTracked()
                val redemptionIndex = mShoppingCartAdapter.getRedemptionIndex()
                if (redemptionIndex != null) {
                    // findViewHolderForAdapterPosition returns null when the redemption row is not
                    // currently laid out. In that case the nested list keeps its tracked
                    // positions.
                    val holder =
                        binding.recyclerView.findViewHolderForAdapterPosition(redemptionIndex)
                    if (holder is RedemptionListViewHolder) {
                        (holder.binding.recyclerView.adapter as? ImpressionTrackingAdapter<*>)?.resetTrackedPositions()
                    }
                }
                mShoppingCartAdapter.trackVisibleItems()
            }
        }
    }
    // endregion

    // region Address Handling
    fun applyVendorAddresses(lastShipping: LastShippingInfo? = null, forceUpdate: Boolean = false) {
        val currentCookie = AppPreferences.currentCookie
        // A default address is chosen only when lastShipping is given. If the cookie has no
        // selected address (0), the id comes from lastShipping.user_address_id, then from the
        // first estimatedDays entry, then 0, and the choice is saved. Example: selectedAddress 0,
        // user_address_id null, first entry id 42, so 42 is saved and used. Without lastShipping
        // the result is 0.
        val defaultAddress = if (lastShipping != null) {
            if (currentCookie.selectedAddress == 0) {
                val addressId = lastShipping.user_address_id
                    ?: (cartViewModel.estimatedDays.value?.data?.firstOrNull()?.id)
                    ?: 0
                currentCookie.set(selectedAddress = addressId)
                addressId
            } else {
                currentCookie.selectedAddress
            }
        } else 0

        // Only DELIVERY and DROPSHIPPING codes are handled. DELIVERY vendors are processed only
        // when forceUpdate is false, and DROPSHIPPING vendors only when it is true, so a single
        // call never touches both kinds.
        mCurrentShoppingCart.shoppingCart.vendors.forEach { vendor ->
            val shippingCode = vendor.delivery_status?.shipping_code
            when (shippingCode) {
                "DELIVERY" -> {
                    if (!forceUpdate) {
                        // Vendors with a null id are skipped. The id is converted with toInt
                        // before the cookie lookup by vendor id.
                        vendor.id?.toInt()?.let { vendorId ->
                            Log.d(
                                "ddd",
                                "mCurrentShoppingCart.shoppingCart.vendors vendor.delivery_status.user_address_id ${vendor.delivery_status.user_address_id} , currentCookie.getVendor(vendorId = vendorId)?.user_address_id) ${currentCookie.getVendor(
                                    vendorId,
                                )?.user_address_id}"
                            )
                            // A changed or missing vendor address clears the previous delivery selection
                            if (vendor.delivery_status.user_address_id == null
                                || vendor.delivery_status.user_address_id
                                != currentCookie.getVendor(vendorId)?.user_address_id
                            ) {
                                currentCookie.set(selectedTime = null)
                            }
                            // This runs for every DELIVERY vendor with an id, whether or not the
                            // selected time was just cleared.
                            currentCookie.transformSelectedShippingToVendorShipping("DELIVERY")
                        }
                    }
                }

                "DROPSHIPPING" -> if (forceUpdate) {
                    // An existing vendor entry on the cookie is updated in place. A missing one is
                    // created and added through addOrReplaceVendor. In both cases user_address_id
                    // becomes defaultAddress, which is 0 when no lastShipping was passed.
                    vendor.id?.toInt()?.let { vendorId ->
                        val vendorShipping = currentCookie.getVendor(vendorId)
                        if (vendorShipping != null) {
                            vendorShipping.vendor_id = vendorId
                            vendorShipping.shipping_code = shippingCode
                            vendorShipping.user_address_id = defaultAddress
                        } else {
                            val newVendorShipping = VendorShipping()
                            newVendorShipping.vendor_id = vendorId
                            newVendorShipping.shipping_code = shippingCode
                            newVendorShipping.user_address_id = defaultAddress
                            currentCookie.addOrReplaceVendor(newVendorShipping)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills locker consignee fields only where the cookie value is still unset: title 0, or an
     * empty name or mobile. Values come from lastShipping when it is present, otherwise from info.
     * A locker order load and a flag update happen only in the lastShipping branch, and only when
     * a locker pickup address is already selected. Its first entry's sn is used.
     */
    fun applyLockerConsignee(
        lastShipping: LastShippingInfo? = null,
        info: UserInfo2? = null
    ) {
        val currentCookie = AppPreferences.currentCookie
        var lockerPickupAddressStoreNumber: String? = null
        if (lastShipping != null) {

            if (currentCookie.lockerConsigneeTitle == 0) {
                lastShipping.consignee_title?.let { AppPreferences.currentCookie.set(lockerConsigneeTitle = it) }
            }

            if (currentCookie.lockerConsigneeLastName.isEmpty()) {
                lastShipping.consignee_last_name?.let {
                    AppPreferences.currentCookie.set(lockerConsigneeLastName = it)
                }
            }

            if (currentCookie.lockerConsigneeFirstName.isEmpty()) {
                lastShipping.consignee_first_name?.let {
                    AppPreferences.currentCookie.set(lockerConsigneeFirstName = it)
                }
            }

            if (currentCookie.lockerConsigneeMobile == "") {
                lastShipping.consignee_mobile?.let { AppPreferences.currentCookie.set(lockerConsigneeMobile = it) }
            }
            if (currentCookie.selectedLockerPickUpAddress.isNotEmpty()) {
                lockerPickupAddressStoreNumber = currentCookie.selectedLockerPickUpAddress[0].sn
            }
        }

        else if (info != null) {
            // Besides the consignee fields, this branch also stores the user's id, sn and email on
            // AppPreferences.currentUserInfo.
            AppPreferences.currentUserInfo.set(info.id, info.sn, email = info.email)

            if (currentCookie.lockerConsigneeLastName.isEmpty() && info.last_name.isNotEmpty()) {
                AppPreferences.currentCookie.set(lockerConsigneeLastName = info.last_name)
            }
            if (currentCookie.lockerConsigneeFirstName.isEmpty() && info.first_name.isNotEmpty()) {
                AppPreferences.currentCookie.set(lockerConsigneeFirstName = info.first_name)
            }
            if (currentCookie.lockerConsigneeMobile == "" && info.mobile.isNotEmpty()) {
                AppPreferences.currentCookie.set(lockerConsigneeMobile = info.mobile)
            }
            if (currentCookie.lockerConsigneeTitle == 0) {
                AppPreferences.currentCookie.set(lockerConsigneeTitle = info.title)
            }

        }

        // The locker order is requested before the flags are recomputed. Both steps depend on the
        // same store number being found.
        if (lockerPickupAddressStoreNumber != null) {
            cartViewModel.loadLockerOrder(LockerRequest(lockerPickupAddressStoreNumber))
        }

        if (lockerPickupAddressStoreNumber != null) {
            updateShippingFlags()
        }
    }

    /**
     * Works like applyLockerConsignee for the self-pickup consignee fields. It also resolves the
     * primary and backup pickup store numbers, then loads a delivery type for each one found,
     * tagged "normal" or "backup".
     */
    fun applySelfPickupConsignee(
        lastShipping: LastShippingInfo? = null,
        info: UserInfo2? = null
    ) {
        val currentCookie = AppPreferences.currentCookie
        val activeAddress: String?
        val backupAddress: String?
        if (lastShipping != null) {
            if (currentCookie.selfPickUpConsigneeTitle == 0) {
                lastShipping.consignee_title?.let { AppPreferences.currentCookie.set(selfPickUpConsigneeTitle = it) }
            }

            if (currentCookie.selfPickUpConsigneeLastName.isEmpty()) {
                lastShipping.consignee_last_name?.let { AppPreferences.currentCookie.set(selfPickUpConsigneeLastName = it) }
            }

            if (currentCookie.selfPickUpConsigneeFirstName.isEmpty()) {
                lastShipping.consignee_first_name?.let { AppPreferences.currentCookie.set(selfPickUpConsigneeFirstName = it) }
            }

            if (currentCookie.selfPickUpConsigneeMobile == "") {
                lastShipping.consignee_mobile?.let { AppPreferences.currentCookie.set(selfPickUpConsigneeMobile = it) }
            }
            // A pickup already on the cookie wins. Otherwise lastShipping.sn is used only when
            // is_active is non-null and true. Example: the cookie has no pickup, sn is present and
            // is_active is false, so activeAddress is null.
            activeAddress =
                if (currentCookie.selfPickUpAddress == null) {
                    if (lastShipping.sn != null && lastShipping.is_active != null) {
                        if (lastShipping.is_active!!) {
                            lastShipping.sn
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    currentCookie.selfPickUpAddress?.sn
                }

            // The backup store number is gated by the same lastShipping.is_active flag as the
            // primary, not by a flag of its own.
            backupAddress =
                if (currentCookie.backupSelfPickUpAddress == null) {
                    if (lastShipping.backup_sn != null && lastShipping.is_active != null) {
                        if (lastShipping.is_active!!) {
                            lastShipping.backup_sn
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    currentCookie.backupSelfPickUpAddress?.sn
                }
        }

        else {
            if (info != null) {
                AppPreferences.currentUserInfo.set(info.id, info.sn, email = info.email)
                if (currentCookie.selfPickUpConsigneeLastName.isEmpty() && info.last_name.isNotEmpty()) {
                    AppPreferences.currentCookie.set(selfPickUpConsigneeLastName = info.last_name)
                }
                if (currentCookie.selfPickUpConsigneeFirstName.isEmpty() && info.first_name.isNotEmpty()) {
                    AppPreferences.currentCookie.set(selfPickUpConsigneeFirstName = info.first_name)
                }
                if (currentCookie.selfPickUpConsigneeMobile == "" && info.mobile.isNotEmpty()) {
                    AppPreferences.currentCookie.set(selfPickUpConsigneeMobile = info.mobile)
                }
                if (currentCookie.selfPickUpConsigneeTitle == 0) {
                    AppPreferences.currentCookie.set(selfPickUpConsigneeTitle = info.title)
                }
            }
            // Without lastShipping there are no store numbers, so the method ends up recomputing
            // the flags directly below.
            activeAddress = null
            backupAddress = null
        }

        // The loads run unless the selected SPU is private. A null selectedSpu counts as not
        // private.
        if(selectedSpu?.is_private_spu != true){
            if (activeAddress != null) {
                cartViewModel.loadPickupDeliveryType(PickupNumber(activeAddress), "normal")
            }

            if (backupAddress != null) {
                cartViewModel.loadPickupDeliveryType(PickupNumber(backupAddress), "backup")
            }
        }


        // Flags are recomputed here only when neither store number was found. With a private SPU
        // and a store number found, this method neither loads nor updates flags.
        if (activeAddress == null && backupAddress == null) {
            updateShippingFlags()
        }

    }

    fun applySelfPickUpAddress(address: LockerPickUpAddress?) {
        // A null address leaves the cookie unchanged, but the flags are still recomputed from the
        // current cookie and cart.
        if (address != null) {
            val currentCookie = AppPreferences.currentCookie
            currentCookie.set(privateSelfPickUpAddress = address)
            currentCookie.transformSelectedShippingToVendorShipping("PICKUP", true)
        }
        updateShippingFlags()
    }

    // Stores on the cookie which pickup and locker options the current cart no longer fits
    fun updateShippingFlags() {
        val currentCookie = AppPreferences.currentCookie
        // The pickup checked against the cart depends on the selected SPU. A private SPU uses the
        // private self-pickup address, and anything else, including no SPU, uses the normal one.
        val privateSelfPickUpAddress = if (selectedSpu?.is_private_spu == true) {
            currentCookie.privateSelfPickUpAddress
        } else {
            currentCookie.selfPickUpAddress
        }
        val isSpuCbmUnsupported = !mCurrentShoppingCart.shoppingCart.is_support_spu_cbm
        // Example: allow_oversized true, cart total CBM 1.2, max_cbm 1.0, so flagged. An
        // allow_oversized of null is not false, so only the CBM comparison decides. With no pickup
        // address the flag is false.
        val isSpuOversized = if (privateSelfPickUpAddress != null) {
            (privateSelfPickUpAddress.allow_oversized == false
                    && mCurrentShoppingCart.shoppingCart.isSelmevanProductsHasOversized)
                    || mCurrentShoppingCart.shoppingCart.selmevanProductsTotalCbmInSpu > (privateSelfPickUpAddress.max_cbm ?: -1.0f)
        } else {
            false
        }
        // The backup follows the same rule as the primary pickup. It is flagged when it
        // disallows oversized items and the cart has oversized items, or when the total CBM
        // exceeds its max_cbm, or exceeds -1.0 when max_cbm is absent.
        val isBackupSpuOversized = currentCookie.backupSelfPickUpAddress != null
                && ((currentCookie.backupSelfPickUpAddress?.allow_oversized == false
                && mCurrentShoppingCart.shoppingCart.isSelmevanProductsHasOversized)
                || mCurrentShoppingCart.shoppingCart.selmevanProductsTotalCbmInSpu > (currentCookie.backupSelfPickUpAddress?.max_cbm ?: -1.0f))
        // All five flags are written in one set call. The two locker flags are simply the cart's
        // support booleans, negated.
        AppPreferences.currentCookie.set(
            isExceedLockerCbm = !mCurrentShoppingCart.shoppingCart.is_support_locker_cbm,
            isExceedLockerWeight = !mCurrentShoppingCart.shoppingCart.is_support_locker_weight,
            isExceedSelfPickUpCbmInAll = isSpuCbmUnsupported,
            isExceedSelfPickUpCbmInCurrentSelected = isSpuOversized,
            isExceedBackupSelfPickUpCbmInCurrentSelected = isBackupSpuOversized
        )
    }

    fun updateProductQuantity(product: Product, cartQty: Int) {
        // Requires initCartAdapter to have run, because the adapter is lateinit.
        mShoppingCartAdapter.updateProductQuantity(product, cartQty)
    }
    // endregion

    // region Adapter Setup
    private fun initCartAdapter() {
        arguments?.let {
            // A missing or unreadable parcel falls back to a fresh ShoppingCartOrderInfoState.
            mShoppingCartOrderInfoState =
                it.getParcelable("SHOPPING_CART_ORDER_INFO_STATE")
                    ?: ShoppingCartOrderInfoState()
        }

        mShoppingCartAdapter = ShoppingCartAdapter().apply {
            // The hit config tags the adapter's product actions with eclsType "slot" and eclsName
            // "cart".
            config = EcommerceProductActionHit(
                    eclsType = "slot",
                    eclsName = "cart"
                )
            setPromotion(mShoppingCartOrderInfoState)
        }

        // 152dp is also the distance animateScrollX scrolls the first product row during the
        // tutorial. The helper is attached to binding.recyclerView, so the binding must already
        // exist here.
        itemTouchHelperCallback = SwipeCallback(152.dpToPx()).also {
            ItemTouchHelper(it).attachToRecyclerView(binding.recyclerView)
        }
    }

    private fun updateAdapterData(shoppingCart: ShoppingCart?, shippingOption: ShippingOption?, newSelectedSpu: PromotionCode?){
        // Redemption rows keep only unused entries. An entry whose type contains "REDEMPTION" is
        // kept whenever unused. Other types also need quota data that is not 0, and a null quota
        // counts as not 0. Example: type "COUPON", unused, quota 0, so dropped. The same entry
        // with quota null is kept.
        mShoppingCartAdapter.updateCart(
            selectedShipping = shippingOption,
            deliveryOption =  newSelectedSpu,
            shoppingCart = shoppingCart,
            listShipping = mCurrentShipping.shippingList,
            redemptions = cartViewModel.redemptionListResult.value?.data?.filter { redemptionDetail-> (redemptionDetail.type.orEmpty().contains("REDEMPTION") && redemptionDetail.unused) || (!redemptionDetail.type.orEmpty().contains("REDEMPTION") && cartViewModel.redemptionQuotaResult.value?.data != 0 && redemptionDetail.unused) }
        )

        // The adapter is attached to the list only on the first call, so the delivery-track
        // listener is registered once and later calls only refresh the data. The tutorial starts
        // 800 ms after a tap and is skipped while a request or preview is running.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = mShoppingCartAdapter.apply {
                setOnDeliveryTrackClick(listener = {view->
                    if(!isRequestInProgress && !isPreviewShowing){
                        view.postDelayed({showDeliveryTutorial(view)}, 800)
                    }
                })
            }
        }
    }

    // endregion

    // region ViewModel Setup

    fun isAddressValid(address: Address, isDSV: Boolean): Boolean {
        // While addresses are loading, or for drop-shipping, an address only needs its data
        // present. Otherwise it must also have a route.
        return if (isAddressLoading || isDSV) {
            !address.isAddressDataNull()
        }
        else{
            !address.isAddressDataNull() && !address.isAddressNoRoute()
        }
    }

    private fun observeViewModels() {
        // The elvis operator keeps the old value when the LiveData emits null.
        cartViewModel.confirmed.observe(viewLifecycleOwner, Observer {isBusy = it?: isBusy})
        cartViewModel.submitted.observe(viewLifecycleOwner, Observer {isSubmitting = it?: isSubmitting})
        // A non-null busy value updates both the request flag and the swipe lock in the same step.
        cartViewModel.busy.observe(viewLifecycleOwner, Observer {
            it?.let {
                isRequestInProgress = it
                itemTouchHelperCallback.setLocks(swipeLock = isRequestInProgress)
            }
        })

       // A non-null checkingOut value updates both the preview flag and the scroll lock in the
       // same step.
       cartViewModel.checkingOut.observe(viewLifecycleOwner, Observer {
           it?.let {
               isPreviewShowing = it
               itemTouchHelperCallback.setLocks(scrollLock = isPreviewShowing)
           }
       })

        // Each observer receives the host cast to BaseActivity, an error handler, a CallbackAction
        // wrapping this fragment, and the fragment itself. Only RedeemStockObserver gets a
        // non-null error handler. The cast throws if the host is not a BaseActivity.
        cartViewModel.cartSummary.observe(
            viewLifecycleOwner,
            PrivateSpuObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.deliveryList.observe(
            viewLifecycleOwner,
            ChildAddressListObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        // Only a true emission acts. The shipping list is rebuilt before the adapter update so the
        // adapter receives the current list, and the flags are then recomputed from the same cart.
        cartViewModel.loadingState.observe(viewLifecycleOwner, Observer{
            if(it != null &&it) {
                mCurrentShipping.setCurrentShippingList(
                    mCurrentShipping.shippingList,
                    mCurrentShipping.combineShippingList,
                    mCurrentShoppingCart.shoppingCart
                )
                updateAdapterData(mCurrentShoppingCart.shoppingCart, mCurrentShipping.selectedShippingMethod, selectedSpu)
                updateShippingFlags()
            }
        })

        cartViewModel.config.observe(
            viewLifecycleOwner,
            TotalCountObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.userRank.observe(
            viewLifecycleOwner,
            BonusPointObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.addressSelection.observe(
            viewLifecycleOwner,
            ShippingOptionsObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.normalDelivery.observe(
            viewLifecycleOwner,
            PickupObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.backupPickup.observe(
            viewLifecycleOwner,
            BackupPickupObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.secondaryPickup.observe(
            viewLifecycleOwner,
            LockerObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.estimatedDays.observe(
            viewLifecycleOwner,
            VendorListObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.paymentDeliveryDay.observe(
            viewLifecycleOwner,
            PaymentListObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.redeemOptions.observe(
            viewLifecycleOwner,
            UnusedRedeemListObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        cartViewModel.hasNext.observe(
            viewLifecycleOwner,
            SelectFirstItemObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        // The coupon row is refreshed only when the preview page starts showing. A false value
        // does nothing here.
        cartViewModel.previewPageShowing.observe(viewLifecycleOwner, Observer<Boolean> { isShowingPreviewPage ->
            if (isShowingPreviewPage) {
                mShoppingCartAdapter.notifyCouponChanged()
            }
        })

        cartViewModel.lockerData.observe(
            viewLifecycleOwner,
            ServerActiveObserver(activity as BaseActivity<*>, null, CallbackAction(this), this)
        )

        // The error code decides which locks are released. -1, 404 and 408 clear both busy and
        // checkingOut. 20001 clears only busy. Any other code leaves both as they are. The field
        // errors and message are ignored.
        val onError = { code: Int, _: List<FieldError>, _: String ->
            when(code) {
                -1, 404, 408 -> {
                    cartViewModel.busy.value = false
                    cartViewModel.checkingOut.value = false
                }
                20001 -> {
                    cartViewModel.busy.value = false
                }
                else -> {}
            }
        }

        redemptionViewModel.reviewDetail.observe(
            viewLifecycleOwner,
            RedeemStockObserver(activity as BaseActivity<*>, onError, CallbackAction(this), this)
        )
    }
    // endregion

    // region Event Handling


    private fun showProductMenu(product: Product, view: View) {

        // The menu opens only when none of the four busy flags is set. Sample products offer only
        // delete. Other products also offer save-for-later.
        if(!(isBusy || isSubmitting || isRequestInProgress || isPreviewShowing)){
            if (product.productType == "sample") {
                val customList = listOf(
                    getString(R.string.wish_list_delete_product)
                )
                PopupMenuHelper.show(customList, view)
                // The listener lives on the shared PopupMenuHelper and is replaced on every show.
                // The chosen label goes to productTextChange, which saves for later only when the
                // label equals the save-for-later string and deletes otherwise.
                PopupMenuHelper.itemSelectedListener = { action, _ ->
                    mShoppingCartAdapter.getProductTextChangeListener()?.invoke(product, action)
                }
            } else {
                val customList = listOf(
                    getString(R.string.shopping_cart_product_save_for_later),
                    getString(R.string.wish_list_delete_product)
                )

                PopupMenuHelper.show(customList, view)
                PopupMenuHelper.itemSelectedListener = { action, _ ->
                    mShoppingCartAdapter.getProductTextChangeListener()?.invoke(product, action)
                }
            }
        }
    }

    private fun deleteCartProduct(product: Product) {
        // The removal is tracked before the request is sent. Samples are removed through
        // submitOrder with their promotionId. Other products are removed by adding the negative of
        // adjustCartQty. Example: adjustCartQty 3 gives a CartItem quantity of -3.
        CheckoutTracker.trackRemoveFromCart(screenName, listOf(product))
        if (product.productType == "sample") {
            cartViewModel.submitOrder(product.promotionId)
        } else {
            // Setting submitted to true makes isSubmitting true through its observer, which blocks
            // the product menu while the removal runs.
            cartViewModel.submitted.value = true
            productActionsHelper.addToCart(
                CartItem(product, product.adjustCartQty * -1, 0L, isRefreshShoppingCartPage = true),
                "cart",
                "cart",
                screenName
            )
        }
    }

    private fun saveProductForLater(product: Product) {
        // The save is tracked first. A logged-in user gets confirmed set to true, which makes
        // isBusy true, and then a negative quantity update. A guest's intent is stored as a
        // pending guest-mode action and the progress indicator is hidden.
        CheckoutTracker.trackSaveForLater(screenName, listOf(product))
        if (AppPreferences.isLogin) {
            cartViewModel.confirmed.value = true
            productActionsHelper.addToCart(CartItem(product, product.adjustCartQty * -1, 500L, true, isRefreshShoppingCartPage = true))
        } else {
            mCurrentGuestModeAction.set(
                page = "SHOPPING_CART",
                action = "SAVE_FOR_LATER",
                product = product
            )
            hideProgress()
        }
    }

    // endregion

    // region Payment and Delivery Sheets
    fun openDeliveryMethodForVendor(vendorId: Int?) {
        // Nothing happens when the id is null or no vendor in the current cart has that id.
        vendorId?.let {
            mCurrentShoppingCart.shoppingCart.findVendorByVendorID(it)?.let { vendor ->
                openDeliveryMethodSheet(vendor)
            }
        }
    }
    private fun openDeliveryMethodSheet(vendor: Vendor) {

        // A guest records only the page as a pending action. A logged-in user gets the cookie
        // flags recomputed before the sheet opens.
        if (!isRequestInProgress && !isPreviewShowing) {
            if (!AppPreferences.isLogin) {
                mCurrentGuestModeAction.set(page = "SHOPPING_CART")
                hideProgress()
            } else {
                updateShippingFlags()
                // A new sheet opens only when none was created yet or its dialog is not showing,
                // which stops repeated taps from stacking sheets.
                if (deliveryMethodDialog?.dialog == null || !deliveryMethodDialog!!.dialog!!.isShowing) {
                    val newInstance = DeliverMethodBottomSheetFragment.newInstance(
                        vendorId = vendor.id,
                        vendorType = if (vendor.delivery_status?.shipping_code == "DELIVERY" && AppPreferences.currentCookie.combinedParentOrderId!=0) {
                            "COMBINE_SHIPPING"
                        } else {
                            vendor.delivery_status?.shipping_code
                        },
                        isDropshipping = vendor.is_dropshipping
                    )

                    deliveryMethodDialog = newInstance
                    newInstance?.show(
                        requireActivity().supportFragmentManager,
                        "DeliverMethodBottomSheetDialogFragment"
                    )
                }
            }
        }
    }

    fun showPaymentMethodSheet(snackBarMessage: String = "", actionName: String = "") {
        if (!isRequestInProgress && !isPreviewShowing) {
            // DialogFragment.show commits its transaction asynchronously, so the callbacks set
            // right after it are in place before the dialog is created. Dismissing redraws the
            // whole cart list.
            PaymentMethodSelectionDialog().apply {
                show(this@ShoppingCartFragment.requireActivity().supportFragmentManager, "SelectPaymentMethodBottomSheetFragment")
                setOnDismissCallback {
                    mShoppingCartAdapter.notifyDataSetChanged()
                }
                setOnShowCallback(PaymentSheetShowCallback(snackBarMessage, this, actionName))
            }
        }
    }
    // endregion

    private fun resetPromotionState() {
        // Called when promo code selection is cancelled. It reloads the user rank with a default
        // ConsumeType.
        cartViewModel.loadUserRankDetail(ConsumeType())
    }

    fun refreshPrivateSpuAddress(){
        val spu = selectedSpu
        // Only a selected private SPU triggers the reload, which passes its id with null as the
        // first argument and false as the last.
        if(spu != null && spu.is_private_spu == true){
            cartViewModel.loadOrderDetail(DistrictPromotionParams(null, spu.id, false))
        }
    }

    // region Tutorial
    fun scrollToHighlightedVendor() {
        // The preference is cleared before anything else, so the animation runs at most once per
        // time the flag is set, even when the first product row is not bound and nothing animates.
        if (AppPreferences.isTutorialAutoScroll) {
            AppPreferences.isTutorialAutoScroll = false

            mShoppingCartAdapter.getFirstProductIndex()?.let {
                (binding.recyclerView.findViewHolderForAdapterPosition(it) as? ProductViewHolder)?.itemView?.run {
                    animateScrollX(this)
                }
            }

        }
    }

    private fun showDeliveryTutorial(view: View) {
        (activity as? ShoppingCartActivity)?.let {
            // Steps are added only when the host is a ShoppingCartActivity, its helper has no
            // steps queued, and the saved tutorial step is one of the two shown here. This stops a
            // second tap from queuing duplicates.
            if (it.cartHelper.getStepCount() <= 0) {
                if ((AppPreferences.getTutorialStep() == "DELIVERY_HOLDER" || AppPreferences.getTutorialStep() == "PAYMENT_TOTAL_BOTTOM_CART")) {

                    it.cartHelper.addStep(
                        view,
                        it.getString(R.string.tutorial_title_delivery_holder_text),
                        it.getString(R.string.tutorial_description_delivery_holder_text),
                        it.getString(R.string.tutorial_button_next_text),
                        BottomCartTotalAction(),
                        app.spotlight.Spotlight.Placement.BELOW,
                        iconRes = R.drawable.ic_tutorial_union
                    )

                    it.cartHelper.addStep(
                        it.binding.bottomLayout,
                        it.getString(R.string.tutorial_title_payment_summary_text),
                        it.getString(R.string.tutorial_description_payment_total_text),
                        it.getString(R.string.tutorial_button_got_it_text),
                        DeliverySelectClick(it, this, view),
                        app.spotlight.Spotlight.Placement.ABOVE,
                        iconRes = R.drawable.ic_tutorial_payment
                    )

                    // Skip button top margin is the status bar height, plus half the toolbar
                    // height, minus 16dp. Example: 63px status bar, 147px toolbar and 16dp as 42px
                    // give 63 + 73 − 42 = 94px, since the halving uses integer division.
                    it.cartHelper.setSkipButton(
                        callback = BackupDeliverySelectClick(it, this, view),
                        topMargin = AppUtils.getStatusBarHeight(it) + it.binding.toolbar.height / 2 - 16.dpToPx(),
                        marginEnd = 12.dpToPx()
                    )
                    it.cartHelper.showAll()
                }
            }
        }
    }

    private fun animateScrollX(view: View) {
        // Scrolls the row's content 152dp sideways over 1000 ms, the same distance the swipe
        // callback uses. The listener receives a duration of 1000 and a delay of 3000.
        ObjectAnimator.ofInt(view, "scrollX", 152.dpToPx()).setDuration(1000).apply {
            addListener(ScrollResetAnimatorListener(view = view, duration = 1000, delay = 3000))
            start()
        }
    }

    // endregion

    fun updateCombineShipping() {
        // Sets the combined shipping list and then redraws every row, since notifyDataSetChanged
        // gives no range.
        mShoppingCartAdapter.apply {
            setRebateList(mCurrentShipping.combineShippingList)
            notifyDataSetChanged()
        }
    }

    fun applyPromoCodeToAdapter(code: String){
        mShoppingCartAdapter.applyPromotionCode(code)
    }

    fun doNothing()  {}

    fun clickPromotionCodeButton() {
        // Does nothing when there is no coupon row or it is not laid out. Otherwise it triggers
        // the row's action view as if it were tapped.
        mShoppingCartAdapter.getCouponIndex()?.let {
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(it)
            if (holder is PromotionCodeViewHolder) {
                holder.getBinding().action.callOnClick()
            }
        }
    }

    /**
     * Called from setupRecyclerView, before the adapter is attached to the list in
     * updateAdapterData, so the callbacks are in place before any row is bound.
     */
    private fun bindPromotionCallbacks() {
        mShoppingCartAdapter.apply {
            setOnCouponCallbacks(
                onSubmit = { code->
                    if (!isRequestInProgress && !isPreviewShowing) {
                        mShoppingCartOrderInfoState.isFocusPromotionCode = false
                        mShoppingCartOrderInfoState.errorMessage = ""

                        code?.let { promotionCode->
                            CheckoutTracker.trackPromoCode(
                                screenName,
                                promotionCode,
                                binding.recyclerView.getScrolledOffset()[1]
                            )
                        }

                        cartViewModel.applyPromotionCode(code, true)
                    }
                },
                onCancel = {
                    if (!isRequestInProgress && !isPreviewShowing) {
                        // Uses the activity's generated screen name when the host is a
                        // BaseActivity, otherwise a fixed path.
                        val name = if (activity is BaseActivity<*>) {
                            (activity as BaseActivity<*>).generateScreenName("select_promo_code")
                        } else {
                            "/checkout/cart/select_promo_code"
                        }
                        CheckoutTracker.trackSelectPromoCode(
                            name,
                            (activity as? BaseActivity<*>)?.let {
                                it.exactTouchedPointOnScreenInStr
                            },
                            recyclerViewOffset
                        )
                        mShoppingCartOrderInfoState.isFocusPromotionCode = false
                        resetPromotionState()
                    }
                },
                onRemove = {
                    CheckoutTracker.trackUsePromoCode(
                        screenName,
                        (activity as? BaseActivity<*>)?.let {
                            it.exactTouchedPointOnScreenInStr
                        },
                        recyclerViewOffset
                    )
                    mShoppingCartOrderInfoState.isFocusPromotionCode = false
                    if (!AppPreferences.isLogin) {
                        mCurrentGuestModeAction.set("SHOPPING_CART", "CLICK_USE_PROMOTION_CODE")
                        hideProgress()
                    }
                },
                onStateChanged = { isChecked->
                    if (!isRequestInProgress && !isPreviewShowing) {
                        mShoppingCartOrderInfoState.isFocusPromotionCode = false

                        // Setting busy before the request locks swiping and blocks other actions
                        // through the busy observer. The error handler or a later busy emission
                        // releases the lock.
                        cartViewModel.busy.value = true
                        cartViewModel.updateShippingFlag(isChecked)
                    }
                }
            )

            // Both disclaimer callbacks store the clicked state and push it to the activity. The
            // cast throws unless the host is a ShoppingCartActivity.
            setOnDisclaimerChange(onChange = { isClicked->
                mShoppingCartOrderInfoState.isFocusPromotionCode = false
                mShoppingCartOrderInfoState.isClickedAlcoholWarning = isClicked
                (activity as ShoppingCartActivity).updateOrderInfoState()
            }, onToggle = { isClicked->
                mShoppingCartOrderInfoState.isFocusPromotionCode = false
                mShoppingCartOrderInfoState.isClickedPromotionCodeWarning = isClicked
                (activity as ShoppingCartActivity).updateOrderInfoState()
            })

            setProductCallbacks(
                quantityChange = { product, volume ->
                    if (!isRequestInProgress) {
                        mShoppingCartOrderInfoState.isFocusPromotionCode = false
                        // Reaching the stock limit hands the product's quota setting and stock to
                        // handleCartAction. Example: stock_qty 5 and volume 5 call it, while
                        // volume 4 does nothing.
                        if (volume >= product.stock_qty) {
                            handleCartAction(
                                product.purchase_quota_setting,
                                product.stock_qty
                            )
                        }
                    }
                },
                quantityChangeWithView = { product, adjustVolume, _ ->

                    if (!isRequestInProgress) {
                        mShoppingCartOrderInfoState.isFocusPromotionCode = false
                        // Setting checkingOut locks scrolling and blocks most actions until an
                        // observer or error handler resets it.
                        cartViewModel.checkingOut.value = true
                        productActionsHelper.addToCart(
                            CartItem(product, adjustVolume, isRefreshShoppingCartPage = true),
                            "cart",
                            "cart",
                            screenName
                        )
                    }
                },
                removeProduct = { product, adjustVolume ->

                    if (!isRequestInProgress) {
                        mShoppingCartOrderInfoState.isFocusPromotionCode = false
                        // removeProduct starts a repeating quantity change and actionClick stops
                        // it. The two callbacks pair up, so every start has to be followed by
                        // actionClick or the task keeps reposting.
                        startCartItemUpdate(product = product, adjustVolume = adjustVolume)
                    }
                },
                actionClick = {
                    mShoppingCartOrderInfoState.isFocusPromotionCode = false
                    stopCartItemUpdate()
                },
                productViewClick = { product, view ->
                    mShoppingCartOrderInfoState.isFocusPromotionCode = false
                    showProductMenu(product, view)
                },
                productLongClick = { product, _ ->

                    if (!isRequestInProgress && !isPreviewShowing) {
                        mShoppingCartOrderInfoState.isFocusPromotionCode = false
                        (activity as ShoppingCartActivity).goToProductDetailPage(
                            product.id,
                            product.url_key.orEmpty()
                        )
                    }
                },
                productSelected = { product ->
                    mShoppingCartOrderInfoState.isFocusPromotionCode = false
                    saveProductForLater(product)
                },
                productDeleted = { product ->

                    if (!isRequestInProgress && !isPreviewShowing) {
                        mShoppingCartOrderInfoState.isFocusPromotionCode = false
                        deleteCartProduct(product)
                    }
                },
                productTextChange = { product, action ->

                    if (!isRequestInProgress && !isPreviewShowing) {
                        mShoppingCartOrderInfoState.isFocusPromotionCode = false
                        // The action is matched by comparing localized label text, so the menu
                        // labels in showProductMenu and this string must stay identical.
                        if (action == getString(R.string.shopping_cart_product_save_for_later)) {
                            saveProductForLater(product)
                        } else {
                            deleteCartProduct(product)
                        }
                    }
                }
            )

            setOnRebateCodeChange {
                mShoppingCartOrderInfoState.isFocusPromotionCode = false
                showSnackBar(it)
            }
            setOnPaymentMethodClick {
                val coordinate = if((activity is BaseActivity<*>)) {
                    (activity as BaseActivity<*>).exactTouchedPointOnScreenInStr
                } else null

                CheckoutTracker.trackPaymentMethodBanner(screenName, coordinate, recyclerViewOffset)
                showPaymentMethodSheet()
            }
            setOnVendorClick { _, vendor ->
                val deliveryType = if (vendor.is_dropshipping == true) "merchant_delivery" else "selmevan_delivery"
                val coordinate = (activity as? BaseActivity<*>)?.let {
                    it.exactTouchedPointOnScreenInStr
                }

                CheckoutTracker.trackBannerClick(screenName, deliveryType, coordinate, recyclerViewOffset)
                openDeliveryMethodSheet(vendor)
            }


            setOnVendorAction {
                mShoppingCartOrderInfoState.isFocusPromotionCode = false
                showMessage("ZmileClub/rewards")
            }

            // busy is set for every redemption type, but only an exact "REDEMPTION" type loads
            // product reviews. The filter in updateAdapterData uses contains instead of an exact
            // match.
            setOnRedemptionSelected {
                if (!isRequestInProgress && !isPreviewShowing) {
                    cartViewModel.busy.value = true
                    when (it.type) {
                        "REDEMPTION" -> redemptionViewModel.loadProductReviews(
                            ProductId(it.product_id),
                            false
                        )
                        else -> {}
                    }
                }
            }


            setOnRedemptionCancel {
                // The click is tracked before the tab is switched. postValue delivers "REDEMPTION"
                // to observers on the main thread in a later message.
                val clickHit = GenericClickHit(
                    "slot",
                    null,
                    "banner",
                    "redemption",
                    null,
                    null,
                    null,
                    coordinate = (activity as? BaseActivity<*>)?.let {
                        it.exactTouchedPointOnScreenInStr
                    }
                )
                AnalyticsTracker.fireGenericClick(
                    clickHit,
                    screenName,
                    recyclerViewOffset
                )

                cartViewModel.selectedTab.postValue("REDEMPTION")
            }
        }
    }

    fun addProductToAdapter(addProductArgs: CartUpdate) {
        // Forwards the cart update to the adapter so its displayed quantities change.
        mShoppingCartAdapter.updateProductQuantities(addProductArgs)
    }

    // Repeats the quantity change through the main handler until stopCartItemUpdate is called
    fun startCartItemUpdate(product: Product, adjustVolume: Int, isLongPressed: Boolean = false) {
        // A new task is posted only when none is pending, unless isLongPressed is true, which can
        // post another task while one is already pending. checkingOut is set before posting so
        // scrolling locks at once.
        if (!isUpdatePending || isLongPressed) {
            isUpdatePending = true
            cartViewModel.checkingOut.value = true
            mainHandler.post(AdjustCartQtyTask(this, product, adjustVolume))
        }
    }

    fun stopCartItemUpdate() {
        if (isUpdatePending) {
            // checkingOut is cleared only when no request is in progress, so a running request
            // keeps the scroll lock until the busy flow resets it.
            if(!isRequestInProgress) {
                cartViewModel.checkingOut.value = false
            }
            isUpdatePending = false
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    // endregion

    val recyclerViewOffset: Int
        get() = if (!isBindingInitialized()) 0 else binding.recyclerView.getScrolledOffset()[1]

    // region Setup
    private fun setupRecyclerView() {
        // Callbacks are bound first. The adapter itself is attached later, in updateAdapterData.
        // Setting itemAnimator to null turns off item change animations.
        bindPromotionCallbacks()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DropShippingItemDecoration(context, 12))
            itemAnimator = null
        }
    }
    // endregion

    fun refreshCart(refreshAll: Boolean = true) {
        // The current login state goes with every refresh. Callers that omit refreshAll get true,
        // and onActivityCreated passes false.
        cartViewModel.refreshCheckout(refreshAll, AppPreferences.isLogin)
    }


}
