/*
 * Shows a single beginner guide banner image with a selected state and forwards taps to onClick.
 */
package com.selmevan.app.home.holder

import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.model2.BeginnerGuideBanner
import com.selmevan.app.databinding.ImageOnlyBinding3

class MobileImageHolder(val binding: ImageOnlyBinding3, onClick: (() -> Unit)?): BaseViewHolder<ImageOnlyBinding3>(binding) {

    /**
     * The tap handler needs no item data, so it is set once here instead of on every bind.
     */
    init {
        binding.image.setOnClickListener {
            onClick?.invoke()
        }
    }
    fun bindMobileImage(mobileImage: BeginnerGuideBanner, selected: Boolean?) {
        binding.setItem(mobileImage)
        binding.setSelected(selected)
        binding.executePendingBindings()
    }

    override fun isImpressionEligible(): Boolean = true
}
