/*
 * Shows LockerPickUpAddress items as RecyclerView rows through data binding. The adapter holds
 * shared display settings: price, delivery text, visibility flags and a click callback.
 * onBindViewHolder passes these to every row's bind. A row shows the delivery text only when it is
 * checked, and it prefixes any special message with a reminder icon. Changes to the settings show
 * up only in rows that are bound again.
 */
package com.selmevan.app.selfpickup.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemSelfPickUpAddressBinding
import com.selmevan.app.helper.span.DrawableSpan
import com.selmevan.app.model2.LockerPickUpAddress

class SelfPickUpAddressAdapter: BaseRecyclerAdapter<LockerPickUpAddress>() {
    var price: Float = 0f

    /**
     * The default is an empty but non-null SpannableString. It passes the null check in bind, so a
     * checked row shows an empty, visible delivery view unless hideEstimatedDays is true.
     */
    var estimatedDeliveryText: SpannableString = SpannableString("")

    var hideEstimatedDays: Boolean = false
    var showDivider: Boolean = false
    var showPrice: Boolean = false
    /**
     * Each holder captures this value once, in onCreateViewHolder. Assigning it later does not
     * reach holders that already exist.
     */
    var onItemClick: ((LockerPickUpAddress, View)->Unit)? = null

    class SelfPickUpAddressViewHolder(private val binding: ItemSelfPickUpAddressBinding,
                                      private val onItemClick: ((LockerPickUpAddress, View)->Unit)?): RecyclerView.ViewHolder(binding.root) {
        fun bind(lockerPickUpAddress: LockerPickUpAddress, estimatedDeliveryText: SpannableString?,
                 price: Float, hideEstimatedDays: Boolean, showDivider: Boolean, showPrice: Boolean) {
            binding.lockerPickUpAddress = lockerPickUpAddress
            binding.price = price
            binding.showDivider = showDivider
            binding.showPrice = showPrice
            // The delivery text appears only when all three conditions hold. Otherwise the view is
            // GONE, which also resets recycled rows.
            if (lockerPickUpAddress.isChecked && estimatedDeliveryText != null && !hideEstimatedDays) {
                binding.tvSpecificEstimatedDeliveryDays.text = estimatedDeliveryText
                binding.tvSpecificEstimatedDeliveryDays.visibility = View.VISIBLE
            } else {
                binding.tvSpecificEstimatedDeliveryDays.visibility = View.GONE
            }
            if (lockerPickUpAddress.message != null) {
                // The "[addIcon]" placeholder is replaced by the reminder icon
                val messageText = "[addIcon] " + lockerPickUpAddress.message
                val specialMessage = SpannableString(messageText)
                val startTagDirect = specialMessage.toString().indexOf("[addIcon]")
                // The message always starts with the 9-character placeholder, so indexOf returns 0
                // and the icon span covers characters 0 to 9. The space and the message text that
                // follow stay unchanged.
                specialMessage.setSpan(DrawableSpan(binding.root.context, R.drawable.ic_ui_reminder, DynamicDrawableSpan.ALIGN_CENTER), startTagDirect, startTagDirect + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvSpecialMessage.text = specialMessage
                binding.tvSpecialMessage.visibility = View.VISIBLE
            } else {
                binding.tvSpecialMessage.visibility = View.GONE
            }

            // The listener is set again on every bind so that it refers to this row's current item
            // rather than the item the holder last showed.
            binding.layoutAddressItem.setOnClickListener {
                onItemClick?.invoke(lockerPickUpAddress, it)
            }

            // The select button forwards to the row's click. Both paths therefore call onItemClick
            // with layoutAddressItem as the View, not with the button.
            binding.btnSelect.setOnClickListener {
                binding.layoutAddressItem.performClick()
            }
            // This applies the binding variables set above right away, so a recycled row does not
            // show its previous item until the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelfPickUpAddressViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val selfPickUp = DataBindingUtil.inflate<ItemSelfPickUpAddressBinding>(layoutInflater, R.layout.item_self_pick_up_address, parent, false)
        return SelfPickUpAddressViewHolder(selfPickUp, onItemClick)
    }


    /**
     * The cast holds because onCreateViewHolder only ever creates SelfPickUpAddressViewHolder.
     * Every row receives the same adapter-wide settings.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelfPickUpAddressViewHolder).bind(items[position], this.estimatedDeliveryText, price, hideEstimatedDays, showDivider, showPrice)
    }
}
