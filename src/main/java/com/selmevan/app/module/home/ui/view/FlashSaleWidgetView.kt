/*
 * Flash-sale widget that holds a list, sends clicks on both its layout and its button to one
 * shared callback, and picks a heading image based on the app's language preference.
 */
package com.selmevan.app.module.home.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selmevan.app.R
import com.selmevan.app.databinding.FlashSaleWidgetBinding
import com.selmevan.app.util.AppPreferences

class FlashSaleWidgetView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    val binding = FlashSaleWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    var onMoreBtnClickListener: (() -> Unit)? = null

    init {
        // Turns off the change animation so updated items are redrawn in place without a
        // cross-fade.
        val itemAnimator = binding.recyclerView.itemAnimator
        if (itemAnimator == null || itemAnimator is SimpleItemAnimator) {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Both targets call the same optional callback, and clicks do nothing while it is null.
        binding.layout.setOnClickListener { onMoreBtnClickListener?.invoke() }
        binding.button.setOnClickListener { onMoreBtnClickListener?.invoke() }

        // Chooses the English image when the preference says English, and the other image in every
        // other case.
        binding.image.setImageResource(if(AppPreferences.isEnglish()) R.drawable.icon_flash_deal_wording else R.drawable.icon_flash_deal_wording_tc)
    }
}
