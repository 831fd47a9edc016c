/*
 * Drives the checkout delivery list. It shows one of three layouts: a single placeholder row, an
 * address row with an optional vendor contact row, or the three rows address, time slot and
 * delivery options. Row count and view types are worked out again from showEmptyState,
 * showContactInfo and contactInfo on every query. Screen state sits in fields that the full bind
 * copies into each holder. Setters store a value, then either ask for a full rebind of a fixed
 * position or send a keyed HashMap payload, which the payload overload applies to the matching
 * holder.
 */
package com.selmevan.app.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.DeliveryTimeSlotBinding
import com.selmevan.app.databinding.InvalidShippingPromoBinding
import com.selmevan.app.databinding.ItemCheckoutDeliveryRequestBinding
import com.selmevan.app.databinding.DeliverySelectAddressBinding
import com.selmevan.app.databinding.VendorContactBinding
import com.selmevan.app.delivery.viewholder.AddressListViewHolder
import com.selmevan.app.delivery.viewholder.CustomerServiceViewHolder
import com.selmevan.app.delivery.viewholder.DeliveryOptionViewHolder
import com.selmevan.app.delivery.viewholder.PlaceholderViewHolder
import com.selmevan.app.delivery.viewholder.TimeSlotGroupViewHolder
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.DeliveryOptions
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.model2.Vendor
import java.util.HashMap

/**
 * Nothing in this class reassigns the three constructor flags: showEmptyState and showContactInfo
 * fix the layout, and includesAlcohol only reaches the delivery options bind.
 */
