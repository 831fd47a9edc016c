/*
 * Lays out hero icons, each with a label and an image, in a RecyclerView. onBindViewHolder hands
 * the whole item list and the position to HeroIconViewHolder.bind. The holder binds that item,
 * loads its image with Glide and, once the label is laid out, sizes the label from every name in
 * the list so all labels share one line count. getPositionOffset reports columnCount to the base
 * adapter.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.selmevan.app.R
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.calculateLineCount
import com.selmevan.app.databinding.HeroIconBinding
import com.selmevan.app.model2.HeroIcon

class HeroIconAdapter : BaseGeneralAdapter<HeroIcon>() {

    private var columnCount: Int = 0

    class HeroIconViewHolder(
        val binding: HeroIconBinding,
        private val clickListener: ((HeroIcon, View) -> Unit)?
    ) :
        BaseViewHolder<HeroIconBinding>(binding) {

        override fun isImpressionEligible(): Boolean = true

        fun bind(heroIconList: List<HeroIcon>, position: Int) {
            val heroIcon = heroIconList[position]
            // All titles get two lines as soon as any name wraps, so the icons stay aligned
            binding.label.post {
                var atLeastOneMultiLineInRow = false
                for (icon in heroIconList) {
                    val lineCount = binding.label.calculateLineCount(icon.name)
                    if (lineCount > 1) {
                        atLeastOneMultiLineInRow = true
                        break
                    }
                }
                binding.label.maxLines = if (atLeastOneMultiLineInRow) 2 else 1
                binding.label.minLines = if (atLeastOneMultiLineInRow) 2 else 1
            }
            binding.setItem(heroIcon)
            // An empty image_url loads the grey logo drawable instead, and AT_LEAST keeps the
            // decoded image no smaller than the view.
            Glide.with(binding.icon)
                .load(heroIcon.image_url.ifEmpty { R.drawable.ic_selmevan_logo_grey })
                .downsample(DownsampleStrategy.AT_LEAST)
                .into(binding.icon)

            binding.container.setOnClickListener {
                clickListener?.invoke(heroIcon, it)
            }

            binding.executePendingBindings()
        }
    }

    override fun getPositionOffset(): Int {
        return columnCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeroIconViewHolder).bind(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroIconViewHolder {
        val binding = HeroIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeroIconViewHolder(binding, itemClickListener)
    }

}
