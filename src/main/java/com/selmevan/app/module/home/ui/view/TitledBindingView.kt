package com.selmevan.app.module.home.ui.view

import android.widget.LinearLayout
import com.selmevan.app.databinding.TitlePurposeBindingBase

/**
 * Home widget that holds a title binding, a title and the title's visibility.
 */
class TitledBindingView protected constructor() : LinearLayout(null) {

    var title: String? = null
    val binding: TitlePurposeBindingBase? = null
    /**
     * Held as text, not as a View visibility constant. Nothing here applies it to a view.
     */
    var titleVisibility: String? = null

    fun setUnderLine(underLine: String?) {
    }
}
