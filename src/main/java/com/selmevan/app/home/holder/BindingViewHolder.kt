/*
 * Holds a ContainerBinding row whose impression check always returns false, and whose refresh
 * applies pending data-binding changes right away.
 */
package com.selmevan.app.home.holder

import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.ContainerBinding

class BindingViewHolder(val binding: ContainerBinding) : BaseViewHolder<ContainerBinding>(binding) {
    private var recyclable:Boolean=false

    override fun isImpressionEligible():Boolean{
        return recyclable
    }

    fun refresh() {
        binding.executePendingBindings()
    }

}
