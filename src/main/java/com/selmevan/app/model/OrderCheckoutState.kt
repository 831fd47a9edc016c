/*
 * Keeps a shopper's checkout choices in one mutable object: per-vendor shipping entries in
 * vendorList, consignee details for locker and self pick-up, the home-delivery address, time slot
 * and box options, the payment choice and the order totals. The reset and set methods change the
 * fields. initVendorShippingList and transformSelectedShippingToVendorShipping then copy those
 * fields into the VendorShipping entries, so the fields must be filled first, for example by
 * applyUserNotPaidOrderInfoToLocalCookie. Changes persist by handing the object to
 * AppPreferences.currentCookie, and fromJson and toJsonStr convert it with Moshi. toCookie writes
 * it into WebView cookies, and the to*Args methods build request objects from it.
 */
package com.selmevan.app.model

import android.util.Log
import android.webkit.CookieManager
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.selmevan.app.model2.LastNotPaidOrder
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.model2.Vendor
import com.selmevan.app.request.DefaultPaymentOrderSubmission
import com.selmevan.app.request.OrderDeliveryInfo
import com.selmevan.app.request.OrderSubmission
import com.selmevan.app.request.OrderSubmission2
import com.selmevan.app.util.AppPreferences
import java.util.Locale

/**
 * Every field has a default, so OrderCheckoutState() is the empty checkout that fromJson returns
 * for missing input. When vendorList is changed only through addOrReplaceVendor, it holds at most
 * one entry whose code is not DROPSHIPPING, and that entry is selmevanVendor. selectedAddress uses
 * 0 for no choice yet and -1 for an address off the delivery route. isNewBox, isOldBox and
 * isAgreeReusedBox are nullable, so an order with no reused-box answer is stored as null rather
 * than false.
 */
