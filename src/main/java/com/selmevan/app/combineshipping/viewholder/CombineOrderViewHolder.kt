/*
 * Binds one combined-order row: it sets the order and its selected flag on the data binding, then
 * fills the title with FAQ text that begins with an info icon, and a tap on the title calls the
 * shared click callback.
 */
package com.selmevan.app.combineshipping.viewholder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.OrderListItemBinding
import com.selmevan.app.helper.span.DrawableSpan
import com.selmevan.app.model.CombineOrder

class CombineOrderViewHolder(private val binding: OrderListItemBinding, private val onClickCallback: (() -> Unit)?): RecyclerView.ViewHolder(binding.root) {

    // The "[reminderIcon]" placeholder is covered by the info icon span
    private fun buildFaqText(context: Context): SpannableString {
        val hintText = "[reminderIcon]${context.getString(R.string.order_combine_faq)}"
        val spannableText = SpannableString(hintText)
        // The placeholder begins the string, so this is 0 and the span covers offsets 0 to 14, the
        // placeholder's length.
        val iconSpanStart = spannableText.toString().indexOf("[reminderIcon]")
        val iconSpanEnd = iconSpanStart + "[reminderIcon]".length
        spannableText.setSpan(
            DrawableSpan(
                binding.root.context,
                R.drawable.ic_info,
                DrawableSpan.SpanDimensions.alignment()
            ),
            iconSpanStart,
            iconSpanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableText
    }

    fun bind(combineOrder: CombineOrder, selected: Boolean) {
        binding.setCategory(combineOrder)
        binding.setSelected(selected)
        binding.title.text = buildFaqText(binding.root.context)
        // The listener is set again on every bind, so a recycled row always calls this holder's
        // callback, which may be null.
        binding.title.setOnClickListener { onClickCallback?.invoke() }
        // Applies the pending bindings now, so a recycled row shows this order without waiting a
        // frame.
        binding.executePendingBindings()
    }
}
