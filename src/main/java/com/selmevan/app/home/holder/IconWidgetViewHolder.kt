/*
 * Styles a footer tile: the "health_and_beauty" type gets the white arrow and white color, and
 * every other type gets the stroked arrow and davy_grey. In the non-English case, the title is set
 * out vertically. A null title leaves the previously bound title untouched.
 */
package com.selmevan.app.home.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.HealthBeautyFooterBinding
import com.selmevan.app.util.AppPreferences

class IconWidgetViewHolder(val binding: HealthBeautyFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(widgetType: String, title: String?) {
        val isHealth = widgetType == "health_and_beauty"
        binding.imageView.setImageDrawable(
            if (isHealth)
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_right_arrow_circle_white_stroke)
            else
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_right_arrow_circle_stroke)
        )

        // The chosen color is passed to the binding through setCount.
        binding.setCount(if (isHealth)
            ContextCompat.getColor(binding.root.context, R.color.white)
        else
            ContextCompat.getColor(binding.root.context, R.color.davy_grey))

        var titleText = title
        if (titleText != null) {
            if (!AppPreferences.isEnglish()) {
                // Stack the title vertically: a line break follows every letter or digit
                titleText = titleText.replace(" ", "").map {
                    var piece = ""
                    piece += it
                    if (it.isLetterOrDigit()) piece += "\n"
                    piece
                }.joinToString("", "", "")
            }
            binding.setTitle(titleText)
        }

        binding.executePendingBindings()
    }
}
