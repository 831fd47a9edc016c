/*
 * Renders one vendor's section of the checkout screen: its name, delivery method, delivery fee and
 * a stack of message rows. bindVendor is the entry point. It stores the addresses,
 * combined-shipping selection and checkout state in fields, then runs setDeliveryMethodName,
 * updateDeliveryFee and bindShippingMessages in that order. Each message is a Triple of text,
 * error flag and vendor id, and each one becomes a VendorDetailView whose error taps go to
 * onErrorClickListener. buildConsigneeMessage must run before the address line is built, because
 * it may clear showDeliveryAddress and suppress that line.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selmevan.app.R
import com.selmevan.app.common.toDisplayString
import com.selmevan.app.databinding.PaymentInfoDeliveryMethodBinding
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.Vendor
import com.selmevan.app.model2.VendorDeliveryStatus
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AppUtils
import java.text.DecimalFormat

/**
 * Each instance shows one vendor and can be bound again. Every bindVendor call clears and rebuilds
 * the message rows.
 */
class VendorDeliveryView(context: Context) : ConstraintLayout(context) {
    /**
     * Called with the vendor id of a tapped error row; a null id is passed on as 0. Only rows
     * created after this is set get the listener.
     */
    var onErrorClickListener: ((vendorId: Int) -> Unit)? = null

    /**
     * Addresses searched by findAddressForVendor; bindVendor replaces the list. When it is null,
     * every address lookup returns null.
     */
    var userAddressList: List<Address>? = null
    /**
     * Counts as a combined delivery only while it is non-null and the cart's combinedParentOrderId
     * is above 0.
     */
    var mSelectedCombineShipping: CombineShipping? = null

    /**
     * Inflated with this view as parent and attached at once, so the layout exists before the
     * first bind.
     */
    private val binding = PaymentInfoDeliveryMethodBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Checkout state read again at the start of each bindVendor. findAddressForVendor and the time-slot
     * line read AppPreferences.currentCookie again on each use, so they can see a newer state than this
     * field.
     */
    private var cartData = AppPreferences.currentCookie

    /**
     * Set on each bindVendor. When true, isAddressValid skips the no-route check.
     */
    private var isCombineOrder: Boolean = false

    /**
     * Cleared when a vendor's address fails validation, so the separate address line is skipped
     * and the missing-address warning appears only once. bindVendor sets it back to true.
     */
    private var showDeliveryAddress: Boolean = true

    /**
     * English puts the title first, then first name, last name and mobile; other languages put the
     * last name first and the title after the first name. For example, title "Contact", first "A",
     * last "B", title text "Mr" and mobile "123" give "Contact ：Mr A B ．123 " in English and
     * "Contact ：B A Mr ．123 " otherwise. Empty parts and their spaces are left out.
     */
    private fun buildContactText(contactTitle: String?, firstName: String? = null, lastName: String? = null, titleText: String? = null, mobile: String? = null) = if (AppPreferences.isEnglish()) {
        (
            "$contactTitle ：${ if (!titleText.isNullOrEmpty()) "$titleText " else "" }" +
                (if (firstName.isNullOrEmpty()) "" else "$firstName ") +
                (if (lastName.isNullOrEmpty()) "" else "$lastName ") +
                (if (mobile.isNullOrEmpty()) "" else "．$mobile ")
            )
    } else {
        (
            "$contactTitle ：${ if (lastName.isNullOrEmpty()) "" else "$lastName " }" +
                (if (firstName.isNullOrEmpty()) "" else "$firstName ") +
                (if (titleText.isNullOrEmpty()) "" else "$titleText ") +
                (if (mobile.isNullOrEmpty()) "" else "．$mobile ")
            )
    }

    /**
     * Reads AppPreferences.currentCookie fresh. It matches the vendor entry by vendor_id, then the
     * user address by that entry's user_address_id. It returns null if either lookup misses, and
     * callers pass -1 or 0 when the vendor id is null.
     */
    private fun findAddressForVendor(vendorId: Int): Address? {
        return AppPreferences.currentCookie.vendorList.find { it.vendor_id == vendorId }?.let { vendor ->
            userAddressList?.find { address -> address.id == vendor.user_address_id }
        }
    }

