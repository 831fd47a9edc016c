package com.selmevan.app.module.widget.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.databinding.WidgetHotSaleBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.Product
import com.selmevan.app.product.adapter.ProductListAdapter

/**
 * Two horizontal product lists behind two radio tabs, with one list shown at a time.
 */
class HotSaleWidgetView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val mBinding = WidgetHotSaleBinding.inflate(LayoutInflater.from(context), this, true)
    val mSaleProductAdapter = ProductListAdapter()
    var saleProductItemClickListener: ((product: Product) -> Unit)? = null

    val mHotProductAdapter = ProductListAdapter()
    var hotProductItemClickListener: ((product: Product) -> Unit)? = null

    var selectSaleWidgetListener: ((isSelected: Boolean) -> Unit)? = null

    /**
     * Starts true, but list visibility changes only once a radio button becomes checked.
     */
    private var saleSelected = true

    init {
        setupRecyclerViews()
    }

    private fun setupRecyclerViews() {
        mBinding.saleItemList.apply {
            addItemDecoration(RightSpaceDecoration(context, 6))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Keeps these lists out of nested scrolling with their parent.
            isNestedScrollingEnabled = false
        }

        mBinding.hotItemList.apply {
            addItemDecoration(RightSpaceDecoration(context, 6))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
        }

        // This also fires when isChecked is set in code, so setSaleProducts can switch the visible
        // list and call selectSaleWidgetListener.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.saleRadioButton.id) {
                setSelectedSale(true)
                selectSaleWidgetListener?.invoke(false)
            } else if (checkedId == mBinding.hotRadioButton.id) {
                setSelectedSale(false)
                selectSaleWidgetListener?.invoke(true)
            }
        }

        // The outer listeners are read on each click, so callers may assign them after
        // construction.
        mHotProductAdapter.setItemClickListener { product, _ ->
            hotProductItemClickListener?.invoke(product)
        }

        mSaleProductAdapter.setItemClickListener { product, _ ->
            saleProductItemClickListener?.invoke(product)
        }

        mBinding.hotItemList.adapter = mHotProductAdapter
        CenterSnapHelper().attachToRecyclerView(mBinding.hotItemList)

        mBinding.saleItemList.adapter = mSaleProductAdapter
        CenterSnapHelper().attachToRecyclerView(mBinding.saleItemList)
    }

    /**
     * Keeps exactly one of the two lists visible.
     */
    private fun setSelectedSale(sale: Boolean) {
        saleSelected = sale
        mBinding.saleItemList.visibility = if (saleSelected) VISIBLE else GONE
        mBinding.hotItemList.visibility = if (saleSelected) GONE else VISIBLE
    }

    fun isSaleSelected(): Boolean {
        return saleSelected
    }


    /**
     * Only the adapters are emptied; tabs, texts and visibility stay as they are.
     */
    fun clearAdapters() {
        mHotProductAdapter.clear()
        mSaleProductAdapter.clear()
    }

    fun setSaleProducts(products: List<Product>, ecHit: EcommerceProductActionHit, count: String? = null) {
        if (products.isNotEmpty()) {
            mBinding.saleRadioButton.background = ContextCompat.getDrawable(context, R.drawable.bg_text_background)
            if (products.size < 12) {
                mBinding.hotRadioButton.visibility = GONE
                mHotProductAdapter.updateProducts(emptyList(), true, ecHit = ecHit)
            } else {
                mHotProductAdapter.updateProducts(products, true, ecHit = ecHit)
                mBinding.hotRadioButton.visibility = VISIBLE
            }
            // The checked tab depends on the sale adapter's current item count, so the result
            // depends on whether setHotProducts ran first.
            if (mSaleProductAdapter.itemCount <= 0) {
                mBinding.hotRadioButton.isChecked = true
            } else {
                mBinding.saleRadioButton.isChecked = true
            }
            // A null count keeps the tab's existing text.
            if (count != null) {
                mBinding.hotRadioButton.text = count
            }
        } else {
            // An empty list only clears the background; adapters and tab visibility are left
            // unchanged.
            mBinding.saleRadioButton.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }

    fun setHotProducts(products: List<Product>, ecHit: EcommerceProductActionHit) {
        if (products.isNotEmpty()) {
            mBinding.hotRadioButton.background = ContextCompat.getDrawable(context, R.drawable.bg_text_background)
            if (products.size < 12) {
                mSaleProductAdapter.updateProducts(emptyList(), true, ecHit = ecHit)
                mBinding.saleRadioButton.visibility = GONE
            } else {
                mSaleProductAdapter.updateProducts(products, true, ecHit = ecHit)
                mBinding.saleRadioButton.visibility = VISIBLE
            }
        } else {
            mBinding.hotRadioButton.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }

    /**
     * Updates only the flag; neither list's visibility nor the checked tab changes.
     */
    fun setSelectedSaleWidget(isSaleSelect: Boolean) {
        saleSelected = isSaleSelect
    }
}
