/*
 * Pushes the hasMore and loading flags into the load-more layout, sets its top margin to 32 dp or
 * zero, and applies the binding immediately.
 */
package com.selmevan.app.checkout.holder

import com.selmevan.app.common.dpToPx
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemLoadMoreBinding
import com.selmevan.app.util.AppUtils

class LoadMoreViewHolder(
    private val binding: ItemLoadMoreBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun setLoadMoreState(hasMore: Boolean, isLoading: Boolean, hasMargin: Boolean) {
        with(binding) {
            this.setHasMore(hasMore)
            this.setLoading(isLoading)
            if (hasMargin) {
                // The container's params must be RecyclerView.LayoutParams, or the cast throws
                // ClassCastException; the margins are changed on the existing params object.
                with(container.layoutParams as RecyclerView.LayoutParams) {
                    setMargins(0, 32.dpToPx(), 0, 0)
                }
            } else {
                with(container.layoutParams as RecyclerView.LayoutParams) {
                    setMargins(0, 0, 0, 0)
                }
            }
            executePendingBindings()
        }
    }
}
