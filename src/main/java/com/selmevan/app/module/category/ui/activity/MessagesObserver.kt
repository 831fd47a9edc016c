/*
 * Shows the loaded IconMessage in the icon message view and sets the binding's has-message flag
 * from its message list. An ERROR result goes to handleError with the callbacks, and any other
 * status goes to reportError.
 */
package com.selmevan.app.module.category.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.IconMessage
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class MessagesObserver(private val activity: BaseActivity<*>,
                       private val errorCallback: (index: Int, errors: List<FieldError>?, message: String?) -> Unit,
                       private val retryCallback: () -> Unit,
                       private val categoryActivity: CategoryActivity): Observer<ApiResult<IconMessage>> {

    override fun onChanged(result: ApiResult<IconMessage>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // A SUCCESS with null data leaves the view and the flag as they were.
                result?.data?.let { iconMessage ->
                    categoryActivity.binding.iconMessageView.bindIconMessage(iconMessage)
                    // The flag is true only when messages is non-null and has at least one entry.
                    categoryActivity.binding.setHasMessage(!iconMessage.messages.isNullOrEmpty())
                }
            }
            ResultStatus.ERROR -> {
                result?.run {
                    activity.handleError(error!!, isSuccess, errorCallback, retryCallback)
                }
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }

}
