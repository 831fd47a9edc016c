/*
 * Lets the user change the delivery time slot of an existing order. onCreate loads the order's
 * payment info from the order number in the intent. Its observer stores the order and requests the
 * checkout time slots, whose observer fills the adapter and sets up the list. Picking a slot
 * stores it on the view model, and the action button then sends it through loadPaymentLink. The
 * resulting path is opened in WebViewActivity and this screen finishes. The nested observers reach
 * back into the activity through `owner` to share the adapter, the view model and `orderShipping`.
 */
package com.selmevan.app.module.order.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.DeliveryOptions
import com.selmevan.app.model2.FieldError
import com.selmevan.app.data.model.UpdateTimeslotOrder
import com.selmevan.app.model2.Response2
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.request.DeliverySlot
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.request.OrderShippingRequest
import com.selmevan.app.databinding.RoundCornerButtonRecyclerBinding
import com.selmevan.app.order.adapter.DeliveryTimeAdapter
import com.selmevan.app.checkout.holder.TimeSlotViewHolder
import com.selmevan.app.order.summary.CheckoutViewModel
import com.selmevan.app.helper.decoration.BottomSpaceDecoration
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.main.ui.activity.WebViewActivity

class ChangeDeliveryTimeSlotActivity : BaseActivity<RoundCornerButtonRecyclerBinding>() {

    /**
     * One adapter instance is shared with the nested observers, which fill it through
     * `owner.adapter` as results arrive.
     */
    private val adapter = DeliveryTimeAdapter()
    val viewModel: CheckoutViewModel by lazy {
        getViewModel(CheckoutViewModel::class.java)
    }
    /**
     * Stays null until ShippingInfoObserver gets a successful result. Until then the button would
     * send a null order_id and the adapter gets no order.
     */
    private var orderShipping: UpdateTimeslotOrder? = null

