/*
 * Shows a per-piece price with a unit label. On Android P and later, construction switches the
 * three text views to a regular-weight default typeface; earlier versions keep the layout's fonts.
 * The callers set the text through `setPricePerPiece` and `setUnit`.
 */
package com.selmevan.app.module.product.ui.view

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.selmevan.app.databinding.ProductPricePerPieceBinding

class ProductPricePerPieceView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: ProductPricePerPieceBinding =
            ProductPricePerPieceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            applyRegularTypeface()
        }

    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun applyRegularTypeface() {
        // A null family means the default family. The weight is 400 and italic is off.
        val regular = Typeface.create(null, 400, false)
        binding.unitPriceText.typeface = regular
        binding.discountText.typeface = regular
        binding.priceText.typeface = regular
    }


    fun setPricePerPiece(unitPrice: String) {
        // Expects an already formatted number; only the "$" prefix is added here.
        binding.unitPriceText.text = "$" + unitPrice
    }

    fun setUnit(unit: String) {
        // The unit text goes into `priceText`, not a separately named unit view.
        binding.priceText.text = unit
    }


}
