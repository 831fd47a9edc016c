/*
 * Shows one rebate point entry: its description and its point count formatted into a string
 * resource.
 */
package com.selmevan.app.module.account.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selmevan.app.R
import com.selmevan.app.model2.RebatePoint
import com.selmevan.app.databinding.RebatePointItemBinding

class RebatePointItemView(context: Context): RelativeLayout(context) {
    private val binding: RebatePointItemBinding = RebatePointItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpRebatePointItem(rebatePoint: RebatePoint) {
        binding.descriptionText.text = rebatePoint.description
        // The resource text is used as a format pattern, with rebatePoint.point as its only
        // argument.
        binding.pointsText.text = context.getString(
                R.string.shopping_cart_earn_point
        ).format(rebatePoint.point)
        binding.executePendingBindings()
    }
}
