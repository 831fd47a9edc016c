/*
 * Shows payment method details as rows, each with a label picked by the item's code and two click
 * callbacks. The adapter passes the row listener from its base class and its own close button
 * listener into each view holder when it creates the holder, so each holder keeps those values
 * from its constructor.
 */
package com.selmevan.app.feature.payment.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.RadioItemBinding
import com.selmevan.app.model2.PaymentMethodDetail

class DefaultPaymentMethodAdapter : BaseRecyclerAdapter<PaymentMethodDetail>() {

    private var clickListener: ((payMethodDetail: PaymentMethodDetail, view: View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultPaymentMethodViewHolder =
            DefaultPaymentMethodViewHolder(
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context), R.layout.item_default_payment_method, parent, false),
                    itemClickListener = itemClickListener,
                    clickListener = clickListener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        position.let {
            (holder as DefaultPaymentMethodViewHolder).bind(items[it])
        }
    }

    /**
     * Call this before the list creates its holders. The listener is copied into each holder in
     * onCreateViewHolder, so holders made earlier keep the old value, or null.
     */
    fun setClickListener(listener: ((payMethodDetail: PaymentMethodDetail, view: View) -> Unit)?) {
        clickListener = listener
    }

    class DefaultPaymentMethodViewHolder(private val binding: RadioItemBinding, private val itemClickListener: ((payMethodDetail: PaymentMethodDetail, view: View) -> Unit)?, private val clickListener: ((payMethodDetail: PaymentMethodDetail, view: View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the click listeners again on each bind, so a recycled row always reports the detail
         * it now shows.
         */
        fun bind(paymentMethodDetail: PaymentMethodDetail) {
            binding.setItem(paymentMethodDetail)
            binding.rootLayout.setOnClickListener { itemClickListener?.invoke(paymentMethodDetail, it) }
            binding.closeButton.setOnClickListener { clickListener?.invoke(paymentMethodDetail, it) }
            // Stored cards show their masked number, and every other code shows its remark.
            binding.setLabel(if (paymentMethodDetail.code == "EXISTING_CREDIT_CARD") paymentMethodDetail.maskedNumber else paymentMethodDetail.remark)
            binding.executePendingBindings()
        }
    }
}
