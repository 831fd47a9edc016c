package com.selmevan.app.order.detail

import android.content.Context
import com.selmevan.app.model2.FieldError
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.databinding.ProductListBinding
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.OrderListRequest
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.OrderRecord
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity
import com.selmevan.app.module.order.ui.activity.OrderListActivity
import com.selmevan.app.module.order.ui.activity.OrderRatingActivity
import com.selmevan.app.order.adapter.OrderRecordAdapter
import com.selmevan.app.order.ui.decoration.OrderListItemDecoration
import com.selmevan.app.order.summary.OrderListViewModel

/**
 * Pages through orders requested with status 2, using loadedCount as the offset and totalCount
 * from the server to know when to stop.
 */
class OrderListFragment : BaseBindingFragment<ProductListBinding>() {
    lateinit var orderListViewModel: OrderListViewModel
    var totalCount = 0
    /**
     * Grows by pageSize per successful response, not by the rows actually returned. For example,
     * after two pages it is 20 even if the second page held 3 rows.
     */
    var loadedCount = 0
    // to track if we need to load next page
    private var isLoadingMore = false
    /**
     * Mirrors the view model's loadingMore. While true, a response is treated as a next page and
     * appended.
     */
    private var isLoading = false

    private var orderListResponse: OrderRecord? = null

    override var basePath = "app::complete_order_list"
    /**
     * Starts true, so taps and paging are ignored until the loading LiveData first emits.
     */
    private var isRefreshing = true
    private var isAtBottom = true

    // default page size
    var pageSize = 10
    // setup the adapter
    private var orderAdapter = OrderRecordAdapter()

    companion object {
        fun newInstance(enableTracking: Boolean): OrderListFragment {
            val fragment = OrderListFragment()
            fragment.isTrackingEnabled = enableTracking
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_complete_order_list

    /**
     * Load order list response
     * if current order request is loading more
     * else request first page data
     * return void
     * @param enableLoadMore : is to load more data?
     * @return Unit
     */
    private fun requestOrders(enableLoadMore: Boolean = false) {
        // get list of order list records
        // build request data and pass to view model
        val orderListRequest = OrderListRequest(
                loadedCount,
                pageSize,
                filter_by_order_status = 2
        )
        // The offset is loadedCount. With loadedCount 10 and pageSize 10, this asks for the next
        // ten orders after the first ten.
        orderListViewModel.loadOrders(orderListRequest, enableLoadMore)
    }

    /**
     * To load the first page of the orders
     * @return Unit
     */
    private fun loadFirstPage() {
        requestOrders()
    }

    /**
     * Load next set of order on scroll offset was reach
     */
    private fun loadNextPage() {
        // Needs the first page cached and rows left. With total 25, 20 loaded requests again, but
        // 30 loaded stops.
        if (orderListResponse != null && totalCount > loadedCount) {
            requestOrders(true)
        }
        // Cleared as soon as the request is sent, not on response. The view model's loadingMore
        // then keeps further scrolls from triggering.
        isLoadingMore = false
    }

    /**
     * This method will initialize the current view model and their life cycle
     */
    private fun observeViewModel() {

        //  observer if current list is loading more data
        orderListViewModel.getLoadingMore().observe(viewLifecycleOwner, Observer {
            isLoading = it
            // notify the recycler view adapter that now the list is loading
            orderAdapter.setLoading(isLoading)
        })
        //  observer if current list is refreshing
        orderListViewModel.getLoading().observe(viewLifecycleOwner, Observer {
            isRefreshing = it
        })

        // observer if the current response was received
        // set orderListResponse current record
        orderListViewModel.getCompletedOrders().observe(
                viewLifecycleOwner,
                OrderListResultObserver<OrderRecord>(this.activity as BaseActivity<*>, null, CallbackAction(this), this)
        )
    }

    /**
     * This method will initialize recycler view ui elements as per the desired layout
     */
    private fun setupRecyclerView() {
        val recyclerView = binding.list
        recyclerView.adapter = orderAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        recyclerView.addItemDecoration(
            OrderListItemDecoration(recyclerView.context)
        )

        // Taps on either action are ignored while a page is loading or the list is refreshing.
        orderAdapter.setOnRecordReorder { record, _ ->
            if (!isLoading && !isRefreshing) {
                val intent = Intent(requireContext(), OrderDetailActivity::class.java)
                intent.putExtra("EXTRA_ORDER_ID", record.id.toString())
                intent.putExtra("EXTRA_ORDER_SN", record.order_sn)
                intent.putExtra("EXTRA_REQUEST_CODE", 10013)
                slideLeftActivity(intent, 10013)
            }
        }

        orderAdapter.setOnRecordClick { record, _ ->
            if (!isLoading && !isRefreshing) {
                // Records with shipping_id 3 open a web page instead of the rating screen.
                if (record.shipping_id != 3) {
                    val intent = Intent(requireContext(), OrderRatingActivity::class.java)
                    intent.putExtra("EXTRA_ORDER_SN", record.order_sn)
                    slideUpActivity(intent, 10013)
                } else {
                    val intent = Intent(requireContext(), WebViewActivity::class.java)
                    // The URL is the configured base URL, then "/", then the order_sn.
                    intent.putExtra("EXTRA_WEB_VIEW_URL", AppConfig.WebUrlConfig.baseUrl + "/"  + record.order_sn)
                    intent.putExtra("EXTRA_WEB_VIEW_TOOLBAR_TITLE", getString(R.string.order_self_pickup_tracking_title))
                    slideLeftActivity(intent)
                }
            }
        }

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can trigger the next page.
                if (dy <= 0) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val itemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // childCount counts attached views. With 5 children, first visible 15 and 20
                // items, 5 + 15 >= 20 counts as the bottom.
                isAtBottom = itemCount + firstVisibleItemPosition >= totalItemCount

                // totalCount 0 means no response yet or no orders, so there is nothing to page.
                if (!isRefreshing && totalCount != 0 && !isLoading && isAtBottom && !isLoadingMore) {
                    // Set before posting so further onScrolled calls in the same pass don't queue
                    // extra loads.
                    isLoadingMore = true
                    // Deferred because RecyclerView does not allow adapter changes from inside a
                    // scroll callback.
                    binding.list.post {
                        loadNextPage()
                    }
                }
            }
        })