class OrderCheckoutState(
        var vendorList: MutableList<VendorShipping> = mutableListOf(),
        var promotionCode: String = "",
        var shippingId: Int? = 0,
        var orderType: Int = 1,
        var selectPaymentMethod: String = "",
        var cardToken: String = "",
        var shippingCode: String? = "",
        var finalPrice: Float = 0f,
        var totalEarnZmile: Int = 0,
        var totalRebateZdollar: Float = 0f,

        var lockerConsigneeTitle: Int = 0, // title
        var lockerConsigneeFirstName: String = "", // consignee first name
        var lockerConsigneeLastName: String = "", // consignee last name
        var lockerConsigneeMobile: String = "", // user mobile
        var lockerRegion: String = "", // shipping user locker region
        var lockerDistrictId: Int = 0, // shipping user locker district id
        var selectedLockerPickUpAddress: List<LockerPickUpAddress> = emptyList(), // shipping user selected locker address
        var isExceedLockerCbm: Boolean = false, // shipping user exceed cbm
        var isExceedLockerWeight: Boolean = false, // shipping user exceed weight

        var selfPickUpConsigneeTitle: Int = 0, // title
        var selfPickUpConsigneeFirstName: String = "", // consignee first name
        var selfPickUpConsigneeLastName: String = "", // consignee last name
        var selfPickUpConsigneeMobile: String = "", // user mobile
        var selfPickUpAddress: LockerPickUpAddress? = null, // shipping user pick up address
        var privateSelfPickUpAddress: LockerPickUpAddress? = null, // private agent pick up address, not written to the cookie
        var selfPickUpRegion: String = "", // shipping user self pick up region
        var selfPickUpDistrictId: Int = 0, // shipping user self pick up district id
        var isExceedSelfPickUpCbmInAll: Boolean = false, // selected self pick up product exceed cbm
        var isExceedSelfPickUpCbmInCurrentSelected: Boolean = false, // selected current self pick up product exceed cbm

        var backupSelfPickUpAddress: LockerPickUpAddress? = null, // backup address for self pick up
        var backupSelfPickUpRegion: String = "", // shipping user backup self pick up region
        var backupSelfPickUpDistrictId: Int = 0, // shipping user backup self pick up district id
        var isExceedBackupSelfPickUpCbmInCurrentSelected: Boolean = false, // backup self pick up product exceed cbm

        var selectedAddress: Int = 0, // user selected address
        var selectedTime: TimeSlot? = null, // user selected time slot
        var isToGuard: Boolean = false, // user isToGuard
        var isNewBox: Boolean? = false,
        var isOldBox: Boolean? = false,
        var isCollectBox: Boolean = false,
        var isAgreeReusedBox: Boolean? = null,
        var agreeReusedBoxText: String? = null,
        var toGuardText: String? = null,

        var remark: String = "", // user remark
        var readyOrderId: Int = 0, // user readyOrderId
        var prevPaymentCode: String = "",
        var combinedParentOrderId: Int = 0,
        var needReceipt: Boolean = false,
        var isInstallPayme: Boolean = false,
        var isInstallWeChat: Boolean = false,
        var isInstallBocPay: Boolean = false,
        var isInstallOctopus: Boolean = false,
        var isInstallAtome: Boolean = false,
        var deepLinkUrl: String? = null,
        var vcesCorrelationId: String? = null
) {

    companion object {
        /**
         * Stored in selectedAddress by setToInvalidRouteHomeDeliveryAddressAndTimeSlot. Because it
         * is not positive, isValidRouteAddress returns false for it. It also stops
         * addOrReplaceVendor from adopting a vendor's address, which that method does only while
         * selectedAddress equals DEFAULT_SELECTED_ADDRESS_ID.
         */
        const val INVALID_ROUTE_ADDRESS_ID = -1
        /**
         * Means no address has been chosen. The reset methods put selectedAddress back to this
         * value, and isValidRouteAddress treats it as invalid because it is not above 0.
         */
        const val DEFAULT_SELECTED_ADDRESS_ID = 0
    }

    // Called only from toCookie, after deep_link_url has been written, so a deep link is sent in
    // at most one cookie write. It clears the field in memory and does not save.
    private fun resetDeepLinkUrl() {
        deepLinkUrl = null
    }

    // Inserts or replaces one vendor entry, then saves. The new entry is always appended, so a
    // replaced entry moves to the end of vendorList. Example: with [DROPSHIPPING vendor 5,
    // DELIVERY vendor 1], adding a PICKUP entry for vendor 1 removes the DELIVERY entry (the
    // current selmevanVendor) and gives [DROPSHIPPING vendor 5, PICKUP vendor 1]. Passing an entry
    // that is already in the list normally removes it and adds it back, which is how the other
    // methods save edits made to an entry in place.
    fun addOrReplaceVendor(vendor: VendorShipping) {
        // if contain home delivery or dropshipping, update user address
        if (vendor.shipping_code == "DROPSHIPPING" || vendor.shipping_code == "DELIVERY") {
            // The vendor's address is adopted only while selectedAddress is 0. An existing choice
            // or the -1 off-route marker is never overwritten here, and a null user_address_id
            // changes nothing.
            vendor.user_address_id?.let {
                if (selectedAddress == DEFAULT_SELECTED_ADDRESS_ID) {
                    selectedAddress = it
                }
            }
        }

        // dropshipping replaces the vendor with the same id, any other shipping replaces the main vendor
        if (vendor.shipping_code == "DROPSHIPPING") {
            // The match is by vendor_id alone, so whichever entry has the same id is removed,
            // whatever its shipping code.
            vendorList.firstOrNull { it.vendor_id == vendor.vendor_id }?.let {
                vendorList.remove(it)
            }
        } else {
            // selmevanVendor is the first entry whose code is not DROPSHIPPING, a null code
            // included. This line therefore drops the current main entry whatever its code and
            // vendor_id.
            selmevanVendor?.let {
                vendorList.remove(it) // remove main vendor if found
            }
        }

        // insert vendor
        vendorList.add(vendor)

        // save change
        saveToSharedPreferences()
    }

    // Loads the fields from lastNotPaidOrder. Each vendor of that order becomes a VendorShipping
    // holding only its id and shipping code, plus an address for dropshipping. The delivery,
    // pick-up or locker details go into this object's fields, and initVendorShippingList or
    // transformSelectedShippingToVendorShipping copy them into the entries later. Fields of
    // shipping methods the order does not use keep their old values; they are not cleared.
    fun applyUserNotPaidOrderInfoToLocalCookie(lastNotPaidOrder: LastNotPaidOrder) {
        readyOrderId = lastNotPaidOrder.id
        orderType = lastNotPaidOrder.order_type

        // A null vendor list and null vendor items are skipped. With no vendors, only readyOrderId
        // and orderType change before the final save.
        lastNotPaidOrder.vendors?.let {
            it.forEach { data ->
                data?.let {

                    val vendorShipping = VendorShipping(
                            vendor_id = it.vendor_id,
                            shipping_code = it.shipping_code
                    )

                    // dropshipping bypass
                    if (it.is_dropshipping) {
                        // A dropshipping vendor gets the address on its own entry, and none of the
                        // shared fields below are touched. addOrReplaceVendor may still adopt that
                        // address as selectedAddress when none has been chosen.
                        vendorShipping.setDropShipping(userAddressId = it.user_address_id)
                    } else {

                        // Every non-dropshipping vendor overwrites combinedParentOrderId and
                        // shippingCode, so when there are several, the last one processed wins. A
                        // null primary_order_id stores 0. With 0, toCookie leaves out
                        // combined_parent_order_id and transformSelectedShippingToVendorShipping
                        // takes the plain home-delivery path.
                        combinedParentOrderId = it.primary_order_id ?: 0
                        shippingCode = it.shipping_code
                        when(shippingCode) {
                            "DELIVERY" -> {

                                selectedAddress = it.user_address_id ?: DEFAULT_SELECTED_ADDRESS_ID
                                isToGuard = lastNotPaidOrder.is_pass_to_guard
                                isCollectBox = lastNotPaidOrder.is_collect_box_glass
                                remark = lastNotPaidOrder.remark

                                // The slot takes the saved order's date and times. available,
                                // is_ph and isSelected are fixed to true, and
                                // show_clearance_reminder is fixed to false.
                                selectedTime = TimeSlot(
                                        available = true,
                                        date = it.selected_time.date,
                                        time_start = it.selected_time.time_start,
                                        time_end = it.selected_time.time_end,
                                        is_ph = true,
                                        show_clearance_reminder = false,
                                        isSelected = true
                                )

                                // A recorded answer sets the three box flags together: true gives
                                // isOldBox true and isNewBox false, and false gives the reverse.
                                // The elvis block below runs only when is_agree_reused_box is
                                // null, and then sets all three to null. It never runs otherwise,
                                // because this let lambda ends in an assignment and so returns
                                // Unit, never null.
                                lastNotPaidOrder.is_agree_reused_box?.let {
                                    isNewBox = !it
                                    isOldBox = it
                                    isAgreeReusedBox = it
                                } ?: {
                                    isOldBox = null
                                    isNewBox = null
                                    isAgreeReusedBox = null
                                }()

                                agreeReusedBoxText = lastNotPaidOrder.text_reused_box
                                toGuardText = lastNotPaidOrder.text_pass_to_guard

                            }
                            "PICKUP" -> {

                                // Names and title are copied only when present, so a null keeps
                                // the value stored before, while the mobile is always copied as
                                // given. The locker branch below follows the same rule.
                                it.consignee_first_name?.let {
                                    selfPickUpConsigneeFirstName = it
                                }
                                it.consignee_last_name?.let {
                                    selfPickUpConsigneeLastName = it
                                }
                                it.consignee_title?.let {
                                    selfPickUpConsigneeTitle = it
                                }
                                selfPickUpConsigneeMobile = it.mobile
                                // The main and backup pick-up points come straight from the order;
                                // selfPickUpRegion and the district ids are not restored.
                                selfPickUpAddress = it.pickup
                                backupSelfPickUpAddress = it.backup_pickup

                            }
                            "LOCKER" -> {

                                it.consignee_first_name?.let {
                                    lockerConsigneeFirstName = it
                                }
                                it.consignee_last_name?.let {
                                    lockerConsigneeLastName = it
                                }
                                it.consignee_title?.let {
                                    lockerConsigneeTitle = it
                                }
                                lockerConsigneeMobile = it.mobile
                                // Only a non-null locker replaces the selection, as a one-item
                                // list, so a second locker kept before is dropped.
                                it.locker?.let {
                                    selectedLockerPickUpAddress = listOf(it)
                                }

                            }
                        }
                    }

                    // addOrReplaceVendor also saves, so the state is written once per vendor and
                    // once more at the end.
                    addOrReplaceVendor(vendorShipping)
                }
            }
        }

        saveToSharedPreferences()
    }

    // Clears selectedAddress and calls resetHomeDeliveryAndDropShipping(false) on every entry,
    // whatever its code. resetHomeDelivery, by contrast, uses the default argument and touches
    // only the DELIVERY entry. Nothing is saved here, so the caller must call
    // saveToSharedPreferences or another saving method.
    fun emptyHomeDAndDropShippingVendorShippings() {

        // empty user address id
        selectedAddress = DEFAULT_SELECTED_ADDRESS_ID

        // reset related vendor shipping
        vendorList.forEach { it.resetHomeDeliveryAndDropShipping(false) }
    }

    // Ignores this instance and returns a new one. A null or empty string, or JSON that Moshi
    // reads as null, gives a default OrderCheckoutState. Malformed JSON makes Moshi throw instead
    // of falling back. toJsonStr writes the form this method reads.
    fun fromJson(jsonStr: String?): OrderCheckoutState {
        return if (jsonStr.isNullOrEmpty()) {
            OrderCheckoutState()
        } else {
            Moshi.Builder().build().adapter(OrderCheckoutState::class.java).fromJson(jsonStr) ?: OrderCheckoutState()
        }
    }

    // Returns the first entry with this vendor_id, whatever its shipping code, or null when none
    // matches.
    fun getVendor(vendorId: Int): VendorShipping? {
        vendorList.firstOrNull { it.vendor_id == vendorId }?.let {
            return it
        }
        return null
    }

    // The main entry is the first one whose shipping_code is anything other than DROPSHIPPING,
    // null included. addOrReplaceVendor replaces it, and toCookie takes the remark cookie from it.
    val selmevanVendor: VendorShipping? get() {
        vendorList.firstOrNull { it.shipping_code != "DROPSHIPPING" }?.let {
            return it
        }
        return null
    }

    // True when at least one DROPSHIPPING entry exists. The matches are copied into a temporary
    // list only so they can be counted.
    fun hasOtherVendor(): Boolean {
        return mutableListOf<VendorShipping>().let { list ->
            vendorList.forEach {
                if (it.shipping_code == "DROPSHIPPING") {
                    list.add(it)
                }
            }
            list
        }.size > 0
    }

    // Syncs vendorList with the given vendors while keeping choices already made. Step 1 drops
    // entries whose vendor_id is not among the vendors' ids; with vendors null, every entry is
    // dropped. Step 2 reuses or creates one entry per vendor and copies into it the current fields
    // for that vendor's shipping code. Example: entries [1 DELIVERY, 7 DROPSHIPPING] and vendors
    // [1 DELIVERY, 9 DROPSHIPPING] give [1 with the home-delivery fields, 9 with selectedAddress
    // as its address].
    fun initVendorShippingList(vendors: List<Vendor>?) {

        // Removals go to a copy so that vendorList is not changed while forEach iterates over it,
        // which would throw ConcurrentModificationException. The copy then replaces the list's
        // contents.
        val pendingRemoveOrderShippingVendorList = vendorList.toMutableList()

        // Step 1 delete unused vendor shipping
        vendorList.forEach {
            val currentVendorShipping = it
            if (vendors?.firstOrNull { vendorInCheckoutApi  -> currentVendorShipping.vendor_id == vendorInCheckoutApi.id } == null) {
                // current vendor shipping not found in vendors
                pendingRemoveOrderShippingVendorList.remove(currentVendorShipping)
            }
        }
        // The list object stays the same; only its contents are swapped. Step 1 saves nothing by
        // itself, so with a null or empty vendors list this method saves nothing at all.
        vendorList.clear()
        vendorList.addAll(pendingRemoveOrderShippingVendorList)


        // Step 2 init order shipping
        vendors?.forEach {

            val currentVendor: Vendor = it

            // reuse the existing vendor shipping to keep the user's selection
            val vendorShipping = vendorList.firstOrNull { it.vendor_id == currentVendor.id } ?: VendorShipping().also {vendorShipping ->
                vendorShipping.vendor_id = currentVendor.id
                // A new entry takes the vendor's reported code, which is null when delivery_status
                // is null.
                vendorShipping.shipping_code = currentVendor.delivery_status?.shipping_code
            }

            // The branch follows the code the vendor reports now, not the code stored on a reused
            // entry. A null or unlisted code gets no fields copied. addOrReplaceVendor below still
            // goes by the entry's own shipping_code.
            when(currentVendor.delivery_status?.shipping_code) {

                "DROPSHIPPING" -> {

                    // update drop shipping
                    if (vendorShipping.user_address_id == null || vendorShipping.user_address_id == DEFAULT_SELECTED_ADDRESS_ID) {
                        // Only an entry with no address (null or 0) gets selectedAddress, so a
                        // dropshipping address already picked for this vendor survives the sync.
                        // If selectedAddress is itself 0 or -1, that value is what gets stored.
                        vendorShipping.setDropShipping(userAddressId = selectedAddress)
                    }
                }
                "PICKUP" -> {
                    // update self pick up
                    vendorShipping.setSPU(
                            pickupSn = selfPickUpAddress?.sn,
                            backupPickupSn = backupSelfPickUpAddress?.sn,
                            consigneeFirstName = selfPickUpConsigneeFirstName,
                            consigneeLastName = selfPickUpConsigneeLastName,
                            consigneeTitle = selfPickUpConsigneeTitle,
                            mobile = selfPickUpConsigneeMobile
                    )
                }
                "DELIVERY" -> {

                    // update home delivery
                    vendorShipping.setHomeDelivery(
                            userAddressId = selectedAddress,
                            date = selectedTime?.date,
                            timeEnd = selectedTime?.time_end,
                            timeStart = selectedTime?.time_start,
                            remark = remark,
                            isToGuard = isToGuard,
                            isNewBox = isNewBox ?: false
                    )
                }
                "LOCKER" -> {

                    // update locker
                    vendorShipping.setLocker(
                            lockerSn = selectedLockerPickUpAddress.firstOrNull()?.sn,
                            consigneeFirstName = lockerConsigneeFirstName,
                            consigneeLastName = lockerConsigneeLastName,
                            consigneeTitle = lockerConsigneeTitle,
                            mobile = lockerConsigneeMobile
                    )
                }
            }
            // New entries are added and reused ones move to the end of the list, and this call
            // saves after each vendor.
            addOrReplaceVendor(vendorShipping)
        }

    }

    // Only a positive id counts, so both DEFAULT_SELECTED_ADDRESS_ID (0) and
    // INVALID_ROUTE_ADDRESS_ID (-1) give false.
    fun isValidRouteAddress(): Boolean {
        return selectedAddress > 0
    }

    // Removes the first entry with that vendor_id, if there is one, and saves even when nothing
    // was removed.
    fun removeVendor(vendorId: Int) {

        vendorList.firstOrNull { it.vendor_id == vendorId }?.let {
            vendorList.remove(it)
        }
        saveToSharedPreferences()
    }

    // Clears the checkout and saves once at the end. With keepPayment true, selectPaymentMethod,
    // cardToken and vcesCorrelationId survive, because resetSelectPayment is skipped as well.
    // readyOrderId, prevPaymentCode and shippingId are not reset here.
    fun reset(keepPayment: Boolean = false) {
        // vendorList gets a new list rather than being cleared, so any reference to the old list
        // still sees the old entries. The reset helpers below therefore find no entry to reset and
        // clear only the fields.
        vendorList = mutableListOf()
        shippingCode = ""
        promotionCode = ""
        orderType = 1
        if (!keepPayment) {
            selectPaymentMethod = ""
            cardToken = ""
        }
        finalPrice = 0f
        totalEarnZmile = 0
        totalRebateZdollar = 0f

        // Each helper runs with save = false so the whole reset is written once. resetSelfPickUp
        // also clears the backup pick-up point.
        resetLockerAddress(save = false)
        resetSelfPickUp(save = false)
        resetHomeDelivery(save = false)
        if (!keepPayment) {
            resetSelectPayment(save = false)
        }
        resetCombineOrder(save = false)

        needReceipt = false
        isInstallPayme = false
        isInstallWeChat = false
        isInstallAtome = false
        deepLinkUrl = null

        saveToSharedPreferences()
    }

    // Clears the backup pick-up point from the first PICKUP entry and from the fields; the main
    // pick-up point stays.
    fun resetBackupSelfPickUp(save: Boolean = true) {
        vendorList.firstOrNull { it.shipping_code == "PICKUP" }?.let {
            it.resetBackUpSPU()
        }

        backupSelfPickUpAddress = null
        backupSelfPickUpRegion = ""
        backupSelfPickUpDistrictId = 0

        if (save) {
            saveToSharedPreferences()
        }
    }

    fun resetCombineOrder(save: Boolean = true) {
        combinedParentOrderId = 0
        if (save) {
            saveToSharedPreferences()
        }
    }

    // Resets the DELIVERY entry and the home-delivery fields; clearRemark = false keeps the typed
    // remark. Afterwards isNewBox and isOldBox are false but isAgreeReusedBox is null, and the
    // to*Args methods pass that null on as it is.
    fun resetHomeDelivery(clearRemark: Boolean = true, save: Boolean = true) {
        vendorList.firstOrNull { it.shipping_code == "DELIVERY" }?.let {
            it.resetHomeDeliveryAndDropShipping()
        }
        selectedAddress = DEFAULT_SELECTED_ADDRESS_ID
        selectedTime = null
        isToGuard = false
        isNewBox = false
        isCollectBox = false
        isOldBox = false
        isAgreeReusedBox = null
        toGuardText = null
        agreeReusedBoxText = null

        if (clearRemark) {
            remark = ""
        }
        if (save) {
            saveToSharedPreferences()
        }
    }

    // Clears only the time slot, both on the DELIVERY entry and in selectedTime; the address and
    // box options stay.
    fun resetHomeDeliveryTimeSlot(save: Boolean = true) {
        vendorList.firstOrNull { it.shipping_code == "DELIVERY" }?.let {
            it.resetTimeSlot()
        }
        selectedTime = null
        if (save) {
            saveToSharedPreferences()
        }
    }

    // Clears the locker choice. keepConsignee = true keeps title, names and mobile, even when
    // clearMobile is true; the mobile is cleared only when clearMobile is true and keepConsignee
    // is false. Example: clearMobile = false with keepConsignee = false clears the names but keeps
    // the mobile. Region, district and the selected lockers are cleared in every case.
    fun resetLockerAddress(clearMobile: Boolean = true, save: Boolean = true, keepConsignee: Boolean = false) {
        vendorList.firstOrNull { it.shipping_code == "LOCKER" }?.let {
            it.resetLocker(keepConsignee)
        }

        if (!keepConsignee) {
            lockerConsigneeTitle = 0
            lockerConsigneeFirstName = ""
            lockerConsigneeLastName = ""
        }

        if (clearMobile && !keepConsignee) {
            lockerConsigneeMobile = ""
        }

        lockerRegion = ""
        lockerDistrictId = 0
        selectedLockerPickUpAddress = emptyList()

        if (save) {
            saveToSharedPreferences()
        }
    }

    fun resetSelectPayment(save: Boolean = true) {
        selectPaymentMethod = ""
        cardToken = ""
        vcesCorrelationId = null
        if (save) {
            saveToSharedPreferences()
        }
    }

    // Uses the same consignee rules as resetLockerAddress. The main and backup pick-up points are
    // cleared, the backup through resetBackupSelfPickUp without an extra save.
    // privateSelfPickUpAddress is not cleared.
    fun resetSelfPickUp(clearMobile: Boolean = true, save: Boolean = true, keepConsignee: Boolean = false) {
        vendorList.firstOrNull { it.shipping_code == "PICKUP" }?.let {
            it.resetSPU(keepConsignee)
        }

        if (!keepConsignee) {
            selfPickUpConsigneeTitle = 0
            selfPickUpConsigneeFirstName = ""
            selfPickUpConsigneeLastName = ""
        }
        if (clearMobile && !keepConsignee) {
            selfPickUpConsigneeMobile = ""
        }
        selfPickUpAddress = null
        selfPickUpRegion = ""
        selfPickUpDistrictId = 0
        resetBackupSelfPickUp(save = false)
        if (save) {
            saveToSharedPreferences()
        }
    }

    // Sets selectedAddress back to 0, which also lifts the -1 off-route marker, so
    // addOrReplaceVendor may adopt a vendor's address again.
    fun resetToDefaultAddressId() {
        selectedAddress = DEFAULT_SELECTED_ADDRESS_ID
        saveToSharedPreferences()
    }

    // Every saving path ends here by assigning this whole object to AppPreferences.currentCookie.
    // Methods with a save flag reach it only when save is true.
    fun saveToSharedPreferences() {
        AppPreferences.currentCookie = this
    }

    // Updates many fields in one call, then saves. Each parameter defaults to the current value,
    // so callers name only what changes. The exceptions are deepLinkUrl and vcesCorrelationId,
    // which default to null: any call that leaves them out clears them. vendorList is stored as
    // the list given, not a copy.
    fun set(
            vendorList: MutableList<VendorShipping> = this.vendorList,
            shippingId: Int? = this.shippingId,
            promotionCode: String = this.promotionCode,
            orderType: Int = this.orderType,
            selectPaymentMethod: String = this.selectPaymentMethod,
            cardToken: String = this.cardToken,
            totalEarnZmile: Int = this.totalEarnZmile,
            totalRebateZdollar: Float = this.totalRebateZdollar,
            shippingCode: String? = this.shippingCode,
            finalPrice: Float = this.finalPrice,

            lockerConsigneeTitle: Int = this.lockerConsigneeTitle, // title
            lockerConsigneeFirstName: String = this.lockerConsigneeFirstName, // consignee first name
            lockerConsigneeLastName: String = this.lockerConsigneeLastName, // consignee last name
            lockerConsigneeMobile: String = this.lockerConsigneeMobile, // user mobile
            lockerRegion: String = this.lockerRegion, // shipping user locker region
            lockerDistrictId: Int = this.lockerDistrictId, // shipping user locker district id
            selectedLockerPickUpAddress: List<LockerPickUpAddress> = this.selectedLockerPickUpAddress, // shipping user selected locker address
            isExceedLockerCbm: Boolean = this.isExceedLockerCbm, // shipping user exceed cbm
            isExceedLockerWeight: Boolean = this.isExceedLockerWeight, // shipping user exceed weight

            selfPickUpConsigneeTitle: Int = this.selfPickUpConsigneeTitle, // title
            selfPickUpConsigneeFirstName: String = this.selfPickUpConsigneeFirstName, // consignee first name
            selfPickUpConsigneeLastName: String = this.selfPickUpConsigneeLastName, // consignee last name
            selfPickUpConsigneeMobile: String = this.selfPickUpConsigneeMobile, // user mobile
            selfPickUpAddress: LockerPickUpAddress? = this.selfPickUpAddress, // shipping user pick up address
            privateSelfPickUpAddress: LockerPickUpAddress? = this.privateSelfPickUpAddress, // private agent pick up address, not written to the cookie
            selfPickUpRegion: String = this.selfPickUpRegion, // shipping user self pick up region
            selfPickUpDistrictId: Int = this.selfPickUpDistrictId, // shipping user self pick up district id
            isExceedSelfPickUpCbmInAll: Boolean = this.isExceedSelfPickUpCbmInAll, // selected self pick up product exceed cbm
            isExceedSelfPickUpCbmInCurrentSelected: Boolean = this.isExceedSelfPickUpCbmInCurrentSelected, // selected current self pick up product exceed cbm

            backupSelfPickUpAddress: LockerPickUpAddress? = this.backupSelfPickUpAddress, // backup address for self pick up
            backupSelfPickUpRegion: String = this.backupSelfPickUpRegion, // shipping user backup self pick up region
            backupSelfPickUpDistrictId: Int = this.backupSelfPickUpDistrictId, // shipping user backup self pick up district id
            isExceedBackupSelfPickUpCbmInCurrentSelected: Boolean = this.isExceedBackupSelfPickUpCbmInCurrentSelected, // backup self pick up product exceed cbm

            selectedAddress: Int = this.selectedAddress, // user selected address
            selectedTime: TimeSlot? = this.selectedTime, // user selected time slot
            isToGuard: Boolean = this.isToGuard, // user isToGuard
            isNewBox: Boolean? = this.isNewBox,
            isOldBox: Boolean? = this.isOldBox,
            isCollectBox: Boolean = this.isCollectBox,
            isAgreeReusedBox: Boolean? = this.isAgreeReusedBox,
            agreeReusedBoxText: String? = this.agreeReusedBoxText,
            toGuardText: String? = this.toGuardText,

            remark: String = this.remark, // user remark
            readyOrderId: Int = this.readyOrderId, // user readyOrderId
            prevPaymentCode: String = this.prevPaymentCode,
            combinedParentOrderId: Int = this.combinedParentOrderId,
            needReceipt: Boolean = this.needReceipt,
            isInstallPayme: Boolean = this.isInstallPayme,
            isInstallWeChat: Boolean = this.isInstallWeChat,
            isInstallBocPay: Boolean = this.isInstallBocPay,
            isInstallOctopus: Boolean = this.isInstallOctopus,
            isInstallAtome: Boolean = this.isInstallAtome,
            deepLinkUrl: String? = null,
            vcesCorrelationId: String? = null
        ) {

        this.vendorList = vendorList
        this.shippingId = shippingId
        this.promotionCode = promotionCode
        this.orderType = orderType
        this.selectPaymentMethod = selectPaymentMethod
        this.cardToken = cardToken
        this.totalEarnZmile = totalEarnZmile
        this.totalRebateZdollar = totalRebateZdollar
        this.shippingCode = shippingCode
        this.finalPrice = finalPrice

        this.lockerConsigneeTitle = lockerConsigneeTitle
        this.lockerConsigneeFirstName = lockerConsigneeFirstName
        this.lockerConsigneeLastName = lockerConsigneeLastName
        this.lockerConsigneeMobile = lockerConsigneeMobile
        this.lockerRegion = lockerRegion
        this.lockerDistrictId = lockerDistrictId
        this.selectedLockerPickUpAddress = selectedLockerPickUpAddress
        this.isExceedLockerCbm = isExceedLockerCbm
        this.isExceedLockerWeight = isExceedLockerWeight

        this.selfPickUpConsigneeTitle = selfPickUpConsigneeTitle
        this.selfPickUpConsigneeFirstName = selfPickUpConsigneeFirstName
        this.selfPickUpConsigneeLastName = selfPickUpConsigneeLastName
        this.selfPickUpConsigneeMobile = selfPickUpConsigneeMobile
        this.selfPickUpAddress = selfPickUpAddress
        this.privateSelfPickUpAddress = privateSelfPickUpAddress
        this.selfPickUpRegion = selfPickUpRegion
        this.selfPickUpDistrictId = selfPickUpDistrictId
        this.isExceedSelfPickUpCbmInAll = isExceedSelfPickUpCbmInAll
        this.isExceedSelfPickUpCbmInCurrentSelected = isExceedSelfPickUpCbmInCurrentSelected

        this.backupSelfPickUpAddress = backupSelfPickUpAddress
        this.backupSelfPickUpRegion = backupSelfPickUpRegion
        this.backupSelfPickUpDistrictId = backupSelfPickUpDistrictId
        this.isExceedBackupSelfPickUpCbmInCurrentSelected = isExceedBackupSelfPickUpCbmInCurrentSelected

        this.selectedAddress = selectedAddress
        this.selectedTime = selectedTime
        this.isToGuard = isToGuard
        this.isNewBox = isNewBox
        this.isOldBox = isOldBox
        this.isCollectBox = isCollectBox
        this.isAgreeReusedBox = isAgreeReusedBox
        this.agreeReusedBoxText = agreeReusedBoxText
        this.toGuardText = toGuardText

        this.remark = remark
        this.readyOrderId = readyOrderId
        this.prevPaymentCode = prevPaymentCode
        this.combinedParentOrderId = combinedParentOrderId
        this.needReceipt = needReceipt
        this.isInstallPayme = isInstallPayme
        this.isInstallWeChat = isInstallWeChat
        this.isInstallBocPay = isInstallBocPay
        this.isInstallOctopus = isInstallOctopus
        this.isInstallAtome = isInstallAtome
        this.deepLinkUrl = deepLinkUrl
        this.vcesCorrelationId = vcesCorrelationId
        saveToSharedPreferences()

    }

    // Marks the chosen address as outside the delivery route: the DELIVERY entry is reset,
    // selectedAddress becomes -1 and the time slot is cleared. Unlike resetHomeDelivery, this
    // keeps the remark and the box options.
    fun setToInvalidRouteHomeDeliveryAddressAndTimeSlot(save: Boolean = true) {

        vendorList.firstOrNull { it.shipping_code == "DELIVERY" }?.let {
            it.resetHomeDeliveryAndDropShipping()
        }

        selectedAddress = INVALID_ROUTE_ADDRESS_ID
        selectedTime = null
        if (save) {
            saveToSharedPreferences()
        }
    }

    // Writes the checkout into the WebView cookie store for url. The vendor entries are serialized
    // to JSON, sorted by shipping code, and written as the orders cookie. The other fields each
    // get their own cookie, alongside the session key, promoter id and advertising id read from
    // AppPreferences.
    fun toCookie(url: String) {

        val moshi = Moshi.Builder().build()
        val listVendorShippingType = Types.newParameterizedType(
                List::class.java,
                VendorShipping::class.java
        )
        // Moshi gets a List<VendorShipping> adapter through a parameterized type, because the
        // list's element type is erased at runtime.
        val adapter: JsonAdapter<List<VendorShipping>> = moshi.adapter(listVendorShippingType)

        // an empty backup pick up sn is written as an explicit null below
        vendorList.firstOrNull { it.shipping_code == "PICKUP" }?.let {
            // Moshi leaves null properties out of its output unless serializeNulls is set, so a
            // null sn would drop the key entirely. The empty string keeps the key until the text
            // replace below turns it into null. The entry keeps the empty string after this method
            // returns.
            if (it.backup_pickup_sn == null) {
                it.backup_pickup_sn = ""
            }
        }

        // The JSON order is DELIVERY, DROPSHIPPING, COLLECTION, LOCKER, PICKUP, then any other or
        // null code. sortedWith is stable, so entries of the same rank keep their list order, and
        // it returns a copy, leaving vendorList unchanged. Newlines become %0A and semicolons %3B,
        // since a raw semicolon would end the cookie value. Every backup_pickup_sn that is an
        // empty string becomes null, not only the PICKUP one set above.
        val ordersJsonStr = adapter
                .toJson(
                        vendorList
                                .sortedWith(compareBy { vendorShipping ->
                                    when (vendorShipping.shipping_code) {
                                        "DELIVERY" -> {
                                            1
                                        }
                                        "DROPSHIPPING" -> {
                                            2
                                        }
                                        "COLLECTION" -> {
                                            3
                                        }
                                        "LOCKER" -> {
                                            4
                                        }
                                        "PICKUP" -> {
                                            5
                                        }
                                        else -> {
                                            10
                                        }
                                    }
                                })
                )
                .replace("\"backup_pickup_sn\":\"\"", "\"backup_pickup_sn\":null")
                .replace("\n", "%0A")
                .replace(";", "%3B")

        Log.d("cookie", "toCookie ordersJsonStr $ordersJsonStr")

        CookieManager.getInstance().let { cookieManager: CookieManager ->

            cookieManager.setAcceptCookie(true)
            // Removal covers the cookies of every site, not only url, and is requested before any
            // new cookie is set.
            cookieManager.removeAllCookies(null)
            cookieManager.removeSessionCookies(null)

            AppPreferences.run {
                // Inside run, getSessionKey, currentPromoterInfo and advertisingId are read from
                // AppPreferences.
                cookieManager.setCookie(url, "session_key=" + this.getSessionKey() + ";")

                // payment method
                cookieManager.setCookie(url, "selected_payment=$selectPaymentMethod;")
                cookieManager.setCookie(url, "card_token=$cardToken;")

                // amount
                cookieManager.setCookie(url, "final_price=${String.format(Locale.US, "%.2f", finalPrice)};")
                // final_price above is written with two decimals under Locale.US, so 12.5 becomes
                // 12.50 with a dot on any device locale. total_earn_zmile and total_rebate_zdollar
                // use Kotlin's default string form, so a rebate of 3 is sent as 3.0.
                cookieManager.setCookie(url, "total_earn_zmile=$totalEarnZmile;")
                cookieManager.setCookie(url, "total_rebate_zdollar=$totalRebateZdollar;")

                // for readyOrder update
                cookieManager.setCookie(url, "orders=$ordersJsonStr")
                // readyOrderId stays 0 unless applyUserNotPaidOrderInfoToLocalCookie or set
                // changed it; reset does not clear it.
                cookieManager.setCookie(url, "ready_order_id=$readyOrderId;")
                cookieManager.setCookie(url, "prev_payment_code=$prevPaymentCode;")

                // Taken from the main vendor's own remark, not from the remark field. Newlines are
                // encoded as %0A and semicolons as %3B, and the value is empty when there is no main vendor.
                cookieManager.setCookie(url, "remark=${selmevanVendor?.remark?.replace("\n", "%0A")?.replace(";", "%3B")
                        ?: ""};")

                cookieManager.setCookie(url, "order_type=$orderType;")
                // 0 means no combined order, so the cookie is left out rather than sent as 0.
                if (combinedParentOrderId != 0) {
                    cookieManager.setCookie(url, "combined_parent_order_id=$combinedParentOrderId;")
                }

                cookieManager.setCookie(url, "need_receipt=$needReceipt;")

                // promoter_id and cid are written only when their values are non-empty.
                if (this.currentPromoterInfo.getPromoterId.isNotEmpty()) {
                    cookieManager.setCookie(url, "promoter_id=${this.currentPromoterInfo.getPromoterId};")
                }
                if (!this.advertisingId.isNullOrEmpty()) {
                    cookieManager.setCookie(url, "cid=${this.advertisingId};")
                }

                cookieManager.setCookie(url, "is_install_payme=$isInstallPayme;")
                cookieManager.setCookie(url, "is_install_wechat=$isInstallWeChat;")
                cookieManager.setCookie(url, "is_install_bocpay=$isInstallBocPay;")
                cookieManager.setCookie(url, "is_install_octopus=$isInstallOctopus;")
                cookieManager.setCookie(url, "app_current_version=1.38.2")
                cookieManager.setCookie(url, "is_install_atome=$isInstallAtome;")
                // deep_link_url and vces_correlation_id are written only when non-null.
                deepLinkUrl?.let {
                    cookieManager.setCookie(url, "deep_link_url=$it;")
                }
                vcesCorrelationId?.let {
                    cookieManager.setCookie(url, "vces_correlation_id=$it;")
                }
                // The deep link is cleared after this write, in memory only, so a later toCookie
                // call does not send it again unless it is set anew.
                resetDeepLinkUrl()

                // flush writes the cookies to persistent storage so they do not rely only on the
                // in-memory cookie store.
                cookieManager.flush()
                Log.d("cookie", "toCookie cookies flushed")
            }
        }
    }

    // Builds the OrderSubmission2 returned by toGooglePayStartArgs, with paymentDataJson as the
    // last argument. The arguments are positional, so their order must match the constructor. The
    // remark has newlines encoded as %0A, a false and an empty string are fixed values, and the
    // argument after combinedParentOrderId is the negation of needReceipt. vendorList is passed as
    // the same list object.
    fun toGooglePayStartArgs(paymentDataJson: String): OrderSubmission2 {
        return OrderSubmission2(
                vendorList,
                selectPaymentMethod,
                isAgreeReusedBox,
                isCollectBox,
                isToGuard,
                remark.replace(
                        "\n",
                        "%0A"
                ),
                false,
                "",
                finalPrice,
                totalRebateZdollar,
                totalEarnZmile,
                combinedParentOrderId,
                !needReceipt,
                paymentDataJson
        )

    }

    // Serializes the whole object with Moshi in the form fromJson reads back. Unlike the to*Args
    // methods, it leaves newlines in remark unencoded.
    fun toJsonStr(): String {
        return Moshi.Builder().build().adapter(javaClass).toJson(this)
    }


    // Builds the delivery details from the fields of this object, not from the vendorList entries.
    fun toOfflinePaymentArgs(): OrderDeliveryInfo {
        // Joins the sn of at most the first two selected lockers with a comma: [A] gives A, [A, B,
        // C] gives A,B, and an empty selection gives an empty string.
        val firstLockerSn = if (selectedLockerPickUpAddress.isNotEmpty()) selectedLockerPickUpAddress.first().sn else ""
        val lockerSns = firstLockerSn + (if (selectedLockerPickUpAddress.size > 1) {
            ",${selectedLockerPickUpAddress[1].sn}"
        } else {
            ""
        })
        // A backup sn is sent only when the main pick-up point has is_popular true. false, null,
        // or no main point gives null.
        val backUpAddress = if (selfPickUpAddress?.is_popular == true) {
            backupSelfPickUpAddress?.sn
        } else {
            null
        }

        // The four consignee values come from the self pick-up fields for PICKUP and from the
        // locker fields for LOCKER. For any other or null shippingCode they are all null.
        val spLockerConsigneeTitle: Int?
        val spLockerConsigneeFirstName: String?
        val spLockerConsigneeLastName: String?
        val spLockerConsigneeMobile: String?

        when(shippingCode) {
            "PICKUP" -> {
                spLockerConsigneeTitle = selfPickUpConsigneeTitle
                spLockerConsigneeFirstName = selfPickUpConsigneeFirstName
                spLockerConsigneeLastName = selfPickUpConsigneeLastName
                spLockerConsigneeMobile = selfPickUpConsigneeMobile
            }
            "LOCKER" -> {
                spLockerConsigneeTitle = lockerConsigneeTitle
                spLockerConsigneeFirstName = lockerConsigneeFirstName
                spLockerConsigneeLastName = lockerConsigneeLastName
                spLockerConsigneeMobile = lockerConsigneeMobile
            }
            else -> {
                spLockerConsigneeTitle = null
                spLockerConsigneeFirstName = null
                spLockerConsigneeLastName = null
                spLockerConsigneeMobile = null
            }
        }

        // The arguments are positional, so their order must match OrderDeliveryInfo's constructor.
        // As in the other builders, newlines in remark become %0A and needReceipt is passed
        // negated, while the empty strings and false are fixed values.
        return OrderDeliveryInfo(
                selectedAddress,
                lockerSns,
                selfPickUpAddress?.sn,
                backUpAddress,
                selectedTime?.date,
                selectedTime?.time_start,
                selectedTime?.time_end,
                shippingCode,
                isAgreeReusedBox,
                isCollectBox,
                isToGuard,
                remark.replace(
                        "\n",
                        "%0A"
                ),
                false,
                "",
                finalPrice,
                totalRebateZdollar,
                "",
                totalEarnZmile,
                combinedParentOrderId,
                !needReceipt,
                spLockerConsigneeFirstName,
                spLockerConsigneeLastName,
                spLockerConsigneeTitle,
                spLockerConsigneeMobile
                )

    }

    // Has the same shape as toQfPaymentArgs, but takes no payment code argument.
    fun toPaymentCodArgs(): DefaultPaymentOrderSubmission {

        return DefaultPaymentOrderSubmission(
                vendorList,
                isAgreeReusedBox,
                isCollectBox,
                isToGuard,
                remark.replace(
                        "\n",
                        "%0A"
                ),
                false,
                "",
                finalPrice,
                totalRebateZdollar,
                totalEarnZmile,
                combinedParentOrderId,
                !needReceipt
        )
    }

    // Like toGooglePayStartArgs without the payment data, and with the given paymentCode in place
    // of selectPaymentMethod.
    fun toQfPaymentArgs(paymentCode: String): OrderSubmission {

        return OrderSubmission(
                vendorList,
                paymentCode,
                isAgreeReusedBox,
                isCollectBox,
                isToGuard,
                remark.replace(
                        "\n",
                        "%0A"
                ),
                false,
                "",
                finalPrice,
                totalRebateZdollar,
                totalEarnZmile,
                combinedParentOrderId,
                !needReceipt
        )
    }

    // Copies the current fields into the first entry whose code equals shippingCode, then re-adds
    // the entry and saves through addOrReplaceVendor. If no entry has that code, nothing changes
    // and nothing is saved. An entry with DROPSHIPPING or another unlisted code gets no fields
    // copied but is still re-added and saved.
    fun transformSelectedShippingToVendorShipping(shippingCode: String, isSelectedPrivatePickUp: Boolean? = false) {

        vendorList.firstOrNull { it.shipping_code == shippingCode }?.let { vendorShipping ->

            when(vendorShipping.shipping_code) {
                "DELIVERY" -> {

                    // A positive combinedParentOrderId makes the entry a combined shipment under
                    // that parent order instead of a home delivery with address and slot. 0 or a
                    // negative value takes the home-delivery path.
                    if (combinedParentOrderId > 0) {
                        vendorShipping.setCombineShipping(combinedParentOrderId)
                    } else {
                        // A null isNewBox, which an unpaid order with no reused-box answer leaves
                        // behind, is sent as false.
                        vendorShipping.setHomeDelivery(
                                userAddressId = selectedAddress,
                                date = selectedTime?.date,
                                timeEnd = selectedTime?.time_end,
                                timeStart = selectedTime?.time_start,
                                remark = remark,
                                isToGuard = isToGuard,
                                isNewBox = isNewBox ?: false
                        )
                    }
                }
                "PICKUP" -> {
                    // isSelectedPrivatePickUp true switches to privateSelfPickUpAddress and drops
                    // the backup point; false or null uses the main and backup pick-up points. The
                    // consignee fields are the self pick-up ones in both cases.
                    vendorShipping.setSPU(
                            pickupSn = if (isSelectedPrivatePickUp == true) privateSelfPickUpAddress?.sn else selfPickUpAddress?.sn,
                            backupPickupSn = if (isSelectedPrivatePickUp == true) null else backupSelfPickUpAddress?.sn,
                            consigneeFirstName = selfPickUpConsigneeFirstName,
                            consigneeLastName = selfPickUpConsigneeLastName,
                            consigneeTitle = selfPickUpConsigneeTitle,
                            mobile = selfPickUpConsigneeMobile
                    )
                }
                "LOCKER" -> {

                    // Only the first selected locker is used here, while toOfflinePaymentArgs
                    // sends up to two.
                    vendorShipping.setLocker(
                            lockerSn = selectedLockerPickUpAddress.firstOrNull()?.sn,
                            consigneeFirstName = lockerConsigneeFirstName,
                            consigneeLastName = lockerConsigneeLastName,
                            consigneeTitle = lockerConsigneeTitle,
                            mobile = lockerConsigneeMobile
                    )
                }
            }

            // save change
            addOrReplaceVendor(vendorShipping)
        }
    }
}