    /**
     * Returns the contact row for the given shipping code as text, error flag and vendor id. An
     * unknown or null code gives the consignee-missing warning.
     */
    private fun buildConsigneeMessage(shippingCode: String?, vendorId: Int?, contactTitle: String): Triple<String, Boolean, Int?> {
        val consigneeFirstName: String?
        val consigneeLastName: String?
        val mobile: String?
        val consigneeTitle: Int
        when (shippingCode) {
            "DROPSHIPPING" -> {
                // With no address found, the missing-address warning is returned but
                // showDeliveryAddress stays true. The later address lookup in bindShippingMessages
                // then also finds nothing, so no second warning is added.
                return findAddressForVendor(vendorId ?: -1)?.let { address ->
                    if (isAddressValid(address, true)) {
                        // A null consignee_title passes this check as 0. Any missing name or
                        // mobile turns the row into the consignee-missing warning.
                        if (address.consignee_first_name.isNullOrEmpty() || address.consignee_last_name.isNullOrEmpty() || address.mobile.isNullOrEmpty() || (address.consignee_title ?: 0) < 0) {
                            Triple(context.getString(R.string.shipping_consignee_info_missing_wraning_msg), true, vendorId)
                        } else {
                            // Stored titles are one-based: a stored 1 looks up label index 0.
                            val titleText = AppUtils.getAccountDropdownLabel(context.resources, address.consignee_title?.minus(1))
                            val contactText = buildContactText(contactTitle, address.consignee_first_name, address.consignee_last_name, titleText, address.mobile)
                            Triple(contactText, false, vendorId)
                        }
                    } else {
                        // Clearing the flag stops bindShippingMessages from adding a separate
                        // address row under this warning.
                        showDeliveryAddress = false
                        Triple(context.getString(R.string.shopping_cart_missing_delivery_address_message), true, vendorId)
                    }
                } ?: Triple(context.getString(R.string.shopping_cart_missing_delivery_address_message), true, vendorId)
            }

            "LOCKER" -> {
                // Locker and pickup contacts come from the cart state rather than from an address.
                // They are checked together after the when.
                consigneeFirstName = cartData.lockerConsigneeFirstName
                consigneeLastName = cartData.lockerConsigneeLastName
                mobile = cartData.lockerConsigneeMobile
                // The stored title is one-based, so a stored 0 becomes -1 and is rejected by the
                // check below.
                consigneeTitle = cartData.lockerConsigneeTitle - 1
            }

            "PICKUP" -> {
                consigneeFirstName = cartData.selfPickUpConsigneeFirstName
                consigneeLastName = cartData.selfPickUpConsigneeLastName
                mobile = cartData.selfPickUpConsigneeMobile
                consigneeTitle = cartData.selfPickUpConsigneeTitle - 1
            }

            "DELIVERY" -> return if (isCombinedDelivery()) {
                // A combined delivery shows name and mobile without a title and is never marked as
                // an error. Null parts are simply left out of the text.
                val selectedShipping = mSelectedCombineShipping
                consigneeFirstName = selectedShipping?.consignee_first_name
                consigneeLastName = selectedShipping?.consignee_last_name
                mobile = selectedShipping?.mobile
                Triple(buildContactText(contactTitle, consigneeFirstName, consigneeLastName, mobile = mobile), false, vendorId)
            } else {
                // Same rules as dropshipping, except isAddressValid also rejects addresses with no
                // route unless this is a combine order.
                findAddressForVendor(vendorId ?: -1)?.let { address ->
                    if (isAddressValid(address, false)) {
                        if (address.consignee_first_name.isNullOrEmpty() || address.consignee_last_name.isNullOrEmpty() || address.mobile.isNullOrEmpty() || (address.consignee_title ?: 0) < 0) {
                            Triple(context.getString(R.string.shipping_consignee_info_missing_wraning_msg), true, vendorId)
                        } else {
                            val titleText = AppUtils.getAccountDropdownLabel(context.resources, address.consignee_title?.minus(1))
                            val contactText = buildContactText(contactTitle, address.consignee_first_name, address.consignee_last_name, titleText, address.mobile)
                            Triple(contactText, false, vendorId)
                        }
                    } else {
                        showDeliveryAddress = false
                        Triple(context.getString(R.string.shopping_cart_missing_delivery_address_message), true, vendorId)
                    }
                } ?: Triple(context.getString(R.string.shopping_cart_missing_delivery_address_message), true, vendorId)
            }

            else -> return Triple(context.getString(R.string.shipping_consignee_info_missing_wraning_msg), true, vendorId)
        }

        // Reached only from LOCKER and PICKUP. All four values must be present, and the title
        // index must be 0 or more.
        if (consigneeFirstName.isNullOrEmpty() || consigneeLastName.isNullOrEmpty() || mobile.isNullOrEmpty() || consigneeTitle < 0) {
            return Triple(context.getString(R.string.shipping_consignee_info_missing_wraning_msg), true, vendorId)
        }
        val titleText = AppUtils.getAccountDropdownLabel(context.resources, consigneeTitle)
        return Triple(buildContactText(contactTitle, consigneeFirstName, consigneeLastName, titleText, mobile), false, vendorId)
    }

