package com.selmevan.app.module.shoppingCart.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.databinding.ViewShoppingCartDeliveryBinding

/**
 * Shows either the success panel or the error/info panel; each show method hides the other one.
 */
class DeliveryMessageView(context: Context) : FrameLayout(context) {
    private var mBinding = ViewShoppingCartDeliveryBinding.inflate(LayoutInflater.from(context), this, true)

    fun showMessage(message: String, error: Boolean) {
        // This does not touch detailText, so a title set by an earlier showTitledMessage stays
        // visible.
        mBinding.llSuccessMessage.visibility = View.GONE
        mBinding.llErrorMessage.visibility = View.VISIBLE
        mBinding.errorText.text = message
        mBinding.errorText.setTextColor(ContextCompat.getColor(mBinding.errorText.context, if (error) R.color.error_red else R.color.grey50))
        // MULTIPLY tints the icon: red for an error, light grey otherwise.
        mBinding.errorIcon.setColorFilter(ContextCompat.getColor(context, if (error) R.color.error_red else R.color.grey20), PorterDuff.Mode.MULTIPLY)
    }

    fun showSuccessMessage(title: String, message: String) {
        mBinding.llSuccessMessage.visibility = View.VISIBLE
        mBinding.llErrorMessage.visibility = View.GONE
        mBinding.titleText.text = title
        mBinding.titleText.setTextColor(ContextCompat.getColor(mBinding.titleText.context, R.color.black))
        mBinding.tvMessage.text = message
    }

    fun showTitledMessage(title: String?, message: String, error: Boolean) {
        mBinding.llSuccessMessage.visibility = View.GONE
        mBinding.llErrorMessage.visibility = View.VISIBLE
        // A null or empty title hides the detail line instead of leaving a blank row.
        mBinding.detailText.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.detailText.text = title
        mBinding.detailText.setTextColor(ContextCompat.getColor(mBinding.detailText.context, if (error) R.color.error_red else R.color.grey50))
        mBinding.errorIcon.setColorFilter(ContextCompat.getColor(context, if (error) R.color.error_red else R.color.grey20), PorterDuff.Mode.MULTIPLY)
        mBinding.errorText.text = message
        // Here the title carries the error colour, and the message stays grey85 either way.
        mBinding.errorText.setTextColor(ContextCompat.getColor(mBinding.errorText.context, R.color.grey85))
    }
}
