/*
 * A LinearLayout that inflates a per-unit price layout and sets one no-dependent-price flag
 * through data binding. It also keeps a lazily built map from view ids to views.
 */
package com.selmevan.app.module.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selmevan.app.databinding.ViewPerUnitPriceBinding

class PerUnitPriceView: LinearLayout {
    private val binding: ViewPerUnitPriceBinding
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewPerUnitPriceBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Created only on the first getCachedView call.
     */
    private var viewCache: HashMap<Int, View?>? = null
    fun setPerUnitPriceView(
        noDependentPriceStatus: Boolean = false) {
        binding.setNoDependentPriceStatus(noDependentPriceStatus)
        binding.executePendingBindings()
    }
    // Get a cached View
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        // A null result is also stored, and a stored null is read back as a miss, so unknown ids
        // run findViewById on every call.
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }
}
