/*
 * Adds bottom spacing below rows of a PaymentSummaryAdapter list whose view type is one of seven
 * numeric values; every other row gets no offset. The spacing is converted from dp to pixels once,
 * at construction.
 */
package com.selmevan.app.cart.ui.decoration

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.cart.adapter.PaymentSummaryAdapter
import com.selmevan.app.util.AppUtils

class PaymentInfoItemDecoration(private val context: Context, spacing: Int) : RecyclerView.ItemDecoration() {
    private var spacing: Int = spacing.dpToPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The child view's adapter position is used to look up its view type from the adapter.
        val position = parent.getChildAdapterPosition(view)
        // The list's adapter must be a PaymentSummaryAdapter; any other adapter fails the cast.
        val adapter = parent.adapter as PaymentSummaryAdapter
        // View types of the payment info list that get spacing below them
        when (adapter.getItemViewType(position)) {
            2 -> {
                outRect.bottom = spacing
            }
            4 -> {
                outRect.bottom = spacing
            }
            6 -> {
                outRect.bottom = spacing
            }
            8 -> {
                outRect.bottom = spacing
            }
            10 -> {
                outRect.bottom = spacing
            }
            11 -> {
                outRect.bottom = spacing
            }
            12 -> {
                outRect.bottom = spacing
            }
        }
    }
}
