/*
 * Shows one order's products in a vertical list, and lets the user open a product or reorder the
 * whole order. onActivityCreated takes the view model from the host activity, then wires the
 * adapter's callbacks and starts watching the view model's saving flag. bindOrder merges every
 * vendor's products into one list for the adapter and keeps the order for reordering. Product
 * clicks and the add-all action do nothing while the view model reports saving.
 */
package com.selmevan.app.order.detail

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.databinding.RecyclerBinding
import com.selmevan.app.cart.OrderIdHolder
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.Product
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity
import com.selmevan.app.order.adapter.ProductAdapter
import com.selmevan.app.order.summary.CheckoutViewModel

class OrderDetailProductsFragment : BaseBindingFragment<RecyclerBinding>() {

    // view model, taken from the order detail activity
    private lateinit var orderDetailViewModel: CheckoutViewModel

    /**
     * Set only by bindOrder with a non-null order; the add-all action does nothing while it is
     * still null.
     */
    private var order: Order3? = null

    override var basePath = "app::order_detail_product"

    private var isLoading: Boolean = false

    // 1. setup the ui adapter
    private var productAdapter = ProductAdapter()

    companion object {
        fun newInstance(): OrderDetailProductsFragment {
            return OrderDetailProductsFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_detail_products


    /**
     * This method will initialize the view model
     * and their corresponding activities
     */
    private fun observeViewModel() {
        // Null values are skipped, so isLoading keeps its last value, which is false before the
        // first update.
        orderDetailViewModel.getSaving().observe(viewLifecycleOwner, Observer {
            it?.let {
                isLoading = it
            }
        })
    }

    /**
     * This method will initialize the recycler view
     * and it's corresponding ui and adapter
     */
    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = productAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        // Comparing with false also blocks navigation while the saving flag has no value yet, not
        // just while it is true.
        productAdapter.setItemClickListener { product, _ ->
            if (orderDetailViewModel.getSaving().value == false) {
                goToProductDetailPage(product.productId, product.url_key)
            }
        }

        productAdapter.setOnAddAllClick {
            if (!isLoading) {
                order?.let {
                    productActionsHelper.reorder(
                            OrderIdHolder(it.id)
                    )
                }
            }
        }
    }

    fun bindOrder(order: Order3?) {
        // A null order leaves the previous order and the shown products unchanged.
        if (order != null) {
            this.order = order
            val data: MutableList<Product> = mutableListOf()
            // Products keep vendor order, then their order within each vendor; vendors with null
            // products add nothing.
            order.vendors.map { vendor ->
                vendor.products?.let {
                    data.addAll(it)
                }
            }
            // For a flash-sale order the adapter gets false here, otherwise true.
            productAdapter.setProducts(data, !order.isFlashSale)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before setupRecyclerView and observeViewModel, which both read this lateinit
        // field; the cast fails if the host is another activity.
        orderDetailViewModel = (activity as OrderDetailActivity).viewModel

        setupRecyclerView()
        observeViewModel()

        binding.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens on attach, so injected members exist before onActivityCreated uses
        // them.
        getFragmentComponent().inject(this)
    }

}
