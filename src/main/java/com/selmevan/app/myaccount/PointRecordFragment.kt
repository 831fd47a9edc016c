/*
 * Lists point-log records in a RecyclerView with offset-based paging through ZDollarViewModel.
 * reloadFirstPage resets offset and requests the first page, and scrolling to the end calls
 * loadNextPage. PointLogResultObserver passes each result to bindPointLogs, which replaces or
 * appends records and advances offset by pageSize. Loading flags come from the view model's
 * LiveData, and the scroll listener checks all of them before fetching.
 */
package com.selmevan.app.myaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.adapter.PointRecordAdapter
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.base.BaseBindingFragment
import com.selmevan.app.base.CallbackAction
import com.selmevan.app.databinding.PointRecordListBindingBase
import com.selmevan.app.model2.PointLog
import com.selmevan.app.module.order.ui.activity.OrderDetailActivity
import com.selmevan.app.request.RecordArgs
import com.selmevan.app.viewmodel.ZDollarViewModel

class PointRecordFragment : BaseBindingFragment<PointRecordListBindingBase>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_point_record
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentComponent().inject(this)
    }

    internal val viewModel: ZDollarViewModel by lazy {
        getInjectViewModel(ZDollarViewModel::class.java)
    }

    private val adapter = PointRecordAdapter()

    internal var isLoading = false
    private var isLoadingMore = false
    /**
     * Total record count reported by the server; paging stops once offset reaches it.
     */
    internal var total = 0
    private var offset = 0
    private var pageSize = 10
    /**
     * Accumulated records; this is null until the first page is bound, and loadNextPage does
     * nothing while it is null.
     */
    private var pointLogs: PointLog? = null
    private var isInitialLoad = true
    private var hasMore = true

    companion object {
        fun create(): PointRecordFragment {
            return PointRecordFragment()
        }
    }

    private fun requestPointLogs(isLoadMore: Boolean) {
        viewModel.loadZDollarDetail(RecordArgs(offset, pageSize), isLoadMore)
    }

    private fun reloadFirstPage() {
        offset = 0
        requestPointLogs(false)
    }

    private fun loadNextPage() {
        pointLogs?.let {
            // For example, with total 25 and pageSize 10, pages load at offsets 10 and 20, and
            // then offset 30 stops further requests.
            if (total > offset) {
                requestPointLogs(true)
            }
        }
        // Cleared right after the posted call, whether or not a request was sent, so the scroll
        // listener can try again.
        isLoadingMore = false
    }

    override fun onReady() {
        viewModel.isResultRefreshing.value = true
    }

    private fun observeViewModel() {
        // These observers are tied to the view lifecycle and are removed when the view is
        // destroyed.
        viewModel.isResultLoading.observe(viewLifecycleOwner) {
            isLoading = it
            adapter.loading = it
        }

        viewModel.isDetailLoading.observe(viewLifecycleOwner) {
            isInitialLoad = it
        }

        viewModel
            .zDollarDetail
            .observe(viewLifecycleOwner, PointLogResultObserver(activity as BaseActivity<*>, { code, _, _ ->
                if (code == 20001) {
                    // Code 20001 is handled as an empty list: the records are cleared and offset
                    // moves to pageSize.
                    bindPointLogs(PointLog(ArrayList(), 0), isLoading = false, fail = false)
                    viewModel.isSaving.value = true
                }
            }, CallbackAction(this), this))
    }

    private fun setupRecyclerView() {
        binding.recyclerView.let {
            it.adapter = this.adapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }

        adapter.setItemClickListener { item, _ ->
            item.order_sn?.let {
                slideLeftActivity((Intent(requireContext(), OrderDetailActivity::class.java)).apply {
                    putExtra("EXTRA_ORDER_SN", item.order_sn)
                })
            }
        }

        binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    // childCount is the number of attached views, so the visible count plus the
                    // first visible position reaching itemCount means the last item is on screen;
                    // for example, 5 visible from position 5 of 10 items.
                    val itemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    val pastItemCount = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    hasMore = itemCount + pastItemCount >= totalItemCount

                    if (!isInitialLoad && total != 0 && !isLoading && hasMore && !isLoadingMore) {
                        isLoadingMore = true
                        // Posting defers loadNextPage out of the scroll callback, and
                        // isLoadingMore blocks repeat triggers until it runs.
                        binding.recyclerView.post {
                            loadNextPage()
                        }
                    }
                }
            }
        })

        binding.networkError.setOnRetryButtonClickListener {
            reloadFirstPage()
        }
    }

    fun bindPointLogs(logs: PointLog, isLoading: Boolean, fail: Boolean) {
        // A first page or a failed load replaces the list; a load while isLoading appends to the
        // existing pointLogs, which must already be non-null.
        if (!isLoading || fail) {
            pointLogs = logs
            adapter.replaceRecords(logs.data)
        } else {
            val newData = logs.data
            pointLogs!!.data.addAll(newData)
            adapter.addRecords(newData)
        }

        pointLogs?.let {
            // Offset advances by pageSize after every bind, not by the number of records received.
            offset += pageSize
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindViewModel()
        setupRecyclerView()
        reloadFirstPage()
        observeViewModel()

        binding.executePendingBindings()
    }

    fun bindViewModel() {
        binding.setViewModel(viewModel)
        viewModel.isSaving.value = false
    }
}
