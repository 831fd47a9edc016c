/*
 * Drives a checkout delivery page that runs in one of two modes, home delivery or drop shipping,
 * chosen by the IS_DROPPING_SHIPPING_PAGE argument that newInstance stores. The host must assign
 * mCurrentShoppingCart and mCurrentShipping, then call setupArguments before bindShippingFee,
 * because both read those fields and the lateinit adapter that setupArguments builds.
 * onViewCreated starts the address load and registers observers that copy the address, time slot
 * and option flags from CheckoutViewModel into this fragment's fields. updateVendorDelivery writes
 * those fields into AppPreferences.currentCookie, and hasAddressChanged compares them with it. For
 * home delivery, choosing an address sets pendingAddress and requests time slots for it, and the
 * confirm button then sends the address to the server.
 */
package com.selmevan.app.checkout.combine

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.CheckoutTracker
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.DeliveryOptions
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.model2.Vendor
import com.selmevan.app.model.ShippingManager
import com.selmevan.app.model.ShoppingCartHolder
import com.selmevan.app.model.VendorShipping
import com.selmevan.app.request.AddressId
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.databinding.CheckoutDeliveryBinding2
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.toDisplayString
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.address.AddressMode
import com.selmevan.app.viewmodel.CheckoutAddressViewModel
import com.selmevan.app.checkout.payment.CheckoutViewModel2
import com.selmevan.app.checkout.adapter.CheckoutDeliveryAdapter
import com.selmevan.app.checkout.viewmodel.CheckoutViewModel
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.module.address.ui.activity.SettingAddressActivity
import com.selmevan.app.module.shoppingCart.ui.activity.ShoppingCartActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.PopupMenuHelper

class HomeDeliveryFragment : DeliveryBaseFragment<CheckoutDeliveryBinding2>() {


    /**
     * Created on first use through getInjectViewModel without an owner argument, unlike the two
     * view models below, which pass activity.
     */
    val cartViewModel: CheckoutViewModel by lazy { getInjectViewModel(CheckoutViewModel::class.java) }
    // The activity's address list, loaded when the page first takes it (the cart screen loads no addresses itself).
    val addressViewModel: CheckoutAddressViewModel by lazy {
        getInjectViewModel(CheckoutAddressViewModel::class.java, activity).apply { if (addressList.value == null) loadAddresses() }
    }
    private val shippingViewModel: CheckoutViewModel2 by lazy { getInjectViewModel(CheckoutViewModel2::class.java, activity) }

    /**
     * Set together with selectedAddressId by the shippingOptionResult observer. The confirm button
     * and updateVendorDelivery both read it, and a null here stops confirmation with a snack bar.
     */
    var selectedAddress : Address? = null
    /**
     * Also set on its own by the onAddressAdded and onAddressUpdated callbacks, without changing
     * selectedAddress. It is the id that confirm sends in the ShippingRequest.
     */
    var selectedAddressId: Int? = null
    /**
     * Mirrors cartViewModel.selectedTimeslot. Null means no slot is chosen, which blocks
     * confirmation for home delivery.
     */
    private var selectedTime : TimeSlot? = null
    var addressCount = 0
    var vendorId = 0
    private var productInfo: PromotionCode? = null
    /**
     * These option flags mirror the matching cartViewModel LiveData through the observers. They
     * are written into the cookie by updateVendorDelivery and compared with it by
     * hasAddressChanged.
     */
    private var passToGuard = false
    private var collectBox = false
    private var newBox  = false
    private var reusedBox = false
    private var agreeReusedBox  = false
    /**
     * Read by setupArguments and bindShippingFee, so it has to be set before they run. When it is
     * true for home delivery, no adapter listeners are attached and confirm only shows the promo
     * snack bar.
     */
    var promoInvalid = false
    private var remark = ""

    /**
     * Set to true by loadAddresses and set back to false by both address-error handlers in
     * observeViewModel.
     */
    var addressesLoaded = false
    /**
     * The address the user tapped for home delivery, held while its time slots load. While it is
     * non-null, the shippingOptionResult observer does not reselect the address, and
     * selectAddressById keeps the current slot. It is cleared only by the daysResult 20202
     * handler.
     */
    var pendingAddress: Address? = null


    /**
     * Recomputed on each bindShippingFee call: 0 when the order reaches the free-shipping minimum,
     * otherwise a tier fee or the vendor's drop-shipping fee.
     */
    private var deliveryFee: Float = 0f

    /**
     * newInstance replaces this with the merchant_delivery path for drop-shipping pages.
     */
    override var basePath: String = "/checkout/cart/home_delivery"

