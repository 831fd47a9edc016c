/*
 * Binds a header row for a display slot style: it sets the style and its title on the layout and
 * makes the card view send a click hit before forwarding the style's link to the optional
 * callback. A null style changes nothing except flushing pending bindings.
 */
package com.selmevan.app.home.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.MiniThematicHeaderBinding
import com.selmevan.app.model2.DynamicDisplaySlotStyle

class HeaderViewHolder(
    private val binding: MiniThematicHeaderBinding,
    val onLinkClick: ((String?) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The hit's rank is slotId parsed as an integer, or null when it does not parse, as with
     * "abc".
     */
    fun bind(row: String?, slotId: String?, entity: DynamicDisplaySlotStyle?) {
        entity?.let {
            binding.setItem(it)
            // The title goes into its own binding variable, separate from the whole style set
            // above.
            binding.setTitle(it.title)
            binding.cardView.setHitClickListener(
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
        binding.executePendingBindings()
    }
}
