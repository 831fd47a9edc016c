/*
 * Fills one recycled list row from an Order3: the order goes to the data-binding layout, the total
 * text gets a background resource chosen from the status code, and an icon and an action button
 * are chosen from shipping_id, group_pickup and the rating and status fields. Taps on the action
 * button or the details area pass the order and the tapped view to the optional constructor
 * callbacks. bind must run on each reuse and ends by flushing the bindings.
 */
package com.selmevan.app.checkout.holder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.databinding.OrderRecordBinding
import com.selmevan.app.helper.OrderStatusColors
import com.selmevan.app.model2.Order3

class OrderViewHolder(
    private val binding: OrderRecordBinding,
    private val containerClickListener: ((Order3, View) -> Unit)?,
    private val detailClickListener: ((Order3, View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(order: Order3) {

        binding.setOrder(order)

        val colorResourceId = OrderStatusColors.getColorRes(order.order_status_label_code)
        binding.totalText.setBackgroundResource(colorResourceId)

        // Glide.clear cancels any load still pending on icon6 from an earlier bind, so that load
        // cannot later replace the pin image set directly here.
        if (order.group_pickup != null) {
            Glide.with(binding.root.context).clear(binding.icon6)
            binding.icon6.setImageResource(R.drawable.ic_pin_order)
        } else {
            when (order.shipping_id) {
                1 -> {
                    Glide.with(binding.root.context).load(R.drawable.shipping_homed).into(binding.icon6)
                }
                2 -> {
                    Glide.with(binding.root.context).load(R.drawable.shipping_locker).into(binding.icon6)
                }
                3 -> {
                    Glide.with(binding.root.context).load(R.drawable.shipping_spu).into(binding.icon6)
                }
                4 -> {
                    Glide.with(binding.root.context).load(R.drawable.shipping_dropshipping).into(binding.icon6)
                }
            }
        }

        // For ids other than 3 the checks run in a fixed order: a rated order shows the black
        // rated text even if rating is no longer allowed, then a disallowed rating hides the
        // button, then can_leave_rating shows the red prompt.
        if (order.shipping_id != 3) {
            if (order.is_rated) {
                binding.orderButton.text = binding.root.resources.getString(R.string.order_list_is_rated)
                binding.orderButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                binding.orderButtonContainer.visibility = View.VISIBLE
                binding.orderButtonContainer.isClickable = true
            } else if (!order.allow_rating) {
                binding.orderButtonContainer.visibility = View.GONE
            } else if (order.can_leave_rating) {
                binding.orderButton.text = binding.root.resources.getString(R.string.order_list_not_rated)
                binding.orderButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.red))
                binding.orderButtonContainer.visibility = View.VISIBLE
                binding.orderButtonContainer.isClickable = true
            } else {
                // Reached when rating is allowed but not yet possible: id 1 shows a grey
                // non-clickable notice, id 2 a clickable locker text, id 4 hides the button.
                when (order.shipping_id) {
                    1 -> {
                        binding.orderButton.text = binding.root.resources.getString(R.string.order_list_rating_after_confirm)
                        binding.orderButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey20))
                        binding.orderButtonContainer.visibility = View.VISIBLE
                        binding.orderButtonContainer.isClickable = false
                    }
                    2 -> {
                        // The string is parsed as HTML in legacy mode, so its markup shows as
                        // styled text rather than literally.
                        binding.orderButton.text = HtmlCompat.fromHtml(binding.root.resources.getString(R.string.order_list_locker_tracking), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        binding.orderButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                        binding.orderButtonContainer.visibility = View.VISIBLE
                        binding.orderButtonContainer.isClickable = true
                    }
                    4 -> {
                        binding.orderButtonContainer.visibility = View.GONE
                    }
                }
            }
        } else {
            // SPU order
            if (order.order_status_label_code == "VOIDED") {
                binding.orderButtonContainer.visibility = View.GONE

            } else if (order.group_pickup == null) {
                if (order.is_new_spu_order) {
                    binding.orderButton.text = HtmlCompat.fromHtml(binding.root.resources.getString(R.string.order_list_self_pick_up_tracking), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.orderButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                    binding.orderButtonContainer.visibility = View.VISIBLE
                    binding.orderButtonContainer.isClickable = true
                } else {
                    binding.orderButtonContainer.visibility = View.GONE
                }

            } else {
                // With a group pickup, the tracking button also needs a status other than
                // NOTFULFILL; a new order in NOTFULFILL status hides it.
                if (order.is_new_spu_order && order.order_status_label_code != "VOIDED" && order.order_status_label_code != "NOTFULFILL") {
                    binding.orderButton.text = HtmlCompat.fromHtml(binding.root.resources.getString(R.string.order_list_self_pick_up_tracking), HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.orderButton.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
                    binding.orderButtonContainer.visibility = View.VISIBLE
                    binding.orderButtonContainer.isClickable = true
                } else {
                    binding.orderButtonContainer.visibility = View.GONE
                }
            }
        }


        // setOnClickListener also makes a view clickable, so it is attached only when the branches
        // above left the container clickable, keeping the grey notice inert.
        if (binding.orderButtonContainer.isClickable) {
            binding.orderButtonContainer.setOnClickListener {
                containerClickListener?.invoke(order, it)
            }
        }
        // Rewired on every bind so the listener captures the order now shown, not one from a row
        // this holder showed before.
        binding.detailsContainer.setOnClickListener {
            detailClickListener?.invoke(order, it)
        }

        binding.card.setCardBackgroundColor(Color.TRANSPARENT)
        binding.card.cardElevation = 0f

        // Applies the setOrder changes now instead of at the next frame, so the row is measured
        // with the new order's values.
        binding.executePendingBindings()
    }
}
