/*
 * Lets the user rate an order, or view a rating already given. onCreate reads the order serial
 * from the intent, wires the three rating bars, comment box and submit button, requests the order
 * detail and then attaches observers. The detail observer writes the loaded order into this
 * activity's fields; the first vendor's shipping_code then decides which rating fields are built
 * and which bars must be set before submitting. The submit observer finishes with RESULT_OK once
 * the view model reports true. The loading observer keeps isSubmitting current, and that flag
 * blocks both back navigation and repeat submits.
 */
package com.selmevan.app.module.order.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.Order3
import com.selmevan.app.request.OrderRating
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.databinding.ReviewFormBinding
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.util.AppUtils
import com.selmevan.app.order.summary.OrderStatusViewModel

class OrderRatingActivity : BaseActivity<ReviewFormBinding>() {
    override fun getLayoutId2(): Int = R.layout.activity_order_rating

    private var orderId = 0
    private var isSubmitting = false
    private var order: Order3? = null
    /**
     * The three star counts come from the bars, truncated to Int; 0 means that bar is not set yet,
     * and setSubmitButtonStatus treats it as missing.
     */
    private var deliveryRating = 0
    private var orderQualityRating = 0
    private var specialRating = 0
    private var pageName = "app::order_rating"
    private var orderSn: String = ""
    private var opinion: String = ""

    override fun getScreenGroupPrefix(): String {
        return pageName
    }

    /**
     * Asks before leaving only when a rating can be built, isEdited() reports true and the order
     * is not already rated. While the order is still loading or its shipping code is unknown, the
     * rating is null and the screen closes directly.
     */
    override fun onBackPressed() {
        val rating = getOrderRatingFromUIColumn()
        if (rating != null) {
            if (rating.isEdited() && order?.is_rated != true) {
                showEditedDialog { finishWithoutSubmit() }
                return
            }
        }
        finishWithoutSubmit()
    }

    /**
     * Does nothing while a submit is in flight, so the screen cannot close mid-request; the
     * slide-down transition is applied after the default back handling.
     */
    private fun finishWithoutSubmit() {
        if (!isSubmitting) {
            super.onBackPressed()
            applySlideDownTransition()
        }
    }