    /**
     * Dropshipping and combine orders need only address data. Other deliveries also fail when
     * isAddressNoRoute is true.
     */
    private fun isAddressValid(address: Address, isDropshipping: Boolean): Boolean {
        return if (isCombineOrder || isDropshipping) {
            !address.isAddressDataNull()
        } else {
            !address.isAddressDataNull() && !address.isAddressNoRoute()
        }
    }

    /**
     * Both conditions are needed. A parent order id of 0 with a selection, or a positive id with
     * no selection, is treated as normal delivery.
     */
    private fun isCombinedDelivery(): Boolean {
        return cartData.combinedParentOrderId > 0 && mSelectedCombineShipping != null
    }

    /**
     * The price is shown as free only when the fee is 0 or less and the order is dropshipping or
     * has a nonzero shipping_order_id. Otherwise the fee plus the stair fee is formatted.
     */
    private fun updateDeliveryFee(vendorDeliveryStatus: VendorDeliveryStatus, address: Address?) {
        val isDropshipping = (vendorDeliveryStatus.shipping_code == "DROPSHIPPING")
        val hasCombinedShippingOrder = (vendorDeliveryStatus.shipping_order_id ?: 0) != 0
        val isDeliveryFree = isDropshipping || hasCombinedShippingOrder
        // A stair fee is added only for non-dropshipping orders with a known address.
        val stairFee = if (isDropshipping || address == null) 0f else address.stair_fee
        with(binding.priceText) {
            if ((vendorDeliveryStatus.delivery_fee ?: 0f) <= 0 && isDeliveryFree) {
                text = context.getString(R.string.shopping_cart_preview_delivery_text_delivery_free)
            } else {
                // For example, a fee of 30 with a stair fee of 20 gives "$50.00", and a fee of 0.5
                // with no stair fee gives "$0.50". A zero fee that is not free shows "$0.00" plus
                // any stair fee.
                text = "$" + DecimalFormat("##0.00").format((vendorDeliveryStatus.delivery_fee ?: 0f) + stairFee)
            }
        }
    }

