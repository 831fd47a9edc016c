/*
 * Holds two horizontal product carousels and a pair of radios that switch between them. firstRadio
 * shows firstList, backed by mSaleProductAdapter, and secondRadio shows secondList, backed by
 * mHotProductAdapter. Item taps are forwarded to the matching public listener, and radio changes
 * update saleSelected and notify selectSaleWidgetListener. setSaleProducts fills
 * mHotProductAdapter, and setHotProducts fills mSaleProductAdapter. Because setSaleProducts picks
 * the checked radio from mSaleProductAdapter's item count, the order of these two calls decides
 * which list is shown first.
 */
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

class HotSaleWidgetView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val mBinding = WidgetHotSaleBinding.inflate(LayoutInflater.from(context), this, true)
    val mSaleProductAdapter = ProductListAdapter()
    var saleProductItemClickListener: ((product: Product) -> Unit)? = null

    val mHotProductAdapter = ProductListAdapter()
    var hotProductItemClickListener: ((product: Product) -> Unit)? = null

    var selectSaleWidgetListener: ((isSelected: Boolean) -> Unit)? = null

    /**
     * True while firstList is the list being shown.
     */
    private var saleSelected = true

    init {
        setupRecyclerViews()
    }

    private fun setupRecyclerViews() {
        mBinding.firstList.apply {
            // Both lists get a right spacing decoration and horizontal scrolling, with nested
            // scrolling turned off.
            addItemDecoration(RightSpaceDecoration(context, 6))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
        }

        mBinding.secondList.apply {
            addItemDecoration(RightSpaceDecoration(context, 6))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            isNestedScrollingEnabled = false
        }

        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.firstRadio.id) {
                setSelectedSale(true)
                // The listener gets the opposite of the value passed to setSelectedSale: false
                // when firstRadio is checked, true for secondRadio.
                selectSaleWidgetListener?.invoke(false)
            } else if (checkedId == mBinding.secondRadio.id) {
                setSelectedSale(false)
                selectSaleWidgetListener?.invoke(true)
            }
        }

        mHotProductAdapter.itemClickListener = { product, _ ->
            hotProductItemClickListener?.invoke(product)
        }

        mSaleProductAdapter.itemClickListener = { product, _ ->
            saleProductItemClickListener?.invoke(product)
        }

        mBinding.secondList.adapter = mHotProductAdapter
        // Each list gets its own snap helper instance.
        CenterSnapHelper().attachToRecyclerView(mBinding.secondList)

        mBinding.firstList.adapter = mSaleProductAdapter
        CenterSnapHelper().attachToRecyclerView(mBinding.firstList)
    }

    private fun setSelectedSale(sale: Boolean) {
        saleSelected = sale
        mBinding.firstList.visibility = if (saleSelected) VISIBLE else GONE
        mBinding.secondList.visibility = if (saleSelected) GONE else VISIBLE
    }

    fun isSaleSelected(): Boolean {
        return saleSelected
    }


    fun clearAdapters() {
        mHotProductAdapter.replaceItems(emptyList())
        mSaleProductAdapter.replaceItems(emptyList())
    }

    fun setSaleProducts(products: List<Product>, ecHit: EcommerceProductActionHit, count: String? = null) {
        if (products.isNotEmpty()) {
            mBinding.firstRadio.background = ContextCompat.getDrawable(context, R.drawable.bg_text_background)
            // With fewer than 12 products, for example 11, mHotProductAdapter is emptied and
            // secondRadio is hidden. With 12 or more, they go into mHotProductAdapter and
            // secondRadio is shown.
            if (products.size < 12) {
                mBinding.secondRadio.visibility = GONE
                mHotProductAdapter.updateProducts(emptyList(), true, ecHit = ecHit)
            } else {
                mHotProductAdapter.updateProducts(products, true, ecHit = ecHit)
                mBinding.secondRadio.visibility = VISIBLE
            }
            // Setting isChecked fires the radio group listener, which switches the visible list.
            // An empty mSaleProductAdapter checks secondRadio so secondList shows; otherwise
            // firstRadio is checked and firstList shows.
            if (mSaleProductAdapter.itemCount <= 0) {
                mBinding.secondRadio.isChecked = true
            } else {
                mBinding.firstRadio.isChecked = true
            }
            if (count != null) {
                mBinding.secondRadio.text = count
            }
        } else {
            // With no products, firstRadio only loses its background.
            mBinding.firstRadio.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }

    fun setHotProducts(products: List<Product>, ecHit: EcommerceProductActionHit) {
        if (products.isNotEmpty()) {
            mBinding.secondRadio.background = ContextCompat.getDrawable(context, R.drawable.bg_text_background)
            // The same 12-item threshold applies: below it, mSaleProductAdapter is emptied and
            // firstRadio is hidden. No radio is checked here.
            if (products.size < 12) {
                mSaleProductAdapter.updateProducts(emptyList(), true, ecHit = ecHit)
                mBinding.firstRadio.visibility = GONE
            } else {
                mSaleProductAdapter.updateProducts(products, true, ecHit = ecHit)
                mBinding.firstRadio.visibility = VISIBLE
            }
        } else {
            mBinding.secondRadio.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }

    fun setSelectedSaleWidget(isSaleSelect: Boolean) {
        // Only the flag changes. List visibility and the checked radio stay the same until a radio
        // is checked.
        saleSelected = isSaleSelect
    }
}
