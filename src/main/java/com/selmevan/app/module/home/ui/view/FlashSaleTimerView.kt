/*
 * Shows either a countdown label with the formatted remaining time or a restart message. When the
 * remaining duration is zero or below, it also shows a progress bar.
 */
package com.selmevan.app.module.home.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selmevan.app.R
import com.selmevan.app.databinding.ViewFlashSaleTimerBinding
import com.selmevan.app.util.TimeFormatter

class FlashSaleTimerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding = ViewFlashSaleTimerBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateCountdown(
        lastDuration: Int,
        isAnimatable: Boolean = false
    ) {
        // Only a positive duration counts as running; zero or a negative value shows the restart
        // text.
        binding.setTimerText(
            if (lastDuration > 0) "${context.getString(R.string.flashsale_count_down)} ${
                TimeFormatter.formatDuration(lastDuration)
            }"
            else context.getString(R.string.flashsale_timer_restart))
        binding.progressBar.visibility = if (lastDuration > 0) View.GONE else View.VISIBLE
    }
}