    /**
     * Rebuilds the row list from scratch. Rows are added in the order of the list, so the order of
     * the add calls is the on-screen order.
     */
    private fun bindShippingMessages(vendor: Vendor, shippingCode: String?, promotionCode: PromotionCode?) {
        // Cleared first so a repeat bind does not stack rows from the previous vendor.
        binding.container.removeAllViews()
        val shippingMessageList: MutableList<Triple<String, Boolean, Int?>> = ArrayList()
        when (shippingCode) {
            "DROPSHIPPING" -> {
                val contactTitle = context.getString(R.string.contact_info)
                shippingMessageList.add(buildConsigneeMessage(shippingCode, vendor.id, contactTitle))
                // Relies on buildConsigneeMessage on the line above, which may have just cleared
                // this flag.
                if (showDeliveryAddress) {
                    findAddressForVendor(vendor.id ?: 0)?.let { address ->
                        if (isAddressValid(address, true)) {
                            val addressName = address.dynamicPrefixWithUserAddress
                            shippingMessageList.add(Triple(context.getString(R.string.order_detail_delivery_address) + " : " + addressName, false, vendor.id))
                        } else {
                            shippingMessageList.add(Triple(context.getString(R.string.shopping_cart_missing_delivery_address_message), true, vendor.id))
                        }
                    }
                }
            }

            "DELIVERY" -> {
                var chineseRemark = ""
                var wedoRemark = ""
                var wedoRecyclableBoxAgreeRemark = ""
                val contactTitle: String
                // For combined delivery, the remarks come from the selected combined shipping
                // instead of the cart, and no separate address row is added here.
                if (isCombinedDelivery()) {
                    mSelectedCombineShipping?.let { combineShipping ->
                        chineseRemark = combineShipping.remark ?: ""
                        wedoRemark = combineShipping.text_pass_to_guard ?: ""
                        wedoRecyclableBoxAgreeRemark = combineShipping.text_reused_box ?: ""
                    }
                    contactTitle = context.getString(R.string.contact_info)
                    shippingMessageList.add(buildConsigneeMessage(shippingCode, vendor.id, contactTitle))
                } else {
                    chineseRemark = cartData.remark
                    wedoRemark = cartData.toGuardText ?: ""
                    wedoRecyclableBoxAgreeRemark = cartData.agreeReusedBoxText ?: ""
                    contactTitle = context.getString(R.string.contact_info)
                    shippingMessageList.add(buildConsigneeMessage(shippingCode, vendor.id, contactTitle))
                    if (showDeliveryAddress) {
                        findAddressForVendor(vendor.id ?: 0)?.let { address ->
                            if (isAddressValid(address, false)) {
                                val addressName = address.dynamicPrefixWithUserAddress
                                shippingMessageList.add(Triple(context.getString(R.string.order_detail_delivery_address) + " : " + addressName, false, vendor.id))
                            } else {
                                shippingMessageList.add(Triple(context.getString(R.string.shopping_cart_missing_delivery_address_message), true, vendor.id))
                            }
                        }
                    }
                }
                // Delivery slot
                if (!isCombinedDelivery()) {
                    if (shippingCode == "DELIVERY") {
                        val checkoutState = AppPreferences.currentCookie
                        // Reads the current checkout state again rather than cartData. A missing
                        // time slot gives an error row that prompts the user to pick one.
                        if (checkoutState.selectedTime == null) {
                            shippingMessageList.add(Triple(context.getString(R.string.delivery_home_please_add_timeslot_msg), true, vendor.id))
                        } else {
                            shippingMessageList.add(Triple(context.getString(R.string.delivery_home_select_timeslot_title) + " : " + (checkoutState.selectedTime?.getDisplayStr(true, true) ?: ""), false, vendor.id))
                        }
                    }
                } else {
                    // For combined delivery, the slot row shows the selection's display date in
                    // the app's language.
                    mSelectedCombineShipping?.let {
                        val shippingDate = if (AppPreferences.isEnglish()) it.input_display_date_en else it.input_display_date
                        shippingMessageList.add(Triple(context.getString(R.string.delivery_home_select_timeslot_title) + " : " + shippingDate, false, vendor.id))
                    }
                }

                // The stair row is added only when the vendor's address is marked as having no
                // lift.
                if (!isCombinedDelivery()) {
                    val purchaseVendor = findAddressForVendor(vendor.id ?: 0)
                    // stair floor msg
                    purchaseVendor?.apply {
                        val item = when {
                            is_no_lift == true -> {
                                // With a floor set and stair delivery possible, the row shows the
                                // stair fee, or a free-stair note when the fee is 0.
                                if (this.stair_floor != null && can_stair_deliver) {
                                    val stairFeeString = if (stair_fee > 0) context.getString(R.string.shopping_cart_order_require_stair_fee_msg, this.stair_fee.toDisplayString()) else context.getString(R.string.shopping_cart_free_stair_fee_msg)
                                    Triple(stairFeeString, false, vendor.id)
                                } else {
                                    // Otherwise it is an error row. It says the floor is outside
                                    // coverage when stair delivery is impossible, or asks the user
                                    // to add floors.
                                    val msg = if (!can_stair_deliver) {
                                        R.string.shopping_cart_floor_out_of_service_coverage_msg
                                    } else {
                                        R.string.address_add_stair_floors
                                    }
                                    Triple(context.getString(msg), true, vendor.id)
                                }
                            }

                            else -> {
                                null
                            }
                        }
                        item?.run {
                            shippingMessageList.add(this)
                        }
                    }
                } else {
                    mSelectedCombineShipping?.let {
                        // For combined delivery, the address row comes from the selection, using
                        // its own prefixed address text.
                        shippingMessageList.add(Triple(context.getString(R.string.order_detail_delivery_address) + " : " + mSelectedCombineShipping?.dynamicPrefixWithUserAddress, false, vendor.id))
                    }
                }

                var requestMessage: String
                // A request row is always added, showing "no" when all three remarks are empty.
                if (chineseRemark.isEmpty() && wedoRemark.isEmpty() && wedoRecyclableBoxAgreeRemark.isEmpty()) {
                    requestMessage =
                        context.getString(R.string.delivery_home_request) +
                            " : " +
                            context.getString(R.string.general_no)
                } else {
                    // Each non-empty remark gets a trailing separator. For example, remark "A",
                    // empty guard text and box text "B" give "… : A；B；".
                    chineseRemark = if (chineseRemark.isEmpty()) "" else "$chineseRemark；"
                    wedoRemark = if (wedoRemark.isEmpty()) "" else "$wedoRemark；"
                    wedoRecyclableBoxAgreeRemark = if (wedoRecyclableBoxAgreeRemark.isEmpty()) "" else "$wedoRecyclableBoxAgreeRemark；"
                    requestMessage =
                        context.getString(R.string.delivery_home_request) + " : " + chineseRemark + wedoRemark + wedoRecyclableBoxAgreeRemark
                }
                shippingMessageList.add(Triple(requestMessage, false, vendor.id))
            }

            "PICKUP" -> {
                // A promotion code with is_private_spu switches to the private self-pickup point.
                val selfPickUp = if (promotionCode?.is_private_spu == true) {
                    cartData.privateSelfPickUpAddress
                } else {
                    cartData.selfPickUpAddress
                }
                val contactTitle = context.getString(R.string.locker_pick_up_receiver_information)
                shippingMessageList.add(buildConsigneeMessage(shippingCode, vendor.id, contactTitle))
                // If the chosen point exceeds the volume limit, the point name is replaced by an
                // error row. With no point chosen, a warning asks the user to select one.
                selfPickUp?.let { address ->
                    val spuMessage = when {
                        cartData.isExceedSelfPickUpCbmInCurrentSelected -> {
                            Triple(context.getString(R.string.self_pick_up_exceed_cbm_msg), true, vendor.id)
                        }

                        else -> {
                            Triple(context.getString(R.string.self_pickup) + " ： " + address.name + (address.landmark?.run { " - $this" } ?: ""), false, vendor.id)
                        }
                    }
                    shippingMessageList.add(spuMessage)
                } ?: shippingMessageList.add(Triple(context.getString(R.string.shopping_cart_warning_select_spu_point), true, vendor.id))

                // A backup point is asked for only when the chosen point is popular. A missing
                // backup gives a warning, and an over-limit backup gives the volume error.
                selfPickUp?.let { value ->
                    val spuBackUpMessage = when (value.is_popular) {
                        true -> {
                            val backupSpuPointData = cartData.backupSelfPickUpAddress
                            backupSpuPointData?.let { address ->
                                when {
                                    cartData.isExceedBackupSelfPickUpCbmInCurrentSelected -> {
                                        Triple(context.getString(R.string.self_pick_up_exceed_cbm_msg), true, vendor.id)
                                    }

                                    else -> {
                                        Triple(context.getString(R.string.self_pick_up_backup_spu_title) + " ： " + address.name + (address.landmark?.run { " - $this" } ?: ""), false, vendor.id)
                                    }
                                }
                            } ?: Triple(context.getString(R.string.shopping_cart_warning_select_backup_spu_point), true, vendor.id)
                        }

                        else -> {
                            null
                        }
                    }
                    spuBackUpMessage?.run {
                        shippingMessageList.add(this)
                    }
                }
            }

            "LOCKER" -> {
                val contactTitle = context.getString(R.string.locker_pick_up_receiver_information)
                shippingMessageList.add(buildConsigneeMessage(shippingCode, vendor.id, contactTitle))
                // Only the first selected locker's address is shown.
                if (cartData.selectedLockerPickUpAddress.isNotEmpty()) {
                    shippingMessageList.add(Triple(context.getString(R.string.order_success_locker_address) + " ： " + cartData.selectedLockerPickUpAddress[0].address, false, vendor.id))
                } else {
                    shippingMessageList.add(Triple(context.getString(R.string.locker_pick_up_please_add_locker), true, vendor.id))
                }
            }

            else -> shippingMessageList.clear()
        }

        // Each triple becomes one VendorDetailView. Its error flag and vendor id decide whether
        // and how taps are reported.
        shippingMessageList.forEach { (shippingMethodText, isErrorId, vendorId) ->
            val vendorDetailView = VendorDetailView(context)
            vendorDetailView.setValue(shippingMethodText, isErrorId, vendorId)
            // The listener is read now, so setting onErrorClickListener after binding does not
            // reach rows already created.
            onErrorClickListener?.also { listener ->
                vendorDetailView.setErrorListener { listener(it ?: 0) }
            }
            binding.container.addView(vendorDetailView)
        }
    }

