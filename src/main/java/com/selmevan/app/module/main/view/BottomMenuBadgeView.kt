/*
 * Badge view that inflates its own layout into itself with a scaled left inset and shows a count.
 * setNumber flushes the binding so the number appears at once.
 */
package com.selmevan.app.module.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selmevan.app.databinding.ViewBottomMenuBadgeBinding
import com.selmevan.app.util.AppUtils

class BottomMenuBadgeView(context: Context) : RelativeLayout(context) {
    private val binding: ViewBottomMenuBadgeBinding = ViewBottomMenuBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setPadding(AppUtils.scaleBy375Design(binding.root.context, 40), 0, 0, 0)
    }

    fun setNumber(number: Int) {
        binding.setCount(number)
        binding.executePendingBindings()
    }
}