class CheckoutDeliveryAdapter(
    private var showContactInfo: Boolean = false,
    private var showEmptyState: Boolean = false,
    private var includesAlcohol: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var timeSlotGroups = emptyList<GroupTimeSlot>()
    private var addressList = listOf<Address>()
    private var deliveryOption: DeliveryOptions? = null
    private var remark = ""
    /**
     * Index into timeSlotGroups passed to the time slot holder; clearSelectedAddress resets it to
     * 0 through the default argument of updateTimeSlotGroups.
     */
    private var selectedGroupIndex = 0
    private var timeSlotLoading = false
    private var showAllAddress = false
    /**
     * Only the full binds of the time slot and options rows read this, so changing it does not
     * refresh those rows until they are rebound.
     */
    private var addressSelected = false
    private var passToGuard = false
    private var collectBox = false
    private var isNewBox = false
    private var isReusedBox = false
    private var contactInfo: Vendor? = null

    /**
     * Callback fields are read only in onCreateViewHolder, so a setter called after holders exist
     * does not reach those holders.
     */
    private var onAddAddress: (() -> Unit)? = null
    private var onAddressSelected: ((Address) -> Unit)? = null
    private var onTimeSlotSelected: ((Int?, TimeSlot) -> Unit)? = null
    private var onShakeFinished: (() -> Unit)? = null
    private var onAddressEdit: ((Address, View) -> Unit)? = null
    private var onAddressDelete: ((Address, View) -> Unit)? = null
    private var onPassToGuardChanged: ((Boolean) -> Unit)? = null
    private var onCollectBoxChanged: ((Boolean) -> Unit)? = null
    private var onNewBoxChanged: ((Boolean) -> Unit)? = null
    private var onReusedBoxChanged: ((Boolean) -> Unit)? = null
    private var onRemarkChanged: ((String) -> Unit)? = null
    private var onVendorContactChanged: ((String) -> Unit)? = null

    /**
     * Example: showContactInfo true with contactInfo still null gives 2, because null != false is
     * true; once contactInfo reports no contact info the count drops to 1 and only the address row
     * stays.
     */
    override fun getItemCount(): Int {
        return if (showEmptyState) {
            1
        } else {
            when {
                showContactInfo && contactInfo?.hasContactInfo() != false -> 2
                showContactInfo -> 1
                else -> 3
            }
        }
    }

    /**
     * Types are 0 address, 1 time slot, 2 delivery options, 3 vendor contact and 4 placeholder;
     * the notify calls elsewhere target fixed positions 0, 1 and 2, which match the three-row
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            showEmptyState -> {
                4
            }
            showContactInfo -> when {
                // Uses the same test as getItemCount, where null counts as present, so position 1
                // is the contact row whenever the count is 2.
                contactInfo?.hasContactInfo() != false -> when (position) {
                    0 -> 0
                    else -> 3
                }
                else -> 0
            }
            else -> when (position) {
                0 -> 0
                1 -> 1
                else -> 2
            }
        }
    }

    fun isTimeSlotEmpty(): Boolean{
        return timeSlotGroups.isEmpty()
    }

    /**
     * Only the address row is notified; the time slot and options rows see addressSelected at
     * their next full bind.
     */
    fun selectAddress(address: Address){
        addressSelected = true
        val checkPayload = hashMapOf<String, Any?>()
        checkPayload["SELECTED_ADDRESS"] = address
        notifyItemChanged(0, checkPayload)
    }

    /**
     * In the two-row contact layout position 1 is the contact holder, and the payload bind has no
     * branch for it, so nothing happens.
     */
    fun selectTimeSlot(timeSlot: TimeSlot){
        val checkPayload = hashMapOf<String, Any?>()
        checkPayload["SELECTED_TIME_SLOT"] = timeSlot
        notifyItemChanged(1, checkPayload)
    }

    fun setOnShakeFinished(onShakeFinished: (() -> Unit)?) {
        this.onShakeFinished = onShakeFinished
    }

    fun setOnAddressDelete(onAddressDelete: ((Address, View) -> Unit)?){
        this.onAddressDelete = onAddressDelete
    }

    fun setOnCollectBoxChanged(onCollectBoxChanged: ((Boolean) -> Unit)?){
        this.onCollectBoxChanged = onCollectBoxChanged
    }

    fun setOnNewBoxChanged(onNewBoxChanged: ((Boolean) -> Unit)?){
        this.onNewBoxChanged = onNewBoxChanged
    }

    fun setOnReusedBoxChanged(onReusedBoxChanged: ((Boolean) -> Unit)?){
        this.onReusedBoxChanged = onReusedBoxChanged
    }

    fun setOnVendorContactChanged(onVendorContactChanged: ((String) -> Unit)?){
        this.onVendorContactChanged = onVendorContactChanged
    }

    fun setOnPassToGuardChanged(onPassToGuardChanged: ((Boolean) -> Unit)?){
        this.onPassToGuardChanged = onPassToGuardChanged
    }

    fun setOnAddressEdit(onAddressEdit: ((Address, View) -> Unit)?) {
        this.onAddressEdit = onAddressEdit
    }

    fun setOnRemarkChanged(onRemarkChanged: ((String) -> Unit)?){
        this.onRemarkChanged = onRemarkChanged
    }

    fun setOnAddressSelected(onAddressSelected: ((Address) -> Unit)?){
        this.onAddressSelected = onAddressSelected
    }

    fun setOnTimeSlotSelected(onTimeSlotSelected: ((Int?, TimeSlot) -> Unit)?){
        this.onTimeSlotSelected = onTimeSlotSelected
    }

    fun setOnAddAddress(onAddAddress: (() -> Unit)?){
        this.onAddAddress = onAddAddress
    }

    fun shakeTimeSlots(){
        val checkPayload = hashMapOf<String, Any?>()
        checkPayload["IS_SHAKE_IMAGE"] = true
        notifyItemChanged(1, checkPayload)
    }

    fun setShowAllAddress(showAllAddress: Boolean){
        this.showAllAddress = showAllAddress
        val checkPayload = hashMapOf<String, Any?>()
        checkPayload["IS_SHOW_ALL_ADDRESS"] = showAllAddress
        notifyItemChanged(0, checkPayload)
    }

    /**
     * The address row only gets a payload toggling whether selection is enabled, while the time
     * slot row is fully rebound so it redraws its loading state and any new groups.
     */
    fun setTimeSlotLoading(timeSlotLoading: Boolean) {
        this.timeSlotLoading = timeSlotLoading
        val checkPayload = hashMapOf<String, Any?>()
        checkPayload["IS_TIME_SLOT_LOADING"] = timeSlotLoading
        notifyItemChanged(0, checkPayload)
        notifyItemChanged(1)
    }

    /**
     * Only row 0 is rebound; the row count does not depend on the address list.
     */
    fun setAddressList(addressList: List<Address>) {
        this.addressList = addressList
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // RecyclerView can gather several payloads for one pending change into this list, so each
        // is applied in turn; an empty list means a full bind.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                when (holder) {
                    is AddressListViewHolder -> if (payload is HashMap<*, *>) {
                        for (entry in payload) {
                            val item = entry.key
                            val value = entry.value
                            if (item == "IS_TIME_SLOT_LOADING") {
                                holder.setSelectionEnabled(value as Boolean)
                            } else if (item == "IS_SHOW_ALL_ADDRESS") {
                                // setShowAllAddress has already stored this value; false only
                                // updates the field and leaves the holder unchanged.
                                showAllAddress = value as Boolean
                                if (showAllAddress) {
                                    holder.showEmptyState()
                                }
                            } else if (item == "SELECTED_ADDRESS") {
                                holder.refreshAddress(value as Address)
                            }
                        }
                    }
                    is TimeSlotGroupViewHolder -> if (payload is HashMap<*, *>) {
                        for (entry in payload) {
                            val item = entry.key
                            val value = entry.value
                            if (item == "IS_SHAKE_IMAGE") {
                                holder.playShakeAnimation()
                            }else if(item == "SELECTED_TIME_SLOT"){
                                holder.selectTimeSlot(value as TimeSlot)
                            }
                        }
                    }
                    is DeliveryOptionViewHolder -> if (payload is HashMap<*, *>) {
                        for (entry in payload) {
                            val item = entry.key
                            val value = entry.value
                            if (item == "IS_DELIVERY_NEW_BOX") {
                                holder.setNewBoxChecked(value as Boolean)
                            } else if (item == "IS_DELIVERY_RECYCLE") {
                                holder.setReusedBoxChecked(value as Boolean)
                            }
                        }
                    }
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Storing the flag keeps later full binds consistent, while the payload only flips the
     * checkbox on row 2.
     */
    fun setNewBox(isNewBox: Boolean) {
        this.isNewBox = isNewBox
        val checkPayload = hashMapOf<String, Any?>()
        checkPayload["IS_DELIVERY_NEW_BOX"] = isNewBox
        notifyItemChanged(2, checkPayload)
    }

    /**
     * Replaces every options field at once and fully rebinds row 2, unlike setNewBox and
     * setReusedBox, which send payloads.
     */
    fun updateDeliveryOptions(passToGuard: Boolean, collectBox: Boolean, newBox: Boolean, reusedBox: Boolean, remark: String, options: DeliveryOptions){
        this.passToGuard = passToGuard
        this.collectBox = collectBox
        this.isNewBox = newBox
        this.isReusedBox = reusedBox
        this.remark = remark
        this.deliveryOption = options
        notifyItemChanged(2)
    }

    fun setReusedBox(isReusedBox: Boolean) {
        this.isReusedBox = isReusedBox
        val checkPayload = hashMapOf<String, Any?>()
        checkPayload["IS_DELIVERY_RECYCLE"] = isReusedBox
        notifyItemChanged(2, checkPayload)
    }

    /**
     * The new groups reach the screen through setTimeSlotLoading(false), whose full rebind of row
     * 1 reads timeSlotGroups and selectedGroupIndex; the index is not range-checked here.
     */
    fun updateTimeSlotGroups(groupTimeSlotList: List<GroupTimeSlot>, index: Int = 0) {
        timeSlotGroups = groupTimeSlotList
        selectedGroupIndex = index
        setTimeSlotLoading(false)
    }

    /**
     * No notify call is made here, yet contactInfo decides row count and types in the contact
     * layout, so the list reflects it only after a later refresh.
     */
    fun setContactInfo(contactInfo: Vendor?) {
        this.contactInfo = contactInfo
    }

    // Drops the selected address state and empties the time slot groups.
    fun clearSelectedAddress() {
        addressSelected = false
        updateTimeSlotGroups(emptyList())
        // Row 1 was already rebound inside updateTimeSlotGroups; rebinding row 2 lets the options
        // holder see addressSelected as false.
        notifyItemChanged(1)
        notifyItemChanged(2)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each holder receives the callback fields' values at this moment; type 4 and any unknown
        // type fall to the placeholder.
        return when (viewType) {
            0 -> {
                val binding = DeliverySelectAddressBinding.inflate(inflater, parent, false)
                AddressListViewHolder(
                    binding,
                    onAddAddress,
                    onAddressSelected,
                    onShakeFinished,
                    onAddressEdit,
                    onAddressDelete
                )
            }
            1 -> {
                val binding = DeliveryTimeSlotBinding.inflate(inflater, parent, false)
                TimeSlotGroupViewHolder(binding, onTimeSlotSelected)
            }
            2 -> {
                val binding = ItemCheckoutDeliveryRequestBinding.inflate(inflater, parent, false)
                DeliveryOptionViewHolder(binding, onPassToGuardChanged, onCollectBoxChanged, onNewBoxChanged, onReusedBoxChanged, onRemarkChanged)
            }
            3 -> {
                val binding = VendorContactBinding.inflate(inflater, parent, false)
                CustomerServiceViewHolder(binding, onVendorContactChanged)
            }
            else -> {
                val binding = InvalidShippingPromoBinding.inflate(inflater, parent, false)
                PlaceholderViewHolder(binding)
            }
        }
    }

    /**
     * PlaceholderViewHolder has no branch and is given no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddressListViewHolder -> {
                holder.bind(addressList, showAllAddress, timeSlotLoading, showContactInfo)
            }
            is TimeSlotGroupViewHolder -> {
                holder.bind(timeSlotGroups, selectedGroupIndex, timeSlotLoading, addressSelected)
            }
            is DeliveryOptionViewHolder -> {
                holder.bind(deliveryOption, includesAlcohol, addressSelected, passToGuard, collectBox, isNewBox, isReusedBox, remark)
            }
            is CustomerServiceViewHolder -> {
                holder.bind(contactInfo)
            }
        }
    }

}