    private val viewModel: OrderStatusViewModel by lazy { getViewModel(OrderStatusViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: initOrderSn must set orderSn before fetchRating sends it. Observers are
        // attached after the fetch is issued; LiveData hands its current value to an observer once
        // it becomes active, so an early result still arrives.
        activityComponent.inject(this)

        initOrderSn()
        setupViews()
        fetchRating()
        observeViewModel()

        binding.executePendingBindings()
    }

    override fun onQueueDismissed() {
        // When the queue is dismissed, the view model is told the detail has loaded.
        viewModel.getDetailLoaded().value = true
    }

    fun initOrderSn() {
        // A missing extra gives an empty string, and that is what fetchRating sends as order_sn.
        orderSn = intent.getStringExtra("EXTRA_ORDER_SN") ?: ""
        binding.setProductReview(viewModel)
        // Starts false; setSubmitButtonStatus later sets it from the bar values.
        viewModel.getPaymentLoading().value = false
    }

    fun setupViews() {
        val toolbar = binding.toolbar
        configureToolbar(toolbar, "", true)

        // Clicks are ignored while submitting, and also when no rating can be built (order not
        // loaded or unknown shipping code).
        binding.submitButton.buttonClickListener = {
            if (!isSubmitting)
                getOrderRatingFromUIColumn()?.let {
                    viewModel.loadOrderStatus(it)
                }
        }

        // The bar reports a float, so 3.5 stars become 3 via toInt; each change recomputes whether
        // submitting is allowed.
        binding.ratingBarOne.setOnRatingBarChangeListener { _, rating, _ ->
            deliveryRating = rating.toInt()
            setSubmitButtonStatus()
        }

        binding.ratingBarTwo.setOnRatingBarChangeListener { _, rating, _ ->
            orderQualityRating = rating.toInt()
            setSubmitButtonStatus()
        }

        binding.ratingBarThree.setOnRatingBarChangeListener { _, rating, _ ->
            specialRating = rating.toInt()
            setSubmitButtonStatus()
        }

        // Only onTextChanged does work: opinion always holds the full current text.
        binding.commentInput.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                opinion = s.toString()
            }
        })

        binding.titleText.setOnClickListener {
            onBackPressed()
        }

        // Retry repeats the same detail request with the stored orderSn.
        binding.errorLayout.setOnRetryButtonClickListener {
            fetchRating()
        }
    }

    private fun fetchRating() {
        // The response is delivered through getOrderDetail, which is observed in observeViewModel.
        viewModel.loadOrderDetail(OrderRequest(order_sn = orderSn))
    }

    private fun observeViewModel() {
        // isSubmitting is true while a submit request is loading, so back presses and repeat submit
        // clicks are ignored until it finishes.
        viewModel.getStatusLoading().observe(this, Observer { isLoading ->
            isSubmitting = isLoading!!
        })

        // The activity is passed both as baseActivity for error handling and as ratingActivity for
        // field access; onRelease and onRetry are left null.
        viewModel.getOrderDetail().observe(this, OrderRatingLoadObserver(this, ratingActivity = this))

        viewModel.getStatusResult().observe(this, OrderRatingSubmitObserver(this, ratingActivity = this))
    }

    private fun getOrderRatingFromUIColumn(): OrderRating? {
        // Only the first vendor's shipping_code decides the shape. LOCKER and PICKUP fill the
        // three locker_ fields, with specialRating going to overall service. PRESALE and DELIVERY
        // fill only the two delivery_ fields, so specialRating is dropped. Example: DELIVERY with
        // bars 4, 5, 2 yields delivery_delivery_service=4 and delivery_order_quality=5.
        return when (order?.vendors?.getOrNull(0)?.shipping_code) {
            "LOCKER" -> {
                OrderRating(
                    order_id = orderId,
                    locker_overall_service = specialRating,
                    locker_delivery_time = deliveryRating,
                    locker_order_quality = orderQualityRating,
                    rating_comment = opinion
                )
            }

            "PICKUP" -> {
                OrderRating(
                    order_id = orderId,
                    locker_overall_service = specialRating,
                    locker_delivery_time = deliveryRating,
                    locker_order_quality = orderQualityRating,
                    rating_comment = opinion
                )
            }

            "PRESALE" -> {
                OrderRating(
                    order_id = orderId,
                    delivery_delivery_service = deliveryRating,
                    delivery_order_quality = orderQualityRating,
                    rating_comment = opinion
                )
            }

            "DELIVERY" -> {
                OrderRating(
                    order_id = orderId,
                    delivery_delivery_service = deliveryRating,
                    delivery_order_quality = orderQualityRating,
                    rating_comment = opinion
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * Allows submitting only when each bar the shipping code uses is above zero. LOCKER with bars
     * 5, 4, 0 gives false; DELIVERY with 5, 4, 0 gives true because bar three is ignored. Any
     * other code leaves the value unchanged.
     */
    private fun setSubmitButtonStatus() {
        when (order?.vendors?.getOrNull(0)?.shipping_code) {
            "LOCKER" -> {
                viewModel.getPaymentLoading().value = deliveryRating > 0 && orderQualityRating > 0 && specialRating > 0
            }

            "PICKUP" -> {
                viewModel.getPaymentLoading().value = deliveryRating > 0 && orderQualityRating > 0 && specialRating > 0
            }

            "PRESALE" -> {
                viewModel.getPaymentLoading().value = deliveryRating > 0 && orderQualityRating > 0
            }

            "DELIVERY" -> {
                viewModel.getPaymentLoading().value = deliveryRating > 0 && orderQualityRating > 0
            }
        }
    }

    /**
     * Applies a loaded order to the activity by writing its private fields directly, which a
     * nested class is allowed to do.
     */
    class OrderRatingLoadObserver(
        private val baseActivity: BaseActivity<*>,
        private val onRelease: ((Any?, Any?, Any?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val ratingActivity: OrderRatingActivity
    ) : Observer<ApiResult<Order3>> {
        override fun onChanged(result: ApiResult<Order3>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {order ->
                        ratingActivity.order = order
                        // Until an order loads, orderId stays 0 and that is the id a rating would
                        // carry.
                        ratingActivity.orderId = order.id
                        ratingActivity.binding.setReviewer(ratingActivity.order)
                        // True only for LOCKER; PICKUP uses the same three bars but still gets
                        // false.
                        ratingActivity.viewModel.getStatusRequested().value = ratingActivity.order?.vendors?.getOrNull(0)?.shipping_code == "LOCKER"
                        if (order.is_rated) {
                            ratingActivity.binding.commentInput.setText(AppUtils.replaceBrTagsWithNewline(order.rating.rating_comment))
                            // An already rated order is shown read-only; the key listener is kept in the tag
                            ratingActivity.binding.commentInput.tag = ratingActivity.binding.commentInput.keyListener
                            ratingActivity.binding.commentInput.keyListener = null
                            ratingActivity.binding.toolbar.title = ratingActivity.getString(R.string.order_rating_see_review)

                            // Bars are filled from the saved rating using the same field mapping
                            // that getOrderRatingFromUIColumn uses for each shipping code.
                            when (ratingActivity.order?.vendors?.getOrNull(0)?.shipping_code) {
                                "LOCKER" -> {
                                    ratingActivity.binding.ratingBarOne.rating = order.rating.locker_delivery_time.toFloat()
                                    ratingActivity.binding.ratingBarTwo.rating = order.rating.locker_order_quality.toFloat()
                                    ratingActivity.binding.ratingBarThree.rating = order.rating.locker_overall_service.toFloat()
                                }

                                "PICKUP" -> {
                                    ratingActivity.binding.ratingBarOne.rating = order.rating.locker_delivery_time.toFloat()
                                    ratingActivity.binding.ratingBarTwo.rating = order.rating.locker_order_quality.toFloat()
                                    ratingActivity.binding.ratingBarThree.rating = order.rating.locker_overall_service.toFloat()
                                }

                                "DELIVERY" -> {
                                    ratingActivity.binding.ratingBarOne.rating = order.rating.delivery_delivery_service.toFloat()
                                    ratingActivity.binding.ratingBarTwo.rating = order.rating.delivery_order_quality.toFloat()
                                }

                                "PRESALE" -> {
                                    ratingActivity.binding.ratingBarOne.rating = order.rating.delivery_delivery_service.toFloat()
                                    ratingActivity.binding.ratingBarTwo.rating = order.rating.delivery_order_quality.toFloat()
                                }
                            }

                        } else {
                            // An unrated order keeps the comment input editable, and the toolbar
                            // shows the create-review title.
                            ratingActivity.binding.toolbar.title = ratingActivity.getString(R.string.order_rating_create_review)
                        }
                    }
                }

                ResultStatus.ERROR -> {
                    // Error results go to the shared handler with the null callbacks; any other
                    // status, including a null result, goes to reportError.
                    baseActivity.handleError(result.error!!, result.isSuccess, onRelease, onRetry)
                }

                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }

    /**
     * Handles the response to a submitted rating, following the same status branching as the load
     * observer.
     */
    class OrderRatingSubmitObserver(
        private val baseActivity: BaseActivity<*>,
        private val onRelease: ((Any?, Any?, Any?) -> Unit)? = null,
        private val onRetry: (() -> Unit)? = null,
        private val ratingActivity: OrderRatingActivity
    ) : Observer<ApiResult<Boolean>> {
        override fun onChanged(result: ApiResult<Boolean>?) {
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    // A SUCCESS whose data is false or null leaves the screen open with nothing
                    // further done.
                    if (result.data == true) {
                        val intent = Intent()
                            .putExtra("result", true);
                        // The caller receives a "result" extra set to true together with
                        // RESULT_OK.
                        ratingActivity.finishWithResult(intent, RESULT_OK)
                    }
                }

                ResultStatus.ERROR -> {
                    baseActivity.handleError(result.error!!, result.isSuccess, onRelease, onRetry)
                }

                else -> {
                    baseActivity.reportError(result?.error!!)
                }
            }
        }
    }
}
