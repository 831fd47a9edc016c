/*
 * Shows a paged list of point-log records loaded through ZDollarViewModel, ten records per
 * request. onActivityCreated binds the view model, sets up the list, requests the first page and
 * then subscribes to the view model's LiveData. Results come back through FragmentNetworkObserver
 * into renderPage, which replaces or appends records and advances offset. Scrolling down to the
 * last item calls loadMore, which requests again while total exceeds offset. The fields offset,
 * total, loading, hasMore, refreshing and lastResponse are shared by the observers, the scroll
 * listener and renderPage.
 */
package com.selmevan.app.myaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.PointLog
import com.selmevan.app.request.RecordArgs
import com.selmevan.app.databinding.FragmentZdollarRecordBinding
import com.selmevan.app.adapter.PointLogAdapter
import com.selmevan.app.viewmodel.ZDollarViewModel
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity

class ZdollarRecordFragment : BaseBindingFragment<FragmentZdollarRecordBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_zdollar_record

    override fun onReady() {
        // This only sets the view model's isResultRefreshing to true and does not request data
        // itself.
        viewModel.isResultRefreshing.value = true
    }

    /**
     * The observers are registered after the first request and still get its result, because
     * LiveData hands its latest value to an observer that has just become active.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViewModel()
        setupRecyclerView()
        loadFirstPage()
        observeViewModel()
        binding.executePendingBindings()
    }

    /**
     * Injection runs in onAttach so injected members are set before viewModel is first read in
     * onActivityCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponent().inject(this)
    }

    private val viewModel: ZDollarViewModel by lazy {
        getInjectViewModel(ZDollarViewModel::class.java)
    }

    fun bindViewModel() {
        binding.setViewModel(viewModel)
        // isDeleting starts false here and is set to true after a successful page or after any
        // error passed to onError.
        viewModel.isDeleting.value = false
    }

    private fun loadFirstPage() {
        fetchPage(false)
    }

    // Requests the next page only while more records remain on the server.
    private fun loadMore() {
        // lastResponse stays null until a first page has been rendered. Example: with total 25 and
        // pageSize 10, offset reads 10, 20 and 30 after each page, so 25 > 30 fails after the
        // third page and loading stops.
        if (lastResponse != null) {
            if (total > offset) {
                fetchPage(true)
            }
        }
        // refreshing is cleared whether or not a request was made, so the scroll listener can
        // trigger again.
        refreshing = false
    }

    private fun fetchPage(loadMore: Boolean) {
        viewModel.loadZDollarResult(
            RecordArgs(offset, pageSize), loadMore
        )
    }

    /**
     * Copies isResultLoading into loading and the adapter's loading indicator; a null value makes
     * the !! throw.
     */
    private var loadingObserver = Observer<Boolean> { isLoading ->
        loading = isLoading!!
        adapter.setLoading(loading)
    }

    private fun observeViewModel() {
        viewModel.isResultLoading
            .observe(viewLifecycleOwner, loadingObserver)
        // The scroll listener loads more only while this value, taken from isDetailLoading, is
        // false.
        viewModel.isDetailLoading
            .observe(viewLifecycleOwner, Observer<Boolean> { hasMore = it!! })
        viewModel.zDollarResult.observe(
            viewLifecycleOwner,
            FragmentNetworkObserver(
                activity as BaseActivity<*>,
                onRetry = CallbackAction(this),
                onError = { code, _, _ ->
                    if (code == 20001) {
                        // Error code 20001 clears the list with an empty PointLog; renderPage
                        // still adds pageSize to offset.
                        renderPage(PointLog(mutableListOf(), 0))
                    }
                    viewModel.isDeleting.value = true
                },
                fragment = this
            )
        )
    }

    /**
     * Routes each ApiResult. SUCCESS with non-null data renders and stores data.total, and SUCCESS
     * with null data is ignored. ERROR goes to the activity's handleError with the callbacks. Any
     * other status, including a null result, goes to reportError, and there a null error throws at
     * the !!.
     */
    private class FragmentNetworkObserver(
        private val activity: BaseActivity<*>,
        private val onError: (
            errorCode: Int,
            fieldErrors: List<FieldError>,
            message: String
        ) -> Unit,
        private val onRetry: () -> Unit,
        private val fragment: ZdollarRecordFragment
    ) : Observer<ApiResult<PointLog>> {
        override fun onChanged(result: ApiResult<PointLog>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result.data

                    if (data != null) {

                        // The fragment's loading flag at delivery time decides the mode: when it
                        // is set the records are appended, otherwise the list is replaced.
                        if (fragment.loading) {
                            fragment.renderPage(data, fragment.loading)
                        } else {
                            fragment.renderPage(data)
                        }
                        // total is stored after renderPage has advanced offset, and loadMore then
                        // compares the two.
                        fragment.total = data.total
                        fragment.viewModel.isDeleting.value = true
                    }
                }
                ResultStatus.ERROR -> activity.handleError(
                    result.error!!,
                    result.isSuccess,
                    onError,
                    onRetry
                )
                else -> activity.reportError(result?.error!!)
            }
        }

    }


    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context, LinearLayoutManager.VERTICAL, false
        )
        // Order details open only for records that have an order_sn and whose type is not
        // ORDER_CANCEL; other taps do nothing.
        adapter.itemClickListener = { item, _ ->
            item.order_sn?.let {
                if (item.type != "ORDER_CANCEL") {
                    val intent = Intent(requireContext(), OrderDetailActivity::class.java)
                    intent.putExtra("EXTRA_ORDER_SN", item.order_sn)
                    slideLeftActivity(intent)
                }
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = lm.childCount
                    val totalItemCount = lm.itemCount
                    val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()

                    // Example: 6 visible children starting at position 4 of 10 items gives 4 + 6
                    // >= 10, so the end has been reached.
                    atEnd = (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    // Load the next page once the end is reached and no request is pending.
                    if (!hasMore && total != 0 && !loading && atEnd && !refreshing) {
                        // This is set before posting so that further scroll events cannot queue a
                        // second loadMore, and loadMore clears it after it runs.
                        refreshing = true
                        binding.recyclerView.post {
                            loadMore()
                        }
                    }
                }
            }
        })
        binding.networkError.setOnRetryButtonClickListener {
            // Retry restarts from the first page through fetchPage(false), and the result
            // replaces the list.
            offset = 0
            loadFirstPage()
        }
    }

    /**
     * The list is replaced unless loadMore is true and hasTimedOut is false. offset grows by
     * pageSize in every case, so a page of 3 records still moves offset from 20 to 30.
     */
    internal fun renderPage(
        response: PointLog,
        loadMore: Boolean = false,
        hasTimedOut: Boolean = false
    ) {

        if (loadMore && !hasTimedOut) {
            val newRecords = response.data
            // lastResponse.data grows in place so it holds every record shown. If no first page
            // was stored, only the adapter grows.
            lastResponse?.data?.addAll(newRecords)
            adapter.addRecords(newRecords)
        } else {
            lastResponse = response
            adapter.setRecords(response.data)
        }
        offset += pageSize
    }


    private var refreshing = false
    /**
     * This is the server-reported count from the last successful page. While it is zero, the
     * scroll listener never loads more.
     */
    private var total = 0
    /**
     * This is the start index for the next request. renderPage advances it and the retry button
     * resets it to 0.
     */
    private var offset: Int = 0
    private var lastResponse: PointLog? = null
    private val pageSize: Int = 10


    private var hasMore = true
    private var atEnd = true

    /**
     * Mirrors isResultLoading and also picks append or replace in FragmentNetworkObserver.
     */
    private var loading = false
    private val adapter: PointLogAdapter = PointLogAdapter()

    companion object {

        fun newInstance(): ZdollarRecordFragment {
            return ZdollarRecordFragment()
        }
    }
}
