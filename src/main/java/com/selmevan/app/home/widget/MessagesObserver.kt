package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.IconMessage
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class MessagesObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryHandler: () -> Unit,
    private val fragment: DynamicHomeFragment
): Observer<ApiResult<IconMessage>> {

    override fun onChanged(result: ApiResult<IconMessage>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                // Null data leaves the icon message layout and the empty flag as they were.
                result.data?.let { data ->
                    fragment.binding.iconMessageView.bindIconMessage(data)
                    // The binding's empty flag is true when messages is null or empty, so a message
                    // list with no entries counts as none.
                    fragment.binding.setEmpty(data.messages.isNullOrEmpty())
                }
            }
            ResultStatus.ERROR -> activity.handleError(result.error!!,result.isSuccess,errorHandler,retryHandler)
            else -> activity.reportError(result?.error!!)
        }
    }

}
