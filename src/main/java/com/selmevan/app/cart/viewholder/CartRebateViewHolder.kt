/*
 * Fills one cart section that lists cash and point rebates. bind first hands the order-info state
 * to the binding. Only when that state's error message is empty does it go on to pick the heading
 * text, rebuild the discount rows and the rebate-point rows, and set the bottom point label. Each
 * render method clears its container before adding views, so binding a recycled holder again does
 * not stack old rows. onLabelClick is passed to every discount row view.
 */
package com.selmevan.app.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.ShoppingCartRebateBinding
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model2.Discount
import com.selmevan.app.model2.RebatePoint
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.module.account.ui.view.RebatePointItemView
import com.selmevan.app.module.shoppingCart.ui.view.RebateItemView

class CartRebateViewHolder(
    private val binding: ShoppingCartRebateBinding,
    private val onLabelClick: (ruleId: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(shoppingCart: ShoppingCart, shoppingCartOrderInfoState: ShoppingCartOrderInfoState) {
        binding.setSummary(shoppingCartOrderInfoState)
        // With a non-empty error message only the summary is set, and the heading, rows and label
        // keep what they last held.
        if (shoppingCartOrderInfoState.errorMessage.isEmpty()) {
            // When both flags are false, no branch matches and the amount text is not set here.
            when {
                shoppingCart.isShowDiscounts && shoppingCart.isShowRebatePoint -> {
                    binding.amount.setText(R.string.zdollar_n_zmile_club_point_rebate)
                }

                shoppingCart.isShowDiscounts -> {
                    binding.amount.setText(R.string.zdollar_rebate)
                }

                shoppingCart.isShowRebatePoint -> {
                    binding.amount.setText(R.string.zmile_club_point_rebate)
                }
            }

            renderRebateItems(shoppingCart.discounts, onLabelClick)
            renderRebatePoints(shoppingCart.rebate_point)
            // The flag decides the bottom divider: it is hidden when at least one discount row or
            // rebate point is shown.
            bindPointLabel(shoppingCart.user, hasRebates(shoppingCart.discounts, shoppingCart.rebate_point))

            binding.executePendingBindings()
        }
    }

    private fun renderRebateItems(
        items: List<Discount>?,
        onItemClick: (ruleId: String) -> Unit,
    ) {
        // The views are cleared before anything else, so an empty or fully filtered list leaves no
        // stale rows behind.
        binding.rebateRow.removeAllViews()

        if (items.isNullOrEmpty()) {
            binding.topDivider.visibility = View.GONE
            binding.rebateRow.visibility = View.GONE
        } else {
            binding.topDivider.visibility = View.VISIBLE
            binding.rebateRow.visibility = View.VISIBLE

            // A discount gets a row only if it has a positive zmile reward, a positive zdollar
            // rebate or a non-empty message. For example, reward 0, rebate 0 and message null give
            // no row, while reward 0, rebate 5 gives one.
            val rebateViews = items.map { discountItem ->
                if (discountItem.reward_zmile > 0 || discountItem.rebate_zdollar > 0 || !discountItem.message.isNullOrEmpty()) {
                    val rebateItemView = RebateItemView(binding.root.context, onItemClick)
                    rebateItemView.setUpRebateItem(discountItem)
                    rebateItemView
                } else {
                    null
                }
            }.filterNotNull()

            if (rebateViews.isNotEmpty()) {
                rebateViews.forEach {
                    binding.rebateRow.addView(it)
                }
            } else {
                // Every discount was filtered out, so the section is hidden just as it is for an
                // empty list.
                binding.topDivider.visibility = View.GONE
                binding.rebateRow.visibility = View.GONE
            }
        }
    }

    private fun renderRebatePoints(items: List<RebatePoint>?) {
        binding.middleRow.removeAllViews()

        if (items.isNullOrEmpty()) {
            binding.middleDivider.visibility = View.GONE
            binding.middleRow.visibility = View.GONE
        } else {
            binding.middleDivider.visibility = View.VISIBLE
            binding.middleRow.visibility = View.VISIBLE

            // The map is used only for its side effect. Every rebate point gets its own row with
            // no filtering, unlike discounts.
            items.map { rebatePoint ->
                val rebateItemView = RebatePointItemView(binding.root.context)
                rebateItemView.setUpRebatePointItem(rebatePoint)
                binding.middleRow.addView(rebateItemView)
            }
        }
    }

    /**
     * Only discounts that produce a row count as rebates here; rebate points are checked as a raw list.
     */
    private fun hasRebates(items: List<Discount>?, rebatePoints: List<RebatePoint>?):
            Boolean = items.orEmpty().any { it.reward_zmile > 0 || it.rebate_zdollar > 0 || !it.message.isNullOrEmpty() } ||
                !rebatePoints.isNullOrEmpty()

    private fun bindPointLabel(user: UserInfo2?, isShowDiscounts: Boolean) {
        // The divider is shown only when no discount row and no rebate point are present.
        binding.bottomDivider.visibility = if (isShowDiscounts) View.GONE else View.VISIBLE

        val label = user?.earn_more_point_lable
        val error = user?.remaining_next_rank_lable

        // Applied is false only when both texts are null or empty; otherwise it is true and each
        // non-empty text is set.
        if (label.isNullOrEmpty() && error.isNullOrEmpty()) {
            binding.setApplied(false)
        } else {
            binding.setApplied(true)
            // An empty text is passed as null, so its line is hidden instead of shown blank.
            binding.setCode(label?.takeIf { it.isNotEmpty() })
            binding.setError(error?.takeIf { it.isNotEmpty() })
        }

    }
}
