package com.selmevan.app.module.main.ui.activity

import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.cart.LoadingState
import com.selmevan.app.cart.NoticeProductResult
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.AvailableRedemptionCount
import com.selmevan.app.model2.LastNotPaidOrder
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model2.WebsiteNotification
import com.selmevan.app.util.AppPreferences
import kotlin.jvm.b.a
import kotlin.jvm.b.q_2

class MainActivity {
    /**
     * Wraps showSnackBar in a Runnable so the message can be posted for later display.
     */
    internal inner class ShowToastRunnable(private val text: String) : Runnable {
        override fun run() {
            this@MainActivity.showSnackBarMessage(this.text)
        }
    }

    internal inner class ShowToastTask(private val text: String) : Runnable {

        override fun run() {
            this@MainActivity.showSnackBarMessage(this.text)
        }
    }

    internal inner class ShowLayoutRunnable(private val layout: RelativeLayout) : Runnable {

        override fun run() {
            showLayout(layout)
        }
    }

    /**
     * Each observer sends ERROR to handleError with the retry and cancel actions it was built
     * with, so the user can retry or cancel the failed request.
     */
    private inner class MainInitObserver(val baseActivity: BaseActivity<*>, val retryAction: q_2, val cancelAction: a) : Observer<ApiResult<WebsiteNotification>> {
        override fun onChanged(it: ApiResult<WebsiteNotification>?) {

            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val data = it.data
                    currentMessageData.setMainInit(true)
                    mainViewModel.k().value = true
                    mainViewModel.o().value = false
                    // The popup or resumeMessageAction runs only when mainInit is false. When it
                    // is true, only mainInit2 is cleared.
                    if (mainInit) {
                        mainInit2 = false
                    } else {
                        // A non-null notification is shown as a popup. Without one, message
                        // handling resumes right away.
                        if (data != null) {
                            showPopupDialog(0, data)
                        } else {
                            resumeMessageAction()
                        }
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class DismissDialogObserver(val baseActivity: BaseActivity<*>, val retryAction: q_2, val cancelAction: a) : Observer<ApiResult<Boolean>> {
        override fun onChanged(it: ApiResult<Boolean>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    if (it.data == true) {
                        getOptionalUpdateDialog()?.dismiss()
                        // The update state is reset after the dialog is dismissed, so the next
                        // check starts with no pending update before h() runs.
                        currentOptionalUpdate.reset()
                        mainViewModel.h()
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class ClearSessionObserver(val baseActivity: BaseActivity<*>, val retryAction: q_2, val cancelAction: a) : Observer<ApiResult<Boolean>> {
        override fun onChanged(it: ApiResult<Boolean>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val isClear = it.data
                    if (isClear == true) {
                        // every other field is left at its default value
                        AppPreferences.orderCheckoutState.set(checkoutStep = 0)
                        shoppingCart.reset()

                        // A pending optional update is shown instead of calling h(). h() runs only
                        // when there is no update.
                        if (currentOptionalUpdate.optionalUpdate != null) {
                            getOptionalUpdateDialog()?.show()
                        } else {
                            mainViewModel.h()
                        }
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class TotalCountObserver(private val baseActivity: BaseActivity<*>, private val retryAction: q_2, private val cancelAction: a) : Observer<ApiResult<AvailableRedemptionCount>> {
        override fun onChanged(it: ApiResult<AvailableRedemptionCount>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        // A null total shows as 0. A null payload leaves the badge unchanged.
                        zmileClubBadgeView.setNumber(data.total ?: 0)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class UpdateCheckObserver(private val baseActivity: BaseActivity<*>, private val retryAction: q_2, private val cancelAction: a) : Observer<ApiResult<LastNotPaidOrder>> {
        override fun onChanged(it: ApiResult<LastNotPaidOrder>?) {
            when (it?.status) {

                ResultStatus.SUCCESS -> {
                    val lastNotPaidOrder = it.data
                    // An unpaid order takes priority: its dialog is shown, and the optional update
                    // and h() are skipped on this pass.
                    if (lastNotPaidOrder != null) {
                        // there is order not paid
                        cancelOrderDialog?.show()
                        // The order is kept on the activity for later handling from the cancel
                        // order dialog.
                        this@MainActivity.lastNotPaidOrder = lastNotPaidOrder
                    } else {
                        if (currentOptionalUpdate.optionalUpdate != null) {
                            getOptionalUpdateDialog()?.show()

                        } else {
                            mainViewModel.h()
                        }
                    }
                }


                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class ItemSelectionObserver(val baseActivity: BaseActivity<*>, val retryAction: q_2, val cancelAction: a) : Observer<ApiResult<Map<Int, Boolean>>> {
        override fun onChanged(it: ApiResult<Map<Int, Boolean>>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        // Each map entry becomes one NoticeProductResult event, keyed by the map
                        // key and carrying its boolean.
                        data.forEach {
                            postBusEvent(NoticeProductResult(it.key, true, it.value))
                        }
                    }
                    // Loading is turned off on every success, even when the map is null or empty.
                    postBusEvent(LoadingState(false))
                }

                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class FirstBadgeObserver(val baseActivity: BaseActivity<*>, val retryAction: q_2, val cancelAction: a) : Observer<ApiResult<String>> {
        override fun onChanged(it: ApiResult<String>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val result = it.data
                    if (result != null) {
                        // A result that is not a plain integer string makes toInt() throw
                        // NumberFormatException.
                        messageBadgeCount = result.toInt()
                        // The account badge is the sum of four counts, and each observer replaces
                        // only its own count. The total stays right whatever order the responses
                        // arrive in; for example, 2 messages, 1 order, 0 zmile and 3 vouchers show
                        // 6.
                        myAccountBadgeView.setNumber(messageBadgeCount + orderBadgeCount + zmileBadgeCount + voucherBadgeCount)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class SecondBadgeObserver(val baseActivity: BaseActivity<*>, val retryAction: q_2, val cancelAction: a) : Observer<ApiResult<String>> {
        override fun onChanged(it: ApiResult<String>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val result = it.data
                    if (result != null) {
                        orderBadgeCount = result.toInt()
                        myAccountBadgeView.setNumber(messageBadgeCount + orderBadgeCount + zmileBadgeCount + voucherBadgeCount)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class ThirdBadgeObserver(val baseActivity: BaseActivity<*>, val retryAction: q_2, val cancelAction: a) : Observer<ApiResult<String>> {
        override fun onChanged(it: ApiResult<String>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val result = it.data
                    if (result != null) {
                        zmileBadgeCount = result.toInt()
                        myAccountBadgeView.setNumber(messageBadgeCount + orderBadgeCount + zmileBadgeCount + voucherBadgeCount)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class UserProfileObserver(val baseActivity: BaseActivity<*>, val retryAction: q_2, val cancelAction: a) : Observer<ApiResult<UserInfo2>> {
        override fun onChanged(it: ApiResult<UserInfo2>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val result = it.data
                    if (result != null) {
                        // Stores the profile's sn as customerId, alongside id and email.
                        AppPreferences.currentUserInfo.set(
                            id = result.id,
                            customerId = result.sn,
                            email = result.email
                        )
                        // Voucher notifications count toward the same account badge total as the
                        // three string-based counts.
                        voucherBadgeCount = result.notification
                        myAccountBadgeView.setNumber(messageBadgeCount + orderBadgeCount + zmileBadgeCount + voucherBadgeCount)
                    }
                }
                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
    private inner class ProgressDialogObserver(val baseActivity: BaseActivity<*>, val retryAction: q_2, val cancelAction: a) : Observer<ApiResult<ShoppingCart>> {
        override fun onChanged(it: ApiResult<ShoppingCart>?) {
            when (it?.status) {
                ResultStatus.SUCCESS -> {
                    val shoppingCart = it.data
                    // The cancel order dialog is closed only once a cart comes back. A null cart
                    // leaves it open.
                    if (shoppingCart != null) {
                        cancelOrderDialog?.dismiss()
                    }
                }

                ResultStatus.ERROR -> baseActivity.handleError(it.error!!, it.isSuccess, retryAction, cancelAction)
                else -> baseActivity.reportError(it?.error!!)
            }
        }
    }
}