    /**
     * Both lateinit fields must be assigned by the host before setupArguments or bindShippingFee
     * run, since both read them.
     */
    lateinit var mCurrentShoppingCart: ShoppingCartHolder
    lateinit var mCurrentShipping: ShippingManager
    /**
     * These three callbacks stay null until setupArguments assigns them, and only this class can
     * assign them.
     */
    var onAddressAdded: ((updatedKey: Int) -> Unit)? = null
        private set
    var onAddressUpdated: ((updatedKey: Int?) -> Unit)? = null
        private set
    var onAddressDeleted: ((updatedKey: Int) -> Unit)? = null
        private set
    /**
     * Built in setupArguments. The observers and bindShippingFee use it, so setupArguments must
     * run before either does.
     */
    lateinit var mHomeDeliveryAdapter: CheckoutDeliveryAdapter

    /**
     * Called from onAddressDeleted when the deleted id is the selected address. Every vendor entry
     * that points at that id is reset, not just the first one. For example, if two vendors both
     * use address 5, removing 5 resets both entries. The cookie is saved before the view model
     * slot and the adapter selection are cleared.
     */
    fun removeAddressFromVendors(keyToRemove: Int) {
        val cookie = AppPreferences.currentCookie
        // The stored time slot is cleared only for home delivery, since drop shipping keeps no
        // time slot in the cookie.
        if (!isDropShipping) {
            cookie.selectedTime = null
        }
        cookie.vendorList.forEach {
            if (it.user_address_id == keyToRemove) {
                it.resetHomeDeliveryAndDropShipping(true)
            }
        }

        cookie.saveToSharedPreferences()
        cartViewModel.setSelectedTimeslot(null)
        mHomeDeliveryAdapter.clearSelectedAddress()
    }

    /**
     * Sends the vertical scroll position as the last argument, using the second element of
     * getScrolledOffset, the same value getScrollOffset returns.
     */
    private fun trackConfirm () {
        CheckoutTracker.trackCheckoutOption (
            screenName,
            if (!isDropShipping) "selmevan_delivery" else "merchant_delivery",
            if (!isDropShipping) "confirm_home_delivery" else "confirm_merchant_delivery",
            binding.recyclerView.getScrolledOffset()[1]
        )
    }

    /**
     * Opens the address editor in ADD mode with request code 10018, passing the checkout flag as
     * true and the current drop-shipping mode.
     */
    private fun openAddAddress() {
        val intent = Intent(context, SettingAddressActivity::class.java)
        intent.putExtra("SETTING_ADDRESS_TYPE", AddressMode.ADD)
        intent.putExtra("EXTRA_IS_CHECK_OUT", true)
        intent.putExtra("EXTRA_IS_DROP_SHIPPING", isDropShipping)
        intent.putExtra("EXTRA_USE_BACK_BTN", true)
        slideLeftActivity(intent, 10018)
    }

    /**
     * Opens the editor in EDIT mode with the address attached and request code 10019. Unlike add,
     * it passes the checkout flag as false.
     */
    private fun openEditAddress(address: Address) {
        val intent = Intent(context, SettingAddressActivity::class.java)
        intent.putExtra("SETTING_ADDRESS_TYPE", AddressMode.EDIT)
        intent.putExtra("EXTRA_IS_CHECK_OUT", false)
        intent.putExtra("ADDRESS_DATA", address)
        intent.putExtra("EXTRA_IS_DROP_SHIPPING", isDropShipping)
        intent.putExtra("EXTRA_USE_BACK_BTN", true)
        slideLeftActivity(intent, 10019)
    }

