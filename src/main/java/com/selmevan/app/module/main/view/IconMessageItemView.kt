/*
 * One flipper row: inflates its layout into itself, and setupView binds one message detail and
 * flushes the binding at once so the row is complete when it is added.
 */
package com.selmevan.app.module.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selmevan.app.databinding.IconMessageBinding2
import com.selmevan.app.model2.IconMessageDetail

class IconMessageItemView(context: Context, set: AttributeSet? = null) : LinearLayout(context, set) {
    private val binding: IconMessageBinding2 = IconMessageBinding2.inflate(LayoutInflater.from(context), this, true)

    fun setupView(iconMessageDetail: IconMessageDetail) {
        binding.setItem(iconMessageDetail)
        binding.executePendingBindings()

    }
}
