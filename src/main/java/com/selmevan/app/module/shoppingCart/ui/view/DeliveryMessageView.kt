/*
 * Shows one of two panels in a delivery-method message area: a success panel with a black title
 * and a message, or an error panel whose text and icon colours depend on an error flag. Each
 * public method hides one panel and shows the other, so the last call decides which panel is
 * visible. The icon is tinted with a multiply colour filter.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.databinding.ViewShoppingCartDeliveryMethodMessageBinding

class DeliveryMessageView(context: Context) : FrameLayout(context) {
    private var mBinding = ViewShoppingCartDeliveryMethodMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Non-error messages use grey50 text and a grey20 icon, and errors use error_red for both.
     * tvErrorTitle is not touched here, so it keeps whatever a previous showTitledMessage call
     * gave it.
     */
    fun showMessage(message: String, error: Boolean) {
        mBinding.llSuccessMessage.visibility = View.GONE
        mBinding.llErrorMessage.visibility = View.VISIBLE
        mBinding.tvErrorMessage.text = message
        mBinding.tvErrorMessage.setTextColor(ContextCompat.getColor(mBinding.tvErrorMessage.context, if (error) R.color.error_red else R.color.grey50))
        mBinding.ivErrorIcon.setColorFilter(ContextCompat.getColor(context, if (error) R.color.error_red else R.color.grey20), PorterDuff.Mode.MULTIPLY)
    }

    fun showSuccessMessage(title: String, message: String) {
        mBinding.llSuccessMessage.visibility = View.VISIBLE
        mBinding.llErrorMessage.visibility = View.GONE
        mBinding.tvTitle.text = title
        mBinding.tvTitle.setTextColor(ContextCompat.getColor(mBinding.tvTitle.context, R.color.black))
        mBinding.tvMessage.text = message
    }

    fun showTitledMessage(title: String?, message: String, error: Boolean) {
        mBinding.llSuccessMessage.visibility = View.GONE
        mBinding.llErrorMessage.visibility = View.VISIBLE
        // A null or empty title hides the title row, but its text is still set. Only the title and
        // the icon follow the error flag; the message text is always grey85.
        mBinding.tvErrorTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvErrorTitle.text = title
        mBinding.tvErrorTitle.setTextColor(ContextCompat.getColor(mBinding.tvErrorTitle.context, if (error) R.color.error_red else R.color.grey50))
        mBinding.ivErrorIcon.setColorFilter(ContextCompat.getColor(context, if (error) R.color.error_red else R.color.grey20), PorterDuff.Mode.MULTIPLY)
        mBinding.tvErrorMessage.text = message
        mBinding.tvErrorMessage.setTextColor(ContextCompat.getColor(mBinding.tvErrorMessage.context, R.color.grey85))
    }
}