    /**
     * Holds the last delete dialog so that bindShippingFee can recolour its positive button right
     * after showDeleteDialog shows it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Every observer is tied to viewLifecycleOwner, so this must run after the view exists;
     * onViewCreated calls it. Several observers touch mHomeDeliveryAdapter, so setupArguments must
     * already have built it before any value arrives.
     */
    private fun observeViewModel() {
        // Runs after the server accepts a delivery update: the selection is written to the cookie
        // first, then the host dialog is closed. The cast assumes the host is a
        // ShoppingCartActivity.
        cartViewModel.updateResult.observe(viewLifecycleOwner) {
            updateVendorDelivery()
            if (activity != null) {
                (activity as ShoppingCartActivity).dismissDeliveryMethodDialog()
            }
        }
        cartViewModel.collectBox.observe(viewLifecycleOwner, Observer {
            collectBox = it
        })
        cartViewModel.passToGuard.observe(viewLifecycleOwner, Observer {
            passToGuard = it
        })
        cartViewModel.newBox.observe(viewLifecycleOwner, Observer {
            newBox = it
        })
        cartViewModel.reusedBox.observe(viewLifecycleOwner, Observer {
            reusedBox = it
        })
        cartViewModel.remark.observe(viewLifecycleOwner, Observer {
            remark = it
        })
        cartViewModel.addressIdResult
            .observe(
                viewLifecycleOwner,
                DeleteAddressObserver(
                    (activity as BaseActivity<*>),
                    onError = null,
                    onRetry = CallbackAction(this),
                    fragment = this
                )
            )

        // Handles each address the view model settles on. It records the address, marks it in the
        // adapter and fills the stair-fee card, and then either opens the editor for incomplete
        // data or loads time slots.
        cartViewModel.shippingOptionResult.observe(viewLifecycleOwner) { address ->
            binding.also { binding ->
                this.selectedAddressId = address.id
                this.selectedAddress = address
                mHomeDeliveryAdapter.selectAddress(address)
                // True only for home delivery with no lift where stair delivery is not possible.
                // For example, is_no_lift true and can_stair_deliver false give true, so the card
                // is marked out of stock and shows the out-of-coverage caption.
                val stairFloorRequired =
                    if (!isDropShipping && address.is_no_lift == true && !address.can_stair_deliver) {
                        true
                    } else false
                binding.emptyState.setInStock(!stairFloorRequired)
                // Drop shipping shows a stair fee of 0, and home delivery shows the address's
                // stair_fee.
                binding.emptyState.setWeight(if (isDropShipping) 0f else address.stair_fee)
                // The caption is chosen in this order: merchant notice for drop shipping, then out
                // of coverage, then a paid or free stair fee when the floor is known, and
                // otherwise the may-charge notice.
                binding.emptyState.setCaption(
                    if (isDropShipping) {
                        getString(R.string.dropshipping_merchant_may_charge_stair_fee)
                    } else {
                        if (stairFloorRequired) {
                            getString(R.string.delivery_home_floor_out_of_service_coverage_msg)
                        } else if (address.stair_floor != null) {
                            if (address.stair_fee > 0) {
                                getString(
                                    R.string.delivery_home_stair_fee_msg,
                                    address.stair_fee.toDisplayString()
                                )
                            } else {
                                getString(R.string.delivery_home_free_stair_fee_msg)
                            }
                        } else {
                            getString(R.string.delivery_home_may_charge_stair_fee_msg)
                        }
                    }
                )
                // True only for addresses with no lift whose stair_floor is null or at least 0.
                // For example, floor 3 gives true and any address with a lift gives false. The
                // null check on the left of the || guards the !! on the right.
                binding.emptyState.setAvailable(
                    if (address.is_no_lift == true) {
                        address.stair_floor == null || address.stair_floor!! >= 0
                    } else {
                        false
                    }
                )

                // Drop shipping, and home delivery after an address-load error (isProcessing),
                // check only for missing address data. The normal path also sends addresses with
                // no route to the editor.
                if (isDropShipping || isProcessing) {
                    if (address.isAddressDataNull()) {
                        openEditAddress(address)
                    } else {
                        if (!isDropShipping) {
                            // A non-null pendingAddress means the tap handler already requested
                            // slots for this address, so it is not requested a second time.
                            if (pendingAddress == null) {
                                selectAddressById(address.id)
                            }
                        }
                        if (!isDropShipping) {
                            if (address.is_no_lift == true) {
                                if (address.stair_floor == null) {
                                    showSnackBar(getString(R.string.delivery_home_please_input_stair_floors_msg))
                                } else if (!address.can_stair_deliver) {
                                    showSnackBar(getString(R.string.address_setting_stair_out_of_service_coverage_snack_bar_msg))
                                }
                            }
                        }
                    }
                } else {
                    if (address.isAddressDataNull() || address.isAddressNoRoute()) {
                        openEditAddress(address)
                    } else {
                        if (pendingAddress == null) {
                            selectAddressById(address.id)
                        }
                        if (!isDropShipping) {
                            if (address.is_no_lift == true) {
                                if (address.stair_floor == null) {
                                    showSnackBar(getString(R.string.delivery_home_please_input_stair_floors_msg))
                                } else if (!address.can_stair_deliver) {
                                    showSnackBar(getString(R.string.address_setting_stair_out_of_service_coverage_snack_bar_msg))
                                }
                            }
                        }
                    }
                }
            }
        }

        // A null slot clears the field but leaves the adapter's current highlight untouched.
        cartViewModel.selectedTimeslot.observe(viewLifecycleOwner) {
            selectedTime = it
            if (it != null) {
                mHomeDeliveryAdapter.selectTimeSlot(it)
            }
        }

        cartViewModel.loadingCheckout.observe(viewLifecycleOwner) {
            mHomeDeliveryAdapter.setTimeSlotLoading(it)
        }

        // The same value drives both agreeReusedBox and the adapter's show-all-addresses mode.
        cartViewModel.pendingFlag.observe(viewLifecycleOwner, Observer {
            agreeReusedBox = it
            mHomeDeliveryAdapter.setShowAllAddress(it)
        })

        // On an address-load error the page switches to processing mode, which drops the no-route
        // check. It reloads through addressViewModel when the flag allows, then re-subscribes
        // through observeAddressData.
        cartViewModel.addressResult.observe(
            viewLifecycleOwner,
            ServerActiveRefreshObserver(
                (activity as BaseActivity<*>),
                onError = {_,_,_ ->
                    isProcessing = true
                    if (!addressesLoaded) {
                        addressViewModel.loadAddresses()
                    }
                    addressesLoaded = false
                    observeAddressData()
                },
                onRetry = CallbackAction(this),
                fragment = this
            ))
        // This handler matches the one above, except that it does not call observeAddressData.
        cartViewModel.userAddressResult.observe(
            viewLifecycleOwner,
            ServerActiveObserver(
                (activity as BaseActivity<*>),
                onError = {_,_,_ ->
                    isProcessing = true
                    if (!addressesLoaded) {
                        addressViewModel.loadAddresses()
                    }
                    addressesLoaded = false
                },
                onRetry = CallbackAction(this),
                fragment = this
            ))
        cartViewModel.checkoutResult.observe(viewLifecycleOwner, DeliveryInfoObserver (
                (activity as BaseActivity<*>),
                onError = null,
                onRetry = CallbackAction(this),
                fragment = this
        ))

        // For error code 20202, the handler resets the host's delivery address only when nothing
        // was tapped. It then opens the editor on a copy of the tapped or selected address, with
        // route_code cleared, so neither stored object changes.
        cartViewModel.daysResult.observe(viewLifecycleOwner, AddressListObserver (
                (activity as BaseActivity<*>),
                onError = { code: Int, _, _ ->
                    if (code == 20202) {
                        if (activity is ShoppingCartActivity && pendingAddress == null) {
                            (activity as ShoppingCartActivity).resetDeliveryAddress(true)
                        }
                        if (pendingAddress != null || selectedAddress != null) {
                            val address = pendingAddress?.copy() ?: selectedAddress?.copy()
                            if (address != null) {
                                // Open the address editor with the route code cleared
                                openEditAddress(address.copy().apply {
                                    route_code = null
                                })
                            }
                        }
                        // The chosen slot is cleared only when the error did not come from a tap.
                        // pendingAddress is cleared in both cases.
                        if (pendingAddress == null) {
                            cartViewModel.setSelectedTimeslot(null)
                        }
                        pendingAddress = null
                    }
                },
                onRetry = CallbackAction(this),
                fragment = this
        ))
        // Null indices are ignored, so pendingVendorId keeps its last non-null value.
        cartViewModel.selectedTimeslotIndex.observe(viewLifecycleOwner) { it ->
            it?.also {
                pendingVendorId = it
            }
        }
    }

