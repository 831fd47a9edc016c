/*
 * Shows up to ten redemption rows, plus one extra final row when there are more, which reports
 * taps through onViewAllClick. getItemCount caps the row count, and getItemViewType gives the
 * view-all type only to the last position of a capped list. In onBindViewHolder, that footer is
 * bound with the whole item list, while each detail row gets its own item.
 */
package com.selmevan.app.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.cart.viewholder.RedemptionDetailViewHolder
import com.selmevan.app.cart.viewholder.RedemptionFooterViewHolder
import com.selmevan.app.databinding.ItemShoppingCartRedemptionViewAllBinding
import com.selmevan.app.databinding.ShoppingCartRedemptionProductBinding
import com.selmevan.app.model2.RedemptionDetail

class ShoppingCartRedemptionAdapter : ImpressionTrackingAdapter<RedemptionDetail>() {

    private var headerCount: Int = 0
    private var viewAllViewType: Int = 0
    private val itemViewType: Int = 1
    private var onItemClickListener: ((RedemptionDetail) -> Unit)? = null
    private var onViewAllClick: (() -> Unit)? = null
    private val maxDisplayCount = 10

    // Beyond the display limit, one extra "view all" row is shown.
    override fun getItemCount(): Int {
        // For example, 12 items give 11 rows: positions 0 to 9 show items and position 10 is the
        // view-all row; exactly 10 items give 10 item rows and no footer.
        return if (items.size > maxDisplayCount) {
            maxDisplayCount + 1
        } else items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == itemCount - 1 -> {
                if (itemCount > maxDisplayCount) viewAllViewType else itemViewType
            }
            else -> itemViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RedemptionFooterViewHolder -> {
                holder.bind(items)
            }
            is RedemptionDetailViewHolder -> {
                // The flag is true only for a row whose id equals the final item's id; when the
                // list is capped, the final item is not among the displayed rows.
                holder.bind(items[position], items[position].id == items.last().id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            viewAllViewType -> RedemptionFooterViewHolder(ItemShoppingCartRedemptionViewAllBinding.inflate(inflater, parent, false), onViewAllClick)
            else -> RedemptionDetailViewHolder(ShoppingCartRedemptionProductBinding.inflate(inflater, parent, false), onItemClickListener)
        }
    }

    override fun getHeaderCount(): Int {
        return headerCount
    }

    fun setOnItemClickListener(listener: ((redemption: RedemptionDetail) -> Unit)?) {
        this.onItemClickListener = listener
    }

    fun setOnViewAllClickListener(listener: (() -> Unit)?) {
        this.onViewAllClick = listener
    }
}
