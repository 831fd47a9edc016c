/*
 * Shows a cart's reward summary. bind passes the cart and two flags to the data-binding layout,
 * writes the points-earned texts when the point total is positive, and builds a rebate row for
 * each discount that carries a reward. addRebateItems is reached from bind only when the discount
 * list is non-empty.
 */
package com.selmevan.app.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.PaymentInfoCardRebateBottomBinding
import com.selmevan.app.model2.Discount
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.module.shoppingCart.ui.view.RebateItemView

class RewardViewHolder(
    private val mBinding: PaymentInfoCardRebateBottomBinding
) : RecyclerView.ViewHolder(mBinding.root) {


    private fun addRebateItems(
        rebates: List<Discount>
    ) {
        mBinding.rebateContainer.removeAllViews()
        // A discount gets a row only if it has positive zmile, positive zdollar or a non-empty
        // message; other discounts are skipped silently.
        rebates.map { rebate ->
            if (rebate.reward_zmile > 0 || rebate.rebate_zdollar > 0.0f || !rebate.message.isNullOrEmpty()) {
                val context = mBinding.root.context
                val rebateItemView = RebateItemView(context, null)
                rebateItemView.setUpRebateItem(rebate)
                mBinding.rebateContainer.addView(rebateItemView)
            }
        }
        // Visibility follows the size of the input list, not the number of rows added, so a list
        // where every discount was skipped still shows the divider.
        if (rebates.isEmpty()) {
            mBinding.divider.visibility = View.GONE
            mBinding.rebateContainer.visibility = View.GONE
        } else {
            mBinding.divider.visibility = View.VISIBLE
            mBinding.rebateContainer.visibility = View.VISIBLE
        }
    }

    fun bind(bottomDetailInfo: ShoppingCart?) {
        mBinding.setInfo(bottomDetailInfo)

        // A missing cart or point total counts as 0, which hides the divider and leaves the earn
        // texts unset.
        val showDivider = (bottomDetailInfo?.total_earn_bonus_point ?: 0) > 0
        val showExpanded = (bottomDetailInfo?.discounts?.size ?: 0) > 0
        mBinding.setShowDivider(showDivider)
        mBinding.setExpanded(showExpanded)
        if (showDivider) {
            val context = mBinding.root.context
            // The title joins two strings; the second is formatted with the fixed text "Zmile
            // Club".
            mBinding.rebateTitle.text = context.getString(R.string.shopping_cart_earn) + context.getString(R.string.shopping_cart_string_earn_point, "Zmile Club")
            mBinding.rebateAmount.text = context.getString(R.string.shopping_cart_earn_point, bottomDetailInfo?.total_earn_bonus_point)
        }
        if (showExpanded) {
            bottomDetailInfo?.discounts?.let { addRebateItems(it) }
        }
        // Applies the variables set above right away, so the views match this bind before the next
        // frame.
        mBinding.executePendingBindings()
    }
}