    /**
     * Written by the selectedTimeslotIndex observer.
     */
    var pendingVendorId = 0

    /**
     * Has no effect for drop shipping. For home delivery it first clears the chosen slot, but only
     * if the adapter already holds slots and no tap is pending, and then requests slots for the
     * address id.
     */
    private fun selectAddressById(addressId: Int) {
        if (!isDropShipping) {
            if (!mHomeDeliveryAdapter.isTimeSlotEmpty() && pendingAddress == null) {
                // Clear any set time slot for home delivery
                cartViewModel.setSelectedTimeslot(null)
            }
            cartViewModel.loadTimeslots(addressId)
        }
    }

    /**
     * Set to true by the address-load error handlers, which relaxes the no-route check in the
     * observer, in address taps and on confirm.
     */
    var isProcessing = false

    /**
     * The view model receives each flag ANDed with the option that enables it, and pass-to-guard
     * is also forced off when the cart has alcohol. For example, passToGuard true, enable true and
     * alcohol true send false. The adapter still receives the raw local flags together with the
     * options.
     */
    fun bindDeliveryState(deliveryOptions: DeliveryOptions) {
        cartViewModel.updateFlags((passToGuard && deliveryOptions.enable_pass_to_guard && !mCurrentShoppingCart.shoppingCart.include_alcohol_product), collectBox && deliveryOptions.enable_collect_box, newBox && deliveryOptions.enable_new_box, reusedBox && deliveryOptions.enable_reused_box, remark)
        mHomeDeliveryAdapter.updateDeliveryOptions(
            passToGuard = passToGuard,
            collectBox = collectBox,
            newBox = newBox,
            reusedBox = reusedBox,
            remark = remark,
            options = deliveryOptions
        )
    }

