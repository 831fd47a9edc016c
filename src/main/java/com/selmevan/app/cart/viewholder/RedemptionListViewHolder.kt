/*
 * Hosts a horizontal nested RecyclerView of redemption items. All wiring happens once, in init:
 * the adapter, the layout manager, the spacing decoration and the click callbacks. bindRedemptions
 * then only swaps the adapter's items. A tap on the container and the adapter's view-all callback
 * both lead to onMoreClick.
 */
package com.selmevan.app.cart.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.cart.adapter.ShoppingCartRedemptionAdapter
import com.selmevan.app.databinding.ItemShoppingCartRedemptionListBinding
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.model2.RedemptionDetail

class RedemptionListViewHolder(
    val binding: ItemShoppingCartRedemptionListBinding,
    private var onItemClick: ((RedemptionDetail) -> Unit)?,
    private val onMoreClick: (() -> Unit)?
) : BaseViewHolder<ItemShoppingCartRedemptionListBinding>(binding) {

    private var enabled = true
    /**
     * Each holder creates one adapter and keeps it across binds, so the list's setup is not
     * repeated.
     */
    private var adapter = ShoppingCartRedemptionAdapter()

    init {
        binding.container.setOnClickListener {
            onMoreClick?.invoke()
        }
        binding.recyclerView.apply {
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@RedemptionListViewHolder.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The decoration is added in init, not in bind, so rebinding does not stack the
            // spacing again and again.
            addItemDecoration(
                LeftSpaceDecoration(
                    context,
                    12
                )
            )
            // With no item animator, replacing the items does not animate the change.
            itemAnimator = null
        }

        adapter.apply {
            config = EcommerceProductActionHit(
                eclsType = "slot",
                eclsName = "cart_redeem"
            )
            setOnItemClickListener(onItemClick)
            setOnViewAllClickListener(onMoreClick)
        }
    }

    override fun isImpressionEligible(): Boolean {
        return enabled
    }

    fun bindRedemptions(redemptionList: List<RedemptionDetail>) {
        // Only the data changes here; the click listeners and the config set in init stay in
        // place.
        adapter.replaceItems(redemptionList)
        binding.executePendingBindings()
    }
}
