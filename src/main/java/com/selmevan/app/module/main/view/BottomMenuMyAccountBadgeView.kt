/*
 * Badge view that inflates its layout into itself and shows a count. Each setNumber flushes the
 * binding, so the change is drawn without waiting for the next frame.
 */
package com.selmevan.app.module.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selmevan.app.databinding.BottomMenuMyAccountBadgeBinding

class BottomMenuMyAccountBadgeView(context: Context) : RelativeLayout(context) {
    private val binding: BottomMenuMyAccountBadgeBinding = BottomMenuMyAccountBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNumber(number: Int) {
        binding.setCount(number)
        binding.executePendingBindings()
    }
}