    /**
     * Does nothing while no address is selected. Drop shipping records only a DROPSHIPPING vendor
     * entry. Home delivery first writes all cookie fields and then a DELIVERY vendor entry that
     * carries the slot's date and times.
     */
    private fun updateVendorDelivery() {
        selectedAddress?.also { address ->
            val cookie = AppPreferences.currentCookie
            if (isDropShipping) {
                cookie.addOrReplaceVendor(VendorShipping().apply {
                    this.vendor_id = vendorId
                    this.shipping_code = "DROPSHIPPING"
                    this.user_address_id = address.id
                })
            } else {
                // The option texts come from the latest checkoutResult, and only when the matching
                // flag is on; otherwise null is stored.
                val newBoxText = if (newBox) {
                    cartViewModel.checkoutResult.value?.data?.text_new_box
                } else {
                    null
                }
                val passToGuardText = if (passToGuard) {
                    cartViewModel.checkoutResult.value?.data?.text_pass_to_guard
                } else {
                    null
                }
                cookie.set(
                    selectedAddress = address.id,
                    selectedTime = selectedTime,
                    isToGuard = passToGuard,
                    isNewBox = newBox,
                    isOldBox = reusedBox,
                    isCollectBox = collectBox,
                    isAgreeReusedBox = newBox,
                    agreeReusedBoxText = newBoxText,
                    toGuardText = passToGuardText,
                    remark = remark
                )
                cookie.addOrReplaceVendor(VendorShipping().apply {
                    this.vendor_id = vendorId
                    this.shipping_code = "DELIVERY"
                    this.user_address_id = address.id
                    this.delivery_date = selectedTime?.date
                    this.delivery_time_start = selectedTime?.time_start
                    this.delivery_time_end = selectedTime?.time_end
                    this.remark = this@HomeDeliveryFragment.remark
                })
            }
        }
    }

    /**
     * Read from the arguments in setupArguments and false until then.
     */
    var isDropShipping = false

    /**
     * Found in setupArguments by vendorId among the cart's vendors. While it is null, the
     * drop-shipping card is left unfilled.
     */
    private var dropShippingVendor: Vendor? = null

