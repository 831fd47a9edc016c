/*
 * A bottom-sheet dialog showing an order and its first vendor; at construction it sets its content
 * and turns taps on text views into actions that use the tapped view's text: dialing, opening
 * WhatsApp or composing an email.
 */
package com.selmevan.app.order.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selmevan.app.databinding.ViewDropshippingShopDetailBottomSheetBinding
import com.selmevan.app.helper.ui.ContentFitBottomSheetDialog
import com.selmevan.app.model2.Order3
import com.selmevan.app.util.AppUtils

class OrderDetailDialog(context: Context, order: Order3): ContentFitBottomSheetDialog(context) {

    /**
     * Both callbacks are read when the event happens, so they may be assigned after construction.
     */
    var onRootClickListener: ((View) -> Unit)? = null

    var onDismissCallback: (() -> Unit)? = null

    private val binding = ViewDropshippingShopDetailBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
        setOnDismissListener {
            onDismissCallback?.invoke()
        }

        // order.vendors must hold at least one entry; only the first is shown.
        binding.setShopDelivery(order.vendors[0])
        binding.setShopDetail(order)

        binding.container.setOnClickListener {
            onRootClickListener?.invoke(binding.root)
        }

        binding.image.setOnClickListener {
            dismiss()
        }

        binding.phone.setOnClickListener {
            (it as? TextView)?.let { view ->
                AppUtils.dialPhone(context, view.text.toString())
            }
        }

        binding.hours.setOnClickListener {
            (it as? TextView)?.let { view ->
                AppUtils.openWhatsApp(context, view.text.toString())
            }
        }


        // The title text becomes the single email recipient, with an empty string as the last
        // argument.
        binding.title.setOnClickListener {
            (it as? TextView)?.let { view ->
                AppUtils.sendEmail(context, arrayOf(view.text.toString()), "")
            }
        }

        binding.executePendingBindings()
    }

}
