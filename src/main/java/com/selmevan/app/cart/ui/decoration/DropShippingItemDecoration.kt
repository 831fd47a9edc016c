/*
 * Adds vertical spacing around rows of a ShoppingCartAdapter list according to each row's view
 * type. The spacing is converted from dp to pixels once, at construction. Each listed view type
 * gets space below, space above or both, and types not listed get no offset.
 */
package com.selmevan.app.cart.ui.decoration

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.cart.adapter.ShoppingCartAdapter
import com.selmevan.app.util.AppUtils

class DropShippingItemDecoration(private val context: Context, spacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * The constructor argument is in dp; this field holds the value in pixels.
     */
    private var spacing: Int = spacing.dpToPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The list's adapter must be a ShoppingCartAdapter; any other adapter fails the cast.
        val adapter = parent.adapter as ShoppingCartAdapter
        when {
            adapter.getItemViewType(position) == ShoppingCartAdapter.ViewType.VENDOR_FOOTER -> {
                outRect.bottom = spacing
            }
            // Product rows get top space only at adapter position 0, so only the first row is
            // pushed away from the top edge of the list.
            adapter.getItemViewType(position) == ShoppingCartAdapter.ViewType.PRODUCT -> {
                if (position == 0) {
                    outRect.top = spacing
                }
            }
            adapter.getItemViewType(position) == ShoppingCartAdapter.ViewType.PAYMENT -> {
                outRect.bottom = spacing
            }
            adapter.getItemViewType(position) == ShoppingCartAdapter.ViewType.COUPON -> {
                outRect.bottom = spacing
            }
            adapter.getItemViewType(position) == ShoppingCartAdapter.ViewType.REBATE -> {
                outRect.bottom = spacing
            }
            adapter.getItemViewType(position) == ShoppingCartAdapter.ViewType.DISCLAIMER -> {
                outRect.bottom = spacing
            }
            // Redemption is the only type spaced on both sides.
            adapter.getItemViewType(position) == ShoppingCartAdapter.ViewType.REDEMPTION -> {
                outRect.top = spacing
                outRect.bottom = spacing
            }
        }
    }
}
