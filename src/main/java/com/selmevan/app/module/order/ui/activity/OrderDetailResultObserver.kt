/*
 * Turns each ApiResult<Order3> from the checkout view model into updates on OrderDetailActivity.
 * On SUCCESS it retitles the products tab with the product count, sets the rating label from the
 * order's rating flags and shipping code, and hands the order to both detail fragments. On ERROR
 * it passes the error to the activity's handleError together with the failure logger and the retry
 * callback. Any other status goes to reportError.
 */
package com.selmevan.app.module.order.ui.activity

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.Order3

/**
 * OrderDetailActivity passes itself as both activity and orderDetail: the first is used for error
 * handling, the second for its views and fragments.
 */
class OrderDetailResultObserver<T>(private val activity: BaseActivity<*>,
                                   private val failureLogger: ((errorCode: Int, fieldList: List<FieldError>?, data: String?) -> Unit)?,
                                   private val retry: (() -> Unit)?,
                                   val orderDetail: OrderDetailActivity
) : Observer<ApiResult<Order3>> {

    override fun onChanged(result: ApiResult<Order3>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // data may be null, in which case the tab and label updates are skipped but both
                // fragments are still called with null.
                val order = result!!.data
                Log.d("ddd","orderdetail order $order")
                order?.let {
                    orderDetail.binding.tabLayout.getTabAt(orderDetail.productTabIndex)?.text = String.format(orderDetail.resources.getString(R.string.order_detail_brought_product), it.product_count)
                    // Rating label reflects the rating state and, when rating is not yet possible, the shipping method
                    if (it.is_rated){
                        orderDetail.binding.titleView.visibility = View.VISIBLE
                        orderDetail.binding.titleView.text = orderDetail.getString(R.string.order_list_is_rated)
                        orderDetail.binding.titleView.setTextColor(ContextCompat.getColor(orderDetail.context, R.color.black))
                        orderDetail.binding.titleView.isClickable = true
                    } else {
                        // Checks run in a fixed order: is_rated overrides everything, and a null
                        // allow_rating counts as allowed while can_leave_rating must be exactly
                        // true. Example: is_rated false, allow_rating null, can_leave_rating false
                        // and shipping_code "LOCKER" give a visible, grey, unclickable locker
                        // message.
                        if (it.allow_rating == false){
                            orderDetail.binding.titleView.visibility = View.GONE
                        } else{
                            if (it.can_leave_rating == true) {
                                orderDetail.binding.titleView.visibility = View.VISIBLE
                                orderDetail.binding.titleView.text = orderDetail.getString(R.string.order_list_not_rated)
                                orderDetail.binding.titleView.setTextColor(ContextCompat.getColor(orderDetail.context, R.color.red))
                                orderDetail.binding.titleView.isClickable = true
                            } else{
                                orderDetail.binding.titleView.visibility = View.VISIBLE
                                // Unknown shipping codes keep whatever text, colour and
                                // clickability the label already had, but the label is still made
                                // visible.
                                when (it.shipping_code){
                                    "DELIVERY" -> {
                                        orderDetail.binding.titleView.text = orderDetail.getString(R.string.order_list_rating_after_confirm)
                                        orderDetail.binding.titleView.setTextColor(ContextCompat.getColor(orderDetail.context, R.color.grey20))
                                        orderDetail.binding.titleView.isClickable = false
                                    }
                                    "PICKUP" -> {
                                        // Overrides the VISIBLE set just above, so pickup orders
                                        // that cannot be rated yet show no label.
                                        orderDetail.binding.titleView.visibility = View.GONE
                                    }
                                    "LOCKER" -> {
                                        orderDetail.binding.titleView.text = orderDetail.getString(R.string.order_list_locker_rating_after_confirm)
                                        orderDetail.binding.titleView.setTextColor(ContextCompat.getColor(orderDetail.context, R.color.grey20))
                                        orderDetail.binding.titleView.isClickable = false
                                    }
                                    "PRESALE" -> {
                                        orderDetail.binding.titleView.text = orderDetail.getString(R.string.order_list_rating_after_confirm)
                                        orderDetail.binding.titleView.setTextColor(ContextCompat.getColor(orderDetail.context, R.color.grey20))
                                        orderDetail.binding.titleView.isClickable = false
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs on every SUCCESS, even when the order is null.
                orderDetail.informationFragment.setOrder(order)
                orderDetail.productFragment.bindOrder(order)
            }
            ResultStatus.ERROR -> {
                // Both the error and the result's isSuccess flag are forwarded, along with the
                // constructor's failureLogger and retry.
                activity.handleError(result!!.error!!, result.isSuccess, failureLogger, retry)
            }
            else -> {
                // Statuses other than SUCCESS and ERROR hand the result's error to the activity's
                // reportError.
                activity.reportError(result?.error!!)
            }
        }
    }
}
