/*
 * Binds one flash-sale item. It fills the binding and builds a click-tracking hit for the item. It
 * then attaches a click handler that sends that hit and calls the item listener, and finally sets
 * the sold-out flag.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.analytics.hit.SkuHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.common.toFloatOrZero
import com.selmevan.app.model2.FlashSaleItem
import com.selmevan.app.databinding.ItemFlashSaleBinding

class FlashSaleHolder(
    val binding: ItemFlashSaleBinding, private val itemClickListener: ((item: FlashSaleItem, container: View) -> Unit)?
) : BaseViewHolder<ItemFlashSaleBinding>(binding) {

    private var enabled = true
    override fun isImpressionEligible(): Boolean =
        enabled

    fun bindFlashSale(flashSale: FlashSaleItem, parentHit: EcommerceProductActionHit?) {
        binding.setFlashSaleItem(flashSale)
        // The hit records the item id and its promotion price as a float, and starts with the
        // default "slot" and "flash_deal" labels.
        val hit = EcommerceProductActionHit(
            sku = listOf(
                SkuHit(
                    id = flashSale.id,
                    unitPrice = flashSale.promotion_price.toFloatOrZero()
                )
            ),
            eclsType = "slot",
            eclsName = "flash_deal",
            hit = "ec:click"
        )
        // When a parent hit is given, it replaces both labels so the click is credited to the
        // enclosing widget.
        parentHit?.let {
            hit.eclsName = it.eclsName
            hit.eclsType = it.eclsType
        }
        binding.container.setHitClickListener(hit) {
            itemClickListener?.invoke(flashSale, it)
        }
        // Sold out when the quota is used up or the item is unavailable
        binding.setSoldOut(
            flashSale.remain_quota?.toInt()?.let { it <= 0 } ?: false || !flashSale.available)
        // In the sold-out test above, a null remain_quota counts as not used up, which leaves
        // availability alone to decide. A quota of 0 marks the item sold out even when it is
        // available.
        binding.executePendingBindings()
    }
}
