/*
 * Binds a Discount to a rebate row through data binding. When the rebate image is tapped, the
 * discount's message goes to an optional callback.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.selmevan.app.databinding.OrderRebateItemBinding
import com.selmevan.app.model2.Discount

class RebateItemView(context: Context, private val clickListener: ((String) -> Unit)? = null) : RelativeLayout(context) {
    private val  mBinding = OrderRebateItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpRebateItem(discount: Discount) {
        mBinding.setProduct(discount)
        // The description row is shown only when remark has text.
        if (!discount.remark.isNullOrEmpty()) {
            mBinding.rebateDescription.visibility = View.VISIBLE
        } else {
            mBinding.rebateDescription.visibility = View.GONE
        }
        // Each call replaces the image's click listener. A tap does nothing when message is null
        // or no callback was passed.
        mBinding.rebateImage.setOnClickListener {
            discount.message?.let {
                clickListener?.invoke(it)
            }
        }
        // Applies the bound values now rather than on the next frame.
        mBinding.executePendingBindings()
    }
}