    /**
     * For a null or unknown shipping code it returns early and leaves the previous subtitle text
     * in place.
     */
    private fun setDeliveryMethodName(vendorDeliveryStatus: VendorDeliveryStatus) {
        vendorDeliveryStatus.shipping_code?.apply {
            binding.subtitleText.text = when (this) {
                "DROPSHIPPING" -> context.getString(R.string.order_detail_order_type_dropshipping)
                "DELIVERY" -> context.getString(if (isCombinedDelivery()) R.string.order_combine else R.string.order_detail_order_type_delivery)
                "PICKUP" -> context.getString(R.string.order_detail_order_type_pick_up)
                "LOCKER" -> context.getString(R.string.order_detail_order_type_locker)
                else -> return
            }
        }
    }

    /**
     * The only public entry point. It must run before the view shows anything for a vendor,
     * because every helper reads the fields it sets.
     */
    fun bindVendor(
        vendor: Vendor,
        addressList: List<Address>?,
        isLastVendor: Boolean,
        promotionCode: PromotionCode?,
        selectedShipping: CombineShipping?,
        isCombineOrder: Boolean
    ) {
        this.isCombineOrder = isCombineOrder
        userAddressList = addressList
        mSelectedCombineShipping = selectedShipping
        // Refreshes the cached cart state so this bind sees the latest checkout choices.
        cartData = AppPreferences.currentCookie
        // Reset for each vendor, because buildConsigneeMessage may have cleared it during an
        // earlier bind.
        showDeliveryAddress = true

        // The divider is hidden under the last vendor and shown between vendors.
        binding.divider.visibility = if (isLastVendor) View.GONE else View.VISIBLE

        // Vendor name
        binding.titleText.text = vendor.name

        // Delivery method
        vendor.delivery_status?.apply {
            // These run only when delivery_status is present. Without it, the subtitle, price and
            // rows from any earlier bind stay unchanged.
            setDeliveryMethodName(this)
            // Delivery fee
            updateDeliveryFee(this, vendor.id?.run { findAddressForVendor(this) })
            // Shipping content
            bindShippingMessages(vendor, shipping_code, promotionCode)
        }

        // Applies pending data-binding changes right away instead of on the next frame.
        binding.executePendingBindings()
    }
}
