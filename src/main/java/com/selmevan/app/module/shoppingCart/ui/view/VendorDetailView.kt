/*
 * Shows a vendor detail line whose container, when the row is marked visible, reports an error
 * code on tap.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selmevan.app.databinding.PaymentInfoVendorDetailBinding

class VendorDetailView(context: Context) : LinearLayout(context) {
    private var mBinding = PaymentInfoVendorDetailBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read at tap time, so setErrorListener can be called before or after setValue.
     */
    private var errorListener: ((Int?) -> Unit)? = null

    fun setValue(text: String, visible: Boolean, errorCode: Int?) {
        mBinding.titleText.text = text
        mBinding.setVisible(visible)
        // Each call captures its own error code, which may be null. When visible is false, no new
        // click listener is set.
        if (visible) {
            mBinding.container.setOnClickListener {
                errorListener?.invoke(errorCode)
            }
        }
        mBinding.executePendingBindings()
    }

    fun setErrorListener(listener: (Int?) -> Unit) {
        this.errorListener = listener
    }
}
