/*
 * Base for data-bound list holders; each subclass decides whether its row may count as an
 * impression.
 */
package com.selmevan.app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : ViewDataBinding>(binding: T) : RecyclerView.ViewHolder(binding.root) {
    abstract fun isImpressionEligible(): Boolean
}
