/*
 * Fills one container (binding.layout) with the rows for one cart section: delivery rows for each
 * vendor, discount rows, or the payment method. Each add method clears the container first, so the
 * last one called on a holder decides what it shows. The error click listener given to the
 * constructor is passed to the vendor rows and to the missing-payment row. The top padding read at
 * construction lets addPaymentMethod undo its own 12dp override when a recycled holder is bound
 * again.
 */
package com.selmevan.app.cart.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.PaymentInfoCardBottomContainerBinding
import com.selmevan.app.model.ShoppingCartOrderInfoState
import com.selmevan.app.model2.Address
import com.selmevan.app.model2.CombineShipping
import com.selmevan.app.model2.PaymentMethodDetail
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.Vendor
import com.selmevan.app.module.shoppingCart.ui.view.PaymentInfoCardCouponView
import com.selmevan.app.module.shoppingCart.ui.view.PaymentMethodView
import com.selmevan.app.module.shoppingCart.ui.view.VendorDeliveryView
import com.selmevan.app.module.shoppingCart.ui.view.VendorDetailView
import com.selmevan.app.common.dpToPx

class CartSectionViewHolder(
    private val binding: PaymentInfoCardBottomContainerBinding,
    viewType: Int,
    private val errorClickListener: ((type: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once from the inflated layout, before any bind changes it. addPaymentMethod uses it to
     * restore the top padding after an earlier bind on this holder set it to 12dp.
     */
    private val defaultTopPadding = binding.layout.paddingTop

    fun addVendorViews(
        vendors: List<Vendor>? = null,
        addresses: List<Address>? = null,
        promotionCode: PromotionCode? = null,
        combineShipping: CombineShipping? = null,
        selected: Boolean = false
    ) {
        // Clearing first means a recycled holder replaces its old rows instead of appending to
        // them.
        binding.layout.removeAllViews()
        val context = binding.root.context
        // Null vendors leave the section empty. Every vendor gets the same addresses, promotion and
        // shipping values.
        vendors?.mapIndexed { index, vendor ->
            val vendorView: VendorDeliveryView = VendorDeliveryView(context)
            vendorView.onErrorClickListener = errorClickListener
            // The third argument is true only for the last vendor: with 3 vendors, only index 2
            // passes true.
            vendorView.bindVendor(
                vendor,
                addresses,
                vendors.size - 1 == index,
                promotionCode,
                combineShipping,
                selected
            )
            vendorView
        }
            ?.forEach { binding.layout.addView(it) }
    }

    fun addDiscountViews(
        promotionCode: PromotionCode?,
        shoppingCartOrderInfoState: ShoppingCartOrderInfoState?,
        shoppingCart: ShoppingCart?
    ) {
        binding.layout.removeAllViews()

        val context = binding.root.context
        // All three checks must hold. For example, a code "X" with a null or empty
        // instant_discount gives no coupon row.
        val showCoupon = promotionCode != null && promotionCode.code.isNotEmpty() && !promotionCode.instant_discount.isNullOrEmpty()
        // A missing cart or user counts as a balance of 0, so the Zdollar row appears only when
        // the flag is true and the balance is above zero.
        val showZdollars: Boolean = (shoppingCartOrderInfoState?.isUsedZdollar == true && (shoppingCart?.user?.zdollar ?: 0.0f) > 0.0f)
        // Both rows can appear, coupon first. This row is bound with the promotion code and no
        // cart; the Zdollar row below gets the cart and no code.
        if (showCoupon) {
            val cardCouponView: PaymentInfoCardCouponView = PaymentInfoCardCouponView(context)
            cardCouponView.bind(
                true,
                false,
                null,
                promotionCode
            )
            binding.layout.addView(cardCouponView)
        }

        if (showZdollars) {
            val cardCouponView: PaymentInfoCardCouponView = PaymentInfoCardCouponView(context)
            cardCouponView.bind(
                false,
                false,
                shoppingCart,
                null
            )
            binding.layout.addView(cardCouponView)
        }
    }

    fun addPaymentMethod(paymentMethod: PaymentMethodDetail? = null) {
        binding.layout.removeAllViews()
        val context = binding.root.context
        if (paymentMethod != null) {
            val paymentMethodView: PaymentMethodView = PaymentMethodView(context)
            paymentMethodView.bind(paymentMethod)
            // Restores the padding captured at construction, in case an earlier bind on this
            // holder took the else branch.
            binding.layout.setPadding(binding.layout.paddingLeft, defaultTopPadding, binding.layout.paddingRight, binding.layout.paddingBottom)
            binding.layout.addView(paymentMethodView)
        } else {
            // No payment method yet: show an error row prompting the user to add one
            binding.layout.setPadding(
                binding.layout.paddingLeft,
                12.dpToPx(),
                binding.layout.paddingRight,
                binding.layout.paddingBottom
            )
            val vendorDetailView: VendorDetailView = VendorDetailView(context)
            vendorDetailView.setValue(
                vendorDetailView.context.getString(R.string.payment_error_add_payment_method_mgs),
                true,
                null
            )
            // When no listener was given, the error row is added without one.
            errorClickListener?.let {
                vendorDetailView.setErrorListener(it as (Int?) -> Unit)
            }
            binding.layout.addView(vendorDetailView)
        }
    }
}
