/*
 * Observer that binds an icon message result to the product page's message view. On success with
 * data, it binds the message and sets hasBundle true only when the messages list is non-null and
 * non-empty. A success without data changes nothing. An error goes to the activity's handleError
 * with the optional callbacks. A null result or status, or any other status, falls through to
 * reportError.
 */
package com.selmevan.app.module.productDetail.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.IconMessage
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class MessageBannerObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: Function3<Any?, Any?, Any?, Unit>?,
    private val retryAction: Function0<Unit>?,
    private val productDetailActivity: ProductDetailActivity
): Observer<ApiResult<IconMessage>> {
    override fun onChanged(result: ApiResult<IconMessage>?) {
        result?.status?.let { status ->
            when (status) {
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                        productDetailActivity.binding.messageView.bindIconMessage(it)
                        productDetailActivity.binding.hasBundle = !it.messages.isNullOrEmpty()
                    }
                    return
                }
                ResultStatus.ERROR -> {
                    activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
                    return
                }
                else -> {}
            }
        }
        activity.reportError(result?.error!!)
    }
}
