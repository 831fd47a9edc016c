/*
 * Binds an address card and adds a stair-fee line for addresses without a lift. bind sets the
 * layout variables and click handlers, then calls bindStairFee. bindStairFee picks one message
 * from the remark flag and the floor, coverage and fee fields, and bolds its leading label. When
 * no floor is set yet, it makes the rest of the line a link to onStairFeeClick. updateAddress
 * refreshes only the address variable.
 */
package com.selmevan.app.delivery.viewholder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.common.toDisplayString
import com.selmevan.app.databinding.AddressBindingBase2
import com.selmevan.app.model2.Address

class StairFeeAddressViewHolder(
    private val binding: AddressBindingBase2,
    private val onAddressClick: ((address: Address, view: View) -> Unit)?,
    private val onEditClick: ((address: Address, view: View) -> Unit)?,
    private val onStairFeeClick: ((address: Address, view: View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    private fun bindStairFee(address: Address, hasRemark: Boolean) {
        // Only an explicit false hides the line; a null is_no_lift shows it, as true does.
        if (address.is_no_lift == false) {
            binding.tvStairFee.visibility = View.GONE
        } else {


            binding.tvStairFee.visibility = View.VISIBLE
            // The cases are checked in order: the remark, then a missing floor, then coverage,
            // then the floor count.
            val text = if (hasRemark) {
                StringBuilder()
                    .append(binding.root.context.getString(R.string.order_detail_order_status_remark))
                    .append(": ")
                    .append(binding.root.context.getString(R.string.address_no_elevator_service))
                    .toString()
            } else if (address.stair_floor == null) {
                StringBuilder()
                    .append(binding.root.context.getString(R.string.address_stair_fee))
                    .append(" ")
                    .append(binding.root.context.getString(R.string.address_add_stair_floors))
                    .toString()
            } else if (address.can_stair_deliver != true) {
                StringBuilder()
                    .append(binding.root.context.getString(R.string.address_stair_fee))
                    .append(" ")
                    .append(binding.root.context.getString(R.string.delivery_home_address_cell_floor_out_of_service_coverage_msg))
                    .toString()
            } else if ((address.stair_floor ?: 0) > 1) {
                StringBuilder()
                    .append(binding.root.context.getString(R.string.address_stair_fee))
                    .append(" ")
                    .append(binding.root.context.getString(R.string.address_stair_fee_msg,
                        address.stair_floor.toString(),
                        address.stair_fee.toDisplayString()
                    ))
                    .toString()
            } else {
                StringBuilder()
                    .append(binding.root.context.getString(R.string.address_stair_fee))
                    .append(" ")
                    .append(binding.root.context.getString(R.string.address_free_stair_fee_msg))
                    .toString()
            }
            val builtText = SpannableString(text)
            // Bolds from index 0 for the length of the label each branch put first, so only the
            // label is bold and the separator is not.
            builtText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                binding.root.context.getString(
                    if (hasRemark) R.string.order_detail_order_status_remark else R.string.address_stair_fee
                ).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // This condition matches exactly the missing-floor branch above, the only one asking
            // the user to add floors.
            if (hasRemark.not() && address.stair_floor == null) {
                builtText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onStairFeeClick?.invoke(address, widget)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                        }
                    },
                    binding.root.context.getString(R.string.address_stair_fee).length + 1,
                    builtText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Taps on the ClickableSpan need this to be delivered; it is set in every visible
            // case, even when there is no link.
            binding.tvStairFee.movementMethod = LinkMovementMethod.getInstance()
            binding.tvStairFee.text = builtText
        }
    }

    fun bind(
        address: Address,
        selected: Boolean,
        isDefault: Boolean,
        editable: Boolean,
        hasRemark: Boolean
    ) {
        binding.apply {
            setAddress(address)
            setSelected(selected)
            setDefaultAddress(isDefault)
            setEditable(editable)

            bindStairFee(address, hasRemark)

            root.setOnClickListener {
                onAddressClick?.invoke(address, it)
            }
            editButton.setOnClickListener {
                onEditClick?.invoke(address, it)
            }
            executePendingBindings()
        }
    }

    /**
     * Skips bindStairFee and the listeners, so the stair-fee text and the address captured in the
     * click lambdas stay from the last bind.
     */
    fun updateAddress(address: Address) {
        binding.apply {
            setAddress(address)
            executePendingBindings()
        }
    }
}
