/*
 * Shows the locker notice text from LockerViewModel's cart result as the hint of the locker
 * address block. A success with null data changes nothing. An ERROR status goes to the activity's
 * handleError with the supplied retry action, and every other status, including a null result,
 * goes to reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.TimelyTextMessage

class LockerNoticeObserver(private val activity: BaseActivity<*>, private val errorAction: ((Any?, Any?, Any?) -> Unit)?, val retryAction: () -> Unit, val fragment: LockerDeliveryFragment) : Observer<ApiResult<TimelyTextMessage>> {
    override fun onChanged(t: ApiResult<TimelyTextMessage>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                val data = t.data
                if (data != null)  {
                    fragment.binding.lockerAddress.setHint(data.text)
                }
            }
            else -> {
                if (t?.status == ResultStatus.ERROR) {
                    activity.handleError(t.error!!, t.isSuccess, errorAction, retryAction)
                } else {
                    activity.reportError(t?.error!!)
                }
            }
        }


    }
}
