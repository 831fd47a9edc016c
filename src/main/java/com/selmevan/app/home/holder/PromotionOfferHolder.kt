/*
 * Renders a promotion offer block: a header and footer plus a horizontal, center-snapping list of
 * promotion cards fed by PromotionWidgetAdapter. The nested adapter, layout manager, right spacing
 * and snap helper are set up once in init. Each bind only updates the block data, the "more"
 * handlers and the list contents. Taps on cards go to itemClickListener through the adapter, while
 * the icon, footer and title all call onMoreClick.
 */
package com.selmevan.app.home.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.model2.PromotionDetail
import com.selmevan.app.model2.PromotionOffer
import com.selmevan.app.databinding.RecyclerListBinding5
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.home.adapter.PromotionWidgetAdapter

class PromotionOfferHolder(val binding: RecyclerListBinding5, itemClickListener: ((PromotionDetail, View) -> Unit)?, var onMoreClick: (() -> Unit)?): BaseViewHolder<RecyclerListBinding5>(binding) {

    init {
        val adapter = PromotionWidgetAdapter()
        adapter.itemClickListener = itemClickListener
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.list.addItemDecoration(RightSpaceDecoration(binding.list.context, 12))
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.list)
    }
    fun bindPromotionOffer(promotionOffer: PromotionOffer) {
        binding.setItem(promotionOffer)
        binding.icon.setOnClickListener {
            onMoreClick?.invoke()
        }
        binding.footer.setOnClickListener {
            onMoreClick?.invoke()
        }
        binding.title.setOnClickListener {
            onMoreClick?.invoke()
        }
        (binding.list.adapter as PromotionWidgetAdapter).setData(promotionOffer.list)
        binding.executePendingBindings()
    }

    override fun isImpressionEligible(): Boolean = true
}
