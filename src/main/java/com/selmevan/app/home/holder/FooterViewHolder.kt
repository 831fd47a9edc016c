/*
 * Binds a footer row for a display slot style: it puts the style into the layout's thematic
 * variable and makes the card send a click hit before passing the style's link to the optional
 * callback. When the style is null, nothing is set, but pending bindings still run.
 */
package com.selmevan.app.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ItemMiniThematicFooterBinding
import com.selmevan.app.model2.DynamicDisplaySlotStyle

class FooterViewHolder(
    private val binding: ItemMiniThematicFooterBinding,
    val onLinkClick: ((String?) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The row becomes the hit's group. slotId becomes its rank only when it parses as an integer,
     * so "3" gives rank 3, while "top" or null gives a null rank.
     */
    fun bind(row: String?, slotId: String?, entity: DynamicDisplaySlotStyle?) {
        entity?.let {
            binding.setThematic(it)
            binding.card.setHitClickListener(
                GenericClickHit(
                    loc = "slot",
                    grp = row,
                    type = "button",
                    value = it.title,
                    rank = slotId?.toIntOrNull(),
                    href = it.link,
                    text = it.more_text,
                ),
            ) { _ ->
                onLinkClick?.invoke(it.link)
            }
        }
        // Applies the queued binding changes now, so the row shows the new style right away.
        binding.executePendingBindings()
    }
}
