/*
 * Shows a bundle quantity badge whose look is picked by a numeric style. The binding is inflated
 * and attached once, at construction. Each updateTag call writes the quantity text, reshapes the
 * container and text sizes for the chosen style, then flushes pending bindings. Only the view
 * state carries over between calls, so each later call overwrites what an earlier one set.
 */
package com.selmevan.app.module.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.databinding.BundleTagBinding
import com.selmevan.app.common.dpToPx

class BundleTagView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the tag layout becomes this LinearLayout's
     * child and the binding lives as long as the view.
     */
    private val binding: BundleTagBinding = BundleTagBinding.inflate(LayoutInflater.from(context), this, true)


    // style picks the tag's background, size and font sizes (0..4); other values only update the quantity
    fun updateTag(style: Int, quantity: Int) {
        binding.secondText.text = quantity.toString()

        when (style) {
            0 -> {
                binding.container.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_bundle_qty_tag_with_front)
                // dpToPx converts to pixels for the current density; width and height are written
                // into the existing layout params object rather than new params being assigned.
                binding.container.layoutParams.width = 34.dpToPx()
                binding.container.layoutParams.height = 34.dpToPx()
                binding.firstText.visibility = View.VISIBLE
                // getDimension returns pixels, which is why text sizes are applied with
                // COMPLEX_UNIT_PX rather than as sp.
                binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.spacing_14))
                // Quantities of three or more characters take the smaller size: 120 gives
                // spacing_14 and 99 gives spacing_18. A minus sign counts as a character, so -10
                // also gets the smaller size.
                binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (quantity.toString().length > 2) binding.root.context.resources.getDimension(R.dimen.spacing_14) else binding.root.context.resources.getDimension(R.dimen.spacing_18))
            }
            1 -> {
                binding.container.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_bundle_qty_tag)
                binding.container.layoutParams.width = 42.dpToPx()
                binding.container.layoutParams.height = 42.dpToPx()
                binding.firstText.visibility = View.VISIBLE
                binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.spacing_20))
                binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (quantity.toString().length > 2) binding.root.context.resources.getDimension(R.dimen.spacing_22) else binding.root.context.resources.getDimension(R.dimen.spacing_26))
            }
            2 -> {
                binding.container.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_bundle_qty_tag_18)
                binding.container.layoutParams.width = 24.dpToPx()
                binding.container.layoutParams.height = 24.dpToPx()
                // Styles 2 and 4 hide the first text and leave its size untouched, so only the
                // quantity shows.
                binding.firstText.visibility = View.GONE
                binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.spacing_12))
            }
            3 -> {
                // Styles 3 and 4 share one background drawable and differ only in container size
                // and in whether the first text shows.
                binding.container.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_bundle_qty_tag_24)
                binding.container.layoutParams.width = 24.dpToPx()
                binding.container.layoutParams.height = 24.dpToPx()
                binding.firstText.visibility = View.VISIBLE
                binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.spacing_8))
                binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.spacing_10))
            }
            4 -> {
                binding.container.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_bundle_qty_tag_24)
                binding.container.layoutParams.width = 20.dpToPx()
                binding.container.layoutParams.height = 20.dpToPx()
                binding.firstText.visibility = View.GONE
                binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.root.context.resources.getDimension(R.dimen.spacing_10))
            }
        }
        // Makes the binding apply any pending changes now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

}