    /**
     * Fills the fee card, attaches the adapter listeners, sets up the list and wires the confirm
     * button. It needs setupArguments to have run first.
     */
    fun bindShippingFee() {

        // Provide home delivery content to UI
        if (!isDropShipping) {
            mCurrentShipping.allShippingList.firstOrNull { it.code == "DELIVERY" }?.also { delivery ->
                delivery.deliveryFee
                binding.emptyState.apply {
                    if (delivery.is_disabled) {
                        image.setImageDrawable(delivery.getDisableImage(requireContext()))
                    } else {
                        image.setImageDrawable(delivery.getImage(requireContext()))
                    }
                    // Uses the vendor's total_price, or 0 when the vendor or its total is missing.
                    val shopTotal: Float = if (mCurrentShoppingCart.shoppingCart.selmevanVendor?.total_price == null) {
                        0f
                    } else {
                        mCurrentShoppingCart.shoppingCart.selmevanVendor?.total_price ?: 0f
                    }
                    var priceNote = ""
                    // Reaching the free-shipping minimum makes the fee 0. Otherwise tiers are
                    // scanned in list order and the first whose min_order_amount exceeds
                    // product_subtotal gives the fee. For example, with tiers of min 200 fee 60
                    // and min 400 fee 30, a subtotal of 300 skips the first tier and takes 30.
                    if (shopTotal >= delivery.free_shipping_min_order_amount) {
                        deliveryFee = 0f
                    } else {
                        deliveryFee = delivery.shipping_tiers
                            ?.firstOrNull { tier ->
                                val productPrice: Float = mCurrentShoppingCart.shoppingCart.product_subtotal
                                productPrice < tier.min_order_amount
                            }
                            ?.delivery_fee?.toFloat() ?: 0f
                        // The remark tier is chosen by the vendor total_price rather than
                        // product_subtotal.
                        val remark = delivery.shipping_tiers
                            ?.firstOrNull { tier ->
                                val productPrice: Float = if (mCurrentShoppingCart.shoppingCart.selmevanVendor?.total_price == null) {
                                    0f
                                } else {
                                    mCurrentShoppingCart.shoppingCart.selmevanVendor?.total_price ?: 0f
                                }
                                productPrice < tier.min_order_amount
                            }?.remark
                        // A ";" is added so the remark reads as a prefix to the label text. With
                        // no matching remark the prefix is empty.
                        priceNote = remark?.let { "$it;" } ?: ""
                    }
                    setPrice(deliveryFee)
                    // The free-shipping minimum is truncated to Int before formatting, so 499.9 is
                    // shown as 499.
                    setLabel(
                        priceNote +
                            String.format(
                                getString(R.string.shipping_home_delivery_remark),
                                delivery.free_shipping_min_order_amount.toInt()
                            )
                    )
                    setDescription("DELIVERY")
                    setProduct(delivery)
                    setShop(mCurrentShoppingCart.shoppingCart)
                    setInStock(true)
                }
            }
        }
        // Provide drop shipping content to UI
        else {
            // Filled only when both the vendor and a DROPSHIPPING shipping entry exist. The fee
            // falls back to 0 when the vendor has no delivery_status.
            dropShippingVendor?.also { vendor ->
                mCurrentShipping.allShippingList.firstOrNull { it.code == "DROPSHIPPING" }?.also { dropping ->
                    binding.emptyState.apply {
                        if (dropping.is_disabled) {
                            image.setImageDrawable(dropping.getDisableImage(requireContext()))
                        } else {
                            image.setImageDrawable(dropping.getImage(requireContext()))
                        }
                        deliveryFee = vendor.delivery_status?.delivery_fee ?: 0f
                        setPrice(vendor.delivery_status?.delivery_fee ?: 0f)
                        setLabel(vendor.free_shipping_text)
                        setDescription("DROPSHIPPING")
                        setShop(mCurrentShoppingCart.shoppingCart)
                        setInStock(true)
                    }

                }
            }
        }
        setupSnackBarManagerInFragment(binding.root.findViewById(R.id.home_delivery_container))

        // Listeners are attached for drop shipping, or for home delivery with a valid promo.
        // Otherwise the adapter gets none, so taps in the list do nothing here.
        if (isDropShipping || !promoInvalid) {
            mHomeDeliveryAdapter.setOnAddressEdit { address, view ->
                val edit = resources.getString(R.string.address_edit)
                val delete = resources.getString(R.string.delete)
                PopupMenuHelper.show(
                    listOf(
                        edit,
                        delete
                    ), view
                )
                // The chosen item is matched against the localized labels, so the same strings are
                // used both to build the menu and to compare.
                PopupMenuHelper.itemSelectedListener = { string, _ ->
                    if (string == edit) {
                        openEditAddress(address)
                    } else if (string == delete) {
                        showDeleteDialog(address.id)
                        // Works only because showDeleteDialog has already created, stored and
                        // shown the dialog, so getButton returns the button.
                        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                            ContextCompat.getColor(requireContext(),
                            R.color.error_red)
                        )
                    }
                }
            }
            mHomeDeliveryAdapter.setOnShakeFinished {
                // touchedPoint is null when the host is not a BaseActivity.
                val touchedPoint = if (activity is BaseActivity<*>) {
                    (activity as BaseActivity<*>).exactTouchedPointOnScreenInStr
                } else {
                    null
                }
                CheckoutTracker.trackAddNewAddressBanner(
                    screenName,
                    touchedPoint,
                    getScrollOffset()
                )
                openAddAddress()
            }
            mHomeDeliveryAdapter.setOnAddAddress {
                cartViewModel.setClearanceFlag(true)
            }
            // Drop shipping with complete data hands the address straight to the view model, and
            // the shippingOptionResult observer takes over from there. Home delivery marks it as
            // pending and loads its slots. Incomplete data, or no route outside processing mode,
            // opens the editor instead.
            mHomeDeliveryAdapter.setOnAddressSelected { address ->
                val offset = binding.recyclerView.getScrolledOffset()
                CheckoutTracker.trackSelectDeliveryAddress(
                    screenName,
                    address.userAddress,
                    offset[1]
                )

                if (isDropShipping || isProcessing) {
                    if (!address.isAddressDataNull()) {
                        if (isDropShipping) {
                            cartViewModel.setShippingOption(address)
                        } else {
                            pendingAddress = address
                            selectAddressById(address.id)
                        }
                    } else {
                        openEditAddress(address)
                    }
                } else {
                    if (address.isAddressDataNull() || address.isAddressNoRoute()) {
                        openEditAddress(address)
                    } else {
                        pendingAddress = address
                        selectAddressById(address.id)
                    }
                }
            }
            mHomeDeliveryAdapter.setOnTimeSlotSelected(TimeSlotSelectedHandler(mHomeDeliveryAdapter, this))
            mHomeDeliveryAdapter.setOnPassToGuardChanged {
                cartViewModel.updateFlags(passToGuard = it)
            }

            mHomeDeliveryAdapter.setOnCollectBoxChanged {
                cartViewModel.updateFlags(collectBox = it)
            }

            // New box and reused box exclude each other: a change to either one forces the other
            // false in both the view model and the adapter, even when the change turns the option
            // off.
            mHomeDeliveryAdapter.setOnNewBoxChanged {
                cartViewModel.updateFlags(newBox = it, reusedBox = false)
                mHomeDeliveryAdapter.setReusedBox(false)
            }

            mHomeDeliveryAdapter.setOnReusedBoxChanged {
                cartViewModel.updateFlags(newBox = false, reusedBox = it)
                mHomeDeliveryAdapter.setNewBox(false)
            }

            mHomeDeliveryAdapter.setOnRemarkChanged { remark ->
                cartViewModel.updateFlags(remark = remark)
            }

            mHomeDeliveryAdapter.setOnVendorContactChanged { emailAddress ->
                AppUtils.copyToClipboard(context, emailAddress, null)
                showSnackBar(getString(R.string.copy_msg_email_address))
            }

            // This delete callback opens the editor rather than deleting.
            mHomeDeliveryAdapter.setOnAddressDelete { address, _ ->
                openEditAddress(address)
            }
        }
        // addItemDecoration appends, so running this method more than once for the same view would
        // add all three decorations again.
        binding.recyclerView.also {
            it.adapter = mHomeDeliveryAdapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)

