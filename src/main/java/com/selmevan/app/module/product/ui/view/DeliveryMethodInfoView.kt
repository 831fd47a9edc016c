/*
 * Shows one shipping method as a row. `bind` picks the icon from the method code, passes the item
 * and selected flag to the data-binding layout, and then applies the bindings at once.
 */
package com.selmevan.app.module.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.selmevan.app.R
import com.selmevan.app.model2.SupportShippings
import com.selmevan.app.databinding.DeliveryMethodInfoBinding

class DeliveryMethodInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var binding: DeliveryMethodInfoBinding =
            DeliveryMethodInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(supportShippings: SupportShippings, isSelected: Boolean){

        // A code other than the four listed loads no image, so the icon keeps whatever it held
        // before.
        when (supportShippings.code){
            "DROPSHIPPING" -> { Glide.with(binding.root.context).load(R.drawable.shipping_dropshipping).into(binding.icon)}
            "LOCKER" -> {Glide.with(binding.root.context).load(R.drawable.shipping_locker).into(binding.icon)}
            "SPU" -> {Glide.with(binding.root.context).load(R.drawable.shipping_spu).into(binding.icon)}
            "DELIVERY" -> {Glide.with(binding.root.context).load(R.drawable.shipping_homed).into(binding.icon)}
        }

        binding.setItem(supportShippings)
        binding.setSelected(isSelected)

        // Applies the bound values now rather than on the next frame, so the row shows the new
        // item before it is measured and drawn.
        binding.executePendingBindings()

    }


}
