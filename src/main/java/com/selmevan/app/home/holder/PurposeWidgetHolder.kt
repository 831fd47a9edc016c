/*
 * Renders a purpose widget with header texts, a center-snapping grid of landing banners fed by
 * PurposeAdapter, and a button that reports the landing URL. The adapter and snap helper are
 * attached once in init to the grid inside binding.widget. Each bind sets the texts, the button
 * callback and the grid data.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.model2.LandingBanner
import com.selmevan.app.model2.PurposeWidget
import com.selmevan.app.databinding.WidgetBinding5
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.home.adapter.PurposeAdapter

class PurposeWidgetHolder(val binding: WidgetBinding5, itemClickListener: ((LandingBanner, View) -> Unit)?, var onPurposeWidgetClick: ((String?, String) -> Unit)?) : BaseViewHolder<WidgetBinding5>(binding) {

    init {
        val adapter = PurposeAdapter()
        adapter.itemClickListener = itemClickListener
        binding.widget.binding.gridRecyclerView.adapter = adapter
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.widget.binding.gridRecyclerView)
    }
    fun bindPurposeWidget(purposeWidget: PurposeWidget) {
        binding.setSubtitle(purposeWidget.title)
        binding.setTitle(purposeWidget.more_text)
        // A null more_text is passed as "" because the callback's second parameter is a non-null
        // String, while landing_url may stay null.
        binding.widget.buttonClickListener = {
            onPurposeWidgetClick?.invoke(purposeWidget.landing_url, purposeWidget.more_text ?: "")
        }
        (binding.widget.binding.gridRecyclerView.adapter as PurposeAdapter).setData(purposeWidget.data)
        binding.executePendingBindings()
    }

    override fun isImpressionEligible(): Boolean = true
}
