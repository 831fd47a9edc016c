/*
 * Fills the order detail information list and turns the adapter's clicks into screen changes or
 * receipt downloads. OrderDetailActivity owns the CheckoutViewModel, which this fragment borrows
 * in onActivityCreated before it wires the clicks and starts observing. setOrder hands each
 * non-null order to the adapter and keeps it for the download click. A download or rebate click
 * asks the view model to load that order's id, and the observer decodes the returned Base64 file
 * into the app's downloads folder.
 */
package com.selmevan.app.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.databinding.RecyclerBinding
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Order3
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.order.ui.activity.ChangeDeliveryTimeSlotActivity
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity
import com.selmevan.app.order.adapter.OrderDetailAdapter
import com.selmevan.app.order.summary.CheckoutViewModel
import com.selmevan.app.order.view.OrderDetailDialog
import java.io.File

/**
 * Information tab of the order detail screen: order info, summary and the receipt download row.
 * The order comes from OrderDetailActivity through setOrder.
 */
class OrderDetailFragment : BaseBindingFragment<RecyclerBinding>() {

    // view model, taken from the order detail activity
    private lateinit var orderDetailViewModel: CheckoutViewModel

    /**
     * The last non-null order passed to setOrder; while it is null, the download and rebate clicks
     * do nothing.
     */
    private var order: Order3? = null

    /**
     * Created with the fragment, so setOrder can fill it before or after the view exists.
     */
    private val orderDetailAdapter = OrderDetailAdapter()

    override var basePath = "app::order_detail_information"

    companion object {
        /**
         * Takes no arguments; the order arrives later through setOrder.
         */
        fun newInstance(): OrderDetailFragment {
            return OrderDetailFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_order_detail_products

    fun setOrder(order: Order3?) {
        // A null order keeps the previously bound order.
        if (order != null) {
            this.order = order
            orderDetailAdapter.setOrder(order)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = orderDetailAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // The elvis on Unit gives both branches the same type, so the lambda fits the click
        // setters; the download and rebate rows send the same request.
        val downloadReceipt = { order?.let { orderDetailViewModel.loadOrder(it.id.toString()) } ?: Unit }
        orderDetailAdapter.setOnDownloadClick(downloadReceipt)
        orderDetailAdapter.setOnRebateClick(downloadReceipt)
        // The combined and split order numbers, the order number and its detail: that order's detail screen.
        val openOrder = { orderSn: String ->
            slideLeftActivity(Intent(requireContext(), OrderDetailActivity::class.java).putExtra("EXTRA_ORDER_SN", orderSn))
        }
        orderDetailAdapter.setOnCombineOrderClick(openOrder)
        orderDetailAdapter.setOnOrderSnClick(openOrder)
        orderDetailAdapter.setOnOrderSnDetailClick(openOrder)
        // The order_sn comes from the order the adapter passes to the click, not from the stored
        // order.
        orderDetailAdapter.setOnChangeDeliveryClick {
            slideLeftActivity(Intent(requireContext(), ChangeDeliveryTimeSlotActivity::class.java).putExtra("EXTRA_ORDER_SN", it.order_sn))
        }
        // The support text and the shop's name: the shop's contact sheet.
        val showShop = { order: Order3 -> OrderDetailDialog(requireContext(), order).show() }
        orderDetailAdapter.setOnOrderClick(showShop)
        orderDetailAdapter.setOnOrderLinkClick(showShop)
        // Whatever string the adapter passes is opened as the web view's URL.
        orderDetailAdapter.setOnSupportClick {
            slideLeftActivity(Intent(requireContext(), WebViewActivity::class.java).putExtra("EXTRA_WEB_VIEW_URL", it))
        }
    }

    /**
     * The receipt arrives as a Base64 file; it is saved to the app's download folder.
     */
    private fun observeViewModel() {
        // Observed with the view's lifecycle, so receipts stop arriving once the view is destroyed
        // and a recreated view does not get duplicate observers.
        orderDetailViewModel.getOrderDetail().observe(viewLifecycleOwner, Observer {
            when (it?.status) {
                ResultStatus.SUCCESS -> it.data?.file?.let { receipt ->
                    val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    // The decoded bytes replace any earlier file of the same name in the app's own
                    // external downloads folder.
                    File(dir, receipt.filename).writeBytes(Base64.decode(receipt.file, Base64.DEFAULT))
                    // The snackbar shows just the saved file's name.
                    showSnackBar(receipt.filename)
                }
                // The hosting activity must be a BaseActivity, or this cast throws.
                ResultStatus.ERROR -> (activity as BaseActivity<*>).reportError(it.error!!)
                else -> Unit
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity must be an OrderDetailActivity; the view model is set before
        // setupRecyclerView and observeViewModel, since the observer needs it at once and the
        // clicks need it later.
        orderDetailViewModel = (activity as OrderDetailActivity).viewModel
        setupRecyclerView()
        observeViewModel()
        binding.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs at attach time, before any view is created.
        getFragmentComponent().inject(this)
    }
}
