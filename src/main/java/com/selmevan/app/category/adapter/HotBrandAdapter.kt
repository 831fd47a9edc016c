/*
 * Lists hot brands in a RecyclerView, with a logo and a name for each item. bind receives the full
 * list and a position and binds that brand. It loads the brand's logo with Glide and, after the
 * name view is laid out, picks one or two lines for the name by checking which names in the list
 * wrap. Items are grouped by index parity, and a name can get two lines only when
 * AppPreferences.isEnglish() holds.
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
import com.selmevan.app.databinding.HotBrandBinding
import com.selmevan.app.model2.HotBrand
import com.selmevan.app.util.AppPreferences

class HotBrandAdapter: BaseGeneralAdapter<HotBrand>() {
    class HotBrandViewHolder(
        val binding: HotBrandBinding,
        private val clickListener: ((HotBrand, View) -> Unit)?
    ) :
        BaseViewHolder<HotBrandBinding>(binding) {

        override fun isImpressionEligible(): Boolean = true

        fun bind(hotBrandList: List<HotBrand>, position: Int) {
            val hotBrand = hotBrandList[position]
            // A title gets two lines when any name in its column (even or odd index) wraps
            binding.text.post {
                var atLeastTwoMultiLineInCol = false
                var haveAtLeastOneMultiLineInOddCol = false
                var haveAtLeastOneMultiLineInEvenCol = false
                // The Odd flag is set by a wrapping name at an even index and the Even flag by one
                // at an odd index; each flag stays true once set.
                for ((i, brand) in hotBrandList.withIndex()) {
                    val lineCount = binding.text.calculateLineCount(brand.name)
                    if (lineCount > 1) {
                        if (!haveAtLeastOneMultiLineInOddCol) {
                            haveAtLeastOneMultiLineInOddCol = i % 2 == 0
                        }
                        if (!haveAtLeastOneMultiLineInEvenCol) {
                            haveAtLeastOneMultiLineInEvenCol = i % 2 != 0
                        }
                    }
                }
                // A position takes the flag that matches its own parity. With four brands where
                // only index 2 wraps, positions 0 and 2 get two lines and positions 1 and 3 keep
                // one.
                atLeastTwoMultiLineInCol = (haveAtLeastOneMultiLineInOddCol && position % 2 == 0)
                        || (haveAtLeastOneMultiLineInEvenCol && position % 2 != 0)
                binding.text.maxLines = if (AppPreferences.isEnglish() && atLeastTwoMultiLineInCol) 2 else 1
                binding.text.minLines = if (AppPreferences.isEnglish() && atLeastTwoMultiLineInCol) 2 else 1
            }
            binding.setBrand(hotBrand)
            // An empty logo falls back to the grey logo drawable, and AT_LEAST keeps the decoded
            // image no smaller than the view.
            Glide.with(binding.image)
                .load(hotBrand.logo.ifEmpty { R.drawable.ic_selmevan_logo_grey })
                .downsample(DownsampleStrategy.AT_LEAST)
                .into(binding.image)

            binding.layout.setOnClickListener {
                clickListener?.invoke(hotBrand, it)
            }

            binding.executePendingBindings()
        }
    }

    private var columnCount: Int = 0

    /**
     * Reports columnCount, which starts at 0, to the base adapter as the position offset.
     */
    override fun getPositionOffset(): Int {
        return columnCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HotBrandViewHolder).bind(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotBrandViewHolder {
        val binding = HotBrandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotBrandViewHolder(binding, itemClickListener)
    }
}
