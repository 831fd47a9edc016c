/*
 * Applies the result of a receipt email update to stored user info and to the cart screen. Only a
 * successful result whose UpdateEmail has status true has any effect. A non-empty returned email
 * is written into the current user info. The printed receipt view then gets showEmailError(true),
 * and the activity is marked isReceiptEmailUpdated. If an update is pending, a snackbar confirms
 * subscribe or unsubscribe. Error results go to the base activity's handleError.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.util.AppPreferences

class ReceiptSubscriptionObserver(private val activity: BaseActivity<*>,
                                  private val retryAction: (Any?, Any?, Any?) -> Unit,
                                  private val cancelAction: () -> Unit,
                                  private val shoppingCartActivity: ShoppingCartActivity): Observer<ApiResult<UpdateEmail?>> {
    override fun onChanged(result: ApiResult<UpdateEmail?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val updateEmail = result?.data

                if (updateEmail != null && updateEmail.status) {
                    // An empty email leaves the stored user email unchanged, while the rest of the
                    // success handling still runs.
                    if (updateEmail.email.isNotEmpty()) {
                        val user = AppPreferences.currentUserInfo
                        user.set(email = updateEmail.email)
                    }

                    // If printedReceiptView is null, this call is skipped, but the flag below is
                    // still set.
                    shoppingCartActivity.printedReceiptView?.showEmailError(true)
                    shoppingCartActivity.isReceiptEmailUpdated = true

                    if (shoppingCartActivity.isPendingUpdate) {
                        // The text follows isAlcoholCheckedFlag: true selects the subscribe
                        // message and false the unsubscribe message.
                        val bannerText = if (shoppingCartActivity.isAlcoholCheckedFlag) {
                            shoppingCartActivity.getString(R.string.subscribe_checkbox_snackbar_message)
                        } else {
                            shoppingCartActivity.getString(R.string.unsubscribe_checkbox_snackbar_message)
                        }
                        shoppingCartActivity.showSnackBarMessage(bannerText)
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