            it.addItemDecoration(
                LeftSpaceDecoration(
                    it.context,
                    12,
                    skipFirst = true
                )
            )
            it.addItemDecoration(
                RightSpaceDecoration(
                    it.context,
                    12,
                    true
                )
            )
            it.addItemDecoration(
                TopSpaceDecoration(
                    it.context,
                    12,
                    skipFirst = true
                )
            )
        }
        // Checks run in order and only the first failure is reported. For example, home delivery
        // with a no-lift address, no stair floor and no slot shows only the stair-floor message.
        binding.actionButton.setButtonClickListener {
            trackRemark()
            trackConfirm()
            if (!isDropShipping && promoInvalid) {
                showSnackBar(resources.getString(R.string.invalid_shipping_for_promo_code_snack_bar_message))
            }
            // Missing any address
            else if (selectedAddress == null) {
                showSnackBar(resources.getString(R.string.delivery_home_missing_selected_address))
            } else {
                // Navigate to address edit for drop shipping
                if (isDropShipping && selectedAddress!!.isAddressDataNull()) {
                    openEditAddress(selectedAddress!!)
                }
                // Navigate to address edit for normal home delivery
                else if (!isDropShipping && !isProcessing && (selectedAddress!!.isAddressDataNull() || selectedAddress!!.isAddressNoRoute())) {
                    openEditAddress(
                        selectedAddress!!
                    )
                }
                // Make sure user input stair floors before next step
                else if (!isDropShipping && selectedAddress?.is_no_lift == true && selectedAddress?.stair_floor == null) {
                    showSnackBar(getString(R.string.delivery_home_please_input_stair_floors_msg))
                }
                // Make sure the stair floor is within the delivery coverage
                else if ((!isDropShipping && selectedAddress?.is_no_lift == true && selectedAddress?.can_stair_deliver == false)) {
                    showSnackBar(getString(R.string.delivery_home_floor_out_of_service_coverage_msg))
                }
                // Missing time slot for home delivery
                else if (!isDropShipping && selectedTime == null) {
                    showSnackBar(resources.getString(R.string.delivery_home_time_slot_error_message))
                }
                // Submit the home delivery selection
                else if (!isDropShipping) {
                    // Only the request goes out here. The cookie write and the dialog close happen
                    // later, in the updateResult observer.
                    cartViewModel.updateDelivery(
                        ShippingRequest(
                            1,
                            0,
                            user_address_id = selectedAddressId
                        )
                    )
                }
                // Save changes to drop shipping to cookie only
                else {
                    updateVendorDelivery()
                    (activity as ShoppingCartActivity).dismissDeliveryMethodDialog()
                }
            }
        }
        // Applies any pending binding changes now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    /**
     * Removing all of this owner's observers on both LiveData first means repeated calls from the
     * error handler leave one observer each rather than stacking.
     */
    fun observeAddressData() {
        shippingViewModel.promotionCodeResult.removeObservers(viewLifecycleOwner)
        addressViewModel.addressList.removeObservers(viewLifecycleOwner)
        shippingViewModel.promotionCodeResult.observe(viewLifecycleOwner, ProductPrivacyObserver (
            (activity as BaseActivity<*>),
            onError = null,
            onRetry = CallbackAction(this),
            fragment = this
        ))

        addressViewModel.addressList.observe(viewLifecycleOwner, DeliverySlotListObserver(
                (activity as BaseActivity<*>),
                onError = null,
                onRetry = CallbackAction(this),
                fragment = this
        ))
    }

    /**
     * The positive button passes the id to cartViewModel.selectAddress. The dialog is kept in the
     * dialog field for the recolouring done by the caller.
     */
    private fun showDeleteDialog(addressId: Int) {
        val builder = AlertDialog.Builder(context)
        builder.apply {
            setTitle(R.string.address_dialog_title)
            setMessage(R.string.address_dialog_message)
            setPositiveButton(
                R.string.delete
            ) {
                    dialog, _ -> run {
                cartViewModel.selectAddress(AddressId(addressId))
                dialog.dismiss()
                }
            }
            setNegativeButton(
                R.string.cancel
            ) { dialog, _ -> dialog.dismiss() }
        }
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }

    /**
     * Empty remarks are not tracked.
     */
    private fun trackRemark() {
        if (remark.isNotEmpty()) {
            CheckoutTracker.trackSpecialRequest(screenName, remark)
        }
    }

    /**
     * For drop shipping, a change means the vendor's stored address differs from the selection; a
     * missing vendor entry counts as no change. For home delivery, the address matches when it
     * equals the cookie's, or when the cookie holds -1, and every flag and the remark must also
     * match. The result is always false when productInfo marks a private SPU.
     */
    fun hasAddressChanged(): Boolean {
        val cookie = AppPreferences.currentCookie
        val isDiff = if (isDropShipping) {
            cookie.vendorList.firstOrNull {
                it.vendor_id == vendorId
            }?.run {
                user_address_id != selectedAddress?.id
            } ?: false
        } else {
            // && binds tighter than ||, so a cookie value of -1 counts as matching whatever is
            // selected, including nothing.
            !((selectedAddress != null && cookie.selectedAddress == selectedAddress?.id || (cookie.selectedAddress  == -1)) &&
                    cookie.selectedTime == selectedTime &&
                    cookie.isToGuard == passToGuard &&
                    cookie.isNewBox == newBox &&
                    cookie.isOldBox == reusedBox &&
                    cookie.isCollectBox == collectBox &&
                    cookie.isAgreeReusedBox == newBox &&
                    cookie.remark == remark)
        }
        return if (productInfo?.is_private_spu == true) false else isDiff
    }

    /**
     * Must run after the binding exists and after mCurrentShoppingCart and promoInvalid are set,
     * because it calls binding, reads both, and builds the adapter everything else uses.
     */
    fun setupArguments() {
        arguments?.also {
            isDropShipping = it.getBoolean("IS_DROPPING_SHIPPING_PAGE")
            binding.setLoading(isDropShipping)
            vendorId = it.getInt("VENDOR_ID")
        }
        mHomeDeliveryAdapter = if (isDropShipping) {
            dropShippingVendor =
                mCurrentShoppingCart.shoppingCart.vendors.firstOrNull { it.id == vendorId }
            // The drop-shipping adapter is always built with promoInvalid false, and it receives
            // the vendor for its contact info.
            CheckoutDeliveryAdapter(isDropShipping, false).also {
                it.setContactInfo(dropShippingVendor)
            }
        } else {
            CheckoutDeliveryAdapter(isDropShipping, promoInvalid, includesAlcohol = mCurrentShoppingCart.shoppingCart.include_alcohol_product)
        }

        // The home-delivery flags and slot are restored from the cookie only when the promo is
        // valid.
        if (!promoInvalid && !isDropShipping) {
            val cookie = AppPreferences.currentCookie
            cartViewModel.updateFlags(
                cookie.isToGuard,
                cookie.isCollectBox,
                cookie.isNewBox,
                cookie.isOldBox,
                cookie.remark
            )
            cartViewModel.setSelectedTimeslot(cookie.selectedTime)
        }

        // After the address editor finishes, each callback reloads the user addresses and shows a
        // snack bar 500 ms later, but only if the fragment is still added and has a view.
        onAddressAdded = {
            selectedAddressId = it
            cartViewModel.loadUserAddresses()
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && view != null) showSnackBar(resources.getString(R.string.added_delivery_address))
            }, 500)
        }

        // An id of 0 or null keeps the previous selectedAddressId.
        onAddressUpdated = {
            if (it != 0 && it != null) {
                selectedAddressId = it
            }
            cartViewModel.loadUserAddresses()
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && view != null) showSnackBar(resources.getString(R.string.updated_delivery_address))
            }, 500)
        }

        // Deleting the selected address first clears every cookie vendor entry that uses it.
        onAddressDeleted = {
            if (selectedAddress?.id == it) {
                removeAddressFromVendors(it)
            }
            cartViewModel.loadUserAddresses()
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded && view != null) showSnackBar(resources.getString(R.string.deleted_delivery_address))
            }, 500)
        }


        binding.setCategory(cartViewModel)
    }

    private fun loadAddresses() {
        // The flag is set before loading, so the first address-load error skips addressViewModel.loadAddresses and
        // resets the flag; a later error, with the flag still false, does call addressViewModel.loadAddresses.
        addressesLoaded = true
        cartViewModel.loadAddress()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        isDataLoaded = true
        super.onActivityCreated(savedInstanceState)

    }

    /**
     * Injection happens right after attach, before onViewCreated reaches the lazy view models.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load is started before the observers are registered. LiveData still delivers the
        // latest value to an observer when it subscribes.
        loadAddresses()
        observeViewModel()

    }

    companion object {
        /**
         * Builds the arguments that setupArguments reads back, and switches basePath for
         * drop-shipping pages.
         */
        fun newInstance(isDroppingShippingPage: Boolean, vendorId: Int) =
                HomeDeliveryFragment().apply {
                    val args = Bundle()
                    args.putBoolean("IS_DROPPING_SHIPPING_PAGE", isDroppingShippingPage)
                    args.putInt("VENDOR_ID", vendorId)
                    arguments = args
                    if (isDroppingShippingPage) {
                        basePath = "/checkout/cart/merchant_delivery"
                    }
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_deliver_method_home_delivery
    }

    /**
     * Returns 0 until the binding is initialized, so it can be called before the view exists.
     */
    override fun getScrollOffset(): Int =
        if (isBindingInitialized()) {
            binding.recyclerView.getScrolledOffset()[1]
        } else {
            0
        }
}
