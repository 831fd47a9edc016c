/*
 * A tab for one shipping method; its title and selected state live in the binding, and vendorType
 * is the key it reports when tapped.
 */
package com.selmevan.app.module.checkout.ui.view

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selmevan.app.databinding.ShippingMethodTabBinding
import com.selmevan.app.util.AppUtils

class ShippingMethodTabView(context: Context) : LinearLayout(context) {

    val mBinding: ShippingMethodTabBinding =
        ShippingMethodTabBinding.inflate(LayoutInflater.from(context), this, true)

    var vendorType = ""

    /**
     * Reads as an empty string while the binding has no title.
     */
    var titleText: String
        get() = mBinding.title ?: ""
        set(text) {
            mBinding.title = text
        }

    fun setMarginLeft(value: Int) {
        // The cast requires that the view already sit in a LinearLayout; the value is in dp, and
        // the top, right and bottom margins are reset to 0.
        val params = layoutParams as LinearLayout.LayoutParams
        params.setMargins(value.dpToPx(), 0, 0, 0)
    }

    fun setState(selected: Boolean) {
        mBinding.setSelected(selected)
    }

    fun setTabClickListener(callback: ((vendorType: String) -> Unit)?) {
        // vendorType is read when the tap happens, so later changes to it are reported.
        setOnClickListener { callback?.invoke(vendorType) }
    }
}
