/*
 * Shows a delivery fee row whose arrow icon points at 0 or 180 degrees and whose title depends on
 * an expanded flag. The flag is the only state: bind sets it from the caller, the rotation helpers
 * derive angles from it, and a click animates the arrow, flips the flag and calls the callback
 * with true. The title is set only in bind, so it keeps its text after a click until the holder is
 * bound again.
 */
package com.selmevan.app.cart.viewholder

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.ItemPaymentInfoCardBottomCollectBinding
import java.text.DecimalFormat

class DeliveryFeeViewHolder(
    val binding: ItemPaymentInfoCardBottomCollectBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var expanded: Boolean = false

    private fun getCurrentRotation(): Float{
        return if (expanded) 180.0f else 0.0f
    }

    private fun getTargetRotation(): Float{
        // Always the opposite of the current angle: 180 gives 0, and 0 gives 180.
        return if (getCurrentRotation() >= 180.0f) 0.0f else 180.0f
    }

    private fun rotateArrow(view: View, start: Float, end: Float){
        // The flag is flipped before the animation starts; the caller has already read start and
        // end from the old state.
        expanded = !expanded
        ObjectAnimator.ofFloat(view, "rotation", start, end).apply {
            duration = 400
        }.start()
    }
    fun bind(
        deliveryFee: Float?,
        expanded: Boolean,
        onDeliveryMethodBottomClickListener: ((pass: Boolean) -> Unit)
    ) {
        this.expanded = expanded
        // The pattern keeps at least one integer digit and exactly two decimals, so 5.5f shows as
        // "$5.50" and 0.0f as "$0.00".
        val formatter: DecimalFormat = DecimalFormat("##0.00")
        binding.subtitle.text = "\$" + formatter.format(deliveryFee)
        // Passes the angle for the bound state to the layout, so the arrow starts where the flag
        // says.
        binding.setCollectProgress(getCurrentRotation())
        with(binding.root.context){
            binding.title.text = when(expanded){
                true -> getString(R.string.shopping_cart_preview_vendor_collect_bottom_extension_message)
                else -> getString(R.string.shopping_cart_preview_vendor_collect_bottom_collapse_message)
            }
        }

        // Set again on every bind, so only the most recently passed callback is invoked.
        binding.root.setOnClickListener {
            rotateArrow(binding.icon, getCurrentRotation(), getTargetRotation())
            onDeliveryMethodBottomClickListener(true)
        }
        binding.executePendingBindings()
    }
}
