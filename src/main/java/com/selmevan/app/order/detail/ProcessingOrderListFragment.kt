/*
 * Shows a paged list of orders, filtered by order status, that it loads through the
 * OrderListViewModel owned by the hosting OrderListActivity. onActivityCreated sets up the list,
 * requests the first page and then subscribes to the view model. ResultObserver takes each result
 * and passes it to updateOrderList, which either replaces or appends the rows. It then moves
 * offset on by one page and stores the server total. A downward-scroll listener asks for the next
 * page once the last row is visible, and the loading flags mirrored from the view model block both
 * paging and item clicks while a request is in flight.
 */
package com.selmevan.app.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.databinding.RecyclerListBinding3
import com.selmevan.app.order.adapter.OrderRecordAdapter
import com.selmevan.app.order.ui.decoration.OrderListItemDecoration
import com.selmevan.app.order.summary.OrderListViewModel
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.OrderListRequest
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.OrderRecord
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity
import com.selmevan.app.module.order.ui.activity.OrderListActivity

class ProcessingOrderListFragment : BaseBindingFragment<RecyclerListBinding3>() {
    companion object {
        fun newInstance(): ProcessingOrderListFragment {
            return ProcessingOrderListFragment()
        }
    }

    /**
     * Applies order-page results back onto the fragment it was given. It reaches the fragment's
     * private paging fields directly, which works because it is a nested class.
     */
    class ResultObserver(private val activity: BaseActivity<*>, private val errorHandler: Function3<Any?, Any?, Any?, Unit>?, private val callback: () -> Unit, private val fragment: ProcessingOrderListFragment) : Observer<ApiResult<OrderRecord>> {
        override fun onChanged(result: ApiResult<OrderRecord>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val record = result.data
                    if (record != null) {
                        // While isLoading is true, the page is appended to the rows already shown;
                        // otherwise it replaces them.
                        if (fragment.isLoading) {
                            fragment.updateOrderList(record, fragment.isLoading)
                        } else {
                            fragment.updateOrderList(record)
                        }
                        // The offset grows by the page size, not by the number of rows received.
                        // After three successful pages of 10, offset is 30 whatever the last page
                        // held.
                        fragment.offset += fragment.pageSize
                        fragment.total = record.total
                    }
                }
                // Errors go to the activity's handler together with the retry callback, and offset
                // and total stay as they were.
                ResultStatus.ERROR -> {
                    activity.handleError(result.error!!, result.isSuccess, errorHandler, callback)
                    return
                }
                else -> activity.reportError(result?.error!!)
            }
        }
    }

    private var isLoading = false
    private var isLoadingMore = false
    private var total = 0

    /**
     * Start index for the next request. It is reset to 0 only by the retry button.
     */
    private var offset = 0
    /**
     * The page that was last loaded in replace mode. Appended pages are merged into its data list,
     * and loadNextPage treats null as "no first page yet".
     */
    private var lastResponse: OrderRecord? = null

    lateinit var orderListViewModel: OrderListViewModel
    override var basePath = "app::processing_order_list"

    private var isRefreshing: Boolean = true

    private var hasMore = true
    private var pageSize: Int = 10

    private var adapter: OrderRecordAdapter = OrderRecordAdapter()

    private fun fetchOrders(refresh: Boolean = false) {
        // Construct order list request
        val request = OrderListRequest(offset, pageSize, filter_by_order_status = 1)
        orderListViewModel.loadOrders(request, refresh)
    }

    private fun loadFirstPage() {
        fetchOrders()
    }

    /**
     * Pages only after a first page has arrived and while the total is above the offset. For
     * example, with total 25, requests go out at offsets 10 and 20, and at 30 they stop.
     */
    private fun loadNextPage() {
        lastResponse?.let {
            // If there is any more data
            if (total > offset) {
                fetchOrders(true)
            }
        }

        // Cleared as soon as the request is issued, not when the response comes back. After that,
        // only isLoading stops the scroll listener from firing again.
        isLoadingMore = false
    }

    private fun observeViewModel() {
        // The view model's refreshing flag feeds isLoading, which decides append versus replace
        // and shows the adapter's loading state.
        orderListViewModel.getRefreshing().observe(viewLifecycleOwner, Observer {
            isLoading = it
            adapter.setLoading(isLoading)
        })

        // The view model's loading flag feeds isRefreshing, which blocks scroll paging and item
        // clicks.
        orderListViewModel.getLoading().observe(viewLifecycleOwner, Observer {
            isRefreshing = it
        })
        orderListViewModel.getPendingOrders().observe(viewLifecycleOwner, ProcessingOrderListFragment.ResultObserver(activity as BaseActivity<*>, null, CallbackAction(this), this))
    }

    private fun setupRecyclerView() {
        // RecyclerView setup
        val rv = binding.recyclerView

        // Setup adapter
        rv.adapter = adapter

        // LinearLayoutManager
        rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)

        // Item separator
        val itemDecorator = OrderListItemDecoration(rv.context)
        rv.addItemDecoration(itemDecorator)

        // This callback and the row click are ignored while either loading flag is set. It opens
        // the order detail screen with the id passed as a string.
        adapter.setOnRecordReorder { order: Order3, _: View ->
            if (!isLoading && !isRefreshing) {
                val intent = Intent(requireContext(), OrderDetailActivity::class.java)
                intent.putExtra("EXTRA_ORDER_ID", order.id.toString())
                intent.putExtra("EXTRA_ORDER_SN", order.order_sn)
                slideLeftActivity(intent)
            }
        }
        adapter.setOnRecordClick { order: Order3, _: View ->
            if (!isLoading && !isRefreshing) {
                // Only shipping ids 2 and 3 open a tracking page, built from the order number. Any
                // other value does nothing.
                when (order.shipping_id) {
                    2 -> {
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        intent.putExtra("EXTRA_WEB_VIEW_URL", "${AppConfig.WebUrlConfig.lockerUrl()}/${order.order_sn}")
                        intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.order_locker_tracking_title))
                        slideLeftActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(requireContext(), WebViewActivity::class.java)
                        intent.putExtra("EXTRA_WEB_VIEW_URL", "${AppConfig.WebUrlConfig.selfPickupUrl()}/${order.order_sn}")
                        intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.order_self_pickup_tracking_title))
                        slideLeftActivity(intent)
                    }
                }
            }
        }

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = manager.childCount
                    val totalItemCount = manager.itemCount
                    val firstVisibleItem = manager.findFirstVisibleItemPosition()
                    // True once the last visible position reaches the end. For example, with 6
                    // children, first visible 4 and 10 items, 6 + 4 = 10 >= 10.
                    hasMore = (visibleItemCount + firstVisibleItem) >= totalItemCount
                    if (!isRefreshing) {
                        // A total of 0 means no page has succeeded yet, so no paging happens.
                        // isLoadingMore stops a second trigger from the same run of scroll events.
                        if (total != 0 && !isLoading && hasMore && !isLoadingMore) {
                            isLoadingMore = true
                            // Posting moves the load out of the scroll callback to the next frame.
                            binding.recyclerView.post {
                                loadNextPage()
                            }
                        }
                    }
                }
            }

        })

        // Retry button click event
        binding.networkErrorView.onRetryButtonClickListener = {
            offset = 0
            loadFirstPage()
        }
    }

    /**
     * The append path needs lastResponse.data to be a mutable list so the new rows can be added in
     * place. The replace path skips the adapter when data is null.
     */
    private fun updateOrderList(orderRecord: OrderRecord, append: Boolean = false, reset: Boolean = false) {
        // Set records
        if (append && !reset) {
            val list = orderRecord.data
            lastResponse?.data?.let {
                (it as MutableList<Order3>).addAll(list)
            }
            adapter.appendRecords(list)
        } else {
            lastResponse = orderRecord
            orderRecord.data?.let {
                adapter.setRecords(it)
            }
        }
    }

    override fun onReady() {
        orderListViewModel.getLoadingPending().value = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be an OrderListActivity, because the shared view model is taken from it.
        orderListViewModel = (context as OrderListActivity).viewModel
        binding.setListModel(orderListViewModel)
        setupRecyclerView()
        // The first request goes out before the observers are attached in observeViewModel.
        loadFirstPage()
        observeViewModel()
        binding.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs at attach time, before onActivityCreated uses the fragment.
        getFragmentComponent().inject(this)
    }


    override fun getLayoutId(): Int = R.layout.fragment_processing_order_list
}
