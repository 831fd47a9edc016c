/*
 * Renders one line of the cart's order summary: a title and, for most kinds, a dollar amount. The
 * kind is fixed per holder by `type`, which bindSummary switches on. Values come from the cart,
 * the promotion code, the order-info state and the user's addresses. The delivery line also reads
 * the vendor list stored in AppPreferences.currentCookie.
 */
package com.selmevan.app.cart.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.PaymentInfoCardTitlePriceBinding
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.util.AppPreferences
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * `type` is one of the companion constants. Because it never changes, price visibility set to GONE
 * for some kinds never needs resetting.
 */
class OrderSummaryViewHolder(
    private val binding: PaymentInfoCardTitlePriceBinding,
    private val type: Int
) : RecyclerView.ViewHolder(binding.root) {
    fun bindSummary(shoppingCart: ShoppingCart?, promotionCode: PromotionCode?, orderInfoState: ShoppingCartOrderInfoState?, addresses: List<Address>?) {
        when (type) {
            PAYMENT_TYPE -> {
                binding.title.text = binding.root.context.getString(R.string.order_detail_payment_type)

                binding.price.visibility = View.GONE
            }
            PRODUCT -> {
                binding.title.text =
                    binding.root.context.getString(R.string.shopping_cart_preview_title_cart_item) + " (" + (shoppingCart?.total_product_qty) + ")"

                // "##0.00" gives two decimals and no grouping: 5 becomes "5.00" and 1234.5 becomes
                // "1234.50".
                binding.price.text = "$" + DecimalFormat("##0.00").format(shoppingCart?.product_subtotal)
            }
            DELIVERY_AND_TIP -> {
                binding.title.text =
                    binding.root.context.getString(R.string.shopping_cart_preview_title_delivery_methods_and_fees) + " (" + (shoppingCart?.vendors?.size) + ")"

                // Add the stair fee of the address each non-dropshipping vendor without a shipping order delivers to
                var totalStairFee = 0.0F
                // The loop walks the stored cookie's vendors rather than shoppingCart.vendors. The
                // vendor conditions sit inside the address predicate, so a vendor that fails them
                // matches no address and adds 0.
                AppPreferences.currentCookie.vendorList.forEach { vendor ->
                    val address: Address? = addresses?.firstOrNull { it ->
                        vendor.shipping_code != "DROPSHIPPING" &&
                                (vendor.shipping_order_id ?: 0) == 0 &&
                                vendor.user_address_id != null &&
                                it.id == vendor.user_address_id
                    }
                    totalStairFee += address?.stair_fee ?: 0.0F
                }

                // For example, a delivery_fee of 30 plus stair fees of 5 and 10 shows "$45.00". A
                // missing fee counts as 0.
                binding.price.text = "$" + DecimalFormat("##0.00").format((shoppingCart?.delivery_fee ?: 0.0F) +
                    totalStairFee)
            }
            COUPON -> {
                binding.title.text =
                    binding.root.context.getString(R.string.shopping_cart_coupon_title)
                // A coupon counts only if both its code and its instant_discount are non-empty.
                val couponActive: Boolean = (promotionCode != null && promotionCode.code.isNotEmpty() && !promotionCode.instant_discount.isNullOrEmpty())
                // Zdollar counts only when the order state marks it as used and the user's balance
                // is above zero. A missing user counts as zero.
                val zdolarActive: Boolean = orderInfoState?.isUsedZdollar == true && (shoppingCart?.user?.zdollar ?: 0f) > 0f

                var couponValue = 0.0F
                // With both active, the absolute values are added, e.g. max_discounted_zdollar -12
                // and instant_discount "8" give 20. A non-numeric discount counts as 0, so only
                // the Zdollar part is added.
                if (couponActive && zdolarActive) {
                    try {
                        val couponDeduction: Float = promotionCode?.instant_discount?.toFloatOrNull() ?: 0f
                        couponValue = (shoppingCart?.max_discounted_zdollar?.let { abs(it) } ?: 0.0f) + abs(couponDeduction)
                    } catch (exception: Exception) {}
                } else if (couponActive) {
                    // With only the coupon active, the discount is parsed as it stands, and
                    // non-numeric text gives 0.
                    couponValue = promotionCode?.instant_discount?.toFloatOrNull() ?: 0.0F
                } else if (zdolarActive) {
                    couponValue = shoppingCart?.max_discounted_zdollar ?: 0.0F
                    // max_discounted_zdollar may be negative, so its magnitude is shown: -12
                    // becomes 12.
                    couponValue = abs(couponValue)
                }

                // The minus sign is part of the pattern, so 12 renders "- $12.00". Formatting uses
                // the default locale.
                binding.price.text = "- $%.2f".format(couponValue)
                binding.price.setTextColor(
                    ContextCompat.getColor(
                        binding.price.context,
                        R.color.red
                    )
                )
            }
            TIP -> {
                // With a null cart, the title keeps whatever text the view already had.
                if (shoppingCart != null) {
                    when {
                        // Both flags, or neither, select the combined Zdollar and club-point
                        // label. A single flag selects its own label.
                        shoppingCart.isShowDiscounts && shoppingCart.isShowRebatePoint -> {
                            binding.title.setText(R.string.zdollar_n_zmile_club_point_rebate)
                        }
                        shoppingCart.isShowDiscounts -> {
                            binding.title.setText(R.string.zdollar_rebate)
                        }
                        shoppingCart.isShowRebatePoint -> {
                            binding.title.setText(R.string.zmile_club_point_rebate)
                        }
                        else -> {
                            binding.title.setText(R.string.zdollar_n_zmile_club_point_rebate)
                        }
                    }
                }
                binding.price.visibility = View.GONE

            }

        }
    }

    /**
     * The codes are distinct, and any other value matches no branch, so nothing is bound.
     */
    companion object {
        const val PAYMENT_TYPE = 5
        const val PRODUCT = 0
        const val COUPON = 7
        const val DELIVERY_AND_TIP = 3
        const val TIP = 9
    }
}
