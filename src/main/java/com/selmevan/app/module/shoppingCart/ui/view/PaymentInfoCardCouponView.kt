/*
 * Renders one discount row of a payment summary, either a promotion code or a zdollar deduction,
 * into an inflated data-binding layout. bind is the entry point: it hides both containers, tints
 * the code label, sets the title through updateTitle, then shows only the container that matches
 * isCoupon and has data. applyTint colours the label background, using a colour filter instead of
 * a tint list on Lollipop.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.selmevan.app.R
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.databinding.PaymentInfoCardCouponBinding
import kotlin.math.absoluteValue

class PaymentInfoCardCouponView(context: Context) :
    ConstraintLayout(context) {

    private var mBinding: PaymentInfoCardCouponBinding = PaymentInfoCardCouponBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * A null color does nothing; any other value must be a string Color.parseColor accepts, such
     * as "#FF8800", or parsing throws IllegalArgumentException.
     */
    private fun applyTint(view: View, color: String?) {

        color?.let {

            val colorStateList = ColorStateList.valueOf(Color.parseColor(color))

            // Every API level except exactly Lollipop gets a background tint list; Lollipop gets a
            // SRC_ATOP filter on the existing background drawable.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
                ViewCompat.setBackgroundTintList(view, colorStateList)
            } else {
                view.background.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
            }
        }


    }

    private fun updateTitle(promotionCode: PromotionCode?, isCoupon: Boolean) {

        if (isCoupon) {
            // If is_private_spu is null the title keeps whatever text it had before.
            promotionCode?.is_private_spu?.let { isSpc ->
                mBinding.tvTitle.text =
                    if (isSpc) context.getString(R.string.shopping_cart_used_locker_promotion) else context.getString(
                        R.string.order_detail_used_coupon
                    )
            }

        } else {
            mBinding.tvTitle.text = context.getString(R.string.order_detail_used_zdollar)
        }

    }

    @SuppressLint("SetTextI18n")
    fun bind(isCoupon: Boolean, couponApplied: Boolean,  shoppingCart: ShoppingCart? = null, promotionCode: PromotionCode? = null) {

        mBinding.setCouponApplied(couponApplied)
        // Both containers are reset to GONE first, so a reused view shows only what this call
        // turns back on.
        mBinding.zdollarContainer.visibility = View.GONE
        mBinding.couponCodeLabelContainer.visibility = View.GONE

        promotionCode?.promotion_label_color?.let {
            applyTint(mBinding.couponCodeLabelContainer, it)
        }

        updateTitle(promotionCode, isCoupon)

        // If isCoupon is true but promotionCode is null, both containers stay hidden and tvPrice
        // keeps its previous text.
        if (isCoupon && promotionCode != null) {

            mBinding.couponCodeLabelContainer.visibility = View.VISIBLE
            mBinding.couponCode.text = promotionCode.code
            // instant_discount is inserted with %s exactly as it is, without the two-decimal
            // rounding used for zdollar.
            mBinding.tvPrice.text = "- $%s".format(promotionCode.instant_discount)

        }

        if (!isCoupon && shoppingCart != null) {
            mBinding.zdollarContainer.visibility = View.VISIBLE
            // absoluteValue drops the sign, so a max_discounted_zdollar of -12.5 shows as "$12.50"
            // and the price as "- $12.50".
            mBinding.zdollar.text =
                "$%.2f".format(shoppingCart.max_discounted_zdollar.absoluteValue)
            mBinding.tvPrice.text =
                "- $%.2f".format(shoppingCart.max_discounted_zdollar.absoluteValue)
        }

        // Applies couponApplied and the other binding changes now rather than on the next frame.
        mBinding.executePendingBindings()
    }

}
