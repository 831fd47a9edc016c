/*
 * Draws one saved address. bind fills the title, address text and button listeners, then
 * bindStairFee builds the stair-fee line as styled, possibly clickable text. The callbacks are
 * optional, so a null callback makes the matching tap do nothing.
 */
package com.selmevan.app.module.address.ui.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.TextPaint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.common.toDisplayString
import com.selmevan.app.databinding.AddressItemBinding
import com.selmevan.app.model2.Address

class UserAddressViewHolder(
    private val binding: AddressItemBinding,
    val deleteCallback: ((Address, View) -> Unit)?,
    val editCallback: ((Address, View) -> Unit)?,
    val selectCallback: ((Address, View) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(address: Address) {
        binding.address = address
        binding.userAddressTitle.text = address.getUserAddressTitle(binding.root.context)

        binding.userAddress.text = address.userAddress

        binding.rootLayout.setOnClickListener {
            deleteCallback?.invoke(address, it)
        }
        binding.editButton.setOnClickListener {
            editCallback?.invoke(address, it)
        }

        bindStairFee(address)

        binding.executePendingBindings()
    }

    private fun bindStairFee(address: Address) {
        // Only an explicit false hides the line; a null is_no_lift shows it just as true does.
        if (address.is_no_lift == false) {
            binding.tvStairFee.visibility = View.GONE
        } else {
            binding.tvStairFee.visibility = View.VISIBLE

            var stairFeeText = ""
            // Four texts are possible, each after the stair-fee label and a space. A null
            // stair_floor gives a prompt to add floors. When stair delivery is possible, a floor
            // above 1 gives the fee message with floor and fee, and floor 1 or below gives the
            // free message. When it is not possible, the out-of-coverage message is shown.
            if (address.stair_floor == null) {
                stairFeeText = binding.root.context.getString(R.string.address_stair_fee) + " " + binding.root.context.getString(R.string.address_add_stair_floors)
            } else {
                if (address.can_stair_deliver) {
                    if ((address.stair_floor ?: 0) > 1) {
                        stairFeeText = binding.root.context.getString(R.string.address_stair_fee) + " " + binding.root.context.getString(R.string.address_stair_fee_msg, address.stair_floor.toString(), address.stair_fee.toDisplayString())
                    } else {
                        stairFeeText = binding.root.context.getString(R.string.address_stair_fee) + " " + binding.root.context.getString(R.string.address_free_stair_fee_msg)
                    }
                } else {
                    stairFeeText = binding.root.context.getString(R.string.address_stair_fee) + " " + binding.root.context.getString(R.string.delivery_home_address_cell_floor_out_of_service_coverage_msg)
                }
            }
            val spannable: Spannable = SpannableString(stairFeeText)
            // The bold span covers just the label; for example, a 10-character label gives bold
            // over 0 to 10.
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, binding.root.context.getString(R.string.address_stair_fee).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (address.stair_floor == null) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        selectCallback?.invoke(address, widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        //set font underline

                        ds.isUnderlineText = true
                    }
                }
                // Starting at label length + 1 skips the space, so with a 10-character label the
                // link runs from 11 to the end and only the floor prompt is underlined and
                // tappable.
                spannable.setSpan(
                    clickableSpan,
                    binding.root.context.getString(R.string.address_stair_fee).length + 1, spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding.tvStairFee.movementMethod = LinkMovementMethod.getInstance();
            binding.tvStairFee.text = spannable
        }
    }
}