    override fun getLayoutId2() = R.layout.activity_change_delivery_time_slot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)

        binding.setViewModel(viewModel)
        // If the extra is missing, nothing is requested, and the time slot chain that starts from
        // payment info never runs.
        val orderSn = intent.getStringExtra("EXTRA_ORDER_SN")
        orderSn?.let {
            viewModel.loadPaymentInfo(OrderRequest(order_sn = orderSn))
        }
        // Observers are registered right after the first load request. LiveData delivers the
        // latest value to a new active observer, so an early result is not lost.
        setupButton()
        observeViewModel()
    }

    fun setupButton() {
        // The selection comes from the adapter callback in setupRecyclerView. Without one, only a
        // snackbar is shown and no request is made.
        binding.actionButton.buttonClickListener = {
            if (viewModel.selectedTimeslot == null) {
                showSnackBarMessage(getString(R.string.delivery_home_time_slot_error_message))
            } else {
                viewModel.loadPaymentLink(
                    DeliverySlot(
                        order_id = orderShipping?.id,
                        delivery_date = viewModel.selectedTimeslot?.date,
                        delivery_time_start = viewModel.selectedTimeslot?.time_start,
                        delivery_time_end = viewModel.selectedTimeslot?.time_end
                    )
                )
            }
        }
    }

    fun observeViewModel() {
        with (viewModel) {
            // Payment info is the first step of the chain. Its retry callback is handed on to
            // handleError, and that path calls handleDeliveryResponse with the raw status code and
            // response body.
            getPaymentInfo().observe(
                this@ChangeDeliveryTimeSlotActivity,
                ShippingInfoObserver(
                    this@ChangeDeliveryTimeSlotActivity,
                    retry = { statusCode, _, response ->
                        handleDeliveryResponse(statusCode, response)
                    },
                    onRetry = null,
                    owner = this@ChangeDeliveryTimeSlotActivity
                )
            )

            // Filled by the loadCheckout call that ShippingInfoObserver makes once the order
            // shipping id is known.
            getCheckoutTimeslots().observe(
                this@ChangeDeliveryTimeSlotActivity,
                TimeSlotListObserver(
                    activity = this@ChangeDeliveryTimeSlotActivity,
                    retry = null,
                    onRetry = null,
                    owner = this@ChangeDeliveryTimeSlotActivity
                )
            )

            getClearanceInfo().observe(
                this@ChangeDeliveryTimeSlotActivity,
                TimelyTextObserver(
                    activity = this@ChangeDeliveryTimeSlotActivity,
                    retry = null,
                    onRetry = null,
                    owner = this@ChangeDeliveryTimeSlotActivity
                )
            )


            // Holds the result of loadPaymentLink, so it only emits after the action button has
            // been pressed with a slot selected.
            getPaymentUrl().observe(
                this@ChangeDeliveryTimeSlotActivity,
                ChangeResultObserver(
                    activity = this@ChangeDeliveryTimeSlotActivity,
                    retry = null,
                    onRetry = null,
                    owner = this@ChangeDeliveryTimeSlotActivity
                )
            )
        }
    }

    /**
     * Runs from the error path of payment info. It parses the raw response into
     * UpdateTimeslotOrder, leaves this screen, and for two specific status codes opens the
     * returned link in a web view.
     */
    private fun handleDeliveryResponse(statusCode: Int, response: String?) {
        // getting and parsing the response
        var shippingInfoResponse: UpdateTimeslotOrder? = null

        if (response != null) {
            val wrappedResponse = Response2(
                data = response
            )

            // Moshi only parses when the wrapped data is present. The `!!` throws if the JSON
            // itself decodes to null.
            if (!wrappedResponse.isDataNull()) {
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(UpdateTimeslotOrder::class.java)
                shippingInfoResponse = jsonAdapter.fromJson(wrappedResponse.data)!!
            }
        }

        // The screen is closed whatever the status code, so the redirect below starts after
        // leaving this activity.
        onBackPressed()

        if (statusCode == 20115 || statusCode == 20114) {
            // redirecting
            val webViewIntent = Intent(this, WebViewActivity::class.java)
            val url = shippingInfoResponse?.link
            // With no parsed response or no link, nothing is opened, even for the two status
            // codes.
            if (url != null) {
                // handle url
                webViewIntent.putExtra("EXTRA_WEB_VIEW_STATIC_PAGE", true)
                // The link is appended to the domain_url string resource, so it is treated as a
                // path relative to that domain.
                webViewIntent.putExtra("EXTRA_WEB_VIEW_URL", getString(R.string.domain_url) + url)
                startSlideLeftActivity(webViewIntent)
            }
        }
    }

    /**
     * Called after every successful time slot load, so adapter and layout manager are set again
     * each time the list refreshes.
     */
    fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        // The count check keeps repeated calls from stacking another bottom space decoration on
        // each refresh.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(BottomSpaceDecoration(binding.recyclerView.context, 8, skipFirst = true))
        }
        adapter.setOnSlotSelected { _, groupTimeslot ->
            viewModel.selectedTimeslot = groupTimeslot
            // findViewHolderForAdapterPosition returns null when position 2 is not laid out, and
            // the cast guards against another holder type. In either case only the view model
            // keeps the selection.
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(2)
            (holder as? TimeSlotViewHolder)?.adapter?.selectTimeSlot(groupTimeslot)
        }
    }

    /**
     * Turns the time slot result into the list: on success it hands the order and slots to the
     * adapter, then sets up the RecyclerView.
     */
    class TimeSlotListObserver(
        private val activity: BaseActivity<*>,
        private val retry: ((Int, List<FieldError>, String?) -> Unit)?,
        private val onRetry: (() -> Unit)?,
        private val owner: ChangeDeliveryTimeSlotActivity
    ) : Observer<ApiResult<MutableList<GroupTimeSlot>>> {
        override fun onChanged(apiResult: ApiResult<MutableList<GroupTimeSlot>>?) {
            when (apiResult?.status) {

                ResultStatus.SUCCESS -> {
                    val data = apiResult.data
                    // The order is given to the adapter before the slots. If payment info has not
                    // succeeded yet, the adapter gets slots without an order.
                    owner.orderShipping?.let {
                        owner.adapter.setOrder(it)
                    }
                    if (data != null) {
                        owner.adapter.setDeliveryTimes(data)
                    }
                    // The list is set up even when `data` is null, so an empty success still
                    // attaches the adapter.
                    owner.setupRecyclerView()
                }

                ResultStatus.ERROR -> {
                    // Errors go to the base activity handler along with this observer's retry
                    // callbacks, which are both null here. Any other status goes to reportError.
                    activity.handleError(apiResult.error!!, apiResult.isSuccess, retry, onRetry)
                }

                else -> activity.reportError(apiResult?.error!!)
            }
        }
    }

    /**
     * Handles the order loaded from the order number and starts the second request.
     */
    class ShippingInfoObserver(
        private val activity: BaseActivity<*>,
        private val retry: ((Int, List<FieldError>, String?) -> Unit)?,
        private val onRetry: (() -> Unit)?,
        private val owner: ChangeDeliveryTimeSlotActivity
    ) : Observer<ApiResult<UpdateTimeslotOrder>> {
        override fun onChanged(apiResult: ApiResult<UpdateTimeslotOrder>?) {
            when (apiResult?.status) {

                ResultStatus.SUCCESS -> {
                    val data = apiResult.data
                    if (data != null) {
                        // Stored before loadCheckout so later slot results and the button can read
                        // the order id.
                        owner.orderShipping = data
                        // If the shipping id is absent, the order is still kept but no time slots
                        // are requested, and the list stays empty.
                        data.order_shipping_id?.let {
                            owner.viewModel.loadCheckout(OrderShippingRequest(
                                order_shipping_id = it.toInt()
                            ))
                        }
                    }
                }

                ResultStatus.ERROR -> {
                    activity.handleError(apiResult.error!!, apiResult.isSuccess, retry, onRetry)
                }

                else -> activity.reportError(apiResult?.error!!)
            }
        }
    }


    /**
     * Passes the delivery options' timely text to the adapter as its selected date. A null `data`
     * passes null through.
     */
    class TimelyTextObserver(
        private val activity: BaseActivity<*>,
        private val retry: ((Int, List<FieldError>, String?) -> Unit)?,
        private val onRetry: (() -> Unit)?,
        private val owner: ChangeDeliveryTimeSlotActivity
    ) : Observer<ApiResult<DeliveryOptions>> {
        override fun onChanged(apiResult: ApiResult<DeliveryOptions>?) {
            when (apiResult?.status) {

                ResultStatus.SUCCESS -> {
                    val data = apiResult.data
                    owner.adapter.setSelectedDate(data?.timely_text)
                }

                ResultStatus.ERROR -> {
                    activity.handleError(apiResult.error!!, apiResult.isSuccess, retry, onRetry)
                }

                else -> activity.reportError(apiResult?.error!!)
            }
        }
    }

    /**
     * Opens the path returned by the change request and closes this screen.
     */
    class ChangeResultObserver(
        private val activity: BaseActivity<*>,
        private val retry: ((Int, List<FieldError>, String?) -> Unit)?,
        private val onRetry: (() -> Unit)?,
        private val owner: ChangeDeliveryTimeSlotActivity
    ) : Observer<ApiResult<String>> {
        override fun onChanged(apiResult: ApiResult<String>?) {
            when (apiResult?.status) {

                ResultStatus.SUCCESS -> {
                    val data = apiResult.data
                    val webViewIntent = Intent(owner, WebViewActivity::class.java)
                    // Only a non-null path is opened, but the screen finishes in either case, so a
                    // successful empty result just closes it.
                    if (data != null) {
                        // handle url
                        webViewIntent.putExtra("EXTRA_WEB_VIEW_STATIC_PAGE", true)
                        webViewIntent.putExtra("EXTRA_WEB_VIEW_URL", owner.getString(R.string.domain_url) + data)
                        owner.startSlideLeftActivity(webViewIntent)
                    }
                    owner.finish()
                }

                ResultStatus.ERROR -> {
                    activity.handleError(apiResult.error!!, apiResult.isSuccess, retry, onRetry)
                }

                else -> activity.reportError(apiResult?.error!!)
            }
        }
    }
}
