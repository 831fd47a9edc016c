/*
 * Shows the printed-receipt options for a user and reports the receipt view's clicks to the
 * adapter's callbacks. It derives two flags from the user info, hands them to the receipt view,
 * then wires the view's listeners to the callbacks.
 */
package com.selmevan.app.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.PrintedReceiptBinding
import com.selmevan.app.model2.UserInfo2

class ReceiptEmailViewHolder(
    val mBinding: PrintedReceiptBinding,
        var receiptCallback: ((view: View, action: String) -> Unit)?,
        var subscribeCallback: ((view: View, isSubscribe: Boolean) -> Unit)?
): RecyclerView.ViewHolder(mBinding.root){

    fun bindReceiptEmail(userInfo: UserInfo2?) {
        // Null user info, a null email or an empty email all give false.
        val hasEmail = when {
            !userInfo?.email.isNullOrEmpty() -> {
                true
            }
            else -> {
                false
            }
        }
        // Only an explicit true counts as subscribed; null user info gives false.
        val isSubscribe = when {
            userInfo?.is_subscribe == true -> {
                true
            }
            else -> {
                false
            }
        }

        mBinding.receiptView.setReceiptOptions(hasEmail, isSubscribe)

        // The listener reads the callback field when clicked, so a callback replaced later still
        // receives the event. A null callback drops it.
        mBinding.receiptView.onCheckEmailButtonClickListener = {
            receiptCallback?.invoke(mBinding.receiptView, it)
        }

        mBinding.receiptView.onCheckboxSubscribeClickListener = {
            subscribeCallback?.invoke(mBinding.receiptView, it)
        }

        mBinding.executePendingBindings()
    }
}
