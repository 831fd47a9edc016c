/*
 * Shows one category's products in a two-column grid and a horizontal best-seller row, both fed by
 * WidgetViewModel. The category id and an optional shop id travel in the arguments from
 * newInstance and are read in onActivityCreated. loadData then sends both requests, and the two
 * observers fill the two adapters. A failed product load goes to the host's handleError with a
 * retry that reloads both lists.
 */
package com.selmevan.app.category.highlight

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.databinding.CategoryProductsBinding
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.home.viewmodel.WidgetViewModel
import com.selmevan.app.product.adapter.ProductListAdapter
import com.selmevan.app.request.CategoryProductLimit
import com.selmevan.app.request.CategoryRequest

/**
 * One sub-category's products: the best-seller section above the products grouped by category
 * (fragment_sub_category, WidgetViewModel).
 */
class CategoryFragment : BaseBindingFragment<CategoryProductsBinding>() {

    companion object {
        fun newInstance(categoryId: Int, shopId: Int? = null): CategoryFragment {
            return CategoryFragment().apply {
                arguments = Bundle().apply {
                    putInt("KEY_CATEGORY_ID", categoryId)
                    // A null shop id leaves the key out; onActivityCreated then reads 0 and turns
                    // it back into null.
                    shopId?.let { putInt("KEY_SHOP_ID", it) }
                }
            }
        }
    }

    private val viewModel: WidgetViewModel by lazy { getInjectViewModel(WidgetViewModel::class.java) }
    private val productAdapter = ProductListAdapter()
    private val sectionAdapter = ProductListAdapter()
    private var categoryId = 0
    private var shopId: Int? = null

    override fun getLayoutId(): Int = R.layout.fragment_sub_category

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before viewModel is first read in onActivityCreated.
        getFragmentComponent().inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        categoryId = arguments?.getInt("KEY_CATEGORY_ID") ?: 0
        // A shop id of 0 is treated the same as no shop id.
        shopId = arguments?.getInt("KEY_SHOP_ID")?.takeIf { it != 0 }
        binding.setCategoryState(viewModel)
        binding.productList.layoutManager = GridLayoutManager(mContext, 2)
        binding.productList.adapter = productAdapter
        binding.sectionList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.sectionList.adapter = sectionAdapter
        productAdapter.itemClickListener = { product, _ -> goToProductDetailPage(product.productId, "category") }
        // Copies the listener just set on productAdapter, so this line must follow the one above;
        // both lists open the product page with the same tracking tag.
        sectionAdapter.itemClickListener = productAdapter.itemClickListener
        binding.networkErrorView.onRetryButtonClickListener = { loadData() }
        viewModel.products.observe(viewLifecycleOwner, Observer { result ->
            when (result?.status) {
                // Each group's products are joined into one flat list; null groups and null
                // product lists add nothing.
                ResultStatus.SUCCESS -> productAdapter.updateProducts(result.data.orEmpty().flatMap { it?.products.orEmpty() },
                    ecHit = EcommerceProductActionHit(eclsType = "slot", eclsName = "category_product"))
                // Assumes the host activity is a BaseActivity; the retry reloads both lists.
                ResultStatus.ERROR -> (activity as BaseActivity<*>).handleError(result.error!!, result.isSuccess, retryAction = { loadData() })
                else -> {}
            }
        })
        // Only data is used here; a failed best-seller load leaves the row as it was.
        viewModel.sectionOne.observe(viewLifecycleOwner, Observer { result ->
            result?.data?.let {
                sectionAdapter.updateProducts(it, ecHit = EcommerceProductActionHit(eclsType = "slot", eclsName = "best_seller"))
            }
        })
        loadData()
    }

    private fun loadData() {
        viewModel.loadProducts(CategoryRequest(categoryId, shopId))
        // The best-seller row asks for the same category with a limit of 10.
        viewModel.loadSections(CategoryProductLimit(categoryId, 10))
    }
}
