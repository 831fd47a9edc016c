/*
 * Binds a small flash-sale card and attaches an analytics click hit to it. bind hands the item to
 * the data binding and builds an "ec:click" hit for the item's id and standard price. A non-null
 * config replaces the hit's list name and type. The click listener then sends both the hit and the
 * item to the callback, and the card is flagged from the item's quota and availability.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.analytics.hit.SkuHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.model2.FlashSaleItem
import com.selmevan.app.databinding.ItemFlashSaleSmallBinding

class FlashSaleViewHolder(
    val binding: ItemFlashSaleSmallBinding,
    private val onItemClick: ((item: FlashSaleItem, wishlistImage: View) -> Unit)?
) : BaseViewHolder<ItemFlashSaleSmallBinding>(binding) {
    fun bind(
        flashSale: FlashSaleItem,
        config: EcommerceProductActionHit?
    ) {
        binding.setFlashSaleItem(flashSale)
        val hit = EcommerceProductActionHit(
            sku = listOf(
                SkuHit(
                    id = flashSale.id,
                    unitPrice = flashSale.standard_price.toFloat()
                )
            ),
            eclsType = "slot",
            eclsName = "flash_deal",

            hit = "ec:click"
        )

        // Only eclsName and eclsType are copied from config. The SKU list and hit value built
        // above stay as they are.
        if (config != null) {
            hit.eclsName = config.eclsName
            hit.eclsType = config.eclsType
        }

        // The listener is replaced on every bind, so the hit always describes the item that is
        // currently bound.
        binding.container.setHitClickListener(hit) { view: View ->
            onItemClick?.invoke(
                flashSale,
                view
            )
        }

        // Since && binds tighter than ||, this is true when the quota is known and at most zero,
        // or when the item is not available. For example, quota 0 gives true, while a null quota
        // on an available item gives false.
        binding.setAvailable(
            flashSale.remain_quota != null && flashSale.remain_quota!! <= 0 || !flashSale.available)

        binding.executePendingBindings()
    }

    /**
     * Nothing in this class changes this flag, so the holder always answers true.
     */
    private var enabled = true
    override fun isImpressionEligible(): Boolean =
        enabled
}
