/*
 * Shows one shipping-option row. Its subtitle joins the remark, pass-to-guard text and reused-box
 * text, each followed by a full-width semicolon. A tap on the row reports the option through
 * onSelected.
 */
package com.selmevan.app.delivery.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.CombineOrderAddressBinding
import com.selmevan.app.model2.CombineShipping

class ShippingRemarkViewHolder(
    private val binding: CombineOrderAddressBinding,
    private val onSelected: ((combine: CombineShipping) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(combineShipping: CombineShipping) {
        binding.apply {
            setOption(combineShipping)


            val remark = combineShipping.remark
            // A null or empty part becomes an empty string and adds no separator. For example, the
            // remark "Call first" becomes "Call first；".
            val remarkString = remark?.let {
                if (it.isNotEmpty()) {
                    "$it；"
                } else {
                    ""
                }
            } ?: ""

            val textPassToGuard = combineShipping.text_pass_to_guard
            val textPassToGuardString = textPassToGuard?.let {
                if (it.isNotEmpty()) {
                    "$it；"
                } else {
                    ""
                }
            } ?: ""

            val textReusedBox = combineShipping.text_reused_box
            val textReusedBoxString = textReusedBox?.let {
                if (it.isNotEmpty()) {
                    "$it；"
                } else {
                    ""
                }
            } ?: ""

            // The general "no" string is used only when all three parts are empty. For example, a
            // null remark, empty guard text and "Yes" box text give "Yes；".
            setSubtitle(if (remarkString.isEmpty() && textPassToGuardString.isEmpty() && textReusedBoxString.isEmpty()) {
                root.context.getString(R.string.general_no)
            } else {
                "$remarkString$textPassToGuardString$textReusedBoxString"
            })
            root.setOnClickListener {
                onSelected?.invoke(combineShipping)
            }
            executePendingBindings()
        }
    }
}
