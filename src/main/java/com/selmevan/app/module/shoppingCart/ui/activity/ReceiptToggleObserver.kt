/*
 * Keeps the printed receipt toggle in step with the server's answer to a change of that setting.
 * The Boolean in a successful result decides what happens. When it is true, the view's enabled
 * state is set to isAlcoholCheckedFlag; if an update is pending, the keyboard is hidden and a
 * subscribe or unsubscribe snackbar is shown. When it is false, the view is set to the opposite of
 * that flag. A null Boolean does nothing, and error results go to the base activity's handleError.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ReceiptToggleObserver(private val activity: BaseActivity<*>,
                            private val retryAction: (Any?, Any?, Any?) -> Unit,
                            private val cancelAction: () -> Unit,
                            private val shoppingCartActivity: ShoppingCartActivity): Observer<ApiResult<Boolean?>> {
    override fun onChanged(result: ApiResult<Boolean?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // data is a Boolean?, so the null check below tells a missing answer apart from a
                // false answer.
                val isSuccessCall = result.data
                if (isSuccessCall != null) {
                    // success state, whether the status = true or not, update toggleButton
                    if (isSuccessCall) {
                        shoppingCartActivity.printedReceiptView?.setEnabledState(shoppingCartActivity.isAlcoholCheckedFlag)
                        // show the snackbar if an update is pending
                        if (shoppingCartActivity.isPendingUpdate) {
                            shoppingCartActivity.hideKeyboardFromFocus()
                            // Same choice of text as for the receipt email update: a true flag
                            // gives the subscribe message.
                            val bannerText = if (shoppingCartActivity.isAlcoholCheckedFlag) {
                                shoppingCartActivity.getString(R.string.subscribe_checkbox_snackbar_message)
                            } else {
                                shoppingCartActivity.getString(R.string.unsubscribe_checkbox_snackbar_message)
                            }

                            shoppingCartActivity.showSnackBarMessage(bannerText)
                        }
                    } else {
                        // status false: put the toggle back to its previous state
                        shoppingCartActivity.printedReceiptView?.run {
                            // For example, with isAlcoholCheckedFlag true, a false answer sets the
                            // enabled state to false, and the reverse.
                            setEnabledState(!shoppingCartActivity.isAlcoholCheckedFlag)
                        }
                    }
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, retryAction, cancelAction)
            }
            else -> {
                activity.reportError(result?.error!!)
                result?.status
            }
        }
    }
}