        binding.errorView.onRetryButtonClickListener = {
            loadedCount = 0
            loadFirstPage()
        }
    }

    /**
     * Update order list and update the list and notify
     * the view adapter to reflect the changes to the ui
     * @param enableLoadMore: is currently loading more?
     * @param notifyNewData: if we need to notify all new data is set again
     */
    fun updateOrderList(response: OrderRecord, enableLoadMore: Boolean = false, notifyNewData: Boolean = false) {
        // if it's a load more request
        // perform paging and append current response cache
        if (enableLoadMore && !notifyNewData) {
            val data = response.data
            // A page is appended only when a first page is cached. The cast needs that list to be
            // mutable, and the adapter receives just the new rows.
            orderListResponse?.data?.let {
                // append current cached response with new one
                (it as MutableList<Order3>).addAll(data)
                // then notify and append only the data need to perform 'load more'
                orderAdapter.appendRecords(data)
            }
        } else {
            // if not pagination set
            orderListResponse = response
            // notify that all the data need to be refresh and reload
            orderListResponse?.data?.let { orderAdapter.setRecords(it) }
        }
    }

    override fun onReady() {
        orderListViewModel.getLoadingCompleted().value = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is shared with the host, so this fragment must live in an
        // OrderListActivity.
        orderListViewModel = (context as OrderListActivity).viewModel
        // initialize databinding
        binding.setProducts(orderListViewModel)
        // setup other ui helping elements
        setupRecyclerView()

        // The request goes out before observing; LiveData hands its latest value to a new
        // observer, so an early result is not lost.
        loadFirstPage()
        observeViewModel()
        binding.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before onActivityCreated uses the injected members.
        getFragmentComponent().inject(this)
    }

    class OrderListResultObserver<T>(
            private val activity: BaseActivity<*>,
            private val errorHandler: ((Int, List<FieldError>, String) -> Unit)?,
            private val callback: (() -> Unit)?,
            private val fragment: OrderListFragment
    ) : Observer<ApiResult<OrderRecord>> {
        override fun onChanged(response: ApiResult<OrderRecord>?) {
            when (response?.status) {
                ResultStatus.SUCCESS -> {
                    response.data?.let { result ->
                        if (fragment.isLoading) {
                            fragment.updateOrderList(result, fragment.isLoading)
                        } else {
                            fragment.updateOrderList(result)
                        }
                        // Increase the loaded count
                        fragment.loadedCount += fragment.pageSize
                        // Update total amount of total records
                        // receive from remote server
                        fragment.totalCount = result.total
                    }
                }
                // ERROR responses must carry a non-null error.
                ResultStatus.ERROR -> activity.handleError(
                        response.error!!,
                        response.isSuccess,
                        errorHandler,
                        callback
                )
                else -> {
                    // Any other status, including a null response, goes to reportError, which
                    // needs a non-null error.
                    activity.reportError(response?.error!!)
                    response.status
                }
            }
        }
    }

}
