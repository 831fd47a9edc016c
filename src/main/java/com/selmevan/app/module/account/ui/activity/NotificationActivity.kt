/*
 * Shows a paged list of notifications in a RecyclerView, marks items as read when tapped and opens
 * their deep link or web page. Control starts in onCreate: resetPagination asks the view model for
 * a status, the status observer requests the first page, and the list observer renders each page
 * and advances currentPage by pageSize. Load-more taps fetch further pages into the same adapter.
 * The activity's paging fields are shared with the nested observers through the host reference, so
 * rendering and counting happen inside those observers.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.adapter.NotificationAdapter
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.databinding.RecyclerToolbarBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.request.IdRequest
import com.selmevan.app.request.RecordArgs
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Notification
import com.selmevan.app.model2.NotificationDetail
import com.selmevan.app.model2.NotificationType
import com.selmevan.app.module.main.ui.activity.WebViewActivity
import com.selmevan.app.viewmodel.UserRankViewModel4

class NotificationActivity: BaseActivity<RecyclerToolbarBinding>() {
    override fun onQueueDismissed() {
        // Raises the view model's isDeleting flag when the queue is dismissed.
        viewModel.isDeleting.value = true
    }
    private var screenPath: String = "/ZmileClub/notification"

    override fun getScreenGroupPrefix(): String = screenPath

    private var isRefreshing: Boolean = false
    private var isLoadingMore: Boolean = false
    /**
     * Server total from the last page's total.all, compared against currentPage to decide whether
     * more pages exist.
     */
    private var totalCount = 0
    /**
     * Offset of the next page to request; it grows by pageSize after each successful page, not by
     * one.
     */
    private var currentPage = 0
    private var lastResponse: Notification? = null
    /**
     * Mirrors viewModel.isPending; load-more taps are only acted on while this is false.
     */
    private var hasMore = true
    private var pageSize = 10

    private val adapter = NotificationAdapter()

    /**
     * Requests pageSize items starting at currentPage; append tells the view model whether the
     * page extends the list or replaces it.
     */
    private fun loadNotifications(append: Boolean = false) {
        viewModel.loadDetail(RecordArgs(currentPage, pageSize), append)
    }
    private val viewModel by lazy {
        getViewModel(UserRankViewModel4::class.java)
    }

    /**
     * Zeroes the counters and starts over with a status fetch, whose success triggers the first
     * page load through statusResult.
     */
    private fun resetPagination() {
        currentPage = 0
        totalCount = 0
        viewModel.fetchStatus()
    }

    /**
     * Loads only when a page has already been shown and the server total exceeds the current
     * offset; the loading flag is cleared right after the request is issued.
     */
    private fun loadNextPage() {
        if (lastResponse != null && totalCount > currentPage) loadNotifications(true)
        isLoadingMore = false
    }

    private fun observeData() {
        // A successful status result triggers a fresh first-page load.
        viewModel.statusResult.observe(
            this,
            ReloadResultObserver<Boolean>(this, { _, _, _ ->
                loadNotifications()
            }, null, this)
        )
        // These observers end with this activity's lifecycle. A null value throws on the !!.
        viewModel.isRefreshing.observe(this) {
            isRefreshing = it!!
            adapter.loading = isRefreshing
        }
        viewModel.isPending.observe(this) {
            hasMore = it!!
        }
        viewModel.detailResult.observe(
            this,
            NotificationListObserver<Notification>(this, { error, _, _ ->
                // Error code 20001 shows an empty list
                if (error == 20001) {
                    // Passing append=false makes the empty result replace lastResponse and clear
                    // the adapter.
                    showNotifications(
                        Notification(
                            NotificationType(),
                            arrayListOf()
                        ), false
                    )
                }
            }, null, this)
        )

        viewModel.listResult.observe(
            this,
            ReadStatusObserver<Boolean>(this)
        )
    }

    /**
     * With append and no reset, the new items are added both to lastResponse's list and to the
     * adapter, so lastResponse must already exist and hold a mutable list; otherwise the response
     * replaces lastResponse and the adapter contents.
     */
    private fun showNotifications(it: Notification?, append: Boolean = false, reset: Boolean = false) {
        if (append && !reset) {
            it?.data?.let { newList ->
                (lastResponse?.data as MutableList<NotificationDetail>).addAll(newList)
                adapter.addRecords(newList)
            }
        } else {
            lastResponse = it
            it?.data?.let { adapter.setNotificationRecords(it) }
        }
    }

    fun setupViews() {
        configureToolbar(binding.toolbar, "", true)
        binding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }

        // Sends a read request only for unread items, then flags the adapter's copy and redraws
        // that row. A non-null link wins over the web view; the web view opens only when both
        // description and webview_path are non-empty.
        adapter.setItemClickListener { notificationDetail, view ->
            if (!notificationDetail.is_clicked) {
                viewModel.submitChange(IdRequest(notificationDetail.id))
            }
            adapter.items.find { it.id == notificationDetail.id }?.let {
                it.is_clicked = true
            }
            val position = adapter.items.indexOfFirst { notificationDetail.id == it.id }
            adapter.notifyItemChanged(position)
            val deepLink = notificationDetail.link
            when {
                deepLink != null -> handleDeepLink(deepLink)
                notificationDetail.description.isNotEmpty() && notificationDetail.webview_path.isNotEmpty() -> {
                    startSlideLeftActivity(Intent(context, WebViewActivity::class.java).apply {
                        putExtra(
                            "EXTRA_WEB_VIEW_URL",
                            notificationDetail.webview_path
                        )
                        putExtra(
                            "EXTRA_WEB_VIEW_TOOLBAR_TITLE",
                            notificationDetail.name
                        )
                    })
                }
            }
        }

        // Row tap marks the item read the same way and toggles its expanded animation state.
        adapter.onItemClickListener = { notificationDetail, position ->
            if (!notificationDetail.is_clicked) {
                viewModel.submitChange(IdRequest(notificationDetail.id))
            }
            adapter.items.find { it.id == notificationDetail.id }?.let {
                it.is_clicked = true
                it.is_anim_expanded = !notificationDetail.is_anim_expanded
            }

            adapter.notifyItemChanged(position)
        }

        // Guarded by the flags so only one next-page request is queued at a time; posting defers
        // the load until the RecyclerView's current pass finishes.
        adapter.onLoadMoreClickListener = {
            if (!hasMore && totalCount != 0 && !isRefreshing && !isLoadingMore) {
                isLoadingMore = true
                binding.recyclerView.post {
                    loadNextPage()
                }
            }
        }
        // Retry restarts paging from the first page.
        binding.networkErrorView.setOnRetryButtonClickListener { resetPagination() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applySlideRightTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        binding.setListModel(viewModel)
        setupViews()
        resetPagination()
        observeData()
        binding.executePendingBindings()
    }

    /**
     * Restarts with the new intent and closes this instance instead of updating the current
     * screen.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Simply re-process the intent in onCreate
        setIntent(intent)
        intent?.let { startActivity(it) }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Tracking of visible items starts on resume and is cleared again in onStop.
        adapter.trackVisibleItems()
    }

    override fun onStop() {
        adapter.clearTracked()
        super.onStop()
    }

    override fun getLayoutId2(): Int = R.layout.activity_notification

    /**
     * Routes status results: success reloads the first page through the host, errors go to the
     * activity's handleError with the given callbacks.
     */
    private class ReloadResultObserver<T>(private val activity: BaseActivity<*>, private val onSuccess: ((code: Int?, errors: List<FieldError>?, message: String?) -> Unit)?, private val onRetry: (() -> Unit)? = null, private val host: NotificationActivity
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(it: ApiResult<Boolean>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val rank = it.data
                    host.loadNotifications()
                }

                ResultStatus.ERROR -> {
                    activity.handleError(
                        it.error!!,
                        it.isSuccess,
                        onSuccess,
                        onRetry
                    )
                }

                else -> {
                    activity.reportError(it?.error!!)
                }
            }
        }
    }

    /**
     * Renders each page and updates paging state on the host.
     */
    private class NotificationListObserver<T>(private val activity: BaseActivity<*>, private val onSuccess: ((code: Int?, errors: List<FieldError>?, message: String?) -> Unit)?, private val onRetry: (() -> Unit)? = null, private val host: NotificationActivity
    ) : Observer<ApiResult<Notification>> {
        override fun onChanged(it: ApiResult<Notification>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val rank = it.data
                    rank?.let {
                        // While refreshing, the page is passed with append=true; otherwise it
                        // replaces the list.
                        if (host.isRefreshing) {
                            host.showNotifications(rank, host.isRefreshing)
                        } else {
                            host.showNotifications(rank)
                        }
                        // Example with pageSize 10 and total 25: offsets go 10, 20, 30, and the
                        // load-more row shows after the first two pages but not after the third.
                        host.currentPage += host.pageSize
                        host.totalCount = it.total.all
                        host.adapter.showLoadMore = host.totalCount > host.currentPage
                    }
                }

                ResultStatus.ERROR -> {
                    activity.handleError(
                        it.error!!,
                        it.isSuccess,
                        onSuccess,
                        onRetry
                    )
                }

                else -> {
                    activity.reportError(it?.error!!)
                }
            }
        }
    }

    /**
     * Results of the read request; success needs no UI change, so only errors are handled.
     */
    private class ReadStatusObserver<T>(private val activity: BaseActivity<*>, private val onSuccess: ((code: Int?, errors: List<FieldError>?, message: String?) -> Unit)? = null, private val onRetry: (() -> Unit)? = null
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(it: ApiResult<Boolean>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    it.data?.let { _ ->
                    }
                }

                ResultStatus.ERROR -> {
                    activity.handleError(
                        it.error!!,
                        it.isSuccess,
                        onSuccess,
                        onRetry
                    )
                }

                else -> {
                    activity.reportError(it?.error!!)
                }
            }
        }
    }

}
