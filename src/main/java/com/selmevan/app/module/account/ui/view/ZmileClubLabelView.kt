/*
 * Shows a club label row whose title, optional icon, price text and subtitle are set by setLabel
 * according to a type string, and forwards container clicks to labelContainerOnClickListener.
 */
package com.selmevan.app.module.account.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.databinding.ZmileClubLabelBinding

class ZmileClubLabelView(context: Context, attrs: AttributeSet): RelativeLayout(context, attrs) {
    private val binding: ZmileClubLabelBinding = ZmileClubLabelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read when the container is clicked, so it may be assigned at any time after construction;
     * while it is null, a click does nothing.
     */
    var labelContainerOnClickListener: (() -> Unit)? = null

    init {
        binding.container.setOnClickListener {
            labelContainerOnClickListener?.invoke()
        }
    }

    fun setLabel(
        type: String,
        labelText: String,
        iconDrawable: Drawable? = null
    ) {
        // A null drawable hides the icon with GONE, so it takes no layout space instead of leaving
        // an empty slot.
        if (iconDrawable != null) {
            binding.icon.setImageDrawable(iconDrawable)
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.icon.visibility = View.GONE
        }
        binding.title.text = labelText
        // Only ZDOLLAR, VIP and MEMBER_POINT change colors and the price and subtitle texts; any
        // other type leaves them as they were. MEMBER_POINT keeps the title's current color, so
        // reusing the view after ZDOLLAR leaves the title in zdollarRed.
        when (type) {
            "ZDOLLAR" -> {
                binding.title.setTextColor(ContextCompat.getColor(binding.title.context, R.color.zdollarRed))
                binding.price.text = binding.root.context.getText(R.string.order_detail_used_zdollar)
                binding.price.setTextColor(ContextCompat.getColor(binding.price.context, R.color.zdollarRed))
                binding.subtitle.text = binding.root.context.getText(R.string.zmile_club_member_zdollar_label_remark)
            }
            "VIP" -> {
                binding.title.setTextColor(ContextCompat.getColor(binding.title.context, R.color.font_black))
                binding.price.text = binding.root.context.getText(R.string.zdollar_rebate)
                binding.price.setTextColor(ContextCompat.getColor(binding.price.context, R.color.font_black))
                binding.subtitle.text = binding.root.context.getText(R.string.zmile_club_vip_title)
            }
            "MEMBER_POINT" -> {
                binding.price.text = binding.root.context.getText(R.string.zmile_club_member_point_label)
                binding.price.setTextColor(ContextCompat.getColor(binding.price.context, R.color.font_black))
                binding.subtitle.text = binding.root.context.getText(R.string.zmile_club_member_point_label_remark)
            }
        }
        binding.executePendingBindings()
    }
}
