/*
 * Holds one vendor's chosen shipping method as a mutable record, where shipping_code decides which
 * other fields apply. Each set method for a mode (combined, drop shipping, home delivery, locker,
 * pickup) first runs the reset methods of the other modes, then writes its own code and fields.
 * This way, values left over from an earlier choice are cleared. Flags on the reset methods let a
 * caller keep the consignee, the backup pickup or the delivery preferences.
 */
package com.selmevan.app.model

data class VendorShipping (
    var vendor_id: Int? = null,
    var shipping_code: String? = null,
    var locker_sn: String? = null,
    var pickup_sn: String? = null,
    var backup_pickup_sn: String? = null,
    var consignee_first_name: String? = null,
    var consignee_last_name: String? = null,
    var consignee_title: Int? = null,
    var consignee_mobile: String? = null,
    var user_address_id: Int? = null,
    var delivery_date: Long? = null,
    var delivery_time_start: Long? = null,
    var delivery_time_end: Long? = null,
    var remark: String? = null,
    var is_pass_to_guard: Boolean = false,
    var is_agree_reused_box: Boolean = true,
    var is_collect_box_glass: Boolean = false,
    var shipping_order_id: Int? = null
) {
    fun setBackUpSPU(backupPickUpSN: String) {
        backup_pickup_sn = backupPickUpSN
    }

    fun resetBackUpSPU() {
        backup_pickup_sn = null
    }

    /**
     * Clears the address and time slot, which home delivery and drop shipping share. With
     * clearPreferences false, the remark, guard and box choices are kept.
     */
    fun resetHomeDeliveryAndDropShipping(clearPreferences: Boolean = true) {
        this.user_address_id = null
        this.delivery_date = null
        this.delivery_time_end = null
        this.delivery_time_start = null
        if (clearPreferences) {
            this.remark = null
            this.is_pass_to_guard = false
            this.is_agree_reused_box = false
        }
    }

    /**
     * With keepConsignee true, the name, title and mobile are kept; locker and pickup both use
     * these fields.
     */
    fun resetLocker(keepConsignee: Boolean = false) {
        this.locker_sn = null
        if (!keepConsignee) {
            this.consignee_first_name = null
            this.consignee_last_name = null
            this.consignee_title = null
            this.consignee_mobile = null
        }
    }

    /**
     * With the defaults, a plain call clears the pickup, the backup pickup and the consignee.
     */
    fun resetSPU(clearBackup: Boolean = true, keepConsignee: Boolean = false) {
        this.pickup_sn = null
        if (clearBackup) {
            this.backup_pickup_sn = null
        }
        if (!keepConsignee) {
            this.consignee_first_name = null
            this.consignee_last_name = null
            this.consignee_title = null
            this.consignee_mobile = null
        }
    }

    fun resetTimeSlot() {
        this.delivery_date = null
        this.delivery_time_start = null
        this.delivery_time_end = null
    }

    /**
     * Combined shipping uses the DELIVERY code but clears every address, slot and consignee field.
     * shipping_order_id is set only here, and no method of this class clears it.
     */
    fun setCombineShipping(orderId: Int) {
        resetLocker()
        resetSPU()
        resetHomeDeliveryAndDropShipping()
        shipping_code = "DELIVERY"
        this.shipping_order_id = orderId
    }

    /**
     * A null vendor_id keeps the current value, as in every set method. The address is written
     * after the reset, which had set it to null.
     */
    fun setDropShipping(vendor_id: Int? = null, userAddressId: Int?) {
        resetLocker()
        resetSPU()
        resetHomeDeliveryAndDropShipping()
        if (vendor_id != null) {
            this.vendor_id = vendor_id
        }
        shipping_code = "DROPSHIPPING"
        this.user_address_id = userAddressId
    }

    /**
     * There is no home-delivery reset here, because every field that
     * resetHomeDeliveryAndDropShipping clears is overwritten below. For example, isNewBox true
     * with remark "a;b" stores is_agree_reused_box false and remark "a%3Bb", and a null remark
     * stays null.
     */
    fun setHomeDelivery(vendor_id: Int? = null, userAddressId: Int?, date: Long?, timeEnd: Long?, timeStart: Long?, remark: String?, isToGuard: Boolean, isNewBox: Boolean) {
        resetLocker()
        resetSPU()
        if (vendor_id != null) {
            this.vendor_id = vendor_id
        }
        shipping_code = "DELIVERY"
        this.user_address_id = userAddressId
        this.delivery_date = date
        this.delivery_time_end = timeEnd
        this.delivery_time_start = timeStart
        // Semicolons in the remark are stored percent-encoded
        this.remark = remark?.replace(";", "%3B")
        this.is_pass_to_guard = isToGuard
        // Inverted: isNewBox true stores false.
        this.is_agree_reused_box = !isNewBox
    }

    /**
     * resetLocker is not called, since locker_sn and all four consignee fields are overwritten
     * below.
     */
    fun setLocker(vendor_id: Int? = null, lockerSn: String?, consigneeFirstName: String, consigneeLastName: String, consigneeTitle: Int, mobile: String) {
        resetSPU()
        resetHomeDeliveryAndDropShipping()
        if (vendor_id != null) {
            this.vendor_id = vendor_id
        }
        shipping_code = "LOCKER"
        this.locker_sn = lockerSn
        this.consignee_first_name = consigneeFirstName
        this.consignee_last_name = consigneeLastName
        this.consignee_title = consigneeTitle
        this.consignee_mobile = mobile
    }

    /**
     * resetLocker first clears the consignee, and the arguments then set it again. A null
     * backupPickupSn leaves no backup pickup.
     */
    fun setSPU(vendor_id: Int? = null, pickupSn: String?, backupPickupSn: String?, consigneeFirstName: String, consigneeLastName: String, consigneeTitle: Int, mobile: String) {
        resetLocker()
        resetHomeDeliveryAndDropShipping()
        if (vendor_id != null) {
            this.vendor_id = vendor_id
        }
        shipping_code = "PICKUP"
        this.pickup_sn = pickupSn
        this.backup_pickup_sn = backupPickupSn
        this.consignee_first_name = consigneeFirstName
        this.consignee_last_name = consigneeLastName
        this.consignee_title = consigneeTitle
        this.consignee_mobile = mobile
    }

}
