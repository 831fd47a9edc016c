/*
 * Lists banner items followed by one footer row. The footer takes the single position past the end
 * of items: with three banners, positions 0 to 2 are banners and position 3 is the footer. The
 * view type chooses the holder in onCreateViewHolder, and onBindViewHolder dispatches on the
 * holder's class.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.databinding.VerticalBannerBinding
import com.selmevan.app.databinding.VerticalBannerFooterBinding
import com.selmevan.app.home.holder.BannerViewHolder
import com.selmevan.app.home.holder.VerticalBannerFooterViewHolder

class VerticalBannerAdapter : BaseGeneralAdapter<Any>() {

    override fun getPositionOffset(): Int = bannerType

    // One extra item for the footer after the banners
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) = if (position == items.size) footerViewType else bannerViewType

    private var bannerType: Int = 0
    /**
     * Handed to the footer holder when that holder is created, so assigning it afterwards does not
     * reach a footer holder that already exists.
     */
    var bannerClickListener: ((String) -> Unit)? = null
    private val footerViewType = 0x01
    private val bannerViewType = 0x02

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only banner holders index items, so the footer position, equal to items.size, never
        // reads past the list.
        when (holder) {
            is VerticalBannerFooterViewHolder -> holder.bind()
            is BannerViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            footerViewType -> VerticalBannerFooterViewHolder(
                VerticalBannerFooterBinding.inflate(inflater, parent, false),
                bannerClickListener
            )
            else -> {
                // Any view type other than footerViewType gets a banner holder wired to the
                // inherited itemClickListener.
                BannerViewHolder(VerticalBannerBinding.inflate(inflater, parent, false), itemClickListener)
            }
        }
    }

}
